package com.weldero.collaboration;

/**
 * Enumeration of all the statuses from synchronization with external collaboration service
 *
 */
public enum SyncStatus {

    COMPLETED("Completed"),
    IN_PROGRESS("In Progress"),
    FAILED("Failed"),
    PARTIAL_COMPLETED("Partially Completed");

    private String prompt;

    /**
     * The prompt is display text; use name() when a stable identifier is needed.
     */
    private SyncStatus(String cond) {
        prompt = cond;
    }

    public String getPrompt() {
        return prompt;
    }

}
