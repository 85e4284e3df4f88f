/*
 * Checks PasswordValidation. Five passwords each break one rule and must report that rule's number
 * and its message. A password meeting every rule reports no message. With the simple setting only
 * length counts, and a blank password or a minimum length of zero makes the constructor throw
 * BaseTeamsException.
 */
package com.eldanex.security.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.common.exception.BaseTeamsException;

import org.junit.jupiter.api.Test;

class PasswordValidationTest
{
    @Test
    void eachRuleRefusesItsPasswordAndAPasswordMeetingAllPasses() throws Exception
    {
        // Each password falls short in one way only. "Ab1!" has 4 characters against a minimum of
        // 6, and "Abcdef!" has no digit. "Abcde1" has no character other than letters and digits.
        // "ABCDE1!" has no lowercase letter and "abcde1!" has no uppercase letter.
        assertRefused("Ab1!", PasswordValidation.RULE_MINIMUM_LENGTH, PasswordValidation.ERROR_MSG_TOO_SHORT);
        assertRefused("Abcdef!", PasswordValidation.RULE_CONTAINS_NUMERIC, PasswordValidation.ERROR_MSG_ANY_NUMERIC);
        assertRefused("Abcde1", PasswordValidation.RULE_ALPHANUMERIC_PASSWORDS, PasswordValidation.ERROR_MSG_ANY_ALPHANUMERIC);
        assertRefused("ABCDE1!", PasswordValidation.RULE_LOWERCASE_PASSWORDS, PasswordValidation.ERROR_MSG_ANY_LOWERCASE);
        assertRefused("abcde1!", PasswordValidation.RULE_UPPERCASE_PASSWORDS, PasswordValidation.ERROR_MSG_ANY_UPPERCASE);

        // "Abcde1!" has 7 characters, upper and lower case, a digit and a symbol, so no rule is
        // violated.
        PasswordValidation good = new PasswordValidation("Abcde1!", true, 6);
        assertTrue(good.passwordIsOK());
        assertNull(good.getErrorMessage());
    }

    @Test
    void simpleRulesOnlyCountLengthAndBlankOrBadMinimumIsAnError() throws Exception
    {
        // With false, "abcdef" passes even though it has no digit, no uppercase letter and no
        // symbol.
        assertTrue(new PasswordValidation("abcdef", false, 6).passwordIsOK());
        assertThrows(BaseTeamsException.class, () -> new PasswordValidation("   ", true, 6));
        assertThrows(BaseTeamsException.class, () -> new PasswordValidation("Abcde1!", true, 0));
    }

    /**
     * Every check uses the full rules with a minimum of 6. The password is passed as the assertion
     * message, so a failure names its case.
     */
    private static void assertRefused(String password, int rule, String message) throws Exception
    {
        PasswordValidation validation = new PasswordValidation(password, true, 6);
        assertEquals(rule, validation.getRuleViolated(), password);
        assertEquals(message, validation.getErrorMessage(), password);
    }
}
