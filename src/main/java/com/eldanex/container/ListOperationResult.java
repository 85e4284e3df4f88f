/*
 * Collects the outcome of an operation over many identifiers: appendError records failures and
 * addValidChild records each accepted child. A new ContainmentError object goes into three
 * collections at once (failedList, failedChildren and the errors map), so a later reason added for
 * the same identifier shows up in all three. getResult sums up the run from the valid-children
 * list and failedList, so call it after all errors and children have been added.
 */
package com.eldanex.container;

import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name="ListOperationResult")
public class ListOperationResult implements Serializable {
	
	public static enum SUCCESS { PASSED, ERROR, PARTIAL };
	
	/**
	 * One accepted child: its identifier before the operation, its uoiId, whether it is itself a
	 * container, and its containment link identifier. The no-argument constructor and setters let
	 * serializers rebuild it, and the private constructor is used only by addValidChild.
	 */
	public static class ValidChild implements Serializable {
		private TeamsIdentifier uoiId;
		private TeamsIdentifier originalId;
		private boolean container;
		private TeamsIdentifier containmentLinkId;
		
		public ValidChild() {
		}
		
		private ValidChild(boolean container, TeamsIdentifier originalId, 
		                                        TeamsIdentifier uoiId, 
		                                        TeamsIdentifier containmentLinkId) {
			this.container = container;
			this.originalId = originalId;
			this.uoiId = uoiId;
			this.containmentLinkId = containmentLinkId;
		}
		
		public TeamsIdentifier getOriginalId() {
			return(originalId);
		}
		
		public void setOriginalId(TeamsIdentifier originalId) {
			this.originalId = originalId;
		}
		
		public boolean isContainer() {
			return(container);
		}
		
		public void setContainer(boolean container) {
			this.container = container;
		}
		
		public TeamsIdentifier getUoiId() {
			return(uoiId);
		}
		
		public void setUoiId(TeamsIdentifier uoiId) {
			this.uoiId = uoiId;
		}
		
		public TeamsIdentifier getContainmentLinkId() {
			return(containmentLinkId);
		}
		
		public void setContainmentLinkId(TeamsIdentifier containmentLinkId) {
			this.containmentLinkId = containmentLinkId;
		}
	}
	
	/**
	 * Failures in first-seen order, one entry per identifier; getErrorList, getFailedList and
	 * getResult all read this list.
	 */
	private List<ContainmentError> failedList = new ArrayList<ContainmentError>();
	/**
	 * Starts out holding the same objects as failedList, but it has a mutable getter and can be
	 * replaced by setFailedChildren, after which the two lists no longer match.
	 */
	private List<ContainmentError> failedChildren = new ArrayList<ContainmentError>();
	/**
	 * Lookup index used by appendError to find an existing error; keys use TeamsIdentifier's
	 * equals and hashCode.
	 */
	private Map<TeamsIdentifier, ContainmentError> errors = new HashMap<TeamsIdentifier, ContainmentError>();
	private List<ValidChild> validChildren = new ArrayList<ValidChild>();
	@XmlTransient
	@Hidden
	public List<ContainmentError> getErrorList() {
		// Read-only view, but it still changes as appendError adds new errors.
		return(Collections.unmodifiableList(failedList));
	}
	
	@XmlTransient
	@Hidden
	public List<TeamsIdentifier> getFailedList() {
		// Builds a fresh list of identifiers, one per error, in insertion order.
		List<TeamsIdentifier> result = new ArrayList<TeamsIdentifier>();
		for (ContainmentError err: failedList) {
			result.add(err.getId());
		}
		return(Collections.unmodifiableList(result));
	}
		
	public void appendError(TeamsIdentifier id, ContainerConstants.ERROR reason) {
		// Example: appendError(A, r1) then appendError(A, r2) gives one ContainmentError for A
		// holding both reasons, and failedList stays at size 1.
		ContainmentError error = errors.get(id);
		if (error == null) {
			ContainmentError err = new ContainmentError(id, reason);
			failedList.add(err);
			failedChildren.add(err);
			errors.put(id, err);
		} else {
			// Changes the shared object in place, so the new reason is seen through failedList,
			// failedChildren and the map alike.
			error.getReasons().add(reason);
		}
	}
	
	public ContainmentError getError(TeamsIdentifier id) {
		return(errors.get(id));
	}
	
	@XmlTransient
	@Hidden
	public SUCCESS getResult() {
		SUCCESS result;
		// Having no valid children gives ERROR even when there are no failures, as with empty
		// input. One valid child and no failures gives PASSED; one of each gives PARTIAL.
		if (validChildren.isEmpty()) {
			result = SUCCESS.ERROR;
		} else if (failedList.isEmpty()) {
			result = SUCCESS.PASSED;
		} else {
			result = SUCCESS.PARTIAL;
		}
		return(result);
	}

	public List<ValidChild> getValidChildren() {
		return validChildren;
	}

	/**
	 * addValidChild appends to whatever list is set here, so it must accept add.
	 */
	public void setValidChildren(List<ValidChild> validChildren) {
		this.validChildren = validChildren;
	}
	
	public void addValidChild(boolean container, TeamsIdentifier originalId, 
		                                         TeamsIdentifier uoiId, 
		                                         TeamsIdentifier containmentLinkTypeId) {
		validChildren.add(new ValidChild(container, originalId, uoiId, containmentLinkTypeId));
	}
	public List<ContainmentError> getFailedChildren() {
		return failedChildren;
	}
	public void setFailedChildren(List<ContainmentError> failedChildren) {
		this.failedChildren = failedChildren;
	}
}
