package com.weldero.collaboration;

/**
 * Enumeration of all the statuses of a file upload operation into a workspace
 *
 */
public enum FileUploadStatus {
    /**
     * Ordinal order is NOT_UPLOADED, UPLOADED, FAILED; reordering changes ordinal() values.
     */
    NOT_UPLOADED,
    UPLOADED,
    FAILED
}
