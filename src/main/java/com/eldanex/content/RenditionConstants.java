package com.eldanex.content;

/**
 * 
 * Constants and type definitions for Renditions
 * 
 */
public class RenditionConstants
{

    /**
     * Various types of renditions that an asset may have
     */
    public static final String RENDITION_TYPE__SCREENRES_PDF = "ELDANEX.RENDITION.SCREENRES.PDF";
    /**
     * This value is a prefix of the PDF and 3D values, so compare rendition types by equality.
     */
    public static final String RENDITION_TYPE__SCREENRES = "ELDANEX.RENDITION.SCREENRES";
    public static final String RENDITION_TYPE__THUMB = "ELDANEX.RENDITION.THUMB";
    public static final String RENDITION_TYPE__TEXT = "ELDANEX.RENDITION.TEXT";
    public static final String RENDITION_TYPE__SCREENRES_3D = "ELDANEX.RENDITION.SCREENRES.3D";
    public static final String RENDITION_TYPE__VIDEO_ROLLOVER = "ELDANEX.RENDITION.VIDEO.ROLLOVER";

}
