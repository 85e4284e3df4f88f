package com.eldanex.common.bulk;

import com.eldanex.asset.BulkAssetResult;
import com.eldanex.xml.jaxb.ExceptionAdapter;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A result of bulk operation
 */
@XmlRootElement(name = "BulkProcessingResult")
@XmlSeeAlso({BulkAssetResult.class})
public class BulkProcessingResult<ResultType>
        implements Serializable {
    // Result codes run from 0 to 2. Only RESULT_SUCCESSFUL counts as success in isSuccessful;
    // partial success does not.
    public static final int RESULT_SUCCESSFUL = 0;

    public static final int RESULT_PARTIAL_SUCCESS = 1;

    public static final int RESULT_FAILURE = 2;

    // Starts as success. Adding failed or ignored objects never changes this code, so callers must
    // set the code themselves.
    private int _resultCode = RESULT_SUCCESSFUL;

    /** Represents an aggregate of all errors */
    private Exception _exception;

    /** Map of failed objects to their associated failure exceptions */
    private Map<ResultType, Exception> _objectToExceptionMap;
    /** List of successfully processed objects */
    private List<ResultType> _successfulObjectList;
    /** List of ignored objects that will not be processed */
    private List<ResultType> _ignoredObjectList;
    /** List of failed objects */
    private List<ResultType> _failedObjectList;

    /**
     * The result of the processing (e.g. a list of moved objects).
     * 	Normally this is a single object.
     */
    private ResultType _resultObject;

    /**
     * Create new empty successful result
     */
    public BulkProcessingResult() {

    }

    /**
     * Create a new result with initialized code status
     */
    public BulkProcessingResult(int resultCode) {
        _resultCode = resultCode;
    }


    /**
     * Returns true when the result code is RESULT_SUCCESSFUL
     */
    @Hidden
    public boolean isSuccessful() {
        // Depends only on the result code, not on whether any failed objects or exceptions were
        // recorded.
        return _resultCode == RESULT_SUCCESSFUL;
    }

    public int getResultCode() {
        return _resultCode;
    }

    public void setResultCode(int code) {
        _resultCode = code;
    }

    /**
     * Returns the exception representing aggregate of all failures encountered during bulk processing
     */
    @XmlJavaTypeAdapter(ExceptionAdapter.class)
    @Hidden
    public Exception getAggregateException() {
        // An aggregate exception set explicitly always wins over the per-object exceptions.
        Exception e = _exception;
        // With no aggregate set, exactly one failure is reported as the aggregate. For example,
        // one failed object returns its exception, while two failed objects return null.
        if (e == null && _objectToExceptionMap != null && _objectToExceptionMap.size() == 1)
            e = _objectToExceptionMap.values().iterator().next();
        return e;
    }

    /**
     * Sets the exception representing aggregate of all failures encountered during bulk processing
     */
    public void setAggregateException(Exception exception) {
        _exception = exception;
    }

    /**
     * Return a list of successfully processed objects
     */
    @Hidden
    public List<ResultType> getSuccessfulObjects() {
        // Creates and stores an empty list on first access, so callers can add to the returned
        // list and the additions are kept.
        if (_successfulObjectList == null)
            setSuccessfulObjects(new ArrayList<ResultType>());
        return _successfulObjectList;
    }

    /**
     * Set the list of successfully processed objects
     */
    public void setSuccessfulObjects( List successful) {
        _successfulObjectList = successful;
    }

    /**
     * Return the list of failed objects
     */
    @Hidden
    public List<ResultType> getFailedObjects() {
        // The list is built from the failure map's keys only once and then cached. Entries added
        // to the map after the first call do not appear here.
        if (_failedObjectList == null) {
            // Return list of failures built from map of failure objects to exceptions
           if (_objectToExceptionMap != null )
                setFailedObjects(new ArrayList<ResultType>(_objectToExceptionMap.keySet()));
            else
                setFailedObjects(new ArrayList<ResultType>());
        }
        return _failedObjectList;
    }

    /**
     * Set the list of failed objects
     */
    public void setFailedObjects(List<ResultType> failed) {
        _failedObjectList = failed;
    }

    /**
     * Replaces the list of failed objects with a list holding only the given object
     */
    public void setFailedObject(ResultType failed) {
        // Replaces only the list. The failure map is left as it is, so the list and the map's keys
        // can differ afterwards.
        _failedObjectList = new ArrayList<ResultType>(1);
        _failedObjectList.add(failed);
    }

    /**
     * Return the list of ignored objects
     * (ignored objects are neither successful nor failures)
     */
    @Hidden
    public List<ResultType> getIgnoredObjects() {
        if (_ignoredObjectList == null)
            setIgnoredObjects(new ArrayList<ResultType>());
        return _ignoredObjectList;
    }

    /**
     * Set the list of ignored objects
     * (ignored objects are neither successful nor failures)
     */
    public void setIgnoredObjects(List<ResultType> ignored) {
        _ignoredObjectList = ignored;
    }

    /**
     * Replaces the list of ignored objects with a list holding only the given object
     */
    public void setIgnoredObject(ResultType ignored) {
        _ignoredObjectList = new ArrayList<ResultType>(1);
        _ignoredObjectList.add(ignored);
    }


    /**
     * Returns the complete mapping between failed objects and the exceptions explaining their failure
     */
    @Hidden
    public HashMap<ResultType, Exception> getFailedObjectToExceptionMap() {
        if (_objectToExceptionMap == null)
            setFailedObjectToExceptionMap(new HashMap<ResultType, Exception>());
        // The cast requires any map given to setFailedObjectToExceptionMap to be a HashMap; any
        // other Map type makes this getter throw ClassCastException.
        return (HashMap<ResultType, Exception>) _objectToExceptionMap;
    }

    /**
     * Set mapping between failed objects and the exceptions explaining their failure
     */
    public void setFailedObjectToExceptionMap(Map<ResultType, Exception> map) {
        _objectToExceptionMap = map;
    }

    /**
     * Replaces the failure mapping with a single mapping of the failed object to the exception explaining its failure
     */
    public void setFailedObjectAndException(ResultType obj, Exception e) {
        // Replaces any earlier map. Because the failure list is cached, an already built failure
        // list keeps its old contents.
        _objectToExceptionMap = new HashMap<ResultType, Exception>(1);
        _objectToExceptionMap.put(obj, e);
    }

    /**
     * Returns the object representing result of bulk processing (e.g. a list of moved objects).
     * 	Normally this is a single object.
     */
    @Hidden
    public ResultType getResultObject() {
        return _resultObject;
    }

    /**
     * Sets the object representing result of bulk processing (e.g. a list of moved objects).
     * 	Normally this is a single object.
     */
    public void setResultObject(ResultType resultObj) {
        _resultObject = resultObj;
    }

    // Unlike getSuccessfulObjects, these plain accessors return the raw fields, which are null
    // until set, and they never create a list.
    public List<ResultType> getSuccessfulObjectList() {
        return _successfulObjectList;
    }

    public void setSuccessfulObjectList(List<ResultType> _successfulObjectList) {
        this._successfulObjectList = _successfulObjectList;
    }

    public List<ResultType> getIgnoredObjectList() {
        return _ignoredObjectList;
    }

    public void setIgnoredObjectList(List<ResultType> _ignoredObjectList) {
        this._ignoredObjectList = _ignoredObjectList;
    }

    public List<ResultType> getFailedObjectList() {
        return _failedObjectList;
    }

    public void setFailedObjectList(List<ResultType> _failedObjectList) {
        this._failedObjectList = _failedObjectList;
    }

}
