package com.eldanex.creativereview;

import java.io.Serializable;

/**
 * The creative review information an asset carries when it is loaded with it.
 */
public class CreativeReviewInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
}
