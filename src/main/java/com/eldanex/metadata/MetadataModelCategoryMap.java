package com.eldanex.metadata;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlTransient;

/**
 * This class is a client object class used to represent the model to
 * category mapping as well as the order in which a category is
 * returned within a metadata model.
 *
 */
public class MetadataModelCategoryMap implements Cloneable, Serializable {
	/**
	 * Holds both identifiers. The category and model accessors below delegate to it, so it must
	 * not be null when they are called.
	 */
	private ModelCategoryMapId 		_modelCategoryMapId;
	private Float 					_categorySequence;
		
	/**
	 * Default constructor for MetadataModelCategoryMap objects.
	 */
	public MetadataModelCategoryMap() {
		// Created empty so that setCategoryId and setModelId work on a default-constructed map.
		_modelCategoryMapId = new ModelCategoryMapId();
	}

	/**
	 * Full constructor for MetadataModelCategoryMap objects, specifying the 
	 * metadata model identifier, metadata category identifier, and the category
	 * sequence.
	 * 
	 * @param categoryId Unique ID assigned to the category.
	 * @param modelId Unique ID assigned to the model.
	 * @param fieldSequence Numeric value that specifies the order of the category within its model.
	 */
	public MetadataModelCategoryMap(String categoryId, String modelId, Float fieldSequence) {
		// Argument order is category first, then model, the reverse of the order in the class
		// name.
		_modelCategoryMapId 			= new ModelCategoryMapId(categoryId, modelId);
		// Despite the parameter name, this is the category's order within the model; null is
		// accepted.
		_categorySequence 				= fieldSequence;		
	}
	
	/**
	 * This method is used to retrieve the model/category map for this model.
	 * 
	 * @return The identifier for the map object.
	 */
	public ModelCategoryMapId getModelCategoryMapId() {
		return _modelCategoryMapId;
	}
	
	/**
	 * This method is used to assign the model/category mapping for the category.
	 * 
	 * @param modelCategoryMapId Object that provides both IDs for the category map.
	 */
	public void setModelCategoryMapId(ModelCategoryMapId modelCategoryMapId) {
		// Replacing the identifier object changes both identifiers at once. Passing null makes the
		// id getters and setters throw.
		_modelCategoryMapId = modelCategoryMapId;
	}
	
	/**
	 * This method is used to retrieve the identifier of the category.
	 * 
	 * @return The identifier for the category.
	 */
	@XmlTransient
	@Hidden
	public String getCategoryId() {
		// Excluded from XML and the API schema because the same value travels inside the map
		// identifier property.
		return _modelCategoryMapId.getCategoryId();
	}
	
	/**
	 * This method is used to assign the identifier of the category.
	 * 
	 * @param categoryId The identifier for the category.
	 */
	public void setCategoryId(String categoryId) {
		_modelCategoryMapId.setCategoryId(categoryId);
	}
	
	/**
	 * This method is used to retrieve the identifer of the metadata model that
	 * is mapped to this category.
	 * 
	 * @return The identifier (mandatory) for the metadata model.
	 */
	@XmlTransient
	@Hidden
	public String getModelId() {
		return _modelCategoryMapId.getModelId();
	}

	/**
	 * This method is used to assign the identifier (mandatory) of the metadata model
	 * this category is mapped to.
	 * 
	 * @param modelId Identifier of the metadata model.
	 */
	public void setModelId(String modelId) {
		_modelCategoryMapId.setModelId( modelId);
	}
	
	/**
	 * This method is used to retrieve the category sequence, which indicates the
	 * order in which this category is to be rendered within its associated metadata model.
	 * 
	 * @return Value that indicates the order in which this category is to be rendered.
	 */
	public Float getCategorySequence() {
		return _categorySequence;
	}
	
	/**
	 * This method is used to assign the category sequence, which indicates the order
	 * in which this category is to be rendered within its associated metadata model.
	 * 
	 * @param categorySequence Value that indicates the order in which to display the category.
	 */
	public void setCategorySequence(Float categorySequence) {
		_categorySequence = categorySequence;
	}
	
}
