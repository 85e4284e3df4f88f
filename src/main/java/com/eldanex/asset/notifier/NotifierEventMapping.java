package com.eldanex.asset.notifier;

import java.io.Serializable;

/**
 * The notifier events a NotifierEvents carries; read by the server.
 */
public class NotifierEventMapping implements Serializable
{
    private static final long serialVersionUID = 1L;
}
