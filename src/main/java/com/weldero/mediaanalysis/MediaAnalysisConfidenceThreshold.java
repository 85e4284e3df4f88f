package com.weldero.mediaanalysis;

import java.io.Serializable;

/**
 * The confidence below which a media-analysis result is not kept.
 */
public class MediaAnalysisConfidenceThreshold implements Serializable
{
	private static final long serialVersionUID = 1L;
}
