package evsara.admin.security;

/**
 * Something that knows which restricted functionality a role is denied.
 */
public interface KnowsRestrictions
{
	/**
	 * @return true if the RFT is restricted for the role of that id.
	 */
	boolean restrictionExists(RFT rft, int roleID);
}
