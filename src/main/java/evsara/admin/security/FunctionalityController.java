package evsara.admin.security;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.common.common.TRoleInfo;

/**
 * Manages the association between roles and RFTs (restricted functionalities).
 * A role can have one or more RFT and the same RFT can be shared by more than one role.
 * A typical web client should question the FunctionalityController as to whether a certain role
 * is able to offer a particular functionality. This is accomplished by calling the restrictionExists(rft, role) method.
 */
public class FunctionalityController implements KnowsRestrictions, Serializable {

	private static final Log log = LogFactory.getLog( FunctionalityController.class );

	private static final String m_className = "FunctionalityController";
	/**
	 * Keyed by role name, while role lookups go by ID. Two roles with the same name cannot both be
	 * held.
	 */
	private HashMap m_validRoles = new HashMap(101);
	/**
	 * This map is static, so every FunctionalityController shares one valid-RFT list. Adding or
	 * removing an RFT through any instance, including copies and lite versions, changes it for all
	 * of them.
	 */
	private static HashMap m_validRFTs = new HashMap(101);

	
	/**
	 * Construct an empty FunctionalityController
	 */
	public FunctionalityController() {
	}
	/**
	 * Construct a FunctionalityController that is a mirror image of the specified fc
	 * except that the restrictions of administrator roles are not copied.
	 */
	public FunctionalityController( FunctionalityController fc ) {
		TRoleInfoExt[] oldValidRoles = fc.getValidRoles();
		// Roles arrive here with empty restriction lists, so restrictions are copied separately in
		// the loop below.
		mapValidRoles( oldValidRoles );
		mapValidRFTs( fc.getValidRFTs() );
		
		for ( int i = 0; i < oldValidRoles.length; i++ ) {
			TRoleInfoExt role = oldValidRoles[i];
			// Administrator roles are skipped because addRestriction throws for them.
			if ( !role.isAdministrator ) {
				addRestrictions( role.getRestrictions(), role.ID );
			}
		}
	}
	/**
	 * Compare the FunctionalityControllers to see if they are equivalent.
	 * The equivalence is based upon the roles and RFTs that are restricted.
	 * @param obj the target FunctionalityController
	 * @return true if the two FunctionalityControllers are identical
	 */
	@Override
	public boolean equals(Object obj) {
		if ( !(obj instanceof FunctionalityController) ) {
			return false;
		}
		FunctionalityController fc = (FunctionalityController)obj;
		log.debug("FunctionalityController::equals: this FC=" + this + ", target FC=" + fc );
		
		TRoleInfoExt[] validRoles = getValidRoles();
		TRoleInfoExt[] target_validRoles = fc.getValidRoles();
		if ( validRoles.length != target_validRoles.length ) {
			log.debug("FunctionalityController::equals: number of valid roles don't match");
			return false;
		}
		for ( int i = 0; i < validRoles.length; i++ ) {
			if ( !fc.isValidRole( validRoles[i] ) ) {
				log.debug("FunctionalityController::equals: roles don't match");
				return false;
			}
		}
		
		RFT[] rftList = getValidRFTs();
		RFT[] target_rftList = fc.getValidRFTs();
		if ( rftList.length != target_rftList.length ) {
			log.debug("FunctionalityController::equals: number of valid RFTs don't match");
			return false;
		}
		for ( int i = 0; i < rftList.length; i++ ) {
			RFT rft = rftList[i];
			if ( !isValidRFT( rft ) ) {
				log.debug("FunctionalityController::equals: RFT " +rft+ " does not exist in target FC");
				return false;
			}
			// Each RFT is compared role by role. An RFTException from either side counts as a
			// mismatch instead of propagating.
			for ( int j = 0; j < validRoles.length; j++ ) {
				TRoleInfoExt role = validRoles[j];
				try {
					boolean b1 = restrictionExists( rft, role );
					boolean b2 = fc.restrictionExists( rft, role );
					if ( b1 != b2 ) {
						log.debug("FunctionalityController::equals: RFT " + rft + " for role " + role + " doesn't match: " + getRoleInfo(role) + " != " + fc.getRoleInfo(role) + " (" + b1 + " != " + b2 + ")" );
						return false;
					}
				} catch ( RFTException ex ) {
					log.error("FunctionalityController::equals: ERROR comparing RFTs - " + ex );
					return false;
				}
			}
		}
		log.debug("FunctionalityController::equals: objects match" );
		return true;
	}
	/**
	 * Return the TRoleInfo corresponding to the specified role id
	 * @param id the unique role id
	 * @return a TRoleInfo instance, or null if no such role exists
	 */
	public TRoleInfoExt getRoleInfo( int id ) {
		TRoleInfoExt retVal = null;
		// Linear scan by ID, because the map is keyed by name.
		for ( Iterator roles = m_validRoles.values().iterator(); roles.hasNext(); ) {
			TRoleInfoExt ri = (TRoleInfoExt)roles.next();
			if ( ri.ID == id ) {
				retVal = ri;
				break;
			}
		}

		// A miss is logged and null is returned, so callers must handle the null.
		if ( retVal == null ) {
			log.error("=======================================" );
			log.error("Unable to find role with id ["+id+"]." );
			log.error("If this role was just created clear" );
			log.error("the caches from Web Administration." );
			log.error("=======================================" );	
		}


		
		return retVal;
	}
	/**
	 * Return the TRoleInfo corresponding to the specified name
	 * @param name the role name
	 * @return a TRoleInfo instance, or null if no such role exists
	 */
	public TRoleInfoExt getRoleInfo( String name ) {
		TRoleInfoExt retVal = null;
		for ( Iterator roles = m_validRoles.values().iterator(); roles.hasNext(); ) {
			TRoleInfoExt ri = (TRoleInfoExt)roles.next();
			// Names are compared exactly, case included, and a null name matches nothing.
			if ( ri.NAME.equals( name ) ) {
				retVal = ri;
				break;
			}
		}
		if ( retVal == null ) {
			log.warn("Unable to find role with name " + name );
		}
		return retVal;
	}
	/**
	 * Updates the specified role's entry to have the new role definition.
	 * The RFTs restricted for the old role are carried over to the new role.
	 * @param oldRole the role's old definition
	 * @param newRole the role's new definition
	 */
	public void updateRole( TRoleInfo oldRole, TRoleInfo newRole ) {
		validateRole( oldRole, "updateRole" );
		TRoleInfoExt oldRoleExt = getRoleInfo( oldRole );
		// The restriction list must be read before removeRole, which drops the only TRoleInfoExt
		// holding it.
		RFT[] rftList = oldRoleExt.getRestrictions();
		log.debug("FunctionalityController::updateRole: old role=" +oldRoleExt );
		Object existing = m_validRoles.get( newRole.NAME );
		if ( existing != null && existing != oldRoleExt ) {
			RFTException ex = new RFTException( RFTException.INVALID_ROLE, "FunctionalityController::updateRole: role name " +newRole.NAME+ " is already in use." );
			ex.setTRoleInfo( newRole );
			throw ex;
		}
		removeRole( oldRole );
		addValidRole( newRole );
		TRoleInfoExt newRoleExt = getRoleInfo( newRole );
		newRoleExt.addRestrictions( rftList );	// preserve the old RFT list
		log.debug("FunctionalityController::updateRole: new role=" +getRoleInfo(newRole) );
	}
	/**
	 * Add an RFT to the valid RFT list
	 * @param rft the RFT
	 * @return true if the RFT was not already in the list
	 */
	public boolean addValidRFT( RFT rft ) {
		// A copy is stored, so a later setEnabled on the caller's RFT does not affect the valid
		// list. Re-adding a name replaces the stored copy and returns false.
		RFT rftClone = new RFT( rft );
		return m_validRFTs.put( rftClone.getKey(), rftClone ) == null;
	}
	/**
	 * Add an array of RFTs to the valid RFT list
	 * @param rftList the array of RFTs
	 * @return true if the all RFTs were successfully added (none were duplicates)
	 */
	public boolean addValidRFTs( RFT[] rftList ) {
		return mapValidRFTs( rftList );
	}
	/**
	 * Adds the contents of the specified array to the valid RFT list.
	 * @param rftList the array of RFTs
	 * @return true if the all RFTs were successfully added (none were duplicates)
	 */
	private boolean mapValidRFTs( RFT[] rftList ){

		boolean retCode = true;
		for ( int i = 0; i < rftList.length; i++ ) {
			// Every element is added even after a duplicate; false only reports that at least one
			// name was already present.
			if ( !addValidRFT( rftList[i] ) ) {
				retCode = false;
			}
		}
	return retCode;
	}
	/**
	 * Add a TRoleInfo to the valid Roles
	 * @param role the role information
	 * @return true if the TRoleInfo was successfully entered into the list
	 */
	public boolean addValidRole( TRoleInfo role ) {
		// The role is copied into a new TRoleInfoExt with an empty restriction list. Restrictions
		// on an incoming TRoleInfoExt are not carried over, which is why callers re-add them
		// afterwards.
		TRoleInfoExt ri = new TRoleInfoExt( role );
		// Duplicates are detected by name, and an existing entry keeps its restrictions.
		if ( m_validRoles.get( ri.getKey() ) != null ) {
			return false;	// ignore duplicates
		}
		m_validRoles.put( ri.getKey(), ri );
		return true;
	}
	/**
	 * Add an array of Roles to the valid Roles
	 * @param roleList array of valid roles as TRoleInfo objects
	 * @return true if all TRoleInfo objects were successfully added
	 */
	public boolean addValidRoles( TRoleInfo[] roleList ) {
		return mapValidRoles( roleList );
	}
	/**
	 * Adds the specified array of roles to the valid Role list.
	 * @param roleList array of valid roles as TRoleInfo objects
	 * @return true if all TRoleInfo objects were successfully added
	 */
	private boolean mapValidRoles( TRoleInfo[] roleList ){
		
		boolean retCode = true;
		for ( int i = 0; i < roleList.length; i++ ) {
			if ( !addValidRole( roleList[i] ) ) {
				retCode = false;
			}
		}	
	return retCode;
	}
	/**
	 * Add an RFT to the specified role
	 * @param rft the RFT
	 * @param roleID the id of the role to add it to
	 * @return true if the restriction was added
	 * @throws an RFTException if the role or RFT is invalid.
	 */
	public boolean addRestriction( RFT rft, int roleID ) {
		TRoleInfoExt ri = getRoleInfo( roleID );
		// The RFT must be valid, meaning disabled or present in the shared list. Administrator
		// roles never receive restrictions through this method.
		validateRFT( rft, "addRestriction" );
		if ( isValidRole( ri ) && !ri.isAdministrator ) {
			return ri.addRestriction( rft );
		}
		RFTException ex = new RFTException( RFTException.INVALID_ROLE, "FunctionalityController::addRestriction: role " +(ri != null ? ri.NAME : "" + roleID)+ " is invalid or an administrator role." );
		ex.setTRoleInfo( ri );
		throw ex;
	}
	/**
	 * Add an array of RFTs to the specified role
	 * @param rftList the array of RFTs
	 * @param roleID the id of the role to add it to
	 * @return true if the all restrictions were added
	 * @throws an RFTException if the role or any of the RFTs is invalid.
	 */
	public boolean addRestrictions( RFT[] rftList, int roleID ) {
		boolean retVal = true;
		// Stops at the first RFTException, leaving earlier RFTs restricted. A false result only
		// means some RFT was already restricted for the role.
		for ( int i = 0; i < rftList.length; i++ ) {
			if ( !addRestriction( rftList[i], roleID ) ) {
				retVal = false;
			}
		}
		return retVal;
	}
	/**
	 * Add all the currently defined valid RFTs to the specified role
	 * @param roleID the id of the role to add it to
	 * @return true if the all restrictions were added
	 * @throws an RFTException if the role or any of the RFTs is invalid.
	 */
	public boolean addAllRestrictions( int roleID ) {
		return addRestrictions( getValidRFTs(), roleID );
	}
	/**
	 * Removes an RFT from the specified role
	 * @param rft the RFT
	 * @param roleID the id of the role to remove it from
	 * @return true if the restriction was successfully removed
	 */
	public boolean removeRestriction( RFT rft, int roleID ) {
		TRoleInfoExt ri = getRoleInfo( roleID );
		
		validateRFT( rft, "removeRestriction" );
		validateRole( ri, "removeRestriction" );
		
		return ri.removeRestriction( rft );
	}
	/**
	 * Removes an array of RFTs from the specified role
	 * @param rftList the array of RFTs
	 * @param roleID the id of the role to remove them from
	 * @return true if all the restrictions were successfully removed
	 */
	public boolean removeRestrictions( RFT[] rftList, int roleID ) {
		boolean retVal = true;
		for ( int i = 0; i < rftList.length; i++ ) {
			if ( !removeRestriction( rftList[i], roleID ) ) {
				retVal = false;
			}
		}
		return retVal;
	}
	/**
	 * Go to each valid role and add the RFT to the restriction list
	 * @param rft the RFT
	 */
	public void addRestrictionToAllRoles( RFT rft ) {
		validateRFT( rft, "addRestrictionToAllRoles" );
		for ( Iterator roles = m_validRoles.values().iterator(); roles.hasNext(); ) {
			TRoleInfoExt ri = (TRoleInfoExt)roles.next();
			if ( !ri.isAdministrator ) {		// ignored administrator roles
				ri.addRestriction( rft );
			}
		}
	}
	/**
	 * Traverse all roles and remove the specified RFT from the roles' restriction list
	 * @param rft the RFT
	 */
	public void removeRestrictionFromAllRoles( RFT rft ) {
		validateRFT( rft, "removeRestrictionFromAllRoles" );
		for ( Iterator e = m_validRoles.values().iterator(); e.hasNext(); ) {
			TRoleInfoExt ri = (TRoleInfoExt)e.next();
			// Administrator roles are included here, unlike in addRestrictionToAllRoles.
			ri.removeRestriction( rft );
		}
	}
	/**
	 * Removes the specified RFT and its associated access restrictions from the valid RFT list
	 * @param rft the RFT to remove
	 */
	public void removeRFT( RFT rft ) {
		validateRFT( rft, "removeRFT" );
		// Restrictions are removed first because the role-level removeRestriction calls
		// validateRFT, which would reject an enabled RFT once it is gone from the shared list.
		removeRestrictionFromAllRoles( rft );
		m_validRFTs.remove( rft.getKey() );
	}
	/**
	 * Remove a TRoleInfo corresponding to the input role from the controller.
	 * @param role the input role
	 */
	public void removeRole( TRoleInfo role ) {
		validateRole( role, "removeRole" );
		TRoleInfoExt ri = getRoleInfo( role );
		m_validRoles.remove( ri.getKey() );
	}
	/**
	 * Check if the specified RFT is a valid RFT.
	 * Disabled RFTs are always considered valid.
	 * @param rft the input RFT
	 * @return true if the RFT is valid
	 */
	public static boolean isValidRFT( RFT rft ) {
		if ( rft == null ) {
			return false;
		}
		if ( !rft.isEnabled() ) {
			// Disabled RFTs pass without a lookup, so a disabled RFT with any name validates.
			return true;		// it's valid
		}

		return m_validRFTs.get( rft.getKey() ) != null;
	}
	/**
	 * Check if the specified TRoleInfo has been defined
	 * @param role the input role
	 * @return true if the role is valid
	 */
	public boolean isValidRole( TRoleInfo role ) {
		if ( role == null ) {
			return false;
		}
		TRoleInfoExt ri = getRoleInfo( role );
		// The role is resolved by ID, then checked by the stored entry's name. A role whose ID is
		// known is therefore valid whatever name the argument carries.
		return ri != null && m_validRoles.get( ri.getKey() ) != null;
	}
	/**
	 * Check if the specified RFT exists for the specified TRoleInfo role
	 * @param rft the input RFT
	 * @param role the input role
	 * @throws an RFTException if the role or RFT is invalid.
	 * @return true if the role/RFT combination exists.
	 */
	public boolean restrictionExists( RFT rft, TRoleInfo role ) {
		
		validateRFT( rft, "restrictionExists" );
		validateRole( role, "restrictionExists" );
		

		TRoleInfoExt ri = getRoleInfo( role );
		return ri.restrictionExists( rft );
	}
	/**
	 * Check if the specified RFT exists for the specified role
	 * @param rft the input RFT
	 * @param roleID the id of the input role
	 * @throws an RFTException if the role or RFT is invalid.
	 * @return true if the role/RFT combination exists.
	 */
	@Override
	public boolean restrictionExists( RFT rft, int roleID ) {
		
		validateRFT( rft, "restrictionExists" );
		TRoleInfoExt ri = getRoleInfo( roleID );
		validateRole( ri, "restrictionExists" );

		return ri.restrictionExists( rft );
	}
	/**
	 * Return all roles that are "watching" this RFT--that is,
	 * all roles that have a restriction defined for this RFT.
	 * @param rft the input RFT
	 * @return an array of TRoleInfo representing roles that have
	 * a restriction defined for this RFT.
	 */
	public TRoleInfoExt[] getRestrictedRolesForRFT( RFT rft ) {
		validateRFT( rft, "getRestrictedRolesForRFT" );
		Vector list = new Vector();
		for ( Iterator roles = m_validRoles.values().iterator(); roles.hasNext(); ) {
			TRoleInfoExt ri = (TRoleInfoExt)roles.next();
			if ( ri.restrictionExists( rft ) ) {
				list.addElement( ri );
			}
		}
		TRoleInfoExt[] retVal = new TRoleInfoExt[list.size()];
		list.copyInto( retVal );
		return retVal;
	}
	/**
	 * Return a list of RFTs "watched" by the specified role
	 * @param role the input TRoleInfo
	 * @return a list of runtime RFTs from the specified TRoleInfo instance.
	 */
	public RFT[] getRFTsForRole( TRoleInfo role ) {
		TRoleInfoExt ri = getRoleInfo( role );
		return ri.getRestrictions();
	}
	/**
	 * Return the list of valid RFTs
	 * @return an array of RFT instances
	 */
	public RFT[] getValidRFTs() {
		// HashMap iteration order is unspecified, so array order may differ between calls and
		// instances.
		int size = m_validRFTs.size();
		RFT[] retVal = new RFT[size];
		Iterator roles = m_validRFTs.values().iterator();
		for ( int i = 0; i < size; i++ ) {
			retVal[i] = (RFT)roles.next();
		}
		return retVal;
	}
	/**
	 * Return the list of valid roles
	 * @return an array of TRoleInfo instances
	 */
	public TRoleInfoExt[] getValidRoles() {
		int size = m_validRoles.size();
		TRoleInfoExt[] retVal = new TRoleInfoExt[size];
		Iterator roles = m_validRoles.values().iterator();
		for ( int i = 0; i < size; i++ ) {
			retVal[i] = (TRoleInfoExt)roles.next();
		}
		return retVal;
	}
	/**
	 * Create another FunctionalityController instance identical to this FC except
	 * that all roles but the target role are "stripped".
	 * @param roleID the id of the role to be "kept"
	 * @return a stripped-down FunctionalityController instance
	 */
	public FunctionalityController createLiteVersionForRole( int roleID ) {
		log.debug("FunctionalityController::createLiteVersionForRole: entering method" );
		TRoleInfoExt ri = getRoleInfo( roleID );
		validateRole( ri, "createLiteVersionForRole" );
		FunctionalityController fc = new FunctionalityController();
		// The copied role starts without restrictions, and the role's list is re-added below. The
		// valid RFTs go into the shared static list, so adding them again only reports duplicates.
		fc.addValidRole( ri );
		RFT[] rftList = getValidRFTs();
		fc.addValidRFTs( rftList );
		rftList = getRFTsForRole( ri );
		// For an administrator role this throws unless its restriction list is empty.
		fc.addRestrictions( rftList, roleID );
		log.debug("FunctionalityController::createLiteVersionForRole: new FC=" + fc );
		return fc;
	}
	/**
	 * Return a dump of all the defined roles and RFTs in the master RFT list.
	 * The dump also includes all access restrictions for each role.
	 * @return a String containing all the defined roles and RFTs.
	 */
	@Override
	public String toString() {
		StringBuffer s = new StringBuffer( "<< " );
		TRoleInfoExt[] roleList = getValidRoles();
		for ( int i = 0; i < roleList.length; i++ ) {
			s.append( roleList[i].toString() );
			s.append( "\n" );
		}
		RFT[] rftList = getValidRFTs();
		s.append( "\tVALID RFTs:" );
		for ( int i = 0; i < rftList.length; i++ ) {
			s.append( "\t" + rftList[i].toString() );
			s.append( "\n" );
		}
		return s.toString();
	}
	/**
	 * Return the TRoleInfo that corresponds to the input role
	 * @param ri the input role
	 * @return the corresponding TRoleInfo instance
	 */
	protected TRoleInfoExt getRoleInfo( TRoleInfo ri ) {
		// Lookup is by ID only; the name in ri is ignored.
		return getRoleInfo( ri.ID );
	}
	/**
	 * Validate the input RFT
	 * @param rft the input RFT
	 * @param methodName the name of the method calling this method
	 * @throws an RFTException with the error code INVALID_RFT if the specified RFT is not defined.
	 */
	protected static void validateRFT( RFT rft, String methodName ) {
		if ( !isValidRFT( rft ) ) {
			RFTException ex = new RFTException( RFTException.INVALID_RFT, "FunctionalityController::" + methodName + ": RFT " +rft+ " is invalid." );
			ex.setRFT( rft );
			throw ex;
		}
	}
	/**
	 * Validate the input TRoleInfo
	 * @param ri the input TRoleInfo
	 * @param methodName the name of the method calling this method
	 * @throws an RFTException with the error code INVALID_RFT if the role is null or not defined.
	 */
	protected void validateRole( TRoleInfo ri, String methodName ) {
		
		if(ri==null)
			throw new RFTException( RFTException.INVALID_RFT, "No role was found" );
		
		if ( !isValidRole( ri ) ) {
			RFTException ex = new RFTException( RFTException.INVALID_RFT, "FunctionalityController::" + methodName + ": role " +ri.NAME+ " is invalid." );
			ex.setTRoleInfo( ri );
			throw ex;
		}
	}
	
	/**
	 * Represents the extended version of the TRoleInfo class.
	 * In addition to the basic role information, TRoleInfoExt also carries
	 * the list of RFTs associated with the role.
	 */
	protected static class TRoleInfoExt extends TRoleInfo {
	
		/**
		 * Keyed by RFT name. Copies are stored, so each enabled flag is fixed when the RFT is
		 * added.
		 */
		private Hashtable m_rftList = new Hashtable();
		public final String m_className = "TRoleInfoExt";
		
		/**
		 * Construct a role.
		 * @param id the role's id
		 * @param name the role's name
		 * @param descr the role's description
		 */
		public TRoleInfoExt( int id, String name, String descr ) {
			super( id, name, descr );
		}
		/**
		 * Construct a role that is a copy of the specified role.
		 * @param ri the input role to copy
		 */
		public TRoleInfoExt( TRoleInfo ri ) {
			this( ri.ID, ri.NAME, ri.DESCR );
		}
		/**
		 * Associate the specified RFT with this role
		 * @param rft the RFT
		 * @return true if the RFT was added successfully.
		 */
		public boolean addRestriction( RFT rft ) {
			validateRFT( rft, "addRestriction" );
			RFT rftClone = new RFT( rft );
			return m_rftList.put( rftClone.getKey(), rftClone ) == null;
		}
		/**
		 * Associate the specified RFTs with this role
		 * @param rftList the array of RFTs
		 * @return true if all the RFTs were added
		 */
		public boolean addRestrictions( RFT[] rftList ) {
			boolean retVal = true;
			if ( rftList != null ) {
				for ( int i = 0; i < rftList.length; i++ ) {
					if ( !addRestriction( rftList[i] ) ) {
						retVal = false;
					}
				}
			}
			return retVal;
		}
		/**
		 * Disassociate the specified RFT from this role
		 * @param rft the RFT
		 * @return true if the RFT was successfully removed.
		 */
		public boolean removeRestriction( RFT rft ) {
			validateRFT( rft, "removeRestriction" );
			// Removes by NAME, which is the same value as getKey().
			return m_rftList.remove( rft.NAME ) != null;
		}
		/**
		 * Check if the specified RFT is restricted for this role.
		 * @param rft the RFT
		 * @return true if the RFT exists
		 */
		public boolean restrictionExists( RFT rft ) {
			// A no-access role reports every RFT as restricted, whatever its own list holds.
			if ( isNoAccess ) {
				return true;	// ROLE_NO_ACCESS is "special".
			}
			// The RFT must be non-null; unlike removeRestriction, this method does not validate
			// it.
			return m_rftList.get( rft.getKey() ) != null;
		}
		/**
		 * Return the list of RFTs associated with this role
		 * @return an array of RFTs
		 */
		public RFT[] getRestrictions() {
			int size = m_rftList.size();
			RFT[] retVal = new RFT[size];
			Enumeration e = m_rftList.elements();
			for ( int i = 0; i < size; i++ ) {
				retVal[i] = (RFT)e.nextElement();
			}
			return retVal;
		}
		/**
		 * Return a unique key to identify this element.
		 * @return the unique key (which, in this case, is the role name).
		 */
		public Object getKey() {
			return NAME;
		}
		/**
		 * Return a dump of the role and its attached restrictions
		 * @return a String containing of the role and its associated restrictions.
		 */
		@Override
		public String toString() {
			String retVal = super.toString() + ", <<RFTs=";
			RFT[] rftList = getRestrictions();
			for ( int i = 0; i < rftList.length; i++ ) {
				retVal += rftList[i] + " ";
			}
			return retVal + ">>";
		}
	}
}
