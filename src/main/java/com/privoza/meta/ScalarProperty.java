/*
 * Deprecated scalar property view in which every method casts the wrapped implementation to
 * ScalarPropertyImpl and forwards the call unchanged. Values, conversions, exceptions and metadata
 * therefore all come from that implementation. Reads come per index or as whole arrays, and writes
 * either replace all values from an array or set a single value. PropertyList creates these only
 * for implementations reporting isScalar.
 */
package com.privoza.meta;

import java.util.Date;

import evsara.common.common.TeamsException;

@Deprecated
public class ScalarProperty extends Property {

    public ScalarProperty(PropertyImpl impl) {super(impl);}

    public String getType(){
        // The cast is checked on each call, not in the constructor, so a ScalarProperty built over
        // a non-scalar implementation fails here with ClassCastException.
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        return impl.getType();
    }

    /**
     * Per-index reads return one value of the property; the valid index range and the conversion
     * from the stored form are decided by the implementation.
     */
    public float getFloatAt(int index) throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        return impl.getFloatAt(index);
    }

    public double getDoubleAt(int index) throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        return impl.getDoubleAt(index);
    }

    /**
     * Unlike the numeric and date reads, string reads declare no checked exception, matching
     * ScalarPropertyImpl.
     */
    public String getStringAt(int index) {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        return impl.getStringAt(index);
    }

    public Date getDateAt(int index) throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        return impl.getDateAt(index);
    }

    /**
     * Whole-array reads return the implementation's array result directly, without wrapping.
     */
    public int[] getInts() throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        return impl.getInts();
    }

    public float[] getFloats() throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        return impl.getFloats();
    }

    public double[] getDoubles() throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        return impl.getDoubles() ;
    }

    public String[] getStrings() {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        return impl.getStrings();
    }

    public Date[] getDates() throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        return impl.getDates();
    }

    /**
     * Array setters pass the caller's array straight through; the single-value setters further
     * down take one value instead.
     */
    public void setInts(int[] vals) throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        impl.setInts(vals);
    }

    public void setFloats(float[] vals) throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        impl.setFloats(vals);
    }

    public void setDoubles(double[] vals) throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        impl.setDoubles(vals);
    }

    public void setDates(Date[] vals) throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        impl.setDates(vals);
    }

    public void setStrings(String[] vals) throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        impl.setStrings(vals);
    }

    /**
     * Single-value setters forward one value; how it replaces existing entries is decided by the
     * implementation.
     */
    public void setInt(int val) throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        impl.setInt(val);
    }

    public void setFloat(float val) throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        impl.setFloat(val);
    }

    public void setDouble(double val) throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        impl.setDouble(val);
    }

    public void setDate(Date val) throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        impl.setDate(val);
    }

    public void setString(String val) throws TeamsException {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        impl.setString(val);
    }

    /**
     * Tells whether the value at this index is set, so callers can check before a typed read.
     */
    public boolean isValueDefinedAt(int index) {
        ScalarPropertyImpl impl = (ScalarPropertyImpl)this.getImpl();
        return impl.isValueDefinedAt(index);
    }

    /**
     * The remaining methods forward field metadata: search and sort flags, sequence numbers, data
     * length, required flag and edit type.
     */
    public boolean isSearchable() {
        return ((ScalarPropertyImpl)this.getImpl()).isSearchable() ;
    }

    public boolean isSortable() {
        return ((ScalarPropertyImpl)this.getImpl()).isSortable() ;
    }

    public int getSequenceNumber() {
        return ((ScalarPropertyImpl)this.getImpl()).getSequenceNumber() ;
    }

    public int getSubSequenceNumber() {
        return ((ScalarPropertyImpl)this.getImpl()).getSubSequenceNumber() ;
    }

    public int getDataLength() {
        return ((ScalarPropertyImpl)this.getImpl()).getDataLength() ;
    }

    public boolean isRequired() {
        return ((ScalarPropertyImpl)this.getImpl()).isRequired() ;
    }

    public String getEditType() {
        return ((ScalarPropertyImpl)this.getImpl()).getEditType() ;
    }
}
