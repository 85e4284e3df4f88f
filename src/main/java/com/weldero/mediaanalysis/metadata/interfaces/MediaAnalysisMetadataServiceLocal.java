package com.weldero.mediaanalysis.metadata.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;

/**
 * Local view of the bean that keeps the media-analysis metadata mappings.
 */
public interface MediaAnalysisMetadataServiceLocal extends TeamsSessionBeanLocal
{
	/**
	 * The mapping of the given analysis type ("IMAGE" or "VIDEO") as JSON text.
	 */
	public String convertMediaAnalysisMetadataToJSON(String type, SecuritySession securitySession) throws BaseTeamsException;
}
