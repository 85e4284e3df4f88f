/*
 * Collects the string constants shared by storage configuration: the component and key names,
 * content manager identifier strings with identifier objects built from them, property names for
 * streaming, Azure, S3 and Google storage settings, and default relative folder paths for
 * repository content. All members are static final fields fixed when the class loads, and the
 * class has no methods. Each identifier object is built from the string constant that matches it,
 * so the string is the one place to change a manager id.
 */
package com.eldanex.common.storage;

import com.eldanex.entity.TeamsIdentifier;

public class StorageConstants
{
	/**
	 * Storage Configuration-specific constants
	 */
	public static final String STORAGE_COMPONENT = "STORAGE";
	public static final String STORAGE_SERVER_KEY = "SERVER";
	public static final String STORAGE_CLIENT_KEY = "CLIENT";
	public static final String STORAGE_VALUE_NAME = "SERVER_TYPE";
	
	/**
	 * String identifiers of various content managers.
	 */
	public static final String CONTENT_MANAGER_ID_FILESYSTEM_STR = "ELDANEX.CONTENT.FILESYSTEM"; //$NON-NLS-1$
	public static final String CONTENT_MANAGER_ID_LEA_STR = "ELDANEX.CONTENT.LIVELINK_ARCHIVE"; //$NON-NLS-1$
	public static final String CONTENT_MANAGER_ID_AZURE_BLOB_STR = "ELDANEX.CONTENT.AZURE.BLOB";
	
	/**
	 * Content manager type ids for accessing file system, LEA and azure blob resource
	 */
	public static final TeamsIdentifier CONTENT_MANAGER_ID_FILESYSTEM = new TeamsIdentifier(CONTENT_MANAGER_ID_FILESYSTEM_STR);
	/**
	 * Each identifier here is created once at class load from its string constant above, so
	 * editing that string is enough to change the id.
	 */
	public static final TeamsIdentifier CONTENT_MANAGER_ID_LEA = new TeamsIdentifier(CONTENT_MANAGER_ID_LEA_STR);
	public static final TeamsIdentifier CONTENT_MANAGER_ID_AZURE_BLOB = new TeamsIdentifier(CONTENT_MANAGER_ID_AZURE_BLOB_STR);
	/**
	 * Storage provider type id for cloud storage plug-in
	 */
	public static final TeamsIdentifier CLOUD_STORAGE_PROVIDER = new TeamsIdentifier("ELDANEX.STORAGE.PROVIDER.CLOUD");
	
	/**
	 * User-defined property descriptions for streaming provider
	 */
	public static final String VIDEO_BASE_URL ="video_base_url";
	public static final String AUDIO_BASE_URL ="audio_base_url";
	public static final String VIDEO_PROGRESSIVE_DOWNLOAD_URL ="video_progressive_download_url";
	public static final String AUDIO_PROGRESSIVE_DOWNLOAD_URL ="audio_progressive_download_url";
	public static final String VIDEO_URL_ADDITIONAL_PARAMS = "video_url_additional_params";
	public static final String AUDIO_URL_ADDITIONAL_PARAMS = "audio_url_additional_params";
	/**
	 * These two keys complete the streaming group, and unlike the URL keys they have no separate
	 * video and audio variants.
	 */
	public static final String STREAMING_TYPE = "streaming_type";
	public static final String IS_DOWNLOADABLE = "is_downloadable";	
	
	/**
	 * User-defined property descriptions for azure shared access signature
	 */	
	public static final String AZURE_ROOT_CONTAINER_SAS ="sas";
	public static final String ACCOUNT_KEY ="account_key";
	public static final String ACCOUNT_NAME ="account_name";
	public static final String PROTOCOL ="communication_protocol";
	/**
	 * The value is access_policy rather than the constant name in lower case, so search by value
	 * when tracing where it is read.
	 */
	public static final String ROOT_CONTAINER_ACCESS_POLICY ="access_policy";
	
	/**
	 * User-defined property descriptions for S3-Amazon Storage Type
	 */
	public static final String ACCESS_KEY_ID = "access_key_id";
	public static final String SECRET_ACCESS_KEY = "secret_access_key";
	public static final String REGION = "region";
	public static final String ACCESS_CONTROL_LIST_XML = "access_control_list_xml";
	public static final String MAX_HTTP_CONNECTIONS = "max_http_connections";
	/**
	 * The value drops the S3 prefix of the constant name and reads client_pool_size.
	 */
	public static final String S3CLIENT_POOL_SIZE = "client_pool_size";
	public static final String CONNECTION_TIMEOUT = "connection_timeout";
	public static final String CONNECTION_TTL = "connection_ttl";
	public static final String SOCKET_TIMEOUT = "socket_timeout";	
	public static final String SSE_ALGORITHM = "server_side_encryption";	
	/**
	 * ENCRYPTION_KEY maps to secret_key, which is distinct from SECRET_ACCESS_KEY's
	 * secret_access_key, so the two must not be swapped.
	 */
	public static final String ENCRYPTION_KEY = "secret_key";
	public static final String AWS_KMS_KEY_ID = "aws_kms_key_id";	
	public static final String END_POINT = "end_point"; //different from region for S3 compliant cloud stores
	
	/**
	 * User-defined property descriptions for google storage type
	 */
	
	public static final String SERVICE_ACCOUNT_ID = "service_account_id";
	public static final String SERVICE_ACCOUNT_PRIVATE_KEY_ID = "service_account_private_key_id";
	public static final String SERVICE_ACCOUNT_PRIVATE_KEY = "service_account_private_key";
	public static final String ACCESS_CONTROL_LIST_JSON = "access_control_list_json";
	public static final String SERVICE_ACCOUNT_EMAIL = "service_account_email";
	public static final String STORAGE_CLASS = "storage_class";
	/**
	 * Unlike the lower-case property names around it, this value is upper case and the same as the
	 * constant name.
	 */
	public static final String HLS_SUFFIX = "HLS_SUFFIX"; 
	
	// google video API uses the following prefix
	public static final String GOOGLE_VIDEO_API_URI_ROOT = "gs";
	
	/*
	 * These are defaults for folder paths for content manager locations.
	 */
	public static final String THUMBNAIL_REL_DIR = "data/repository/thumb";
	/**
	 * Each default is a relative path with forward slashes and no trailing slash, and all but the
	 * media analysis entry sit under data/repository.
	 */
	public static final String PREVIEW_REL_DIR = "data/repository/screen";
	public static final String KEYFRAME_REL_DIR = "data/repository/keyframe";
	public static final String SPEAKER_REL_DIR = "data/repository/videospeakers";
	public static final String MASTER_REL_DIR = "data/repository/original";
	public static final String SUPPORTING_REL_DIR = "data/repository/supporting";
	public static final String RENDITION_REL_DIR = "data/repository/rendition";
	public static final String ROLLOVER_REL_DIR = "data/repository/rollover";
	public static final String MEDIAANALYSIS_PROXY_REL_DIR = "mediaanalysis";
	
}
