package evsara.admin.security;

import evsara.common.common.TRoleInfo;

/**
 * Unchecked, so validation failures propagate through callers that declare no throws clause.
 */
public class RFTException extends RuntimeException {

	public static final int INVALID_RFT		= 1;
	public static final int INVALID_ROLE	= 2;
	public static final int DATABASE_ERROR	= 3;
	
	public static final String MSG_INVALID_RFT		= "Invalid RFT";
	public static final String MSG_INVALID_ROLE		= "Invalid Role";
	public static final String MSG_DATABASE_ERROR	= "Error reading/writing database";
	
	
	private int m_errorCode = 0;
	private String m_descriptiveErrorMsg = "";
	private TRoleInfo m_roleInfo;
	private RFT m_rft;
	private Object m_object;

	
	/**
	 * Construct an RFTException with the specified error code and message
	 * @param _errorCode error code as defined at the top of this class
	 * @param _msg the diagnostic message
	 */
	public RFTException( int _errorCode, String _msg ) {
		super( _msg );
		m_errorCode = _errorCode;
		// Any unlisted code leaves the descriptive message empty, so toString
		// then ends with "  ()".
		switch ( m_errorCode ) {
			case INVALID_RFT:
				m_descriptiveErrorMsg = MSG_INVALID_RFT;
				break;
			case INVALID_ROLE:
				m_descriptiveErrorMsg = MSG_INVALID_ROLE;
				break;
			case DATABASE_ERROR:
				m_descriptiveErrorMsg = MSG_DATABASE_ERROR;
				break;
		}
	}
	/**
	 * Attach the specified RFT to this exception.
	 * @param rft the RFT to attach
	 */
	public void setRFT( RFT rft ) {
		// The attached RFT and role are copies, so later changes to the caller's objects do not
		// alter the exception.
		m_rft = rft == null ? null : new RFT( rft );
	}
	/**
	 * Return the RFT attached to this exception.
	 * @return an RFT instance
	 */
	public RFT getRFT() {
		return m_rft;
	}
	/**
	 * Attach the specified role to this exception
	 * @param role the TRoleInfo to attach
	 */
	public void setTRoleInfo( TRoleInfo role ) {
		m_roleInfo = role == null ? null : (TRoleInfo)role.clone();
	}
	/**
	 * Return the TRoleInfo attached to this exception
	 * @return a TRoleInfo instance
	 */
	public TRoleInfo getTRoleInfo() {
		return m_roleInfo;
	}
	/**
	 * Attach an user-defined object to this exception
	 * @param obj the object to attach
	 */
	public void setUserObject( Object obj ) {
		m_object = obj;
	}
	/**
	 * Return the object attached to this exception.
	 * @return the object attached to this exception
	 */
	public Object getUserObject() {
		return m_object;
	}
	/**
	 * Return the exception's error code.
	 * @return the error code associated with this exception
	 */
	public int getErrorCode() {
		return m_errorCode;
	}
	/**
	 * Return a diagnostic message of this exception
	 * @return a String describing this exception
	 */
	@Override
	public String toString() {
		String xmsg = super.toString();
		return xmsg + "  (" + m_descriptiveErrorMsg + ")";
	}
}
