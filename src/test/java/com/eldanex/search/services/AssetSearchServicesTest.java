/*
 * Checks that AssetSearchServices hands a built Search to the AssetSearchBean unchanged, that
 * Search and its conditions enforce their own rules, and that search filters come back from the
 * filters file. The first test builds a search, runs it, then reads the bean's record of its last
 * method and arguments. The other two tests work only on the objects the services return, with no
 * bean record read.
 */
package com.eldanex.search.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.common.MetadataFieldConstants;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.search.Search;
import com.eldanex.search.SearchConstants;
import com.eldanex.search.SearchExternalIndexCondition;
import com.eldanex.search.SearchFilter;
import com.eldanex.search.SearchFulltextCondition;
import com.eldanex.search.SearchMetadataCondition;
import com.eldanex.security.SecuritySession;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class AssetSearchServicesTest
{
	/**
	 * One session object is passed to every call, so the bean's recorded arguments can be matched
	 * against it.
	 */
	private final SecuritySession session = new SecuritySession();

	@Test
	void searchBuiltWithConditionsReachesTheBeanAsBuilt() throws Exception
	{
		// These are two metadata conditions, the second joined with "or". The fulltext keyword is
		// added separately and lands in its own list, not in the condition list, and the
		// assertions below check the two lists apart.
		SearchMetadataCondition type = new SearchMetadataCondition(MetadataFieldConstants.METADATA_FIELD_ID__CONTENT_TYPE,
				SearchConstants.OPERATOR_ID__CHAR_CONTAINS, "BITMAP");
		SearchMetadataCondition name = new SearchMetadataCondition(MetadataFieldConstants.METADATA_FIELD_ID__ASSET_NAME,
				SearchConstants.OPERATOR_ID__CHAR_BEGINS_WITH, "sun");
		name.setRelationalOperator("or");
		Search search = new Search(type);
		search.addCondition(name);
		search.addFulltextCondition(new SearchFulltextCondition("beach", null));

		// The caller passes four arguments but the bean records five. The service inserts the
		// false itself and passes the two longs through as given.
		AssetSearchServices.getInstance().runPagedAssetSearch(search, 0L, 25L, session);

		StandInBean bean = AppServerContextFactory.bean("AssetSearchBean");
		assertEquals("runPagedAssetSearch", bean.lastMethod().getName());
		assertArrayEquals(new Object[] { search, 0L, 25L, false, session }, bean.lastArguments());
		// The recorded first argument is read back to prove three things. The conditions arrived
		// in the order they were added. The defaults Search sets for itself hold: "and" as the
		// default operator and the Solr plugin id. The search is not external.
		Search arrived = (Search) bean.lastArguments()[0];
		assertEquals(Arrays.asList(type, name), arrived.getConditionList());
		assertEquals("beach", arrived.getFulltextConditions()[0].getKeyword());
		assertEquals("and", arrived.getDefaultOperator());
		assertEquals(SearchConstants.SOLR_SEARCH_PLUGIN_ID, arrived.getPluginId());
		assertFalse(arrived.isExternalSearch());
	}

	@Test
	void conditionRulesAndTheExternalIndexCondition()
	{
		// A relational operator outside the accepted ones, "xor" here, is refused at set time with
		// IllegalArgumentException.
		SearchMetadataCondition condition = new SearchMetadataCondition();
		assertThrows(IllegalArgumentException.class, () -> condition.setRelationalOperator("xor"));
		// A Search built from a fulltext condition puts it only in the fulltext list and leaves
		// the metadata conditions empty.
		Search fulltextOnly = new Search(new SearchFulltextCondition("beach", null));
		assertEquals(0, fulltextOnly.getConditions().length);
		assertEquals(1, fulltextOnly.getFulltextConditions().length);

		Search search = new Search(condition);
		assertFalse(search.isExternalSearch());
		// Setting an external index condition turns isExternalSearch on without touching either
		// condition list. One metadata condition and no fulltext conditions remain.
		SearchExternalIndexCondition external = new SearchExternalIndexCondition();
		search.setExternalIndexCondition(external);
		assertTrue(search.isExternalSearch());
		assertSame(external, search.getExternalIndexCondition());
		assertEquals(1, search.getConditions().length);
		assertEquals(0, search.getFulltextConditions().length);
	}

	@Test
	void searchFiltersComeFromTheFiltersFileWithoutTheBean() throws Exception
	{
		// The filters come back keyed by name. The key order asserted next is the map's own
		// iteration order, so a map that does not keep order would fail it.
		Map<String, SearchFilter> filters = AssetSearchServices.getInstance().retrieveAllSearchFilters(session);

		assertEquals(Arrays.asList("IMAGES", "RECENT_VIDEOS"), Arrays.asList(filters.keySet().toArray()));
		SearchFilter recent = filters.get("RECENT_VIDEOS");
		assertEquals(2, recent.getConditions().size());
		// The second condition of RECENT_VIDEOS is a date condition. Its operator, value, "and"
		// join and filter flag are read exactly as the file gives them.
		SearchMetadataCondition date = (SearchMetadataCondition) recent.getConditions().get(1);
		assertEquals(new TeamsIdentifier("ELDANEX.OPERATOR.DATE.IS AFTER"), date.getRelationalOperatorId());
		assertEquals("2026-01-01", date.getValue());
		assertEquals("and", date.getRelationalOperator());
		assertTrue(date.isFilterCondition());
	}
}
