package com.weldero.activity;

import java.io.Serializable;

/**
 * The activity placements, grouped.
 */
public class ActivityPlacementList implements Serializable
{
	private static final long serialVersionUID = 1L;
}
