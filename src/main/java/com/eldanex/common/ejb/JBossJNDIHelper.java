package com.eldanex.common.ejb;

import com.eldanex.common.ejb.JNDIConstants.ResourceRefType;
import com.eldanex.common.ejb.JNDIConstants.ResourceType;
import com.eldanex.common.ejb.interfaces.JNDIHelper;

/**
 * JNDI name prefixes on JBoss. Beans are named "java:global/teams/teams-ejb/XBean!iface" locally
 * and "ejb:teams/teams-ejb//XBean!iface" (no distinct name) remotely; local JMS and data source
 * names sit under "java:/", remote ones under the exported root, so those prefixes are empty.
 */
public class JBossJNDIHelper implements JNDIHelper
{
    public String getJNDINamePrefix(ResourceType resourceType, ResourceRefType resourceRefType)
    {
        boolean local = resourceRefType == ResourceRefType.LOCAL;
        switch (resourceType)
        {
            case EJB:
                return local ? "java:global/teams/teams-ejb" : "ejb:teams/teams-ejb/";
            case USERTRANSACTION:
                return "java:jboss";
            default:
                return local ? "java:" : "";
        }
    }
}
