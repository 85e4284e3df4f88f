package com.eldanex.dmts.params;

/**
 * A transcode operation given as the command line the engine runs.
 */
public class BaseTranscodeParams extends BaseTransformationParams
{
	private static final long serialVersionUID = 1L;

	private String command;

	public String getCommand()
	{
		return command;
	}

	public void setCommand(String command)
	{
		this.command = command;
	}
}
