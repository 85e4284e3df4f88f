/*
 * Job status values, each paired with a readable label that getStatus returns.
 */
package com.weldero.is;

public enum ISJobStatus {
	QUEUED("Queued"),
	INPROGRESS("In Progress"),
	COMPLETED("Completed"),
	ERROR("Error"),
	RESPONSEERROR("Response Error");

	private String status;

	private ISJobStatus(String status){
		this.status=status;
	}
	
	public String getStatus() {
		return status;
	}
}
