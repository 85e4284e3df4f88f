/*
 * Holds three groups of workspace file data, each set as a whole through its setter and returned
 * by its getter as the same reference.
 */
package com.weldero.collaboration;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GroupedWorkspaceFiles implements Serializable {

    /**
     * All three groups start null rather than empty, so readers must check for null before
     * iterating.
     */
    private List<WorkspaceFileData> newFileList = null;
    private List<WorkspaceFileData> newVersionFileList = null;
    /**
     * Both keys and values of this map are plain strings.
     */
    private Map<String, String> ignoredVersionsMap = null;

    public List<WorkspaceFileData> getNewFileList() {
        return newFileList;
    }

    public void setNewFileList(List<WorkspaceFileData> newFileList) {
        this.newFileList = newFileList;
    }

    public List<WorkspaceFileData> getNewVersionFileList() {
        return newVersionFileList;
    }

    public void setNewVersionFileList(List<WorkspaceFileData> newVersionFileList) {
        this.newVersionFileList = newVersionFileList;
    }

    public Map<String, String> getIgnoredVersionsMap() {
        return ignoredVersionsMap;
    }

    public void setIgnoredVersionsMap(Map<String, String> ignoredVersionsMap) {
        this.ignoredVersionsMap = ignoredVersionsMap;
    }
}
