/*
 * Keeps a registry of known FETs and known roles and answers whether a given role is restricted
 * from a token. FETs go into a static map shared by every instance and keyed by getKey(). Roles
 * are wrapped in TRoleInfoExt and stored per instance by role name, and each one holds its own map
 * of restricted FETs. A role must be registered with addValidRole before addRestriction or
 * restrictionExists can find it by ID.
 */
package com.eldanex.admin.security;

import java.util.HashMap;
import java.util.Iterator;

import evsara.common.common.TRoleInfo;

public class FETRestrictionController implements RestrictionController {

    private HashMap<String, TRoleInfoExt> validRoles = new HashMap<>();
    /**
     * Static, so FETs added through any controller are visible to all controllers and to the
     * static isValidFET.
     */
    private static HashMap<String, FET> validFETs = new HashMap<>();


    @Override
    public boolean restrictionExists(Token token, int roleId) {
        isValidFET(token);
        TRoleInfoExt ri = getRoleInfo(roleId);
        // An unregistered role ID yields false, meaning no restriction; for a registered role, a
        // role flagged isNoAccess yields true for any token.
        if (!isValidRole(ri))
            return false;
        return ri.restrictionExists(token);
    }

    /**
     * HashMap.put returns the previous value, so this is true only for a new key; a duplicate key
     * still replaces the stored FET and returns false.
     */
    public boolean addValidFET(FET fet) {
        return (validFETs.put(fet.getKey(), fet) == null);
    }

    /**
     * Adds every entry even after a duplicate; the result is false if any one of them was already
     * present.
     */
    public boolean addValidFETs(FET[] fetList) {
        boolean retCode = true;
        for (int i=0; i<fetList.length; ++i) {
            if (!addValidFET(fetList[i]))
                retCode = false;
        }
        return retCode;
    }

    public boolean isFETExists() {
        if (validFETs != null && validFETs.size() > 0)
            return true;
        else
            return false;
    }

    public static boolean isValidFET(Token fet) {
        if (fet == null)
            return false;
        return (validFETs.get(fet.getKey()) != null);
    }

    /**
     * add Valid role
     * @param role
     * @return boolean - true if added successfully
     */
    public boolean addValidRole(TRoleInfo role) {
        TRoleInfoExt ri = new TRoleInfoExt(role);
        // Duplicates are judged by role name, so a second role with the same name is refused and
        // the first is kept.
        if (validRoles.get(ri.getKey()) != null)
            return false;
        validRoles.put(ri.getKey(), ri);
        return true;
    }

    public boolean addValidRoles(TRoleInfo[] roleList) {
        boolean retCode = true;
        for (int i=0; i<roleList.length; ++i) {
            if (!addValidRole(roleList[i]))
                retCode = false;
        }
        return retCode;
    }

    public TRoleInfoExt getRoleInfo(int id) {
        TRoleInfoExt retVal = null;

        // A linear scan over all roles comparing IDs; if several stored roles share an ID,
        // whichever the HashMap yields first is returned.
        Iterator roles = validRoles.values().iterator();
        while (roles.hasNext()) {
            TRoleInfoExt ri = (TRoleInfoExt)roles.next();
            if (ri.ID == id) {
                retVal = ri;
                break;
            }
        }
        return retVal;
    }

    public boolean addRestriction(FET fet, int roleID) {
        TRoleInfoExt ri = getRoleInfo(roleID);
        isValidFET(fet);
        if (!isValidRole(ri))
            return false;
        if (ri.isAdministrator) {
        }
        return ri.addRestriction(fet);
    }

    public boolean isValidRole(TRoleInfo role) {
        if (role == null)
            return false;
        TRoleInfoExt ri = getRoleInfo(role);
        return (ri != null && validRoles.get(ri.getKey()) != null);
    }

    protected TRoleInfoExt getRoleInfo(TRoleInfo ri) {
        return getRoleInfo(ri.ID);
    }

    /**
     * Role info holding the FETs restricted for the role, keyed by role name.
     */
    protected static class TRoleInfoExt extends TRoleInfo {

        private HashMap<String, FET> fetList = new HashMap<>();

        public TRoleInfoExt(int id, String name, String descr ) {
            super(id, name, descr);
        }

        public TRoleInfoExt(TRoleInfo ri ) {
            this(ri.ID, ri.NAME, ri.DESCR);
        }

        public boolean addRestriction(FET fet) {
            FETRestrictionController.isValidFET(fet);
            return (fetList.put(fet.getKey(), fet) == null);
        }

        public boolean addRestrictions(FET[] fetList) {
            boolean retVal = true;
            if (fetList != null)
            {
                for(int i=0; i<fetList.length; i++)
                {
                    if (!addRestriction(fetList[i]))
                        retVal = false;
                }
            }
            return retVal;
        }

        public boolean restrictionExists(Token fet) {
            if (this.isNoAccess)
                return true;
            else
                return (fetList.get(fet.getKey()) != null);
        }

        public String getKey() {
            return NAME;
        }


    }
}
