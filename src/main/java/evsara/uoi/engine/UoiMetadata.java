package evsara.uoi.engine;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;
import java.util.Hashtable;

import org.apache.commons.lang.builder.ToStringBuilder;

import evsara.common.xdr.StatMsg;

/**
 * <p>
 * Title: UoiMetadata
 * </p>
 * <p>
 * Description: Most relevant items of a UOI including categories and links.
 * </p>
 * 
 * @see com.eldanex.uoi
 */
public class UoiMetadata implements Serializable {
	/**
	 * This is the status number that isNotAvailable compares against.
	 */
	public static final int ASSET_UNAVAIL = -2;

	private UoiMetaCommonFields commonFields = null;

	private TeamsNumberIdentifier[] securityPolicyIdArr = null;

	private CategoryData[] categoryData = null;

	private LinkData[] linkData = null;

	private String[] userGroups = null;

	private StatMsg statMsg;

	// /////////////////////////////////////////////////////////////////
	// Constructor
	// /////////////////////////////////////////////////////////////////
	/**
	 * Constructor for UoiMetadata object
	 */
	public UoiMetadata() {
	}

	/**
	 * Constructor for UoiMetadata object
	 * 
	 * @param commonFlds
	 *            the UoiMetaCommonFields to set
	 * @param cData
	 *            The UOI Metadata Categories
	 */
	public UoiMetadata(UoiMetaCommonFields commonFlds, CategoryData[] cData) {

		commonFields = commonFlds;
		categoryData = cData;
		// Every constructor that chains here starts with no links. The longer constructors assign
		// linkData only after this call returns.
		linkData = null;
	}

	/**
	 * @param securityPolicyIdArrData
	 *            The array of security policies assigned to this asset
	 */
	public UoiMetadata(UoiMetaCommonFields commonFlds,
			CategoryData[] cData,
			TeamsNumberIdentifier[] securityPolicyIdArrData) {
		// Chaining leaves linkData null, and the security policies are then stored on top.
		this(commonFlds, cData);
		securityPolicyIdArr = securityPolicyIdArrData;
	}

	/**
	 * Constructor for UoiMetadata object
	 * 
	 * @param commonFlds
	 *            the UoiMetaCommonFields to set
	 * @param cData
	 *            The UOI Metadata Categories
	 * @param lData
	 *            The LinkData (May be null)
	 */
	public UoiMetadata(UoiMetaCommonFields commonFlds, CategoryData[] cData,
			LinkData[] lData) {

		this(commonFlds, cData);
		linkData = lData;
	}

	/**
	 * Constructor for UoiMetadata object
	 * 
	 * @param commonFlds
	 *            the UoiMetaCommonFields to set
	 * @param cData
	 *            The UOI Metadata Categories
	 * @param lData
	 *            The LinkData (May be null)
	 * @param securityPolicyIdArrData
	 *            The array of security policies assigned to this asset
	 */
	public UoiMetadata(UoiMetaCommonFields commonFlds, CategoryData[] cData,
			LinkData[] lData, TeamsNumberIdentifier[] securityPolicyIdArrData) {
		this(commonFlds, cData);
		linkData = lData;
		securityPolicyIdArr = securityPolicyIdArrData;
	}

	/**
	 * @param commonFlds
	 *            the UoiMetaCommonFields to set
	 * @param cData
	 *            The UOI Metadata Categories
	 * @param lData
	 *            The LinkData (May be null)
	 * @param securityPolicyIdArrData
	 *            The array of security policies assigned to this asset
	 * @param userGroups
	 *            assigned groups
	 */
	public UoiMetadata(UoiMetaCommonFields commonFlds, CategoryData[] cData,
			LinkData[] lData, TeamsNumberIdentifier[] securityPolicyIdArrData,
			String[] userGroups) {
		this(commonFlds, cData);
		linkData = lData;
		securityPolicyIdArr = securityPolicyIdArrData;
		this.userGroups = userGroups;
	}

	/**
	 * Get the array of security policies
	 * 
	 * @return The array of security policies
	 */
	public TeamsNumberIdentifier[] getSecurityPolicyIdArr() {
		return securityPolicyIdArr;
	}

	/**
	 * Set the array of SecurityPolicyIds used within a UoiMetadata object.
	 * 
	 * @param securityPolicyIdArr_
	 */
	public void setSecurityPolicyIdArr(TeamsNumberIdentifier[] securityPolicyIdArr_) {
		this.securityPolicyIdArr = securityPolicyIdArr_;
	}

	// /////////////////////////////////////////////////////////////////
	// Getters/Setters
	// /////////////////////////////////////////////////////////////////
	/**
	 * Set the link data
	 * 
	 * @param links_
	 *            Array of links
	 */
	public void setLinkData(LinkData[] links_) {
		this.linkData = links_;
	}

	/**
	 * Get the link data
	 * 
	 * @return Array of links
	 */
	public LinkData[] getLinkData() {
		return (this.linkData);
	}

	public void setStatMsg(StatMsg msg) {
		statMsg = msg;
	}

	public StatMsg getStatMsg() {
		return statMsg;
	}

	public void setCommonFields(UoiMetaCommonFields commFlds) {
		commonFields = commFlds;
	}

	public UoiMetaCommonFields getCommonFields() {
		return commonFields;
	}

	/**
	 * Set the category data
	 * 
	 * @param newData
	 *            The category data to be associated with this UoiMetadata
	 */
	public void setCategoryData(CategoryData[] newData) {
		categoryData = newData;
	}

	/**
	 * Get the category data
	 * 
	 * @return The associated category data
	 */
	public CategoryData[] getCategoryData() {
		return categoryData;
	}

	public String[] getUserGroups() {
		return this.userGroups;
	}

	public void setUserGroups(String[] userGroups) {
		this.userGroups = userGroups;
	}

	public PromptLocation StripMetaScalar(String tbl, String col, Hashtable fldLoc) {
		// Categories are scanned in array order, and the first non-negative id from StrippedUoi
		// wins. Returns null when no category matches. categoryData must be set, or the length
		// check throws NullPointerException.
		for (int k = 0; k < categoryData.length; ++k) {
			int pid;
			if ((pid = categoryData[k].StrippedUoi(tbl, col, fldLoc)) >= 0)
				return new PromptLocation(categoryData[k].getName(), pid);
		}
		return null;
	}

	public boolean AddScalarUoi(String catName, MetaScalar mScalar) {
		// Only the first category whose name matches receives the scalar. Returns false when no
		// name matches. catName must not be null, since equals is called on it.
		for (int k = 0; k < categoryData.length; ++k) {
			if (catName.equals(categoryData[k].getName()))
				return (categoryData[k].AddUoi(mScalar));
		}
		return false;
	}

	public boolean isNotAvailable() {
		// statMsg must be set first, because no constructor assigns it. Before setStatMsg runs
		// this throws NullPointerException.
		return statMsg.getStatNum() == ASSET_UNAVAIL;
	}

	public boolean isDeleted() {
		// This is an exact match on DELETED, and commonFields must already be set.
		return commonFields.getContentState().equals("DELETED");
	}

	/**
	 * @return A toString representation of this object
	 */
	public String toString() {
		// Security policies and user groups are not printed.
		return new ToStringBuilder(this, CommonToStringStyle.getStyle())
				.append("statMsg", statMsg).append("commonFields", commonFields)
				.append("categoryData", categoryData)
				.append("linkData", linkData).toString();
	}
}
