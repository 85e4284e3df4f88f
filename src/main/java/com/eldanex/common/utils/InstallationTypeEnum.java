/*
 * Two installation types, each carrying a display text that getPrompt returns unchanged.
 */
package com.eldanex.common.utils;

public enum InstallationTypeEnum {
	INSTALL("Install"),
	UPGRADE("Upgrade");
	
	private String installType;
	
	InstallationTypeEnum(String installType){
		this.installType = installType;
	}
	
	public String getPrompt() {
        return this.installType;
	}
}
