package com.eldanex.metadata;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A MetadataField represents an attribute (or property) that can be associated
 * with an asset, project, comment, container, or participant.
 *
 * A field is usually displayed to the user as a low-level
 * property, but might sometimes display as a list view.
 * 
 * Within a Metadata model, each attribute is created as a field.
 * A field is used directly to define a single-value attribute.
 * Those with more complex structure extend from MetadataField. 
 * For example, the MetadataTableField is used for tabular data. 
 * 
 */
@XmlRootElement(name = "MetadataField")
@XmlSeeAlso(MetadataTableField.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CLASS, property = "type", visible=true)
@Schema(name = "MetadataField",
	subTypes = {
		MetadataField.class,
		MetadataTableField.class },
	discriminatorProperty = "type",
	discriminatorMapping = {
			@DiscriminatorMapping(value = "\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160\u1160", schema = MetadataField.class),
			@DiscriminatorMapping(value = "com.eldanex.metadata.MetadataTableField", schema = MetadataTableField.class)
		})
public class MetadataField extends MetadataElement implements Cloneable,
		Serializable {

	protected MetadataValue _value;

	protected String _validationRule;

	protected String _defaultValue;

	protected boolean _required = false;

	protected boolean _editable = false;
	
	protected int _dataLength;

    protected int _scale;

	protected String _dataType;

	protected boolean _searchable;

	protected boolean _sortable;

	protected boolean _enabled;

	protected boolean _displayable;

	protected boolean _domained;

	protected String _description;

	protected String _searchableScopeId;
    protected Integer searchableScopeNumId;

    protected String _editType;

	protected String _options;

	protected String _instructions;

	protected TeamsIdentifier _externalDatasourceId;

	protected TeamsIdentifier _domainId;

	protected String _tableName;

	protected String _columnName;
	
	protected String _prompt;
	
	protected boolean _triggerField;

	protected boolean _systemField;
    
    private TeamsNumberIdentifier _restrictionId;
    
    private TeamsIdentifier _cascadingGroupId;

	protected boolean _facetable = false;

	protected boolean _multilingual;
	
	protected String _multilingualTableName;
	/**
	 * Constructor for metadata field.
	 * 
	 * @param id The metadata field identifier.
	 * @param name The metadata field's name.
	 */
	public MetadataField(TeamsIdentifier id, String name) {
		super(id, name);
	}

	/**
	 * Constructor for metadata field.
	 * 
	 * @param id The unique identifier for the metadata field.
	 */
	public MetadataField(TeamsIdentifier id) {
		super(id, id.asString());
	}

	/**
	 * Default constructor that sets identifier of metadata to an empty string.
	 */
	public MetadataField() {
		super(new TeamsIdentifier(""), "");
	}

	/**
	 * Gets the data type.
	 * 
	 * @return The data type.
	 */
	public String getDataType() {
		return _dataType;
	}

	/**
	 * Set the data type.
	 * 
	 * @param type
	 *            The data type.
	 */
	public void setDataType(String type) {
		super.verifyObjectIsMutable();
		_dataType = type;
	}

	/**
	 * Gets the validation rule expression that must evaluate to true in order 
	 * for the value to be considered valid.
	 * 
	 * @return The validation rule.
	 */
	public String getValidationRule() {
		return _validationRule;
	}

	/**
	 * Check if the current object is instance of metadata field.
	 * 
	 * @return true if the object is instance of metadata field.
	 */
	@XmlTransient
	@Hidden
	public boolean isField() {
		return true;
	}

	/**
	 * Check if the current object is container.
	 * 
	 * @return false.
	 */
	@XmlTransient
	@Hidden
	public boolean isContainer() {
		return false;
	}

	/**
	 * Check if the current object is tabular.
	 * 
	 * @return false.
	 */
	@XmlTransient
	@Hidden
	public boolean isTabular() {
		return false;
	}

	/**
	 * Check if the current field has domain.
	 * 
	 * @return true or false.
	 */
	public boolean isDomained() {
		return _domained;
	}

	/**
	 * Returns true if the value is domained.
	 * 
	 * @return Returns true if the value is domained.
	 */
	public boolean getDomained() {
		return _domained;
	}

	/**
	 * Gets the value held by a field.
	 * 
	 * @return The field value.
	 */
	public MetadataValue getValue() {
		return _value;
	}

	/**
	 * Set a value on a field. This can be a simple value, or an object
	 * reference such as metadata.
	 * 
	 * @param value
	 *            The metadata value.
	 */
	public void setValue(MetadataValue value) {
		super.verifyObjectIsMutable();
		_value = value;
	}

	/**
	 * Set a value on a field. This can be a simple value, or an object
	 * reference such as metadata.
	 * 
	 * @param value
	 *            the value to wrap in a metadata value.
	 */
	public void setValue(Object value) {
		setValue(new MetadataValue(value));
	}

	/**
	 * Gets the default value for the field.
	 * 
	 * @return The field's default value.
	 */
	public String getDefaultValue() {
		return _defaultValue;
	}

	/**
	 * Sets the default value for the field.
	 * 
	 * @param value Sets the field's default value.
	 */
	public void setDefaultValue(String value) {
		super.verifyObjectIsMutable();
		_defaultValue = value;
	}

	/**
	 * Returns true if the field is required.
	 * 
	 * @return true if field is required.
	 */
	public boolean isRequired() {
		return _required;
	}

	/**
	 * Returns true if the value is required.
	 * 
	 * @return true if value is required.
	 */
	public boolean getRequired() {
		return _required;
	}

	/**
	 * Set the data length to the supplied value.
	 * 
	 * @param len
	 *            The number of characters required by the value.
	 */
	public void setDataLength(int len) {
		super.verifyObjectIsMutable();
		_dataLength = len;
	}

	/**
	 * Gets the data length.
	 * 
	 * @return The number of characters required by the value.
	 */
	public int getDataLength() {
		return _dataLength;
	}

	/**
	 * Gets the number of digits to the right of the decimal point.
	 * 
	 * @return The number of digits to the right of the decimal point.
	 */
	public int getScale() {
		return _scale;
	}

	/**
	 * Sets number of digits to the right of the decimal point.
	 * 
	 * @param _scale Sets Scale.
	 */
	public void setScale(int _scale) {
		this._scale = _scale;
	}

	/**
	 * Gets the name of the column in which the field is stored.
	 * 
	 * @return The column name.
	 */
	public String getColumnName() {
		return _columnName;
	}

	/**
	 * Gets the description.
	 * 
	 * @return The field's description.
	 */
	public String getDescription() {
		return _description;
	}

	/**
	 * Returns true if the field can be edited by the user.
	 * 
	 * @return true if field is editable.
	 */
	public boolean isEditable() {
		return _editable;
	}

	/**
	 * Returns true if the field can be edited.
	 * 
	 * @return true if field is editable.
	 */
	public boolean getEditable() {
		return _editable;
	}

	/**
	 * Gets the edit type.
	 * 
	 * @return The name of the field's edit type.
	 */
	public String getEditType() {
		return _editType;
	}

	/**
	 * Returns true if the field is enabled.
	 * 
	 * @return true if field is enabled.
	 */
	public boolean isEnabled() {
		return _enabled;
	}

	/**
	 * Returns true if the field is enabled.
	 * 
	 * @return true if field is enabled.
	 */
	public boolean getEnabled() {
		return _enabled;
	}

	/**
	 * Gets the instructions for the field.
	 * 
	 * @return The instructions.
	 */
	public String getInstructions() {
		return _instructions;
	}

	/**
	 * Gets options for the field.
	 * 
	 * @return The options for the field.
	 */
	public String getOptions() {
		return _options;
	}

	/**
	 * Get the prompt for the field.
	 * 
	 * @return The prompt for the field.
	 */
	public String getPrompt() {
		return _prompt;
	}

	/**
	 * Returns true if the field is displayable.
	 * 
	 * @return true if field can be displayed.
	 */
	public boolean isDisplayable() {
		return _displayable;
	}

	/**
	 * Returns true if the field is displayable.
	 * 
	 * @return true if field can be displayed.
	 */
	public boolean getDisplayable() {
		return _displayable;
	}

	/**
	 * Returns true if the field can be used in search.
	 * 
	 * @return true if the field can be used in search.
	 */
	public boolean isSearchable() {
		return _searchable;
	}

	/**
	 * Returns true if the field can be used in search.
	 * 
	 * @return true if the field can be used in search.
	 */
	public boolean getSearchable() {
		return _searchable;
	}

	/**
	 * Gets the identifier of the field that contains the value for controlled searching.
	 * 
	 * @return The identifier of the field that contains the value for controlled searching.
	 */
	public String getSearchableScopeId() {
		return _searchableScopeId;
	}

	/**
	 * Returns true if the field can be used for sorting.
	 * 
	 * @return true if the field can be used for sorting.
	 */
	public boolean isSortable() {
		return _sortable;
	}

	/**
	 * Returns true if the field can be used for sorting.
	 * 
	 * @return true if the field can be used for sorting.
	 */
	public boolean getSortable() {
		return _sortable;
	}

	/**
	 * Gets the name of the table in which the field is stored.
	 * 
	 * @return The name of the table in which the field is stored.
	 */
	public String getTableName() {
		return _tableName;
	}

	/**
	 * Sets the name of the column in which the field is stored.
	 * 
	 * @param string
	 *            The name of the column in which field is stored.
	 */
	public void setColumnName(String string) {
		super.verifyObjectIsMutable();

		_columnName = string;
	}

	/**
	 * Sets the field's description.
	 * 
	 * @param string
	 *            Set the field's description.
	 */
	public void setDescription(String string) {
		super.verifyObjectIsMutable();

		_description = string;
	}

	/**
	 * Sets domained.
	 * 
	 * @param b
	 *            Sets true if the field has domain otherwise false.
	 */
	public void setDomained(boolean b) {
		super.verifyObjectIsMutable();

		_domained = b;
	}

	/**
	 * Set the field as editable.
	 * 
	 * @param b
	 *            TRUE to set the field as editable.
	 */
	public void setEditable(boolean b) {
		super.verifyObjectIsMutable();

		_editable = b;
	}

	/**
	 * Set the edit type.
	 * 
	 * @param string
	 *            The edit type.
	 */
	public void setEditType(String string) {
		super.verifyObjectIsMutable();

		_editType = string;
	}

	/**
	 * Sets the field enabled status.
	 * 
	 * @param b
	 *            TRUE if enabled.
	 */
	public void setEnabled(boolean b) {
		super.verifyObjectIsMutable();

		_enabled = b;
	}

	/**
	 * Set instructions.
	 * 
	 * @param string
	 *            Set instructions such as "This field contains the name of
	 *            the book".
	 */
	public void setInstructions(String string) {
		super.verifyObjectIsMutable();

		_instructions = string;
	}

	/**
	 * Set options.
	 * 
	 * @param string
	 *            Set options such as "1;2;3".
	 */
	public void setOptions(String string) {
		super.verifyObjectIsMutable();

		_options = string;
	}

	/**
	 * Set prompt.
	 * 
	 * @param string
	 *            Set prompt value.
	 */
	public void setPrompt(String string) {
		super.verifyObjectIsMutable();

		//Prompt and name must be the same
		_prompt = string;
		super.setName(string);
	}

	/**
	 * Sets whether the field is required.
	 * 
	 * @param b
	 *            TRUE if the field is required.
	 */
	public void setRequired(boolean b) {
		super.verifyObjectIsMutable();

		_required = b;
	}

	/**
	 * Specifies whether field can be displayed.
	 * 
	 * @param b
	 *            TRUE to make the field visible.
	 */
	public void setDisplayable(boolean b) {
		super.verifyObjectIsMutable();

		_displayable = b;
	}

	/**
	 * Specifies whether field can be searched.
	 * 
	 * @param b
	 *            TRUE to make the field searchable.
	 */
	public void setSearchable(boolean b) {
		super.verifyObjectIsMutable();

		_searchable = b;
	}

	/**
	 * Sets the identifier of the field that contains the value for controlled searching.
	 * 
	 * @param i
	 *            Sets Identifier.
	 */
	public void setSearchableScopeId(String i) {
		super.verifyObjectIsMutable();

		_searchableScopeId = i;
		try {
			searchableScopeNumId = (i != null) ? Integer.valueOf(i) : null;
		} catch (NumberFormatException e) {
			searchableScopeNumId = null;
		}
	}

	/**
	 * Specifies whether field can be used to sort.
	 * 
	 * @param b
	 *            TRUE to make the field sortable.
	 */
	public void setSortable(boolean b) {
		super.verifyObjectIsMutable();

		_sortable = b;
	}

	/**
	 * Sets the name of the table in which the field is stored.
	 * 
	 * @param string
	 *            The name of the table in which field is stored.
	 */
	public void setTableName(String string) {
		super.verifyObjectIsMutable();

		_tableName = string;
	}

	/**
	 * Sets the validation rule expression.
	 * 
	 * @param string
	 *            Sets validation rule such as len(field) = 10.
	 */
	public void setValidationRule(String string) {
		super.verifyObjectIsMutable();

		_validationRule = string;
	}

	/**
	 * Gets the identifier of the external datasource.
	 * 
	 * @return The identifier of the external datasource.
	 */
	public TeamsIdentifier getExternalDatasourceId() {
		return _externalDatasourceId;
	}

	/**
	 * Sets the identifier of the external datasource.
	 * 
	 * @param id
	 *            The identifier of the external datasource.
	 */
	public void setExternalDatasourceId(TeamsIdentifier id) {
		super.verifyObjectIsMutable();

		_externalDatasourceId = id;
	}

	/**
	 * Returns true if the field is of external type.
	 * 
	 * @return true if field is of external type.
	 */
	@XmlTransient
	@Hidden
	public boolean isExternal() {
		TeamsIdentifier datasourceId = getExternalDatasourceId();
		
		if (datasourceId != null && !datasourceId.getTeamsId().equals("")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Gets the domain identifier.
	 * 
	 * @return The domain identifier.
	 */
	public TeamsIdentifier getDomainId() {
		return _domainId;
	}

	/**
	 * Sets domain ID.
	 * 
	 * @param identifier
	 *            Sets domain ID.
	 */
	public void setDomainId(TeamsIdentifier identifier) {
		super.verifyObjectIsMutable();

		_domainId = identifier;
	}

	public TeamsNumberIdentifier getRestrictionId() {
		return _restrictionId;
	}
    
    public void setRestrictionId(TeamsNumberIdentifier restrictionId) {
		this._restrictionId = restrictionId;
	}
    
	public TeamsIdentifier getCascadingGroupId() {
		return _cascadingGroupId;
	}
    
    public void setCascadingGroupId(TeamsIdentifier cascadingGroupId) {
		this._cascadingGroupId = cascadingGroupId;
	}
	/**
	 * Check is value null
	 * 
	 * @return True if value is null, false otherwise.
	 */
	public boolean hasNullValue() {
		if (_value == null || _value.getValue() == null) {
			return true;
		}
		return false;
	}

	/**
	 * This method returns the fields' values.
	 * 
	 * @return The string representation of the reflection.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				CommonToStringStyle.getStyle());
	}

	public boolean isTriggerField() {
		return _triggerField;
	}

	public void setTriggerField(boolean triggerField) {
		this._triggerField = triggerField;
	}

	public boolean isFacetable() {
		return _facetable;
	}

	public void setFacetable(boolean facetable) {
		this._facetable = facetable;
	}
	
	public String getMultilingualTableName() {
		return _multilingualTableName;
	}

	public void setMultilingualTableName(String string) {
		super.verifyObjectIsMutable();
		
		_multilingualTableName = string;
	}	

	/**
	 * @return the _multilingual
	 */
	public boolean isMultilingual() {
		return _multilingual;
	}
	/**
	 * @param b
	 *            the _multilingual to set
	 */
	public void setMultilingual(boolean b) {
		super.verifyObjectIsMutable();
		_multilingual = b;
	}

	/**
	 * @return the _systemField
	 */
	public boolean isSystemField() {
		return _systemField;
	}

	public void setSystemField(boolean systemField) {
		this._systemField = systemField;
	}

    public Integer getSearchableScopeNumId() {
        return searchableScopeNumId;
    }

    public void setSearchableScopeNumId(Integer searchableScopeNumId) {
        this.searchableScopeNumId = searchableScopeNumId;
        this._searchableScopeId = (searchableScopeNumId != null) ?searchableScopeNumId.toString() : null;
    }

    
}
