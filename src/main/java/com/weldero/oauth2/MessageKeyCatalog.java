/*
 * Holds string keys for three OAuth2 error messages: failed authorization, failed token validation
 * and an invalid token.
 */
package com.weldero.oauth2;

public class MessageKeyCatalog 
{

    public static final String MESSAGE_ERROR_OAUTH2_AUTHORIZATION_FAILED_KEY = "message.error.oauth2.authorization.failed";
    public static final String MESSAGE_ERROR_OAUTH2_TOKEN_VALIDATION_FAILED_KEY = "message.error.oauth2.token-validation.failed";

    public static final String MESSAGE_ERROR_OAUTH2_INVALID_TOKEN_KEY = "message.error.oauth2.invalid-token";

}
