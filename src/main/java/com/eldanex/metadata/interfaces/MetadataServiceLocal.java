/*
 * Declares the counterpart of MetadataService: the same category, model, field and table lookups,
 * lookup-domain value maintenance, cascading-group queries, trigger-mapping operations and
 * tag-data attachment, each with the same parameter and return types. Every method ends with a
 * SecuritySession parameter and declares BaseTeamsException. Two methods,
 * retrieveValidValuesForCascadingGroup and retrieveCascadingDomainValueForFieldValue, name their
 * parameters differently from MetadataService, but the types line up by position, so one method
 * signature matches the declaration in both interfaces.
 */
package com.eldanex.metadata.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdMap;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.CascadingDomainValue;
import com.eldanex.metadata.CascadingDomainValueRetrievalCriteria;
import com.eldanex.metadata.CascadingGroup;
import com.eldanex.metadata.CascadingTableElementId;
import com.eldanex.metadata.DomainValue;
import com.eldanex.metadata.MetadataCategory;
import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataModel;
import com.eldanex.metadata.MetadataTable;
import com.eldanex.metadata.TriggerMapping;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.security.SecuritySession;
import com.weldero.tag.TagData;

import java.util.List;
import java.util.Map;

/**
 * Extends TeamsSessionBeanLocal rather than the TeamsSessionBean parent used by MetadataService.
 */
public interface MetadataServiceLocal extends TeamsSessionBeanLocal{

    public MetadataCategory [] retrieveAllCategories(SecuritySession session)
	throws  BaseTeamsException;
    
    public MetadataModel [] retrieveAllModels(SecuritySession session)
	throws  BaseTeamsException;
    
    public MetadataModel retrieveModelById(TeamsIdentifier modelId, SecuritySession session)
	throws  BaseTeamsException;	
    
    /**
     * Returns one model for a name, in contrast to the array returned by retrieveCategoriesByName
     * just below.
     */
    public MetadataModel retrieveModelByName(String modelName, SecuritySession session)
    throws  BaseTeamsException;    
    
    public MetadataCategory retrieveCategoryById( TeamsIdentifier categoryId, SecuritySession session)
	throws  BaseTeamsException;

    /**
     * Returns an array, so a single category name can yield more than one MetadataCategory.
     */
    public MetadataCategory[] retrieveCategoriesByName(String categoryName, SecuritySession session)
	throws  BaseTeamsException;

    public MetadataTable retrieveTableById( TeamsIdentifier tableId, SecuritySession session)
	throws  BaseTeamsException;
    
    public MetadataField [] retrieveAllFields(SecuritySession session)
	throws  BaseTeamsException;
    
    public MetadataTable [] retrieveAllTables(SecuritySession session)
	throws  BaseTeamsException;
    
    /**
     * Batch lookup with an array of field ids in and an array of MetadataField out; nothing in the
     * signature pairs each result with its position in fieldIds.
     */
    public MetadataField [] retrieveFieldsByIds( TeamsIdentifier [] fieldIds, SecuritySession session)
	throws  BaseTeamsException;
    
    public MetadataField [] retrieveFieldsByName(String fieldName, SecuritySession session)
	throws  BaseTeamsException;
    

	
	/**
	 * Returns all the DomainValues for the passed domain IDs
	 * @param domainIds
	 * @param session
	 * @return domain values keyed by domain id
	 * @throws BaseTeamsException
	 */
	public TeamsIdMap retrieveDomainValuesForDomains(TeamsIdentifier [] domainIds, SecuritySession session)
		throws  BaseTeamsException;
	/**
	 * Adds or updates the values tied to a lookup domain.
	 * @param values DomainValues that need to be added.
	 * @param domainId ID of domain
	 * @param session SecuritySession
	 * @throws BaseTeamsException
	 */
	public void addDomainValueToDomain (DomainValue[] values, TeamsIdentifier domainId, SecuritySession session)
		throws  BaseTeamsException;
	
	/**
	 * Deletes values from a LookupDomain.
	 * @param values DomainValues array to be deleted from the domain.
	 * @param domainId ID of domain
	 * @param session SecuritySession
	 * @throws BaseTeamsException
	 */
	public void deleteDomainValue (DomainValue[] values,TeamsIdentifier domainId, SecuritySession session)
		throws  BaseTeamsException;

	/**
	 * Fetches one LookupDomain; for several ids, retrieveDomainByIds returns them in a map in one
	 * call.
	 */
	public LookupDomain retrieveDomainById(TeamsIdentifier domainId, SecuritySession session)
		throws BaseTeamsException;

	/**
	 * Returns the LookupDomains for the given domainIds
	 * 
	 * @param domainIds
	 * @param session
	 * @return lookup domains keyed by domain id
	 * @throws BaseTeamsException
	 */
	public Map<TeamsIdentifier, LookupDomain> retrieveDomainByIds(TeamsIdentifier [] domainIds, SecuritySession session)
		throws BaseTeamsException;
	
	/**
	 * Returns all LookupDomains
	 * 
	 * @param session
	 * @return lookup domains keyed by domain id
	 * @throws BaseTeamsException
	 */
	public Map<TeamsIdentifier, LookupDomain> retrieveAllDomains(SecuritySession session)
		throws BaseTeamsException;

	//--------------------------------------------------
	// Cascading functions.
	//--------------------------------------------------
	public Map<TeamsIdentifier, MetadataField> retrieveAllCascadingMetadataFields(SecuritySession session) 
		throws BaseTeamsException;
		
	/**
	 * Takes field ids as a List, unlike retrieveFieldsByIds which takes an array, and returns
	 * CascadingGroup values keyed by TeamsIdentifier.
	 */
	public Map<TeamsIdentifier, CascadingGroup> retrieveCascadingGroupForMetadataField (List<TeamsIdentifier> fieldIds, SecuritySession session)
		throws BaseTeamsException;
	
	public List<CascadingDomainValue> retrieveValuesForCascadingGroup (TeamsIdentifier teamsId, SecuritySession session)
		throws BaseTeamsException;
	
	/**
	 * The version parameter is named versionId here and fieldVersionId in MetadataService; only
	 * its position and String type have to match.
	 */
	public List<CascadingDomainValue> retrieveValidValuesForCascadingGroup (TeamsIdentifier teamsId, String versionId, SecuritySession session)
		throws BaseTeamsException;
	
	/**
	 * Parameters are named assetVersion and fieldId here but value and cascadingMetadataFieldId in
	 * MetadataService; by position, the String comes first and the TeamsIdentifier second.
	 */
	public CascadingDomainValue retrieveCascadingDomainValueForFieldValue (String assetVersion, TeamsIdentifier fieldId, SecuritySession session)
		throws BaseTeamsException;
	
	
	/**
	 * The result nests a String-keyed map of CascadingDomainValue inside an outer map keyed by
	 * TeamsIdentifier.
	 */
	public Map<TeamsIdentifier, Map<String, CascadingDomainValue>> retrieveFieldValueToCascadingDomainValueMap (List<TeamsIdentifier> fieldIds, SecuritySession session)
		throws BaseTeamsException;
	
	public Map<TeamsIdentifier, CascadingGroup> retrieveAllCascadingGroups (boolean includeDomain, boolean includeDomainValue, SecuritySession session) 
		throws BaseTeamsException;
	
	/**
	 * Looks groups up by name and keys the result by String, where retrieveCascadingGroupByIds
	 * keys by TeamsIdentifier.
	 */
	public Map<String, CascadingGroup> retrieveCascadingGroupByNames (List<String> names, SecuritySession session)
		throws BaseTeamsException;
	
	/**
	 * Returns a list of CascadingDomainValue per TeamsIdentifier key, taking no input other than
	 * the session.
	 */
	public Map<TeamsIdentifier, List<CascadingDomainValue>> retrieveCascadingDomainValuesForAllGroups (SecuritySession session) 
		throws BaseTeamsException;
	
	/**
	 * parentElement and the keys of csvValues share the CascadingTableElementId type; the map's
	 * values are plain Object, so the signature enforces no value type.
	 */
	public List<DomainValue> retrieveCascadingElementDomainValue (TeamsIdentifier domainId, CascadingTableElementId parentElement, Map<CascadingTableElementId, Object> csvValues, SecuritySession session)
		throws BaseTeamsException;
	
	public Map<TeamsIdentifier, CascadingGroup> retrieveCascadingGroupByIds (List<TeamsIdentifier> groupIds, boolean includeDomain, boolean includeDomainValue, SecuritySession session)
		throws BaseTeamsException;

	/**
	 * Returns plain String values, not DomainValue objects as the neighbouring domain lookups do.
	 */
	public List<String> retrieveFieldValuesOfCascadingDomain(TeamsIdentifier domainId, Map<CascadingTableElementId, Object> csvValues, SecuritySession session)
		throws BaseTeamsException;

	public List<DomainValue> retrieveAllValidDomainValuesForDomain(TeamsIdentifier domainId, SecuritySession session)
		throws BaseTeamsException;
	
	public List<DomainValue> retrieveAllExpiredDomainValuesForDomain(TeamsIdentifier domainId, SecuritySession session)
		throws BaseTeamsException;
	
	/**
	 * Combines a search string with the domain id and an includeExpired flag in one call.
	 */
	public List<DomainValue> retrieveDomainValuesBySearchString(String searchString, TeamsIdentifier domainId, boolean includeExpired, SecuritySession session)
		throws BaseTeamsException;
	
	public List<MetadataModel> retrieveModelsByObjectType(String objectType, SecuritySession session)
		throws BaseTeamsException;
	
	public List<DomainValue> retrieveCascadingElementDomainValueByCriteria (
			TeamsIdentifier domainId, 
			CascadingTableElementId parentElement, 
			Map<CascadingTableElementId, Object> csvValues, 
			CascadingDomainValueRetrievalCriteria criteria, 
			SecuritySession session)  throws BaseTeamsException;
	
	/**
	 * Extends the criteria variant above with currentversionId, a String inserted before the
	 * session.
	 */
	public List<DomainValue> retrieveCascadingElementValidDomainValueByCriteria (
			TeamsIdentifier domainId, 
			CascadingTableElementId parentElement, 
			Map<CascadingTableElementId, Object> csvValues, 
			CascadingDomainValueRetrievalCriteria criteria, 
			String currentversionId, 
			SecuritySession session)  throws BaseTeamsException;
	
	//-----------------------------------------------------------
	// Trigger Mapping
	//-----------------------------------------------------------
	public List<TriggerMapping> retrieveTriggerMappings(SecuritySession session) 
		throws BaseTeamsException;
	public TriggerMapping retrieveTriggerMappingById(TeamsIdentifier id, SecuritySession session)
		throws BaseTeamsException;
	public void addTriggerMapping(TriggerMapping triggerMapping, SecuritySession session)
		throws BaseTeamsException;
	public void deleteTriggerMapping(TeamsIdentifier triggerMappingId, SecuritySession session)
		throws BaseTeamsException;
	/**
	 * The extra String type argument has no counterpart in addTriggerMapping or
	 * deleteTriggerMapping.
	 */
	public void updateTriggerMapping(TriggerMapping triggerMapping, String type, SecuritySession session)
		throws BaseTeamsException;
	
	/**
	 * Uses String ids for both input and output, unlike most methods here, which take
	 * TeamsIdentifier; retrieveFieldIdsByModelId is its mirror.
	 */
	public List<String> retrieveModelIdsByFieldId(String fieldId, SecuritySession session)
	        throws BaseTeamsException;

	public List<String> retrieveFieldIdsByModelId(String modelId, SecuritySession session)
	        throws BaseTeamsException;

	/**
	 * Add tagdata to an object
	 * @param tagDataList
	 * @param objectId
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void addTagData(List<TagData> tagDataList, TeamsIdentifier objectId,
			SecuritySession session) throws BaseTeamsException;

}
