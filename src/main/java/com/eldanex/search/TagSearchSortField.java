/*
 * Names a tag field to sort by and a sort direction. The two-argument constructor and setSortOrder
 * accept only the lowercase strings "asc" and "desc" and throw IllegalArgumentException for
 * anything else, while the field name is stored unchecked.
 */
package com.eldanex.search;

import java.io.Serializable;

/**
 * Describes the field by which to sort and the order direction.
 *
 */
public class TagSearchSortField implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String tagFieldName = null;
	protected String sortOrder = null; // valid values are asc and desc

    public TagSearchSortField() {

	}

	public TagSearchSortField(String tagFieldName, String sortOrder) {
		this.tagFieldName = tagFieldName;
			// A null order fails at this equals call with NullPointerException rather than with
			// IllegalArgumentException.
			if (sortOrder.equals("asc") || sortOrder.equals("desc")) {
				this.sortOrder = sortOrder;
			} else {
				throw new IllegalArgumentException("invalid sortOrder = " + sortOrder);
			}
	}

	public String getTagFieldName() {
		return tagFieldName;
	}

	public void setTagFieldName(String tagFieldName) {
		this.tagFieldName = tagFieldName;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(String sortOrder) {
		if (sortOrder.equals("asc") || sortOrder.equals("desc")) {
			this.sortOrder = sortOrder;
		} else {
			throw new IllegalArgumentException("invalid sortOrder = " + sortOrder);
		}
	}

}
