package com.eldanex.asset;

/**
 * The kind of object a UOIObject stands for; the server names the kinds.
 */
public enum UOIType
{
}
