package com.eldanex.content.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.content.FileExtension;
import com.eldanex.content.MimeTypes;
import com.eldanex.security.SecuritySession;

import java.util.List;
import java.util.Map;

/**
 * ContentServices calls these by method name with an Object[] of arguments, so names, parameter
 * order and types must match its calls.
 */
public interface ContentServiceLocal extends TeamsSessionBeanLocal {
    MimeTypes retrieveAllMimeTypes(SecuritySession session) throws BaseTeamsException;

    Map<String, FileExtension> retrieveAllFileExtensions(SecuritySession session) throws BaseTeamsException;

    List<String> retrieveExtensionsForMimeType(String mimeType, SecuritySession session) throws BaseTeamsException;

    Map<String, String> retrieveNamedContentAreas(SecuritySession session) throws BaseTeamsException;
}
