package com.eldanex.common.ejb;

import com.eldanex.common.ejb.JNDIConstants.ResourceRefType;
import com.eldanex.common.ejb.JNDIConstants.ResourceType;
import com.eldanex.common.ejb.interfaces.JNDIHelper;

/**
 * JNDI name prefixes on TomEE. Beans are named "java:global/teams/XBean!iface" locally and
 * "global/teams/XBean!iface" remotely; JMS and data source resources sit under
 * "java:openejb/Resource" locally and "openejb:Resource/" remotely.
 */
public class TomEEJNDIHelper implements JNDIHelper
{
    public String getJNDINamePrefix(ResourceType resourceType, ResourceRefType resourceRefType)
    {
        boolean local = resourceRefType == ResourceRefType.LOCAL;
        switch (resourceType)
        {
            case EJB:
                return local ? "java:global/teams" : "global/teams";
            case USERTRANSACTION:
                return "java:comp";
            default:
                return local ? "java:openejb/Resource" : "openejb:Resource/";
        }
    }
}
