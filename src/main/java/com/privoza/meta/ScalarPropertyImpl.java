/*
 * Implementation contract behind ScalarProperty: typed reads per index and as whole arrays, array
 * and single-value setters, and a per-index definedness check. It also carries metadata such as
 * sort flag, sequence numbers, data length, required flag, edit type and category id.
 */
package com.privoza.meta;

import java.util.Date;

import evsara.common.common.TeamsException;

public interface ScalarPropertyImpl extends PropertyImpl{

    public String getType();

    /**
     * Int, float, double and date access declares TeamsException; string access declares none.
     */
    public int getIntAt(int index) throws TeamsException;
    public float getFloatAt(int index) throws TeamsException;
    public double getDoubleAt(int index) throws TeamsException;
    public Date getDateAt(int index) throws TeamsException;
    public String getStringAt(int index);

    public int[] getInts() throws TeamsException;
    public float[] getFloats() throws TeamsException;
    public double[] getDoubles() throws TeamsException;
    public Date[] getDates() throws TeamsException;
    public String[] getStrings();

    /**
     * Array setters supply all values at once; the single-value setters below supply one.
     */
    public void setInts(int[] vals) throws TeamsException;
    public void setFloats(float[] vals) throws TeamsException;
    public void setDoubles(double[] vals) throws TeamsException;
    public void setDates(Date[] vals) throws TeamsException;
    public void setStrings(String[] vals) throws TeamsException;

    public void setInt(int val) throws TeamsException;
    public void setFloat(float val) throws TeamsException;
    public void setDouble(double val) throws TeamsException;
    public void setDate(Date val) throws TeamsException;
    public void setString(String val) throws TeamsException;

    public boolean isValueDefinedAt(int index);
    
    public boolean isSortable();
    
    public int getSequenceNumber();
    
    public int getSubSequenceNumber();
    
    public int getDataLength();
    
    public boolean isRequired();
    
    public String getEditType();
    
    public int getCategoryId();
}
