package com.weldero.collaboration;

import com.eldanex.common.CollectionSummary;

import java.io.Serializable;
import java.util.List;

/**
 * An instance of this class represents a collection of workspace files with the collection summary
 *
 */
public class WorkspaceFileCollection implements Serializable {
    /**
     * List of {@linkplain WorkspaceFileData} instances
     */
    private List<WorkspaceFileData> workspaceFileDataList;
    /**
     * Summary of the collection
     */
    private CollectionSummary collectionSummary;

    public List<WorkspaceFileData> getWorkspaceFileDataList() {
        return workspaceFileDataList;
    }

    public void setWorkspaceFileDataList(List<WorkspaceFileData> workspaceFileDataList) {
        this.workspaceFileDataList = workspaceFileDataList;
    }

    /**
     * The summary is stored separately from the list and is not derived from it, so the two can
     * disagree unless both are set together.
     */
    public CollectionSummary getCollectionSummary() {
        return collectionSummary;
    }

    public void setCollectionSummary(CollectionSummary collectionSummary) {
        this.collectionSummary = collectionSummary;
    }
}
