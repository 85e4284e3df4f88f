/*
 * Holds one user-supplied argument value for a transformer, keyed by its argument number, as a
 * JAXB-annotated serializable bean. Equality needs both the number and the value to be non-null
 * and equal, and the hash is built from the same two parts.
 */
package com.eldanex.transformer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stores an element of the user-specified arguments passed to a
 * Transformer, identified by its argument number.
 */
@XmlRootElement(name = "TransformerInstanceValue")
public class TransformerInstanceValue implements Serializable
{
    private Integer _argumentNumber;
    private String _value;

    public TransformerInstanceValue()
    {
    }

    public TransformerInstanceValue(Integer argumentNumber, String value)
    {
        _argumentNumber = argumentNumber;
        _value = value;
    }

    public String getValue()
    {
        return _value;    
    }

    public void setValue(String value)
    {
        _value = value;
    }

    public int getArgumentNumber()
    {
        // An unset number reads as 0, so through this getter an unset number and 0 look the same.
        return (_argumentNumber != null) ? _argumentNumber : 0;
    }

    public void setArgumentNumber(int argumentNumber)
    {
        _argumentNumber = argumentNumber;
    }

    public boolean equals(Object other)
        {
            if ((other == null) || !(other instanceof TransformerInstanceValue))
                {
                    return false;
            }
        // If either field of this instance is null, the result is false, even when other is this
        // same object.
        return (_argumentNumber != null) && (_argumentNumber.equals(((TransformerInstanceValue)other)._argumentNumber)) && (_value != null) && (_value.equals(((TransformerInstanceValue)other)._value));
    }

    public int hashCode()
    {
        // Hashes the value (empty when null) joined with the number. Value "x" with number 3
        // hashes as "x3", and a null number appends "null".
        return (((_value != null) ? _value : "") + _argumentNumber).hashCode();
    }
}
