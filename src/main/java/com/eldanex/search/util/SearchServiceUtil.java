/*
 * Builds search filters from an XML file whose path is a server search preference. A relative path
 * is resolved against TEAMS_HOME_DIR, and the file is parsed with JDOM. Each searchFilter element
 * becomes a SearchFilter, whose condition elements become SearchMetadataConditions marked as
 * filter conditions. The filters are returned in a LinkedHashMap keyed by name.
 */
package com.eldanex.search.util;

import com.eldanex.common.TeamsConstants;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.search.MessageKeyCatalog;
import com.eldanex.search.SearchCondition;
import com.eldanex.search.SearchConstants;
import com.eldanex.search.SearchFilter;
import com.eldanex.search.SearchMetadataCondition;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

/**
 * Reads the search filters from the file the preference SEARCH/SERVER/SEARCH_FILTERS_FILE names
 * (a path relative to TEAMS_HOME, or absolute):
 * <pre>
 * &lt;searchFilters&gt;
 *   &lt;searchFilter name="..." description="..."&gt;
 *     &lt;condition field="field id" operator="operator id" value="..." relation="and|or|not"/&gt;
 *   &lt;/searchFilter&gt;
 * &lt;/searchFilters&gt;
 * </pre>
 */
public final class SearchServiceUtil
{
	private SearchServiceUtil()
	{
	}

	/**
	 * @return the search filters of the file by name, in the order of the file
	 */
	public static Map<String, SearchFilter> retrieveAllSearchFilters() throws BaseTeamsException
	{
		String path = Preferences.getPreference(Preferences.SEARCH, Preferences.SERVER, SearchConstants.SEARCH_FILTERS_FILE);
		Map<String, SearchFilter> filters = new LinkedHashMap<String, SearchFilter>();
		// With no preference set, no file is read and an empty map is returned instead of an
		// error.
		if (path == null)
		{
			return filters;
		}
		File file = new File(path);
		if (!file.isAbsolute())
		{
			// For example, conf/filters.xml becomes that path under TEAMS_HOME_DIR, while an
			// absolute path is used as it is.
			file = new File(TeamsConstants.TEAMS_HOME_DIR, path);
		}
		try
		{
			SAXBuilder builder = new SAXBuilder();
			// Turning off external entities keeps the parser from loading files or URLs that a
			// DOCTYPE in the filters file refers to.
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Only direct searchFilter children of the root element are read, and any other
			// element is skipped.
			for (Element filterElement : builder.build(file).getRootElement().getChildren("searchFilter"))
			{
				List<SearchCondition> conditions = new ArrayList<SearchCondition>();
				for (Element conditionElement : filterElement.getChildren("condition"))
				{
					SearchMetadataCondition condition = new SearchMetadataCondition(
							new TeamsIdentifier(conditionElement.getAttributeValue("field")),
							new TeamsIdentifier(conditionElement.getAttributeValue("operator")),
							conditionElement.getAttributeValue("value"));
					// The relation attribute is passed as the raw string, and it is null when the
					// attribute is absent.
					condition.setRelationalOperator(conditionElement.getAttributeValue("relation"));
					condition.setFilterCondition(true);
					conditions.add(condition);
				}
				String name = filterElement.getAttributeValue("name");
				// A later filter with the same name replaces the earlier one but keeps its place
				// in the order, because putting an existing key into a LinkedHashMap does not move
				// it.
				filters.put(name, new SearchFilter(name, filterElement.getAttributeValue("description"), conditions));
			}
		}
		catch (Exception e)
		{
			// Any failure to read or parse the file becomes one BaseTeamsException that names the
			// resolved file and keeps the cause.
			throw new BaseTeamsException(MessageKeyCatalog.MESSAGE_ERROR_SEARCH_FILTER_FILE_PARSING,
					"Unable to read the search filters file " + file + ": " + e, e);
		}
		return filters;
	}
}
