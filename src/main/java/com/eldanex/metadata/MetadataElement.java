package com.eldanex.metadata;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifiable;
import com.eldanex.entity.TeamsIdentifier;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class is the base object for the metadata model objects.
 * In general, each sub class manages access to the object's attributes 
 * using public get and set methods. In some cases, the caller might change
 * the object in a manner that would leave it in an invalid state. As a
 * security measure, all the set methods first check if the object is mutable.
 * The set methods throw an IllegalStateException if the object is not 
 * mutable. This approach assures that the objects returned by the methods in 
 * the API are all in a valid state.
 * 
 * To create a mutable clone of the metadata object, use MetadataUtils.
 */
@XmlSeeAlso(
	{
		MetadataField.class,
		MetadataTableField.class
	})
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CLASS, property = "type", visible=true)
@Schema(name = "MetadataElement",
	subTypes = {
			SwaggerMetadataModel.class,
			SwaggerMetadataCategory.class,
			SwaggerMetadataTable.class,
			SwaggerMetadataField.class,
			SwaggerMetadataTableField.class },
	discriminatorProperty = "type",
	discriminatorMapping = {
			@DiscriminatorMapping(value = "com.eldanex.metadata.MetadataModel", schema = SwaggerMetadataModel.class),
			@DiscriminatorMapping(value = "com.eldanex.metadata.MetadataCategory", schema = SwaggerMetadataCategory.class),
			@DiscriminatorMapping(value = "com.eldanex.metadata.MetadataTable", schema = SwaggerMetadataTable.class),
			@DiscriminatorMapping(value = "com.eldanex.metadata.MetadataField", schema = SwaggerMetadataField.class),
			@DiscriminatorMapping(value = "com.eldanex.metadata.MetadataTableField", schema = SwaggerMetadataTableField.class)
			}
		)
abstract public class MetadataElement implements Cloneable, Serializable,
		TeamsIdentifiable {

	protected String _name;

	protected TeamsIdentifier _id;

	protected transient boolean _objectImmutable = false;

	/**
	 * Default constructor.
	 */
	public MetadataElement() {
	}

	/**
	 * Constructor that sets the supplied identifier.
	 * 
	 * @param id
	 *            Sets Id
	 */
	public MetadataElement(TeamsIdentifier id) {
		_id = id;
	}

	/**
	 * Constructor that sets the supplied identifier and name.
	 * 
	 * @param id
	 *            Sets Id
	 * @param name
	 *            Sets name
	 */
	public MetadataElement(TeamsIdentifier id, String name) {
		_id = id;
		setName(name);
	}

	/**
	 * Returns a TeamsIdentifier that contains the identifier.
	 * 
	 * @return The Id of metadata element.
	 */
	@XmlElement(required = true)
	public TeamsIdentifier getId() {
		return _id;
	}

	/**
	 * Makes a copy of this object.
	 * 
	 * @return The clone of metadata element.   
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException ce) {
			ce.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the name.
	 * 
	 * @return The name of metadata element.
	 */
	@XmlElement(required = true)
	public String getName() {
		return _name;
	}

	/**
	 * Verifies that the object is mutable and throws an exception if it is 
	 * not. Each of the set methods in the model calls this method first.
	 */
	protected void verifyObjectIsMutable() {
		if (! isObjectMutable()) {
			throw new IllegalStateException(
				"This element is not mutable. Elements returned from the API are "
				+ "not mutable. To create a mutable clone of the object, use "
				+ "MetadataUtils.");
		}
	}

	/**
	 * Set the name.
	 * 
	 * @param name Sets element's name.
	 */
	public void setName(String name) {
		verifyObjectIsMutable();
		_name = name;
	}

	/**
	 * Returns true if the element is a sub class of a field.
	 * Sub classes must override this method.
	 * 
	 * @return true if field or false.
	 */
	@XmlTransient
	@Hidden
	public boolean isField() {
		return false;
	}

	/**
	 * Returns true if the element is a container. Sub classes must override 
	 * this method.
	 * 
	 * @return true if container or false.
	 */
	@XmlTransient
	@Hidden
	public boolean isContainer() {
		return false;
	}

	/**
	 * Returns true if the container holds tabular data.
	 * 
	 * @return true if tabular or false.	
	 */
	@XmlTransient
	@Hidden
	public boolean isTabular() {
		return false;
	}

	public void setTabular(boolean tabular) {
	}

	/**
	 * Sets the identifier.
	 * 
	 * @param id Sets Id of metadata element.   
	 */
	public void setId(TeamsIdentifier id) {
		verifyObjectIsMutable();
		this._id = id;
	}
	
	/**
	 * Returns true if the object can be modified.
	 * 
	 * @return true if object has mutability.
	 */
	@XmlTransient
	@Hidden
	public boolean isObjectMutable() {
		return ! _objectImmutable;
	}

	/**
	 * Make the element immutable.
	 */
	protected void makeElementImmutable() {
		_objectImmutable = true;
	}
    
    /**
     * This method returns the fields' values.
     * 
     * @return The string representation of the reflection.
     */
    public String toString()
    {
        return ToStringBuilder.reflectionToString( this, CommonToStringStyle.getStyle());
    }    
}
