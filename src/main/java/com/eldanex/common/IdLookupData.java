package com.eldanex.common;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Extension of BaseLookupData that uses ID as the key
 *
 *
 */
public class IdLookupData extends BaseLookupData implements Serializable, LookupData
{
    /**
     * One comparator instance is shared by all callers of getIdComparator.
     */
    private static Comparator _idComparator = new IdComparator();

    protected Long _id;

    /**
     * Standard constructor
     */
    public IdLookupData()
    {
    }

    /**
     * Construct and initialize
     */
    public IdLookupData(Long id, String name)
    {
        super(name);
        _id = id;
    }

    /**
     * Construct and initialize
     */
    public IdLookupData(Long id, String name, String description,
        Integer sequence)
    {
        super(name, description, sequence);
        _id = id;
    }

    /**
     * Get the ID
     */
    public Long getId()
    {
        return _id;
    }

    /**
     * Set the ID
     */
    public void setId(Long id)
    {
        _id = id;
    }

    /**
     * Get the key
     */
    @Override
    @Hidden
    public String getKey()
    {
        // A missing id gives a null key rather than the text "null".
        if (_id == null)
        {
            return null;
        }

        return _id.toString();
    }


    /**
     * Get the value
     */
    @Override
    @Hidden 
    public String getValue()
    {
        // The pair exposed to lookups is therefore id text to name.
        return super.getName();
    }

    /**
     * Compare by id
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (!(o instanceof IdLookupData))
        {
            return false;
        }

        final IdLookupData idLookupData = (IdLookupData)o;

        // Equality uses only the id. Name, description and sequence are ignored, two objects with
        // null ids are equal, and subclasses compare equal to this class when ids match.
        if (_id != null ? !_id.equals(idLookupData._id)
                : idLookupData._id != null)
        {
            return false;
        }

        return true;
    }

    /**
     * Compute hash code
     */
    @Override
    public int hashCode()
    {
        // This agrees with equals: a null id hashes to 0, like any other null-id instance.
        return (_id != null ? _id.hashCode() : 0);
    }

    /**
     * Get a comparator that compares id
     */
    public static Comparator getIdComparator()
    {
        return _idComparator;
    }
}
