package com.weldero.collaboration;

/**
 * Enumeration of the types of synchronization done for a workspace
 *
 */
public enum SyncType {
    /**
     * Direction of a workspace sync; reordering changes ordinal() values.
     */
    UPLOAD,
    DOWNLOAD
}
