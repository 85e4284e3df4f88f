package com.eldanex.metadata.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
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
import com.eldanex.metadata.interfaces.MetadataService;
import com.eldanex.metadata.interfaces.MetadataServiceLocal;
import com.eldanex.security.SecuritySession;
import com.weldero.tag.TagData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MetadataServices extends BaseServices
{

    private static final Log log = LogFactory.getLog(MetadataServices.class);

    /**
     * Created eagerly when the class loads, so getInstance never returns null and all callers
     * share one instance. The class has no instance fields of its own, only the static log.
     */
    private static final MetadataServices _instance = new MetadataServices();

    /**
     * Protected rather than private, so a subclass can call it; other code obtains the shared
     * object through getInstance.
     */
    protected MetadataServices()
    {
        // Both the local and the remote interface are handed to the base class. Every wrapper
        // below names its remote operation by a string and passes its arguments as an Object
        // array, so a misspelled name or a changed parameter list surfaces only at run time, never
        // at compile time.
        super(MetadataServiceLocal.class, MetadataService.class);
    }

    public static final MetadataServices getInstance()
    {
        // Returns the same object on every call.
        return _instance;
    }

    /**
     * Retrieve all the <code>MetadataCategory[]</code> associated with the instance of Teams.
     *
     * @param session The instance of <code>SecuritySession</code> that decides the access control.
     * @return The <code>MetadataCategories[]</code> associated with the instance of Teams.
     * @throws BaseTeamsException An application specific error.
     */
    public MetadataCategory[] retrieveAllCategories(SecuritySession session) throws BaseTeamsException
    {
        // Entry and exit traces bracket the remote call. When the call throws BaseTeamsException,
        // the exit trace is not written, which holds for every method here.
        log.trace(">>retrieveAllCategories()");
        // The array is positional, so its order must match the parameter order of the remote
        // operation named below. Every wrapper in this class builds its array the same way, with
        // the session last.
        Object[] params =
        {session};
        // A null result passes the cast and is returned as is, while a result of another type
        // throws ClassCastException here. The same holds for every array and single-object cast in
        // this class.
        MetadataCategory[] ret = (MetadataCategory[]) super.executeEjbMethod("retrieveAllCategories", params);
        log.trace("<<retrieveAllCategories()");
        return ret;
    }

    /**
     * Retrieve all the <code>MetadataModel[]</code> associated with the instance of Teams.
     *
     * @param session The instance of <code>SecuritySession</code> that decides the access control.
     * @return The <code>MetadataModel[]</code> associated with the instance of Teams.
     * @throws BaseTeamsException An application specific error.
     */
    public MetadataModel[] retrieveAllModels(SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveAllModels()");
        Object[] params =
        {session};
        MetadataModel[] models = (MetadataModel[]) super.executeEjbMethod("retrieveAllModels", params);
        log.trace("<<retrieveAllModels()");
        return models;
    }

    /**
     * Retrieve the <code>MetadataModel</code> in the instance of Teams that is associated with the passed
     * <code>TeamsIdentifier</code>.
     *
     * @param modelId The instance of <code>TeamsIdentifier</code> that identifies the <code>MetadataModel</code>
     *        associated with this instance of Teams.
     * @param session The instance of <code>SecuritySession</code> that decides the access control.
     * @return The <code>MetadataModel</code> associated with the intended instance of Teams.
     * @throws BaseTeamsException An application specific error.
     */
    public MetadataModel retrieveModelById(TeamsIdentifier modelId, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveModelById()");
        Object[] params =
        {modelId, session};
        MetadataModel model = (MetadataModel) super.executeEjbMethod("retrieveModelById", params);
        log.trace("<<retrieveModelById()");
        return model;
    }

    /**
     * Retrieve the <code>MetadataModel</code> within the instance of Teams that has the name that matches the passed
     * name.
     *
     * @param name The <code>String</code> name of the <code>MetadataModel</code> to be retrieved.
     * @param session The instance of <code>SecuritySession</code> that decides the access control.
     * @return The <code>MetadataModel</code> within the instance of Teams that has the passed name.
     * @throws BaseTeamsException An application specific error.
     */
    public MetadataModel retrieveModelByName(String name, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveModelByName()");
        Object[] params =
        {name, session};
        MetadataModel model = (MetadataModel) super.executeEjbMethod("retrieveModelByName", params);
        log.trace("<<retrieveModelByName()");
        return model;
    }

    /**
     * Retrieve the <code>MetadataCategory</code> within the instance of Teams that is associated with the passed
     * <code>TeamsIdentifier</code>.
     *
     * @param categoryId The instance of <code>TeamsIdentifier</code> that identifies the <code>MetadataCategory</code>
     *        to be retrieved.
     * @param session The instance of <code>SecuritySession</code> that decides the access control.
     * @return The <code>MetadataCategory</code> associated with the passed ID.
     * @throws BaseTeamsException An application specific error.
     */
    public MetadataCategory retrieveCategoryById(TeamsIdentifier categoryId, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>retrieveCategoryById()");
        Object[] params =
        {categoryId, session};
        MetadataCategory ret = (MetadataCategory) super.executeEjbMethod("retrieveCategoryById", params);
        log.trace("<<retrieveCategoryById()");
        return ret;
    }

    /**
     * Retrieve the <code>MetadataCategory[]</code> within the instance of Teams that is associated with the passed
     * <code>String</code>.
     *
     * @param categoryName The instance of <code>String</code> that identifies the <code>MetadataCategory[]</code> to be
     *        retrieved.
     * @param session The instance of <code>SecuritySession</code> that decides the access control.
     * @return The <code>MetadataCategory[]</code> associated with the passed name.
     * @throws BaseTeamsException An application specific error.
     */
    public MetadataCategory[] retrieveCategoriesByName(String categoryName, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>retrieveCategoriesByName()");
        Object[] params =
        {categoryName, session};
        MetadataCategory[] ret = (MetadataCategory[]) super.executeEjbMethod("retrieveCategoriesByName", params);
        log.trace("<<retrieveCategoriesByName()");
        return ret;
    }

    /**
     * Retrieve the <code>MetadataTable</code> within the instance of Teams that is associated with the passed
     * <code>TeamsIdentifier</code>.
     *
     * @param tableId The instance of <code>TeamsIdentifier</code> that identifies the <code>MetadataTable</code> to be
     *        retrieved.
     * @param session The instance of <code>SecuritySession</code> that decides the access control.
     * @return The <code>MetadataTable</code> associated with the passed ID.
     * @throws BaseTeamsException An application specific error.
     */
    public MetadataTable retrieveTableById(TeamsIdentifier tableId, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveTableById()");
        Object[] params =
        {tableId, session};
        MetadataTable ret = (MetadataTable) super.executeEjbMethod("retrieveTableById", params);
        log.trace("<<retrieveTableById()");
        return ret;
    }

    /**
     * Retrieve the <code>MetadataField[]</code> within the instance of Teams that is associated with the passed array
     * of <code>TeamsIdentifier[]</code>.
     *
     * @param fieldIds The instance of <code>TeamsIdentifier[]</code> that identifies the <code>MetadataField[]</code>
     *        to be retrieved.
     * @param session The instance of <code>SecuritySession</code> that decides the access control.
     * @return The <code>MetadataField[]</code> associated with the passed array of IDs.
     * @throws BaseTeamsException An application specific error.
     */
    public MetadataField[] retrieveFieldsByIds(TeamsIdentifier[] fieldIds, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>retrieveFieldsByIds()");
        Object[] params =
        {fieldIds, session};
        MetadataField[] ret = (MetadataField[]) super.executeEjbMethod("retrieveFieldsByIds", params);
        log.trace("<<retrieveFieldsByIds()");
        return ret;
    }

    /**
     * Retrieve the <code>MetadataField[]</code> within the instance of Teams that has the Name that matches the passed
     * <code>String</code>.
     *
     * @param fieldName The <code>String</code> that identifies the Name of the <code>MetadataField[]</code> to be
     *        retrieved.
     * @param session The instance of <code>SecuritySession</code> that decides the access control.
     * @return The <code>MetadataField[]</code> associated with the passed Name.
     * @throws BaseTeamsException An application specific error.
     */
    public MetadataField[] retrieveFieldsByName(String fieldName, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveFieldsByName()");
        Object[] params =
        {fieldName, session};
        MetadataField[] ret = (MetadataField[]) super.executeEjbMethod("retrieveFieldsByName", params);
        log.trace("<<retrieveFieldsByName()");
        return ret;
    }

    /**
     * Retrieve all the <code>MetadataField[]</code> within the instance of Teams.
     *
     * @param session The instance of <code>SecuritySession</code> that decides the access control.
     * @return All the <code>MetadataField[]</code> within the instance of Teams.
     * @throws BaseTeamsException An application specific error.
     */
    public MetadataField[] retrieveAllFields(SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveAllFields()");
        Object[] params =
        {session};
        MetadataField[] ret = (MetadataField[]) super.executeEjbMethod("retrieveAllFields", params);
        log.trace("<<retrieveAllFields()");
        return ret;
    }

    /**
     * Retrieve all the <code>MetadataTable[]</code> within the instance of Teams.
     *
     * @param session The instance of <code>SecuritySession</code> that decides the access control.
     * @return All the <code>MetadataTable[]</code> within the instance of Teams.
     * @throws BaseTeamsException An application specific error.
     */
    public MetadataTable[] retrieveAllTables(SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveAllTables()");
        Object[] params =
        {session};
        MetadataTable[] ret = (MetadataTable[]) super.executeEjbMethod("retrieveAllTables", params);
        log.trace("<<retrieveAllTables()");
        return ret;
    }

    /**
     * Retrieves the array of <code>DomainValue</code> objects for the specified <code>LookupDomain</code> id.
     * 
     * @param domainId The instance of <code>TeamsIdentifier</code> that identifies the <code>LookupDomain</code>
     *        whose values are to be retrieved.
     * @param session The instance of <code>SecuritySession</code> that decides the access control.
     * @return The array of <code>DomainValue</code> objects for the specified ID.
     * @throws BaseTeamsException An application specific error.
     */
    public DomainValue[] retrieveDomainValuesForDomain(TeamsIdentifier domainId, SecuritySession session)
            throws BaseTeamsException
    {
        // delegates to the batch lookup with a single id
        return (DomainValue[]) retrieveDomainValuesForDomains(new TeamsIdentifier[]
        {domainId}, session).getAssociatedObjectForTeamsId(domainId);
    }

    /**
     * Batch method for <code>retrieveDomainValuesForDomain(TeamsIdentifier,SecuritySession)</code>.
     */
    public TeamsIdMap retrieveDomainValuesForDomains(TeamsIdentifier[] domainIds, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>retrieveDomainValuesForDomains()");
        Object[] params =
        {domainIds, session};
        TeamsIdMap ret = (TeamsIdMap) super.executeEjbMethod("retrieveDomainValuesForDomains", params);
        log.trace("<<retrieveDomainValuesForDomains()");
        return ret;
    }

    /**
     * Retrieves all of the <code>DomainValue</code> objects for the intended <code>LookupDomain</code> objects and
     * returns them as maps from the <code>DomainValue</code>'s <code>fieldValue</code> to the <code>DomainValue</code>
     * object itself.
     */
    public Map<TeamsIdentifier, Map<String, DomainValue>> retrieveDomainValueMapsForDomains(
            TeamsIdentifier[] domainIds, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>>RetrieveDomainValueMapsForDomains");

        // One batch call fetches every requested domain; the rest of the method only reshapes that
        // result locally, with no further remote calls.
        TeamsIdMap idMap = retrieveDomainValuesForDomains(domainIds, session);

        // A null batch result is passed on as null.
        if (idMap == null)
        {
            return null;
        }

        // LinkedHashMap keeps the outer map in the order getTeamsIds returns and each inner map in
        // array order. For example, ids returned as [D2, D1] come back keyed D2 then D1, with each
        // domain's values in the order they were received.
        Map<TeamsIdentifier, Map<String, DomainValue>> returnMap = new LinkedHashMap<TeamsIdentifier, Map<String, DomainValue>>();

        TeamsIdentifier[] returnDomainIds = idMap.getTeamsIds();

        // As with a null idMap above, a map that reports no ids yields null rather than an empty
        // map, so callers must check for null before iterating the result.
        if (returnDomainIds == null)
        {
            return null;
        }

        for (int i = 0; i < returnDomainIds.length; i++)
        {
            TeamsIdentifier returnDomainId = returnDomainIds[i];
            DomainValue[] domainValueArray = (DomainValue[]) idMap.getAssociatedObjectForTeamsId(returnDomainId);
            // A domain id that the returned map lists but pairs with no array leaves
            // domainValueArray null, and this line then throws NullPointerException. The length
            // only sets the starting capacity of the inner map.
            Map<String, DomainValue> domainValueMap = new LinkedHashMap<String, DomainValue>(domainValueArray.length);

            for (int j = 0; j < domainValueArray.length; j++)
            {
                DomainValue domainValue = domainValueArray[j];

                // Keys are the string form of each field value, so two values whose strings match
                // collapse into one entry. The later DomainValue replaces the earlier one, while
                // the key keeps the position of its first insertion. A null field value throws
                // NullPointerException here.
                domainValueMap.put(domainValue.getFieldValue().toString(), domainValue);
            }

            returnMap.put(returnDomainId, domainValueMap);
        }

        // This exit trace is skipped on both null returns and whenever an exception leaves the
        // method.
        log.trace("<<<RetrieveDomainValueMapsForDomains");

        return returnMap;
    }

    /**
     * Add new values to a <code>LookupDomain</code>.
     */
    public void addDomainValueToDomain(DomainValue[] domainValue, TeamsIdentifier domainId, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>addDomainValueToDomain");
        Object[] params =
        {domainValue, domainId, session};
        // Nothing is returned from the remote call; a failure reaches the caller only as
        // BaseTeamsException.
        super.executeEjbMethod("addDomainValueToDomain", params);
        log.trace("<<addDomainValueToDomain");
    }

    /**
     * Delete values from a <code>LookupDomain</code>.
     */
    public void deleteDomainValue(DomainValue[] domainValue, TeamsIdentifier domainId, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>deleteDomainValue");
        Object[] params =
        {domainValue, domainId, session};
        // As with adding values, the remote call returns nothing, and a failure arrives only as
        // BaseTeamsException.
        super.executeEjbMethod("deleteDomainValue", params);
        log.trace("<<deleteDomainValue");
    }

    /**
     * Retrieve the <code>LookupDomain</code> within the instance of Teams that is associated with the passed
     * <code>TeamsIdentifier</code>.
     * 
     * @param domainId The instance of <code>TeamsIdentifier</code> that identifies the <code>LookupDomain</code> to be
     *        retrieved.
     * @param session The instance of <code>SecuritySession</code> that decides the access control.
     * @return The <code>LookupDomain</code> associated with the passed ID.
     * @throws BaseTeamsException An application specific error.
     */
    public LookupDomain retrieveDomainById(TeamsIdentifier domainId, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveDomainById()");
        Object[] params =
        {domainId, session};
        LookupDomain ret = (LookupDomain) super.executeEjbMethod("retrieveDomainById", params);
        log.trace("<<retrieveDomainById()");
        return ret;
    }

    /**
     * Retrieve multiple domains at a time.
     */
    public Map<TeamsIdentifier, LookupDomain> retrieveDomainsByIds(TeamsIdentifier[] domainIds, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>retrieveDomainsByIds()");
        Object[] params =
        {domainIds, session};

        // The string, not this method's name, selects the remote operation, and here the two are
        // spelled differently. The generic cast is unchecked: a map holding other key or value
        // types passes this line and fails only when the caller reads an entry.
        Map<TeamsIdentifier, LookupDomain> ret = (Map<TeamsIdentifier, LookupDomain>) super.executeEjbMethod(
                "retrieveDomainByIds", params);
        log.trace("<<retrieveDomainsByIds()");
        return ret;
    }

    /**
     * Retrieve all domains.
     */
    public Map<TeamsIdentifier, LookupDomain> retrieveAllDomains(SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveAllDomains()");
        Object[] params =
        {session};

        Map<TeamsIdentifier, LookupDomain> ret = (Map<TeamsIdentifier, LookupDomain>) super.executeEjbMethod(
                "retrieveAllDomains", params);
        log.trace("<<retrieveAllDomains()");
        return ret;
    }

    /**
     * Retrieve all cascading metadata fields.
     */
    public Map<TeamsIdentifier, MetadataField> retrieveAllCascadingMetadataFields(SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>retrieveAllCascadingMetadataFields()");
        Object[] params =
        {session};

        Map<TeamsIdentifier, MetadataField> ret = (Map<TeamsIdentifier, MetadataField>) super.executeEjbMethod(
                "retrieveAllCascadingMetadataFields", params);
        log.trace("<<retrieveAllCascadingMetadataFields()");
        return ret;
    }

    /**
     * Retrieve the cascading group for given metadata field id list.
     */
    public Map<TeamsIdentifier, CascadingGroup> retrieveCascadingGroupForMetadataField(
            java.util.List<TeamsIdentifier> fieldIds, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveCascadingGroupForMetadataField");
        Object[] params =
        {fieldIds, session};

        Map<TeamsIdentifier, CascadingGroup> ret = (Map<TeamsIdentifier, CascadingGroup>) super.executeEjbMethod(
                "retrieveCascadingGroupForMetadataField", params);
        log.trace("<<retrieveCascadingGroupForMetadataField()");
        return ret;
    }

    /**
     * Retrieve the cascading values collection for given cascading group id.
     */
    public java.util.List<CascadingDomainValue> retrieveValuesForCascadingGroup(TeamsIdentifier cascadingGroupId,
            SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveValuesForCascadingGroup");
        Object[] params =
        {cascadingGroupId, session};

        // The list cast is unchecked; its elements are checked only when the caller reads them as
        // CascadingDomainValue.
        java.util.List<CascadingDomainValue> ret = (java.util.List<CascadingDomainValue>) super.executeEjbMethod(
                "retrieveValuesForCascadingGroup", params);
        log.trace("<<retrieveValuesForCascadingGroup()");
        return ret;
    }

    /**
     * Retrieves the valid cascading values collection for given cascading group id.
     */
    public java.util.List<CascadingDomainValue> retrieveValidValuesForCascadingGroup(TeamsIdentifier cascadingGroupId,
            String returnValuesType, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveValidValuesForCascadingGroup");
        Object[] params =
        {cascadingGroupId, returnValuesType, session};

        java.util.List<CascadingDomainValue> ret = (java.util.List<CascadingDomainValue>) super.executeEjbMethod(
                "retrieveValidValuesForCascadingGroup", params);
        log.trace("<<retrieveValidValuesForCascadingGroup()");
        return ret;
    }

    /**
     * Retrieves the <code>CascadingDomainValue</code> object for the specified <code>CascadingGroup</code> id and
     * <code>CascadingDomainValue#getFieldValue()</code>.
     */
    public CascadingDomainValue retrieveCascadingDomainValueForFieldValue(String fieldValue,
            TeamsIdentifier cascadingGroupId, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveCascadingDomainValueForFieldValue");
        Object[] params =
        {fieldValue, cascadingGroupId, session};

        CascadingDomainValue ret = (CascadingDomainValue) super.executeEjbMethod(
                "retrieveCascadingDomainValueForFieldValue", params);
        log.trace("<<retrieveCascadingDomainValueForFieldValue()");
        return ret;
    }

    /**
     * Retrieves all of the <code>CascadingDomainValue</code> objects for the intended <code>CascadingGroup</code>
     * objects and returns them as maps from the <code>CascadingDomainValue</code>'s
     * <code>CascadingDomainValue#getFieldValue()</code> to the <code>CascadingDomainValue</code> object itself.
     */
    public Map<TeamsIdentifier, Map<String, CascadingDomainValue>> retrieveFieldValueToCascadingDomainValueMap(
            java.util.List<TeamsIdentifier> cascadingGroupIds, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveFieldValueToCascadingDomainValueMap");
        Object[] params =
        {cascadingGroupIds, session};

        // This nested map is cast without any check on its contents, so a wrong key or value type
        // fails only where the caller uses an entry.
        Map<TeamsIdentifier, Map<String, CascadingDomainValue>> ret = (Map<TeamsIdentifier, Map<String, CascadingDomainValue>>) super
                .executeEjbMethod("retrieveFieldValueToCascadingDomainValueMap", params);
        log.trace("<<retrieveFieldValueToCascadingDomainValueMap()");
        return ret;
    }

    /**
     * Retrieve all cascading groups.
     */
    public Map<TeamsIdentifier, CascadingGroup> retrieveAllCascadingGroups(boolean loadValues,
            boolean loadValuesFromExternalDataSource, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveAllCascadingGroup");
        // The two booleans are boxed to Boolean to fit the Object array, in the same order as the
        // method's parameters.
        Object[] params =
        {loadValues, loadValuesFromExternalDataSource, session};

        Map<TeamsIdentifier, CascadingGroup> ret = (Map<TeamsIdentifier, CascadingGroup>) super.executeEjbMethod(
                "retrieveAllCascadingGroups", params);
        log.trace("<<retrieveAllCascadingGroup()");
        return ret;
    }

    public Map<String, CascadingGroup> retrieveCascadingGroupByNames(List<String> cascadingGroupNames,
            SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveCascadingGroupByNames");
        Object[] params =
        {cascadingGroupNames, session};

        Map<String, CascadingGroup> ret = (Map<String, CascadingGroup>) super.executeEjbMethod(
                "retrieveCascadingGroupByNames", params);
        log.trace("<<retrieveCascadingGroupByNames()");
        return ret;
    }

    public Map<TeamsIdentifier, java.util.List<CascadingDomainValue>> retrieveCascadingDomainValuesForAllGroups(
            SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveCascadingDomainValues");
        Object[] params =
        {session};

        // The unchecked cast covers both the map and the lists inside it; neither is verified
        // here.
        Map<TeamsIdentifier, java.util.List<CascadingDomainValue>> ret = (Map<TeamsIdentifier, java.util.List<CascadingDomainValue>>) super
                .executeEjbMethod("retrieveCascadingDomainValuesForAllGroups", params);
        log.trace("<<retrieveCascadingDomainValuesForAllGroups()");
        return ret;

    }

    /**
     * parentValues is sent as given, keyed by CascadingTableElementId; this method neither reads
     * nor copies it.
     */
    public List<DomainValue> retrieveCascadingElementDomainValue(TeamsIdentifier cascadingGroupId,
            CascadingTableElementId elementId, Map<CascadingTableElementId, Object> parentValues,
            SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveCascadingElementDomainValue");
        Object[] params =
        {cascadingGroupId, elementId, parentValues, session};

        List<DomainValue> ret = (List<DomainValue>) super.executeEjbMethod("retrieveCascadingElementDomainValue",
                params);
        log.trace("<<retrieveCascadingElementDomainValue()");
        return ret;
    }

    public Map<TeamsIdentifier, CascadingGroup> retrieveCascadingGroupByIds(List<TeamsIdentifier> groupIds,
            boolean loadValues, boolean loadValuesFromExternalDataSource, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>retrieveCascadingGroupByIds");
        Object[] params =
        {groupIds, loadValues, loadValuesFromExternalDataSource, session};
        Map<TeamsIdentifier, CascadingGroup> ret = (Map<TeamsIdentifier, CascadingGroup>) super.executeEjbMethod(
                "retrieveCascadingGroupByIds", params);
        log.trace("<<retrieveCascadingGroupByIds()");
        return ret;
    }

    public CascadingGroup retrieveCascadingGroupById(TeamsIdentifier cascadingGroupId, boolean loadValues,
            boolean loadValuesFromExternalDataSource, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveCascadingGroupById");
        // The batch call is reused for a single id, and the group is then looked up in the
        // returned map under that same id. An id absent from the result gives null. A null map
        // from the batch call, or a null cascadingGroupId, throws NullPointerException.
        CascadingGroup ret = retrieveCascadingGroupByIds(cascadingGroupId.asTeamsIdList(), loadValues,
                loadValuesFromExternalDataSource, session).get(cascadingGroupId);
        log.trace("<<retrieveCascadingGroupById()");
        return ret;
    }

    public List<String> retrieveFieldValuesOfCascadingDomain(TeamsIdentifier groupId,
            Map<CascadingTableElementId, Object> elementFieldValues, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveFieldValuesOfCascadingDomain");
        Object[] params =
        {groupId, elementFieldValues, session};
        java.util.List<String> ret = (java.util.List<String>) super.executeEjbMethod(
                "retrieveFieldValuesOfCascadingDomain", params);
        log.trace("<<retrieveFieldValuesOfCascadingDomain()");
        return ret;
    }

    /**
     * To retrieve valid domain values using LookupDomain Id.
     */
    public List<DomainValue> retrieveAllValidDomainValuesForDomain(TeamsIdentifier domainId, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>>retrieveAllValidDomainValuesForDomain ");
        Object[] params =
        {domainId, session};
        List<DomainValue> ret = (List<DomainValue>) super.executeEjbMethod("retrieveAllValidDomainValuesForDomain",
                params);
        log.trace("<<<retrieveAllValidDomainValuesForDomain");
        return ret;
    }

    /**
     * To retrieve all expired domain values of a domain using DomainId.
     */
    public List<DomainValue> retrieveAllExpiredDomainValuesForDomain(TeamsIdentifier domainId, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>>retrieveAllExpiredDomainValuesForDomain ");
        Object[] params =
        {domainId, session};
        List<DomainValue> ret = (List<DomainValue>) super.executeEjbMethod("retrieveAllExpiredDomainValuesForDomain",
                params);
        log.trace("<<<retrieveAllExpiredDomainValuesForDomain");
        return ret;
    }

    /**
     * To retrieve domain values using SearchString, Domain Id.
     */
    public List<DomainValue> retrieveDomainValuesBySearchString(String searchString, TeamsIdentifier domainId,
            boolean loadStartersOnly, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>>retrieveDomainValuesBySearchString");
        // loadStartersOnly is boxed to Boolean to fit the Object array, sitting between the domain
        // id and the session.
        Object[] params =
        {searchString, domainId, loadStartersOnly, session};
        List<DomainValue> ret = (List<DomainValue>) super.executeEjbMethod("retrieveDomainValuesBySearchString",
                params);
        log.trace("<<<retrieveDomainValuesBySearchString");
        return ret;
    }

    public List<MetadataModel> retrieveModelsByObjectType(String objectType, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>retrieveModelByObjectType()");
        Object[] params =
        {objectType, session};
        // The trace labels here spell the method name in the singular, so log searches for
        // retrieveModelsByObjectType will not find them.
        List<MetadataModel> model = (List<MetadataModel>) super.executeEjbMethod("retrieveModelsByObjectType", params);
        log.trace("<<retrieveModelByObjectType()");
        return model;
    }

    public List<DomainValue> retrieveCascadingElementDomainValueByCriteria(TeamsIdentifier cascadingGroupId,
            CascadingTableElementId elementId, Map<CascadingTableElementId, Object> parentValues,
            CascadingDomainValueRetrievalCriteria criteria, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveCascadingElementDomainValueByCriteria");
        Object[] params =
        {cascadingGroupId, elementId, parentValues, criteria, session};

        List<DomainValue> ret = (List<DomainValue>) super.executeEjbMethod(
                "retrieveCascadingElementDomainValueByCriteria", params);
        log.trace("<<retrieveCascadingElementDomainValueByCriteria()");
        return ret;
    }

    public List<DomainValue> retrieveCascadingElementValidDomainValueByCriteria(TeamsIdentifier cascadingGroupId,
            CascadingTableElementId elementId, Map<CascadingTableElementId, Object> parentValues,
            CascadingDomainValueRetrievalCriteria criteria, String returnValuesType, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>retrieveCascadingElementValidDomainValueByCriteria");
        Object[] params =
        {cascadingGroupId, elementId, parentValues, criteria, returnValuesType, session};

        List<DomainValue> ret = (List<DomainValue>) super.executeEjbMethod(
                "retrieveCascadingElementValidDomainValueByCriteria", params);
        log.trace("<<retrieveCascadingElementValidDomainValueByCriteria()");
        return ret;
    }

    public List<TriggerMapping> retrieveTriggerMappings(SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveTriggerMappings");
        Object[] params =
        {session};

        List<TriggerMapping> triggerMappings = (List<TriggerMapping>) super.executeEjbMethod("retrieveTriggerMappings",
                params);
        log.trace("<<retrieveTriggerMappings");
        return triggerMappings;
    }

    public TriggerMapping retrieveTriggerMappingById(TeamsIdentifier triggerFieldId, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>retrieveTriggerMappingById");
        Object[] params =
        {triggerFieldId, session};

        TriggerMapping triggerMapping = (TriggerMapping) super.executeEjbMethod("retrieveTriggerMappingById", params);
        log.trace("<<retrieveTriggerMappingById");
        return triggerMapping;
    }

    public void addTriggerMapping(TriggerMapping triggerMapping, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>addTriggerMapping");
        Object[] params =
        {triggerMapping, session};

        // The mapping is sent as a whole object; the remote call returns nothing.
        super.executeEjbMethod("addTriggerMapping", params);
        log.trace("<<addTriggerMapping");
    }

    public void deleteTriggerMapping(TeamsIdentifier triggerFieldId, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>deleteTriggerMapping");
        Object[] params =
        {triggerFieldId, session};

        super.executeEjbMethod("deleteTriggerMapping", params);
        log.trace("<<deleteTriggerMapping");
    }

    public void updateTriggerMapping(TriggerMapping triggerMapping, String oldFieldId, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>updateTriggerMapping");
        // The mapping and the former field id travel as separate arguments in this order, ahead of
        // the session.
        Object[] params =
        {triggerMapping, oldFieldId, session};

        super.executeEjbMethod("updateTriggerMapping", params);
        log.trace("<<updateTriggerMapping");
    }

    public List<String> retrieveModelIdsByFieldId(String fieldId, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveModelIdsByFieldId");
        Object[] params =
        {fieldId, session};

        List<String> modelIds = (List<String>) super.executeEjbMethod("retrieveModelIdsByFieldId", params);
        log.trace("<<retrieveModelIdsByFieldId");
        return modelIds;
    }

    public List<String> retrieveFieldIdsByModelId(String modelId, SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveFieldIdsByModelId");
        Object[] params =
        {modelId, session};

        List<String> fieldIds = (List<String>) super.executeEjbMethod("retrieveFieldIdsByModelId", params);
        log.trace("<<retrieveFieldIdsByModelId");
        return fieldIds;
    }

    public void addTagData(List<TagData> tagDataList, TeamsIdentifier domainId, SecuritySession session)
            throws BaseTeamsException
    {
        log.trace(">>addTagData");
        Object[] params =
        {tagDataList, domainId, session};

        // The whole tag list goes in one remote call together with the domain id.
        super.executeEjbMethod("addTagData", params);
        log.trace("<<addTagData");
    }

}
