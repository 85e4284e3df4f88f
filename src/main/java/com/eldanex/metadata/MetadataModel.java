package com.eldanex.metadata;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class is a client object class that represents a metadata model,
 * which represents a collection of fields and their values associated with
 * a object managed in a TEAMS system.  Metadata models are typically mapped
 * to attributes of specific categories, the collection of which represents
 * the model itself.
 *
 */
@XmlRootElement(name="MetadataModel")
public class MetadataModel
	extends MetadataCollection
	implements Cloneable, Serializable
{
	// Object types associated with metadata models
	public enum MODEL_OBJECT_TYPES {ASSET, FOLDER, CLIP};
	
	/**
	 * Legacy integer identifier of the model, kept for backward
	 * compatibility with releases where models were identified as integers.
	 */
	protected int 	_legacyId;
	/**
	 * Stored as a free string; nothing here ties it to the MODEL_OBJECT_TYPES constants.
	 */
	private String _objectType;
	
	// Indicates whether the model references attributes that
	// have multiple languages
	private boolean _hasMultilingualFields = false;
	
	/**
	 * Default constructor for MetadataModel objects.
	 */
	public MetadataModel() {
		super();
	}
	/**
	 * Full constructor for metadata models, which accepts the model identifier
	 * and name.
	 * 
	 * @param id Class identifier for the model.
	 * @param name Name to assign to the model.
	 */
	public MetadataModel(TeamsIdentifier id, String name) {
		super(id, name);
	}
	
	/**
	 * This method is used to retrieve the category collection assigned to the
	 * metadata model.  Categories represent the superset of all fields associated
	 * with a specific model.
	 * 
	 * @return Categories assigned to the metadata model.
	 */
	@XmlTransient
	@Hidden
	public MetadataCategory[] getCategories() {
		MetadataCategory[] ret;
		// An empty model yields a zero-length array rather than null, so callers can iterate
		// without a check.
		if ( super.size() == 0 ) {
			ret = new MetadataCategory[0];
		} else {
			List metadataCategories = super.getMetadataElementList();
			// Every element must be a MetadataCategory, or toArray throws ArrayStoreException.
			ret = (MetadataCategory[]) metadataCategories.toArray( new MetadataCategory[metadataCategories.size()] );
		}
		return ret;
	}
	
	/**
	 * This method is used to assign the category collection for the model.
	 * 
	 * @param categories Categories to assign to the metadata model.
	 */
	public void setCategories(MetadataCategory[] categories) {
		// A null array makes Arrays.asList throw NullPointerException before the collection is
		// touched.
		super.setMetadataElements( Arrays.asList(categories) );
	}
	
	/**
	 * This method is used to assign a collection of categories assigned to
	 * a metadata model.
	 * 
	 * @param categoryList List of categories to associate with the metadata model.
	 */
	public void setCategories(List categoryList) {
		super.setMetadataElements( categoryList );
	}
	
	/**
	 * This method is used to retrieve the legacy integer identifier of this model.
	 * 
	 * @return Legacy model identifier
	 */
	public int getLegacyId() { return _legacyId; }
	public void setLegacyId(int legacyId) { _legacyId = legacyId; }
	
	/**
	 * This method is used to generate a string representation of the metadata model object.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());	
	}
	
	/**
	 * This method is used to generate a hash code for the metadata model object.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the identifier feeds the hash, matching equals. A null identifier gives 31 * 1 + 0
		// = 31.
		result = prime * result + ((getId() == null) ? 0 : getId().hashCode());
		return result;
	}
	
	/**
	 * This method is used to compare the contents of one metadata model with another
	 * to determine if another metadata model is equal to it.
	 */
	public boolean equals(Object o) {
		boolean isEqual = false;
		// Two models are equal when their identifiers are equal. Name, categories and other fields
		// are ignored, and any argument that is not a MetadataModel, including null, is unequal.
		if ( o instanceof MetadataModel ) {
			MetadataModel testModel = (MetadataModel) o;
			if ( testModel.getId() == null ? this.getId() == null : testModel.getId().equals(this.getId()) ) {
				isEqual = true;
			}
		}
		return isEqual;
	}
	public String getObjectType() {
		return _objectType;
	}
	public void setObjectType(String _objectType) {
		this._objectType = _objectType;
	}
	
	public boolean getHasMultilingualFields() {
		return _hasMultilingualFields;
	}
	
	public void setHasMultilingualFields(boolean _hasMultilingualFields) {
		this._hasMultilingualFields = _hasMultilingualFields;
	}

}
