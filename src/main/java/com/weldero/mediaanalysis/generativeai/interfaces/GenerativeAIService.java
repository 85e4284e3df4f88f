package com.weldero.mediaanalysis.generativeai.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;
import com.weldero.mediaanalysis.generativeai.PredictImageResponse;

/**
 * Remote bean view. Keep the parameter order, prompt then session, because GenerativeAIServices
 * passes arguments positionally and finds the method by name.
 */
public interface GenerativeAIService extends TeamsSessionBean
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
