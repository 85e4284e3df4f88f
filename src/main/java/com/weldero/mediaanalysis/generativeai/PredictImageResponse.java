package com.weldero.mediaanalysis.generativeai;

import java.io.Serializable;

/**
 * The images a generative AI service produced from a text.
 */
public class PredictImageResponse implements Serializable
{
	private static final long serialVersionUID = 1L;
}
