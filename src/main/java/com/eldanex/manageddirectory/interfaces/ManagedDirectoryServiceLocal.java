package com.eldanex.manageddirectory.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.manageddirectory.ManagedDirectory;
import com.eldanex.security.SecuritySession;

/**
 * ManagedDirectoryServices calls these by method name with an Object[] of arguments, so names,
 * parameter order and types must match its calls.
 */
public interface ManagedDirectoryServiceLocal extends TeamsSessionBeanLocal
{
    ManagedDirectory retrieveManagedDirectoryByJobId(Long jobId, SecuritySession session)
            throws BaseTeamsException;

    void updateManagedDirectory(ManagedDirectory managedDirectory, SecuritySession session)
            throws BaseTeamsException;
}
