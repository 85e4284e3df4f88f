/*
 * Abstract serializable base that holds the options its subclasses share: exclusions, attestation,
 * descendant depth, permission and property filters, whether deleted and checked-out assets are
 * included, child type, and paging. Jackson writes and reads the concrete subclass through a
 * "type" property holding its fully qualified class name. The Swagger discriminator mapping and
 * the JAXB XmlSeeAlso list name the same nine subclasses, so schema generation and XML binding can
 * resolve them. State lives only in private fields behind plain accessors with no validation or
 * cross-field checks, so setters may be called in any order.
 */
package com.eldanex.asset.selection;

import com.eldanex.asset.AssetConstants;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.container.ContainerConstants;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Base context holds attributes pertaining to asset selections in general
 * and context of asset selection. This could be search, folder, etc.
 *
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        use = JsonTypeInfo.Id.CLASS,
        property = "type",
        visible = true
)
@Schema(name = "SelectionContext", subTypes = {
        SearchSelectionContext.class,
        FolderSelectionContext.class,
        AssetIdsSelectionContext.class,
        AssetCollectionSelectionContext.class,
        ActivitySelectionContext.class,
        RecentAccessSelectionContext.class,
        ReviewJobSelectionContext.class,
        CollectionSelectionContext.class,
        CollectionListSelectionContext.class
},
        discriminatorProperty = "type",
        discriminatorMapping = {
        @DiscriminatorMapping(value = "com.eldanex.asset.selection.SearchSelectionContext", schema = SearchSelectionContext.class),
        @DiscriminatorMapping(value = "com.eldanex.asset.selection.FolderSelectionContext", schema = FolderSelectionContext.class),
        @DiscriminatorMapping(value = "com.eldanex.asset.selection.AssetIdsSelectionContext", schema = AssetIdsSelectionContext.class),
        @DiscriminatorMapping(value = "com.eldanex.asset.selection.AssetCollectionSelectionContext", schema = AssetCollectionSelectionContext.class),
        @DiscriminatorMapping(value = "com.eldanex.asset.selection.RecentAccessSelectionContext", schema = RecentAccessSelectionContext.class),
        @DiscriminatorMapping(value = "com.eldanex.asset.selection.ActivitySelectionContext", schema = ActivitySelectionContext.class),
        @DiscriminatorMapping(value = "com.eldanex.asset.selection.ReviewJobSelectionContext", schema = ReviewJobSelectionContext.class),
        @DiscriminatorMapping(value = "com.eldanex.asset.selection.CollectionSelectionContext", schema = CollectionSelectionContext.class),
        @DiscriminatorMapping(value = "com.eldanex.asset.selection.CollectionListSelectionContext", schema = CollectionListSelectionContext.class)
})
@XmlSeeAlso ({SearchSelectionContext.class, FolderSelectionContext.class,
        AssetIdsSelectionContext.class, AssetCollectionSelectionContext.class,
        RecentAccessSelectionContext.class, ReviewJobSelectionContext.class, ActivitySelectionContext.class,
        CollectionSelectionContext.class, CollectionListSelectionContext.class})

public abstract class SelectionContext implements Serializable {
    /**
     * The assetId / container Ids to exclude from selection
     */
    private List<AssetIdentifier> exclusionAssetIdList;

    /**
     * The Attested context
     */
    private AttestedContext attestedContext;

    /**
     * The Attested context list
     */
    private AttestedContextList attestedContextList;

    /**
     * Descendant levels of container assets to include.
     */
    private SelectionConstants.Descendants includeDescendants = SelectionConstants.Descendants.NONE;

    /**
     * List of permissions to be considered for the selection context
     */
    private List<AssetConstants.SecurityPermissionsEnum> permissionsFilter;


    /**
     * Set to true to include assets which are marked deleted in the selection context
     */
    private Boolean includeDeletedAssets = Boolean.TRUE;

    /**
     * Set to true to include checked out assets in the selection context
     */
    private Boolean includeCheckedoutAssets = Boolean.TRUE;


    /**
     * Type of children to be considered for the selection context
     */
    private ContainerConstants.ChildType childType = ContainerConstants.ChildType.ASSETS_AND_CONTAINERS;


    // Unlike the exclusion list, this starts as null, so getPropertyFilters returns null until a
    // caller sets it.
    private SelectionContextPropertyFilters propertyFilters = null;

    /**
     * Page index
     */
    private Integer pageIndex = 0;

    /**
     * Page size in selection
     */
    private Integer pageSize = 0;

    // Subclass constructors reach this through super(), so every new instance starts with an empty
    // mutable ArrayList rather than null, and callers can add exclusions through the getter.
    public SelectionContext() {
        this.exclusionAssetIdList = new ArrayList<>();
    }

    /**
     * Get the exclusionAssetIdList.
     * */
    public List<AssetIdentifier> getExclusionAssetIdList() {
        // Returns the stored list itself, not a copy, so adding or removing entries changes this
        // context directly.
        return exclusionAssetIdList;
    }

    /**
     * Set the exclusionAssetIdList.
     * */
    public void setExclusionAssetIdList(List<AssetIdentifier> exclusionAssetIdList) {
        // Stores the given reference as is, so later changes to the caller's list show up here;
        // passing null replaces the empty default, and the getter then returns null.
        this.exclusionAssetIdList = exclusionAssetIdList;
    }

    /**
     * Get the attestedContext.
     * */
    public AttestedContext getAttestedContext() {
        return attestedContext;
    }

    /**
     * Set the attestedContext.
     * */
    public void setAttestedContext(AttestedContext attestedContext) {
        // Stored independently of attestedContextList; neither setter clears or checks the other.
        this.attestedContext = attestedContext;
    }

    public AttestedContextList getAttestedContextList() {
        return attestedContextList;
    }

    public void setAttestedContextList(AttestedContextList attestedContextList) {
        this.attestedContextList = attestedContextList;
    }

    /**
     * Get the includeDescendants.
     * */
    public SelectionConstants.Descendants getIncludeDescendants() {
        // Stays NONE unless a caller sets it; the setter accepts null and does not restore the
        // default.
        return includeDescendants;
    }

    /**
     * Set the includeDescendants.
     * */
    public void setIncludeDescendants(SelectionConstants.Descendants includeDescendants) {
        this.includeDescendants = includeDescendants;
    }

    /**
     * Get the permissionsFilter.
     * */
    public List<AssetConstants.SecurityPermissionsEnum> getPermissionsFilter() {
        // Has no default, so this returns null until set; the setter keeps the caller's list
        // reference.
        return permissionsFilter;
    }

    /**
     * Set the permissionsFilter.
     * */
    public void setPermissionsFilter(List<AssetConstants.SecurityPermissionsEnum> permissionsFilter) {
        this.permissionsFilter = permissionsFilter;
    }

    // Starts as Boolean.TRUE, so deleted assets are included unless a caller sets false; null can
    // be stored, and unboxing that null throws NullPointerException.
    public Boolean getIncludeDeletedAssets() {
        return includeDeletedAssets;
    }

    public void setIncludeDeletedAssets(Boolean includeDeletedAssets) {
        this.includeDeletedAssets = includeDeletedAssets;
    }

    // Starts as Boolean.TRUE, so checked-out assets are included unless set false; as with the
    // deleted flag, a stored null throws NullPointerException when unboxed.
    public Boolean getIncludeCheckedoutAssets() {
        return includeCheckedoutAssets;
    }

    public void setIncludeCheckedoutAssets(Boolean includeCheckedoutAssets) {
        this.includeCheckedoutAssets = includeCheckedoutAssets;
    }

    // Defaults to ASSETS_AND_CONTAINERS until overwritten; the setter accepts null.
    public ContainerConstants.ChildType getChildType() {
        return childType;
    }

    public void setChildType(ContainerConstants.ChildType childType) {
        this.childType = childType;
    }

    public SelectionContextPropertyFilters getPropertyFilters() {
        return propertyFilters;
    }

    public void setPropertyFilters(SelectionContextPropertyFilters propertyFilters) {
        this.propertyFilters = propertyFilters;
    }


    // Starts at 0; it is a boxed Integer with no range check, so null or negative values pass
    // through unchanged.
    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    // Also starts at 0 and is stored without validation; nothing in this class relates it to
    // pageIndex.
    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }


}
