package com.eldanex.links.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.links.LinkType;
import com.eldanex.security.SecuritySession;

/**
 * Local view of the link type bean, with the methods LinkTypeServices calls.
 */
public interface LinkTypeServiceLocal extends TeamsSessionBeanLocal
{
    public LinkType[] retrieveLinkTypes(SecuritySession session) throws BaseTeamsException;
}
