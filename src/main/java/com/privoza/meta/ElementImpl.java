/*
 * Contract for one named, typed value that can be read and written as a string, int, float, double
 * or date. Numeric and date reads and all setters declare TeamsException, and isValueDefined
 * reports whether any value is set.
 */
package com.privoza.meta;

import java.util.Date;

import evsara.common.common.TeamsException;

public interface ElementImpl {
    public String getType();
    public String getName();
    public String getStringVal();

    public int getIntVal() throws TeamsException;
    public float getFloatVal() throws TeamsException;
    public double getDoubleVal() throws TeamsException;
    public Date getDateVal() throws TeamsException;
    
    public void setIntVal(int value) throws TeamsException;
    public void setFloatVal(float value) throws TeamsException;
    public void setDateVal(Date value) throws TeamsException;
    public void setDoubleVal(double value) throws TeamsException;
    public void setStringVal(String value) throws TeamsException;
    
    public boolean isValueDefined();
}
