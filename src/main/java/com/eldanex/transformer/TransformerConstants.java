/*
 * Gathers the enums, transformer identifiers, implementation class names, file suffixes and
 * preference lookups that transformer code shares. Most entries are fixed values. The three static
 * methods read the Preferences store on every call, so their results follow the current
 * configuration and are not cached here. TRANSFORMER_TYPE ties each enum constant to a string, and
 * most of those strings come from the string constants declared further down the class.
 */
package com.eldanex.transformer;

import com.eldanex.common.prefs.Preferences;
import com.eldanex.entity.TeamsIdentifier;

import java.util.Map;

/**
 * Constants used by Transformers
 */
public final class TransformerConstants {

	/**
	 * Defines the visibility type of the Transformer.
	 */
	public enum PUBLIC_FLAG {
		PUBLIC,
		PRIVATE,
		BOTH;

	}
	
	/**
     * Defines the mode of the Transformer.
     */
	public enum TRANSFORMER_MODE {
	    IMPORT, EXPORT, EXPORT_JOB, MANAGED_DIRECTORY;
	}
	
	/**
	 * Defines the type of transformer.
	 */
	public enum TRANSFORMER_TYPE {
		/**
		 * ALL and the deprecated BOTH both carry the string "ALL", so getStringValue returns the
		 * same text for each. The other constants refer to string fields of the enclosing class
		 * that are compile-time constants, so their values are fixed when the enum is initialized.
		 */
		ASSET(ASSET_TRANSFORMER_TYPE), JOB(JOB_TRANSFORMER_TYPE), MANAGED_DIRECTORY(TransformerConstants.MANAGED_DIRECTORY_TYPE), ALL("ALL"), METADATA(METADATA_TRANSFORMER_TYPE), @Deprecated BOTH("ALL");
		
		/**
		 * Text form of the constant, assigned by the constructor and returned by getStringValue.
		 */
		private String stringValue;

        private TRANSFORMER_TYPE(String value) {
            stringValue = value;
        }
        
       

        public String getStringValue() {
            return stringValue;
        }
		
	}

	/**
	 * Defines the transformer Services Category of the Transformer.
	 */
    public enum TRANSFORMER_SERVICES_CATEGORY {
        INTERNAL, EXTERNAL
    }

	/**
	 * Defines the level of details that the transformer service returns.
	 */
	public enum TRANSFORMER_DETAIL {
		FULL, PARTIAL, VIEWABLE, EDITABLE;
	}

	/**
	 * Reads DEFAULT_TIMEOUT_IN_SEC from the TRANSFORMER/CONFIG preferences, passing 300 as the
	 * default argument, and converts seconds to milliseconds. For a value of 300 this gives 300 *
	 * 1000 = 300000.
	 */
	public static long getDefaultTransformerTimeout() {
		return Preferences.getIntPreference("TRANSFORMER", "CONFIG",
				"DEFAULT_TIMEOUT_IN_SEC", 300) * 1000;
	}

	/**
	 * Fixed transformer identifiers, each created once when the class loads and shared by every
	 * user of the constant.
	 */
	public static final TeamsIdentifier TRANSFORMER_ID__CONVERT_TO_TEXT = new TeamsIdentifier(
			"ELDANEX.TRANSFORMER.CONVERTTOTXT");

	public static final TeamsIdentifier TRANSFORMER_ID__XML_TO_ASCII = new TeamsIdentifier(
			"ELDANEX.TRANSFORMER.XML TO ASCII");
	
	public static final TeamsIdentifier TRANSFORMER_ID__ZIP_COMPRESSION = new TeamsIdentifier(
			"ELDANEX.TRANSFORMER.ZIP COMPRESSION");
	
	public static final TeamsIdentifier TRANSFORMER_ID__DEFAULT_ZIP_COMPRESSION = new TeamsIdentifier(
            "ELDANEX.TRANSFORMER.ZIP COMPRESSION.DEFAULT");
	
	public static final TeamsIdentifier TRANSFORMER_ID__JAR_COMPRESSION = new TeamsIdentifier(
            "ELDANEX.TRANSFORMER.JAR COMPRESSION");
	
	public static final TeamsIdentifier TRANSFORMER_ID__EMAIL_DELIVERY = new TeamsIdentifier(
			"ELDANEX.TRANSFORMER.E-MAIL");
	
	public static final TeamsIdentifier TRANSFORMER_ID__MAC_BINARY = new TeamsIdentifier(
			"ELDANEX.TRANSFORMER.MACBINARY");

	public static final TeamsIdentifier TRANSFORMER_ID__PDF_TO_TEXT = new TeamsIdentifier(
			"ELDANEX.TRANSFORMER.PDF TO TEXT");

	public static final TeamsIdentifier TRANSFORMER_ID_WRITE_METADATA = new TeamsIdentifier(
			"ELDANEX.TRANSFORMER.WRITE METADATA");

	public static final TeamsIdentifier TRANSFORMER_ID_WRITE_METADATA_DEF = new TeamsIdentifier(
			"ELDANEX.TRANSFORMER.WRITE METADATA DEFAULT");
	
	public static final TeamsIdentifier TRANSFORMER_ID_PROFILE_DOWNLOAD = new TeamsIdentifier(
			"ELDANEX.TRANSFORMER.PROFILE.DOWNLOAD");
	
	/**
	 * The suffix below is this name's ending. A prefix of "DEFAULT" plus the suffix gives exactly
	 * "DEFAULT_EXPORT_CLIP_TRANSCODE_JOB".
	 */
	public static final String DEFAULT_EXPORT_CLIP_TRANSCODE_JOB = "DEFAULT_EXPORT_CLIP_TRANSCODE_JOB";

    public static final String DEFAULT_EXPORT_CLIP_TRANSCODE_JOB_SUFFIX = "_EXPORT_CLIP_TRANSCODE_JOB";
	
	public static final TeamsIdentifier TRANSFORMER_ID_STAGING_VIDEO_DEFAULT = new TeamsIdentifier(
            "ELDANEX.TRANSFORMER.VIDEO.EXPORT");

	/**
	 * These profile keys are held as plain strings, not as TeamsIdentifier instances like the
	 * identifiers above.
	 */
	public static final String TRANSFORMER_ID_EMAIL_URL = "ELDANEX.TRANSFORMER.PROFILE.E-MAILURL";
	
	public static final String TRANSFORMER_ID_DELIVER_YOUTUBE = "ELDANEX.TRANSFORMER.PROFILE.DELIVER.YOUTUBE";
	
	public static final String TRANSFORMER_ID_PDF_CONTACT_SHEET = "ELDANEX.TRANSFORMER.PDFCONTACTSHEET";
	
	/**
	 * Implementation classes are named by fully qualified strings, so this class has no
	 * compile-time dependency on them.
	 */
	public static final String TRANSFORMER_DELIVER_YOUTUBE_IMP_CLASS = "com.eldanex.server.transformer.impl.DelivertoYouTubeTransformer";

	public static final String TRANSFORMER_EXPORT_JOB_DELIVER_YOUTUBE_IMP_CLASS = "com.eldanex.server.transformer.impl.DelivertoYouTubeExportJobTransformer";
	
	public static final TeamsIdentifier TRANSFORMER_ID_DELIVER_YOUTUBE_EXPORT_JOB = new TeamsIdentifier("ELDANEX.TRANSFORMER.DELIVER TO YOUTUBE EXPORT JOB");
	
	public static final Integer DELIVER_YOUTUBE_WRAPPER_ID = 18;

	/**
	 * Suffix and file extensions for 3D supporting files; the extensions are given without a
	 * leading dot.
	 */
	public static final String SUPPORTING_FILE_3D_SUFFIX = "-3D";

	public static final String SUPPORTING_FILE_EXTENSION_3D_GLTF = "gltf";
	
	public static final String SUPPORTING_FILE_EXTENSION_3D_BIN = "bin";
	
	public static final String SUPPORTING_FILE_EXTENSION_3D_JPG = "jpg";
	
	public static final String SUPPORTING_FILE_EXTENSION_3D_PNG = "png";
	
	public static final String TRANSFORMER_ID_DELIVERY_HIGHTAIL = "ELDANEX.TRANSFORMER.PROFILE.HIGHTAIL";
	
	
	public static final TeamsIdentifier TRANSFORMER_ID_HIGHTAIL_NAMING_EXPORT_JOB = new TeamsIdentifier("ELDANEX.TRANSFORMER.HIGHTAIL NAMING");
	
	public static final String TRANSFORMER_DELIVERY_HIGHTAIL_IMP_CLASS = "com.eldanex.server.transformer.impl.HightailDeliveryTransformer";
	
	public static final String TRANSFORMER_EXPORT_JOB_HIGHTAIL_NAMING_IMP_CLASS = "com.eldanex.server.transformer.impl.HightailNamingTransformer";
	
	public static final String REMOTE_SERVICE_TRANSFORMER_ID = "ELDANEX.TRANSFORMER.REMOTE SERVICE";
	
	/**
	 * EDITABLE_STRING has the same text as the name of TRANSFORMER_DETAIL.EDITABLE.
	 */
	public static final String EDITABLE_STRING = "EDITABLE";

    public static final String READONLY_STRING = "READONLY";
    
    /**
     * String forms used by TRANSFORMER_TYPE. ASSET maps to "ASSET_CONTENT" rather than to its own
     * enum name, while JOB, METADATA and MANAGED_DIRECTORY map to text equal to their names.
     */
    public static final String ASSET_TRANSFORMER_TYPE = "ASSET_CONTENT";
    
    public static final String METADATA_TRANSFORMER_TYPE = "METADATA";
    
    public static final String JOB_TRANSFORMER_TYPE = "JOB";
    
    public static final String MANAGED_DIRECTORY_TYPE = "MANAGED_DIRECTORY";
    
	/**
	 * Looks up VIDEO_FILE_STAGING_AREA under CONTENT/CONFIG on each call; no default value is
	 * supplied here.
	 */
	public static String getVideoFileStagingArea() {
		return Preferences.getPreference("CONTENT", "CONFIG", "VIDEO_FILE_STAGING_AREA");
	}

	/**
	 * This returns {@link java.util.Map} having entries related to
	 * dynamic resource creation for Video Transcode.
	 */
	public static Map<String, Object>getVideoTranscodeResourceEntries()  {
		// Returns every VIDEO/TRANSCODE preference as a map, read fresh on each call.
		return Preferences.getAllPreferences("VIDEO", "TRANSCODE");
	}
	
	public static final String ASCII_FILE_NAME_PREFIX = "ImageTransform";

}
