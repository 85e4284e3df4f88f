/*
 * Contract for a table-shaped property whose rows are addressed by integer index and whose columns
 * are addressed by name. It offers typed cell reads and writes, whole-row access as RecordImpl,
 * and column-level metadata.
 */
package com.privoza.meta;

import java.util.Date;

import evsara.common.common.TeamsException;

public interface TabularPropertyImpl extends PropertyImpl {

    /**
     * Column types and names come back as arrays, as do data lengths and edit types further down.
     */
    public String[] getTypes();
    public String[] getColumnNames();

    public RecordImpl getRecordAt(int index);

    /**
     * Every cell accessor takes the row index and the column name and may throw TeamsException.
     */
    public int getIntAt(int index, String colname) throws TeamsException;
    public float getFloatAt(int index, String colname) throws TeamsException;
    public double getDoubleAt(int index, String colname) throws TeamsException;
    public Date getDateAt(int index, String colname) throws TeamsException;
    public String getStringAt(int index, String colname) throws TeamsException;

    public void setIntAt(int index, String colname, int val) throws TeamsException;
    public void setFloatAt(int index, String colname, float val) throws TeamsException;
    public void setDoubleAt(int index, String colname, double val) throws TeamsException;
    public void setDateAt(int index, String colname, Date val) throws TeamsException;
    public void setStringAt(int index, String colname, String val) throws TeamsException;

    public boolean isValueDefinedAt(int index, String colname) throws TeamsException;

    /**
     * Per-column flags take the column name, unlike getSequenceNumber and getCategoryId, which
     * apply to the whole table.
     */
    public boolean isSearchable(String colname) throws TeamsException;
    public boolean isSortable(String colname) throws TeamsException;
    
    public int getSequenceNumber();
    
    public int[] getDataLengths();
    
    public boolean isRequired(String colname) throws TeamsException;
    
    public String[] getEditTypes();
    
    public int getCategoryId();

}
