package com.eldanex.links.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.links.LinkType;
import com.eldanex.security.SecuritySession;

/**
 * Remote view of the link type bean, with the methods LinkTypeServices calls.
 */
public interface LinkTypeService extends TeamsSessionBean
{
    public LinkType[] retrieveLinkTypes(SecuritySession session) throws BaseTeamsException;
}
