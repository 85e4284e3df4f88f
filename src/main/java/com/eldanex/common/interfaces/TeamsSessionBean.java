package com.eldanex.common.interfaces;

/**
 * Super-interface of every remote bean view.
 */
public interface TeamsSessionBean
{
}
