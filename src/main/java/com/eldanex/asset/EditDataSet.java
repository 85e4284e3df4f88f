/*
 * Base for an edit request made of sections, where each section carries an edit mode saying
 * whether its values are appended, replace existing ones, or are removed. The class is abstract,
 * so a concrete subclass is needed; here it holds only the security policy section. A section
 * built with the no-argument constructor is in APPEND mode.
 */
package com.eldanex.asset;

import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;

public abstract class EditDataSet implements Serializable {

    /**
     * Null until setSecurityPolicies is called; the protected constructor does not create a
     * section.
     */
    private SecurityPolicySection securityPolicies;

    /**
     * Abstract Edit section class, represents section of an edit request.
     * By default the instances of this class are in the append mode.
     * <p>
     */
    abstract static class EditSection implements Serializable {

        /**
         * Set only by the constructors and setEditMode, which stores null as given.
         */
        private EDIT_MODE editMode;

        protected EditSection() {
            editMode = EDIT_MODE.APPEND;
        }
        protected EditSection(EDIT_MODE editMode) {
            this.editMode = editMode;
        }

        public EDIT_MODE getEditMode() {
            return editMode;
        }

        public void setEditMode(EDIT_MODE editMode) {
            this.editMode = editMode;
        }
    }

    public enum EDIT_MODE {

        APPEND, REPLACE, REMOVE

    }

    public static class SecurityPolicySection extends EditSection {
        /**
         * Stored and returned as the same array reference with no copy or check, so null or empty
         * arrays pass through.
         */
        private TeamsNumberIdentifier[] securityPolicyIds;
        public SecurityPolicySection(){
            super();
        }

        public SecurityPolicySection(EDIT_MODE editMode, TeamsNumberIdentifier[] securityPolicyIds) {
            super(editMode);
            this.securityPolicyIds = securityPolicyIds;
        }

        public TeamsNumberIdentifier[] getSecurityPolicyIds() {
            return securityPolicyIds;
        }

        public void setSecurityPolicyIds(TeamsNumberIdentifier[] securityPolicyIds) {
            this.securityPolicyIds = securityPolicyIds;
        }
    }

    protected EditDataSet() {

    }

    public SecurityPolicySection getSecurityPolicies() {
        return securityPolicies;
    }

    public void setSecurityPolicies(SecurityPolicySection securityPolicySection) {
        this.securityPolicies = securityPolicySection;
    }

}
