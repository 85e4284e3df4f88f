package com.eldanex.user;

import java.io.Serializable;

/**
 * The client a session is opened from, named by its host.
 */
public class ClientApplication implements Serializable
{
    private String _hostName;

    public ClientApplication(String hostName)
    {
        _hostName = hostName;
    }
}
