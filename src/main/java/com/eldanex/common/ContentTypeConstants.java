/*
 * Holds the string codes stored for asset content types, plus three subtype codes for video. The
 * codes are short tokens rather than readable names: an image is "BITMAP" and data is "FLD". Any
 * code compared against these must match exactly, including case.
 */
package com.eldanex.common;

/**
 * Constants for content types of assets
 *
 *
 */
public final class ContentTypeConstants
{
	//--------------------------------------------------
	// Constants 
	//-------------------------------------------------- 
	
	public static final String IMAGE_CONTENT_TYPE					= "BITMAP";
	public static final String DATA_CONTENT_TYPE					= "FLD";
	public static final String SGML_CONTENT_TYPE					= "SGML";
	public static final String TEXT_CONTENT_TYPE					= "TXT";
	public static final String OTHER_CONTENT_TYPE					= "OTHER";
	public static final String ADOBE_ILLUSTRATOR_CONTENT_TYPE		= "ADBILLUS";
	public static final String MACROMEDIA_FREEHAND_CONTENT_TYPE		= "FREEHAND";
	public static final String AUDIO_CONTENT_TYPE					= "AUDIO";
	public static final String VIDEO_CONTENT_TYPE					= "VIDEO";
	public static final String HTML_CONTENT_TYPE					= "HTML";
	public static final String XML_CONTENT_TYPE						= "XML";
	public static final String NONE_CONTENT_TYPE					= "NONE";
	public static final String SHORTCUT_CONTENT_TYPE				= "SHORTCUT";
	public static final String SPIN360_CONTENT_TYPE					= "SPIN360";
	public static final String LAYOUT_CONTENT_TYPE					= "LAYOUT";
	public static final String ACROBAT_PDF_CONTENT_TYPE				= "ACROBAT";
    public static final String PROJECT_CONTENT_TYPE					= "PROJECT";
    public static final String MAC_BINARY_CONTENT_TYPE			    = "BIN";
    /**
     * Constant names do not always echo their values. This value starts with a digit, and
     * MAC_BINARY stores "BIN", so search by the value when tracing stored codes.
     */
    public static final String THREE_D_CONTENT_TYPE			        = "3D";
    

	//--------------------------------------------------
	// Constants for subtype for Video
	//--------------------------------------------------
	public static final String CONTENT_SUBTYPE_VIDEO_CLIP    	    = "CLIP";
	public static final String CONTENT_SUBTYPE_VIDEO_WHOLE    	    = "WHOLE";
	public static final String CONTENT_SUBTYPE_VIDEO_KEYFRAME    	= "KEYFRAME";
}
