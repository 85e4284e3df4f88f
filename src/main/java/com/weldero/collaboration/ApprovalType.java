package com.weldero.collaboration;

/**
 * Enumeration of the approval types
 *
 */
public enum ApprovalType {
    /**
     * NONE is a value of its own, distinct from a null approval type.
     */
    NONE,
    APPROVED,
    REJECTED
}
