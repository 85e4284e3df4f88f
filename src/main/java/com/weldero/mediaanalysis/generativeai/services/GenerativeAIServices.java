package com.weldero.mediaanalysis.generativeai.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.weldero.mediaanalysis.generativeai.PredictImageResponse;
import com.weldero.mediaanalysis.generativeai.interfaces.GenerativeAIService;
import com.weldero.mediaanalysis.generativeai.interfaces.GenerativeAIServiceLocal;

public class GenerativeAIServices extends BaseServices
{
	/**
	 * Built when the class loads, and getInstance always returns this one. The constructor is
	 * protected, so a subclass can still create further instances.
	 */
	private static final GenerativeAIServices _instance = new GenerativeAIServices();

	/**
	 * Constructor.
	 * 
	 */
	protected GenerativeAIServices()
	{
		super(GenerativeAIServiceLocal.class, GenerativeAIService.class);
	}

	/**
	 * Method to get an instance of generative AI model services.
	 * 
	 * @return {@link GenerativeAIServices} containing the generative AI services instance
	 */
	public final static GenerativeAIServices getInstance()
	{
		return _instance;
	}

	/**
	 * Invoke bean method to generate images from text using generative ai.
	 * 
	 * @param prompt
	 * @param securitySession
	 * @return {@link PredictImageResponse} containing the generative AI images
	 * @throws BaseTeamsException
	 */
	public PredictImageResponse generateImagesFromText(String prompt, SecuritySession securitySession) throws BaseTeamsException
	{

		PredictImageResponse predictImageResponse = null;
		// The order must match generateImagesFromText(prompt, securitySession) in both interfaces,
		// because the call below is resolved by its name string.
		Object[] params = new Object[] { prompt, securitySession };

		// A null result passes through the cast unchanged. A result of any other type throws
		// ClassCastException here.
		predictImageResponse = (PredictImageResponse) super.executeEjbMethod("generateImagesFromText", params);

		return predictImageResponse;
	}

}
