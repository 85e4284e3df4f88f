/*
 * Defines the program's shared metadata field ids as public constants, together with a few
 * edit-type tokens. Most fields come as a pair: a String holding the id text, and a
 * TeamsIdentifier built from that same text. Related fields share dot-separated segments after the
 * common ELDANEX.FIELD. start, such as VIDEO., PROJECT. or SHUTTERSTOCK. Every field is static and
 * final and is set when the class initializes. The class has no methods, so callers just read the
 * values.
 */
package com.eldanex.common;

import com.eldanex.entity.TeamsIdentifier;

/**
 * Declared final so it cannot be subclassed. Every member is a public static final field, so
 * callers reach the values through the class name and never need an instance.
 */
public final class MetadataFieldConstants
{

    /**
     * The edit-type tokens are plain Strings whose text differs from the constant names: the
     * textbox type holds SIMPLE and the dropdown holds COMBO. A search for a stored token has to
     * use the quoted text, not the name.
     */
    public static final String EDIT_TYPE_TEXTBOX = "SIMPLE";
    public static final String EDIT_TYPE_DROPDOWN = "COMBO";
    /**
     * The not-null dropdown token is a separate value, COMBO_NOTNULL, not COMBO with a flag. An
     * equals test against EDIT_TYPE_DROPDOWN will not match it, so code that treats both as
     * dropdowns must check each token.
     */
    public static final String EDIT_TYPE_DROPDOWN_NOT_NULL = "COMBO_NOTNULL";
    public static final String EDIT_TYPE_TEXTAREA = "TEXTAREA";
    public static final String EDIT_TYPE_DATE = "DATE";


    
    /**
     * Each String here is a compile-time constant. That makes it usable as a switch case label or
     * an annotation value, and javac copies it into calling classes when they compile, so changing
     * its text means rebuilding those callers. The TeamsIdentifier twin is an ordinary object
     * created once during class initialization. In this block each pair spells its literal twice,
     * so an edit must change both lines or the two forms will name different fields.
     */
    public static final String STR_METADATA_FIELD_ID__ASSET_DESCRIPTION     = "ELDANEX.FIELD.ASSET DESCRIPTION";
    /**
     * Each new TeamsIdentifier is a distinct object, so a == test between this field and an
     * identifier built elsewhere from the same text is false, as it is for any Java object.
     */
    public static final TeamsIdentifier METADATA_FIELD_ID__ASSET_DESCRIPTION = new TeamsIdentifier("ELDANEX.FIELD.ASSET DESCRIPTION");
    public static final String STR_METADATA_FIELD_ID__ASSET_ID               = "ELDANEX.FIELD.ASSET ID";
    public static final TeamsIdentifier METADATA_FIELD_ID__ASSET_ID          = new TeamsIdentifier("ELDANEX.FIELD.ASSET ID");
    public static final String STR_METADATA_FIELD_ID__ASSET_NAME             = "ELDANEX.FIELD.ASSET NAME";
    public static final TeamsIdentifier METADATA_FIELD_ID__ASSET_NAME        = new TeamsIdentifier("ELDANEX.FIELD.ASSET NAME");
    public static final String STR_METADATA_FIELD_ID__ASSET_VERSION         = "ELDANEX.FIELD.ASSET VERSION";
    public static final TeamsIdentifier METADATA_FIELD_ID__ASSET_VERSION     = new TeamsIdentifier("ELDANEX.FIELD.ASSET VERSION");
    public static final String STR_METADATA_FIELD_ID__BITMAP_COLOR_DEPTH     = "ELDANEX.FIELD.BITMAP COLOR DEPTH";
    public static final TeamsIdentifier METADATA_FIELD_ID__BITMAP_COLOR_DEPTH = new TeamsIdentifier("ELDANEX.FIELD.BITMAP COLOR DEPTH");
    /**
     * The name leaves out BITMAP, but the id text is ELDANEX.FIELD.BITMAP ORIENTATION, which
     * places it with the other BITMAP ids. Anything that matches on stored text sees the BITMAP
     * form, not the name.
     */
    public static final String STR_METADATA_FIELD_ID__ORIENTATION     = "ELDANEX.FIELD.BITMAP ORIENTATION";
    public static final TeamsIdentifier METADATA_FIELD_ID__ORIENTATION = new TeamsIdentifier("ELDANEX.FIELD.BITMAP ORIENTATION");
    public static final String STR_METADATA_FIELD_ID__BITMAP_COLOR_MAP      = "ELDANEX.FIELD.BITMAP COLOR MAP";
    public static final TeamsIdentifier METADATA_FIELD_ID__BITMAP_COLOR_MAP  = new TeamsIdentifier("ELDANEX.FIELD.BITMAP COLOR MAP");
    /**
     * The bitmap height and width ids are separate from LAYOUT HEIGHT and from the VIDEO.FRAME
     * HEIGHT and WIDTH ids further down. Each text is different, so they name different fields
     * even though the words overlap.
     */
    public static final String STR_METADATA_FIELD_ID__BITMAP_HEIGHT         = "ELDANEX.FIELD.BITMAP HEIGHT";
    public static final TeamsIdentifier METADATA_FIELD_ID__BITMAP_HEIGHT     = new TeamsIdentifier("ELDANEX.FIELD.BITMAP HEIGHT");
    public static final String STR_METADATA_FIELD_ID__BITMAP_WIDTH          = "ELDANEX.FIELD.BITMAP WIDTH";
    public static final TeamsIdentifier METADATA_FIELD_ID__BITMAP_WIDTH      = new TeamsIdentifier("ELDANEX.FIELD.BITMAP WIDTH");
    public static final String STR_METADATA_FIELD_ID__BITMAP_RESOLUTION     = "ELDANEX.FIELD.BITMAP RESOLUTION";
    public static final TeamsIdentifier METADATA_FIELD_ID__BITMAP_RESOLUTION = new TeamsIdentifier("ELDANEX.FIELD.BITMAP RESOLUTION");
    public static final String STR_METADATA_FIELD_ID__BITMAP_FRAME_COUNT    = "ELDANEX.FIELD.BITMAP FRAME COUNT";
    public static final TeamsIdentifier METADATA_FIELD_ID__BITMAP_FRAME_COUNT = new TeamsIdentifier("ELDANEX.FIELD.BITMAP FRAME COUNT");
    /**
     * CONTENT STATUS, SUBTYPE, TYPE, and the later KIND and SOURCE are five separate ids with
     * different text. The DATE CONTENT STATUS and INTERNAL.CONTENT SUBTYPE ids further down are
     * also distinct from these.
     */
    public static final String STR_METADATA_FIELD_ID__CONTENT_STATUS         = "ELDANEX.FIELD.CONTENT STATUS";
    public static final TeamsIdentifier METADATA_FIELD_ID__CONTENT_STATUS    = new TeamsIdentifier("ELDANEX.FIELD.CONTENT STATUS");
    public static final String STR_METADATA_FIELD_ID__CONTENT_SUBTYPE         = "ELDANEX.FIELD.CONTENT SUBTYPE";
    public static final TeamsIdentifier METADATA_FIELD_ID__CONTENT_SUBTYPE    = new TeamsIdentifier("ELDANEX.FIELD.CONTENT SUBTYPE");
    public static final String STR_METADATA_FIELD_ID__CONTENT_TYPE           = "ELDANEX.FIELD.CONTENT TYPE";
    public static final TeamsIdentifier METADATA_FIELD_ID__CONTENT_TYPE      = new TeamsIdentifier("ELDANEX.FIELD.CONTENT TYPE");
    public static final String STR_METADATA_FIELD_ID__DATE_IMPORTED          = "ELDANEX.FIELD.DATE IMPORTED";
    public static final TeamsIdentifier METADATA_FIELD_ID__DATE_IMPORTED     = new TeamsIdentifier("ELDANEX.FIELD.DATE IMPORTED");
    /**
     * The id text includes the word PROPERTIES, which the constant name drops. Matching must use
     * ELDANEX.FIELD.DATE PROPERTIES LAST MODIFIED in full.
     */
    public static final String STR_METADATA_FIELD_ID__DATE_LAST_MODIFIED     = "ELDANEX.FIELD.DATE PROPERTIES LAST MODIFIED";
    public static final TeamsIdentifier METADATA_FIELD_ID__DATE_LAST_MODIFIED = new TeamsIdentifier("ELDANEX.FIELD.DATE PROPERTIES LAST MODIFIED");
    public static final String STR_METADATA_FIELD_ID__DIGITAL_OBJECT_ID      = "ELDANEX.FIELD.DIGITAL OBJECT ID";
    public static final TeamsIdentifier METADATA_FIELD_ID__DIGITAL_OBJECT_ID = new TeamsIdentifier("ELDANEX.FIELD.DIGITAL OBJECT ID");
    public static final String STR_METADATA_FIELD_ID__DOCUMENT_AUTHOR        = "ELDANEX.FIELD.DOCUMENT AUTHOR";
    public static final TeamsIdentifier METADATA_FIELD_ID__DOCUMENT_AUTHOR   = new TeamsIdentifier("ELDANEX.FIELD.DOCUMENT AUTHOR");
    public static final String STR_METADATA_FIELD_ID__DOCUMENT_TITLE         = "ELDANEX.FIELD.DOCUMENT TITLE";
    public static final TeamsIdentifier METADATA_FIELD_ID__DOCUMENT_TITLE    = new TeamsIdentifier("ELDANEX.FIELD.DOCUMENT TITLE");
    public static final String STR_METADATA_FIELD_ID__FILE_SIZE              = "ELDANEX.FIELD.FILE SIZE";
    public static final TeamsIdentifier METADATA_FIELD_ID__FILE_SIZE         = new TeamsIdentifier("ELDANEX.FIELD.FILE SIZE");
    public static final String STR_METADATA_FIELD_ID__FONT_NAME               = "ELDANEX.FIELD.FONT NAME";
    public static final TeamsIdentifier METADATA_FIELD_ID__FONT_NAME          = new TeamsIdentifier("ELDANEX.FIELD.FONT NAME");
    /**
     * This id is unrelated to the CUSTOM_EXPIRATION_DATE_FIELD id near the end of the class. The
     * two have different text and a different format, so setting one does not touch the other
     * through these constants.
     */
    public static final String STR_METADATA_FIELD_ID__EXPIRATION_DATE         = "ELDANEX.FIELD.EXPIRATION DATE";
    public static final TeamsIdentifier METADATA_FIELD_ID__EXPIRATION_DATE    = new TeamsIdentifier("ELDANEX.FIELD.EXPIRATION DATE");
    /**
     * The constant is named HIRES_PATH, but its text is ELDANEX.FIELD.MASTER FILE PATH. This
     * differs from the VIDEO.HI RES LOCATION id, which is a separate field.
     */
    public static final String STR_METADATA_FIELD_ID__HIRES_PATH              = "ELDANEX.FIELD.MASTER FILE PATH";
    public static final TeamsIdentifier METADATA_FIELD_ID__HIRES_PATH         = new TeamsIdentifier("ELDANEX.FIELD.MASTER FILE PATH");
    public static final String STR_METADATA_FIELD_ID__IMPORT_JOB_ID          = "ELDANEX.FIELD.IMPORT JOB ID";
    public static final TeamsIdentifier METADATA_FIELD_ID__IMPORT_JOB_ID     = new TeamsIdentifier("ELDANEX.FIELD.IMPORT JOB ID");
    public static final String STR_METADATA_FIELD_ID__IMPORTED_BY            = "ELDANEX.FIELD.IMPORTED BY";
    public static final TeamsIdentifier METADATA_FIELD_ID__IMPORTED_BY       = new TeamsIdentifier("ELDANEX.FIELD.IMPORTED BY");
    public static final String STR_METADATA_FIELD_ID__IS_LATEST_VERSION      = "ELDANEX.FIELD.IS LATEST VERSION";
    public static final TeamsIdentifier METADATA_FIELD_ID__IS_LATEST_VERSION = new TeamsIdentifier("ELDANEX.FIELD.IS LATEST VERSION");
    public static final String STR_METADATA_FIELD_ID__LAYOUT_COLOR            = "ELDANEX.FIELD.LAYOUT COLOR";
    public static final TeamsIdentifier METADATA_FIELD_ID__LAYOUT_COLOR       = new TeamsIdentifier("ELDANEX.FIELD.LAYOUT COLOR");
    public static final String STR_METADATA_FIELD_ID__LAYOUT_HEIGHT           = "ELDANEX.FIELD.LAYOUT HEIGHT";
    public static final TeamsIdentifier METADATA_FIELD_ID__LAYOUT_HEIGHT      = new TeamsIdentifier("ELDANEX.FIELD.LAYOUT HEIGHT");
    /**
     * The text of this id starts with the whole text of the MAC.RESOURCE CONTENT id on the next
     * pair. A startsWith or prefix test on ids would match both, so only a whole-string comparison
     * tells them apart.
     */
    public static final String STR_METADATA_FIELD_ID__MAC_RESOURCE_CONTENT_SIZE = "ELDANEX.FIELD.MAC.RESOURCE CONTENT SIZE";
    public static final TeamsIdentifier METADATA_FIELD_ID__MAC_RESOURCE_CONTENT_SIZE = new TeamsIdentifier("ELDANEX.FIELD.MAC.RESOURCE CONTENT SIZE");
    public static final String STR_METADATA_FIELD_ID__MAC_RESOURCE_CONTENT    = "ELDANEX.FIELD.MAC.RESOURCE CONTENT";
    public static final TeamsIdentifier METADATA_FIELD_ID__MAC_RESOURCE_CONTENT = new TeamsIdentifier("ELDANEX.FIELD.MAC.RESOURCE CONTENT");
    /**
     * Four ids end in MIME TYPE: this one, OBJECT MIME TYPE, and the VIDEO.HI RES and VIDEO.LOW
     * RES variants. Each has its own text and names a separate field.
     */
    public static final String STR_METADATA_FIELD_ID__MIME_TYPE               = "ELDANEX.FIELD.MIME TYPE";
    public static final TeamsIdentifier METADATA_FIELD_ID__MIME_TYPE          = new TeamsIdentifier("ELDANEX.FIELD.MIME TYPE");
    public static final String STR_METADATA_FIELD_ID__MODEL                   = "ELDANEX.FIELD.MODEL";
    public static final TeamsIdentifier METADATA_FIELD_ID__MODEL              = new TeamsIdentifier("ELDANEX.FIELD.MODEL");
    public static final String STR_METADATA_FIELD_ID__OBJECT_MIME_TYPE      = "ELDANEX.FIELD.OBJECT MIME TYPE";
    public static final TeamsIdentifier METADATA_FIELD_ID__OBJECT_MIME_TYPE = new TeamsIdentifier("ELDANEX.FIELD.OBJECT MIME TYPE");
    public static final String STR_METADATA_FIELD_ID__OBJECT_NAME             = "ELDANEX.FIELD.OBJECT NAME";
    public static final TeamsIdentifier METADATA_FIELD_ID__OBJECT_NAME        = new TeamsIdentifier("ELDANEX.FIELD.OBJECT NAME");
    /**
     * The PROJECT ids share the PROJECT. segment and split further into ASSIGNEE., TRANSITION. and
     * METADATA PROFILE EXCEPTION. sub-segments. These can be read from the text even where the
     * constant names group them differently.
     */
    public static final String STR_METADATA_FIELD_ID__PROJECT_ASSIGNEE_TEAMS_USER_ID = "ELDANEX.FIELD.PROJECT.ASSIGNEE.TEAMS USER ID";
    public static final TeamsIdentifier METADATA_FIELD_ID__PROJECT_ASSIGNEE_TEAMS_USER_ID = new TeamsIdentifier("ELDANEX.FIELD.PROJECT.ASSIGNEE.TEAMS USER ID");
    /**
     * The name says ASSIGNEE_TRANSITION, but the text sits under PROJECT.TRANSITION. with no
     * ASSIGNEE segment. The same holds for the transition NAME pair below, which joins the FROM
     * and TO state ids in that segment.
     */
    public static final String STR_METADATA_FIELD_ID__PROJECT_ASSIGNEE_TRANSITION_IS_NORMAL  = "ELDANEX.FIELD.PROJECT.TRANSITION.IS NORMAL";
    public static final TeamsIdentifier METADATA_FIELD_ID__PROJECT_ASSIGNEE_TRANSITION_IS_NORMAL = new TeamsIdentifier("ELDANEX.FIELD.PROJECT.TRANSITION.IS NORMAL");
    public static final String STR_METADATA_FIELD_ID__PROJECT_ASSIGNEE_TRANSITION_NAME = "ELDANEX.FIELD.PROJECT.TRANSITION.NAME";
    public static final TeamsIdentifier METADATA_FIELD_ID__PROJECT_ASSIGNEE_TRANSITION_NAME = new TeamsIdentifier("ELDANEX.FIELD.PROJECT.TRANSITION.NAME");
    /**
     * This DEFAULT METADATA PROFILE id is separate from the two METADATA PROFILE EXCEPTION ids and
     * from the intelligent-crop PROFILE NAME id near the end.
     */
    public static final String STR_METADATA_FIELD_ID__PROJECT_DEFAULT_METADATA_PROFILE  = "ELDANEX.FIELD.PROJECT.DEFAULT METADATA PROFILE";
    public static final TeamsIdentifier METADATA_FIELD_ID__PROJECT_DEFAULT_METADATA_PROFILE = new TeamsIdentifier("ELDANEX.FIELD.PROJECT.DEFAULT METADATA PROFILE");
    public static final String STR_METADATA_FIELD_ID__PROJECT_IS_ACTIVE = "ELDANEX.FIELD.PROJECT.IS ACTIVE";
    public static final TeamsIdentifier METADATA_FIELD_ID__PROJECT_IS_ACTIVE = new TeamsIdentifier("ELDANEX.FIELD.PROJECT.IS ACTIVE");
    /**
     * The two exception ids share the segment PROJECT.METADATA PROFILE EXCEPTION. and differ only
     * in the last part, CONTENT TYPE or METADATA PROFILE. Neither equals the plain CONTENT TYPE id
     * near the top.
     */
    public static final String STR_METADATA_FIELD_ID__PROJECT_METADATA_PROFILE_EXCEPTION_CONTENT_TYPE = "ELDANEX.FIELD.PROJECT.METADATA PROFILE EXCEPTION.CONTENT TYPE";
    public static final TeamsIdentifier METADATA_FIELD_ID__PROJECT_METADATA_PROFILE_EXCEPTION_CONTENT_TYPE = new TeamsIdentifier("ELDANEX.FIELD.PROJECT.METADATA PROFILE EXCEPTION.CONTENT TYPE");
    public static final String STR_METADATA_FIELD_ID__PROJECT_METADATA_PROFILE_EXCEPTION_METADATA_PROFILE = "ELDANEX.FIELD.PROJECT.METADATA PROFILE EXCEPTION.METADATA PROFILE";
    public static final TeamsIdentifier METADATA_FIELD_ID__PROJECT_METADATA_PROFILE_EXCEPTION_METADATA_PROFILE = new TeamsIdentifier("ELDANEX.FIELD.PROJECT.METADATA PROFILE EXCEPTION.METADATA PROFILE");
    public static final String STR_METADATA_FIELD_ID__PROJECT_NAME = "ELDANEX.FIELD.PROJECT.NAME";
    public static final TeamsIdentifier METADATA_FIELD_ID__PROJECT_NAME = new TeamsIdentifier("ELDANEX.FIELD.PROJECT.NAME");
    /**
     * The FROM STATE ID and TO STATE ID texts differ only in FROM versus TO. A misspelling in
     * either half of a pair would leave the two forms naming different fields.
     */
    public static final String STR_METADATA_FIELD_ID__PROJECT_TRANSITION_FROM_STATE_ID = "ELDANEX.FIELD.PROJECT.TRANSITION.FROM STATE ID";
    public static final TeamsIdentifier METADATA_FIELD_ID__PROJECT_TRANSITION_FROM_STATE_ID = new TeamsIdentifier("ELDANEX.FIELD.PROJECT.TRANSITION.FROM STATE ID");
    public static final String STR_METADATA_FIELD_ID__PROJECT_TRANSITION_TO_STATE_ID = "ELDANEX.FIELD.PROJECT.TRANSITION.TO STATE ID";
    public static final TeamsIdentifier METADATA_FIELD_ID__PROJECT_TRANSITION_TO_STATE_ID = new TeamsIdentifier("ELDANEX.FIELD.PROJECT.TRANSITION.TO STATE ID");
    public static final String STR_METADATA_FIELD_ID__PROPERTY_STATUS = "ELDANEX.FIELD.PROPERTY STATUS";
    public static final TeamsIdentifier METADATA_FIELD_ID__PROPERTY_STATUS = new TeamsIdentifier("ELDANEX.FIELD.PROPERTY STATUS");
    /**
     * The RENDITION ids (TYPE, DATA and SIZE) are three separate fields with no shared segment
     * beyond the word RENDITION in their last part.
     */
    public static final String STR_METADATA_FIELD_ID__RENDITION_TYPE = "ELDANEX.FIELD.RENDITION TYPE";
    public static final TeamsIdentifier METADATA_FIELD_ID__RENDITION_TYPE = new TeamsIdentifier("ELDANEX.FIELD.RENDITION TYPE");
    public static final String STR_METADATA_FIELD_ID__RENDITION_DATA = "ELDANEX.FIELD.RENDITION DATA";
    public static final TeamsIdentifier METADATA_FIELD_ID__RENDITION_DATA = new TeamsIdentifier("ELDANEX.FIELD.RENDITION DATA");
    public static final String STR_METADATA_FIELD_ID__RENDITION_SIZE = "ELDANEX.FIELD.RENDITION SIZE";
    public static final TeamsIdentifier METADATA_FIELD_ID__RENDITION_SIZE = new TeamsIdentifier("ELDANEX.FIELD.RENDITION SIZE");
    /**
     * The RIGHT HOLDER NAME and TYPE pairs differ only in their last word. Both halves of each
     * pair must keep that word in step.
     */
    public static final String STR_METADATA_FIELD_ID__RIGHT_HOLDER_NAME        = "ELDANEX.FIELD.RIGHT HOLDER NAME";
    public static final TeamsIdentifier METADATA_FIELD_ID__RIGHT_HOLDER_NAME   = new TeamsIdentifier("ELDANEX.FIELD.RIGHT HOLDER NAME");
    public static final String STR_METADATA_FIELD_ID__RIGHT_HOLDER_TYPE        = "ELDANEX.FIELD.RIGHT HOLDER TYPE";
    public static final TeamsIdentifier METADATA_FIELD_ID__RIGHT_HOLDER_TYPE   = new TeamsIdentifier("ELDANEX.FIELD.RIGHT HOLDER TYPE");
    /**
     * The text puts PATH first, as in ELDANEX.FIELD.PATH SCREEN RES, while the name puts it last.
     * The thumbnail pair and its INTERNAL variant follow the same reversed order.
     */
    public static final String STR_METADATA_FIELD_ID__SCREENRES_PATH          = "ELDANEX.FIELD.PATH SCREEN RES";
    public static final TeamsIdentifier METADATA_FIELD_ID__SCREENRES_PATH     = new TeamsIdentifier("ELDANEX.FIELD.PATH SCREEN RES");
    public static final String STR_METADATA_FIELD_ID__SECURITY_POLICIES      = "ELDANEX.FIELD.SECURITY POLICIES";
    public static final TeamsIdentifier METADATA_FIELD_ID__SECURITY_POLICIES = new TeamsIdentifier("ELDANEX.FIELD.SECURITY POLICIES");
    /**
     * SOURCE REFERENCE is a different id from CONTENT SOURCE and from VIDEO.VIDEO REFERENCE, even
     * though the words overlap.
     */
    public static final String STR_METADATA_FIELD_ID__SOURCE_REFERENCE        = "ELDANEX.FIELD.SOURCE REFERENCE";
    public static final TeamsIdentifier METADATA_FIELD_ID__SOURCE_REFERENCE   = new TeamsIdentifier("ELDANEX.FIELD.SOURCE REFERENCE");
    public static final String STR_METADATA_FIELD_ID__THUMBNAIL_PATH          = "ELDANEX.FIELD.PATH THUMBNAIL";
    public static final TeamsIdentifier METADATA_FIELD_ID__THUMBNAIL_PATH     = new TeamsIdentifier("ELDANEX.FIELD.PATH THUMBNAIL");
    public static final String STR_METADATA_FIELD_ID__UOI_DATA_TYPE          = "ELDANEX.FIELD.UOI DATA TYPE";
    public static final TeamsIdentifier METADATA_FIELD_ID__UOI_DATA_TYPE     = new TeamsIdentifier("ELDANEX.FIELD.UOI DATA TYPE");
    /**
     * The VIDEO ids give duration, start and end each as separate MSEC and SMPTE fields. Nothing
     * in this class links a MSEC id to its SMPTE partner.
     */
    public static final String STR_METADATA_FIELD_ID__VIDEO_DURATION_MSEC    = "ELDANEX.FIELD.VIDEO.DURATION MSEC";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_DURATION_MSEC = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.DURATION MSEC");
    public static final String STR_METADATA_FIELD_ID__VIDEO_DURATION_SMPTE    = "ELDANEX.FIELD.VIDEO.DURATION SMPTE";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_DURATION_SMPTE = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.DURATION SMPTE");
    /**
     * The same two texts, VIDEO.FRAME WIDTH and VIDEO.FRAME HEIGHT, are declared again below under
     * single-underscore names. Either spelling reaches the same id string.
     */
    public static final String STR_METADATA_FIELD_ID__VIDEO_FRAME_WIDTH       = "ELDANEX.FIELD.VIDEO.FRAME WIDTH";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_FRAME_WIDTH  = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.FRAME WIDTH");
    public static final String STR_METADATA_FIELD_ID__VIDEO_FRAME_HEIGHT       = "ELDANEX.FIELD.VIDEO.FRAME HEIGHT";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_FRAME_HEIGHT  = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.FRAME HEIGHT");
    public static final String STR_METADATA_FIELD_ID__VIDEO_END_MSEC          = "ELDANEX.FIELD.VIDEO.END MSEC";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_END_MSEC     = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.END MSEC");
    public static final String STR_METADATA_FIELD_ID__VIDEO_END_SMPTE         = "ELDANEX.FIELD.VIDEO.END SMPTE";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_END_SMPTE    = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.END SMPTE");
    /**
     * FRAMERATE is written as one word here, while the PROXY.INTERNAL id further down uses VIDEO
     * FRAME RATE as three words. They are two different ids.
     */
    public static final String STR_METADATA_FIELD_ID__VIDEO_FRAMERATE         = "ELDANEX.FIELD.VIDEO.FRAMERATE";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_FRAMERATE    = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.FRAMERATE");
    /**
     * The HI RES and LOW RES groups each have LOCATION, MIME TYPE and OFFSET MSEC ids. The offset
     * constants drop MSEC from their names, but the text keeps it.
     */
    public static final String STR_METADATA_FIELD_ID__VIDEO_HI_RES_LOC        = "ELDANEX.FIELD.VIDEO.HI RES LOCATION";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_HI_RES_LOC   = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.HI RES LOCATION");
    public static final String STR_METADATA_FIELD_ID__VIDEO_HI_RES_MIME_TYPE = "ELDANEX.FIELD.VIDEO.HI RES MIME TYPE";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_HI_RES_MIME_TYPE = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.HI RES MIME TYPE");
    public static final String STR_METADATA_FIELD_ID__VIDEO_HI_RES_OFFSET    = "ELDANEX.FIELD.VIDEO.HI RES OFFSET MSEC";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_HI_RES_OFFSET = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.HI RES OFFSET MSEC");
    public static final String STR_METADATA_FIELD_ID__VIDEO_LOW_RES_LOC       = "ELDANEX.FIELD.VIDEO.LOW RES LOCATION";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_LOW_RES_LOC  = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.LOW RES LOCATION");
    public static final String STR_METADATA_FIELD_ID__VIDEO_LOW_RES_MIME_TYPE = "ELDANEX.FIELD.VIDEO.LOW RES MIME TYPE";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_LOW_RES_MIME_TYPE = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.LOW RES MIME TYPE");
    public static final String STR_METADATA_FIELD_ID__VIDEO_LOW_RES_OFFSET   = "ELDANEX.FIELD.VIDEO.LOW RES OFFSET MSEC";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_LOW_RES_OFFSET = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.LOW RES OFFSET MSEC");
    /**
     * The name says PARENT_ID, but the text is VIDEO.CLIP PARENT ID. The START SMPTE pair below
     * also carries CLIP PARENT in its text.
     */
    public static final String STR_METADATA_FIELD_ID__VIDEO_PARENT_ID         = "ELDANEX.FIELD.VIDEO.CLIP PARENT ID";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_PARENT_ID    = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.CLIP PARENT ID");
    public static final String STR_METADATA_FIELD_ID__VIDEO_PARENT_START_SMPTE = "ELDANEX.FIELD.VIDEO.CLIP PARENT START SMPTE";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_PARENT_START_SMPTE = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.CLIP PARENT START SMPTE");
    /**
     * These texts repeat the word VIDEO, as in VIDEO.VIDEO REFERENCE and VIDEO.VIDEO STANDARD, and
     * have to be matched with the repetition.
     */
    public static final String STR_METADATA_FIELD_ID__VIDEO_REFERENCE          = "ELDANEX.FIELD.VIDEO.VIDEO REFERENCE";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_REFERENCE     = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.VIDEO REFERENCE");
    public static final String STR_METADATA_FIELD_ID__VIDEO_STANDARD          = "ELDANEX.FIELD.VIDEO.VIDEO STANDARD";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_STANDARD     = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.VIDEO STANDARD");
    public static final String STR_METADATA_FIELD_ID__VIDEO_START_MSEC        = "ELDANEX.FIELD.VIDEO.START MSEC";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_START_MSEC   = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.START MSEC");
    public static final String STR_METADATA_FIELD_ID__VIDEO_START_SMPTE       = "ELDANEX.FIELD.VIDEO.START SMPTE";
    public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_START_SMPTE  = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.START SMPTE");


    /**
     * This is the only id whose text starts with SLE.FIELD. rather than ELDANEX.FIELD. A filter on
     * the ELDANEX.FIELD. prefix would skip it.
     */
    public final static String STR_METADATA_FIELD_ID__INTERNAL_IPV_PROXY_NAME  = "SLE.FIELD.PROXY NAME";
    public final static TeamsIdentifier METADATA_FIELD_ID__INTERNAL_IPV_PROXY_NAME = new TeamsIdentifier("SLE.FIELD.PROXY NAME");

    /**
     * These two pairs repeat the exact text of the VIDEO.FRAME HEIGHT and WIDTH pairs declared
     * above with double-underscore names. A change to one spelling must be copied to the other, or
     * the two names will stop pointing at the same id.
     */
    public final static String STR_METADATA_FIELD_ID_VIDEO_FRAME_HEIGHT  = "ELDANEX.FIELD.VIDEO.FRAME HEIGHT";
    public final static TeamsIdentifier METADATA_FIELD_ID_VIDEO_FRAME_HEIGHT = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.FRAME HEIGHT");
    public final static String STR_METADATA_FIELD_ID_VIDEO_FRAME_WIDTH        = "ELDANEX.FIELD.VIDEO.FRAME WIDTH";
    public final static TeamsIdentifier METADATA_FIELD_ID_VIDEO_FRAME_WIDTH   = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.FRAME WIDTH");

     // Tag metadata fields
    public static final TeamsIdentifier METADATA_FIELD_ID_TAG              = new TeamsIdentifier("ELDANEX.FIELD.TAG");
    /**
     * The tag fields exist only as TeamsIdentifier constants with no String twin, so they cannot
     * be used as switch labels or annotation values. The plain ELDANEX.FIELD.TAG text is also a
     * prefix of the TYPE, CONFIDENCE, ASSOCIATED BY and ASSOCIATED DATE ids.
     */
    public static final TeamsIdentifier METADATA_FIELD_ID_TAG_TYPE         = new TeamsIdentifier("ELDANEX.FIELD.TAG TYPE");
    public static final TeamsIdentifier METADATA_FIELD_ID_TAG_CONFIDENCE   = new TeamsIdentifier("ELDANEX.FIELD.TAG CONFIDENCE");
    public static final TeamsIdentifier METADATA_FIELD_ID_TAG_ASSOCIATED_BY = new TeamsIdentifier("ELDANEX.FIELD.TAG ASSOCIATED BY");
    public static final TeamsIdentifier METADATA_FIELD_ID_TAG_ASSOCIATED_DATE = new TeamsIdentifier("ELDANEX.FIELD.TAG ASSOCIATED DATE");

    /**
     * CONTENT KIND is a separate id from CONTENT TYPE and CONTENT SUBTYPE. All three have
     * different text.
     */
    public final static String STR_METADATA_FIELD_ID__CONTENT_KIND              = "ELDANEX.FIELD.CONTENT KIND";
    public final static TeamsIdentifier METADATA_FIELD_ID__CONTENT_KIND = new TeamsIdentifier("ELDANEX.FIELD.CONTENT KIND");

    /**
     * DATE CONTENT STATUS is a different id from CONTENT STATUS. The shared words do not tie the
     * two together.
     */
    public final static String STR_METADATA_FIELD_ID__DATE_CONTENT_STATUS     = "ELDANEX.FIELD.DATE CONTENT STATUS";
    public final static TeamsIdentifier METADATA_FIELD_ID__DATE_CONTENT_STATUS = new TeamsIdentifier("ELDANEX.FIELD.DATE CONTENT STATUS");

    /**
     * The INTERNAL. segment makes this a different id from the plain CONTENT SUBTYPE near the top,
     * so the two are not interchangeable.
     */
    public final static String STR_METADATA_FIELD_ID__INTERNAL_CONTENT_SUBTYPE = "ELDANEX.FIELD.INTERNAL.CONTENT SUBTYPE";
    public static final TeamsIdentifier METADATA_FIELD_ID__INTERNAL_CONTENT_SUBTYPE = new TeamsIdentifier("ELDANEX.FIELD.INTERNAL.CONTENT SUBTYPE");
    /**
     * This is a separate id from PATH THUMBNAIL because of the INTERNAL. segment. It keeps PATH
     * before THUMBNAIL, like its non-internal counterpart.
     */
    public final static String STR_METADATA_FIELD_ID__INTERNAL_THUMBNAIL_PATH  = "ELDANEX.FIELD.INTERNAL.PATH THUMBNAIL";
    public static final TeamsIdentifier METADATA_FIELD_ID__INTERNAL_THUMBNAIL_PATH = new TeamsIdentifier("ELDANEX.FIELD.INTERNAL.PATH THUMBNAIL");
    /**
     * This text sits under VIDEO.PROXY.INTERNAL. and spells VIDEO FRAME RATE as separate words, so
     * it differs from the VIDEO.FRAMERATE id.
     */
    public final static String STR_METADATA_FIELD_ID__VIDEO_PROXY_INTERNAL_FRAME_RATE  = "ELDANEX.FIELD.VIDEO.PROXY.INTERNAL.VIDEO FRAME RATE";
    public final static TeamsIdentifier METADATA_FIELD_ID__VIDEO_PROXY_INTERNAL_FRAME_RATE = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.PROXY.INTERNAL.VIDEO FRAME RATE");
    /**
     * This is the last pair that repeats its literal in both halves; the identifiers that follow
     * are built from their String constant.
     */
    public static final String STR_METADATA_FIELD_ID__CONTENT_SOURCE = "ELDANEX.FIELD.CONTENT SOURCE";
    public static final TeamsIdentifier METADATA_FIELD_ID__CONTENT_SOURCE = new TeamsIdentifier("ELDANEX.FIELD.CONTENT SOURCE");



//  Expiration metadata fields
    public static final String STR_METADATA_FIELD_ID__DAYS_TO_CONSIDER_FOR_EXPIRATION_EVENTS = "DAYS_TO_CONSIDER_FOR_EXPIRATION_EVENTS";
    /**
     * From here on, each identifier is built from its STR_ String, so the two halves of a pair
     * cannot drift apart. This value does not have the dotted ELDANEX.FIELD. form and uses
     * underscores instead of spaces.
     */
    public static final TeamsIdentifier METADATA_FIELD_ID__DAYS_TO_CONSIDER_FOR_EXPIRATION_EVENTS = new TeamsIdentifier(STR_METADATA_FIELD_ID__DAYS_TO_CONSIDER_FOR_EXPIRATION_EVENTS);

    /**
     * The String must stay declared above its identifier: using it by simple name in an earlier
     * static initializer is a compile-time forward-reference error. The text ends in _FIELD and
     * has no relation to the dotted EXPIRATION DATE id.
     */
    public static final String STR_METADATA_FIELD_ID__CUSTOM_EXPIRATION_DATE = "CUSTOM_EXPIRATION_DATE_FIELD";
    public static final TeamsIdentifier METADATA_FIELD_ID__CUSTOM_EXPIRATION_DATE = new TeamsIdentifier(STR_METADATA_FIELD_ID__CUSTOM_EXPIRATION_DATE);

// Lifecycle approval metadata fields
    public static final String STR_METADATA_FIELD_ID__LIFECYCLE_APPROVAL_STATE = "ELDANEX.FIELD.LIFECYCLE APPROVAL STATE";
    /**
     * The text of this id is a prefix of the LIFECYCLE APPROVAL STATE DATE id below. Only a
     * whole-string comparison keeps the state and its date apart.
     */
    public static final TeamsIdentifier METADATA_FIELD_ID__LIFECYCLE_APPROVAL_STATE = new TeamsIdentifier(STR_METADATA_FIELD_ID__LIFECYCLE_APPROVAL_STATE);

    public static final String STR_METADATA_FIELD_ID__LIFECYCLE_APPROVAL_STATE_DATE = "ELDANEX.FIELD.LIFECYCLE APPROVAL STATE DATE";
    public static final TeamsIdentifier METADATA_FIELD_ID__LIFECYCLE_APPROVAL_STATE_DATE = new TeamsIdentifier(STR_METADATA_FIELD_ID__LIFECYCLE_APPROVAL_STATE_DATE);


    // Intelligent crop metadata fields
    public final static String STR_METADATA_FIELD_ID__COLLECTION_NAME = "ELDANEX.FIELD.INTELLIGENT CROP.COLLECTION NAME";
    /**
     * The intelligent-crop constant names leave out INTELLIGENT CROP, while the text carries it as
     * a segment. PROFILE_NAME here is not related to the PROJECT metadata-profile ids.
     */
    public final static TeamsIdentifier METADATA_FIELD_ID__COLLECTION_NAME = new TeamsIdentifier(STR_METADATA_FIELD_ID__COLLECTION_NAME);
    public final static String STR_METADATA_FIELD_ID__PROFILE_NAME = "ELDANEX.FIELD.INTELLIGENT CROP.PROFILE NAME";
    public final static TeamsIdentifier METADATA_FIELD_ID__PROFILE_NAME = new TeamsIdentifier(STR_METADATA_FIELD_ID__PROFILE_NAME);
    /**
     * The names and texts differ in their last words: RECOMMENDED_CROP holds RECOMMENDED DATA and
     * USER_SELECTED_CROP holds SELECTED CROP.
     */
    public final static String STR_METADATA_FIELD_ID__RECOMMENDED_CROP = "ELDANEX.FIELD.INTELLIGENT CROP.RECOMMENDED DATA";
    public final static TeamsIdentifier METADATA_FIELD_ID__RECOMMENDED_CROP = new TeamsIdentifier(STR_METADATA_FIELD_ID__RECOMMENDED_CROP);
    public final static String STR_METADATA_FIELD_ID__USER_SELECTED_CROP = "ELDANEX.FIELD.INTELLIGENT CROP.SELECTED CROP";
    public final static TeamsIdentifier METADATA_FIELD_ID__USER_SELECTED_CROP = new TeamsIdentifier(STR_METADATA_FIELD_ID__USER_SELECTED_CROP);

    // Media analysis metadata
    public final static String STR_METADATA_FIELD_ID__MEDIAANALYSIS_SOURCE_LANGUAGE = "ELDANEX.FIELD.MEDIAANALYSIS.SOURCE LANGUAGE";
    /**
     * This is the only id under the MEDIAANALYSIS. segment, and its text keeps that segment as one
     * word.
     */
    public final static TeamsIdentifier METADATA_FIELD_ID__MEDIAANALYSIS_SOURCE_LANGUAGE = new TeamsIdentifier(STR_METADATA_FIELD_ID__MEDIAANALYSIS_SOURCE_LANGUAGE);

    // ShutterStock Metadata fields
    public final static String STR_METADATA_FIELD_ID_SHUTTERSTOCK_ID = "ELDANEX.FIELD.SHUTTERSTOCK.ID";
    /**
     * The SHUTTERSTOCK ids use single-underscore constant names, and multiword last parts join
     * with underscores, as in LICENSE_DESCRIPTION, instead of the spaces used elsewhere. Matching
     * has to keep the underscores.
     */
    public final static TeamsIdentifier METADATA_FIELD_ID_SHUTTERSTOCK_ID = new TeamsIdentifier(STR_METADATA_FIELD_ID_SHUTTERSTOCK_ID);
    public final static String STR_METADATA_FIELD_ID_SHUTTERSTOCK_LICENSE_DESCRIPTION = "ELDANEX.FIELD.SHUTTERSTOCK.LICENSE_DESCRIPTION";
    public final static TeamsIdentifier METADATA_FIELD_ID_SHUTTERSTOCK_LICENSE_DESCRIPTION = new TeamsIdentifier(STR_METADATA_FIELD_ID_SHUTTERSTOCK_LICENSE_DESCRIPTION);
    public final static String STR_METADATA_FIELD_ID_SHUTTERSTOCK_SUBSCRIPTION_ID = "ELDANEX.FIELD.SHUTTERSTOCK.SUBSCRIPTION_ID";
    public final static TeamsIdentifier METADATA_FIELD_ID_SHUTTERSTOCK_SUBSCRIPTION_ID = new TeamsIdentifier(STR_METADATA_FIELD_ID_SHUTTERSTOCK_SUBSCRIPTION_ID);
    public final static String STR_METADATA_FIELD_ID_SHUTTERSTOCK_ALLOTMENT_CHARGE = "ELDANEX.FIELD.SHUTTERSTOCK.ALLOTMENT_CHARGE";
    public final static TeamsIdentifier METADATA_FIELD_ID_SHUTTERSTOCK_ALLOTMENT_CHARGE = new TeamsIdentifier(STR_METADATA_FIELD_ID_SHUTTERSTOCK_ALLOTMENT_CHARGE);
    /**
     * This DESCRIPTION id is distinct from the ASSET DESCRIPTION id at the top. The two share only
     * the final word.
     */
    public final static String STR_METADATA_FIELD_ID_SHUTTERSTOCK_DESCRIPTION = "ELDANEX.FIELD.SHUTTERSTOCK.DESCRIPTION";
    public final static TeamsIdentifier METADATA_FIELD_ID_SHUTTERSTOCK_DESCRIPTION = new TeamsIdentifier(STR_METADATA_FIELD_ID_SHUTTERSTOCK_DESCRIPTION);
    /**
     * CUSTOM1 to CUSTOM4 are numbered slots that differ only in their last digit. Adding another
     * slot needs a new String and identifier pair in the same pattern.
     */
    public final static String STR_METADATA_FIELD_ID_SHUTTERSTOCK_CUSTOM1 = "ELDANEX.FIELD.SHUTTERSTOCK.CUSTOM1";
    public final static TeamsIdentifier METADATA_FIELD_ID_SHUTTERSTOCK_CUSTOM1 = new TeamsIdentifier(STR_METADATA_FIELD_ID_SHUTTERSTOCK_CUSTOM1);
    public final static String STR_METADATA_FIELD_ID_SHUTTERSTOCK_CUSTOM2 = "ELDANEX.FIELD.SHUTTERSTOCK.CUSTOM2";
    public final static TeamsIdentifier METADATA_FIELD_ID_SHUTTERSTOCK_CUSTOM2 = new TeamsIdentifier(STR_METADATA_FIELD_ID_SHUTTERSTOCK_CUSTOM2);
    public final static String STR_METADATA_FIELD_ID_SHUTTERSTOCK_CUSTOM3 = "ELDANEX.FIELD.SHUTTERSTOCK.CUSTOM3";
    public final static TeamsIdentifier METADATA_FIELD_ID_SHUTTERSTOCK_CUSTOM3 = new TeamsIdentifier(STR_METADATA_FIELD_ID_SHUTTERSTOCK_CUSTOM3);
    public final static String STR_METADATA_FIELD_ID_SHUTTERSTOCK_CUSTOM4 = "ELDANEX.FIELD.SHUTTERSTOCK.CUSTOM4";
    public final static TeamsIdentifier METADATA_FIELD_ID_SHUTTERSTOCK_CUSTOM4 = new TeamsIdentifier(STR_METADATA_FIELD_ID_SHUTTERSTOCK_CUSTOM4);
    /**
     * MODEL_RELEASE under the SHUTTERSTOCK. segment is a different id from the top-level
     * ELDANEX.FIELD.MODEL, despite the shared word.
     */
    public final static String STR_METADATA_FIELD_ID_SHUTTERSTOCK_MODEL_RELEASE = "ELDANEX.FIELD.SHUTTERSTOCK.MODEL_RELEASE";
    public final static TeamsIdentifier METADATA_FIELD_ID_SHUTTERSTOCK_MODEL_RELEASE = new TeamsIdentifier(STR_METADATA_FIELD_ID_SHUTTERSTOCK_MODEL_RELEASE);
    public final static String STR_METADATA_FIELD_ID_SHUTTERSTOCK_PROPERTY_RELEASE = "ELDANEX.FIELD.SHUTTERSTOCK.PROPERTY_RELEASE";
    public final static TeamsIdentifier METADATA_FIELD_ID_SHUTTERSTOCK_PROPERTY_RELEASE = new TeamsIdentifier(STR_METADATA_FIELD_ID_SHUTTERSTOCK_PROPERTY_RELEASE);
    /**
     * CATEGORIES and KEYWORDS close the class. Like the rest of this group, each identifier is
     * built from the String declared on the line above it.
     */
    public final static String STR_METADATA_FIELD_ID_SHUTTERSTOCK_CATEGORIES = "ELDANEX.FIELD.SHUTTERSTOCK.CATEGORIES";
    public final static TeamsIdentifier METADATA_FIELD_ID_SHUTTERSTOCK_CATEGORIES = new TeamsIdentifier(STR_METADATA_FIELD_ID_SHUTTERSTOCK_CATEGORIES);
    public final static String STR_METADATA_FIELD_ID_SHUTTERSTOCK_KEYWORDS = "ELDANEX.FIELD.SHUTTERSTOCK.KEYWORDS";
    public final static TeamsIdentifier METADATA_FIELD_ID_SHUTTERSTOCK_KEYWORDS = new TeamsIdentifier(STR_METADATA_FIELD_ID_SHUTTERSTOCK_KEYWORDS);
}
