package com.eldanex.metadata;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * This class is used to represent the set of "editable" properties that 
 * may be modified for fields of a certain type.
 *
 */
public class MetadataFieldEditPermission implements Serializable {
	/**
	 * Each flag below records only whether the matching property of a field may be changed, not
	 * the property's value. Every flag starts false, so a new instance allows no edits until
	 * setters are called. No serialVersionUID is declared, so adding or renaming a member changes
	 * the default one and older serialized instances no longer deserialize.
	 */
	private TeamsIdentifier _id;
	private boolean _required;
	private boolean _editable;
	private boolean _dataLength;
	private boolean _dataType;
	private boolean _searchable;
	private boolean _sortable;
	private boolean _enabled;
	private boolean _displayable;
	private boolean _domained;
	private boolean _tabular;
	private boolean _description;
	private boolean _editType;
	private boolean _domainId;
	private boolean _tableName;
	private boolean _columnName;
	private boolean _prompt;
	private boolean _metaTableId;
	private boolean _metaTableSeq;
	private boolean _externalDatasourceId;
	private boolean _searchableScopeId;
	private boolean _facetable;
	
	/**
	 * Nothing is assigned here, so the identifier is null and every permission is false until set.
	 */
	public MetadataFieldEditPermission() {
		
	}

	
	
	/**
	 * @return the _id
	 */
	public TeamsIdentifier getId() {
		// The identifier is returned as stored and is null on an instance built by the no-argument
		// constructor.
		return _id;
	}
	/**
	 * @param id the _id to set
	 */
	public void setId(TeamsIdentifier id) {
		_id = id;
	}
	
	/**
	 * @return the _searchableScopeId
	 */
	public boolean isSearchableScopeId() {
		// Boolean getters use the is prefix, so bean tools expose each property under the field
		// name without the underscore, for example searchableScopeId.
		return _searchableScopeId;
	}

	/**
	 * @param searchableScopeId the _searchableScopeId to set
	 */
	public void setSearchableScopeId(boolean searchableScopeId) {
		_searchableScopeId = searchableScopeId;
	}

	/**
	 * @return the _required
	 */
	public boolean isRequired() {
		return _required;
	}
	/**
	 * @param required the _required to set
	 */
	public void setRequired(boolean required) {
		_required = required;
	}
	/**
	 * @return the _editable
	 */
	public boolean isEditable() {
		return _editable;
	}
	/**
	 * @param editable the _editable to set
	 */
	public void setEditable(boolean editable) {
		_editable = editable;
	}
	/**
	 * @return the _dataLength
	 */
	public boolean isDataLength() {
		// Flags named after a field property, such as dataType and tableName, hold no length, type
		// or name themselves; they only say whether that property may be edited.
		return _dataLength;
	}
	/**
	 * @param dataLength the _dataLength to set
	 */
	public void setDataLength(boolean dataLength) {
		_dataLength = dataLength;
	}
	/**
	 * @return the _dataType
	 */
	public boolean isDataType() {
		return _dataType;
	}
	/**
	 * @param dataType the _dataType to set
	 */
	public void setDataType(boolean dataType) {
		_dataType = dataType;
	}
	/**
	 * @return the _searchable
	 */
	public boolean isSearchable() {
		return _searchable;
	}
	/**
	 * @param searchable the _searchable to set
	 */
	public void setSearchable(boolean searchable) {
		_searchable = searchable;
	}
	/**
	 * @return the _sortable
	 */
	public boolean isSortable() {
		return _sortable;
	}
	/**
	 * @param sortable the _sortable to set
	 */
	public void setSortable(boolean sortable) {
		_sortable = sortable;
	}
	/**
	 * @return the _enabled
	 */
	public boolean isEnabled() {
		return _enabled;
	}
	/**
	 * @param enabled the _enabled to set
	 */
	public void setEnabled(boolean enabled) {
		_enabled = enabled;
	}
	/**
	 * @return the _displayable
	 */
	public boolean isDisplayable() {
		return _displayable;
	}
	/**
	 * @param displayable the _displayable to set
	 */
	public void setDisplayable(boolean displayable) {
		_displayable = displayable;
	}
	/**
	 * @return the _domained
	 */
	public boolean isDomained() {
		return _domained;
	}
	/**
	 * @param domained the _domained to set
	 */
	public void setDomained(boolean domained) {
		_domained = domained;
	}
	/**
	 * @return the _description
	 */
	public boolean isDescription() {
		return _description;
	}
	/**
	 * @param description the _description to set
	 */
	public void setDescription(boolean description) {
		_description = description;
	}
	/**
	 * @return the _editType
	 */
	public boolean isEditType() {
		return _editType;
	}
	/**
	 * @param editType the _editType to set
	 */
	public void setEditType(boolean editType) {
		_editType = editType;
	}
	/**
	 * @return the _domainId
	 */
	public boolean isDomainId() {
		return _domainId;
	}
	/**
	 * @param domainId the _domainId to set
	 */
	public void setDomainId(boolean domainId) {
		_domainId = domainId;
	}
	/**
	 * @return the _tableName
	 */
	public boolean isTableName() {
		return _tableName;
	}
	/**
	 * @param tableName the _tableName to set
	 */
	public void setTableName(boolean tableName) {
		_tableName = tableName;
	}
	/**
	 * @return the _columnName
	 */
	public boolean isColumnName() {
		return _columnName;
	}
	/**
	 * @param columnName the _columnName to set
	 */
	public void setColumnName(boolean columnName) {
		_columnName = columnName;
	}
	/**
	 * @return the _prompt
	 */
	public boolean isPrompt() {
		return _prompt;
	}
	/**
	 * @param prompt the _prompt to set
	 */
	public void setPrompt(boolean prompt) {
		_prompt = prompt;
	}
	/**
	 * @return the _tabular
	 */
	public boolean isTabular() {
		return _tabular;
	}
	/**
	 * @param tabular the _tabular to set
	 */
	public void setTabular(boolean tabular) {
		_tabular = tabular;
	}
	/**
	 * @return the _metaTableId
	 */
	public boolean isMetaTableId() {
		return _metaTableId;
	}
	/**
	 * @param metaTableId the _metaTableId to set
	 */
	public void setMetaTableId(boolean metaTableId) {
		_metaTableId = metaTableId;
	}
	/**
	 * @return the _metaTableSeq
	 */
	public boolean isMetaTableSeq() {
		return _metaTableSeq;
	}
	/**
	 * @param metaTableSeq the _metaTableSeq to set
	 */
	public void setMetaTableSeq(boolean metaTableSeq) {
		_metaTableSeq = metaTableSeq;
	}
	/**
	 * @return the _externalDatasourceId
	 */
	public boolean isExternalDatasourceId() {
		return _externalDatasourceId;
	}
	/**
	 * @param externalDatasourceId the _externalDatasourceId to set
	 */
	public void setExternalDatasourceId(boolean externalDatasourceId) {
		_externalDatasourceId = externalDatasourceId;
	}

	/**
	 * @return the _facetable
	 */
	public boolean isFacetable() {
		return _facetable;
	}

	/**
	 * @param facetable the _facetable to set
	 */
	public void setFacetable(boolean facetable) {
		_facetable = facetable;
	}	
	
}
