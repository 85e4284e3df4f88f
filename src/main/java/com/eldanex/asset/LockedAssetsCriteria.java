/*
 * Describes a query for locked assets, chosen by one of three criteria modes: a list of asset
 * identifiers, a lock owner, or an asset name. The caller sets the mode and its matching value,
 * then calls validate. validate checks only the value that mode needs and throws
 * BaseTeamsException when it is missing. The class also holds a flag for whether locks held by
 * other users may be seen, and sort options that can be set whole or by column name and order
 * number.
 */
package com.eldanex.asset;

import com.eldanex.common.LockedSortOptions;
import com.eldanex.common.exception.BaseTeamsException;

import java.io.Serializable;
import java.util.List;

public class LockedAssetsCriteria implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Sets only the mode; the value that mode needs must still be set before validate passes.
     */
    public LockedAssetsCriteria(CRITERIA_MODE criteriaMode) {
        this.criteriaMode = criteriaMode;
    }
    
    public LockedAssetsCriteria(){
        
    }

    public enum CRITERIA_MODE {
        ASSET_IDS, LOCK_OWNER, ASSET_NAME 
    }
    
    /**
     * getName returns the property string each constant carries, for example CONTENT_LOCK_DATE
     * gives contentLockDate.
     */
    public enum SORT_COLUMN {
        // sort on locked asset properties

        NAME("name"), CONTENT_LOCK_OWNER("contentLockOwner"), CONTENT_LOCK_DATE("contentLockDate"), METADATA_LOCK_OWNER(
                "metadataLockOwner"), METADATA_LOCK_DATE("metadataLockDate"), ID("id");

        private String name;

        private SORT_COLUMN(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

    }
    
    /**
     * getSortOrder gives ASC as 0 and DESC as 1.
     */
    public enum SORT_ORDER {
        ASC(0), DESC(1);

        private int sortOrder;

        private SORT_ORDER(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public int getSortOrder() {
            return sortOrder;
        }
    }

    private String lockOwner = null;
    private List<AssetIdentifier> assetIds = null;
    private String assetName = null;
    /**
     * Null by default; with no mode set, validate matches none of its branches and returns without
     * error.
     */
    private CRITERIA_MODE criteriaMode = null;
    private boolean allowedToViewAssetsLockedByOtherUsers = false;
    private LockedSortOptions lockedAssetsSortOptions;

    public String getLockOwner() {
        return lockOwner;
    }

    public void setLockOwner(String lockOwner) {
        this.lockOwner = lockOwner;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public List<AssetIdentifier> getAssetIds() {
        return assetIds;
    }

    public void setAssetIds(List<AssetIdentifier> assetIds) {
        this.assetIds = assetIds;
    }

    /**
     * Only the chosen mode's value is checked; the other values are ignored even if null. For
     * ASSET_IDS, an empty list has size 0 and throws, while a list with one id passes. For
     * LOCK_OWNER and ASSET_NAME only null fails, so an empty string passes. All three errors share
     * one message key and differ only in their text.
     */
    public void validate() throws BaseTeamsException {
        if (this.criteriaMode == CRITERIA_MODE.ASSET_IDS) {
            if (assetIds == null || assetIds.size() == 0) {
                throw new BaseTeamsException("message.error.locked.assets.criteria.value",
                        "Asset ids cannot be null or empty");
            }
        } else if (this.criteriaMode == CRITERIA_MODE.LOCK_OWNER) {
            if (this.lockOwner == null) {
                throw new BaseTeamsException("message.error.locked.assets.criteria.value",
                        "Lock owner cannot be null");
            }
        } else if (this.criteriaMode == CRITERIA_MODE.ASSET_NAME) {
            if (this.assetName == null) {
                throw new BaseTeamsException("message.error.locked.assets.criteria.value",
                        "Asset Name cannot be null");
            }
        }
    }

    public CRITERIA_MODE getCriteriaMode() {
        return criteriaMode;
    }

    public void setCriteriaMode(CRITERIA_MODE criteriaMode) {
        this.criteriaMode = criteriaMode;
    }

    public boolean isAllowedToViewOtherUserLockedAssets() {
        return allowedToViewAssetsLockedByOtherUsers;
    }

    public void setAllowedToViewOtherUserLockedAssets(boolean allowedToViewAssetsLockedByOtherUsers) {
        this.allowedToViewAssetsLockedByOtherUsers = allowedToViewAssetsLockedByOtherUsers;
    }

    public LockedSortOptions getLockedAssetsSortOptions() {
        return lockedAssetsSortOptions;
    }

    /**
     * With no options yet, creates a new LockedSortOptions, for example from ("name", 1).
     * Otherwise sets both fields in place on the existing object, so an object passed earlier to
     * the other setter is changed too.
     */
    public void setLockedAssetsSortOptions(String sortBy, int sortOrder) {
    	if (lockedAssetsSortOptions == null) lockedAssetsSortOptions =  new LockedSortOptions(sortBy, sortOrder);
    	else {
    		lockedAssetsSortOptions.setSortBy(sortBy);
    		lockedAssetsSortOptions.setSortOrder(sortOrder);
    	}
    }

    /**
     * Replaces the reference outright, null included; a later call to the String/int overload then
     * builds fresh options.
     */
    public void setLockedAssetsSortOptions(LockedSortOptions lockedAssetsSortOptions) {
        this.lockedAssetsSortOptions = lockedAssetsSortOptions;
    }

}
