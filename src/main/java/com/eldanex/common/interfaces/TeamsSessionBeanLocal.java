package com.eldanex.common.interfaces;

/**
 * Super-interface of every local bean view.
 */
public interface TeamsSessionBeanLocal
{
}
