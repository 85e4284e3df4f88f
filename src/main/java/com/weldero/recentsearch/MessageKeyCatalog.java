/*
 * Constants holding the message keys for errors raised by recent-search operations: saving,
 * deleting, updating the access date, ownership checks, missing ids, database failures and
 * retrieving the list. Callers refer to these keys by constant instead of repeating the dotted
 * strings.
 */
package com.weldero.recentsearch;

/**
 * Class to list all message keys used in recent search operations.
 */
public class MessageKeyCatalog 
{
	// Messages Keys used during recent search operations	
	public static final String MESSAGE_ERROR_RECENT_SEARCH_SAVED_KEY            		 = "message.error.recent.search.saved";
	public static final String MESSAGE_ERROR_RECENT_SEARCH_DELETE_KEY            		 = "message.error.recent.search.delete";
	/**
	 * The value ends in "accessdate" as a single word, not split like the constant's name, and
	 * look-ups must use this exact string.
	 */
	public static final String MESSAGE_ERROR_RECENT_SEARCH_UPDATE_ACCESS_DATE_KEY        = "message.error.recent.search.update.accessdate";
	/**
	 * Unlike the three names above, this name and the ones below have no _KEY suffix, but their
	 * values use the same dotted form.
	 */
	public static final String MESSAGE_ERROR_RECENT_SEARCH_NOT_OWNER            		 = "message.error.recent.search.not.owner";
	public static final String MESSAGE_ERROR_RECENT_SEARCH_ID_NOT_FOUND                  = "message.error.recent.search.id.not.found";
	public static final String MESSAGE_ERROR_RECENT_SEARCH_DATABASE_OPERATION            = "message.error.recent.search.database.operation";
	public static final String MESSAGE_ERROR_RECENT_SEARCHES_RETRIEVAL                   = "message.error.recent.searches.retrieval";
	
}
