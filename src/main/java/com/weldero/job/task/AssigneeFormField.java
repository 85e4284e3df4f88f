package com.weldero.job.task;

import java.util.List;
import java.util.Map;

/**
 * Form field for assigning resources.
 *
 */
public class AssigneeFormField extends FormField{

	private static final long serialVersionUID = 1L;

	private List<String> userList;
	
	private Long userGroup;
	
	private Map<Object,String> displayValues;
	
	private Boolean showResource = true;

	/**
	 * @return the userList
	 */
	public List<String> getUserList() {
		return userList;
	}

	/**
	 * @param userList the userList to set
	 */
	public void setUserList(List<String> userList) {
		this.userList = userList;
	}

	/**
	 * @return the userGroup
	 */
	public Long getUserGroup() {
		return userGroup;
	}

	/**
	 * @param userGroup the userGroup to set
	 */
	public void setUserGroup(Long userGroup) {
		this.userGroup = userGroup;
	}

	/**
	 * @return the displayValues
	 */
	public Map<Object, String> getDisplayValues() {
		return displayValues;
	}

	/**
	 * @param displayValues the displayValues to set
	 */
	public void setDisplayValues(Map<Object, String> displayValues) {
		this.displayValues = displayValues;
	}

	/**
	 * @return the showResource
	 */
	public Boolean getShowResource() {
		return showResource;
	}

	/**
	 * @param showResource the showResource to set
	 */
	public void setShowResource(Boolean showResource) {
		this.showResource = showResource;
	} 

}
