/*
 * Gives clients one shared entry point to the container type bean. Each method packs its arguments
 * into an Object[] in the order the bean method declares them and passes that array, with the
 * method name, to executeEjbMethod of BaseServices. It then casts the returned Object to the
 * expected list type. Trace lines mark the entry and exit of each call.
 */
package com.eldanex.container.admin;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.container.ContainerType;
import com.eldanex.container.admin.interfaces.ContainerTypeAdminService;
import com.eldanex.container.admin.interfaces.ContainerTypeAdminServiceLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.security.SecuritySession;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Facade of the container (folder) type administration bean: the container types and the
 * metadata fields a container type passes on to its children.
 */
public final class ContainerTypeAdminServices extends BaseServices
{
    private static final Log log = LogFactory.getLog(ContainerTypeAdminServices.class);

    /**
     * Built eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ContainerTypeAdminServices _instance = new ContainerTypeAdminServices();

    private ContainerTypeAdminServices()
    {
        // Hands BaseServices the local and remote views of the bean; both declare the methods
        // invoked below by name.
        super(ContainerTypeAdminServiceLocal.class, ContainerTypeAdminService.class);
    }

    public static final ContainerTypeAdminServices getInstance()
    {
        return _instance;
    }

    @SuppressWarnings("unchecked")
    public List<ContainerType> getAllContainerTypes(SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>getAllContainerTypes()");
        Object[] params = { session };
        // The string must match the bean method name exactly, because the compiler cannot check a
        // name passed as text.
        List<ContainerType> ret = (List<ContainerType>) super.executeEjbMethod("getAllContainerTypes", params);
        log.trace("<<getAllContainerTypes()");
        return ret;
    }

    @SuppressWarnings("unchecked")
    public List<InheritedMetadataField> getInheritedFields(TeamsIdentifier containerTypeId, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>getInheritedFields()");
        Object[] params = { containerTypeId, session };
        List<InheritedMetadataField> ret = (List<InheritedMetadataField>) super.executeEjbMethod("getInheritedFields", params);
        log.trace("<<getInheritedFields()");
        return ret;
    }
}
