/*
 * Carries three string parameters for assigning products to assets, bound to the XML root
 * ProductAssignmentsData with field access. JAXB therefore reads and writes the private fields
 * directly and does not go through the accessors.
 */
package com.weldero.job;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * POJO class to carry the parameters for assigning products to assets.
 * 
 */
@XmlRootElement(name = "ProductAssignmentsData")
@XmlAccessorType(XmlAccessType.FIELD)
public class ProductAssignmentsData {

	/**
	 * Held as a single String, not a list; if it holds several ids, splitting them is left to the
	 * code that reads it.
	 */
	private String productIds;

	private String assignmentOperator;

	private String mediaCategories;

	public String getProductIds() {
		return productIds;
	}

	public void setProductIds(String productIds) {
		this.productIds = productIds;
	}

	public String getAssignmentOperator() {
		return assignmentOperator;
	}

	public void setAssignmentOperator(String assignmentOperator) {
		this.assignmentOperator = assignmentOperator;
	}

	public String getMediaCategories() {
		return mediaCategories;
	}

	public void setMediaCategories(String mediaCategories) {
		this.mediaCategories = mediaCategories;
	}
}
