/*
 * Adds undelete settings to the inherited asset-state options: a folder hierarchy flag, off by
 * default, and a hierarchical processing choice that defaults to this container only.
 */
package com.eldanex.asset;

import com.eldanex.container.ContainerConstants;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "UndeleteOptions")


public class UndeleteOptions extends AssetStateOptions {
	
	
	private boolean undeleteFolderHiearchy = false;
	private ContainerConstants.HierarchicalProcessingOptions _hierarchicalProcessingOptions = ContainerConstants.HierarchicalProcessingOptions.APPLY_ONLY_TO_THIS_CONTAINER;
	public UndeleteOptions(){
		
	}
	/**
	 * Keeps only what getApplyToAllVersions returns; both fields here keep their defaults, and a
	 * null options throws NullPointerException.
	 */
	public UndeleteOptions(AssetStateOptions options){
		super(options.getApplyToAllVersions());
	}

	public ContainerConstants.HierarchicalProcessingOptions getHierarchicalProcessingOptions() {
		return _hierarchicalProcessingOptions;
	}

	public void setHierarchicalProcessingOptions(ContainerConstants.HierarchicalProcessingOptions hierarchicalProcessingOptions) {
		_hierarchicalProcessingOptions = hierarchicalProcessingOptions;
	}
	
	public boolean isUndeleteFolderHiearchy() {
		return undeleteFolderHiearchy;
	}
	public void setUndeleteFolderHiearchy(boolean undeleteFolderHiearchy) {
		this.undeleteFolderHiearchy = undeleteFolderHiearchy;
	}
}
