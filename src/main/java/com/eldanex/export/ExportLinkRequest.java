package com.eldanex.export;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Which links an export follows: the link types to traverse (none listed means all of them) and
 * how many levels deep.
 */
public class ExportLinkRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	private TeamsIdentifier[] linkTypesToTraverse;

	private Integer numberOfLinkIterations;

	public ExportLinkRequest() {
	}

	public ExportLinkRequest(TeamsIdentifier[] linkTypesToTraverse, Integer numberOfLinkIterations) {
		this.linkTypesToTraverse = linkTypesToTraverse;
		this.numberOfLinkIterations = numberOfLinkIterations;
	}

	public TeamsIdentifier[] getLinkTypesToTraverse() {
		return linkTypesToTraverse;
	}

	public Integer getNumberOfLinkIterations() {
		return numberOfLinkIterations;
	}

	public void setNumberOfLinkIterations(Integer numberOfLinkIterations) {
		this.numberOfLinkIterations = numberOfLinkIterations;
	}
}
