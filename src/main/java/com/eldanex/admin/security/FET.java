package com.eldanex.admin.security;

import java.io.Serializable;

/**
 *      FET object extension to identify servlet restrictions.
 *      Names of TEAMS supplied FETs and Actions are available in TokenConstants class.
 *      Target and TargetDetail values can be any string with no restrictions.
 */

public class FET extends Token implements Serializable {

    private String action;
    private String target;
    private String actionDetails;
    private String targetDetails;

	/**
     * Constructs object from its string representation. Leading and trailing white space
     * is removed from the initialization string.
     *
     * @param tokenName
     * @see Token#Token(String tokenName)
     */
    public FET(String tokenName)
    {
        // tokenName must be non-null, because trim() is called on it before the superclass
        // receives it.
        super(tokenName.trim());
    }

    /**
     * Constructs object from parsible components.
     * All generated templates will be formed as follows.
     *
     * [target](details):action(details)
     * ie. PROPERTIES(FOLDER):VIEW
     *          PROPERTIES is target
     *          FOLDER is details
     *          VIEW is action
     *
     * All string values will be transposed to upper case.
     *
     * @param action
     * @param target
     * @param actionDetails
     * @param targetDetails
     */
    public FET(String action, String target, String actionDetails, String targetDetails)
    {
        this.action = action;
        this.target = target;
        this.actionDetails = actionDetails;
        this.targetDetails = targetDetails;
        // The token is built once here from the four components.
        this.token = generateToken();
    }

    /**
     * Builds the upper case token string from the non-blank components, or null if all are blank.
     */
    private String generateToken()
    {
        // Example: target "properties", targetDetails "folder", action "view" and actionDetails
        // null give "PROPERTIES(FOLDER):VIEW". Blank parts are skipped, but non-blank parts are
        // appended untrimmed, so action " view" yields ": VIEW".
        StringBuffer tokenString = new StringBuffer();

        if( (this.target != null) && !this.target.trim().equals("") )
            tokenString.append(this.target);
        // Details are appended even when their target or action is blank. For example, only
        // targetDetails "x" gives "(X)".
        if( (this.targetDetails != null) && !this.targetDetails.trim().equals("") )
            tokenString.append("(").append(this.targetDetails).append(")");
        if( (this.action != null) && !this.action.trim().equals("") )
            tokenString.append(":").append(this.action);
        if( (this.actionDetails != null) && !this.actionDetails.trim().equals("") )
            tokenString.append("(").append(this.actionDetails).append(")");

        // When every component is blank, the result is null rather than an empty string.
        if( (tokenString != null) && (tokenString.length() > 0) )
            return (tokenString.toString()).toUpperCase();
        else
            return null;
    }

    /**
     * Convenience method, just returns String built in constructor.
     */
    public String toString()
    {
        return this.token;
    }

    /**
     * Calculates hashcode using string value of token member.
     */
    public int hashCode()
    {
        // The hash depends only on getKey(), as equals does, so FETs with equal keys collide as
        // map keys.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getKey() == null) ? 0 : getKey().hashCode());
        return result;
    }

    /**
     * Basic compare to another FET object.  Uses string value of token.
     *
     * @param obj
     */
    public boolean equals(Object obj)
    {
        if( !(obj instanceof FET) )
        {
            return false;
        }
        if( this.getKey() == null )
        {
            return ((FET)obj).getKey() == null;
        }
        return this.getKey().equals(((FET)obj).getKey());
    }

}
