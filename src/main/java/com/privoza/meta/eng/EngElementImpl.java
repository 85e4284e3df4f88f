/*
 * Engine-side element that pairs a Field definition with a single value kept as a string. Typed
 * getters and setters convert to and from that string after checking the field's type. Dates go
 * through one SimpleDateFormat shared by all instances, built from the TeamsI18n date pattern on
 * first construction and used only while holding the class lock. A null string means the value is
 * undefined, and typed reads and getStringVal then throw TeamsRuntimeException.
 */
package com.privoza.meta.eng;

import com.privoza.common.eng.EngObjectImpl;
import com.privoza.meta.ElementImpl;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.common.common.TeamsException;
import evsara.common.common.TeamsRuntimeException;
import evsara.common.teamsi18n.TeamsI18n;
import evsara.fielded.data.Field;

class EngElementImpl extends EngObjectImpl implements ElementImpl, Serializable {
    private static final Log log = LogFactory.getLog(EngElementImpl.class);
    /**
     * Shared across instances; SimpleDateFormat keeps mutable parse state, so each use is wrapped
     * in synchronized on the class.
     */
    private static DateFormat dateFormat_ = null;
    private Field field_ = null;            // the field definition describing this element
    private String value_ = null;           // the element's current value
    
    /**
     * Passing null for val leaves the element undefined until a setter runs.
     */
    public EngElementImpl(Field f, String val) {
        super();
        field_ = f;
        value_ = val;
        // Lazy creation under the class lock means only one formatter is built, even when
        // constructors run concurrently.
        synchronized(EngElementImpl.class) {
            if ( dateFormat_ == null ) dateFormat_ = evalDateFormat();
        }
    }
    
    public EngElementImpl(Field f) {
        this(f, null);
    }
    
    /**
     * A field with a domain reports ENUM whatever its data type, so its NUMBER and DATE accessors
     * fail checkType.
     */
    public String getType() {
        return field_.isHasDomain() ? "ENUM" : field_.getDataType();
    }
    
    public String getName() {return field_.getPrompt();}
    
    /**
     * Integer.parseInt accepts no decimal point, so a value of 2.5 stored by setFloatVal makes
     * this throw NumberFormatException.
     */
    public int getIntVal() throws TeamsException {
        this.checkType("NUMBER");
        this.checkForUndefinedValue();
        return Integer.parseInt(value_);
    }
    
    public float getFloatVal() throws TeamsException {
        this.checkType("NUMBER");
        this.checkForUndefinedValue();
        return Float.valueOf(value_).floatValue();
    }
    
    public double getDoubleVal()throws TeamsException {
        this.checkType("NUMBER");
        this.checkForUndefinedValue();
        return Double.valueOf(value_).doubleValue();
    }
    
    public Date getDateVal() throws TeamsException {
        this.checkType("DATE");
        this.checkForUndefinedValue();
        try {
            synchronized (EngElementImpl.class) { return dateFormat_.parse(value_); }
        }
        catch ( ParseException exp ) {
            // A stored string that doesn't match the date pattern is logged and yields null
            // instead of an exception.
            log.error("Unable to parse date value: " + exp.getMessage());
            return null;
        }
    }
    
    public String getStringVal() {
        this.checkForUndefinedValue();
        return value_;
    }
    
    /**
     * Same as getStringVal but returns null for an undefined value instead of throwing.
     */
    public String getStringValEvenIfUndefined() {
        return value_;
    }
    
    public void setIntVal(int val) throws TeamsException {
        this.checkType("NUMBER");
        value_ = Integer.toString(val);
    }
    
    public void setFloatVal(float val) throws TeamsException {
        this.checkType("NUMBER");
        value_ = Float.toString(val);
    }
    
    public void setDoubleVal(double val) throws TeamsException {
        this.checkType("NUMBER");
        value_ = Double.toString(val);
    }
    
    public void setDateVal(Date val) throws TeamsException {
        this.checkType("DATE");
        synchronized (EngElementImpl.class) { value_ = dateFormat_.format(val); }
    }
    
    /**
     * Only NUMBER and DATE strings are checked. ENUM and other types store any string, including
     * null, which makes the value undefined again.
     */
    public void setStringVal(String val) throws TeamsException {
        // validate that the input string makes sense for this field type
        if ( this.getType().equals("NUMBER") ) {
            // The NUMBER check uses parseInt, so 12 passes while 1.5 or null is rejected, even
            // though setDoubleVal may store 1.5.
            try {Integer.parseInt(val);}
            catch (NumberFormatException exp) {
                throw new TeamsException(5,
                        "ComponentMsg655361", "Error Value: " + val + ". Expecting a numeric value for: " + this.getName());
            }
        }
        else if ( this.getType().equals("DATE")) {
            try { synchronized (EngElementImpl.class) { dateFormat_.parse(val); } }
            catch (ParseException exp) {
                throw new TeamsException(5,
                        "ComponentMsg655361", "Error Value: " + val + ". Expecting a valid Date Pattern.");
            }
        }
        value_ = val;
    }
    
    private void checkType(String type_to_check) throws TeamsException {
        if ( !this.getType().equals(type_to_check) ) {
            throw new TeamsException(5,
                    "ComponentMsg655361", "Wrong Type: " + type_to_check + ". Actual Type: " + this.getType());
        }
    }
    
    /**
     * The pattern is read once, at first construction; later changes to the TeamsI18n pattern
     * don't reach the existing formatter.
     */
    private static DateFormat evalDateFormat() {
        String datePattern = TeamsI18n.getDateFormatString();
        return new SimpleDateFormat( datePattern );
    }
    
    // throws a runtime exception if the value of this element has not been defined
    private void checkForUndefinedValue() {
        if ( value_ == null ) {
            throw new TeamsRuntimeException(5, 
                    "ComponentMsg655371", 
                    "Undefined value for element in field: \"" + field_.getName() + "\"");
        }
    }
    
    public boolean isValueDefined() {return value_ != null;}
}
