/*
 * Represents one parent-child link in a tree. It holds the child and parent ids, whether the child
 * is an asset, its sequence number, a containment link type, the tree it belongs to, and its
 * nested interval matrix (a11 to a22 plus a level). The long constructor builds a fresh
 * TreeDescriptor and NestedIntervalData from flat arguments. Equality and hashing use only the
 * child id, the interval data and the tree descriptor, so the parent id, sequence, asset flag and
 * link type do not affect them.
 */
package com.eldanex.container;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class LinkMatrix  implements Serializable {
	private long sequenceNumber;
	private boolean isAsset;
	private NestedIntervalData data;
	private TreeDescriptor treeDescriptor;
	private TeamsIdentifier parentId;
	private TeamsIdentifier childId;
	private TeamsIdentifier containmentLinkTypeId;


	public TeamsIdentifier getContainmentLinkTypeId() {
		return containmentLinkTypeId;
	}

	public void setContainmentLinkTypeId(TeamsIdentifier containmentLinkTypeId) {
		this.containmentLinkTypeId = containmentLinkTypeId;
	}

	public LinkMatrix() {
		
	}
	
	/**
	 * Takes boxed Number and Boolean arguments, so any numeric type can be passed. sequenceNumber
	 * and level are narrowed with longValue(), so a BigDecimal 7 becomes 7L. A null
	 * sequenceNumber, level or isAsset throws NullPointerException on unboxing, and
	 * containmentLinkTypeId is not set here.
	 */
	public LinkMatrix(TeamsIdentifier childId, Boolean isAsset, TeamsIdentifier parentId,
			Number sequenceNumber, Boolean detached, TeamsIdentifier treeId, BigInteger a11, BigInteger a12,
			BigInteger a21, BigInteger a22, Number level)
	{
		this.childId = childId;
		this.isAsset = isAsset;
		this.parentId = parentId;
		this.sequenceNumber = sequenceNumber.longValue();
		treeDescriptor = new TreeDescriptor();
		treeDescriptor.setTreeId(treeId);
		treeDescriptor.setDetached(detached);
		data = new NestedIntervalData();
		data.setA11(a11);
		data.setA12(a12);
		data.setA21(a21);
		data.setA22(a22);
		data.setLevel(level.longValue());

	}
	
	public TreeDescriptor getTreeDescriptor() {
		return treeDescriptor;
	}
	public void setTreeDescriptor(TreeDescriptor treeDescriptor) {
		this.treeDescriptor = treeDescriptor;
	}
	public long getSequenceNumber() {
		return sequenceNumber;
	}
	public void setSequenceNumber(long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	public boolean isAsset() {
		return isAsset;
	}
	public void setAsset(boolean isAsset) {
		this.isAsset = isAsset;
	}
	public NestedIntervalData getData() {
		return data;
	}
	public void setData(NestedIntervalData data) {
		this.data = data;
	}
	public TeamsIdentifier getParentId() {
		return parentId;
	}
	public void setParentId(TeamsIdentifier parentId) {
		this.parentId = parentId;
	}
	
	
	public TeamsIdentifier getChildId() {
		return childId;
	}

	public void setChildId(TeamsIdentifier id) {
		this.childId = id;
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder(5, 11) starts at 5 and multiplies by 11 for each field. It covers the
		// same three fields that equals compares, which keeps the two consistent.
		return new HashCodeBuilder(5, 11)
		.append(childId)
		.append(data)
		.append(treeDescriptor)
		.toHashCode();
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof LinkMatrix)) {
			return false;
		}
		
		LinkMatrix other = (LinkMatrix) o;
		return childId.equals(other.childId) && data.equals(other.data) && treeDescriptor.equals(other.treeDescriptor); 		
	}
}
