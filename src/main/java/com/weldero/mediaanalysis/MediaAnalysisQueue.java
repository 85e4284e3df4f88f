package com.weldero.mediaanalysis;

import java.io.Serializable;

/**
 * An asset's entry in the media-analysis queue.
 */
public class MediaAnalysisQueue implements Serializable
{
	private static final long serialVersionUID = 1L;
}
