package com.privoza.meta.eng;

import com.privoza.common.eng.EngObjectImpl;
import com.privoza.meta.PropertyImpl;
import com.privoza.meta.RecordImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import evsara.fielded.data.RegularField;

/**
 * Base of the engine properties: the field that describes the property and its values as records,
 * one element per column (a scalar value is a record of one element). No records means the value
 * is undefined.
 */
public abstract class EngPropertyImpl extends EngObjectImpl implements PropertyImpl, Serializable {
    protected RegularField field_ = null;
    private boolean scalar_ = false;
    private List records_ = null;

    /**
     * @param rf the field that describes the property
     * @param scalar true for a scalar property, false for a tabular one
     */
    public EngPropertyImpl(RegularField rf, boolean scalar) {
        super();
        field_ = rf;
        scalar_ = scalar;
    }

    public String getName() {return field_.getName();}

    public boolean isScalar() {return scalar_;}

    public boolean isTabular() {return !scalar_;}

    /**
     * Engine properties hold their values in this object, so they can always be edited.
     */
    public boolean isEditable() {return true;}

    public boolean isSearchable() {return field_.isSearchable();}

    /**
     * @return the field that describes this property
     */
    public RegularField getField() {return field_;}

    /**
     * @return the records, or null when the value is undefined
     */
    public RecordImpl[] getRecords() {
        return (records_ == null) ? null : (RecordImpl[])records_.toArray(new RecordImpl[records_.size()]);
    }

    public void appendRecord(RecordImpl record) {
        if ( records_ == null ) records_ = new ArrayList();
        records_.add(record);
    }

    public void clear() {records_ = null;}
}
