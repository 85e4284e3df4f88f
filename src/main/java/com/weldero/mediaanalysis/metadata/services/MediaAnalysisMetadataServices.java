/*
 * Exposes the metadata bean's JSON export through one shared instance. The constructor hands the
 * local and remote bean interfaces to BaseServices, and each call is forwarded by method name
 * through executeEjbMethod.
 */
package com.weldero.mediaanalysis.metadata.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.weldero.mediaanalysis.metadata.interfaces.MediaAnalysisMetadataService;
import com.weldero.mediaanalysis.metadata.interfaces.MediaAnalysisMetadataServiceLocal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client-side facade over the media-analysis metadata bean.
 */
public class MediaAnalysisMetadataServices extends BaseServices
{
	private static final Log log = LogFactory.getLog(MediaAnalysisMetadataServices.class);

	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static final MediaAnalysisMetadataServices instance = new MediaAnalysisMetadataServices();

	protected MediaAnalysisMetadataServices()
	{
		super(MediaAnalysisMetadataServiceLocal.class, MediaAnalysisMetadataService.class);
	}

	public static MediaAnalysisMetadataServices getInstance()
	{
		return instance;
	}

	public String convertMediaAnalysisMetadataToJSON(String type, SecuritySession securitySession) throws BaseTeamsException
	{
		log.trace(">>convertMediaAnalysisMetadataToJSON()");
		// The method name and argument order mirror the interface declaration; a non-String result
		// fails the cast with ClassCastException, and a thrown exception skips the exit trace.
		String json = (String) executeEjbMethod("convertMediaAnalysisMetadataToJSON", new Object[] { type, securitySession });
		log.trace("<<convertMediaAnalysisMetadataToJSON()");
		return json;
	}
}
