package com.eldanex.asset.metadata.legacy.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;

import java.util.Map;

import evsara.admin.security.TSecCtx;
import evsara.bulkedit.engine.BulkEditStatus;
import evsara.bulkedit.engine.PropertyRules;
import evsara.common.xdr.StatMsg;
import evsara.uoi.engine.AssetsAndFields;
import evsara.uoi.engine.CategoryData;
import evsara.uoi.engine.CodeName;
import evsara.uoi.engine.ListPositions;
import evsara.uoi.engine.PreviewFiles;
import evsara.uoi.engine.Shortcut;
import evsara.uoi.engine.UoiContentData;
import evsara.uoi.engine.UoiManagement;
import evsara.uoi.engine.UoiMetaFields;
import evsara.uoi.engine.UoiMetaFieldsRequest;
import evsara.uoi.engine.UoiMetadata;
import evsara.uoi.engine.ViewInfo;
import evsara.uoi.engine.link.LinkEndpt;
import evsara.uoi.engine.link.LinkedItemsRequest;
import evsara.uoi.engine.link.SrcLinksReply;
import evsara.uoi.engine.link.SrcLinksRequest;
import evsara.uoi.engine.link.SrcRelation;

/**
 * Bridge the methods on the legacy UOI EJB to the services layer. These may be
 * supported with the new services layer interfaces.
 */
public interface LegacyAssetMetadataServiceLocal extends TeamsSessionBeanLocal
{

    /**
     * Save fielded category data under the given XML root.
     *
     * @param xmlRoot
     *            XML root of the data.
     * @param cadata
     *            category data to save.
     * @param session
     *            Teams security token.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public void saveFieldedMetadata(String xmlRoot, CategoryData cadata,
            TSecCtx session) throws BaseTeamsException;

    /**
     * Save metadata field values of the asset by the identifier.
     *
     * @param assetId
     *            identifier of the asset for which metadata is to be saved.
     * @param uoiMetadata
     *            value of the metadata
     * @param session
     *            Teams security token.
     * @return <code>uoi.engine.UoiMetadata</code> the actual metadata
     *         persisted.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public UoiMetadata saveMetadata(String assetId, UoiMetadata uoiMetadata,
            TSecCtx session) throws BaseTeamsException;

    /**
     * Retrieve metadata field values of the asset.
     * <p/>
     *
     * @param assetId
     *            identifier of the asset for which metadata is to be loaded.
     * @param session
     *            Teams security token.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public UoiMetadata retrieveAssetMetadata(String assetId, TSecCtx session) throws BaseTeamsException;

    /**
     * Retrieve metadata fields values of the assets.
     * <p/>
     *
     * @param req
     *            Request to identify which fields to load.
     * @param session
     *            Teams security token.
     * @return <code>uoi.engine.UoiMetaFields[]<code> UoiMetadata
     *         fieldvalues for the asset(s).
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public UoiMetaFields[] retrieveAssetMetadataFields(UoiMetaFieldsRequest req,
            TSecCtx session) throws com.eldanex.common.exception.BaseTeamsException;

    /**
     * Retrieve metadata fields for an asset. A set of field ids must be passed to identify
     * the fields to load. The model nodes must be loaded for each asset id and field id combo.
     *
     * @param req
     *            Request to identify assets ids and field ids for the desired field values.
     * @param session
     *            Teams security token.
     * @return <code>uoi.engine.UoiMetaFields[]<code> UoiMetadata fieldvalues for the asset(s).
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public UoiMetaFields[] retrieveAssetMetadataFieldsForIds(AssetsAndFields req, TSecCtx session) throws BaseTeamsException;

    /**
     * Lock a selective delete asset and all of its contents.
     *
     * @param assetId
     *            identifier of the asset.
     * @param session
     *            Teams security token.
     * @return the status of the lock operation.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public StatMsg lockAssetAndContent(String assetId, TSecCtx session) throws BaseTeamsException;

    /**
     * Unlock a selective delete asset and all of its contents.
     *
     * @param assetId
     *            identifier of the asset.
     * @param session
     *            Teams security token.
     * @return the status of the unlock operation.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */

    public StatMsg unlockAssetAndContent(String assetId, TSecCtx session) throws BaseTeamsException;

    /**
     * Lock an asset file (content), not meta-data, of a selective delete asset.
     *
     * @param assetId
     *            identifier of the asset.
     * @param sess
     *            Teams security token.
     * @return the status of the lock operation.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */

    public StatMsg lockAssetContent(String assetId, TSecCtx sess) throws BaseTeamsException;

    /**
     * Unlock an asset file (content), not meta-data, of a selective delete asset.
     *
     * @param assetId
     *            identifier of the asset.
     * @param session
     *            Teams security token.
     * @return the status of the unlock operation.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */

    public StatMsg unlockAssetContent(String assetId, TSecCtx session) throws BaseTeamsException;

    /**
     * Lock only the meta-data, not asset contents, of a selective delete asset.
     *
     * @param assetId
     *            identifier of the asset.
     * @param session
     *            Teams security token.
     * @return the status of the lock operation.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public StatMsg lockAssetMetadata(String assetId, TSecCtx session) throws BaseTeamsException;

    /**
     * Unlock only the meta-data, not asset contents, of a selective delete asset.
     *
     * @param assetId
     *            identifier of the asset.
     * @param session
     *            Teams security token.
     * @return the status of the unlock operation.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public StatMsg unlockAssetMetadata(String assetId, TSecCtx session) throws BaseTeamsException;

    /**
     * Returns legacy ids (CM Ids) to new Ids (Preftypeid in Teams)
     * Returns legacy id if new id is not found
     *
     * @param modelId
     *            model id to which field belongs to.
     * @param session
     *            Teams security token.
     * @return Legacy id to new id mapping
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */


    public Map getMetadataFieldIdToLegacyIdMapForModel(Integer modelId, TSecCtx session) throws BaseTeamsException;

    /**
     * Returns ID/Name Map of field model preferences.
     * Key: TEAMS preference type id, Value: Preference name.
     *
     * @param session
     *            Teams security token.
     * @return Id/Prompt pairs of field model preferences.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public Map retrieveLegacyIdToPromptMap(TSecCtx session) throws BaseTeamsException;

    /**
     * Returns <code>uoi.engine.CodeName</code> list (Asset Status)
     *
     * @param codeNameMode
     *            unused currently.
     * @param session
     *            Teams security token.
     * @return <code>uoi.engine.CodeName[]<code> AssetStatus
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public CodeName[] getMetadataStatusCodes(String codeNameMode, TSecCtx session) throws BaseTeamsException;

    /**
     * Retrieves the uoi.engine.UoiMetadata structure to support
     * editable content work with the given Model
     *
     * @param modelId
     *            identifier of the Model to retrieve.
     * @param session
     *            Teams security token.
     * @return <code>uoi.engine.UoiMetadata<code> - all the meta-data
     *         structures of the Model.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public UoiMetadata retrieveEditableMetadataForModel(Integer modelId, TSecCtx session) throws BaseTeamsException;

    /**
     * Retrieve all dir based shortcuts that this user has access to.
     * <p/>
     * This avoids loading all the contents of all the dirs in the shortcuts.
     *
     * @param session
     *            Teams security token.
     * @return <code>uoi.engine.Shortcut[]<code>  - all the shortcuts.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public Shortcut[] retrieveAllShortcuts(TSecCtx session) throws BaseTeamsException;

    /**
     * Retrieve only membership associated Shortcuts that this
     * user has access to.
     * <p/>
     * This avoids loading all the contents of all the dirs in the shortcuts and Models.
     *
     * @param session
     *            Teams security token.
     * @return <code>uoi.engine.Shortcut[]<code>  - all the shortcuts.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public Shortcut[] retrieveMembershipEditableShortcuts(TSecCtx session) throws BaseTeamsException;

    /**
     * Retrieves the uoi.engine.UoiMetadata structure to support editable metadata
     * for the given asset identifier
     * <p/>
     * Then, if it is Membership, create a Shortcut structure and add the MDS to the shortcut
     *
     * @param moTeamID
     *            Asset identifier
     * @param modelChoice
     *            MODEL_PRIMARY or MODEL_ALL
     * @param session
     *            Teams security token.
     * @return UoiMetadata
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public UoiMetadata retrieveEditableMetadataForAsset(AssetIdentifier moTeamID, boolean modelChoice, TSecCtx session) throws BaseTeamsException;

    /**
     * Get preview files for given mo teamid
     *
     * @param moTeamId
     *            teamid of Asset (which actually has files: valid types STYLE_WEB
     *            and STYLE_FULL).
     * @param session
     *            Teams security token.
     * @return uoi.engine.PreviewFiles structure.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public PreviewFiles getPreviewFiles(AssetIdentifier moTeamId,
            TSecCtx session) throws BaseTeamsException;

    /**
     * This method allows for the deletion of a given list of Positions.
     *
     * @param listPos <code>ListPositions</code> object containing one or more ListPosUIs
     * @param session - The <code>SecurityToken</code>.
     * @return the status of the operation.
     * @throws BaseTeamsException when an error occurs.
     */
    public UoiManagement deleteUoisForPos(ListPositions listPos, SecuritySession session) throws BaseTeamsException;
    
    /**
     * Delete a list of <code>UnitOfInformation</code> ids (UOIdata.uoidId}.
     *
     * @param uoiMgt
     *            management request
     * @param session
     *            Teams security token.
     * @return UOIMgtData
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public UoiManagement deleteUois(UoiManagement uoiMgt, SecuritySession session) throws BaseTeamsException;
    
    /**
     * undelete a list of <code>UnitOfInformation</code> ids (UOIdata.uoidId}.
     *NOTE: this method is generic in that it can un-delete any UOI (Process, Template,
     * Asset, Taxonomy, etc.). However, any literal handling of FLDitems or CATitems
     * is specific to a Asset Management UOI.
     *
     * @param uoiMgt
     *            management request
     * @param session
     *            Teams security token.
     * @return UOIMgtData
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public UoiManagement undeleteUois(UoiManagement uoiMgt, SecuritySession session) throws BaseTeamsException;
    
    /**
     * purge a list of <code>UnitOfInformation</code> ids (UOIdata.uoidId}.
     * NOTE: this method is generic in that it can purge any UOI (Process, Template,
     * Asset, Taxonomy, etc.). However, any literal handling of FLDitems or CATitems
     * is specific to an Asset Management UOI.
     * The delete request specifies which uois to purge (or include from a Set)
     * and which data to purge, whether to defer writes, whether to stop on the
     * first problem, etc.
     *
     * @param uoiMgt
     *            management request
     * @param session
     *            Teams security token.
     * @return UOIMgtData
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public UoiManagement purgeUois(UoiManagement uoiMgt, SecuritySession session) throws BaseTeamsException;
    
    /**
     * Trace the link in "direction" from the src uoi identified in the LinkedItemsRequest, and finds all the linkEndpts
     * attached to that uoi by the "linkDefName" link definition. For example, with List Position source UOIs, this
     * method finds all the linkEndpts in the folder of the List Position(s).
     *
     * @param req
     *            request for finding linked items.
     * @param session 
     *            Teams security token.
     * @return either the destination or source linkEndpts for the link
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public LinkEndpt[] getLinkedItems(LinkedItemsRequest req, SecuritySession session) throws BaseTeamsException;
    
    /**
     * Build a list of links and endpoints of a given source id.
     *
     * @param req request for finding links
     * @param session
     *            Teams security token.
     * @return SrcLinksReply
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public SrcLinksReply getSrcLinks(SrcLinksRequest req, SecuritySession session) throws BaseTeamsException;
    
    /**
     * Save a named link for a given source ID.
     *
     * @param link link id to find the name of the link in the database.
     * @param session
     *            Teams security token.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public void saveLinkInfo(SrcRelation link, SecuritySession session) throws BaseTeamsException;
    
    /**
     * create a named link for a given source ID.  We should not allow direct creation of a workflow or
     * position link here either.  This method will be used to create map based links and hotspot based links.
     *
     * @param link link id to find the name of the link in the database.
     * @param session
     *            Teams security token.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public void addLinkInfo(SrcRelation link, SecuritySession session) throws BaseTeamsException;
    
    
    /**
     * remove a named link for a given source ID by link ID.  We should not allow removing a workflow or
     * position link here either.  This method will be used to remove map based links and hotspot based links.
     *
     * @param link id to find the named link to remove in the database.
     * @param session
     *            Teams security token.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public void removeLinkInfo(SrcRelation link, SecuritySession session) throws BaseTeamsException;
    
    // Custom Methods
    
    
    /**
     * Return <code>UoiContentData<code> for a selected <code>com.eldanex.asset.AssetIdentifier</code>s.
     * 
     * @param selectedItems
     *            array of asset identifiers
     * @param session
     *            Teams security token
     * @return a collection of <code>UoiContentData<code> structures
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public UoiContentData[] getUoiContentData(AssetIdentifier[] selectedItems,
            SecuritySession session) throws BaseTeamsException;
    
    /**
     * Prepare for view by linking a <code>com.eldanex.workflow.Collection</code> instance with assets.
     * 
     * @param setId
     *            identifier of the UOI set to link up
     * @param session
     *            Teams security token
     * @return a <code>uoi.engine.ViewInfo</code> instance
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public ViewInfo prepareSetForView(Long setId, SecuritySession session) throws BaseTeamsException;
    
    /**
     * Returns ID/Name Map of all Models.
     * Key: <code>java.lang.Long</code> id of Model (category)
     * Value: <code>java.lang.String</code> name of Model
     * <p/>
     * cached - equivalent to CachedCategories (IMT)
     * <p/>
     * 
     * @param session Teams security token.
     * @return Id/Prompt pair of metadata model preferences.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public Map retrieveLegacyIdToModelIdMap(SecuritySession session) throws BaseTeamsException;
    
    /**
     * Returns Legacy ID (e.g., "FLD_FILENAME") to Field Preference ID Map of all editable fields of Models.
     * 
     * @param session Teams security token.
     * @return Legacy ID / Field Preference ID Map of metadata model fields.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public Map retrieveLegacyIdToFieldIdMap(SecuritySession session)  throws BaseTeamsException;
    
    /**
     * Apply bulk edit metadata for the UOIs in the given list.  Need to lock if required since the non-teams
     * clients don't.  Default locking should be to lock the UOI (asset) and contents here, for now.
     * 
     * @param lists
     *            list of assets on which metadata editing is to be applied.
     * @param fieldsToUpdate
     * 			  fields to update.
     * @param session
     *            Teams security token
     * @return a set of UOI statuses and possibly error messages.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public BulkEditStatus performBulkEdit(AssetIdentifier[] lists, PropertyRules fieldsToUpdate,
            SecuritySession session)  throws BaseTeamsException;
    
    /**
     * Returns editable columnId/fieldId list of TEAMS Admin list-type fields (AdmListDef).
     * This is necessary for WWW client lists to allow editing
     * and for WWW client user preferences, since these lists work off of columnId.
     * Key: <code>java.lang.Long</code> id of Teams Admin list column
     * Value: <code>java.lang.Long</code> id of Teams Admin list meta-data field
     * 
     * @param session Teams security token.
     * @return ID Map of metadata list-type field preference columns.
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public Map getTableColumnToFieldMap(SecuritySession session) throws BaseTeamsException;
    
    /**
     * Content delete a list of <code>UnitOfInformation</code> ids (UOIdata.uoidId}.
     * NOTE: this method is generic in that it can delete the contents of any UOI (Process, Template, 
     * Asset, Taxonomy, etc.). However, any literal handling of FLDitems or CATitems  
     * is specific to a Asset Management UOI.
     * 
     * @param uoiMgt
     *            management request
     * @param session
     *            Teams security token.
     * @return UOIMgtData 
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public UoiManagement contentDeleteUois(UoiManagement uoiMgt, SecuritySession session) throws BaseTeamsException;
    
    /**
     * Delete one or more <code>UnitOfInformation</code> ids determined the <code>UoiManagement</code>
     * The versions to be deleted are specified in the ArtVarSet stored in the Input Vars field of the
     * <code>UoiManagement</code> object.
     * 
     * @param session
     *            Teams security token.
     * @param uoiMgt
     *            <code>UoiManagement</code> object specifying the uois to delete and the version info
     *            associated with each.
     * @return UoiManagement 
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public UoiManagement deleteUoisVersions(UoiManagement uoiMgt, SecuritySession session) throws BaseTeamsException;
    
    
    /**
     * Delete the content, meta data and 1 or more <code>UnitOfInformation</code> versions
     * determined by the <code>UoiManagement</code>.  The specific versions are determined by the
     * ArtVarSet stored in the Input Vars field of the <code>UoiManagement</code> object.
     * This method is intended for the full delete of one or more versions of the uois.
     * 
     * @param session
     *            Teams security token.
     * @param uoiMgt
     *            <code>UoiManagement</code> object specifying the uois to delete along with the version
     *            info associated with each.
     * @return UoiManagement 
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public UoiManagement contentDeleteUoisVersions(UoiManagement uoiMgt, SecuritySession session) throws BaseTeamsException;
    
    /**
     * Undelete one or more <code>UnitOfInformation</code> versions determined the
     * <code>UoiManagement</code>.  The specific versions are determined by the
     * ArtVarSet stored in the Input Vars field of the <code>UoiManagement</code> object.
     * 
     * @param session
     *            Teams security token.
     * @param uoiMgt
     *            <code>UoiManagement</code> object specifying the uois to undelete along
     *            with the version info associated with each.
     * @return UoiManagement 
     * @throws com.eldanex.common.exception.BaseTeamsException
     *             when an error occurs.
     */
    public UoiManagement unDeleteUoisVersions(UoiManagement uoiMgt, SecuritySession session) throws BaseTeamsException;
    
    /**
     * Determine whether an individual asset supports selective delete functionality.
     * 
     * @param assetId
     *            identifier of the asset.
     * @param session
     *            Teams security token.
     * @return Boolean to indicate whether this asset supports selective deletion.
     * @throws BaseTeamsException
     *             when an error occurs.
     */
    public Boolean isSelectiveDelete(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException;

    
}
