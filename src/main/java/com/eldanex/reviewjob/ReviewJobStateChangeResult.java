/*
 * Reports the outcome of one state change on a review job: the job id, a SUCCESS or FAILURE
 * status, an optional failure reason and an optional close result. The no-argument constructor
 * starts at SUCCESS with no reason, so code reporting a failure sets the status and the reason
 * separately. The four-argument constructor stores all four values exactly as given.
 */
package com.eldanex.reviewjob;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

public class ReviewJobStateChangeResult implements Serializable {

    private TeamsIdentifier reviewJobId;
    public enum STATUS {SUCCESS, FAILURE};
    /**
     * Reason for a FAILURE status; it stays null when the change succeeded.
     */
    public enum FAILURE_REASON {
        NOT_FOUND,
        NOT_ADMIN,
        INVALID_STATE_CHANGE,
        NO_DUE_DATE,
        TASK_INACTIVE,
        TASK_DELETED,
        ALREADY_APPROVED,
        NO_USER,
        NO_ASSETS,
        INVALID_USER,
        DUPLICATE_COMMENT,
        JOB_INACTIVE,
        DATABASE_ERROR,
        JOB_IN_DRAFT,
        TASK_IN_DRAFT,
        TASK_NO_ASSIGNEE,
        TASK_STATUS_NOT_IN_PROGRESS,
        INVALID_ROLE
    };

    /**
     * Defaults to SUCCESS. Nothing links this field to error, so each must be set to agree with
     * the other.
     */
    private STATUS result = STATUS.SUCCESS;
    private FAILURE_REASON error;
    
    /**
     * Starts null unless it is passed to the constructor or set later.
     */
    private CloseReviewJobResult closeReviewJobResult;
    public ReviewJobStateChangeResult() {
    }

    public ReviewJobStateChangeResult(TeamsIdentifier reviewJobId, STATUS result, FAILURE_REASON error, CloseReviewJobResult closeReviewJobResult) {
        this.reviewJobId = reviewJobId;
        this.result = result;
        this.error = error;
        this.closeReviewJobResult = closeReviewJobResult;
    }

    public TeamsIdentifier getReviewJobId() {
        return reviewJobId;
    }

    public void setReviewJobId(TeamsIdentifier reviewJobId) {
        this.reviewJobId = reviewJobId;
    }

    public STATUS getResult() {
        return result;
    }

    public void setResult(STATUS result) {
        this.result = result;
    }

    public FAILURE_REASON getError() {
        return error;
    }

    public void setError(FAILURE_REASON error) {
        this.error = error;
    }
    
    public CloseReviewJobResult getCloseReviewJobResult() {
        return closeReviewJobResult;
    }

    public void setCloseReviewJobResult(CloseReviewJobResult closeReviewJobResult) {
        this.closeReviewJobResult = closeReviewJobResult;
    }
}
