package com.eldanex.metadata.admin.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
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
 * Local session-bean view. It declares the same methods and signatures as MetadataAdminService, so
 * the two are normally changed together.
 */
public interface MetadataAdminServiceLocal extends TeamsSessionBeanLocal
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
  public List<MetadataValidationMessage> 
  validateMetadataConfiguration(MetadataConfiguration configToValidate,
                                SecuritySession session )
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
   * Raw List return type, so the element type is unchecked and callers must cast.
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
   * Declares no checked exception, so any failure reaches the caller only as an unchecked
   * exception.
   */
  public DatabaseTable retrieveMetadataTableByName(String name, SecuritySession session);

  // LOOKUP DOMAIN FUNCTIONALITY
  public List<LookupTable> retrieveEditableLookupDomainTables(SecuritySession session)
  throws BaseTeamsException;

  /**
   * Also declares no checked exception, unlike the sort-criteria variant below.
   */
  public LookupTable retrieveLookupDomainTableByName(String name, boolean getValues, SecuritySession session);

  /**
   * If the criteria's order was never set, it sorts ascending. Only the sort parameter takes part
   * in criteria equality.
   */
  public LookupTable 
  retrieveLookupDomainTableByNameandSortCriteria(
                                                 String name, 
                                                 boolean getValues, 
                                                 LookupValueSortCriteria lvCriteria, 
                                                 SecuritySession session)
  throws BaseTeamsException;

  /**
   * The metadata, lookup and cascading create methods share the DatabaseTable parameter type, so
   * passing a table to the wrong one compiles.
   */
  public void createMetadataDatabaseTable(DatabaseTable table, SecuritySession session)
  throws BaseTeamsException;

  public void createLookupDatabaseTable(DatabaseTable table, SecuritySession session)
  throws BaseTeamsException;

  /**
   * Deletes identify the table by name string only.
   */
  public void deleteMetadataDatabaseTable(String tableName, SecuritySession session)
  throws BaseTeamsException;

  public void deleteLookupDatabaseTable(String tableName, SecuritySession session)
  throws BaseTeamsException;

  public void updateDatabaseTable(DatabaseTable table, SecuritySession session)
  throws BaseTeamsException;

  public void updateLookupTableValues(LookupTable table, SecuritySession session)
  throws BaseTeamsException;

  public void createCascadingDatabaseTable(DatabaseTable table, SecuritySession session)
  throws BaseTeamsException;

  /**
   * The table and its cascading elements are passed separately.
   */
  public void createCascadingTableElements(DatabaseTable table, List<CascadingElement> elements, SecuritySession session)
  throws BaseTeamsException;

  /**
   * Takes an element name, unlike the other deletes, which take a table name.
   */
  public void deleteCascadingDatabaseTable(String elementName, SecuritySession session)
  throws BaseTeamsException;

  /**
   * Singular name, but returns a list.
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
   * Three string identifiers in this order: parent reference id, parent, element reference id. The
   * compiler cannot catch a swap.
   */
  public List<DomainValue> loadDomainValues(String parentRefId, String parent, String elementRefId, SecuritySession session)
  throws BaseTeamsException;

  /**
   * All, valid and expired values of one domain are fetched by three separate methods keyed by
   * TeamsIdentifier.
   */
  public List<DomainValue> 
  retrieveAllDomainValuesForDomain(TeamsIdentifier domainId, 
                                   SecuritySession session)
  throws BaseTeamsException;

  public List<DomainValue> 
  retrieveAllValidDomainValuesForDomain(TeamsIdentifier domainId, 
                                        SecuritySession session)
  throws BaseTeamsException;

  public List<DomainValue> 
  retrieveAllExpiredDomainValuesForDomain(TeamsIdentifier domainId, 
                                          SecuritySession session)
  throws BaseTeamsException;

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
  public List<LookupDomain> 
  retrieveEditableLookupDomains(boolean getValues, 
                                SecuritySession session)
  throws BaseTeamsException;

  public List<MetadataLocale> 
  getAvailableMetadataLocales(SecuritySession session)
  throws BaseTeamsException;

  public List<MetadataLocale> 
  retrieveMetadataLocales(SecuritySession session)
  throws BaseTeamsException;

  public void 
  updateMetadataLocales(List<MetadataLocale> metaLocales, 
                        SecuritySession session)
  throws BaseTeamsException;

  /**
   * Returns the lookup domains as a list rather than void.
   */
  public List<LookupDomain> 
  saveLookupDomains(List<LookupDomain> lookupDomains, 
                    SecuritySession session)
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
