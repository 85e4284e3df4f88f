/*
 * Holds the settings for deleting an asset, bound to XML as a JAXB root element named
 * DeleteAssetOptions. It carries three settings: whether only content is removed, whether objects
 * with more than one parent are removed, and how far the delete spreads through a container
 * hierarchy. Both flags start false, and the hierarchy setting starts at applying only to the
 * given container, so a caller who sets nothing gets the narrowest delete.
 */
package com.eldanex.asset;

import com.eldanex.container.ContainerConstants;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "DeleteAssetOptions")
public class DeleteAssetOptions extends AssetStateOptions {

    /**
     * Boxed Boolean, so a setter can store null, and the getter then returns null rather than
     * false; the same holds for the flag below.
     */
    private Boolean _deleteOnlyContent = false;
    private Boolean _deleteObjectsHavingMultipleParents = false;
    private ContainerConstants.HierarchicalProcessingOptions _hierarchicalProcessingOptions = ContainerConstants.HierarchicalProcessingOptions.APPLY_ONLY_TO_THIS_CONTAINER; 
    
    public DeleteAssetOptions()
    {
        
    }
    /**
     * Copies only getApplyToAllVersions from other; the three delete settings keep their defaults.
     * A null other throws NullPointerException.
     */
    public DeleteAssetOptions(AssetStateOptions other)
    {
        super(other.getApplyToAllVersions());
    }

    public Boolean getDeleteOnlyContent() {
        return _deleteOnlyContent;
    }

    public void setDeleteOnlyContent(Boolean deleteOnlyContent) {
        this._deleteOnlyContent = deleteOnlyContent;
    }
    /**
     * @return the _deleteObjectsHavingMultipleParents
     */
    public Boolean getDeleteObjectsHavingMultipleParents() {
        return _deleteObjectsHavingMultipleParents;
    }
    /**
     * @param _deleteObjectsHavingMultipleParents the _deleteObjectsHavingMultipleParents to set
     */
    public void setDeleteObjectsHavingMultipleParents(Boolean _deleteObjectsHavingMultipleParents) {
        this._deleteObjectsHavingMultipleParents = _deleteObjectsHavingMultipleParents;
    }
    /**
     * @return the _hierarchicalProcessingOptions
     */
    public ContainerConstants.HierarchicalProcessingOptions getHierarchicalProcessingOptions() {
        return _hierarchicalProcessingOptions;
    }
    /**
     * @param _hierarchicalProcessingOptions the _hierarchicalProcessingOptions to set
     */
    public void setHierarchicalProcessingOptions(ContainerConstants.HierarchicalProcessingOptions _hierarchicalProcessingOptions) {
        this._hierarchicalProcessingOptions = _hierarchicalProcessingOptions;
    }

    
}
