package com.eldanex.asset.metadata.services;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.metadata.interfaces.AssetMetadataService;
import com.eldanex.asset.metadata.interfaces.AssetMetadataServiceLocal;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataModel;
import com.eldanex.metadata.MetadataTableSortRequest;
import com.eldanex.metadata.MetadataValue;
import com.eldanex.security.SecuritySession;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client-side facade for the asset metadata EJB. Each call goes through
 * BaseServices.executeEjbMethod by method name, so each name string must match the bean's method
 * and each params array must follow its parameter order.
 */
public class AssetMetadataServices extends BaseServices
{

    private static final Log log = LogFactory.getLog(AssetMetadataServices.class);
    /**
     * Created eagerly when the class loads and shared by all callers through getInstance(). The
     * constructor is protected, so callers cannot create other instances directly.
     */
    private static final AssetMetadataServices _instance = new AssetMetadataServices();
    
    protected AssetMetadataServices()
    {
        // Hands both the local and the remote service interface types to BaseServices for the
        // calls below.
        super(AssetMetadataServiceLocal.class, AssetMetadataService.class);
    }
    
    public static final AssetMetadataServices getInstance()
    {
        return _instance;
    }
    
    /**
     * Retrieves the given metadata fields for each of the given assets
     * @param assetIds - The list of assets to read.
     * @param metadataFieldIds - the list of metadata fields to return
     * @return A MetadataCollection for each asset
     * @throws BaseTeamsException
     */
    public MetadataCollection[] retrieveMetadataForAssets(AssetIdentifier[] assetIds, TeamsIdentifier[] metadataFieldIds, MetadataTableSortRequest tableSortRequest, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveMetadataForAssets()");
        // The order of these arguments is the bean method's parameter order. Reordering them
        // breaks the call even though it still compiles.
        Object[] params = {assetIds, metadataFieldIds, tableSortRequest, session };
        // This cast is only checked at run time. If the bean returns a different type, the result
        // is a ClassCastException rather than a compile error.
        MetadataCollection[] ret = (MetadataCollection[]) super.executeEjbMethod("retrieveMetadataForAssets", params);
        log.trace("<<retrieveMetadataForAssets()");
        return ret;
    }

    /**
     * Reads across all the Metadata fields (models) for the given assets
     * @param assetIds The list of assets to read.
     * @return A MetadataModel for each asset.
     * @throws BaseTeamsException
     */
    public MetadataModel[] retrieveModelMetadataForAssets(AssetIdentifier[] assetIds, MetadataTableSortRequest tableSortRequest, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveModelMetadataForAssets()");
        Object[] params = {assetIds, tableSortRequest, session};
        MetadataModel[] ret = (MetadataModel[]) super.executeEjbMethod("retrieveModelMetadataForAssets", params);
        log.trace("<<retrieveModelMetadataForAssets()");
        return ret;       
    }
   
    public List<TeamsIdentifier> retrieveMetadataModelIdsForAssets(List<TeamsIdentifier> assetIds, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveMetadataModelIdsForAssets()");
        Object[] params = {assetIds, session};
        // This is an unchecked generic cast. The element type of the returned list is not verified
        // here, so a wrong element type only shows up where an element is used.
        List<TeamsIdentifier> result = (List<TeamsIdentifier>) super.executeEjbMethod("retrieveMetadataModelIdsForAssets", params);
        log.trace("<<retrieveMetadataModelIdsForAssets()");
        return result;       
    }
   
    /**
     * Reads a subset of the Metadata Fields across a range of assets
     * @param assetIds - The list of assets to read.
     * @param metadataModels - The metadata models to return.
     * @return A MetadataModel for each asset.
     * @throws BaseTeamsException
     */
    public MetadataModel[] retrievePartialModelMetadataForAssets(AssetIdentifier[] assetIds, MetadataModel[] metadataModels, MetadataTableSortRequest tableSortRequest, SecuritySession session) throws BaseTeamsException
    {
        // The "by MetadataModels" suffix tells these trace lines apart from those of the
        // full-model read.
        log.trace(">>retrieveModelMetadataForAssets() by MetadataModels");
        Object[] params = {assetIds, metadataModels, tableSortRequest, session};
        MetadataModel[] ret = (MetadataModel[]) super.executeEjbMethod("retrievePartialModelMetadataForAssets", params);
        log.trace("<<retrieveModelMetadataForAssets() by MetadataModels");
        return ret;
    }

    /**
     * Retrieves metadata for the given assets based on an asset property value
     * @param assetIds - list of assets to read.
     * @param metadataRequest - the asset and metadata table corresponding to the property value desired
     * @return A MetadataCollection for each asset
     * @throws BaseTeamsException
     */
    public MetadataCollection[] retrieveMetadataBasedOnAssetPropertyValue(AssetIdentifier[] assetIds, MetadataBasedOnAssetPropertyRequest metadataRequest, MetadataTableSortRequest tableSortRequest, SecuritySession session)
        throws BaseTeamsException
    {
        log.trace(">>retrieveMetadataBasedOnAssetPropertyValue()");
        Object[] params = {assetIds, metadataRequest, tableSortRequest, session};
        MetadataCollection[] ret = (MetadataCollection[]) super.executeEjbMethod("retrieveMetadataBasedOnAssetPropertyValue", params);
        log.trace("<<retrieveMetadataBasedOnAssetPropertyValue()");
        return ret;        
    }
    
    /**
     * Saves the given metadata fields for each of the given assets
     * @param assetIds - the list of assets to save to.
     * @param metadataFieldsToSave The list of fields to save.
     * @throws BaseTeamsException
     */
    public void saveMetadataForAssets(AssetIdentifier[] assetIds, MetadataField[] metadataFieldsToSave, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>saveMetadataForAssets()");
        Object[] params = {assetIds, metadataFieldsToSave, session};
        // Nothing is returned to the caller. Failures reach the caller only as a
        // BaseTeamsException.
        super.executeEjbMethod("saveMetadataForAssets", params);
        log.trace("<<saveMetadataForAssets()");
    }
    
    /**
     * Retrieves the specified field for a given asset and version
     * @param assetId - the asset and version to read from.
     * @param fieldId - the field to read from
     * @return the MetadataField retrieved
     * @throws BaseTeamsException
     */
    public MetadataField retrieveMetadataFieldForAsset(AssetIdentifier assetId, TeamsIdentifier fieldId, SecuritySession session) throws BaseTeamsException
    {
        // Wraps the single field id in an array, reads it, then picks the field back out by the
        // same id. fieldId must not be null, since it is dereferenced before any call.
        return (MetadataField) retrieveMetadataForAsset(assetId, fieldId.asTeamsIdArray(), session).findElementById(fieldId);
    }
    
    /**
     * Retrieves the values of the listed fields for a given asset and version
     * @param assetId - the asset and version to read from.
     * @param fieldIds - the fields to read from
     * @return MetadataCollection with values
     * @throws BaseTeamsException
     */
    public MetadataCollection retrieveMetadataForAsset(AssetIdentifier assetId, TeamsIdentifier[] fieldIds, SecuritySession session) throws BaseTeamsException
    {
        // Exactly one asset is sent, so element 0 is its collection. No sort request is passed. An
        // empty result array would throw ArrayIndexOutOfBoundsException, and a null assetId fails
        // before the call.
        return retrieveMetadataForAssets(assetId.asAssetIdArray(), fieldIds, null, session)[0];
    }
    
    
    /**
     * Takes lists instead of the arrays used by the read and save methods.
     */
    public void lockAssetMetadataFields(List<AssetIdentifier> assetIds, List<TeamsIdentifier> metadataFieldIds, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>lockAssetMetadataFields()");
        Object[] params = {assetIds, metadataFieldIds, session};
        super.executeEjbMethod("lockAssetMetadataFields", params);
        log.trace("<<lockAssetMetadataFields()");
    }
    
    public void unlockAssetMetadataFields(List<AssetIdentifier> assetIds, List<TeamsIdentifier> metadataFieldIds, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>unlockAssetMetadataFields()");
        Object[] params = {assetIds, metadataFieldIds, session};
        super.executeEjbMethod("unlockAssetMetadataFields", params);
        log.trace("<<unlockAssetMetadataFields()");
    }
    
    /**
     * Appends metadata per asset ID
     * 
     * @param assetIds List of asset ids
     * @param idValueMap Map of TeamsIdentifier to MetadataValue.
     * @return the field ids that failed, per asset
     * @throws BaseTeamsException
     */    
    public Map<AssetIdentifier, List<TeamsIdentifier>> appendMetadataForAssets(List<AssetIdentifier> assetIds,
            Map<TeamsIdentifier, MetadataValue> idValueMap, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>appendMetadataForAssets()");
        Object[] params = {assetIds, idValueMap, session};
        // The map holds, per asset, the field ids that could not be appended.
        Map<AssetIdentifier, List<TeamsIdentifier>> failedAssets = (Map<AssetIdentifier, List<TeamsIdentifier>>) 
                super.executeEjbMethod("appendMetadataForAssets", params);
        log.trace("<<appendMetadataForAssets()");
        return failedAssets;
    }
}
