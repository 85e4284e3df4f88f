/*
 * Holds the message key string for the generative AI media analysis API failure error.
 */
package com.weldero.mediaanalysis.generativeai;

public class MessageKeyCatalog
{
	public static final String MESSAGE_ERROR_GENERATIVEAI_MEDIAANALYSIS_API_FAILED_KEY = "message.error.generativeai.mediaanalysis.api.failed";
}
