package com.weldero.job;

/**
 * The fields jobs can be sorted on.
 */
public enum SortField
{
}
