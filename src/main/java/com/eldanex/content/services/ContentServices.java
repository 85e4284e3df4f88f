/*
 * Exposes four reads of the server's content settings through a single eager instance. Each method
 * wraps its arguments in an Object[] and calls executeEjbMethod of BaseServices with the bean
 * method's name. It then casts the untyped result to the declared return type.
 */
package com.eldanex.content.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.content.FileExtension;
import com.eldanex.content.MimeTypes;
import com.eldanex.content.interfaces.ContentService;
import com.eldanex.content.interfaces.ContentServiceLocal;
import com.eldanex.security.SecuritySession;

import java.util.List;
import java.util.Map;

/**
 * Client facade over the content EJB: the MIME types and file extensions the server knows, and
 * its named content areas.
 */
public class ContentServices extends BaseServices {
    private static final ContentServices _instance = new ContentServices();

    private ContentServices() {
        // The local and remote interfaces passed here must both declare every method name used
        // below.
        super(ContentServiceLocal.class, ContentService.class);
    }

    public static final ContentServices getInstance() {
        return _instance;
    }

    public MimeTypes retrieveAllMimeTypes(SecuritySession session) throws BaseTeamsException {
        Object[] params = { session };
        // If the bean answers with anything other than MimeTypes, this cast throws
        // ClassCastException.
        return (MimeTypes) super.executeEjbMethod("retrieveAllMimeTypes", params);
    }

    /**
     * The known file extensions, each keyed by its extension.
     */
    @SuppressWarnings("unchecked")
    public Map<String, FileExtension> retrieveAllFileExtensions(SecuritySession session) throws BaseTeamsException {
        Object[] params = { session };
        // The cast is unchecked: a map holding other value types fails only where a caller reads
        // an entry as FileExtension.
        return (Map<String, FileExtension>) super.executeEjbMethod("retrieveAllFileExtensions", params);
    }

    @SuppressWarnings("unchecked")
    public List<String> retrieveExtensionsForMimeType(String mimeType, SecuritySession session)
            throws BaseTeamsException {
        // The MIME type goes first and the session last, the order in which the bean declares its
        // parameters.
        Object[] params = { mimeType, session };
        return (List<String>) super.executeEjbMethod("retrieveExtensionsForMimeType", params);
    }

    /**
     * The named content areas, each name mapped to its path.
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> retrieveNamedContentAreas(SecuritySession session) throws BaseTeamsException {
        Object[] params = { session };
        return (Map<String, String>) super.executeEjbMethod("retrieveNamedContentAreas", params);
    }
}
