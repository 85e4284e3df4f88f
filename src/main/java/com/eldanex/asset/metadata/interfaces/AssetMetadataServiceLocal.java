/*
 * Declares the in-container business methods of the asset metadata bean. It extends
 * TeamsSessionBeanLocal where the remote view extends TeamsSessionBean, and otherwise matches
 * AssetMetadataService signature for signature, each ending in a SecuritySession and each able to
 * throw BaseTeamsException. Keeping both lists identical lets the same facade call either view
 * with one argument array.
 */
package com.eldanex.asset.metadata.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.metadata.services.MetadataBasedOnAssetPropertyRequest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataModel;
import com.eldanex.metadata.MetadataTableSortRequest;
import com.eldanex.metadata.MetadataValue;
import com.eldanex.security.SecuritySession;

import java.util.List;
import java.util.Map;

/**
 * Local view of the asset metadata bean, with the methods AssetMetadataServices calls, in its
 * argument order.
 */
public interface AssetMetadataServiceLocal extends TeamsSessionBeanLocal
{
    public MetadataCollection[] retrieveMetadataForAssets(AssetIdentifier[] assetIds, TeamsIdentifier[] metadataFieldIds,
            MetadataTableSortRequest tableSortRequest, SecuritySession session) throws BaseTeamsException;

    public MetadataModel[] retrieveModelMetadataForAssets(AssetIdentifier[] assetIds, MetadataTableSortRequest tableSortRequest,
            SecuritySession session) throws BaseTeamsException;

    /**
     * Here too the asset ids come as TeamsIdentifier values in a List, while every other read
     * takes an AssetIdentifier array.
     */
    public List<TeamsIdentifier> retrieveMetadataModelIdsForAssets(List<TeamsIdentifier> assetIds, SecuritySession session)
            throws BaseTeamsException;

    public MetadataModel[] retrievePartialModelMetadataForAssets(AssetIdentifier[] assetIds, MetadataModel[] metadataModels,
            MetadataTableSortRequest tableSortRequest, SecuritySession session) throws BaseTeamsException;

    public MetadataCollection[] retrieveMetadataBasedOnAssetPropertyValue(AssetIdentifier[] assetIds,
            MetadataBasedOnAssetPropertyRequest metadataRequest, MetadataTableSortRequest tableSortRequest,
            SecuritySession session) throws BaseTeamsException;

    /**
     * Returns nothing, so a failed save can only surface as BaseTeamsException.
     */
    public void saveMetadataForAssets(AssetIdentifier[] assetIds, MetadataField[] metadataFieldsToSave, SecuritySession session)
            throws BaseTeamsException;

    public void lockAssetMetadataFields(List<AssetIdentifier> assetIds, List<TeamsIdentifier> metadataFieldIds,
            SecuritySession session) throws BaseTeamsException;

    /**
     * Takes the same two lists as lockAssetMetadataFields, in the same order.
     */
    public void unlockAssetMetadataFields(List<AssetIdentifier> assetIds, List<TeamsIdentifier> metadataFieldIds,
            SecuritySession session) throws BaseTeamsException;

    /**
     * Of the four writes, only this one returns a result, a map whose keys are asset ids and whose
     * values are lists of field identifiers.
     */
    public Map<AssetIdentifier, List<TeamsIdentifier>> appendMetadataForAssets(List<AssetIdentifier> assetIds,
            Map<TeamsIdentifier, MetadataValue> idValueMap, SecuritySession session) throws BaseTeamsException;
}
