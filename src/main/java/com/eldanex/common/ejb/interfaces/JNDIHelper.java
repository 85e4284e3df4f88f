package com.eldanex.common.ejb.interfaces;

import com.eldanex.common.ejb.JNDIConstants.ResourceRefType;
import com.eldanex.common.ejb.JNDIConstants.ResourceType;

/**
 * Maps a kind of resource and its view to the JNDI name prefix of one application server.
 */
public interface JNDIHelper
{
    String getJNDINamePrefix(ResourceType resourceType, ResourceRefType resourceRefType);
}
