package com.eldanex.asset.metadata;

import com.eldanex.asset.metadata.services.MetadataBasedOnAssetPropertyRequest;
import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataModel;
import com.eldanex.metadata.MetadataTableSortRequest;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The AssetMetadataRequest class allows for
 * configuration of asset metadata load request. For the domain of
 * fields that are to be loaded the caller may specify either the set of
 * TeamsIdentifier ids of the specific fields, a property request of Asset
 * property settings that specify the desired set of fields, or whether the
 * model metadata is to be loaded. Setting one of these clears the others.
 * Further options cover table sorting, the metadata models to return, a
 * preference id, filtering fields by model and loading multilingual field values.
 */
@XmlType(namespace = "http://www.eldanex.com/api/xsd")
public class AssetMetadataRequest implements Serializable
{

	/**
	 * The first three fields are alternative ways to choose the fields to load. Each of their
	 * setters nulls the other two, while the constructors set just one and leave the rest null.
	 */
	protected TeamsIdentifier[] _fieldIds;
	protected MetadataBasedOnAssetPropertyRequest _assetPropertyRequest;
	/**
	 * Boolean rather than boolean, so that null can mean this choice is not made, which is what
	 * the other two setters leave behind.
	 */
	protected Boolean _loadModelMetadata;
	/**
	 * Stored as a primitive although its accessors use Boolean, so it is false until set and never
	 * null.
	 */
	protected boolean filterFieldsByModel;
	protected MetadataTableSortRequest _tableSortRequest;
	protected MetadataModel[] metadataModelsToReturn;
	protected TeamsIdentifier preferenceId;
	/**
	 * Independent of the field-selection choices; none of their setters touch it.
	 */
	private boolean _loadMultilingualFieldValues = false;

	/**
	 * Default constructor
	 */
	public AssetMetadataRequest()
	{
		super();
	}

	/**
	 * This is a convenience constructor which will configure this object to
	 * load the fields with the given ids.
	 * 
	 * @param fieldIds
	 *            ids of the specific fields to be loaded.
	 */
	public AssetMetadataRequest(TeamsIdentifier[] fieldIds)
	{
		super();
		// The array is stored by reference, so later changes to the caller's array show through in
		// this request.
		_fieldIds = fieldIds;
	}

	/**
	 * @param assetPropertyRequest
	 *            asset property settings that select the fields to be loaded.
	 */
	public AssetMetadataRequest(MetadataBasedOnAssetPropertyRequest assetPropertyRequest)
	{
		super();
		_assetPropertyRequest = assetPropertyRequest;
	}

	/**
	 * @param loadModelMetadata
	 *            whether the model metadata is to be loaded.
	 */
	public AssetMetadataRequest(Boolean loadModelMetadata)
	{
		super();
		_loadModelMetadata = loadModelMetadata;
	}

	/**
	 * Convenience method to retrieve value of AssetPropertyRequest field
	 * 
	 * @return AssetPropertyRequest value
	 */
	public MetadataBasedOnAssetPropertyRequest getAssetPropertyRequest()
	{
		return _assetPropertyRequest;
	}

	/**
	 * This method is used to programmatically set the AssetPropertyRequest
	 * field Also sets loadModelMetadata and fieldIds to null, this ensures that
	 * setting the asset property has no unexpected consequences
	 * 
	 * @param assetPropertyRequest
	 *            New value to set.
	 */
	public void setAssetPropertyRequest(MetadataBasedOnAssetPropertyRequest assetPropertyRequest)
	{
		// The other two choices are cleared even when the new value is null, so passing null
		// leaves none of the three choices set.
		_assetPropertyRequest = assetPropertyRequest;
		_loadModelMetadata = null;
		_fieldIds = null;
	}

	public TeamsIdentifier[] getFieldIds()
	{
		return _fieldIds;
	}

	/**
	 * This method is used to programmatically set the FieldIds field Also sets
	 * loadModelMetadata to null, and asset property to null this
	 * ensures that setting the fieldIds has no unexpected consequences
	 * 
	 * @param fieldIds
	 *            New value to set.
	 */

	public void setFieldIds(TeamsIdentifier[] fieldIds)
	{
		_fieldIds = fieldIds;
		_loadModelMetadata = null;
		_assetPropertyRequest = null;
	}

	/**
	 * Returns the metadataModelsToReturn field. Only Meta data model nodes
	 * that are specified by this field will be returned.
	 * It will stop the service from returning any nodes that are not specified.
	 * 
	 * @return metadataModelsToReturn
	 *            - These will be either metadata model names i.e Content or
	 *            SemGroup, metadata model IDs i.e 1 or 2 or AllModels i.e. the
	 *            root/folder level model. This is useful for stopping the
	 *            parsing of data like the root model content node if you just
	 *            want the root model to be completed.
	 */

	public MetadataModel[] getMetadataModelsToReturn()
	{
		return metadataModelsToReturn;
	}

	public void setMetadataModelsToReturn(MetadataModel[] metadataModelsToReturn)
	{
		this.metadataModelsToReturn = metadataModelsToReturn;
	}

	/**
	 * Whether all metadata, or metadata model and field metadata (without
	 * values) should be loaded - no field value nodes are loaded with this
	 * method - use the assetPropertyRequest or fieldIds property to load field
	 * values.
	 * 
	 * @return Boolean value - True if metadata model nodes are loaded.
	 */
	public Boolean getLoadModelMetadata()
	{
		return _loadModelMetadata;
	}

	/**
	 * This method is used to programmatically set the LoadModelMetadata field
	 * value Also sets assetPropertyRequest and fieldIds to
	 * null, this ensures that setting the loadModelMetadata has no unexpected
	 * consequences
	 * 
	 * @param loadModelMetadata
	 *            New value to set.
	 */
	public void setLoadModelMetadata(Boolean loadModelMetadata)
	{
		_loadModelMetadata = loadModelMetadata;
		_assetPropertyRequest = null;
		_fieldIds = null;

	}

	public MetadataTableSortRequest getTableSortRequest()
	{
		return _tableSortRequest;
	}

	/**
	 * This method is used to programmatically set the TableSortRequest field
	 * 
	 * @param tableSortRequest
	 *            Instance of MetadataTableSortRequest to set
	 */
	public void setTableSortRequest(MetadataTableSortRequest tableSortRequest)
	{
		_tableSortRequest = tableSortRequest;
	}

	public String toString()
	{
		// Built by reflection over every field, so fields added later appear without changes here.
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
	}

	/**
	 * @return the filterFieldsByModel
	 */
	public Boolean isFilterFieldsByModel()
	{
		return filterFieldsByModel;
	}

	/**
	 * Whether only models with fields matching the FieldIds/asset property
	 * should have the fields returned.
	 * 
	 * @param filterFieldsByModel
	 *            new value to set.
	 */
	public void setFilterFieldsByModel(Boolean filterFieldsByModel)
	{
		// A null value is stored as false in the primitive field.
		this.filterFieldsByModel = Boolean.TRUE.equals(filterFieldsByModel);
	}

	/**
	 * Convenience method to retrieve value of PreferenceId field
	 * 
	 * @return PreferenceId value
	 */
	public TeamsIdentifier getPreferenceId()
	{
		return preferenceId;
	}

	/**
	 * This method is used to programmatically set the PreferenceId field Also
	 * sets loadModelMetadata and assetPropertyRequest to null
	 * 
	 * @param preferenceId
	 *            New value to set.
	 */
	public void setPreferenceId(TeamsIdentifier preferenceId)
	{
		// Clears loadModelMetadata and the asset property request but keeps fieldIds, so a
		// preference id stays combined with any explicit field ids already set.
		this.preferenceId = preferenceId;
		_loadModelMetadata = null;
		_assetPropertyRequest = null;
	}

	public boolean isLoadMultilingualFieldValues()
	{
		return _loadMultilingualFieldValues;
	}

	public void setLoadMultilingualFieldValues(boolean loadMultilingualFieldValues)
	{
		_loadMultilingualFieldValues = loadMultilingualFieldValues;
	}

}
