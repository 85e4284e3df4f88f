package com.weldero.oauth2;

import java.io.Serializable;

/**
 * The client credentials an application uses with an OAuth server.
 */
public class OAuthCredentials implements Serializable
{
	private static final long serialVersionUID = 1L;
}
