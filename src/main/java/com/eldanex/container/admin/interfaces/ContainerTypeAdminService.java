/*
 * Declares the remote calls of the container type bean; ContainerTypeAdminServices reaches them
 * only by name and an argument array.
 */
package com.eldanex.container.admin.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.container.ContainerType;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Remote view of the container type administration bean, with the methods ContainerTypeAdminServices calls.
 */
public interface ContainerTypeAdminService extends TeamsSessionBean
{
    public List<ContainerType> getAllContainerTypes(SecuritySession session) throws BaseTeamsException;

    /**
     * The container type id comes before the session, matching the order in which the facade fills
     * its argument array.
     */
    public List<InheritedMetadataField> getInheritedFields(TeamsIdentifier containerTypeId, SecuritySession session)
            throws BaseTeamsException;
}
