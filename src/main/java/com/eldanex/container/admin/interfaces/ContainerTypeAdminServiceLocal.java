/*
 * Declares the same two calls as the remote view, for callers in the same container. Names and
 * signatures stay identical because the facade reaches both views with the same method name string
 * and argument array.
 */
package com.eldanex.container.admin.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.container.ContainerType;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Local view of the container type administration bean, with the methods ContainerTypeAdminServices calls.
 */
public interface ContainerTypeAdminServiceLocal extends TeamsSessionBeanLocal
{
    public List<ContainerType> getAllContainerTypes(SecuritySession session) throws BaseTeamsException;

    public List<InheritedMetadataField> getInheritedFields(TeamsIdentifier containerTypeId, SecuritySession session)
            throws BaseTeamsException;
}
