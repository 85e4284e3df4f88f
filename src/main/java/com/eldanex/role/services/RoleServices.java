/*
 * Gives clients one shared object for role and feature operations. Each service method packs its
 * parameters into an Object array in the interface's parameter order and passes it, with the name
 * of the matching RoleService method, to the inherited executeEjbMethod. It then casts the result
 * to the declared type. The method-name constants tie each call to its target, and some wrappers
 * have names that differ from the targets they reach. Apart from optional debug logging, no method
 * here adds logic or state of its own.
 */
package com.eldanex.role.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.role.Feature;
import com.eldanex.role.RestrictedFunctionalityToken;
import com.eldanex.role.Role;
import com.eldanex.role.RoleFeatureEnablement;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.role.RolePermissions;
import com.eldanex.role.interfaces.RoleService;
import com.eldanex.role.interfaces.RoleServiceLocal;
import com.eldanex.security.SecuritySession;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RoleServices extends BaseServices
{
	/**
	 * Shared by all calls; the paired >> and << debug messages mark entry and exit, and an
	 * exception from the call skips the exit message.
	 */
	private static final Log log = LogFactory.getLog( RoleServices.class );

	/**
	 * Built once when the class loads; the protected constructor keeps code outside this package
	 * and its subclasses from creating more, and callers reach it through getInstance.
	 */
	public static final RoleServices _instance = new RoleServices();

	// EJB methods
	public final static String RETRIEVE_ROLES = "retrieveRoles";
	/**
	 * Each value must match a method name on RoleService and RoleServiceLocal exactly, because the
	 * string, not the Java method that holds it, is what gets passed to executeEjbMethod.
	 */
	public final static String RETRIEVE_RESTRICTED_FUNCTIONALITY_TOKENS = "retrieveRestrictedFunctionalityTokens";
	public final static String RETRIEVE_ROLE_PERMISSIONS_FOR_ROLE = "retrieveRolePermissionsForRole";
	public final static String RETRIEVE_ALL_ROLE_PERMISSIONS = "retrieveRolePermissionsForAllRoles";
	public final static String CREATE_OR_UPDATE_ROLES = "createOrUpdateRoles";
	public final static String REMOVE_ROLES = "removeRoles";

	public final static String RETRIEVE_ALL_FEATURES = "retrieveAllFeatures";
	public final static String FIND_FEATURES = "findFeatures";

	public final static String CREATE_OR_UPDATE_FEATURES = "createOrUpdateFeatures";
	public final static String REMOVE_FEATURES = "removeFeatures";

	public final static String ENABLE_FEATURES_FOR_ROLE = "enableFeaturesForRole";
	public final static String DISABLE_FEATURES_FOR_ROLE = "disableFeaturesForRole";
	public final static String DISABLE_ALL_FEATURES_FOR_ROLE = "disableAllFeaturesForRole";

	public final static String RETRIEVE_FEATURE_PERMISSIONS = "retrieveFeaturePermissions";
	public final static String RETRIEVE_FEATURE_PERMISSIONS_FOR_ROLE = "retrieveFeaturePermissionsForRole";

	public final static String ARE_FEATURES_ENABLED = "areFeaturesEnabled";
	public final static String ARE_FEATURES_ENABLED_FOR_ROLE = "areFeaturesEnabledForRole";

	public final static String CREATE_OR_UPDATE_ROLE = "createOrUpdateRole";
	public final static String CREATE_OR_UPDATE_FEATURE = "createOrUpdateFeature";

	/**
	 * These two are private, unlike the others, so only this class can use them.
	 */
	private static final String RETRIEVE_ROLES_BY_USER_TYPE = "retrieveAllRolesByUserType";
	private static final String RETRIEVE_ENABLED_FEATURES = "retrieveEnabledFeatures";

	protected RoleServices()
	{
		super( RoleServiceLocal.class, RoleService.class );
	}

	public final static RoleServices getInstance()
	{
		return _instance;
	}

	//-----------
	// PUBLIC METHODS
	//-----------

	public Role[] retrieveRoles( SecuritySession session )
		throws BaseTeamsException
	{
		log.debug( ">>RetrieveRoles" );

		Object arguments[] = new Object[] { session };
		// The cast assumes the returned object is a Role array; any other non-null type throws a
		// ClassCastException here.
		Role roles[] = (Role[]) super.executeEjbMethod( RETRIEVE_ROLES, arguments );

		log.debug( "<<RetrieveRoles" );

		return roles;
	}

	/**
	 * Marked deprecated, as are both RolePermissions readers below, but it still dispatches like
	 * the rest.
	 */
	@Deprecated
	public RestrictedFunctionalityToken[] retrieveRestrictedFunctionalityTokens( SecuritySession session )
		throws BaseTeamsException
	{
		log.debug( ">>RetrieveRestrictedFunctionalityTokens" );

		Object arguments[] = new Object[] { session };
		RestrictedFunctionalityToken rfts[] = (RestrictedFunctionalityToken[]) super.executeEjbMethod( RETRIEVE_RESTRICTED_FUNCTIONALITY_TOKENS, arguments );

		log.debug( "<<RetrieveRestrictedFunctionalityTokens" );

		return rfts;
	}

	@Deprecated
	public RolePermissions[] retrieveRolePermissionsForAllRoles( SecuritySession session )
		throws BaseTeamsException
	{
		log.debug( ">>RetrieveRolePermissionsForAllRoles" );

		Object arguments[] = new Object[] { session };
		RolePermissions perms[] = (RolePermissions[]) super.executeEjbMethod( RETRIEVE_ALL_ROLE_PERMISSIONS, arguments );

		log.debug( "<<RetrieveRolePermissionsForAllRoles" );

		return perms;
	}

	@Deprecated
	public RolePermissions retrieveRolePermissionsForRole( RoleIdentifier roleId, SecuritySession session )
		throws BaseTeamsException
	{
		log.debug( ">>RetrieveRolePermissionsForRole" );

		// roleId comes first in the array because the interface method declares it before session.
		Object arguments[] = new Object[] { roleId, session };
		RolePermissions perms = (RolePermissions) super.executeEjbMethod( RETRIEVE_ROLE_PERMISSIONS_FOR_ROLE, arguments );

		log.debug( "<<RetrieveRolePermissionsForRole" );

		return perms;
	}

	public List<Role> createOrUpdateRoles( List<Role> roles, SecuritySession session )
		throws BaseTeamsException
	{
		Object arguments[] = new Object[] { roles, session };
		// Unchecked cast: the list's element type is not checked here, so a wrong element type
		// only shows up when an element is read.
		return (List<Role>) super.executeEjbMethod( CREATE_OR_UPDATE_ROLES, arguments );
	}

	public List<Role> removeRoles( List<Role> roles, SecuritySession session )
		throws BaseTeamsException
	{
		Object arguments[] = new Object[] { roles, session };
		return (List<Role>) super.executeEjbMethod( REMOVE_ROLES, arguments );
	}

	//-----------
	// Feature-Related
	//-----------

	public List<Feature> retrieveAllFeatures( SecuritySession session )
		throws BaseTeamsException
	{
		Object arguments[] = new Object[] { session };
		return (List<Feature>) super.executeEjbMethod( RETRIEVE_ALL_FEATURES, arguments );
	}

	public List<Feature> findFeatures( String action, String actionDetails, String target,
									   String targetDetails, SecuritySession session )
		throws BaseTeamsException
	{
		// The order must stay action, actionDetails, target, targetDetails, session; swapping two
		// of the String arguments would still compile but would query on the wrong attributes.
		Object arguments[] = new Object[] { action, actionDetails, target, targetDetails, session };
		return (List<Feature>) super.executeEjbMethod( FIND_FEATURES, arguments );
	}

	public List<Feature> createOrUpdateFeatures( List<Feature> features, SecuritySession session )
		throws BaseTeamsException
	{
		Object arguments[] = new Object[] { features, session };
		return (List<Feature>) super.executeEjbMethod( CREATE_OR_UPDATE_FEATURES, arguments );
	}

	public void removeFeatures( List<TeamsIdentifier> features, SecuritySession session )
		throws BaseTeamsException
	{
		Object arguments[] = new Object[] { features, session };
		// The result is discarded because the interface method is void.
		super.executeEjbMethod( REMOVE_FEATURES, arguments );
	}

	public void enableFeaturesForRole( RoleIdentifier roleId, List<Feature> featuresToEnable, SecuritySession session )
		throws BaseTeamsException
	{
		Object arguments[] = new Object[] { roleId, featuresToEnable, session };
		super.executeEjbMethod( ENABLE_FEATURES_FOR_ROLE, arguments );
	}

	public void disableFeaturesForRole( RoleIdentifier roleId, List<Feature> featuresToDisable, SecuritySession session )
		throws BaseTeamsException
	{
		Object arguments[] = new Object[] { roleId, featuresToDisable, session };
		super.executeEjbMethod( DISABLE_FEATURES_FOR_ROLE, arguments );
	}

	public void disableAllFeaturesForRole( RoleIdentifier roleId, SecuritySession session )
		throws BaseTeamsException
	{
		Object arguments[] = new Object[] { roleId, session };
		// Only the role and session are sent; the target method decides which features are
		// cleared.
		super.executeEjbMethod( DISABLE_ALL_FEATURES_FOR_ROLE, arguments );
	}

	/**
	 * Although named retrieveFeaturePermissions, this overload dispatches to
	 * retrieveFeaturePermissionsForRole; its roleId parameter tells it apart from the session-only
	 * overload below.
	 */
	public List<RoleFeatureEnablement> retrieveFeaturePermissions( RoleIdentifier roleId, SecuritySession session )
		throws BaseTeamsException
	{
		Object arguments[] = new Object[] { roleId, session };
		return (List<RoleFeatureEnablement>) super.executeEjbMethod( RETRIEVE_FEATURE_PERMISSIONS_FOR_ROLE, arguments );
	}

	public List<RoleFeatureEnablement> retrieveFeaturePermissions( SecuritySession session )
		throws BaseTeamsException
	{
		Object arguments[] = new Object[] { session };
		return (List<RoleFeatureEnablement>) super.executeEjbMethod( RETRIEVE_FEATURE_PERMISSIONS, arguments );
	}

	/**
	 * Named areFeaturesEnabled but dispatches to areFeaturesEnabledForRole for the given role; the
	 * two-argument overload below sends ARE_FEATURES_ENABLED with no role id at all.
	 */
	public boolean areFeaturesEnabled( RoleIdentifier roleId, List<Feature> features, SecuritySession session )
		throws BaseTeamsException
	{
		Object arguments[] = new Object[] { roleId, features, session };
		// Unboxing the Boolean throws a NullPointerException if the call returns null.
		return (Boolean) super.executeEjbMethod( ARE_FEATURES_ENABLED_FOR_ROLE, arguments );
	}

	public boolean areFeaturesEnabled( List<Feature> features, SecuritySession session )
		throws BaseTeamsException
	{
		Object arguments[] = new Object[] { features, session };
		return (Boolean) super.executeEjbMethod( ARE_FEATURES_ENABLED, arguments );
	}

	/**
	 * Sends the role and its feature list in one call, unlike createOrUpdateRoles, which sends
	 * roles only.
	 */
	public Role createOrUpdateRole( Role role, List<Feature> features, SecuritySession session )
		throws BaseTeamsException
	{
		Object arguments[] = new Object[] { role, features, session };
		return (Role) super.executeEjbMethod( CREATE_OR_UPDATE_ROLE, arguments );
	}

	/**
	 * Single-feature counterpart of createOrUpdateFeatures, dispatched under its own method name.
	 */
	public Feature createOrUpdateFeature( Feature feature, SecuritySession session )
		throws BaseTeamsException
	{
		Object arguments[] = new Object[] { feature, session };
		return (Feature) super.executeEjbMethod( CREATE_OR_UPDATE_FEATURE, arguments );
	}

	public List<Role> retrieveAllRolesByUserType( String userType, SecuritySession session )
		throws BaseTeamsException
	{
		log.debug( ">>retrieveAllRolesByUserType" );

		Object arguments[] = new Object[] { userType, session };
		// The list is returned as received; nothing here filters, sorts or copies it.
		List<Role> rolesList = (List<Role>) super.executeEjbMethod( RETRIEVE_ROLES_BY_USER_TYPE, arguments );

		log.debug( "<<retrieveAllRolesByUserType" );

		return rolesList;
	}

	/**
	 * Retrieve features enabled for given roleId.
	 * @param roleId
	 * @param session
	 * @return features enabled for the role
	 * @throws BaseTeamsException
	 */
	public List<Feature> retrieveEnabledFeatures( RoleIdentifier roleId, SecuritySession session )
		throws BaseTeamsException
	{
		// Only the debug logging sets this apart from retrieveFeaturePermissions(roleId, session);
		// the two dispatch to different methods and return Feature and RoleFeatureEnablement lists
		// respectively.
		log.debug( ">>retrieveEnabledFeatures" );

		Object arguments[] = new Object[] { roleId, session };
		List<Feature> featuresList = (List<Feature>) super.executeEjbMethod( RETRIEVE_ENABLED_FEATURES, arguments );

		log.debug( "<<retrieveEnabledFeatures" );

		return featuresList;
	}

}
