package com.weldero.mediaanalysis;

import java.io.Serializable;

/**
 * The criteria by which media-analysis jobs are listed.
 */
public class MediaAnalysisJobRetrievalRequest implements Serializable
{
	private static final long serialVersionUID = 1L;
}
