/*
 * Maps metadata fields to Solr dynamic field names. Each name is the escaped field id plus an
 * extension chosen from the data type, trait bits and the requested field kind, such as regular,
 * sort or facet. The asset id field maps to a fixed name and unknown data types throw. Tag and
 * collection basenames take their extensions from lookup maps in SolrConstants, and the sort
 * variants swap _text for _cistring.
 */
package com.eldanex.solr;

import com.eldanex.common.MetadataFieldConstants;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;

import java.util.BitSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class  SolrUtils
{
	private static final Log log = LogFactory.getLog(SolrUtils.class);

	/**
	 * Escapes that getFilteredFieldName substitutes for underscore, period and space.
	 */
	private static final String SOLR_DYN_FIELD_UNDERSCORE_ESCAPE = "_5F";
	private static final String SOLR_DYN_FIELD_PERIOD_ESCAPE = "_2E";
	private static final String SOLR_DYN_FIELD_SPACE_ESCAPE = "_20";
	
    public static String convertFieldname(TeamsIdentifier fieldId, String dataType, BitSet fieldTraits, SolrConstants.DYN_FIELD_TYPE solrType) throws BaseTeamsException {
    	String solrFieldname = generateDynamicFieldname(fieldId, dataType, fieldTraits, solrType);		
		return solrFieldname;
	}
    

    /**
     * Returns true if the field will be stored as a Text in Solr
     *
     */
    public static boolean isTextField(String dataType) {
    	boolean isText = false;
    	// Only CLOB and CHAR count as text, compared case-sensitively; a null dataType throws
    	// NullPointerException.
    	if(dataType.equals("CLOB") || dataType.equals("CHAR"))
    	{
    		isText = true;
    	}
    	return isText;
    }
    
    private SolrUtils() {
    	// Prevent instantiating utility class
    }
    
	private static String generateDynamicFieldname(TeamsIdentifier metadataFieldId, String dataType, BitSet fieldTraits, SolrConstants.DYN_FIELD_TYPE dynamicFieldType) throws BaseTeamsException {

		// The asset id field always maps to uoi_id, whatever its type or traits.
		if (metadataFieldId.equalsId(MetadataFieldConstants.METADATA_FIELD_ID__ASSET_ID)) {
			return "uoi_id";
		}

		// Build the dynamic field name
		StringBuffer dynamicFieldNameBuffer = new StringBuffer(256);
		
		// Append the filter field name
		dynamicFieldNameBuffer.append(getFilteredFieldName(metadataFieldId));
		
		// Append the extension for dynamic field name
		dynamicFieldNameBuffer.append(getFieldExtension(dataType, fieldTraits, dynamicFieldType));
		
		return dynamicFieldNameBuffer.toString();
		
	}
	
	// Replace all unsupported chars with their escaped values
	private static String getFilteredFieldName(TeamsIdentifier metadataFieldId) {
		String filteredFieldName = metadataFieldId.asString();
				
		// Underscores must be escaped first, or the underscores inside _2E and _20 would be
		// escaped again; "a_b.c d" becomes "a_5Fb_2Ec_20d".
		filteredFieldName = filteredFieldName.replaceAll("\\_", SOLR_DYN_FIELD_UNDERSCORE_ESCAPE);
		filteredFieldName = filteredFieldName.replaceAll("\\.", SOLR_DYN_FIELD_PERIOD_ESCAPE);
		filteredFieldName = filteredFieldName.replaceAll(" ", SOLR_DYN_FIELD_SPACE_ESCAPE);
		
		return filteredFieldName;		
	}
	
	/**Determines the dynamic field extension based on the field dataType and fieldTraits and whether the saved dynamic field name will be a regular, sorting, or facet fieldname*/
	private static String getFieldExtension(String dataType, BitSet fieldTraits, SolrConstants.DYN_FIELD_TYPE dynamicFieldType) throws BaseTeamsException {
		
		// Bit 3 is read as keyword-searchable and bit 4 as restricted; bits 1 and 5 pick
		// domain-value handling below.
		boolean isKeywordSearchable = fieldTraits.get(3);
		boolean isRestricted = fieldTraits.get(4);

				
		String sExtension = null;
		// The empty and restricted kinds return fixed extensions before any type check, so they
		// never throw for an unsupported type.
		if (dynamicFieldType == SolrConstants.ISEMPTY_DYN_FIELD)
			return "_empty";
		if (dynamicFieldType == SolrConstants.RESTRICTED_DYN_FIELD)
			return "_text";
		// Bit 1 outranks bit 5 and the data type. Domain, facet and sort kinds get _domain_value,
		// which the sort kind turns into _domain_value_sort below, and every other kind returns
		// _string at once.
		if (fieldTraits.get(1)) {
			// domain value search
			if (dynamicFieldType == SolrConstants.DOMAIN_DYN_FIELD || dynamicFieldType == SolrConstants.FACET_DYN_FIELD || dynamicFieldType == SolrConstants.SORT_DYN_FIELD) {
				sExtension = "_domain_value";
			}
			else
				return "_string";
		}
		else if (fieldTraits.get(5)) {
			// domain value search, faceted separately
			if (dynamicFieldType == SolrConstants.DOMAIN_DYN_FIELD || dynamicFieldType == SolrConstants.SORT_DYN_FIELD) {
				// With bit 5, facets return their own _facet extension while domain and sort kinds
				// share _domain_value.
				sExtension = "_domain_value";
			}
			else if (dynamicFieldType == SolrConstants.FACET_DYN_FIELD)
				return "_facet";
			else
				return "_string";
		}
		else if (dataType.equals("CLOB") || dataType.equals("CHAR")) {
			// Facet returns _facet at once; the CISTRING kind gets _cistring and every other kind
			// _text, which may still take the sort or keyword suffix.
			if (dynamicFieldType == SolrConstants.FACET_DYN_FIELD)
				return "_facet";
			else if (dynamicFieldType == SolrConstants.CISTRING_DYN_FIELD) {
				sExtension = "_cistring";
			}
			else {
				sExtension = "_text";
			}
		}
		else if (dataType.equals("DATE"))
		{
			sExtension = "_date";
		}
		else if (dataType.equals("FLOAT"))
		{
			sExtension = "_float";
		}
		else if (dataType.equals("NUMBER") || dataType.equals("NUMERIC"))
		{
			sExtension = "_double";
		}
		else if (dataType.equals("INTEGER"))
		{
			sExtension = "_int";
		}
		else if (dataType.equals("LONG"))
		{
			sExtension = "_long";
		}
		else {
			// Any other data type throws, including a lowercase spelling such as "date", since the
			// comparisons are case-sensitive.
			throw new BaseTeamsException("message.error.search.metadata.datatype.unsupported", "unsupported data type [" + dataType + "]" );
		}
		
		// Sort outranks the keyword prefix: a keyword-searchable, unrestricted INTEGER gives
		// _key_int as a regular field but _int_sort as a sort field.
		if (dynamicFieldType == SolrConstants.SORT_DYN_FIELD)
			return sExtension + "_sort";
		if (isKeywordSearchable && !isRestricted)
			return "_key" + sExtension;
		
		return sExtension;
	}
	
	public static String generateTagsDynamicFieldname(String basename) {
		// The extension comes from the tag map, keyed by the basename as given.
		String dynExt = SolrConstants.tagBasenameDynExtMap.get(basename);
		return basename + dynExt;
	}
	
	public static String generateCollectionsDynamicFieldname(String basename) {
		String dynExt = SolrConstants.collectionBasenameDynExtMap.get(basename);
		return basename + dynExt;
	}
	
	public static String generateTagsDynamicSortFieldname(String basename) {
		String dynExt = SolrConstants.tagBasenameDynExtMap.get(basename);
		// The sort variant swaps _text for _cistring; any other extension is kept.
		if("_text".equals(dynExt))  {
			dynExt = "_cistring";
		}
		return basename + dynExt;
	}
	
	public static String generateCollectionsDynamicSortFieldname(String basename) {
		String dynExt = SolrConstants.collectionBasenameDynExtMap.get(basename);
		// Same swap as the tag sort variant, using the collection map.
		if("_text".equals(dynExt))  {
			dynExt = "_cistring";
		}
		return basename + dynExt;
	}
}
