package com.eldanex.common.bulk;

/**
 * Constants of bulk processing.
 */
public class BulkProcessingConstants
{
	/**
	 * What a bulk operation does when one of its units fails.
	 */
	public enum ErrorHandlingActions
	{
		DEFAULT_HANDLING,
		CONTINUE_AND_PROCESS_REMAINING,
		ALL_OR_NOTHING
	}
}
