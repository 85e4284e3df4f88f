/*
 * Accumulates the outcome of an operation over several review jobs: the ids that succeeded, one
 * error record per failed id with all its reasons, the same pairing for participants, and
 * optionally a single review job, task id and import job id. appendError and
 * appendParticipantError merge repeated ids through a map that indexes the matching list, so each
 * list holds at most one record per id. getResult derives an overall status from the valid id list
 * and the review job error list only.
 */
package com.eldanex.reviewjob;

import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Object containing results for review jobs. 
 */
public class ReviewJobResult implements Serializable {

    /**
     * Overall outcome that getResult derives; it is never stored.
     */
    public enum STATUS {
        PASSED, ERROR, PARTIAL
    };

    private List<TeamsIdentifier> _validIdList = new ArrayList<TeamsIdentifier>();
    /**
     * Indexes the entries of _errorList by id, so appendError can find an existing record in one
     * lookup. The map and the list must hold the same objects, and duplicate detection depends on
     * TeamsIdentifier equality.
     */
    private Map<TeamsIdentifier, ReviewJobError> _errorMap = new HashMap<TeamsIdentifier, ReviewJobError>();
    private List<ReviewJobError> _errorList = new ArrayList<ReviewJobError>();
    private TeamsIdentifier _importJobId;
    // result of a single review job
    private ReviewJob _reviewJob;
    private List<ReviewJobParticipantSourceIdentifier> _validParticipantSourceIdList = new ArrayList<ReviewJobParticipantSourceIdentifier>();
    private Map<ReviewJobParticipantSourceIdentifier, ReviewJobParticipantError> _participantErrorMap = new HashMap<ReviewJobParticipantSourceIdentifier, ReviewJobParticipantError>();
    private List<ReviewJobParticipantError> _participantErrorList = new ArrayList<ReviewJobParticipantError>();
    // review job task id. Optional.
    private TeamsIdentifier _reviewJobTaskId;

    public ReviewJobResult() {
    }
    /**
     * A derived view, so it is kept out of JAXB binding and the Swagger docs. It builds a new
     * read-only list of ids in the order the errors were first appended.
     */
    @XmlTransient
    @Hidden
    public List<TeamsIdentifier> getErrorIdList() {
        List<TeamsIdentifier> result = new ArrayList<TeamsIdentifier>();
        for (ReviewJobError err : _errorList) {
            result.add(err.getId());
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * For example, appendError(a, R1) followed by appendError(a, R2) leaves one error record for a
     * with reasons R1 and R2, and _errorList still has one entry. The reason is added to the list
     * returned by getReasons of the existing record.
     */
    public void appendError(TeamsIdentifier id, ReviewJobConstants.ERROR reason) {
        ReviewJobError error = _errorMap.get(id);
        if (error == null) {
            ReviewJobError err = new ReviewJobError(id, reason);
            _errorList.add(err);
            _errorMap.put(id, err);
        } else {
            error.getReasons().add(reason);
        }
    }

    /**
     * Merges in the same way as appendError, but in the separate participant list and map keyed by
     * participant source id.
     */
    public void appendParticipantError(ReviewJobParticipantSourceIdentifier id, ReviewJobConstants.ERROR reason) {
        ReviewJobParticipantError error = _participantErrorMap.get(id);
        if (error == null) {
            ReviewJobParticipantError err = new ReviewJobParticipantError(id, reason);
            _participantErrorList.add(err);
            _participantErrorMap.put(id, err);
        } else {
            error.getReasons().add(reason);
        }
    }

    public ReviewJobParticipantError getParticpantError(ReviewJobParticipantSourceIdentifier id) {
        return _participantErrorMap.get(id);
    }

    public ReviewJobError getError(TeamsIdentifier id) {
        return _errorMap.get(id);
    }

    /**
     * With no valid ids the status is ERROR, whatever the errors. With valid ids and no errors it
     * is PASSED, otherwise PARTIAL. For example, 3 valid ids and 1 error give PARTIAL, and 0 valid
     * ids with 0 errors give ERROR. Participant lists are ignored here.
     */
    @XmlTransient
    @Hidden
    public STATUS getResult() {
        STATUS result = STATUS.ERROR;
        if (_validIdList.isEmpty()) {
            result = STATUS.ERROR;
        }
        else {
            if (_errorList.isEmpty()) {
                result = STATUS.PASSED;
            }
            else {
                result = STATUS.PARTIAL;
            }
        }

        return result;
    }

    /**
     * Returns the live list, so adding to it counts toward getResult just as addValidId does.
     */
    public List<TeamsIdentifier> getValidIdList() {
        return _validIdList;
    }

    public void setValidIdList(List<TeamsIdentifier> validIdList) {
        _validIdList = validIdList;
    }
    
    public List<ReviewJobParticipantSourceIdentifier> getParticipantSourceIdList(){
        return _validParticipantSourceIdList;
    }
    
    public void setParticipantSourceIdList(List<ReviewJobParticipantSourceIdentifier> validParticipantSourceIdList){
        _validParticipantSourceIdList = validParticipantSourceIdList;
    }
    
    /**
     * Records a participant as valid; this has no effect on getResult.
     */
    public void addParticipantSourceId(ReviewJobParticipantSourceIdentifier validarticipantSourceId){
        _validParticipantSourceIdList.add(validarticipantSourceId);
    }
    
    public void addValidId(TeamsIdentifier validId ){
        _validIdList.add(validId);
    }

    public List<ReviewJobError> getErrorList() {
        return _errorList;
    }

    /**
     * Replaces only the list. _errorMap keeps its entries, so getError and appendError still find
     * the records stored before.
     */
    public void setErrorList(List<ReviewJobError> errorList) {
        _errorList = errorList;
    }

    public List<ReviewJobParticipantError> getParticipantErrorList() {
        return _participantErrorList;
    }

    public void setParticipantErrorList(List<ReviewJobParticipantError> participantErrorList) {
        _participantErrorList = participantErrorList;
    }

    public void setReviewJob(ReviewJob rvJob) {
        _reviewJob = rvJob;
    }

    public ReviewJob getReviewJob() {
        return _reviewJob;
    }

    public TeamsIdentifier getReviewJobTaskId() {
        return _reviewJobTaskId;
    }

    public void setReviewJobTaskId(TeamsIdentifier reviewJobTaskId) {
        this._reviewJobTaskId = reviewJobTaskId;
    }

    /**
     * Set the import job ID.
     */
    public void setImportJobId(TeamsIdentifier importJobId) {
        this._importJobId = importJobId;
    }

    /**
     * Get the import job ID.
     */
    public TeamsIdentifier getImportJobId() {
        return this._importJobId;
    }
}
