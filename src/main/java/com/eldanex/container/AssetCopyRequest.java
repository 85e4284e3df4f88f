package com.eldanex.container;

import com.eldanex.common.bulk.BulkProcessingConstants.ErrorHandlingActions;
import com.eldanex.container.ContainerConstants.LinkCopyOption;
import com.eldanex.container.ContainerConstants.PolicyCopyOption;
import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * Options for copying assets. A new instance copies all links and intra links, does not copy
 * watermarks, and continues past items that fail.
 */
@SuppressWarnings("serial")
public class AssetCopyRequest implements Serializable
{
    private LinkCopyOption linkOption = LinkCopyOption.COPY_ALL;
	private boolean copyContent;
	/**
	 * Stays null until set. There is no default, unlike linkOption.
	 */
	private PolicyCopyOption copySecurityPolicies;
	private List<TeamsNumberIdentifier> defaultPolicies;
	private boolean createDerivedLink;
	private boolean copyIntraLinks = true;
    private boolean copyWatermark = false;

    /**
     * The setter accepts only this value or ALL_OR_NOTHING, so the field never holds any other
     * action.
     */
    private ErrorHandlingActions errorHandlingActions = ErrorHandlingActions.CONTINUE_AND_PROCESS_REMAINING;

    /**
     * @return the link copy option
     */
    public LinkCopyOption getLinkOption() {
        return this.linkOption;
    }

    /**
     * Set the link option value.
     * @param linkOption the value to set
     */
    public void setLinkOption(LinkCopyOption linkOption) {
        this.linkOption = linkOption;
    }

	/**
	 * Specifies whether to copy uoi content from source asset, applicable only
	 * when createDerivedLink is false
	 */
	public boolean isCopyContent(){
		return copyContent;
	}
	public void setCopyContent(boolean copyContent){
		this.copyContent = copyContent;
	}

	/**
	 * Copy the secuirty policies of source asset to cloned asset, applicable
	 * only when createDerivedLink is false
	 */
	public PolicyCopyOption getCopySecurityPolicies(){
		return copySecurityPolicies;
	}
	public void setCopySecurityPolicies(PolicyCopyOption copySecurityPolicies){
		this.copySecurityPolicies = copySecurityPolicies;
	}

	/**
	 * Default security policies to be given to cloned asset,applicable only when
	 * createDerivedLink is false
	 */
	public List<TeamsNumberIdentifier> getDefaultPolicies(){
		return defaultPolicies;
	}

    /**
     * if set true, copy watermark for assets
     **/
	public boolean isCopyWatermark() { return copyWatermark; }
	public void setCopyWatermark( boolean copyWatermark ) { this.copyWatermark = copyWatermark;}

	/**
	 * Stores the caller's list reference as given. Later changes to that list show through
	 * getDefaultPolicies.
	 */
	public void setDefaultPolicies(List<TeamsNumberIdentifier> defaultPolicies){
		this.defaultPolicies = defaultPolicies;
	}

	/**
	 * Create link between source and cloned asset
	 */
	public boolean isCreateDerivedLink(){
		return createDerivedLink;
	}
	public void setCreateDerivedLink(boolean createDerivedLink){
		this.createDerivedLink = createDerivedLink;
	}

	/**
	 * Copy all intra links between assets, applicable only when
	 * createDerivedLink is false
	 */
	public boolean isCopyIntraLinks(){
		return copyIntraLinks;
	}
	public void setCopyIntraLinks(boolean copyIntraLinks){
		this.copyIntraLinks = copyIntraLinks;
	}

    /**
     *  Handle error Continue and process remaining or all or nothing only
     */
    public ErrorHandlingActions getErrorHandlingActions() {
        return errorHandlingActions;
    }
    /**
     * Rejects null and every action except the two named. When it throws, the previous value is
     * kept.
     */
    public void setErrorHandlingActions(ErrorHandlingActions errorHandlingActions) {
        if (errorHandlingActions == null || (errorHandlingActions != ErrorHandlingActions.CONTINUE_AND_PROCESS_REMAINING &&
                                             errorHandlingActions != ErrorHandlingActions.ALL_OR_NOTHING)) {
            throw new IllegalArgumentException("Invalid error handling action, only CONTINUE_AND_PROCESS_REMAINING and ALL_OR_NOTHING supported.");
        } else {
            this.errorHandlingActions = errorHandlingActions;
        }
    }
}
