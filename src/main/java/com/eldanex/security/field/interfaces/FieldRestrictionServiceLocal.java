package com.eldanex.security.field.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.field.FieldRestriction;
import com.eldanex.security.field.UserGroupFieldRestrictionMap;
import com.eldanex.user.UserIdentifier;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Local interface for restricting access to metadata fields
 *
 */
public interface FieldRestrictionServiceLocal	extends TeamsSessionBeanLocal 
{
	/**
	 * Returns a list of all the Field Restrictions in the system
	 * @param securitySession
	 * @return a list of Field Restrictions
	 * @throws BaseTeamsException
	 */
	public List<FieldRestriction> getAllFieldRestrictions(SecuritySession securitySession) 
		throws BaseTeamsException;

	/**
	 * Returns a list of the names (String) of all the Field Restrictions in the system
	 * @param securitySession
	 * @return list of restriction names (String)
	 * @throws BaseTeamsException
	 */
	public List<String> getAllFieldRestrictionNames(SecuritySession securitySession)
		throws BaseTeamsException;
	
	/**
	 * Returns a map of FieldRestriction Ids to the FieldRestriction
	 * @param fieldRestrictionIds
	 * @param securitySession
	 * @return map of restiction ids to the restrictions
	 * @throws BaseTeamsException
	 */
	public Map<TeamsNumberIdentifier, FieldRestriction> getFieldRestrictionsById(List<TeamsNumberIdentifier> fieldRestrictionIds, SecuritySession securitySession) 
		throws BaseTeamsException;
	
	/**
	 * Returns a map of FieldRestriction names to the FieldRestrictions
	 * @param fieldRestrictionNames
	 * @param securitySession
	 * @return
	 * @throws BaseTeamsException
	 */
	public Map<String, FieldRestriction> getFieldRestrictionsByName(List<String> fieldRestrictionNames, SecuritySession securitySession) 
		throws BaseTeamsException;
	
	/**
	 * Retrieves the FieldRestrictions for the input User
	 * @param userId
	 * @param securitySession
	 * @return a list of FieldRestrictions
	 * @throws BaseTeamsException
	 */
	public List<FieldRestriction> getFieldRestrictionsForUser(UserIdentifier userId,
			SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Retrieves the FieldRestrictions for the input UserGroup
	 * @param userGroupId
	 * @param securitySession
	 * @return a list of FiedlRestrictions
	 * @throws BaseTeamsException
	 */
	public List<FieldRestriction> getFieldRestrictionsForUserGroup(
			TeamsNumberIdentifier userGroupId, SecuritySession securitySession)
			throws BaseTeamsException;
	
	/**
	 * Adds a list of FieldRestrictions to the input UserGroup
	 * @param userGroupId
	 * @param fieldRestrictionIdsToAdd
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	public void addFieldRestrictionsToUserGroup(
			TeamsNumberIdentifier userGroupId,
			Set<TeamsNumberIdentifier> fieldRestrictionIdsToAdd,
			SecuritySession securitySession)
			throws BaseTeamsException;

	/**
	 * Creates a FieldRestriction on the system
	 * @param fieldRestriction. The field resitriction to be created
	 * @param securitySession
	 * @return TeamsNumberIdentifier. The Id of the newly created FieldRestriction
	 * @throws BaseTeamsException
	 */
	public TeamsNumberIdentifier createFieldRestriction(FieldRestriction fieldRestriction,
			SecuritySession securitySession) throws BaseTeamsException;
	
	/**
	 * Returns a map of FieldRestriction names to their ids.
	 * @param securitySession
	 * @return a map of restiction names (String) to TeamsNumberIdentifiers
	 * @throws BaseTeamsException
	 */
	public Map<String, TeamsNumberIdentifier> getFieldRestrictionNameMap(
	SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Returns all UserGroupFieldRestrictionMap objects on the system
	 * @param securitySession
	 * @return a list of UserGroupFieldRestrictionMap objects
	 * @throws BaseTeamsException
	 */
	public List<UserGroupFieldRestrictionMap> getAllUserGroupFieldRestrictionMaps(
				SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Removes a restiction from a user group
	 * @param userGroupId
	 * @param restrictionId
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	void removeRestrictionFromUsergroup(TeamsNumberIdentifier userGroupId,
			TeamsNumberIdentifier restrictionId, SecuritySession securitySession)
			throws BaseTeamsException;

	/**
	 * Deletes the input field restriction
	 * @param fieldRestrictionId. The id of the field resitriction to delete
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	void deleteFieldRestriction(TeamsNumberIdentifier fieldRestrictionId,
			SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Updates a field restriction
	 * @param fieldRestriction. The field restriction to be updated
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	void updateFieldRestriction(FieldRestriction fieldRestriction, SecuritySession securitySession) throws BaseTeamsException;
}
