package com.eldanex.role.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.role.Feature;
import com.eldanex.role.RestrictedFunctionalityToken;
import com.eldanex.role.Role;
import com.eldanex.role.RoleFeatureEnablement;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.role.RolePermissions;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Local view with the same methods as RoleService. RoleServices is built with both interfaces and
 * calls methods by name, so keep the two in step.
 */
public interface RoleServiceLocal extends TeamsSessionBeanLocal
{
	//-----------
	// PUBLIC METHODS: Role-Related
	//-----------

	public com.eldanex.role.Role[] retrieveRoles( SecuritySession session )
		throws BaseTeamsException;

	/**
	 * Returns an array, unlike the list-based feature methods. The RoleServices wrapper for it is
	 * deprecated.
	 */
	public RestrictedFunctionalityToken[] retrieveRestrictedFunctionalityTokens( SecuritySession session )
		throws BaseTeamsException;

	/**
	 * Returns RolePermissions for every role as an array. The RoleServices wrapper for it is
	 * deprecated.
	 */
	public RolePermissions[] retrieveRolePermissionsForAllRoles( SecuritySession session )
		throws BaseTeamsException;

	/**
	 * Single-role form of the method above. Its RoleServices wrapper is also deprecated.
	 */
	public RolePermissions retrieveRolePermissionsForRole( RoleIdentifier roleId, SecuritySession session )
		throws BaseTeamsException;

	/**
	 * Batch form of createOrUpdateRole, without any feature enablement.
	 */
	public List<Role> createOrUpdateRoles( List<Role> roles, SecuritySession session )
		throws BaseTeamsException;

	/**
	 * Takes whole Role objects and returns a list, whereas removeFeatures takes identifiers and
	 * returns nothing.
	 */
	public List<Role> removeRoles( List<Role> roles, SecuritySession session )
		throws BaseTeamsException;

	//-----------
	// PUBLIC METHODS: Feature-Related
	//-----------

	/**
	 * Return all of the features defined in the system
	 * @param session
	 * @return all features
	 * @throws BaseTeamsException
	 */
	public List<Feature> retrieveAllFeatures( SecuritySession session )
		throws BaseTeamsException;

	/**
	 * Query for a Feature by any one or more of the attributes
	 * @param action
	 * @param actionDetails
	 * @param target
	 * @param targetDetails
	 * @param session
	 * @return all features that meet the criteria
	 * @throws BaseTeamsException
	 */
	public List<Feature> findFeatures( String action, String actionDetails, String target,
									   String targetDetails, SecuritySession session )
		throws BaseTeamsException;

	/**
	 * Given a list of new or updated features, ensure that they are persisted in the system
	 * @param features
	 * @param session
	 * @return the modified features
	 * @throws BaseTeamsException
	 */
	public List<Feature> createOrUpdateFeatures( List<Feature> features, SecuritySession session )
		throws BaseTeamsException;

	/**
	 * Remove the supplied features from the system
	 * @param features to remove
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void removeFeatures( List<TeamsIdentifier> features, SecuritySession session )
		throws BaseTeamsException;

	/**
	 * For the supplied Role, enable persmission to use each of the supplied features
	 * @param roleId
	 * @param featuresToEnable
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void enableFeaturesForRole( RoleIdentifier roleId, List<Feature> featuresToEnable, SecuritySession session )
		throws BaseTeamsException;

	/**
	 * For the suppled Role, disable permission to use each of the supplied features
	 * @param roleId
	 * @param featuresToDisable
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void disableFeaturesForRole( RoleIdentifier roleId, List<Feature> featuresToDisable, SecuritySession session )
		throws BaseTeamsException;

	/** 
	 * For the supplied Role, disable permission to use each and every possible feature
	 * @param roleId
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void disableAllFeaturesForRole( RoleIdentifier roleId, SecuritySession session )
		throws BaseTeamsException;

	/**
	 * Returns all features enabled for the supplied role
	 * @param roleId
	 * @param session
	 * @return features enabled for the role
	 * @throws BaseTeamsException
	 */
	public List<RoleFeatureEnablement> retrieveFeaturePermissionsForRole( RoleIdentifier roleId, SecuritySession session )
		throws BaseTeamsException;

	/**
	 * Returns all Feature enablement for all roles
	 * @param session
	 * @return all enablements
	 * @throws BaseTeamsException
	 */
	public List<RoleFeatureEnablement> retrieveFeaturePermissions( SecuritySession session )
		throws BaseTeamsException;

	//-----------
	// PUBLIC METHODS: Convenience Methods!
	//-----------

	/**
	 * Are all of the supplied features enabled for the given role.
	 * @param roleId
	 * @param features
	 * @param session
	 * @return true if all features are enabled
	 * @throws BaseTeamsException
	 */
	public boolean areFeaturesEnabledForRole( RoleIdentifier roleId, List<Feature> features, SecuritySession session )
		throws BaseTeamsException;

	/**
	 * I am the current role. Are all of the features enabled for this role.
	 * @param features
	 * @param session
	 * @return true if all supplied features are enabled
	 * @throws BaseTeamsException
	 */
	public boolean areFeaturesEnabled( List<Feature> features, SecuritySession session )
		throws BaseTeamsException;

	/**
	 * Saves the role and the features to enable for it in one call, which createOrUpdateRoles
	 * cannot do.
	 */
	public Role createOrUpdateRole( Role role, List<Feature> enabledFeatures, SecuritySession session )
		throws BaseTeamsException;

	/**
	 * Single-item form of createOrUpdateFeatures.
	 */
	public Feature createOrUpdateFeature( Feature feature, SecuritySession session )
		throws BaseTeamsException;

	/**
	 * userType is a plain string passed through unchanged by the RoleServices wrapper.
	 */
	public List<Role> retrieveAllRolesByUserType( String userType, SecuritySession session )
		throws BaseTeamsException;
	
	/**
	 * Returns the list of features enabled for the specified roleIdentifier
	 * @param roleId
	 * @param session
	 * @return features enabled for the role
	 * @throws BaseTeamsException
	 */
	public List<Feature> retrieveEnabledFeatures( RoleIdentifier roleId, SecuritySession session )
		throws BaseTeamsException;
}
