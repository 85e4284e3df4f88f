package com.eldanex.content;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * Content Transfer MIME type definition
 * 
 */
public class MimeType implements Serializable
{
    private String _mimeTypeName = null;
    private List<TeamsIdentifier> _importTransformerIds;
    private String _contentType = null;
    private String _description = null;
    /**
     * Never set means 0, since an int field cannot be null.
     */
    private int _legacyId;
    private Map<String,String> _contentPreProcessMap;
    private Map<String, String> _transformerTypeMap;
    private Map<String,Integer> _sequenceNumberMap;

    @Deprecated
    public int getLegacyId()
    {
        return _legacyId;
    }

    @Deprecated
    public void setLegacyId(int id)
    {
        _legacyId = id;
    }

    /**
     * This name becomes the map key when the object is added to MimeTypes. Changing it afterwards
     * does not re-key that map.
     */
    public String getMimeTypeName()
    {
        return _mimeTypeName;
    }

    public void setMimeTypeName(String mimeTypeName)
    {
        this._mimeTypeName = mimeTypeName;
    }

    /**
     * The generic "Type" for this content
     * 
     * @return the generic type name
     */
    public String getContentType()
    {
        return _contentType;
    }

    /**
     * The generic "Type" for this content
     * 
     * @param type the generic type name to set
     */
    public void setContentType(String type)
    {
        this._contentType = type;
    }

    public String getDescription()
    {
        return _description;
    }

    public void setDescription(String description)
    {
        this._description = description;
    }

    /**
     * @return the importTransformerIds
     */
    public List<TeamsIdentifier> getImportTransformerIds()
    {
        // Setters keep the caller's list and map references rather than copies, so outside changes
        // show through here. Every collection field stays null until it is set.
        return _importTransformerIds;
    }

    /**
     * @param importTransformedIds the importTransformedIds to set
     */
    public void setImportTransformerIds(List<TeamsIdentifier> importTransformedIds)
    {
        this._importTransformerIds = importTransformedIds;
    }

    @Override
    public String toString()
    {
        // Reflection prints every field, including all three maps, so output grows with their
        // size.
        return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
    }

    /**
     * @return the contentPreProcessMap
     */
    public Map<String, String> getContentPreProcessMap()
    {
        return _contentPreProcessMap;
    }

    /**
     * @param contentPreProcessMap the contentPreProcessMap to set
     */
    public void setContentPreProcessMap(Map<String, String> contentPreProcessMap)
    {
        this._contentPreProcessMap = contentPreProcessMap;
    }

    /**
     * @return the sequenceNumberMap
     */
    public Map<String,Integer> getSequenceNumberMap()
    {
        return _sequenceNumberMap;
    }

    /**
     * @param sequenceNumberMap the sequenceNumberMap to set
     */
    public void setSequenceNumberMap(Map<String,Integer> sequenceNumberMap)
    {
        this._sequenceNumberMap = sequenceNumberMap;
    }

	/**
	 * @return transformerTypeMap
	 */
	public Map<String, String> getTransformerTypeMap() 
    {
		return _transformerTypeMap;
	}

	/**
	 * @param transformerTypeMap the transformerTypeMap to set
	 */
	public void setTransformerTypeMap(Map<String, String> transformerTypeMap) 
    {
		this._transformerTypeMap = transformerTypeMap;
	}
}
