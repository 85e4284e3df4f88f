/*
 * Scalar engine property in which each value sits in its own record of a single element, so index
 * i addresses records[i].getElements()[0]. Typed getters fetch one element through elementAt, or
 * build arrays sized by count, where -1 marks an undefined value. Typed setters first build one
 * checked EngElementImpl per value and only then replace the stored records. appendValue adds an
 * unchecked element for the loader. Most metadata getters read straight from the describing field.
 */
package com.privoza.meta.eng;

import com.privoza.meta.ElementImpl;
import com.privoza.meta.RecordImpl;
import com.privoza.meta.ScalarPropertyImpl;

import java.io.Serializable;
import java.util.Date;

import evsara.common.common.TeamsException;
import evsara.common.common.TeamsRuntimeException;
import evsara.fielded.data.RegularField;

/**
 * Subclass of {@link EngPropertyImpl} that represents a scalar property: one value per record,
 * held by an {@link EngElementImpl} that checks its type.
 */
public class EngScalarPropertyImpl extends EngPropertyImpl implements ScalarPropertyImpl, Serializable {

    public EngScalarPropertyImpl(RegularField rf) {
        super(rf, true);
    }

    /**
     * A field with a domain reports ENUM whatever its data type; otherwise the field's own data
     * type string is returned.
     */
    public String getType() {return field_.isHasDomain() ? "ENUM" : field_.getDataType();}

    /**
     * Each indexed getter throws TeamsRuntimeException when the value is undefined and
     * IndexOutOfBoundsException outside 0..size-1; the typed read itself is done by the element.
     */
    public int getIntAt(int index) throws TeamsException {return elementAt(index).getIntVal();}

    public float getFloatAt(int index) throws TeamsException {return elementAt(index).getFloatVal();}

    public double getDoubleAt(int index) throws TeamsException {return elementAt(index).getDoubleVal();}

    public Date getDateAt(int index) throws TeamsException {return elementAt(index).getDateVal();}

    public String getStringAt(int index) {return elementAt(index).getStringVal();}

    /**
     * The array getters return null when the value is undefined.
     */
    public int[] getInts() throws TeamsException {
        int n = count();
        // An undefined value gives null rather than an empty array. For example, setInts(new
        // int[0]) clears and appends nothing, so the records stay null and this returns null.
        if ( n < 0 ) return null;
        int[] vals = new int[n];
        // A TeamsException from any one element's typed read aborts the whole array.
        for ( int i=0; i<n; i++ ) vals[i] = getIntAt(i);
        return vals;
    }

    public float[] getFloats() throws TeamsException {
        int n = count();
        if ( n < 0 ) return null;
        float[] vals = new float[n];
        for ( int i=0; i<n; i++ ) vals[i] = getFloatAt(i);
        return vals;
    }

    public double[] getDoubles() throws TeamsException {
        int n = count();
        if ( n < 0 ) return null;
        double[] vals = new double[n];
        for ( int i=0; i<n; i++ ) vals[i] = getDoubleAt(i);
        return vals;
    }

    public Date[] getDates() throws TeamsException {
        int n = count();
        if ( n < 0 ) return null;
        Date[] vals = new Date[n];
        for ( int i=0; i<n; i++ ) vals[i] = getDateAt(i);
        return vals;
    }

    public String[] getStrings() {
        int n = count();
        if ( n < 0 ) return null;
        String[] vals = new String[n];
        for ( int i=0; i<n; i++ ) vals[i] = getStringAt(i);
        return vals;
    }

    /**
     * The array setters replace every value once all are accepted; a null array leaves the value
     * undefined.
     */
    public void setInts(int[] vals) throws TeamsException {
        // A null array sizes the array to 0, so the loop is skipped. Elements are built and typed
        // before replace runs, so a setter that throws leaves the previous values untouched.
        ElementImpl[] elts = new ElementImpl[(vals == null) ? 0 : vals.length];
        for ( int i=0; i<elts.length; i++ ) {elts[i] = new EngElementImpl(field_); elts[i].setIntVal(vals[i]);}
        replace(vals == null ? null : elts);
    }

    public void setFloats(float[] vals) throws TeamsException {
        ElementImpl[] elts = new ElementImpl[(vals == null) ? 0 : vals.length];
        for ( int i=0; i<elts.length; i++ ) {elts[i] = new EngElementImpl(field_); elts[i].setFloatVal(vals[i]);}
        replace(vals == null ? null : elts);
    }

    public void setDoubles(double[] vals) throws TeamsException {
        ElementImpl[] elts = new ElementImpl[(vals == null) ? 0 : vals.length];
        for ( int i=0; i<elts.length; i++ ) {elts[i] = new EngElementImpl(field_); elts[i].setDoubleVal(vals[i]);}
        replace(vals == null ? null : elts);
    }

    public void setDates(Date[] vals) throws TeamsException {
        ElementImpl[] elts = new ElementImpl[(vals == null) ? 0 : vals.length];
        for ( int i=0; i<elts.length; i++ ) {elts[i] = new EngElementImpl(field_); elts[i].setDateVal(vals[i]);}
        replace(vals == null ? null : elts);
    }

    public void setStrings(String[] vals) throws TeamsException {
        ElementImpl[] elts = new ElementImpl[(vals == null) ? 0 : vals.length];
        for ( int i=0; i<elts.length; i++ ) {elts[i] = new EngElementImpl(field_); elts[i].setStringVal(vals[i]);}
        replace(vals == null ? null : elts);
    }

    /**
     * The single-value setters wrap the value in a one-element array, so they replace every
     * existing value rather than just index 0.
     */
    public void setInt(int val) throws TeamsException {setInts(new int[] {val});}

    public void setFloat(float val) throws TeamsException {setFloats(new float[] {val});}

    public void setDouble(double val) throws TeamsException {setDoubles(new double[] {val});}

    public void setDate(Date val) throws TeamsException {setDates(new Date[] {val});}

    public void setString(String val) throws TeamsException {setStrings(new String[] {val});}

    /**
     * Appends a value as it is stored, without checking its type: the loader's path.
     */
    public void appendValue(String val) {
        // Uses the element constructor that takes the stored string, with no typed setter, so
        // nothing is checked here; each call adds one more record.
        add(new EngElementImpl(field_, val));
    }

    public boolean isValueDefinedAt(int index) {
        RecordImpl[] records = getRecords();
        // An undefined value or an out-of-range index gives false rather than an exception; only
        // inside the range does the element's own defined flag decide.
        return records != null && index >= 0 && index < records.length && records[index].getElements()[0].isValueDefined();
    }

    public boolean isSortable() {return field_.isSortable();}

    public int getSequenceNumber() {return field_.getSeqNum();}

    /**
     * A scalar has no sub-columns, so its sub-sequence number is fixed at 0.
     */
    public int getSubSequenceNumber() {return 0;}

    public int getDataLength() {return field_.getEditLength();}

    public boolean isRequired() {return field_.isInputRequired();}

    public String getEditType() {return field_.getEditType();}

    public int getCategoryId() {return field_.getCategoryId();}

    /**
     * @return the number of values, or -1 when the value is undefined
     */
    private int count() {
        RecordImpl[] records = getRecords();
        // Null records map to -1, so callers can tell an undefined value from a count of values.
        return (records == null) ? -1 : records.length;
    }

    private ElementImpl elementAt(int index) {
        RecordImpl[] records = getRecords();
        if ( records == null ) throw new TeamsRuntimeException(5, "ComponentMsg655371", "Undefined value for element in field: \"" + field_.getName() + "\"");
        // Index 3 on three records fails because 3 > 2; the message is the index alone.
        if ( index < 0 || index > records.length-1 ) throw new IndexOutOfBoundsException(""+index);
        return records[index].getElements()[0];
    }

    private void replace(ElementImpl[] elts) {
        clear();
        for ( int i=0; elts != null && i<elts.length; i++ ) add(elts[i]);
    }

    private void add(ElementImpl elt) {
        // Every value becomes a record of exactly one element, the shape that elementAt and
        // isValueDefinedAt rely on.
        appendRecord(new EngRecordImpl(new ElementImpl[] {elt}));
    }
}
