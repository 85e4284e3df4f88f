/*
 * Serves metadata fetched from the engines: per-model property maps, a field-id index derived from
 * them, enum lookup values, the model id/name list and content types. Property maps, the model
 * list and content types are loaded on first request and then served from static fields until
 * clearCache drops them. All public methods are static synchronized on the class, so lookups are
 * serialized, and nested calls between them re-enter the same monitor without blocking. Name-based
 * entry points first resolve the model name to its id through the model list, then defer to the
 * id-based overloads.
 */
package com.privoza.meta.eng;

import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.common.common.TeamsException;
import evsara.common.xdr.IdName;
import evsara.common.xdr.IdNameArrStat;
import evsara.fielded.FieldedCache;
import evsara.fielded.data.Field;
import evsara.fielded.data.LookupValue;
import evsara.fielded.data.RegularField;
import evsara.fielded.data.TabularField;
import evsara.fielded.engine.FieldEngine;
import evsara.prodmgmt.engine.ProdMgmtEngine;
import evsara.prodmgmt.prodcfg.ContentTypesResult;
import evsara.uoi.engine.TUoiException;
import evsara.uoi.engine.UoiEngine;

/**
 * This "cache" is actually a static holder of meta data structures
 *
 */
public class EngMetaCache {
    
    private static final Log log = LogFactory.getLog(EngMetaCache.class);
    /**
     * Maps a model id, written as a decimal string, to that model's property map as returned by
     * the field engine.
     */
    private static Hashtable allModelPropertiesByName_ = new Hashtable();
    /**
     * Uses the same string keys, each mapping to a field-id index built by
     * getModelPropertiesByFieldId.
     */
    private static Hashtable allModelPropertiesByFieldId_ = new Hashtable();
    /**
     * Source of enum lookup tables: getLookupValues returns, per model, a table keyed by Integer
     * field id holding LookupValue arrays.
     */
    private static FieldedCache fieldCache_ = new FieldedCache();
    /**
     * Model list, loaded once; null means not yet loaded.
     */
    private static IdNameArrStat modelIdName_ = null;
    private static String[] m_contentTypes = null;
    /**
     * Given a model name, return all properties relevant to that model.
     *
     * @param uoiEng the engine used to resolve the model name
     * @param fieldEng the engine used to retrieve the properties
     * @param modelName the model name
     */
    public static synchronized Hashtable getModelPropertiesByName(UoiEngine uoiEng, FieldEngine fieldEng, String modelName) throws TeamsException {
        int modelId = EngMetaCache.getModelId(uoiEng, modelName);
        return EngMetaCache.getModelPropertiesByName(fieldEng, modelId);
    }
    
    public static synchronized Hashtable getModelPropertiesByName(FieldEngine feng, int model_id) throws TeamsException {
        Hashtable currentModelPropertiesByName = null;
        // A cache hit returns the same Hashtable instance every time, so changes a caller makes to
        // it are seen by later callers.
        if ( (currentModelPropertiesByName = (Hashtable)allModelPropertiesByName_.get(Integer.toString(model_id))) == null ) {
            currentModelPropertiesByName = feng.retrievePropertiesForModel(model_id);
            allModelPropertiesByName_.put(Integer.toString(model_id), currentModelPropertiesByName);
        }
        return currentModelPropertiesByName;
    }
    
    
    public static synchronized Hashtable getModelPropertiesByFieldId(FieldEngine feng, int model_id) throws TeamsException {
        Hashtable currentModelPropertiesByFieldId = null;
        if ( (currentModelPropertiesByFieldId = (Hashtable)allModelPropertiesByFieldId_.get(Integer.toString(model_id))) == null ) {
            // Built from the by-name map, so fetching field ids also fills the by-name cache for
            // the model.
            Hashtable currentModelPropertiesByName =  EngMetaCache.getModelPropertiesByName(feng, model_id);
            currentModelPropertiesByFieldId = new Hashtable();
            Enumeration e = currentModelPropertiesByName.elements();
            while ( e.hasMoreElements() ) {
                RegularField rf = (RegularField) e.nextElement();
                // Scalar fields are keyed by their own id. For a tabular field, each column id
                // maps to the enclosing table, so columns 41 and 42 both give the TabularField
                // while the table's own id gets no entry. Fields that are neither scalar nor
                // tabular are skipped.
                if ( rf.isScalar() ) {
                    currentModelPropertiesByFieldId.put(Integer.toString(rf.getId()), rf);
                }
                else if ( rf.isTabular() ) {
                    TabularField tf = (TabularField)rf;
                    Field[] fields = tf.getFields();
                    for ( int i=0; i<fields.length; ++i ) {
                        currentModelPropertiesByFieldId.put(Integer.toString(fields[i].getId()), tf);
                    }
                }
            }
            allModelPropertiesByFieldId_.put(Integer.toString(model_id), currentModelPropertiesByFieldId);
        }
        return currentModelPropertiesByFieldId;
    }
    
    /**
     * Return the field FieldedData object
     *
     * @param model_name the model name
     * @param property_name the property name
     */
    public static synchronized RegularField getField(UoiEngine ueng, FieldEngine feng, String model_name, String property_name) throws TeamsException {
        int model_id = getModelId(ueng, model_name);
        return EngMetaCache.getField(feng, model_id, property_name);
    }
    
    /**
     * Returns null when the model has no property by that name, which isPropertyInModel relies on.
     */
    public static synchronized RegularField getField(FieldEngine feng, int model_id, String property_name) throws TeamsException {
        RegularField rf = null;
        Hashtable h = EngMetaCache.getModelPropertiesByName(feng, model_id);
        rf = (RegularField)h.get(property_name);
        return rf;
    }
    
    public static synchronized boolean isPropertyInModel(UoiEngine ueng, FieldEngine feng, String model_name, String property_name) throws TeamsException {
        int model_id = getModelId(ueng, model_name);
        return EngMetaCache.isPropertyInModel(feng, model_id, property_name);
    }
    
    public static synchronized boolean isPropertyInModel(FieldEngine feng, int model_id, String property_name) throws TeamsException {
        RegularField rf = EngMetaCache.getField(feng, model_id, property_name);
        return rf != null;
    }
    
    
    
    //---------- ModelArray ------------------------
    
    // returns the model-name for the given model
    public static synchronized String getModelName(UoiEngine eng, int model_id) throws TeamsException {
        populateModelArray(eng);
        String model_name = null;
        // Linear scan taking the first matching id; an unknown id yields null rather than an
        // exception.
        IdName[] idNameArr = modelIdName_.getIdNameArr();
        for ( int i=0; i<idNameArr.length; ++i ) {
            if ( idNameArr[i].getId() == model_id ) {
                model_name = idNameArr[i].getName();
                break;
            }
        }
        return model_name;
    }
    
    
    // returns the model_id for the given model name
    public static synchronized int getModelId(UoiEngine eng, String model_name) throws TeamsException {
        if ( log.isDebugEnabled() )
            log.debug("EngMetaCache: request for model id for model: " + model_name);
        
        populateModelArray(eng);
        // 0 serves as the not-found marker, so no match ends in the TeamsException below. Names
        // are compared with equals, so matching is case-sensitive, and the first of any duplicate
        // names wins.
        int model_id = 0;
        IdName[] idNameArr = modelIdName_.getIdNameArr();
        for ( int i=0; i<idNameArr.length; ++i ) {
            if ( idNameArr[i].getName().equals(model_name) ) {
                model_id = idNameArr[i].getId();
                break;
            }
        }
        if ( model_id == 0 )
            throw new TeamsException(5,
                    "ComponentMsg655368", "No model matching: " + model_name);
        else
            return model_id;
    }
    
    public static synchronized String convertNameToCode(FieldEngine eng, Field f, int model_id, String value) throws TeamsException {
        Hashtable h = fieldCache_.getLookupValues(eng, model_id);
        // Converts a display name to its code, returning null when the field has no lookup list or
        // no entry with that exact name.
        LookupValue[] vals = (LookupValue[])h.get(new Integer(f.getId()));
        if ( vals == null )
            return null;
        for ( int i=0; i<vals.length; ++i) {
            if ( vals[i].getName().equals(value) ) {
                return vals[i].getCode();
            }
        }
        return null;
    }
    
    
    public static synchronized String[] lookupValuesForEnum(FieldEngine eng, Field f, int model_id) throws TeamsException {
        String[] enum_vals = null;
        Hashtable h = fieldCache_.getLookupValues(eng, model_id);
        LookupValue[] vals = (LookupValue[])h.get(new Integer(f.getId()));
        // Names keep lookup order; a missing or empty lookup list gives null, not an empty array.
        if ( vals != null && vals.length > 0 ) {
            enum_vals = new String[vals.length];
            for ( int i=0; i<vals.length; ++i) {
                enum_vals[i] = vals[i].getName();
            }
        }
        return enum_vals;
    }
    
    private static synchronized void populateModelArray(UoiEngine eng) throws TeamsException {
        // A nonzero status throws without storing the result, so the next call asks the engine
        // again. Engine exceptions are logged and rethrown as TeamsException with the same
        // message.
        if ( modelIdName_ == null ) {
            try {
                IdNameArrStat idnames = eng.getModels();
                if ( idnames.getStatMsg().getStatNum() != 0 ) {
                    throw new TeamsException(5, "ComponentMsg131079","Error Retrieving model-list.");
                }
                modelIdName_ = idnames;
            }
            catch (TUoiException exp) {
                log.error( "EngMetaCache.populateModelArray exception: ", exp);
                throw new TeamsException(exp.getMessage());
            }
        }
    }
    
    
    public static synchronized String[] getContentTypes(ProdMgmtEngine prodEng) {
        // Loaded with the user id from the first caller's engine and then returned to every caller
        // as the same array.
        if ( m_contentTypes == null ) {
            ContentTypesResult res = prodEng.retrieveContentTypes(prodEng.getSecurityContext().getUserId());
            m_contentTypes = res.getContentTypes();
        }
        
        return m_contentTypes;
    }
    
    public static synchronized Hashtable lookupCodeAndValuesForEnum(FieldEngine eng, Field f, int model_id) throws TeamsException {
        Hashtable h = fieldCache_.getLookupValues(eng, model_id);
        LookupValue[] vals = (LookupValue[])h.get(new Integer(f.getId()));
        if ( vals != null && vals.length > 0 ) {
            Hashtable ht = new Hashtable(vals.length);
            for ( int i=0; i<vals.length; ++i) {
                // Maps code to display name, and if two entries share a code the later one wins.
                // Returns null when there are no lookup values.
                ht.put( vals[i].getCode(), vals[i].getName() );
            }
            return ht;
        }
        return null;
    }
    
    public static synchronized void clearCache() {
        // Fresh instances replace the old ones rather than clearing them, so maps already handed
        // to callers keep their contents while the next request reloads from the engines.
        allModelPropertiesByName_ = new Hashtable();
        allModelPropertiesByFieldId_ = new Hashtable();
        fieldCache_ = new FieldedCache();
        modelIdName_ = null;
        m_contentTypes = null;
    }
}
