package com.eldanex.container;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Why one child could not be placed in a container: its id and the reasons, the first one given
 * at construction and later ones added to getReasons().
 */
public class ContainmentError implements Serializable {

	private TeamsIdentifier id;
	private List<ContainerConstants.ERROR> reasons = new ArrayList<ContainerConstants.ERROR>();

	public ContainmentError() {
	}

	public ContainmentError(TeamsIdentifier id, ContainerConstants.ERROR reason) {
		this.id = id;
		reasons.add(reason);
	}

	public TeamsIdentifier getId() {
		return id;
	}

	public List<ContainerConstants.ERROR> getReasons() {
		return reasons;
	}
}
