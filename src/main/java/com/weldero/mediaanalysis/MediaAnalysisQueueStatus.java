package com.weldero.mediaanalysis;

import java.io.Serializable;

/**
 * A status of the media-analysis queue that entries can be selected by.
 */
public class MediaAnalysisQueueStatus implements Serializable
{
	private static final long serialVersionUID = 1L;
}
