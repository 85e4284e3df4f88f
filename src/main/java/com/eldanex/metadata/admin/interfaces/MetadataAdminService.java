package com.eldanex.metadata.admin.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.CascadingElement;
import com.eldanex.metadata.DomainValue;
import com.eldanex.metadata.MetadataLocale;
import com.eldanex.metadata.admin.CascadingLookupTable;
import com.eldanex.metadata.admin.DatabaseTable;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.metadata.admin.LookupTable;
import com.eldanex.metadata.admin.LookupValueSortCriteria;
import com.eldanex.metadata.admin.MetadataConfiguration;
import com.eldanex.metadata.admin.MetadataReferenceData;
import com.eldanex.metadata.validation.MetadataValidationMessage;
import com.eldanex.security.SecuritySession;

import java.util.List;
import java.util.Map;

/**
 * Remote session-bean view of metadata administration. MetadataAdminServiceLocal declares the same
 * methods with the same signatures, so a change here usually needs the matching change there.
 * saveMetadataWorkInProgress has no modifier but is public like every interface method.
 */
public interface MetadataAdminService extends TeamsSessionBean
{	
	/**
	 * Retrieves the metadata configuration
	 * 
	 * @param session
	 * @param loadWorkInProgress
	 * @param excludeStaticLookupDomains
	 * @return the metadata configuration
	 * @throws BaseTeamsException  
	 */
	public MetadataConfiguration retrieveMetadataConfiguration(SecuritySession session, boolean loadWorkInProgress, boolean excludeStaticLookupDomains) 
	throws BaseTeamsException;
    
	/**
	 * Saves the users work in progress metadata definition
	 * 
	 * @param userName
	 * @param session
	 * @throws BaseTeamsException  
	 */
	void saveMetadataWorkInProgress(String userName, SecuritySession session) 
	throws BaseTeamsException;
	
	/**
	 * Reverts work in progress for the user back to the live definition.
	 * 
	 * @param session
	 * @return metadata configuration
	 * @throws BaseTeamsException  
	 */
	public MetadataConfiguration revertWorkInProgress(SecuritySession session) 
	throws BaseTeamsException;
	
	/**
	 * Applies the specified metadata configuration to the system
	 *
	 * @param configToApply
	 * @param securitySession
	 * @return list of validation messages
	 * @throws BaseTeamsException
	 */ 
	public List<MetadataValidationMessage> applyMetadataConfiguration(
				MetadataConfiguration configToApply, 		
				SecuritySession securitySession) 
	throws BaseTeamsException;
	
	/**
	 * Validates the passed in configuration
	 * 
	 * @param configToValidate
	 * @param session
	 * @return list of validation messages
	 * @throws BaseTeamsException
	 */
	public List<MetadataValidationMessage> validateMetadataConfiguration(
				MetadataConfiguration configToValidate, 
				SecuritySession session) 
	throws BaseTeamsException;	
	
	/**
	 * Return a list of all the tables that can be used to create a new 
	 * metadata table from.
	 * 
	 * @param session
	 * @return list of metadata tables 
	 * @throws BaseTeamsException
	 */
	public List retrieveAllPotentialMetadataTables(SecuritySession session)
	throws BaseTeamsException;
	
	/**
	 * Returns a raw List, so the element type is not checked at compile time and callers must
	 * cast.
	 */
	public List retrieveLookupDomainTables(SecuritySession session)
	throws BaseTeamsException;
	/**
	 * Retrieves the metadata reference data
	 * 
	 * @param session
	 * @return the reference data
	 * @throws BaseTeamsException
	 */
	public MetadataReferenceData retrieveMetadataReferenceData(SecuritySession session)
	throws BaseTeamsException;	
		
	// ===================================================================
	// MANAGEMENT FUNCTIONALITY
	// ===================================================================	
	/** 
	 * Retrieves a list of the editable metadata tables.
	 * 
	 * @param session
	 * @return list of database tables
	 * @throws BaseTeamsException
	 */
	public List<DatabaseTable> retrieveEditableMetadataTables(SecuritySession session)
	throws BaseTeamsException;
	
	/**
	 * Declares no checked exception, unlike most methods here, so failures reach the caller only
	 * as unchecked exceptions.
	 */
	public DatabaseTable retrieveMetadataTableByName(String name, SecuritySession session);

	// ===================================================================
	// LOOKUP DOMAIN FUNCTIONALITY
	// ===================================================================
	public List<LookupTable> retrieveEditableLookupDomainTables(SecuritySession session)
	throws BaseTeamsException;
	
	/**
	 * Also declares no checked exception, while the sort-criteria variant below declares
	 * BaseTeamsException.
	 */
	public LookupTable retrieveLookupDomainTableByName(String name, boolean getValues, SecuritySession session);
	
	/**
	 * A criteria whose order was never set sorts ascending.
	 */
	public LookupTable retrieveLookupDomainTableByNameandSortCriteria(String name, boolean getValues, LookupValueSortCriteria lvCriteria, SecuritySession session)
	throws BaseTeamsException;
	
	/**
	 * The metadata, lookup and cascading create methods all take a DatabaseTable, so the compiler
	 * cannot catch a table passed to the wrong one.
	 */
	public void createMetadataDatabaseTable(DatabaseTable table, SecuritySession session)
	throws BaseTeamsException;
	
	public void createLookupDatabaseTable(DatabaseTable table, SecuritySession session)
	throws BaseTeamsException;
	
	/**
	 * Deletes take only a table name string, not a DatabaseTable.
	 */
	public void deleteMetadataDatabaseTable(String tableName, SecuritySession session)
	throws BaseTeamsException;
	
	public void deleteLookupDatabaseTable(String tableName, SecuritySession session)
	throws BaseTeamsException;
	
	public void updateDatabaseTable(DatabaseTable table, SecuritySession session)
	throws BaseTeamsException;
	
	public void updateLookupTableValues(LookupTable table, SecuritySession session)
	throws BaseTeamsException;
	
	// ===================================================================
	// CASCADING TABLE FUNCTIONALITY
	// ===================================================================
	public void createCascadingDatabaseTable(DatabaseTable table, SecuritySession session)
	throws BaseTeamsException;
	
	/**
	 * Creates cascading elements for a table given separately from the list.
	 */
	public void createCascadingTableElements(DatabaseTable table, List<CascadingElement> elements, SecuritySession session)
	throws BaseTeamsException;
		
	/**
	 * Takes an element name, while the other delete methods take a table name.
	 */
	public void deleteCascadingDatabaseTable(String elementName, SecuritySession session)
	throws BaseTeamsException;
	
	/**
	 * Returns a list despite the singular method name.
	 */
	public List<CascadingLookupTable> retrieveEditableCascadingDomainTable(SecuritySession session)
	throws BaseTeamsException;
	
	/**
	 * Declares no checked exception.
	 */
	public CascadingLookupTable retrieveCascadingLookupTableByName(String tableName, SecuritySession session);
	
	/**
	 * Retrieves the cascading lookup map for the passed in parent reference.
	 *  
	 * @param parent
	 * @param session
	 * @return lookup map of domain values 
	 * @throws BaseTeamsException
	 */
	public Map<Object, DomainValue> retrieveCascadingDomainLookupMap(CascadingElement parent, SecuritySession session) 
	throws BaseTeamsException;
	
	
	/**
	 * Retrieves the cascading domain tables.
	 * 
	 * @param session
	 * @return list of database tables
	 * @throws BaseTeamsException
	 */
	public List<DatabaseTable> retrieveCascadingDomainTables(SecuritySession session)
	throws BaseTeamsException;
	
	public void updateCascadingDomainTableValues(CascadingLookupTable table, SecuritySession session)
	throws BaseTeamsException;	
	
	/**
	 * All three identifiers are plain strings, so the compiler does not check their order: parent
	 * reference id, parent, element reference id.
	 */
	public List<DomainValue> loadDomainValues(String parentRefId, String parent, String elementRefId, SecuritySession session) 
	throws BaseTeamsException;
	
	/**
	 * Three views of one domain's values, keyed by TeamsIdentifier: all values, valid values and
	 * expired values.
	 */
	public List<DomainValue> retrieveAllDomainValuesForDomain(TeamsIdentifier domainId, SecuritySession session)
	throws BaseTeamsException;
	
	public List<DomainValue> retrieveAllValidDomainValuesForDomain(TeamsIdentifier domainId, SecuritySession session)
	throws BaseTeamsException;
	
	public List<DomainValue> retrieveAllExpiredDomainValuesForDomain(TeamsIdentifier domainId, SecuritySession session)
	throws BaseTeamsException;
		
	// ===================================================================
	// TASSET HANDLING
	// ===================================================================	
	public void regenerateTAssetDtd(SecuritySession session)
	throws BaseTeamsException;	
	
	/**
	 * Retrieves the editable metadata lookup domains.
	 * 
	 * @param getValues
	 * @param session
	 * @return list of lookup domains
	 * @throws BaseTeamsException
	 */
	public List<LookupDomain> retrieveEditableLookupDomains(boolean getValues, SecuritySession session)
	throws BaseTeamsException;
	
	public List<MetadataLocale> getAvailableMetadataLocales(SecuritySession session)
	throws BaseTeamsException;
	
	public List<MetadataLocale> retrieveMetadataLocales(SecuritySession session)
	throws BaseTeamsException;
	
	public void updateMetadataLocales(List<MetadataLocale> metaLocales, SecuritySession session)
	throws BaseTeamsException;
     
    /**
     * Returns a list of lookup domains rather than void.
     */
    public List<LookupDomain> saveLookupDomains(List<LookupDomain> lookupDomains, SecuritySession session)
    throws BaseTeamsException;
    
    public LookupDomain retrieveLookupDomainById(TeamsIdentifier id, SecuritySession session)
    throws BaseTeamsException;
    
    /**
     * Retrieve the metadata definition for the given domain.
     * @param domain domain whose definition to retrieve
     * @param session session
     * @return the definition
     * @throws BaseTeamsException
     */    					
    public String retrieveMetadataDefinitionById(TeamsIdentifier domain, SecuritySession session)
    throws BaseTeamsException;
}
