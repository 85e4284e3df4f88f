/*
 * Wraps one metadata element, which the schema annotation limits to field and table subtypes,
 * together with its own InheritedMetadataFieldValueID. The id, the tabular check and the two typed
 * getters all read the one metadataElement reference, so identity and shape come from the wrapped
 * element.
 */
package com.eldanex.metadata.inherited;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataElement;
import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataTable;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

public class InheritedMetadataFieldValue extends MetadataElement implements Serializable { 
	
	private InheritedMetadataFieldValueID id;	
	private MetadataElement metadataElement;

	/**
	 * Sets the inherited _objectImmutable flag to false directly, with no check; setValueId calls
	 * verifyObjectIsMutable before it assigns.
	 */
	public void setMutable() {
		super._objectImmutable = false;
	}
	
	@Override
	public void makeElementImmutable() {
		super.makeElementImmutable();
	}

	public void setValueId(
			InheritedMetadataFieldValueID id) {
		this.verifyObjectIsMutable();
		this.id = id;
	}
	
	public InheritedMetadataFieldValueID getValueId() {
		return id;
	}

	/**
	 * @param metadataFieldElement the metadata element to set
	 */
	public void setMetadataElement(MetadataElement metadataFieldElement) {
		this.metadataElement = metadataFieldElement;
	}

	@Schema(description = "limited to MetadataField and MetadataTable subtypes")
	public MetadataElement getMetadataElement() {
		return metadataElement;
	}
	
	/**
	 * Delegates to the wrapped element, so it returns that element's id rather than the
	 * InheritedMetadataFieldValueID held in the id field, and null when no element is set.
	 */
	@Override
	public TeamsIdentifier getId() {
	
		if(metadataElement == null)
			return null;
		return metadataElement.getId();
	}

	@Hidden
	public MetadataField getMetadataField(){
		if(metadataElement != null && metadataElement instanceof MetadataField){
			return (MetadataField) metadataElement;
		}
		else
			return null;
	}
	
	@Hidden
	public MetadataTable getMetadataTable(){
		if(metadataElement != null && metadataElement instanceof MetadataTable){
			return (MetadataTable) metadataElement;
		}
		else
			return null;
	}

	@Override
	public boolean isTabular() {
	
		if(metadataElement != null && metadataElement instanceof MetadataTable)
		{return true;}
		
		return false;
	}

}
