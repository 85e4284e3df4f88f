package com.eldanex.common.net;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Name and address of the machine this code runs on; the loopback ones when it has none.
 */
public final class HostnameUtils
{
    private HostnameUtils()
    {
    }

    public static String getHostname()
    {
        return getLocalHost().getHostName();
    }

    public static String getIpAddress()
    {
        return getLocalHost().getHostAddress();
    }

    private static InetAddress getLocalHost()
    {
        try
        {
            return InetAddress.getLocalHost();
        }
        catch (UnknownHostException e)
        {
            return InetAddress.getLoopbackAddress();
        }
    }
}
