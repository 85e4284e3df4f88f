/*
 * Collects string constants for the embedded-metadata mapping screens: key names, tag modes,
 * separators, page names and titles, plus an escape table. Every value is a compile-time constant
 * except ESCAPE_CHARACTERS, which the static block fills once when the class loads.
 */
package com.eldanex.embedded.metadata;

import java.util.LinkedHashMap;
import java.util.Map;

public class EmbeddedMetadataConstants {
	// Constants related to FieldReaderMappings
	public static final String FIELD_ID = "FIELD_ID";
	public static final String PREVIOUS_FIELD_ID = "previousFieldId";
	public static final String IDENTIFIER = "IDENTIFIER";

	// Metadata standard
	public static final String EMBEDDED = "EMBEDDED";
	public static final String REGEX = "REGEX";
	public static final String STANDARD = "STANDARD";
	public static final String CUSTOM = "CUSTOM";
	public static final String CUSTOM_ALLOWED = "customAllowed";
	public static final String CUSTOM_TAG_IDENTIFIERS = "customTagIdentifiers";

	// GroupNames
	public static final String GROUP_NAME = "GROUP_NAME";
	public static final String EMPTY = "EMPTY";
	public static final String GROUP_NAMES = "groupNames";
	public static final String IS_EDITABLE_GROUP_NAME = "isEditableGroupName";
	public static final String UNEDITABLE_GROUP_NAMES = "uneditableGroupNames";
	public static final String OLD_GROUP_NAME = "oldGroupName";

	// EmbeddedMetadata
	public static final String EMBEDDED_METADATA = "EMBEDDED_METADATA";
	public static final String EMBEDDED_METADATA_JSP = "/embedded/metadata";
	public static final String EMBEDDED_METADATA_TITLE = "Metadata mappings";

	public static final String EMBEDDED_MAPPINGS = "EMBEDDED_MAPPINGS";
	public static final String EMBEDDED_MAPPINGS_BY_TAG_MODE = "EMBEDDED_MAPPINGS_BY_TAG_MODE";
	
	public static final String STRUCTURED_TAG_SEPERATOR = " ";
	public static final String DATA_SEPERATOR = "_";
	
	// Tag Modes
	public static final String TAG_MODE = "tagMode";
	public static final String READ_MODE = "READ";
	public static final String WRITE_MODE = "WRITE";

	// Subject constants
	public static final String MAPPING_GROUPS_TITLE = "Mapping groups";
	public static final String CUSTOM_TAGS_TITLE = "Custom tags";
	public static final String FIELD_VALUE_MAPPINGS_TITLE = "Field value mappings";

	public static final String LIST_OF_GROUP_NAMES = "listOfGroupNames";
	public static final String LIST_OF_MAPPINGS = "listOfMappings";
	public static final String DROP_DOWN_OPTIONS = "dropDownOptions";
	public static final String FIELD_VALUE_MAPPINGS = "fieldValueMappings";

	public static final String CURRENT_MODE = "currentMode";
	public static final String EDIT_MODE = "editMode";
	public static final String VIEW_MODE = "viewMode";
	public static final String CREATE_MODE = "createMode";
	public static final String JSP_PAGE = "jspPage";

	public static final String MAPPING_GROUPS_PAGE = "displayMappingGroupsContent";
	public static final String CUSTOM_TAGS_PAGE = "displayCustomTagsConfiguratorContent";
	public static final String FIELD_VALUE_MAPPINGS_PAGE = "displayFieldValueMappingsConfiguratorContent";

	/**
	 * A LinkedHashMap keeps insertion order, so anything iterating it sees the pipe entry first
	 * and the newline entries last.
	 */
	public static final Map<String, String> ESCAPE_CHARACTERS = new LinkedHashMap<String, String>();

	static {
		// Keys are regular-expression patterns, so "\\|" is the pattern \| matching one literal
		// pipe. Values put a pipe before the matched character, so "{" becomes "|{". When applied
		// in this order, pipes are doubled before any other entry adds one, so the added pipes are
		// not escaped again.
		ESCAPE_CHARACTERS.put("\\|", "||");
		ESCAPE_CHARACTERS.put("\\{", "|{");
		// A comma needs no regex escape, so its key is the bare character.
		ESCAPE_CHARACTERS.put(",", "|,");
		ESCAPE_CHARACTERS.put("\\}", "|}");
		ESCAPE_CHARACTERS.put("\\[", "|[");
		ESCAPE_CHARACTERS.put("\\]", "|]");

		// Newline and carriage return both map to this value. In a regex replacement the four
		// backslashes leave one literal backslash, so a line break becomes the three characters
		// pipe, backslash, n.
		ESCAPE_CHARACTERS.put("\\n", "|\\\\n");
		ESCAPE_CHARACTERS.put("\\r", "|\\\\n");
	}
}
