package com.eldanex.transfer;

/**
 * The transfer schemes by which content reaches a staging area besides HTTP.
 */
public class TransferSchemeManager
{
    public enum SUPPORTED_ALTERNATE_SCHEMES
    {
        QDS
    }
}
