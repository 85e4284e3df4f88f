package com.eldanex.admin.configurations;

import java.io.Serializable;

/**
 * How an admin configurations import runs: whether it reads the XML files of the import folder
 * under TEAMS_HOME instead of the configurations passed in, and whether configurations that exist
 * already are overwritten (true) or skipped (false).
 */
public class AdminConfigurationsOptions implements Serializable
{
	private static final long serialVersionUID = 1L;

	private boolean fromTeamsHome = false;
	private boolean overwriteOrSkip = false;

	public AdminConfigurationsOptions()
	{
	}

	public AdminConfigurationsOptions(boolean fromTeamsHome, boolean overwriteOrSkip)
	{
		this.fromTeamsHome = fromTeamsHome;
		this.overwriteOrSkip = overwriteOrSkip;
	}

	public boolean isFromTeamsHome()
	{
		return fromTeamsHome;
	}

	public void setFromTeamsHome(boolean fromTeamsHome)
	{
		this.fromTeamsHome = fromTeamsHome;
	}

	public boolean isOverwriteOrSkip()
	{
		return overwriteOrSkip;
	}

	public void setOverwriteOrSkip(boolean overwriteOrSkip)
	{
		this.overwriteOrSkip = overwriteOrSkip;
	}
}
