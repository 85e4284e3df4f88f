package com.weldero.mediaanalysis.generativeai.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;
import com.weldero.mediaanalysis.generativeai.PredictImageResponse;

/**
 * Local bean view. The method must keep the same name and the parameter order prompt then session
 * as GenerativeAIService and the string call.
 */
public interface GenerativeAIServiceLocal extends TeamsSessionBeanLocal
{
	/**
	 * Service method to generate images from text using generative AI.
	 * 
	 * @param prompt
	 * @param securitySession
	 * @return {@link PredictImageResponse} containing the generative AI images
	 * @throws BaseTeamsException
	 */
	public PredictImageResponse generateImagesFromText(String prompt, SecuritySession securitySession) throws BaseTeamsException;
}
