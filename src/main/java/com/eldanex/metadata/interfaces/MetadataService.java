/*
 * Declares the metadata service operations: lookups of categories, models, fields and tables,
 * maintenance and retrieval of lookup-domain values, cascading-group queries, trigger-mapping
 * create, read, update and delete, and attaching tag data to an object. Each operation takes the
 * caller's SecuritySession as its last argument and declares BaseTeamsException, so every call
 * site must supply a session and handle that checked exception. No state or call order is declared
 * here; the interface only fixes signatures, which MetadataServiceLocal repeats with the same
 * parameter and return types.
 */
package com.eldanex.metadata.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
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
 * Extends TeamsSessionBean, so implementations also carry whatever that parent interface declares;
 * MetadataServiceLocal declares the same methods on TeamsSessionBeanLocal instead.
 */
public interface MetadataService extends TeamsSessionBean{

    public MetadataCategory [] retrieveAllCategories(SecuritySession session)
	throws  BaseTeamsException;
    
    public MetadataModel [] retrieveAllModels(SecuritySession session)
	throws  BaseTeamsException;
    
    public MetadataModel retrieveModelById(TeamsIdentifier modelId, SecuritySession session)
	throws  BaseTeamsException;	
    
    /**
     * Unlike retrieveCategoriesByName and retrieveFieldsByName, which return arrays that can hold
     * several matches, a model lookup by name is declared to yield a single MetadataModel.
     */
    public MetadataModel retrieveModelByName(String modelName, SecuritySession session)
    throws  BaseTeamsException;    
    
    public MetadataCategory retrieveCategoryById( TeamsIdentifier categoryId, SecuritySession session)
	throws  BaseTeamsException;

    public MetadataCategory[] retrieveCategoriesByName(String categoryName, SecuritySession session)
	throws  BaseTeamsException;

    public MetadataTable retrieveTableById( TeamsIdentifier tableId, SecuritySession session)
	throws  BaseTeamsException;
    
    public MetadataField [] retrieveAllFields(SecuritySession session)
	throws  BaseTeamsException;
    
    public MetadataTable [] retrieveAllTables(SecuritySession session)
	throws  BaseTeamsException;
    
    /**
     * Takes an array of ids and returns an array, so one call can resolve many fields; the
     * declared types do not tie the result order to the order of fieldIds.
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
	 * Single-domain form of retrieveDomainByIds, which returns the same LookupDomain type in a map
	 * for a batch of ids.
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
	 * Accepts a list of field ids and returns CascadingGroup objects in a map keyed by
	 * TeamsIdentifier, letting one call cover several fields.
	 */
	public Map<TeamsIdentifier, CascadingGroup> retrieveCascadingGroupForMetadataField (List<TeamsIdentifier> fieldIds, SecuritySession session)
		throws BaseTeamsException;
	
	public List<CascadingDomainValue> retrieveValuesForCascadingGroup (TeamsIdentifier teamsId, SecuritySession session)
		throws BaseTeamsException;

	/**
	 * Same inputs as retrieveValuesForCascadingGroup plus a fieldVersionId, and the same List of
	 * CascadingDomainValue as result; the version id is passed as a String, not a TeamsIdentifier.
	 */
	public List<CascadingDomainValue> retrieveValidValuesForCascadingGroup (TeamsIdentifier teamsId, String fieldVersionId, SecuritySession session)
		throws BaseTeamsException;
	
	public CascadingDomainValue retrieveCascadingDomainValueForFieldValue (String value, TeamsIdentifier cascadingMetadataFieldId, SecuritySession session)
		throws BaseTeamsException;
	
	/**
	 * Returns a two-level map: the outer key is a TeamsIdentifier and the inner map goes from a
	 * String to its CascadingDomainValue, so a caller needs both keys to reach one value.
	 */
	public Map<TeamsIdentifier, Map<String, CascadingDomainValue>> retrieveFieldValueToCascadingDomainValueMap (List<TeamsIdentifier> fieldIds, SecuritySession session)
		throws BaseTeamsException;
	
	/**
	 * Takes the includeDomain and includeDomainValue flags ahead of the session, the same pair
	 * that retrieveCascadingGroupByIds takes after its list of ids.
	 */
	public Map<TeamsIdentifier, CascadingGroup> retrieveAllCascadingGroups (boolean includeDomain, boolean includeDomainValue, SecuritySession session) 
		throws BaseTeamsException;
	
	public Map<String, CascadingGroup> retrieveCascadingGroupByNames (List<String> names, SecuritySession session)
		throws BaseTeamsException;
	
	public Map<TeamsIdentifier, List<CascadingDomainValue>> retrieveCascadingDomainValuesForAllGroups (SecuritySession session) 
		throws BaseTeamsException;
	
	/**
	 * csvValues maps each CascadingTableElementId to a plain Object, so the signature enforces no
	 * value type; parentElement is an element id of that same type.
	 */
	public List<DomainValue> retrieveCascadingElementDomainValue (TeamsIdentifier domainId, CascadingTableElementId parentElement, Map<CascadingTableElementId, Object> csvValues, SecuritySession session)
		throws BaseTeamsException;

	public Map<TeamsIdentifier, CascadingGroup> retrieveCascadingGroupByIds (List<TeamsIdentifier> groupIds, boolean includeDomain, boolean includeDomainValue, SecuritySession session)
		throws BaseTeamsException;
	
	public List<String> retrieveFieldValuesOfCascadingDomain(TeamsIdentifier domainId, Map<CascadingTableElementId, Object> csvValues, SecuritySession session)
		throws BaseTeamsException;
	
	public List<DomainValue> retrieveAllValidDomainValuesForDomain(TeamsIdentifier domainId, SecuritySession session)
		throws BaseTeamsException;
	
	public List<DomainValue> retrieveAllExpiredDomainValuesForDomain(TeamsIdentifier domainId, SecuritySession session)
		throws BaseTeamsException;
	
	/**
	 * Adds a search string and an includeExpired flag to the domain id, whereas the two methods
	 * above return valid and expired values through separate calls.
	 */
	public List<DomainValue> retrieveDomainValuesBySearchString(String searchString, TeamsIdentifier domainId, boolean includeExpired, SecuritySession session)
		throws BaseTeamsException;
	
	/**
	 * Returns a List, while the other model lookups return an array or a single MetadataModel.
	 */
	public List<MetadataModel> retrieveModelsByObjectType(String objectType, SecuritySession session) 
		throws BaseTeamsException;
	
	public List<DomainValue> retrieveCascadingElementDomainValueByCriteria (
			TeamsIdentifier domainId, 
			CascadingTableElementId parentElement, 
			Map<CascadingTableElementId, Object> csvValues, 
			CascadingDomainValueRetrievalCriteria criteria, 
			SecuritySession session)  throws BaseTeamsException;
	
	/**
	 * Same inputs as retrieveCascadingElementDomainValueByCriteria plus currentversionId, a String
	 * placed just before the session.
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
	 * Besides the mapping itself, takes a String type argument that addTriggerMapping does not
	 * take.
	 */
	public void updateTriggerMapping(TriggerMapping triggerMapping, String type, SecuritySession session)
		throws BaseTeamsException;
	
	/**
	 * Field and model ids travel here as Strings rather than TeamsIdentifier as in the other
	 * lookups, so these two calls exchange ids as text; retrieveFieldIdsByModelId is the reverse
	 * query.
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
