package com.eldanex.metadata.inherited;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.CategoryFieldMapId;
import com.eldanex.metadata.ModelCategoryMapId;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Serializable JAXB root element. The inheritance type is held as the string "one" or "all" rather
 * than as the enum, and that string is the marshalled value.
 */
@XmlRootElement(name = "InheritedMetadataField")
public class InheritedMetadataField implements Serializable {

	/** Possible values of inheritance type .*/
	public enum InheritanceType {ONE_LEVEL, ALL_LEVELS};
	
	/**Unique id*/
	private TeamsIdentifier	id;
	
	/**Unique (CategoryId, FieldId) combination*/
	private CategoryFieldMapId categoryFieldMapId;
	
	/**Unique (ModelId, CategoryId) combination*/
	private ModelCategoryMapId modelCategoryMapId;
	
	/**Id of the containing type*/
	private TeamsIdentifier	containerTypeId;
	
	/**Either "one" or "all"*/
	private String inheritanceType;

	public TeamsIdentifier getId() {
		return id;
	}

	public void setId(TeamsIdentifier id) {
		this.id = id;
	}
	
	/**
	 * @return the categoryFieldMapId
	 */
	public CategoryFieldMapId getCategoryFieldMapId() {
		return categoryFieldMapId;
	}

	/**
	 * @param categoryFieldMapId the categoryFieldMapId to set
	 */
	public void setCategoryFieldMapId(CategoryFieldMapId categoryFieldMapId) {
		this.categoryFieldMapId = categoryFieldMapId;
	}

	/**
	 * @return the modelCategoryMapId
	 */
	public ModelCategoryMapId getModelCategoryMapId() {
		return modelCategoryMapId;
	}

	/**
	 * @param modelCategoryMapId the modelCategoryMapId to set
	 */
	public void setModelCategoryMapId(ModelCategoryMapId modelCategoryMapId) {
		this.modelCategoryMapId = modelCategoryMapId;
	}

	/**
	 * @return the containerTypeId
	 */
	public TeamsIdentifier getContainerTypeId() {
		return containerTypeId;
	}

	/**
	 * @param containerTypeId the containerTypeId to set
	 */
	public void setContainerTypeId(TeamsIdentifier containerTypeId) {
		this.containerTypeId = containerTypeId;
	}

	/**
	 * This method checks the inheritance type and returns the
	 * corresponding enum value from InheritedMetadataField.InheritanceType
	 * @return ALL_LEVELS for "all", ONE_LEVEL for any other value, null if not set
	 */
	public InheritanceType getInheritanceTypeEnum(){
		
		// Only the exact, case-sensitive string "all" gives ALL_LEVELS. Any other non-null string,
		// including "one", "ALL" or "", gives ONE_LEVEL. An unset field gives null.
		return (this.inheritanceType == null)? null: (this.inheritanceType.equals("all"))? InheritanceType.ALL_LEVELS: InheritanceType.ONE_LEVEL;
	}
	
	/**
	 * @return the inheritanceType
	 */
	@XmlElement(required = true)
	protected String getInheritanceType() {
		// Returns the raw stored string, which is required when marshalled. It may be a value
		// other than "one" or "all" if it was set through the String setter.
		return inheritanceType;
	}

	/**
	 * @param inheritanceType the inheritanceType to set
	 */
	public void setInheritanceType(InheritanceType inheritanceType) {
		// Anything but ALL_LEVELS, including null, is stored as "one". Passing null therefore
		// never clears the field; only the String setter can set it back to null.
		this.inheritanceType = (inheritanceType == InheritanceType.ALL_LEVELS) ? "all" : "one";
	}
	
	
	/**
	 * @param inheritanceType the inheritanceType to set
	 */
	protected void setInheritanceType(String inheritanceType) {
		// Stored unchecked. Because the enum getter tests only for "all", any other value here
		// reads back as ONE_LEVEL.
		this.inheritanceType = inheritanceType;
	}


}
