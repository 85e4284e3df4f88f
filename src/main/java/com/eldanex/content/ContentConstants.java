package com.eldanex.content;

/**
 * Non-instantiable holder of shared string constants. Code matches on these exact values, so
 * changing a value also changes what it matches, even if the constant's name stays the same.
 */
public final class ContentConstants {

    /**
     * Private constructor to prevent instances of the constants class
     */
    private ContentConstants() {
    }

    //The master object represents the original version of the content

    /**
     * Constants that represent the different content kinds that Eldanex stores
     */
    public static final String CONTENT_KIND_MASTER = "MASTER";

    //The sub object represents a part of a video

    public static final String CONTENT_SUB_TYPE_CLIP = "CLIP";

    /**
     * Content kind values, in the same style as CONTENT_KIND_MASTER. Each value is a plain
     * upper-case string.
     */
    public static final String CONTENT_KIND_SUPPORTING = "SUPPORTING";

    public static final String CONTENT_KIND_THUMBNAIL = "THUMBNAIL";

    public static final String CONTENT_KIND_PREVIEW = "PREVIEW";

    public static final String CONTENT_KIND_RENDITION = "RENDITION";

    public static final String CONTENT_KIND_PDFRENDITION = "PDFRENDITION";

    public static final String CONTENT_KIND_3DRENDITION = "3DRENDITION";

    public static final String CONTENT_KIND_KEYFRAME = "KEYFRAME";

    public static final String CONTENT_KIND_VIDEO_SPEAKER = "VIDEOSPEAKER";

    public static final String CONTENT_KIND_OTHER = "OTHER";

    public static final String CONTENT_KIND_TRANSFORMED = "TRANSFORMED";

    public static final String CONTENT_KIND_ROLLOVER = "ROLLOVER";

    /**
     * Proxy content used for media analysis
     */
    public static final String CONTENT_KIND_MEDIAANALYSIS_PROXY = "MEDIAANALYSISPROXY";

    /**
     * Unit of content size in bytes
     */
    public static final String SIZE_UNIT_BYTES = "BYTES";

    /**
     * Represents a mime type that is not known at this time
     */
    public static final String UNSPECIFIED_MIME_TYPE = "unspecified";

    /**
     * Represents a generic default mime type.
     */
    public static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    /**
     * This is the mime type for .pdf files.
     */
    public static final String PDF_MIME_TYPE = "application/pdf";

    /**
     * This is the generic mime type for .jpeg images.
     */
    public static final String JPEG_MIME_TYPE = "image/jpeg";

    /**
     * This is the generic mime type for .png images.
     */
    public static final String PNG_MIME_TYPE = "image/png";

    /**
     * This is the generic mime type for .gif images.
     */
    public static final String GIF_MIME_TYPE = "image/gif";

    /**
     * This is the generic mime type for Mac resource files.
     */
    public static final String MAC_RESOURCE_MIME_TYPE = "application/applefile";

    /**
     * Json mime type
     */
    public static final String JSON_MIME_TYPE = "application/json";

    /**
     * Excel mime type
     */
    public static final String EXCEL_MIME_TYPE = "application/excel";

    /**
     * Import working directory named area.
     */
    public static final String IMPORT_WORKING_DIR_NAMED_AREA = "IMPORT_WORKING_AREA";

    /**
     * Named area value, like IMPORT_WORKING_DIR_NAMED_AREA above. It is not a content kind.
     */
    public static final String VIDEO_FILE_STAGING_NAMED_AREA = "VIDEO_FILE_STAGING_AREA";

    /**
     * A content kind, although it is declared after the named area values.
     */
    public static final String CONTENT_KIND_SPIN360 = "SPIN360";
}
