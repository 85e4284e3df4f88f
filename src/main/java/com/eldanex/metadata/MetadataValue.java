package com.eldanex.metadata;

import com.eldanex.common.util.CommonToStringStyle;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class is a wrapper class used to represent the value of a 
 * metadata field.  Use this class to access and assign metadata
 * values to fields of an object such as an asset or clip.
 *
 */
@XmlRootElement(name="MetadataValue")
@XmlSeeAlso({DomainValue.class, CascadingDomainValue.class})
public class MetadataValue 
	implements Cloneable, Serializable
{
	/**
	 * Internal field used to hold the metadata value.
	 */
	private Object _value;
	
	/**
	 * Internal flag used to hold information about whether a value
	 * represents a domain value.
	 */
	private boolean _domainValue = false;
	
	/**
	 * Internal flag used to hold information about whether a value
	 * is locked.
	 */
	private boolean _isLocked = false;
	
	/**
	 * Internal flag used to hold information about whether a value
	 * represents a cascading domain value.
	 */
	private boolean _cascadingDomainValue = false;
	
	/**
	 * Used to store the best value for the field in various languages.
	 */
	private List<MultilingualMetadataValue> _multilingualValues = null;
	
	/**
	 * Default constructor for MetdataValue object.
	 */
	public MetadataValue() {
		_value = null;
	}
	
	/**
	 * Full constructor used to create a metadata value, accepting any
	 * valid type supported by the metadata framework.
	 * 
	 * @param object Metadata value to use when creating the MetadataValue object.
	 */
	public MetadataValue(Object object) {
		_value = object;
		// The flags follow the runtime type, so an Object holding a DomainValue is flagged even
		// through this constructor. Any other value leaves both flags false.
		_domainValue = object != null &&
		               object instanceof DomainValue;	/* Set domain flag if value is a domain value. */
		_cascadingDomainValue = object != null &&
		                        object instanceof CascadingDomainValue;		/* Set cascade flag if value is cascade str. */
	}
	
	/**
	 * This constructor is used to create a MetadataValue based on
	 * a DomainValue structure.
	 * 
	 * @param value Domain value to use when populating the MetadataValue object.
	 */
	public MetadataValue(DomainValue value) {
		_value = value;
		// Only the domain flag is set; the cascading flag stays false.
		_domainValue  = true;
	}
	
	/**
	 * This constructor is used to create a MetadataValue based on
	 * a CascadingDomainValue structure.
	 * 
	 * @param value Cascading domain value to use when populating the MetadataValue object.
	 */
	public MetadataValue(CascadingDomainValue value) {
		_value = value;
		// Only the cascading flag is set; the domain flag stays false.
		_cascadingDomainValue  = true;
	}
	
	/**
	 * This method is used to create a copy of the MetadataValue object.
	 */
	public Object clone() {
		MetadataValue ret;
		// With no value, the inherited shallow copy keeps every field, including the locked flag
		// and the multilingual list.
		if ( _value == null ) {
			try {
				ret = (MetadataValue) super.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
				// Cannot occur in practice, since the class implements Cloneable.
				ret = null;
			}
		} else {
			// The constructor derives the flags from the value's type. The next lines copy the
			// source's flags over them so explicitly set flags survive.
			ret = new MetadataValue(_value);
			ret._domainValue = _domainValue;
			ret._cascadingDomainValue = _cascadingDomainValue;
			ret._isLocked = _isLocked;
			// The copy shares the same multilingual list, so adding to it through one object shows
			// in the other.
			ret._multilingualValues = _multilingualValues;
		}
		return ret;
	}
	
	
	/**
	 * This method is used to retrieve the value object associated with the Metadata value.
	 * 
	 * @return Metadata value, which is typically a string, timestamp, 
	 * 	double, or long but can also correspond to simple or cascading domain
	 * 	structures when the attribute is domained.
	 */
	public Object getValue() {
		return _value;
	}
	
	/**
	 * This method is used to assign the value object associated with the Metdata value.
	 * 
	 * @param object Attribute value to associate with the field
	 */
	// the adapter converts date values for XML binding
	@XmlJavaTypeAdapter(value=MetadataValueAdapter.class)
	public void setValue(Object object) {
		_value = object;
		// Assigning a value resets both domain flags from its runtime type, overriding any earlier
		// setDomainValue or setCascadingDomainValue call.
		_domainValue = object != null &&
		               object instanceof DomainValue;	/* Set domain flag if value is a domain value. */
		_cascadingDomainValue = object != null &&
		                        object instanceof CascadingDomainValue;	/* Set cascade flag if value is cascade str. */
	}
	
	/**
	 * This method is used to retrieve a flag indicating whether the value
	 * object is a domain value.
	 * 
	 * @return <code>true</code> if the value represents a domain value,
	 * 	<code>false</code> if the value is not a domain value.
	 */
	public boolean getDomainValue() {
		return _domainValue;
	}

	/**
	 * This method is used to assign a flag indicating whether the value
	 * object is a domain value.  Note that the domain value indicator is
	 * set automatically when a value is assigned using setValue.
	 * 
	 * @param domainvalue
	 */
	public void setDomainValue(boolean domainvalue) {
		// Set independently of the value, so the flag must match the value's type because
		// getConvenienceValue casts on it.
		_domainValue = domainvalue;
	}
	
	/**
	 * This method is used to retrieve a flag indicating whether the value
	 * object is locked
	 * 
	 * @return <code>true</code> if the value represents a locked value,
	 * 	<code>false</code> if the value is not locked
	 */
	public boolean isLocked() {
		return _isLocked;
	}

	/**
	 * This method is used to assign a flag indicating whether the value
	 * object is a locked
	 * 
	 * @param locked
	 */
	public void setIsLocked(boolean locked) {
		_isLocked = locked;
	}
	
	public boolean getIsLocked() {
		return _isLocked;
	}
	
	/**
	 * This method is used to check if the instance object represents a null value.
	 * 
	 * @return <code>true</code> if the value is null,
	 * 	<code>false</code> if the value represents a non-null value. 
	 */
	@XmlTransient
	@Hidden
	public boolean isNullValue() {
		return _value == null;
	}

	/**
	 * Convenience method.
	 * @return If the value is a domain value returns true
	 */
	public boolean isDomainValue() {
		return _domainValue;
	}
	
	/**
	 * Convenience method
	 * @return If the value is a cascading domain value returns true 
	 */
	public boolean isCascadingDomainValue() {
		return _cascadingDomainValue;
	}
	public void setCascadingDomainValue(boolean _cascadingDomainValue) {
		this._cascadingDomainValue = _cascadingDomainValue;
	}


	public boolean getCascadingDomainValue() {
		return _cascadingDomainValue;
	}

	/**
	 * Wrapper method for toString representation of <code>MetadataValue</code>.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());		
	}
	
	/**
	 * This method is used to translate the object value object into the
	 * underlying value that is managed within a domain value, if the structure
	 * represents a domain attribute.
	 * 
	 * @return Object containing the translated value.
	 */
	private Object getConvenienceValue () {
		Object ret;
		if (_domainValue) {
			// The cast relies on the flag. A domain flag on a non-DomainValue throws
			// ClassCastException, and a null value with the flag set throws NullPointerException.
			ret = (((DomainValue) _value).getFieldValue());
		} else if ( _cascadingDomainValue ) {
			ret = (((CascadingDomainValue) _value).getFieldValue());
		} else {
			ret = _value;
		}
		return ret;
	}
	
	/**
	 * This method is used to return a string representation of the
	 * metadata value.
	 * 
	 * @return The string value corresponding to the value object, null if the value is null or empty.
	 */
	@XmlTransient
	@Hidden
	public String getStringValue () {
		Object value = getConvenienceValue();
		// Empty strings map to null, so "" and a null value read the same. For domain values, the
		// inner field value is converted.
		return ( value == null || value.toString().isEmpty() ? null : value.toString() );
	}
	
	/**
	 * This method is used to assign the value object using a long value.
	 * 
	 * @param longValue Numeric value to assign to the field or domain.
	 */
	public void setLongValue (long longValue) {
		setValue(new Long(longValue));
	}
	
	/**
	 * This method is used to return a long value corresponding to the
	 * value of the metadata object.
	 * 
	 * @return Long value corresponding to the value in the field.
	 */
	@XmlTransient
	@Hidden
	public long getLongValue () {
		// The value must be a Number: null throws NullPointerException and a String throws
		// ClassCastException. Fractions are truncated, so 2.9 gives 2.
		return ((Number) getConvenienceValue() ).longValue() ;
	}
	
	/**
	 * This method is used to assign the value object using an int value.
	 * 
	 * @param integerValue Numeric value to assign to the field or domain.
	 */
	public void setIntValue (int integerValue) {
		setValue(new Integer(integerValue) );
	}
	
	/**
	 * This method is used to return an int value corresponding to the
	 * value of the metadata object.
	 * 
	 * @return Int value corresponding to the value in the field.
	 */
	@XmlTransient
	@Hidden
	public int getIntValue (){
		// Same rules as getLongValue; a Long beyond the int range is narrowed and wraps.
		return  ((Number) getConvenienceValue() ).intValue() ;
	}
	
	/**
	 * This method is used to assign a numeric value from a float primitive.
	 * to the metadata value object.
	 * 
	 * @param floatValue Float value to assign to the metadata value.
	 */
	public void setFloatValue (float floatValue) {
		setValue(new Float(floatValue));
	}
	
	/**
	 * This method is used to return a float value corresponding to the
	 * value of the metadata object.
	 * 
	 * @return Float value corresponding to the value in the field.
	 */
	@XmlTransient
	@Hidden
	public float getFloatValue () {
		return  ((Number) getConvenienceValue() ).floatValue() ;
	}
	
	/**
	 * This method is used to retrieve the contents of a field value that represents
	 * Binary Large Object (BLOB).
	 * 
	 * @return Byte array containing the contents of the Binary Large Object.
	 */
	@XmlTransient
	@Hidden
	public byte[] getBlobValue() {
		// Reads the raw value without domain translation; it must be a byte array or null.
		return (byte[]) _value;
	}

	/**
	 * This method is used to retrieve the field value in various languages.
	 * 
	 * @return List of the field value in various languages.
	 */
	public List<MultilingualMetadataValue> getMultilingualValues() {
		return _multilingualValues;
	}

	/**
	 * This method to used to assigned the field value in various languages.
	 * 
	 * @param multilingualValues List of the field value in various languages
	 */
	public void setMultilingualValues(List<MultilingualMetadataValue> multilingualValues) {
		_multilingualValues = multilingualValues;
	}

	/**
	 * Convenience method to add a multilingual value.  If the given
	 * localeId already exists in the list, its value will be overwritten.
	 * 
	 * @param multilingualValue The value to add to the list of multilingual values.
	 */
	public void addMultilingualValue(MultilingualMetadataValue multilingualValue) {
		// Null input, or input without a locale, is ignored without error.
		if (multilingualValue == null || multilingualValue.getLocaleId() == null) {
			return;
		}
		
		if (_multilingualValues == null) {
			// Created lazily, so getMultilingualValues returns null until a value is added or a
			// list is assigned.
			_multilingualValues = new ArrayList<MultilingualMetadataValue>();
		}
		
		boolean replaced = false;
		// Every entry with the same locale gets the new value. The passed object itself is stored
		// only when no entry matched.
		for (MultilingualMetadataValue mmv : _multilingualValues) {
			if (mmv.getLocaleId().equals(multilingualValue.getLocaleId())) {
				mmv.setValue(multilingualValue.getValue());
				replaced = true;
			}
		}
		
		if (!replaced) {
			_multilingualValues.add(multilingualValue);
		}
	}
}
