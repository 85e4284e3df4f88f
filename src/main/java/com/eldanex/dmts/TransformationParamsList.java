package com.eldanex.dmts;

import com.eldanex.dmts.params.BaseTransformationParams;

import java.util.ArrayList;

/**
 * The operations of one transformation job, run in the order they were added.
 */
public class TransformationParamsList extends ArrayList<BaseTransformationParams>
{
	private static final long serialVersionUID = 1L;
}
