/*
 * Holds the field and direction used to sort a container's children, defaulting to ascending by
 * sequence. It compares by value, so equal criteria can be matched or used as hash keys.
 */
package com.eldanex.container;

import com.eldanex.container.ContainerConstants.ChildSortField;
import com.eldanex.container.ContainerConstants.ChildSortOrder;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ContainerChildSortCriteria implements Serializable {
    private ChildSortOrder _sortOrder = ChildSortOrder.ASCENDING;
    private ChildSortField _sortField = ChildSortField.SEQUENCE;

	public ChildSortOrder getSortOrder() {
        return _sortOrder;
    }

    public void setSortOrder(ChildSortOrder sortOrder) {
        _sortOrder = sortOrder;
    }

    public ChildSortField getSortParameter() {
        return _sortField;
    }

    public void setSortParameter(ChildSortField sortParameter) {
        _sortField = sortParameter;
    }
	
	/**
	 * Compares the sort field and the sort order.
	 */
	@Override
	public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        // Both fields are enums, so the identity checks with != behave the same as equals here.
        ContainerChildSortCriteria other = (ContainerChildSortCriteria) obj;
        if (_sortField != other._sortField)
            return false;
        if (_sortOrder != other._sortOrder)
            return false;
        return true;
    }
	
	@Override
	public int hashCode() {
        // Combines the same two fields that equals uses, as hash = 31 * fieldHash + orderHash, and
        // a null order adds 0.
        return 31 * _sortField.hashCode() + (_sortOrder == null ? 0 : _sortOrder.hashCode());
    }
}
