/*
 * Lets callers read link types through one shared facade that forwards each call to the link type
 * bean by method name.
 */
package com.eldanex.links.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.links.LinkType;
import com.eldanex.links.interfaces.LinkTypeService;
import com.eldanex.links.interfaces.LinkTypeServiceLocal;
import com.eldanex.security.SecuritySession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Facade of the link type bean.
 */
public final class LinkTypeServices extends BaseServices
{
    private static final Log log = LogFactory.getLog(LinkTypeServices.class);

    private static final LinkTypeServices _instance = new LinkTypeServices();

    private LinkTypeServices()
    {
        // Hands BaseServices both the local and the remote interface of the bean.
        super(LinkTypeServiceLocal.class, LinkTypeService.class);
    }

    public static final LinkTypeServices getInstance()
    {
        return _instance;
    }

    public LinkType[] retrieveLinkTypes(SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveLinkTypes()");
        Object[] params = { session };
        // The name string and the order of params must match LinkTypeService.retrieveLinkTypes,
        // and the cast expects an array of LinkType.
        LinkType[] ret = (LinkType[]) super.executeEjbMethod("retrieveLinkTypes", params);
        log.trace("<<retrieveLinkTypes()");
        return ret;
    }
}
