/*
 * Identifies a tree by its id and a detached flag, where detached marks the orphan tree kept
 * alongside each folder tree. equals and hashCode use exactly these two fields, so descriptors
 * with the same id and flag are interchangeable as hash keys, including inside the
 * LinkMatrixSearch sets.
 */
package com.eldanex.container;

import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Schema( description = "Describes one of four types of trees in the system their ids are as follows:\n" +
		"  1.\t\"ELDANEX.PUBLIC.TREEN\" for Public Folders  <br>\n"+
		" 2.\t\"ELDANEX.PUBLIC.TREEY\" for Public Orphans <br>\n"+
		" 3.\t\"&lt;UserId&gt;N\" for Private Folders   <br>\n"+
		" 4.\t\"&lt;UserId&gt;Y\" for Private Orphans   <br>" )
public class TreeDescriptor implements Serializable {


	private TeamsIdentifier treeId;

	private boolean detached;

	public TreeDescriptor() {
		super();
	}

	public TeamsIdentifier getTreeId() {
		return treeId;
	}

	public void setTreeId(TeamsIdentifier treeId) {
		this.treeId = treeId;
	}

	@Schema( description = "Indicates if the tree is an Orphan tree or not.")
	public boolean isDetached() {
		return detached;
	}

	public void setDetached(boolean detached) {
		this.detached = detached;
	}
	 @Override
	public int hashCode() {
       // Hashes the same two fields that equals compares, so equal descriptors get equal hash
       // codes; the treeId contribution comes from TeamsIdentifier's own hashCode.
       return new HashCodeBuilder(5, 11).append(detached).append(treeId).toHashCode();
   }
	 @Override
	public boolean equals(Object o) {
		 if (this == o) {
	            return true;
	        }
	        // instanceof lets a subclass instance compare equal to a plain TreeDescriptor that has
	        // the same fields.
	        if (!(o instanceof TreeDescriptor)) {
	            return false;
	        }
	        TreeDescriptor rhs = (TreeDescriptor)o;
	        return new EqualsBuilder().
	            append(treeId, rhs.treeId).
	            append(detached, rhs.detached).
	            isEquals();
	 }

}
