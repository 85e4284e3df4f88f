/*
 * Holds MIME type definitions in a LinkedHashMap keyed by each definition's MIME type name, so a
 * lookup by name goes straight to the map, and getMimeTypes returns the definitions in the order
 * they were first inserted. The constructor and setMimeTypes fill the map the same way, and
 * setMimeTypes replaces the whole map rather than adding to it. When two definitions share a name,
 * the later one replaces the earlier value but keeps the earlier one's position.
 */
package com.eldanex.content;

import com.eldanex.common.util.CommonToStringStyle;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * Collection of MIME type definitions, keyed by MIME type name
 * 
 */
public class MimeTypes implements Serializable
{
    private LinkedHashMap<String, MimeType> _idToMimeTypeMap = null;

    /**
     * @param mimeTypes the MIME types to hold; null gives an empty collection
     */
    public MimeTypes(Collection<MimeType> mimeTypes)
    {
        if (mimeTypes == null)
        {
            this._idToMimeTypeMap = new LinkedHashMap<String, MimeType>(0);
        }
        else
        {
            // Setting the capacity to the count with a load factor of 1.0 lets the map hold every
            // entry without rehashing; duplicate names only lower the final size.
            this._idToMimeTypeMap = new LinkedHashMap<String, MimeType>(mimeTypes.size(), 1.0F);

            Iterator<MimeType> mt = mimeTypes.iterator();
            while (mt.hasNext())
            {
                MimeType mimeType = mt.next();
                this._idToMimeTypeMap.put(mimeType.getMimeTypeName(), mimeType);
            }
        }
    }

    /**
     * @return the mimeTypes
     */
    public MimeType[] getMimeTypes()
    {
        return this._idToMimeTypeMap.values().toArray(new MimeType[this._idToMimeTypeMap.size()]);
    }

    /**
     * @param mimeTypes the MIME types to hold; null gives an empty collection
     */
    public void setMimeTypes(Collection<MimeType> mimeTypes)
    {
        if (mimeTypes == null)
        {
            this._idToMimeTypeMap = new LinkedHashMap<String, MimeType>(0);
        }
        else
        {
            this._idToMimeTypeMap = new LinkedHashMap<String, MimeType>(mimeTypes.size(), 1.0F);

            Iterator<MimeType> mt = mimeTypes.iterator();
            while (mt.hasNext())
            {
                MimeType mimeType = mt.next();
                this._idToMimeTypeMap.put(mimeType.getMimeTypeName(), mimeType);
            }
        }
    }

    /**
     * Returns null when no held definition has that name.
     */
    public MimeType getMimeTypeByName(String mimeType)
    {
        return this._idToMimeTypeMap.get(mimeType);
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
    }
}
