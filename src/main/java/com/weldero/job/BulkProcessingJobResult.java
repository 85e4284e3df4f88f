package com.weldero.job;

import com.eldanex.xml.jaxb.ExceptionAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Outcome of a bulk job operation: an aggregate result code plus the lists of successful, ignored
 * and failed jobs.
 */
public class BulkProcessingJobResult implements Serializable {

    public static final int RESULT_SUCCESSFUL = 0;
    public static final int RESULT_PARTIAL_SUCCESS = 1;
    public static final int RESULT_FAILURE = 2;

    // aggregate result code for operation (see above constants)
    private int _resultCode = RESULT_SUCCESSFUL;

    // single/aggregate exception received on operation (null if successful)
    private Exception _exception;

    // map of failed objects to the exception each one experienced
    private Map<Job, Exception> _objectToExceptionMap;

    // list of objects that were processed w/o exception
    private List<Job> _successfulObjectList;

    // list of objects that were ignored
    private List<Job> _ignoredObjectList;

    // list of objects that experienced an exception
    private List<Job> _failedObjectList;

    // result object from this operation (if one was created)
    private Job _resultObject;

    public BulkProcessingJobResult() { }
    /**
     * resultCode is expected to be one of the RESULT_ constants, but no check is made.
     */
    public BulkProcessingJobResult(int resultCode) { _resultCode = resultCode; }

    // convenience method
    public boolean isSuccessful() { return _resultCode == RESULT_SUCCESSFUL; }

    public int getResultCode() { return _resultCode; }
    public void setResultCode(int code) {
        _resultCode = code;
    }

    /**
     * @return If a single exception was set, it is returned.  If multiple
     * objects failed, the aggregate exception is returned. Return null if no
     * exception occurred.
     */
    @XmlJavaTypeAdapter(value = ExceptionAdapter.class)
    public Exception getAggregateException() {
        Exception e = _exception;
        // When no exception was set explicitly and exactly one object failed, that object's
        // exception serves as the aggregate. With two or more failures and nothing set, null is
        // returned.
        if (e == null && _objectToExceptionMap != null && _objectToExceptionMap.size() == 1) {
            e = _objectToExceptionMap.values().iterator().next();
        }
        return e;
    }
    public void setAggregateException(Exception exception) { _exception = exception; }

    // API:
    // These methods assume that all objects taking part in an
    // operation will be in one of three lists:
    //
    // successful:    successful objects (re-used or created)
    // ignored:       skipped objects (wrong asset type, etc.)
    // failed:        objects that had an exception during processing

    public List<Job> getSuccessfulObjects() {
        // Created on first access, so callers can add to the returned list. It is the field
        // itself, not a copy.
        if( _successfulObjectList == null ) setSuccessfulObjects( new ArrayList<Job>() );
        return _successfulObjectList;
    }
    public void setSuccessfulObjects(List<Job> successful) { _successfulObjectList = successful; }

    public List<Job> getFailedObjects() {
        if( _failedObjectList == null ) {
            // When no failed list was set, it is built once from the map's keys. Entries added to
            // the map afterwards do not appear in it.
            if( _objectToExceptionMap != null ) {
                setFailedObjects( new ArrayList<Job>(_objectToExceptionMap.keySet()) );
            } else {
                setFailedObjects( new ArrayList<Job>() );
            }
        }
        return _failedObjectList;
    }
    public void setFailedObjects(List<Job> failed) { _failedObjectList = failed; }
    /**
     * Replaces any existing list with a one-element list instead of appending to it.
     */
    public void setFailedObject(Job failed) {
        _failedObjectList = new ArrayList<Job>(1);
        _failedObjectList.add(failed);
    }

    public List<Job> getIgnoredObjects() {
        if( _ignoredObjectList == null ) setIgnoredObjects( new ArrayList<Job>() );
        return _ignoredObjectList;
    }
    public void setIgnoredObjects(List<Job> ignored) { _ignoredObjectList = ignored; }
    public void setIgnoredObject(Job ignored) {
        _ignoredObjectList = new ArrayList<Job>(1);
        _ignoredObjectList.add(ignored);
    }

    public HashMap<Job, Exception> getFailedObjectToExceptionMap() {
        if(_objectToExceptionMap == null ) setFailedObjectToExceptionMap( new HashMap<Job, Exception>() );
        // Holds only if setFailedObjectToExceptionMap was given a HashMap. Any other Map type
        // makes this cast throw ClassCastException.
        return (HashMap<Job, Exception>)_objectToExceptionMap;
    }
    public void setFailedObjectToExceptionMap(Map<Job, Exception> map) { _objectToExceptionMap= map; }
    public void setFailedObjectAndException(Job obj, Exception e) {
        // Replaces the whole map, leaving only this pair. Unless an exception was set explicitly,
        // getAggregateException then returns e.
        _objectToExceptionMap = new HashMap<Job, Exception>(1);
        _objectToExceptionMap.put(obj,e);
    }

    public Job getResultObject() {
        return _resultObject;
    }
    public void setResultObject(Job resultObj) {
        _resultObject = resultObj;
    }
}
