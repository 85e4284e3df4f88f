package com.eldanex.security.util;

import com.eldanex.common.exception.BaseTeamsException;

import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.common.common.TeamsException;

// This class is used to validate a user's password. 
// All rules implemented apply to the new password.
public class PasswordValidation {

	/**
	 * Prefixed to the text of every TeamsException this class throws; validate rewraps those as
	 * BaseTeamsException.
	 */
	private static final String LOG_PREFIX = "PasswordValidation Error: ";
	
	// Debug constants
	private static final int DEBUG_LEVEL = 5;
	private static final int FATAL_LEVEL = 1;
	
	private static Log log = LogFactory.getLog(PasswordValidation.class);
	
	// A list of all the rules implemented.
	public static final int RULE_UNKNOWN = 0;				// A password validation error has occurred that we do not know about. This should not happen.	
	public static final int RULE_MINIMUM_LENGTH = 1;		// Password length >= minimum length
	public static final int RULE_CONTAINS_NUMERIC = 3;	// Password must contain numeric character.
	public static final int RULE_LOWERCASE_PASSWORDS = 4;       // Password must contain a lower case alphabetical character
	public static final int RULE_UPPERCASE_PASSWORDS = 5;       // Password must contain an upper case alphabetical character
	public static final int RULE_ALPHANUMERIC_PASSWORDS = 6;	// Password must contain a special character
	
	// The error message to show for each rule when the password does not comply with the rule.
	public static final String ERROR_MSG_ANY_NUMERIC = "PasswordValidation - no numeric";
	public static final String ERROR_MSG_TOO_SHORT = "PasswordValidation - too short";
	public static final String ERROR_MSG_ANY_LOWERCASE = "PasswordValidation - no lower case alphabet";
	public static final String ERROR_MSG_ANY_UPPERCASE = "PasswordValidation - no upper case alphabet";
	public static final String ERROR_MSG_ANY_ALPHANUMERIC = "PasswordValidation - no special character";
	
	// Flag option for the numeric rule: at least one number must be present in the password.
	public static final int CONTAINS_NUMERIC_ANY = 0;
	
	public static final int RULE_MAXIMUM_LENGTH = 103;
	
	/**
	 * Holds only the last rule recorded and stays RULE_UNKNOWN while the password passes.
	 */
	private int ruleViolated = RULE_UNKNOWN;
	private int minimumLength = 6; // Minimum password length should be min six chars.
	private boolean isComplexPasswordEnabled = false;
	
	/**
	 * The constructor overwrites this with the result of validate, so it reflects the password
	 * given at construction.
	 */
	private boolean passwordIsOK = true; //default is true
	
	/**
	 * Uses the field defaults: minimum length 6 and complex rules off.
	 */
	@Deprecated
	public PasswordValidation(String password) throws BaseTeamsException {
		msg(DEBUG_LEVEL, "PasswordValidation constructor start.");

		// Once the object is created, check if the password is ok.
		passwordIsOK = validate(password);
		msg(DEBUG_LEVEL, "PasswordValidation constructor end.");
	}

	/**
	 * A minimum length below 1 makes construction throw instead of producing a failed result.
	 */
	public PasswordValidation(String password, boolean isComplexPasswordValidationRequired, int minimumPasswordLength) throws BaseTeamsException {
		msg(DEBUG_LEVEL, "PasswordValidation constructor start.");
		
		minimumLength = minimumPasswordLength;
		isComplexPasswordEnabled = isComplexPasswordValidationRequired;

		// Once the object is created, check if the password is ok.
		passwordIsOK = validate(password);
		msg(DEBUG_LEVEL, "PasswordValidation constructor end.");
	}

	// True if password passed all rules.
	// False if password failed one or more rules.
	public boolean passwordIsOK(){
		return passwordIsOK;
	}
	
	private void setPasswordFailedValidation() {
		passwordIsOK = false;
	}
	
	// This returns the rule that was violated. 
	// NOTE: your calling routine only gets the most recent rule violated, and not the list of rules that were violated.
	public int getRuleViolated(){
		return this.ruleViolated;
	} 
	
	private void setRuleViolated(int rule){
		ruleViolated = rule;
	} 
	
	public int getMinimumLength(){
		return minimumLength;
	}
		
	// Return an error message that can be shown to the user.. 
	// NOTE: the error message will be appropriate for the most recent rule violated.  
	public String getErrorMessage(){
		// A passing password has no message, so callers get null rather than an empty string.
		if(this.passwordIsOK())
			return null;
		
		int ruleBroken = getRuleViolated();	
		String message = null;
		switch(ruleBroken){
			case RULE_MINIMUM_LENGTH: 
				message = ERROR_MSG_TOO_SHORT;
				break;
			case RULE_CONTAINS_NUMERIC: 
				message = ERROR_MSG_ANY_NUMERIC;
				break;	
			case RULE_LOWERCASE_PASSWORDS:
				message = ERROR_MSG_ANY_LOWERCASE;
				break;
			case RULE_UPPERCASE_PASSWORDS:
				message = ERROR_MSG_ANY_UPPERCASE;
				break;
			case RULE_ALPHANUMERIC_PASSWORDS:
				message = ERROR_MSG_ANY_ALPHANUMERIC;
				break;
			// Reached for RULE_UNKNOWN and for any rule number that has no message here.
			default:
				message = "Unknown password validation error. This should never happen.";
				break;
		}
		
		return message;
	}
	
	// Validates the given password against all available rules. 
	// Returns true if the password complies to all rules. Returns false otherwise.
	private boolean validate(String password) throws BaseTeamsException {
		msg(DEBUG_LEVEL, "Checking password ...");
		// Rules run in a fixed order and stop at the first failure, so only that rule is recorded:
		// blank check, minimum length, digit, special character, lower case, upper case. E.g.
		// "abc" with minimum 6 reports RULE_MINIMUM_LENGTH even though it also has no digit.
		try{
			// Minimum length required by the rule
			Integer minLengthRule = getMinimumLengthRule();
		
			boolean isComplexPwdValidationEnabled = isComplexPasswordEnabled();
		
			// Check basic format first.
			checkPassword(password);	
			
			checkMinLengthRule(minLengthRule);

			if (!enforceMinLengthRule(minLengthRule, password)) 
				return false;
			
			if (isComplexPwdValidationEnabled) {
				if (!enforceContainNumericRule(password)) 
					return false;
				
				if (!enforceSpecialCharacterRule(password))
					return false; 
				
				if (!enforcePasswordLowerCaseRule(password))
					return false; 
				if (!enforcePasswordUpperCaseRule(password))
					return false; 
			}
		} catch (TeamsException ex) {
			// Blank passwords and an invalid minimum length surface as this exception, not as a
			// false result.
			throw new BaseTeamsException(ex.getMessageID(), ex.getMessage());
		}
		msg(DEBUG_LEVEL, "Password passed all password format requirements.");
		
		return true;
	}

	// Get the minimum length of the minimum length rule.
	private Integer getMinimumLengthRule() {
		return Integer.valueOf(this.minimumLength);
	}
	
	// Basic checks. Password must not be empty.
	private void checkPassword(String password) throws TeamsException {
		// Whitespace-only input counts as blank, but the length rule counts the untrimmed string,
		// so "  ab  " meets a minimum of 6.
		if (password == null || password.trim().isEmpty()) {
			msg(FATAL_LEVEL, "Password cannot be blank."); 
			throw new TeamsException(LOG_PREFIX +"Password cannot be blank.");
		}
	}
	
	// Make sure the minimum length rule is valid. 
	private void checkMinLengthRule(Integer value) throws TeamsException {
		if (value != null && value.intValue() < 1) {
			msg(FATAL_LEVEL, "Minimum length cannot be less than one.");
			throw new TeamsException(LOG_PREFIX +"Minimum length rule invalid.");
		}
	}
	
	// Enforces the minimum length rule.
	// Return true if the minimum length rule is disabled or if password compliant with rule.
	// Returns false if the minimum length rule is enabled and password is not compliant with rule.
	private boolean enforceMinLengthRule(Integer minLengthRule, String password) {
		// The minimum is inclusive: with a minimum of 6, a 6-character password passes.
		if (minLengthRule != null && password.length() < minLengthRule.intValue()) {
			setRuleViolated(RULE_MINIMUM_LENGTH);
			setPasswordFailedValidation();
			msg(DEBUG_LEVEL, "Failed validation -> Password length ["+password.length()+"] is less than required minimum length ["+minLengthRule.intValue()+"].");
			return false; 
		}	
		
		return true;
	}
	
	// Enforces the password contain numeric rule.
	// Return true if password compliant with rule.
	// Returns false if password is not compliant with rule.
	private boolean enforceContainNumericRule(String password) {
		 // Without UNICODE_CHARACTER_CLASS, \d matches only the ASCII digits 0-9.
		 Pattern numericPattern = Pattern.compile("\\d");
		 boolean isValidPwd = numericPattern.matcher(password).find();
		 if(!isValidPwd){
			 setRuleViolated(RULE_CONTAINS_NUMERIC);
		 } 
		 return isValidPwd;
	}
	
	private boolean enforceSpecialCharacterRule(String password) {
		 // Only the listed punctuation counts; a password whose only symbol is a space, &, <, >, /
		 // or backslash fails this rule.
		 Pattern specialCharPattern = Pattern.compile("[~!@#$%^\\*()_\\-\\+=\\{\\}\\[\\]\\|:;\",\\?\\.\']");
		 boolean isValid = specialCharPattern.matcher(password).find();
		 if(!isValid){
			 setRuleViolated(RULE_ALPHANUMERIC_PASSWORDS);
		 }  
		 return isValid;
	}
	
	private boolean enforcePasswordLowerCaseRule(String password) {
		 // ASCII letters only; accented lower-case letters do not satisfy this rule.
		 Pattern lowerCasePattern = Pattern.compile("[a-z]");
		 boolean isValidPwd = lowerCasePattern.matcher(password).find();
		 if(!isValidPwd){
			 setRuleViolated(RULE_LOWERCASE_PASSWORDS);
		 } 
		 return isValidPwd;
	}
	
	private boolean enforcePasswordUpperCaseRule(String password) {
		 Pattern upperCasePattern = Pattern.compile("[A-Z]");
		 boolean isValidPwd = upperCasePattern.matcher(password).find();
		 if(!isValidPwd){
			 setRuleViolated(RULE_UPPERCASE_PASSWORDS);
		 } 
		 return isValidPwd;
	}
	
	private void msg(int severity, String message) {
		// Any severity other than these two is dropped without logging.
		if (severity == DEBUG_LEVEL) {
			log.debug(message);
		} else if (severity == FATAL_LEVEL) {
			log.error(message);
		}
	}

	public boolean isComplexPasswordEnabled() {
		return isComplexPasswordEnabled;
	}
	
	/**
	 * Changing this after construction does not revalidate; passwordIsOK keeps the constructor's
	 * result.
	 */
	public void setComplexPasswordEnabled(boolean isComplexPasswordEnabled) {
		this.isComplexPasswordEnabled = isComplexPasswordEnabled;
	}
}
