/*
 * Forwards managed directory reads and updates to the managed directory session bean. Each public
 * method packs its arguments into an Object[] in the bean method's parameter order. It then hands
 * that array, with the method name, to BaseServices.executeEjbMethod. One shared instance, built
 * when the class loads, is reached through getInstance.
 */
package com.eldanex.manageddirectory.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.manageddirectory.ManagedDirectory;
import com.eldanex.manageddirectory.interfaces.ManagedDirectoryService;
import com.eldanex.manageddirectory.interfaces.ManagedDirectoryServiceLocal;
import com.eldanex.security.SecuritySession;

/**
 * Client facade over the managed directory EJB.
 */
public class ManagedDirectoryServices extends BaseServices
{
    private static final ManagedDirectoryServices _instance = new ManagedDirectoryServices();

    private ManagedDirectoryServices()
    {
        // Gives BaseServices the local and remote views of the bean, and the names passed to
        // executeEjbMethod must exist on them.
        super(ManagedDirectoryServiceLocal.class, ManagedDirectoryService.class);
    }

    public static final ManagedDirectoryServices getInstance()
    {
        return _instance;
    }

    /**
     * The managed directory of the job, or null when it has none.
     */
    public ManagedDirectory retrieveManagedDirectoryByJobId(Long jobId, SecuritySession session)
            throws BaseTeamsException
    {
        // Keeps jobId first and session second, the order of retrieveManagedDirectoryByJobId(Long,
        // SecuritySession), because arguments are matched by position.
        Object[] params = { jobId, session };
        return (ManagedDirectory) super.executeEjbMethod("retrieveManagedDirectoryByJobId", params);
    }

    public void updateManagedDirectory(ManagedDirectory managedDirectory, SecuritySession session)
            throws BaseTeamsException
    {
        Object[] params = { managedDirectory, session };
        super.executeEjbMethod("updateManagedDirectory", params);
    }
}
