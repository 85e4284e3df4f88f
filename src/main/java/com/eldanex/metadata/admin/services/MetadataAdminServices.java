/*
 * Client-side facade that forwards metadata administration requests to
 * BaseServices.executeEjbMethod, naming each target operation by a string and packing the caller's
 * arguments into an Object array in a fixed order. Every operation method follows the same
 * pattern: log an entry trace, build the array, make the call, cast the returned Object to the
 * declared type or discard it for void operations, log an exit trace and return. One eagerly
 * created instance is shared by all callers through getInstance, and the class adds no mutable
 * fields of its own, so its methods carry no required call order. A BaseTeamsException raised by
 * the call reaches the caller unchanged.
 */
package com.eldanex.metadata.admin.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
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
import com.eldanex.metadata.admin.interfaces.MetadataAdminService;
import com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal;
import com.eldanex.metadata.validation.MetadataValidationMessage;
import com.eldanex.security.SecuritySession;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * This class provides a means for clients to invoke metadata specific activities
 * that are handled by the MetadataAdminService EJB.
 * 
 * Clients should not have to perform their own context lookups, but instead
 * should rely solely on this class.
 * 
 * This class is instantiated as a singleton.
 * 
 * @see MetadataAdminServiceLocal
 */
public final class MetadataAdminServices extends BaseServices
{
    /**
     * Shared by all methods for the entry and exit markers; entries start with '>>' or '>>>' and
     * exits with '<<' or '<<<', so a caller's log can be paired by operation name.
     */
    private static final Log log = LogFactory.getLog(MetadataAdminServices.class);

    /**
     * Built once when the class is initialised, before getInstance can return, so every caller
     * receives this same object and no second instance can exist while the constructor stays
     * private.
     */
    private static final MetadataAdminServices _instance = new MetadataAdminServices();

    /**
     * Private so that the static field above is the only place an instance is made.
     */
    private MetadataAdminServices()
    {
        // Hands both interface classes to BaseServices; this happens during static initialisation,
        // before any operation method can run on the instance.
        super(MetadataAdminServiceLocal.class, MetadataAdminService.class);
    }

    /**
     * Returns the eagerly built singleton; never null, because the static initialiser has already
     * assigned it by the time this method can be called.
     */
    public static MetadataAdminServices getInstance()
    {
        return _instance;
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public MetadataConfiguration retrieveMetadataConfiguration(SecuritySession securitySession, boolean fromProduction) throws BaseTeamsException
    {
        log.trace(">>retrieveMetadataConfiguration()");
        // Always passes true as the third element, so this two-argument form behaves like the
        // overload below with getDomainValues set; for example, retrieveMetadataConfiguration(s,
        // false) sends {s, Boolean.FALSE, Boolean.TRUE}. The boolean arguments are autoboxed to
        // Boolean inside the Object array.
        Object parameters[] = new Object[] { securitySession, fromProduction, true };
        // If executeEjbMethod throws, the exception propagates and the exit trace below is not
        // written, so a '>>' line without its '<<' partner in the log marks a failed call.
        MetadataConfiguration ret = (MetadataConfiguration) super.executeEjbMethod("retrieveMetadataConfiguration", parameters);
        log.trace("<<retrieveMetadataConfiguration()");
        return ret;

    }

    /**
     * Lets the caller choose whether domain values are requested; both overloads send a
     * three-element array under the same operation name, so the callee sees the same argument
     * count either way.
     */
    public MetadataConfiguration retrieveMetadataConfiguration(SecuritySession securitySession, boolean fromProduction, boolean getDomainValues)
            throws BaseTeamsException
    {
        log.trace(">>retrieveMetadataConfiguration()");
        Object parameters[] = new Object[] { securitySession, fromProduction, getDomainValues };
        MetadataConfiguration ret = (MetadataConfiguration) super.executeEjbMethod("retrieveMetadataConfiguration", parameters);
        log.trace("<<retrieveMetadataConfiguration()");
        return ret;

    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public void saveMetadataWorkInProgress(String metadataConfig, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>saveMetadataWorkInProgress()");
        // The configuration travels as a String here and comes before the session, whereas
        // retrieveMetadataConfiguration puts the session first; argument order is set per
        // operation, and swapping it would hand the callee the wrong value in each position.
        Object parameters[] = new Object[] { metadataConfig, securitySession };
        // No result is kept; anything executeEjbMethod returns for this operation is discarded.
        super.executeEjbMethod("saveMetadataWorkInProgress", parameters);
        log.trace("<<saveMetadataWorkInProgress()");
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public MetadataConfiguration revertWorkInProgress(SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>revertWorkInProgress()");
        Object parameters[] = new Object[] { securitySession };
        // Returns the configuration produced by the revert, cast directly; a returned object of
        // another type would raise ClassCastException here rather than in the caller.
        MetadataConfiguration metadataConfiguration = (MetadataConfiguration) super.executeEjbMethod("revertWorkInProgress",
                parameters);
        log.trace("<<revertWorkInProgress()");
        return metadataConfiguration;
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public List<MetadataValidationMessage> applyMetadataConfiguration(MetadataConfiguration metadataWorkInProgress,
            SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>applyMetadataConfiguration()");
        Object parameters[] = new Object[] { metadataWorkInProgress, securitySession };
        // The cast to a generic List is unchecked: only the List type is verified at runtime, so
        // an element of another type would fail later when the caller reads it, not at this line.
        List<MetadataValidationMessage> messages = (List<MetadataValidationMessage>) super.executeEjbMethod(
                "applyMetadataConfiguration", parameters);;
        log.trace("<<applyMetadataConfiguration()");
        return messages;

    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public List<MetadataValidationMessage> validateMetadataConfiguration(MetadataConfiguration metadataConfiguration,
            SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>validateMetadataConfiguration()");

        // Same argument layout as applyMetadataConfiguration, configuration first and session
        // second; only the operation name differs between the two calls.
        Object parameters[] = new Object[] { metadataConfiguration, securitySession };
        List<MetadataValidationMessage> messages = (List<MetadataValidationMessage>) super.executeEjbMethod(
                "validateMetadataConfiguration", parameters);
        log.trace("<<validateMetadataConfiguration()");

        return messages;
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public MetadataReferenceData retrieveMetadataReferenceData(SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>retrieveMetadataReferenceData()");

        Object parameters[] = new Object[] { securitySession };
        // A single-element array still has to be built, because the operation is always passed as
        // a name plus an Object array, whatever the argument count.
        MetadataReferenceData ret = (MetadataReferenceData) super.executeEjbMethod("retrieveMetadataReferenceData", parameters);
        log.trace("<<retrieveMetadataReferenceData()");
        return ret;
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public List<DatabaseTable> retrieveAllPotentialMetadataTables(SecuritySession securitySession) throws BaseTeamsException
    {

        log.trace(">>>RetrieveAllPotentialMetadataTables()");

        Object parameters[] = new Object[] { securitySession };
        // Unchecked list cast as elsewhere; the list is returned to the caller as received,
        // without copying or filtering.
        List<DatabaseTable> ret = (List<DatabaseTable>) super.executeEjbMethod("retrieveAllPotentialMetadataTables", parameters);
        log.trace("<<<RetrieveAllPotentialMetadataTables");
        return ret;
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public List<DatabaseTable> retrieveLookupDomainTables(SecuritySession securitySession) throws BaseTeamsException
    {

        log.trace(">>>retrieveLookupDomainTables()");

        Object parameters[] = new Object[] { securitySession };
        // Same single-session layout as the other table listings; only the operation name selects
        // which set of tables comes back.
        List<DatabaseTable> ret = (List<DatabaseTable>) super.executeEjbMethod("retrieveLookupDomainTables", parameters);
        log.trace("<<<retrieveLookupDomainTables");
        return ret;

    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public List<DatabaseTable> retrieveEditableMetadataTables(SecuritySession securitySession) throws BaseTeamsException
    {

        log.trace(">>>retrieveEditableMetadataTables()");

        Object parameters[] = new Object[] { securitySession };
        List<DatabaseTable> ret = (List<DatabaseTable>) super.executeEjbMethod("retrieveEditableMetadataTables", parameters);
        log.trace("<<<retrieveEditableMetadataTables");
        return ret;

    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public DatabaseTable retrieveMetadataTableByName(String tableName, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>>retrieveMetadataTableByName()");

        // Table name first, session second; the name is passed through as given, so any trimming
        // or case handling is left to the callee.
        Object parameters[] = new Object[] { tableName, securitySession };
        DatabaseTable ret = (DatabaseTable) super.executeEjbMethod("retrieveMetadataTableByName", parameters);
        log.trace("<<<retrieveMetadataTableByName");
        return ret;
    }

    /**
     *@see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public List<LookupTable> retrieveEditableLookupDomainTables(SecuritySession securitySession) throws BaseTeamsException
    {

        log.trace(">>>retrieveEditableLookupDomainTables()");

        Object parameters[] = new Object[] { securitySession };
        List<LookupTable> ret = (List<LookupTable>) super.executeEjbMethod("retrieveEditableLookupDomainTables", parameters);
        log.trace("<<<retrieveEditableLookupDomainTables");
        return ret;

    }

    /**
     * Has no see-reference like its neighbours; it sends the name, the withMetaData flag
     * (autoboxed) and the session, in that order.
     */
    public LookupTable retrieveLookupDomainTableByName(String lookupTableName, boolean withMetaData, SecuritySession securitySession)
            throws BaseTeamsException
    {
        log.trace(">>>retrieveLookupDomainTableByName()");
        Object parameters[] = new Object[] { lookupTableName, withMetaData, securitySession };
        LookupTable ret = (LookupTable) super.executeEjbMethod("retrieveLookupDomainTableByName", parameters);
        log.trace("<<<retrieveLookupDomainTableByName");
        return ret;
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public LookupTable retrieveLookupDomainTableByNameandSortCriteria(String lookupTableName, boolean withMetaData, LookupValueSortCriteria sortCriteria,
            SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>>retrieveLookupDomainTableByNameandSortCriteria()");
        // Four elements in the order name, flag, sort criteria, session; the sort criteria object
        // is passed through as given, without a null check here.
        Object parameters[] = new Object[] { lookupTableName, withMetaData, sortCriteria, securitySession };
        LookupTable ret = (LookupTable) super.executeEjbMethod("retrieveLookupDomainTableByNameandSortCriteria", parameters);
        log.trace("<<<retrieveLookupDomainTableByNameandSortCriteria");
        return ret;
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public void createMetadataDatabaseTable(DatabaseTable databaseTable, SecuritySession securitySession) throws BaseTeamsException
    {

        log.trace(">>>createMetadataDatabaseTable()");

        Object parameters[] = new Object[] { databaseTable, securitySession };
        // Void operation: success is signalled only by the absence of a BaseTeamsException.
        super.executeEjbMethod("createMetadataDatabaseTable", parameters);
        log.trace("<<<createMetadataDatabaseTable");

    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     * 
     */
    public void createLookupDatabaseTable(DatabaseTable lookupTable, SecuritySession securitySession) throws BaseTeamsException
    {

        log.trace(">>>createLookupDatabaseTable()");

        Object parameters[] = new Object[] { lookupTable, securitySession };
        // Uses the same name-plus-array layout as createMetadataDatabaseTable; the two calls
        // differ only in the operation name string.
        super.executeEjbMethod("createLookupDatabaseTable", parameters);
        log.trace("<<<createLookupDatabaseTable");

    }

    public void deleteMetadataDatabaseTable(String tableName, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>>deleteMetadataDatabaseTable()");

        Object parameters[] = new Object[] { tableName, securitySession };
        // Deletion is requested by table name alone rather than by a DatabaseTable object, unlike
        // the create operations above.
        super.executeEjbMethod("deleteMetadataDatabaseTable", parameters);
        log.trace("<<<deleteMetadataDatabaseTable");
    }

    public void deleteLookupDatabaseTable(String tableName, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>>deleteLookupDatabaseTable()");

        Object parameters[] = new Object[] { tableName, securitySession };
        super.executeEjbMethod("deleteLookupDatabaseTable", parameters);
        log.trace("<<<deleteLookupDatabaseTable");
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public void updateDatabaseTable(DatabaseTable tableToUpdate, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>>updateDatabaseTable()");

        Object parameters[] = new Object[] { tableToUpdate, securitySession };
        // Accepts any DatabaseTable, with the operation name alone choosing the update path on the
        // far side; lookup values go through updateLookupTableValues instead.
        super.executeEjbMethod("updateDatabaseTable", parameters);
        log.trace("<<<updateDatabaseTable");
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public void updateLookupTableValues(LookupTable tableToUpdate, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>>updateLookupTableValues()");

        Object parameters[] = new Object[] { tableToUpdate, securitySession };
        super.executeEjbMethod("updateLookupTableValues", parameters);
        log.trace("<<<updateLookupTableValues");
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */

    public void createCascadingDatabaseTable(DatabaseTable table, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>>createCascadingDatabaseTable");
        // This group builds the array with the short initialiser form; it yields the same Object[]
        // as new Object[] { ... } used elsewhere.
        Object[] params = { table, session };
        super.executeEjbMethod("createCascadingDatabaseTable", params);
        log.trace("<<<createCascadingDatabaseTable");
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public void createCascadingTableElements(DatabaseTable table, List<CascadingElement> elements, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>>createCascadingTableElements");
        // Three elements: the table, the list of cascading elements, then the session; the element
        // list is placed in the array as the same reference the caller passed.
        Object[] params = { table, elements, session };
        super.executeEjbMethod("createCascadingTableElements", params);
        log.trace("<<<createCascadingTableElements");
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public void deleteCascadingDatabaseTable(String tableName, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>>deleteCascadingDatabaseTable");
        Object[] params = { tableName, session };
        // Like the other deletions, takes only the table name and returns nothing.
        super.executeEjbMethod("deleteCascadingDatabaseTable", params);
        log.trace("<<<deleteCascadingDatabaseTable");
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public List<CascadingLookupTable> retrieveEditableCascadingDomainTable(SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>>retrieveEditableCascadingDomainTable");
        Object[] params = { session };
        // Returns a list of CascadingLookupTable, not DatabaseTable as
        // retrieveCascadingDomainTables does; the unchecked cast checks only that the result is a
        // List.
        List<CascadingLookupTable> ret = (List<CascadingLookupTable>) super.executeEjbMethod("retrieveEditableCascadingDomainTable", params);
        log.trace("<<<retrieveEditableCascadingDomainTable");
        return ret;
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public CascadingLookupTable retrieveCascadingLookupTableByName(String tableName, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>>retrieveCascadingLookupTableByName()");

        Object parameters[] = new Object[] { tableName, securitySession };
        // Cast to CascadingLookupTable; a result of another type raises ClassCastException here.
        CascadingLookupTable ret = (CascadingLookupTable) super.executeEjbMethod("retrieveCascadingLookupTableByName", parameters);
        log.trace("<<<retrieveCascadingLookupTableByName");
        return ret;
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public Map<Object, DomainValue> retrieveCascadingDomainLookupMap(CascadingElement element, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>>retrieveCascadingDomainLookupMap");
        Object[] params = { element, session };
        // The map cast is unchecked on both key and value types, so a mismatched entry would
        // surface only when the caller reads it.
        Map<Object, DomainValue> ret = (Map<Object, DomainValue>) super.executeEjbMethod("retrieveCascadingDomainLookupMap", params);
        log.trace("<<<retrieveCascadingDomainLookupMap");
        return ret;
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public List<DatabaseTable> retrieveCascadingDomainTables(SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>>retrieveCascadingDomainTables");
        Object[] params = { session };
        List<DatabaseTable> ret = (List<DatabaseTable>) super.executeEjbMethod("retrieveCascadingDomainTables", params);
        log.trace("<<<retrieveCascadingDomainTables");
        return ret;
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public void updateCascadingDomainTableValues(CascadingLookupTable table, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>>updateCascadingDomainTableValues");
        Object[] params = { table, session };
        // Takes the whole CascadingLookupTable rather than a name, so the caller must first load
        // the table, for example with retrieveCascadingLookupTableByName, before sending it back.
        super.executeEjbMethod("updateCascadingDomainTableValues", params);
        log.trace("<<<updateCascadingDomainTableValues");
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public List<DomainValue> loadDomainValues(String domainName, String joinKey, String displayField, SecuritySession sec) throws BaseTeamsException
    {
        log.trace(">>>loadDomainValues ");
        // Four elements in the order domain name, join key, display field, session; the three
        // strings are passed through unvalidated.
        Object[] params = { domainName, joinKey, displayField, sec };
        List<DomainValue> ret = (List<DomainValue>) super.executeEjbMethod("loadDomainValues", params);
        log.trace("<<<loadDomainValues");
        return ret;

    }

    /**
     * This method and the two below share one layout of domain identifier then session; only the
     * operation name string tells them apart.
     */
    public List<DomainValue> retrieveAllDomainValuesForDomain(TeamsIdentifier domainId, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>>retrieveAllDomainValuesForDomain ");
        Object[] params = { domainId, securitySession };
        List<DomainValue> ret = (List<DomainValue>) super.executeEjbMethod("retrieveAllDomainValuesForDomain", params);
        log.trace("<<<retrieveAllDomainValuesForDomain");
        return ret;

    }

    /**
     * Same arguments as retrieveAllDomainValuesForDomain; only the operation name string differs.
     */
    public List<DomainValue> retrieveAllValidDomainValuesForDomain(TeamsIdentifier domainId, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>>retrieveAllValidDomainValuesForDomain ");
        Object[] params = { domainId, securitySession };
        List<DomainValue> ret = (List<DomainValue>) super.executeEjbMethod("retrieveAllValidDomainValuesForDomain", params);
        log.trace("<<<retrieveAllValidDomainValuesForDomain");
        return ret;

    }

    /**
     * Same layout again; a caller that wants all values, valid ones or expired ones picks among
     * these three methods instead of passing a flag.
     */
    public List<DomainValue> retrieveAllExpiredDomainValuesForDomain(TeamsIdentifier domainId, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>>retrieveAllExpiredDomainValuesForDomain ");
        Object[] params = { domainId, securitySession };
        List<DomainValue> ret = (List<DomainValue>) super.executeEjbMethod("retrieveAllExpiredDomainValuesForDomain", params);
        log.trace("<<<retrieveAllExpiredDomainValuesForDomain");
        return ret;

    }

    public void regenerateTAssetDtd(SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>>regenerateTAssetDtd ");

        // The session is the only argument, and no result is returned to the caller.
        Object[] params = { session };

        super.executeEjbMethod("regenerateTAssetDtd", params);
        log.trace("<<<regenerateTAssetDtd");
    }

    public List<LookupDomain> retrieveEditableLookupDomains(boolean isXMLformat, SecuritySession securitySession) throws BaseTeamsException
    {
        // Logged at debug level and includes the flag value, so with commons-logging at debug but
        // not trace, the entry line appears while the trace-level exit line below does not.
        log.debug(">>>retrieveEditableLookupDomains() loadDomainValues " + isXMLformat);

        Object[] params = { isXMLformat, securitySession };

        // The boolean is autoboxed as the first element, ahead of the session.
        List<LookupDomain> ret = (List<LookupDomain>) super.executeEjbMethod("retrieveEditableLookupDomains", params);

        log.trace("<<<retrieveEditableLookupDomains");
        return ret;
    }

    public List<MetadataLocale> getAvailableMetadataLocales(SecuritySession securitySession) throws BaseTeamsException
    {
        // Both markers here are at debug level, so they appear together whenever debug logging is
        // on.
        log.debug(">>>getAvailableMetadataLocales()");
        Object[] params = { securitySession };
        List<MetadataLocale> ret = (List<MetadataLocale>) super.executeEjbMethod("getAvailableMetadataLocales", params);
        log.debug("<<<getAvailableMetadataLocales()");
        return ret;
    }

    public List<MetadataLocale> retrieveMetadataLocales(SecuritySession securitySession) throws BaseTeamsException
    {
        log.debug(">>>retrieveMetadataLocales()");
        Object[] params = { securitySession };
        List<MetadataLocale> ret = (List<MetadataLocale>) super.executeEjbMethod("retrieveMetadataLocales", params);
        // The exit marker is at trace level while the entry above is debug, so at debug level only
        // the entry line is written even on success.
        log.trace("<<<retrieveMetadataLocales()");
        return ret;
    }

    public void updateMetadataLocales(List<MetadataLocale> localeList, SecuritySession securitySession) throws BaseTeamsException
    {
        log.debug(">>>updateMetadataLocales()");
        Object[] params = { localeList, securitySession };
        // The locale list is placed in the array as the same reference the caller passed; nothing
        // is returned.
        super.executeEjbMethod("updateMetadataLocales", params);
        log.trace("<<<updateMetadataLocales()");

    }

    /**
     * 
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public List<LookupDomain> saveLookupDomains(List<LookupDomain> lookupDomains, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>>saveLookupDomains()");
        Object[] params = { lookupDomains, securitySession };
        // Whatever list the call yields, held here as excludedDomains, is returned unchanged; the
        // unchecked cast verifies only that it is a List.
        List<LookupDomain> excludedDomains = (List<LookupDomain>) super.executeEjbMethod("saveLookupDomains", params);
        log.trace("<<<saveLookupDomains");
        return excludedDomains;
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public LookupDomain retrieveLookupDomainById(TeamsIdentifier teamsIdentifier, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>>retrieveLookupDomainById()");
        Object[] params = { teamsIdentifier, securitySession };
        // Looks up a single domain by identifier and casts the result to LookupDomain.
        LookupDomain lookupDomain = (LookupDomain) super.executeEjbMethod("retrieveLookupDomainById", params);
        log.trace("<<<retrieveLookupDomainById");
        return lookupDomain;
    }

    /**
     * @see com.eldanex.metadata.admin.interfaces.MetadataAdminServiceLocal
     */
    public String retrieveMetadataDefinitionById(TeamsIdentifier teamsIdentifier, SecuritySession securitySession) throws BaseTeamsException
    {
        log.trace(">>retrieveMetadataDefinitionById()");
        Object parameters[] = new Object[] { teamsIdentifier, securitySession };
        // Unlike the other lookups, the result is cast to String rather than to a metadata object,
        // so the caller receives the definition in whatever text form the call produces.
        String definition = (String) super.executeEjbMethod("retrieveMetadataDefinitionById", parameters);
        log.trace("<<retrieveMetadataDefinitionById()");
        return definition;
    }

}
