/*
 * Client-side facade for the field restriction service, shared through one instance. Each method
 * packs its arguments into an Object array and hands it, with a target method name, to
 * executeEjbMethod inherited from BaseServices. It then casts the returned Object to the declared
 * result type. The constructor registers the local and remote interface classes with the base
 * class. No method keeps state of its own or catches anything, so calls may come in any order and
 * whatever the base call throws reaches the caller.
 */
package com.eldanex.security.field.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.field.FieldRestriction;
import com.eldanex.security.field.UserGroupFieldRestrictionMap;
import com.eldanex.security.field.interfaces.FieldRestrictionService;
import com.eldanex.security.field.interfaces.FieldRestrictionServiceLocal;
import com.eldanex.user.UserIdentifier;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FieldRestrictionServices extends BaseServices
{
	private static final Log log = LogFactory.getLog(FieldRestrictionServices.class);

	/**
	 * These values spell method names of the service interfaces and are passed as the target name
	 * to executeEjbMethod. The one each method below uses must stay in step with the interface
	 * method of that name.
	 */
	public static final String ADD_FIELD_RESTRICTION_TO_USER_GROUP = "addFieldRestrictionsToUserGroup";
	public static final String CREATE_FIELD_RESTRICTION = "createFieldRestriction";
	public static final String GET_FIELD_RESTIRCTION_FOR_USER_GROUP = "getFieldRestrictionsForUserGroup";
	public static final String GET_FIELD_RESTIRCTION_FOR_USER = "getFieldRestrictionsForUser";
	public static final String GET_FIELD_RESTIRCTION_ID = "getFieldRestrictionsById";
	public static final String GET_FIELD_RESTIRCTION_NAME = "getFieldRestrictionsByName";
	public static final String GET_ALL_FIELD_RESTIRCTIONS = "getAllFieldRestrictions";
	public static final String GET_ALL_FIELD_RESTIRCTION_NAMES = "getAllFieldRestrictionNames";
	public static final String ADD_FIELD_RESTRICTION_TO_METADATA_FIELDS = "addRestrictionToMetadataFields";
	public static final String GET_FIELD_RESTIRCTION_NAME_MAP = "getFieldRestrictionNameMap";
	public static final String GET_ALL_USER_GROUP_FIELD_RESTRICTION_MAPS = "getAllUserGroupFieldRestrictionMaps";
	public static final String REMOVE_FIELD_RESTRICTION_FROM_USER_GROUP = "removeRestrictionFromUsergroup";
	public static final String DELETE_FIELD_RESTRICTION = "deleteFieldRestriction";
	public static final String UPDATE_FIELD_RESTRICTION = "updateFieldRestriction";
		
	/**
	 * Created eagerly when the class initialises; with the constructor private, getInstance hands
	 * out this one object.
	 */
	static final FieldRestrictionServices __INSTANCE = new FieldRestrictionServices();
	
	private FieldRestrictionServices() {
		// Hands the base class both the local and the remote interface of this service, local
		// first.
		super(FieldRestrictionServiceLocal.class, FieldRestrictionService.class);
	}
	
	public final static FieldRestrictionServices getInstance()
	{
		return __INSTANCE;
	}
	
	@SuppressWarnings("unchecked")
	public List<FieldRestriction> getAllFieldRestrictions(SecuritySession securitySession) throws BaseTeamsException
	{
		// debug in
		log.debug(">>>getAllFieldRestrictions");
		
		// The array holds the arguments in the interface method's parameter order, here just the
		// session.
		Object[] params = {securitySession};
		// The List cast is unchecked for elements, so a list of another element type gets past
		// this line and fails only when an element is read as FieldRestriction.
		List<FieldRestriction> restrList = (List<FieldRestriction>) super.executeEjbMethod(GET_ALL_FIELD_RESTIRCTIONS, params);
		
		// debug out;
		log.debug("<<<getAllFieldRestrictions");
		
		return restrList;
	} // eof getAllFieldRestrictions
	
	
	@SuppressWarnings("unchecked")
	public List<String> getAllFieldRestrictionNames(SecuritySession securitySession) throws BaseTeamsException
	{
		// debug in
		log.debug(">>>getAllFieldRestrictions");
		
		Object[] params = {securitySession};
		// Same pattern, but the elements are restriction names rather than restriction objects.
		List<String> restrList = (List<String>) super.executeEjbMethod(GET_ALL_FIELD_RESTIRCTION_NAMES, params);
		
		// debug out;
		log.debug("<<<getAllFieldRestrictions");
		
		return restrList;
	} // eof getAllFieldRestrictionNames


	@SuppressWarnings("unchecked")
	public void addFieldRestrictionsToUserGroup(
			TeamsNumberIdentifier userGroupId,
			Set<TeamsNumberIdentifier> fieldRestrictionIds,
			SecuritySession securitySession) throws BaseTeamsException
	{
		// debug in
		log.debug(">>>addFieldRestrictionsToUserGroup");
		
		// Order is group id, set of restriction ids, session, as in the interface. The base call's
		// return value is ignored.
		Object[] params = {userGroupId, fieldRestrictionIds, securitySession};
		super.executeEjbMethod(ADD_FIELD_RESTRICTION_TO_USER_GROUP, params);
		
		// debug out
		log.debug("<<<addFieldRestrictionsToUserGroup");
	} // eof addFieldRestrictionsToUserGroup

	@SuppressWarnings("unchecked")
	public List<FieldRestriction> getFieldRestrictionsForUser(
			UserIdentifier userId, SecuritySession securitySession) throws BaseTeamsException
	{
		// debug in
		log.debug(">>>getFieldRestrictionsForUser");
		
		Object[] params = {userId, securitySession};
		// Keyed by a UserIdentifier rather than a group id, so this goes to the per-user method,
		// not the per-group one.
		List<FieldRestriction> restrList = (List<FieldRestriction>) super.executeEjbMethod(GET_FIELD_RESTIRCTION_FOR_USER, params);
		
		// debug out;
		log.debug("<<<getFieldRestrictionsForUser");
		
		return restrList;
	} // eof getFieldRestrictionsForUser
	

	@SuppressWarnings("unchecked")
	public List<FieldRestriction> getFieldRestrictionsForUserGroup(
			TeamsNumberIdentifier userGrpId, SecuritySession securitySession)
			throws BaseTeamsException
	{
		// debug in
		log.debug(">>>getFieldRestrictionsForUserGroup");
		
		Object[] params = {userGrpId, securitySession};
		// Same shape as the per-user call, with the group id first in the array.
		List<FieldRestriction> restrList = (List<FieldRestriction>) super.executeEjbMethod(GET_FIELD_RESTIRCTION_FOR_USER_GROUP, params);
		
		// debug out;
		log.debug("<<<getFieldRestrictionsForUserGroup");
		
		return restrList;
	} // eof getFieldRestrictionsForUserGroup
	

	public TeamsNumberIdentifier createFieldRestriction(
			FieldRestriction _fieldRestriction, SecuritySession _securitySession)
			throws BaseTeamsException 
	{
		// debug in
		log.debug(">>>createFieldRestriction");
		
		Object[] params = {_fieldRestriction, _securitySession};
		// Unlike the generic casts, this one is checked at once: a result of any other type throws
		// ClassCastException here, and a null result is returned as null.
		TeamsNumberIdentifier id = (TeamsNumberIdentifier) super.executeEjbMethod(CREATE_FIELD_RESTRICTION, params);
		
		// debug out;
		log.debug("<<<createFieldRestriction");
		
		return id;
	} // eof createFieldRestriction

	@SuppressWarnings("unchecked")
	public Map<TeamsNumberIdentifier, FieldRestriction> getFieldRestrictionsById(
			List<TeamsNumberIdentifier> _fieldRestrictionIds,
			SecuritySession _securitySession) throws BaseTeamsException 
	{
		// debug in
		log.debug(">>>getFieldRestrictionsById");

		Object[] params = { _fieldRestrictionIds, _securitySession };
		// The returned map is keyed by TeamsNumberIdentifier, so lookups in it depend on that
		// class's equals and hashCode.
		Map<TeamsNumberIdentifier, FieldRestriction> restrMap = (Map<TeamsNumberIdentifier, FieldRestriction>) super.executeEjbMethod(GET_FIELD_RESTIRCTION_ID, params);
		
		// debug out;
		log.debug("<<<getFieldRestrictionsById");
		
		return restrMap;
	} // eof getFieldRestrictionsById

	@SuppressWarnings("unchecked")
	public Map<String, FieldRestriction> getFieldRestrictionsByName(
			List<String> _fieldRestrictionNames, SecuritySession _securitySession)
			throws BaseTeamsException
	{
		// debug in
		log.debug(">>>getFieldRestrictionsByName");

		Object[] params = { _fieldRestrictionNames, _securitySession };
		// Keyed by restriction name instead of id; otherwise identical to the by-id call.
		Map<String, FieldRestriction> restrMap = (Map<String, FieldRestriction>) super.executeEjbMethod(GET_FIELD_RESTIRCTION_NAME, params);
		
		// debug out;
		log.debug("<<<getFieldRestrictionsByName");
		
		return restrMap;
	} // eof getFieldRestrictionsByName

	@SuppressWarnings("unchecked")
	public Map<String, TeamsNumberIdentifier> getFieldRestrictionNameMap(
			SecuritySession _securitySession) throws BaseTeamsException 
	{
		// debug in
		log.debug(">>>getFieldRestrictionNameMap");

		Object[] params = { _securitySession };
		// Runs the opposite way to getFieldRestrictionsByName, mapping name to id rather than name
		// to restriction.
		Map<String, TeamsNumberIdentifier> restrMap = (Map<String, TeamsNumberIdentifier>) super.executeEjbMethod(GET_FIELD_RESTIRCTION_NAME_MAP, params);
		
		// debug out;
		log.debug("<<<getFieldRestrictionNameMap");
		
		return restrMap;
	} // eof getFieldRestrictionNameMap
	
	@SuppressWarnings("unchecked")
	public List<UserGroupFieldRestrictionMap> getAllUserGroupFieldRestrictionMaps(
			SecuritySession _securitySession) throws BaseTeamsException
	{
		// debug in
		log.debug(">>>getAllUserGroupFieldRestrictionMaps");

		Object[] params = {_securitySession};
		// Only the session is sent, so the list covers every group-to-restriction mapping in the
		// system.
		List<UserGroupFieldRestrictionMap> userGroupFieldRestrictionMaps = (List<UserGroupFieldRestrictionMap>) super.executeEjbMethod(GET_ALL_USER_GROUP_FIELD_RESTRICTION_MAPS, params);
		
		// debug out;
		log.debug("<<<getAllUserGroupFieldRestrictionMaps");
		
		return userGroupFieldRestrictionMaps;
	} // eof getAllUserGroupFieldRestrictionMaps

	public void removeRestrictionFromUsergroup(
			TeamsNumberIdentifier _userGroupId,
			TeamsNumberIdentifier _restrictionId,
			SecuritySession _securitySession) throws BaseTeamsException 
	{
		// debug in
		log.debug(">>>removeRestrictionFromUsergroup");

		Object[] params = {_userGroupId, _restrictionId, _securitySession};
		// Group id comes before restriction id. Both are TeamsNumberIdentifier, so swapping them
		// still compiles but targets the wrong pair.
		super.executeEjbMethod(REMOVE_FIELD_RESTRICTION_FROM_USER_GROUP, params);
		
		// debug out;
		log.debug("<<<removeRestrictionFromUsergroup");
	} // eof removeRestrictionFromUsergroup

	public void deleteFieldRestriction(TeamsNumberIdentifier _restrictionId,
			SecuritySession _securitySession) throws BaseTeamsException 
	{
		// debug in
		log.debug(">>>deleteFieldRestriction");

		Object[] params = {_restrictionId, _securitySession};
		// Nothing is returned; success shows only in the absence of an exception.
		super.executeEjbMethod(DELETE_FIELD_RESTRICTION, params);
		
		// debug out;
		log.debug("<<<deleteFieldRestriction");
	} // eof deleteFieldRestriction

	public void updateFieldRestriction(FieldRestriction _fieldRestriction,
			SecuritySession _securitySession) throws BaseTeamsException
	{
		// debug in
		log.debug(">>>updateFieldRestriction");
		
		Object[] params = {_fieldRestriction, _securitySession};
		// The whole restriction object is sent, so its own fields must identify which stored
		// restriction to update.
		super.executeEjbMethod(UPDATE_FIELD_RESTRICTION, params);
		
		// debug out;
		log.debug("<<<updateFieldRestriction");
	} // eof updateFieldRestriction
	
}
