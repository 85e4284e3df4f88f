package com.eldanex.asset.util;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetContentInfo;
import com.eldanex.asset.AssetIdMap;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.content.services.AssetContentServices;
import com.eldanex.asset.metadata.services.AssetMetadataServices;
import com.eldanex.common.MetadataFieldConstants;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.PrefData;
import com.eldanex.common.prefs.PrefDataId;
import com.eldanex.container.ContainerType;
import com.eldanex.container.RootFolder;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.links.Link;
import com.eldanex.links.LinkCollection;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataTableField;
import com.eldanex.metadata.MetadataUtils;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;
import com.eldanex.system.services.SystemServices;
import com.eldanex.user.UserIdentifier;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Collection of utility methods specific to assets
 *
 */
public final class AssetUtil
{
    private static final Log log = LogFactory.getLog(AssetUtil.class);
    
    /**
     * No instance creation
     */
    private AssetUtil()
    {
    }
    
    /**
     * Loads asset content info for a list of assets in a single service call.
     * 
     * @param assets the list of assets
     * @param overwrite if true, all content info objects in the asset array will 
     * be re-loaded; if false, the content info will only be loaded for assets that
     * don't have a contentInfo object set
     * @param securitySession valid, authenticated session with the server
     * @throws BaseTeamsException
     */
    public static void loadAssetContentInfo(Asset[] assets, boolean overwrite, SecuritySession securitySession) 
    throws BaseTeamsException
    {
        log.trace(">>loadAssetContentInfo()");
        
        // The capacity is the asset count with a load factor of 1.0, so the map is sized for every
        // asset up front. If two assets share an id, the later one replaces the earlier in the
        // map, and only that later asset receives the loaded content info.
        Map<AssetIdentifier, Asset> assetMap = new HashMap<AssetIdentifier, Asset>(assets.length, 1.0f);
        List<AssetIdentifier> idList = new ArrayList<AssetIdentifier>(assets.length);
        
        for (int i = 0; i < assets.length; i++)
        {
            // set up the asset map
            assetMap.put(assets[i].getAssetId(), assets[i]);
            // if we're not loading all of them, add to the asset id list
            // if contentInfo is null
            if (assets[i].getAssetContentInfo() == null || overwrite)
            {
                idList.add(assets[i].getAssetId());
            }
        }
        
        // Skip the service call when every asset already has content info and overwrite is false.
        if (!idList.isEmpty()) 
        {
            log.debug("Loading asset content...");
            AssetIdentifier[] ids = idList.toArray(new AssetIdentifier[idList.size()]);
            AssetIdMap map = AssetContentServices.getInstance().retrieveAssetContentInfo(ids, securitySession);
            
            for (int i = 0; i < ids.length; i++)
            {
                // Every id in ids came from an asset put in assetMap above, so this lookup finds
                // an asset.
                Asset asset = assetMap.get(ids[i]);
                asset.setAssetContentInfo((AssetContentInfo)map.getAssociatedObjectForAssetId(ids[i]));
            }
        }
        
        log.trace("<<loadAssetContentInfo()");
    }
    
    /**
     * Load asset metadata for the provided asset; can filter by 
     * metadata field id.
     * 
     * @param asset the asset
     * @param fieldIds (optional) metadata field ids limiting which metadata will be loaded
     * @param securitySession
     * @throws BaseTeamsException
     */
    public static void loadAssetMetadata(Asset asset, TeamsIdentifier fieldIds[], SecuritySession securitySession)
    throws BaseTeamsException
    {
        log.trace(">>loadAssetMetadata()");
                
        MetadataCollection mc = AssetMetadataServices.getInstance().retrieveMetadataForAsset(asset.getAssetId(), fieldIds, securitySession);
        
        if (asset.getMetadata() == null)
        {
            asset.setMetadata(mc);
        }
        // otherwise we have to merge collections
        else
        {
            MetadataCollection existingCol = asset.getMetadata();
            MetadataField fields[] = mc.getAllMetadataFields();
            
            for (int i = 0; i < fields.length; i++)
            {
                // Fields already present on the asset are replaced and new ones are appended.
                // Existing fields that were not retrieved stay as they were.
                if (!existingCol.replaceElement(fields[i], true))
                {
                    existingCol.addMetadataElement(fields[i]);
                }
            }
        }
        
        log.trace("<<loadAssetMetadata()");
    }
    
    /**
     * Determine if the provided asset is locked by the specified user. 
     * Returns false:
     * <ol>
     *  <li>If the asset is not locked
     *  <li>If the asset lock state user id is null
     *  <li>If the asset lock state user id does not match the provided user id
     * </ol>
     * 
     * @param asset the asset
     * @param userId the user
     */
    public static boolean isAssetLockedByUser(Asset asset, UserIdentifier userId)
    {
        // The null check comes before equals, so an unlocked asset or one with no lock user
        // returns false without an exception.
        return asset.isLocked() && 
               asset.getAssetLockStateUserId() != null && 
               asset.getAssetLockStateUserId().equals(userId);
    }
    
    /**
     * Determine if the provided asset is checked out by the specified user. 
     * Returns false:
     * <ol>
     *  <li>If the asset is not checked out
     *  <li>If the content lock state user id is null
     *  <li>If the content lock state user id does not match the provided user id
     * </ol>
     * 
     * @param asset the asset
     * @param userId the user
     */
    public static boolean isAssetCheckedOutByUser(Asset asset, UserIdentifier userId)
    {
        // The null check comes before equals, so an asset that is not checked out or has no
        // content lock user returns false without an exception.
        return asset.isCheckedOut() && 
               asset.getContentLockStateUserId() != null && 
               asset.getContentLockStateUserId().equals(userId);
    }

    /**
     * Given an array of assets which may contain null elements, 
     * build an array of assets having only non-null elements 
     * 
     * @param arrayWithNulls
     */
    public static Asset[] buildAssetArrayWithoutNulls(Asset[] arrayWithNulls)
    {
        // A null input returns null. An input with only null elements returns an empty array.
        Asset[] retArray = null;
        
        if (arrayWithNulls == null)
        {
        //do nothing.  Returning null....
        }
        else
        {        
            List<Asset> assetList = new ArrayList<Asset>(arrayWithNulls.length);
                
            for (int i = 0; i < arrayWithNulls.length; i++)
            {
                if (arrayWithNulls[i] != null)
                {
                    assetList.add(arrayWithNulls[i]);
                }
            }
            
            // The non-null elements keep their original relative order.
            retArray = assetList.toArray(new Asset[assetList.size()]);
        }
        
        return retArray;
    }

    /**
	 * Build an asset id array from an array of Asset objects
	 */
	public static final AssetIdentifier[] getAssetIdsFromAssetArray(Asset[] assets)
	{
	    // The ids keep the order of the assets. A null element throws a NullPointerException.
	    AssetIdentifier[] ids = new AssetIdentifier[assets.length];
	    
	    for (int i = 0; i < ids.length; i++)
	    {
	        ids[i] = assets[i].getAssetId();
	    }
	    
	    return ids;
	}
	
	/**
	 * Build an asset id array from a collection of Asset objects
	 */
	public static final AssetIdentifier[] getAssetIdsFromAssetCollection(Collection<Asset> assetCol)
	{
	    AssetIdentifier[] ids = new AssetIdentifier[assetCol.size()];
	    
	    int idx = 0;
	    for (Asset asset : assetCol)
	    {
	        // The ids follow the collection's iteration order.
	        ids[idx++] = asset.getAssetId();
	    }
	    
	    return ids;	    
	}
	
	/**
	 * Build an asset id array from an array of asset id strings
	 * 
	 * @param assetIds
	 */
	public static final AssetIdentifier[] buildAssetIdArray(String[] assetIds)
	{
	    AssetIdentifier[] ids = new AssetIdentifier[assetIds.length];
	    
	    for (int i = 0; i < ids.length; i++)
	    {
	        ids[i] = new AssetIdentifier(assetIds[i]);
	    }
	    
	    return ids;
	}
	

	
	/**
	 * Build an asset id array from a list of TeamsIdentifier objects
	 * 
	 * @param teamsIds
	 */
	public static final AssetIdentifier[] buildAssetIdArray(List<TeamsIdentifier> teamsIds)
	{
	    AssetIdentifier[] ids = new AssetIdentifier[teamsIds.size()];
	    
	    int i = 0;
	    for (TeamsIdentifier teamsId : teamsIds)
	    {
	        // Each id is rebuilt from the string form of the TeamsIdentifier.
	        ids[i] = new AssetIdentifier(teamsId.getTeamsId());
	        i++;
	    }
	    
	    return ids;
	}
	
	/**
	 * This method will copy metadata, security policies and link data from sourceAsset to destAsset
	 * @param sourceAsset
	 * @param destAsset
	 */
	public static void copyAssetData(Asset sourceAsset, Asset destAsset)
	{
	    // copy metadata	    
	    if (sourceAsset.getMetadata() != null )
	    {
	        // The fields are gathered into a new collection, so the filtering and removals below
	        // do not touch the source asset's collection object.
	        MetadataCollection sourceMeta = new MetadataCollection();
	        
	        //Add all fields except the asset name and fields of the video faces table
	        MetadataField[] sourceFields = sourceAsset.getMetadata().getAllMetadataFields();
	        if( sourceFields != null )
	            for(int i = 0; i < sourceFields.length ; i++ )
	                if(!sourceFields[i].getId().equals(MetadataFieldConstants.METADATA_FIELD_ID__ASSET_NAME) &&
	                        (!sourceFields[i].isTabular() ||
	                        !((MetadataTableField)sourceFields[i]).getParentTableId().
	                          equalsId(new TeamsIdentifier("ELDANEX.TABLE.MEDIA ANALYSIS.VIDEO.FACES"))))
	                    sourceMeta.addMetadataElement(sourceFields[i]);
	        
	        // Null-valued fields are dropped so they cannot overwrite values on the destination
	        // during the merge.
	        MetadataUtils.removeFieldsWithNullValuesFromCollection(sourceMeta);
	        
	        // Core asset table fields such as id, name and state are stripped so they are never
	        // copied from the source.
	        removeCoreAssetMetadataFields(sourceMeta);
	        
	        if (destAsset.getMetadata() != null)
	        {    	    
	            MetadataUtils.mergeMetadataCollections(destAsset.getMetadata(), sourceMeta,  false);
	        }
	        else
	        {
	            destAsset.setMetadata(sourceMeta);
	        }
	    }
	    
	    // copy security policies that don't already exist on destAsset
	    if (sourceAsset.getSecurityPolicyList() != null &&
	        sourceAsset.getSecurityPolicyList() != null)
	    {
	        if (destAsset.getSecurityPolicyList() == null ||
	            destAsset.getSecurityPolicyList().isEmpty())
	        {
	            // The new ArrayList means later additions to the destination's list do not change
	            // the source's list. The policy objects themselves are shared.
	            destAsset.setSecurityPolicyList(new ArrayList<SecurityPolicy>(sourceAsset.getSecurityPolicyList()));
	        }
	        else
	        {
	            for (SecurityPolicy srcPolicy: sourceAsset.getSecurityPolicyList())
	            {
	                boolean foundDup = false;
	                for (SecurityPolicy destPolicy: destAsset.getSecurityPolicyList())
	                {
	                    // Policies count as duplicates when their ids are equal, not their object
	                    // references.
	                    if (srcPolicy.getId().equals(destPolicy.getId()))
	                    {
	                        foundDup = true;
	                        break;
	                    }
	                }
	                
	                if (!foundDup)
	                {
	                    destAsset.addSecurityPolicy(srcPolicy);
	                }
	            }
	        }
	    }
	    
	    
	    // add links
	    if (destAsset.getLinks() == null || 
	        !destAsset.getLinks().containsLinksFromSource())
	    {
	        // if the asset doesn't have any links from this source
	        // and the asset we were given does - add them to the new one
	        if (sourceAsset.getLinks() != null &&
	            sourceAsset.getLinks().containsLinksFromSource())
	        {
	            // Links are copied only when the destination has no links from source and the
	            // source does. Existing destination links are never merged with the source's.
	            LinkCollection destLinks = destAsset.getLinks();
	            if (destLinks == null)
	            {
	                // The new collection is keyed on the destination asset id, so the copied links
	                // originate from the destination.
	                destLinks = new LinkCollection(destAsset.getAssetId());
	                destAsset.setLinks(destLinks);
	            }
	            
	            Link[] links = sourceAsset.getLinks().getAllLinksFromSource();
	            for (int i = 0; i < links.length; i++)
	            {
	                // always generate a new link from the destination asset
	                Link newLink = new Link(destLinks.getSourceId(), 
	                                        links[i].getLinkDestinationId(),
	                                        links[i].getLinkTypeId());
	                // Besides the destination and type, the follow-latest-version flag and the
	                // sequence are carried over to keep the link order.
	                newLink.setFollowLatestVersionOfDestination(
	                        links[i].getFollowLatestVersionOfDestination());
	                newLink.setSequence(links[i].getSequence());
	                destLinks.addLink(newLink);
	            }
	        }
	    }
	}
	
    /**
     * Removes fields of the core asset tables from the given metadata collection
     * 
     * @param metadataCollection
     */
    public static void removeCoreAssetMetadataFields(MetadataCollection metadataCollection)
    {
        log.trace(">>removeCoreAssetMetadataFields()");
        
        if (metadataCollection != null)
        {
            MetadataField[] fields = metadataCollection.getAllMetadataFields();
            if (fields != null)
            {
                // The debug flag is read once instead of on every removed field.
                boolean debug = log.isDebugEnabled();
                
                final List<String> metadataTables = Arrays.asList("UOIS,SECURITY_POLICY_UOIS".split(","));
                final List<String> metadataColumns = Arrays.asList("UOI_ID,LOGICAL_UOI_ID,VERSION,CONTENT_TYPE,MODEL_ID,META_MODEL_ID,NAME,MASTER_OBJ_ID,MASTER_OBJ_NAME,IMPORT_DT,IMPORT_USER_ID,THUMB_NAIL_OBJ_ID,SCREEN_RES_OBJ_ID,METADATA_STATE,METADATA_STATE_USER_ID,METADATA_STATE_DT,CONTENT_STATE,CONTENT_STATE_USER_ID,CONTENT_STATE_DT,SEC_POLICY_ID".split(","));
 
                for (int i = 0; i < fields.length; i++)
                {
                    // A field is removed only if its table and its column both appear in the lists
                    // below. A listed column in any other table is kept.
                    if (metadataTables.contains(fields[i].getTableName()) && metadataColumns.contains(fields[i].getColumnName()))
                    {
                        metadataCollection.removeMetadataElement(fields[i], true);

                        if (debug)
                        {
                            log.debug("Removed core metadata field with id " + fields[i].getId());
                        }
                    }
                }
            }
        }
        
        log.trace("<<removeCoreAssetMetadataFields()");
    }

	
    /**
     * Given a permission name, validate that every asset in the array has the permission.
     * 
     * If any do not, throw a BaseTeamsException with the unit id array.
     * 
     * @param assets
     * @param permissionName
     * @throws BaseTeamsException
     */
    
    public static final void validateAssetsHavePermission(Asset[] assets, String permissionName)
    throws BaseTeamsException
    {
        log.trace(">>validateAssetsHavePermission()");
        
        boolean debug = log.isDebugEnabled();
        
        if (debug) 
        {
            log.debug("Evaluating permission " + permissionName);
        }
        
        // The list stays null while every asset passes, so a null list means no failures.
        ArrayList<AssetIdentifier> failedIds = null;
        
        for (int i = 0; i < assets.length; i++)
        {
            // Null elements are skipped and do not count as failures.
            if (assets[i] != null)
            {
                if (debug)
                {
                    log.debug("Evaluating asset " + assets[i].getAssetId());
                }
                
                if(!assets[i].getAccessControlDescriptor().hasPermission(permissionName))
                {
                    log.debug("Permission denied.");
                    
                    // if we haven't initialized the list yet, do it now
                    if (failedIds == null)
                    {
                        failedIds = new ArrayList<AssetIdentifier>();
                    }
                    failedIds.add(assets[i].getAssetId());
                }
                else
                {
                    if (debug) log.debug("Permission granted.");
                }
            }
        }
        
        // All failing ids are gathered before throwing, so the caller gets every failed asset in
        // one exception, not just the first.
        if (failedIds != null)
        {
            BaseTeamsException bte = new BaseTeamsException("ComponentMsg131135", "One or more assets failed the permissions check for permission " + permissionName);
            bte.setIdsOfFailedUnits(failedIds.toArray(new AssetIdentifier[failedIds.size()]));
            throw bte;
        }
        
        log.trace("<<validateAssetsHavePermission()");
    }
    
    /**
     * Checks the file size in MBs against the configured maximum import file size.
     * 
     * @param file the file to upload
     * @param securitySession
     */
    public static Boolean isFileUploadAllowed(File file, SecuritySession securitySession)
    {
        boolean allowed = false;
        try
        {
            final long MEGABYTE = 1024L * 1024L;
            
            //Max import file size for File Upload action in MBs
            PrefDataId dataId = new PrefDataId();
            dataId.setComponent("ASSET");
            dataId.setKey("IMPORTER");
            dataId.setName("MAX_IMPORT_FILE_SIZE_UTILITIES");
            PrefData data = SystemServices.getInstance().retrieveSystemSettingsByPrefDataId(dataId, securitySession);

            // A missing setting or a non-numeric value fails here and falls into the catch below,
            // so the method returns false.
            long maxImportFileSize = Long.valueOf(data.getValue());
            
            // Integer division drops the fraction, so a 10.9 MB file counts as 10. The comparison
            // is strict: with a limit of 10, a 9.9 MB file is allowed and a 10.0 or 10.9 MB file
            // is not.
            long fileSize = ((file.length() / MEGABYTE));
            
            if (maxImportFileSize > fileSize)
            {
                allowed = true;
            }
        }
        catch(Throwable t)
        {
            // Any failure, including a missing or unreadable setting, leaves allowed false. The
            // Boolean result is therefore never null.
            log.error("Error retrieving the system setting" + t.getMessage());
            log.error(t);
        }
        return allowed;
    }
    

    
    /**
     * Return boolean if the container type is root container type also in addition check for the folder type
     * @param containerType
     * @param _parentId
     */
    public static Boolean isRootFolderEligible(ContainerType containerType, TeamsIdentifier _parentId){
    	// The root folder checks are grouped as one OR, so a container must be root with a
    	// non-null root folder before any of them count. BOTH_FOLDERS is eligible for any parent
    	// id, and a null parent id is never read in that case. For PUBLIC_FOLDER the parent id
    	// must equal the folder value, ignoring case. For MY_FOLDER the whole parent id must be
    	// one or more digits followed by the folder value, and that value is read as a regular
    	// expression.
    	boolean isEligible = containerType.isRoot() 
    			&& containerType.getRootFolder() != null 
    			&& ((containerType.getRootFolder().equals(RootFolder.PUBLIC_FOLDER) 
    					&& _parentId.asString().equalsIgnoreCase(RootFolder.PUBLIC_FOLDER.value))
    			|| (containerType.getRootFolder().equals(RootFolder.MY_FOLDER) 
    					&& _parentId.asString().matches("[0-9]+"+RootFolder.MY_FOLDER.value))
    			|| containerType.getRootFolder().equals(RootFolder.BOTH_FOLDERS));
    	return isEligible;
    }
}
