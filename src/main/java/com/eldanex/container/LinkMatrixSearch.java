/*
 * Search key holding the a11 and a21 entries of a nested interval matrix together with a tree
 * descriptor. equals and hashCode are built over all three fields with commons-lang builders,
 * which accept null fields. clone produces an independent copy that can be used as a separate key.
 */
package com.eldanex.container;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;

import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class LinkMatrixSearch implements Cloneable {
	private BigInteger a11;
	private BigInteger a21;
	private TreeDescriptor treeDescriptor;
	
	public BigInteger getA11() {
		return a11;
	}
	public void setA11(BigInteger a11) {
		this.a11 = a11;
	}
	public BigInteger getA21() {
		return a21;
	}
	public void setA21(BigInteger a21) {
		this.a21 = a21;
	}
	public TreeDescriptor getTreeDescriptor() {
		return treeDescriptor;
	}
	public void setTreeDescriptor(TreeDescriptor treeDescriptor) {
		this.treeDescriptor = treeDescriptor;
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder(5, 11)
            .append(treeDescriptor)            
            .append(a11)
            .append(a21)
            .toHashCode();
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof LinkMatrixSearch)) {
			return false;
		}
		
		LinkMatrixSearch rhs = (LinkMatrixSearch) o;		
        return new EqualsBuilder().
            append(a11, rhs.a11).
            append(a21, rhs.a21).
            append(treeDescriptor, rhs.treeDescriptor).
            isEquals();
	}	
	
	@Override
	public Object clone() {
		// Builds the copy by hand instead of calling super.clone(), so no
		// CloneNotSupportedException can arise. A null descriptor or number stays null in the
		// copy.
		LinkMatrixSearch ret = new LinkMatrixSearch();
		if (treeDescriptor != null) {
			ret.treeDescriptor = new TreeDescriptor();
			if (treeDescriptor.getTreeId() != null) {
				ret.treeDescriptor.setTreeId((TeamsIdentifier)treeDescriptor.getTreeId().clone());
			}
			ret.treeDescriptor.setDetached(treeDescriptor.isDetached());
		}		
		if (a11 != null) {
			// Converting through toByteArray gives a new BigInteger with the same value, so 12
			// becomes a distinct 12 that still passes equals.
			ret.a11 = new BigInteger(a11.toByteArray());
		}
		if (a21 != null) {
			ret.a21 = new BigInteger(a21.toByteArray());
		}
		return ret;
	} 

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
	} 
}
