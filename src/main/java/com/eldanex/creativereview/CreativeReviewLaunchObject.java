package com.eldanex.creativereview;

import java.io.Serializable;

/**
 * What the creative review application is launched with.
 */
public class CreativeReviewLaunchObject implements Serializable
{
	private static final long serialVersionUID = 1L;
}
