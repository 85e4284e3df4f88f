package com.weldero.job.task;

/**
 * Approval states of a task asset.
 * <p>
 * Indicates whether an asset within a task has been approved or rejected.
 *
 */
public enum AssetApprovalState {
    NONE("None"),
    APPROVED("Approved"),
    REJECTED("Rejected");

    private String prompt;

    private AssetApprovalState(String prompt) {
        this.prompt = prompt;
    }

    public String getPrompt() {
        return prompt;
    }
}
