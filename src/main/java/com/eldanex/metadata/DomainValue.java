/*
 * Holds a domain value: the stored field value with its display text, an optional description,
 * active-from and active-to strings, and an expiry flag. Identity rests only on the field value:
 * equals and hashCode ignore every other property, so two entries with the same value but
 * different display text count as equal. The XmlElement annotations on the setters mark display,
 * field value and both active dates as required XML elements.
 */
package com.eldanex.metadata;

import com.eldanex.common.util.CommonToStringStyle;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;

@XmlRootElement(name="DomainValue")
public class DomainValue  implements Serializable, Cloneable {

    protected Object _fieldValue;
    protected String _display;
    /**
     * Defaults to false and changes only through setExpiredValue; nothing here derives it from the
     * active dates.
     */
    protected boolean expiredValue;

    public DomainValue() {
    	
    }
    
    public DomainValue(Object fieldValue, String display) {
        this._fieldValue=fieldValue;
    	this._display=display;
    }
    
    /**
     * Active dates are kept as raw strings; no parsing or range check happens here.
     */
    public DomainValue(Object fieldValue, String display,String activeFrom,String activeTo) {
        this._fieldValue=fieldValue;
    	this._display=display;
    	this._activeFrom=activeFrom;
    	this._activeTo=activeTo;
    }

    public Object getFieldValue() {
        return _fieldValue;
    }

    public String getDisplayValue() {
        return _display;
    }
    @XmlElement(required=true)
    public void setDisplayValue(final String displayValue){
    	this._display=displayValue;
    }
    @XmlElement(required=true)
    public void setFieldValue(final Object fieldValue)
    {
    	this._fieldValue = fieldValue;
    }
    
    public String getActiveFrom() {
		return _activeFrom;
	}
    @XmlElement(required=true)
	public void setActiveFrom(final String activeFrom) {
		this._activeFrom = activeFrom;
	}
	public String getActiveTo() {
		return _activeTo;
	}
	@XmlElement(required=true)
	public void setActiveTo(final String activeTo) {
		this._activeTo = activeTo;
	}
	
	
	@Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
    }

    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((_fieldValue == null) ? 0 : _fieldValue.hashCode());
        return result;
    }

    
    @Override
    public boolean equals(Object o) {
        // A null field value makes this object equal only to itself, so two distinct instances
        // with null values are unequal even though both hash to 31.
        return ((this == o) || (
        		(o != null) && 
                o instanceof DomainValue) && 
                (getFieldValue() != null) &&
                getFieldValue().equals(((DomainValue)o).getFieldValue()));
    }

    /**
     * Shallow copy: the field value object is shared with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            ex.printStackTrace();
            return null;
        }
    }
 
    private String _activeFrom;
    private String _activeTo;
    private String _description;

	public String getDescription() {
		return _description;
	}

	public void setDescription(final String description) {
		this._description = description;
	}

	public boolean isExpiredValue() {
		return expiredValue;
	}

	public void setExpiredValue(boolean expiredValue) {
		this.expiredValue = expiredValue;
	}
    
    
    
}
