package com.eldanex.content;

import com.eldanex.common.TeamsConstants;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.io.FileUtils;
import com.eldanex.common.net.HostnameUtils;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.common.utils.ZipUtils;
import com.eldanex.security.SecuritySession;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.time.StopWatch;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public class ContentTransferHelper {
	private static final Log log = LogFactory.getLog(ContentTransferHelper.class);

	private static final String PUT_URL;
	private static final String GET_URL;
	private static final String GET_DIR_URL;

	private static final String ZIP_FILENAME = "eldanex_transfer.zip";

	static {
		// The BASE_URL preference, when set, replaces the default web application URL. "/content"
		// is appended in both cases, so a base of B gives PUT_URL "B/content/do/PutTransfer".
		// These URLs are computed only once, when the class loads.
		String baseUrl = Preferences.getPreference("CONTENT_TRANSFER", "CONFIG", "BASE_URL");
		if (baseUrl == null) {
			baseUrl = TeamsConstants.getBaseWebApplicationsUrl();
		}
		baseUrl = baseUrl + "/content";

		PUT_URL = baseUrl + "/do/PutTransfer";
		GET_URL = baseUrl + "/do/GetTransfer";
		GET_DIR_URL = baseUrl + "/do/GetDirectoryTransfer";
		if (log.isDebugEnabled()) {
			log.debug("Content Transfer PUT_URL     [" + PUT_URL + "].");
			log.debug("Content Transfer GET_URL     [" + GET_URL + "].");
			log.debug("Content Transfer GET_DIR_URL [" + GET_DIR_URL + "].");
		}
	}

	public void putContent(Collection<ContentTransferInfo> transferCol, SecuritySession session) throws BaseTeamsException {
		log.trace(">>putContent()");

		// A socket timeout of 0 disables the read timeout
		RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(0).build();
		CloseableHttpClient httpClient = HttpClientBuilder.create().setDefaultRequestConfig(requestConfig).build();

		// The debug flag is read once per call, so every entry in the loop either times its upload
		// or skips timing.
		boolean bDebugEnabled = log.isDebugEnabled();
		StopWatch sw = null;
		try {
			// All entries share one client, which is closed in the outer finally. The first
			// failing entry ends the loop, and entries already uploaded stay on the server.
			for (ContentTransferInfo info : transferCol) {
				// create the post for this part and send it
				HttpPost postMethod = new HttpPost(PUT_URL);
				setSecurityHeaders(postMethod, session);
				setRequestHeaders(postMethod, info);

				FileInputStream fin = null;
				CloseableHttpResponse response = null;
				try {
					File f = new File(info.getLocalFilePath());
					fin = new FileInputStream(f);
					// The entity length comes from the file size at this moment and is sent as the
					// request length. The stream is read once by execute.
					InputStreamEntity requestEntity = new InputStreamEntity(fin, f.length(), ContentType.create("application/octet-stream", "UTF-8"));
					postMethod.setEntity(requestEntity);

					if (bDebugEnabled) {
						sw = new StopWatch();
						sw.start();
						log.debug("Uploading " + info.getLocalFilePath());
					}
					response = httpClient.execute(postMethod);
					int responseCode = response.getStatusLine().getStatusCode();
					String statusText = response.getStatusLine().getReasonPhrase();
					if (bDebugEnabled) {
						sw.stop();
						log.debug("Upload complete in " + sw.toString());
					}
					handlePostResponse(postMethod, responseCode, statusText, info.getLocalFilePath(), info.getRemoteRelativePath(), PUT_URL);
				} finally {
					// Every request releases its connection and closes its stream and response
					// before the next entry starts. This applies whether the entry succeeded or
					// failed.
					IOUtils.closeQuietly(fin);
					postMethod.releaseConnection();
					if (response != null) {
						response.close();
					}
				}
			}
		} catch (FileNotFoundException ex) {
			throw new BaseTeamsException("message.error.content.transfer-could-not-send-post", "Could not find local file to put: " + ex.getMessage(), ex);
		} catch (BaseTeamsException ex) {
			throw ex;
		} catch (Exception ex) {
			log.error("HTTP transfer failed: " + ex, ex);
			throw new BaseTeamsException("message.error.content.transfer-unsuccessful", "HTTP transfer failed: " + ex, ex);
		} finally {
			try {
				httpClient.close();
			} catch (IOException e) {
				log.error("Error occurred while closing connection: " + e, e);
				e.printStackTrace();
			}
		}

		log.trace("<<putContent()");
	}

	public void getContent(Collection<ContentTransferInfo> transferCol, boolean overwrite, SecuritySession session) throws BaseTeamsException {
		log.trace(">>getContent()");

		// A socket timeout of 0 disables the read timeout
		RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(0).build();
		CloseableHttpClient httpClient = HttpClientBuilder.create().setDefaultRequestConfig(requestConfig).build();

		boolean bDebugEnabled = log.isDebugEnabled();
		try {
			for (ContentTransferInfo info : transferCol) {
				HttpGet getMethod = new HttpGet(GET_URL);
				setSecurityHeaders(getMethod, session);
				setRequestHeaders(getMethod, info);

				File localFile = new File(info.getLocalFilePath());
				// This check runs before the request is sent. An existing local file with
				// overwrite false fails the whole call, and entries stored earlier in the loop are
				// kept.
				if (overwrite == false) {
					if (localFile.exists()) {
						log.error("Could not store local file [" + localFile.getAbsolutePath() + "] as it exists and overwrite is [false].");
						throw new BaseTeamsException("message.error.content.transfer-unsuccessful", "Could not store file - file already exists: " + info.getLocalFilePath());
					}
				}

				// Stream the data directly to the local file
				InputStream in = null;
				CloseableHttpResponse response = null;
				try {
					StopWatch sw = null;
					if (bDebugEnabled) {
						sw = new StopWatch();
						sw.start();
						log.debug("Downloading " + info.getLocalFilePath());
					}

					response = httpClient.execute(getMethod);

					int responseCode = response.getStatusLine().getStatusCode();
					String statusText = response.getStatusLine().getReasonPhrase();
					handleGetResponse(getMethod, responseCode, statusText, info.getLocalFilePath(), info.getRemoteRelativePath(), GET_URL);
					in = response.getEntity().getContent();
					FileUtils.storeFileFromStream(in, localFile, true);

					if (bDebugEnabled) {
						sw.stop();
						log.debug("Download complete in " + sw.toString());
					}
				} finally {
					IOUtils.closeQuietly(in);
					getMethod.releaseConnection();
					if (response != null) {
						response.close();
					}
				}
			}
		} catch (Exception ex) {
			log.error("HTTP transfer failed: " + ex, ex);
			throw new BaseTeamsException("message.error.content.transfer-unsuccessful", "HTTP transfer failed: " + ex, ex);
		} finally {
			try {
				httpClient.close();
			} catch (IOException e) {
				log.error("Error occurred while closing connection: " + e, e);
				e.printStackTrace();
			}
		}
		log.trace("<<getContent()");
	}

	/**
	 * Retrieve the content in the specified Eldanex directory and
	 * expand into the local directory.
	 *
	 * @param localDirectory Local directory.
	 * @param namedArea Named area in Eldanex.
	 * @param relativeDirectory Relative directory in the specified named area.
	 * @param overwrite Overwrite existing files - true or false.
	 * @param compressionLevel Compression level - a number, but can be null.
	 * @param archiveStorageMode Archive storage mode - a name, but can be null.
	 * @param recurseDirectory Download subdirectories - true or false.
	 * @param session Security.
	 * @throws BaseTeamsException
	 */
	public void getContentDirectory(File localDirectory, String namedArea, String relativeDirectory, boolean overwrite,
									Integer compressionLevel, String archiveStorageMode, boolean recurseDirectory, SecuritySession session)
																													throws BaseTeamsException {
		log.trace(">>>GetContentDirectory");
		// These checks come before the client is built, so failing here leaves nothing to close.
		// relativeDirectory may be null; its header is then omitted.
		if (localDirectory == null) {
			throw new BaseTeamsException("message.error.content.invalid.parameter", "Missing localDirectory parameter.");
		}
		if (namedArea == null) {
			throw new BaseTeamsException("message.error.content.invalid.parameter", "Missing namedArea parameter.");
		}

		// A socket timeout of 0 disables the read timeout
		RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(0).build();
		CloseableHttpClient httpClient = HttpClientBuilder.create().setDefaultRequestConfig(requestConfig).build();

		boolean bDebugEnabled = log.isDebugEnabled();
		if (bDebugEnabled) {
			log.debug("Local directory [" + localDirectory + "], named area [" + namedArea + "], relative dir [" + relativeDirectory + "].");
		}

		// Timing always runs but is logged only when debug is enabled.
		StopWatch stopWatch = new StopWatch();
		stopWatch.start();

		HttpGet getMethod = new HttpGet(GET_DIR_URL);
		setRequestHeadersGetDirectory(getMethod, namedArea, relativeDirectory, compressionLevel, archiveStorageMode, recurseDirectory);
		setSecurityHeaders(getMethod, session);

		// The archive is staged inside localDirectory under a fixed name. A leftover archive from
		// an earlier call is removed first. deleteFile only logs a failed delete, so the call
		// continues regardless.
		File destinationFilename = new File(localDirectory, ZIP_FILENAME);
		if (destinationFilename.exists()) {
			deleteFile(destinationFilename);
		}

		InputStream sourceStream = null;
		CloseableHttpResponse response = null;
		try {
			response = httpClient.execute(getMethod);

			int responseCode = response.getStatusLine().getStatusCode();
			String statusText = response.getStatusLine().getReasonPhrase();
			// Only 200 downloads and unpacks. Every other code goes to handleGetResponse, which
			// throws for anything but 200.
			if (responseCode == 200) {
				log.debug("Copying data from response stream ...");
				sourceStream = response.getEntity().getContent();
				FileUtils.storeFileFromStream(sourceStream, destinationFilename, true);
				log.debug("Copy of data from response stream is complete.");

				log.debug("Unpacking archive file ...");
				ZipUtils.unzipRelativeDirectory(localDirectory, destinationFilename, overwrite);
				log.debug("Unpack of archive file complete.");
				// If unpacking throws, this delete is skipped and the archive stays. The exists
				// check above removes it on the next call.
				deleteFile(destinationFilename);
			} else {
				handleGetResponse(getMethod, responseCode, statusText, localDirectory.getAbsolutePath(), relativeDirectory, GET_DIR_URL);
			}
			stopWatch.stop();
			if (bDebugEnabled) {
				log.debug("Content Transfer time was [" + stopWatch.toString() + "]. Format is hh:mm:ss.ms.");
			}
		} catch (IOException ex) {
			throw new BaseTeamsException("message.error.content.transfer-unsuccessful", "Content transfer failed.", ex);
		} finally {
			IOUtils.closeQuietly(sourceStream);
			getMethod.releaseConnection();
			try {
				if (response != null) {
					response.close();
				}
				httpClient.close();
			} catch (IOException e) {
				log.error("Error occurred while closing connection: " + e, e);
				e.printStackTrace();
			}
		}
		log.trace("<<<GetContentDirectory");
	}

	/**
	 * Sets the headers for the get directory request.
	 *
	 * @param method
	 * @param namedArea
	 * @param relativeDirectory
	 * @param compressionLevel
	 * @param archiveStorageMode
	 * @param recurseDirectory
	 */
	private void setRequestHeadersGetDirectory(HttpRequestBase method, String namedArea, String relativeDirectory,
											   Integer compressionLevel, String archiveStorageMode, boolean recurseDirectory) {
		method.addHeader("named_area", namedArea);
		if (relativeDirectory != null) {
			method.addHeader("relative_path", relativeDirectory);
		}
		if (compressionLevel != null) {
			// This renders the plain decimal value, e.g. 9 becomes the header "9".
			method.addHeader("compress_mode", "" + compressionLevel.intValue());
		}
		if (archiveStorageMode != null) {
			method.addHeader("store_mode", archiveStorageMode);
		}
		// recursive_dir is always sent, as either "true" or "false". The other optional headers
		// are sent only when their values are non-null.
		if (recurseDirectory) {
			method.addHeader("recursive_dir", "true");
		} else {
			method.addHeader("recursive_dir", "false");
		}
	}

	/**
	 * Sets the headers for the request.
	 *
	 * @param method
	 * @param contentTransferInfo
	 */
	private void setRequestHeaders(HttpRequestBase method, ContentTransferInfo contentTransferInfo) {
		// Values are added exactly as returned, with no null check, in contrast to the directory
		// variant.
		method.addHeader("named_area", contentTransferInfo.getRemoteNamedArea());
		method.addHeader("relative_path", contentTransferInfo.getRemoteRelativePath());
	}

	/**
	 * Sets the headers for the security information.
	 *
	 * @param method
	 * @param securitySession
	 */
	private void setSecurityHeaders(HttpRequestBase method, SecuritySession securitySession) {
		log.trace(">>SetSecurityHeaders");

		// The digest travels as a plain header. dumpHttpGet and dumpHttpPost replace its value
		// with "****", and any new header logging must do the same.
		String digestStr = securitySession.getMessageDigest();
		method.addHeader("security_digest", digestStr);

		method.addHeader("user_id", securitySession.getUserId().asString());
		method.addHeader("client_host", HostnameUtils.getHostname());
		method.addHeader("session_id", Long.toString(securitySession.getId()));

		log.trace("<<SetSecurityHeaders");
	}

	/**
	 * Handle the response to the put request
	 *
	 * @param postMethod The post object used for the transfer
	 * @param responseCode The HTTP response code
	 * @param statusText The HTTP response status text
	 * @param localFilePath The local path of the file transmitted
	 * @param remoteRelativePath The remote path to put the file
	 * @param url The URL the request was sent to
	 */
	private void handlePostResponse(HttpPost postMethod, int responseCode, String statusText, String localFilePath, String remoteRelativePath, String url)
													throws BaseTeamsException {
		log.trace(">>handlePostResponse()");

		// Only 200 counts as success. Any other 2xx code falls through to the generic error
		// branch.
		if (responseCode == 200) {
			// The transfer was successful
			log.info("Transfer complete.");
			log.trace("<<handlePostResponse()");
			return;
		} else if (responseCode == 404) {
			// The remote named area or path doesn't exist
			log.error("Received HTTP content transfer error code [" + responseCode + "].");
			dumpHttpPost(postMethod);
			postMethod.getURI();
			throw new BaseTeamsException("message.error.content.transfer-unsuccessful", "Could not find the remote server path: " + url);
		} else if (responseCode == 409) {
			// The file already exists
			log.error("Received HTTP content transfer error code [" + responseCode + "].");
			dumpHttpPost(postMethod);
			throw new BaseTeamsException("message.error.content.transfer-unsuccessful", "Could not store file - file already exists: " + remoteRelativePath);
		} else {
			// Unknown error - include error code
			log.error("Received HTTP content transfer error code [" + responseCode + "].");
			// Record all interesting information
			dumpHttpPost(postMethod);
			// In this branch the server's reason phrase becomes the exception's first argument.
			// The other branches pass a message key in that position.
			throw new BaseTeamsException(statusText, "Put failed for remote path [" + remoteRelativePath + "].");
		}
	}

	/**
	 * Handle the response to the get request
	 *
	 * @param getMethod The get object used for the transfer
	 * @param responseCode The HTTP response code
	 * @param statusText The HTTP response status text
	 * @param localFilePath The local path of the file transmitted
	 * @param remoteRelativePath The remote path of the file
	 * @param uri The URL the request was sent to
	 */
	private void handleGetResponse(HttpGet getMethod, int responseCode, String statusText,
								   String localFilePath, String remoteRelativePath, String uri) throws BaseTeamsException {
		log.trace(">>>HandleGetResponse()");

		if (responseCode == 200) {
			// The transfer was successful
			log.info("Transfer complete.");
			log.trace("<<<HandleGetResponse()");
			return;
		} else if (responseCode == 404) {
			// The remote named area or path doesn't exist
			log.error("Received HTTP content transfer error code [" + responseCode + "]. SC_NOT_FOUND.");
			dumpHttpGet(getMethod);

			getMethod.getURI();
			throw new BaseTeamsException("message.error.content.transfer-unsuccessful", "Could not find the remote server path [" + uri + "].");
		} else {
			// Unknown error - include error code
			log.error("Received HTTP content transfer error code [" + responseCode + "].");
			// Record all interesting information
			dumpHttpGet(getMethod);

			// As in handlePostResponse, the reason phrase is passed where other branches pass a
			// message key.
			throw new BaseTeamsException(statusText, "HttpGet failed for remote path [" + remoteRelativePath + "].");
		}
	}

	/**
	 * Headers are written only at debug level. The security digest value is always masked.
	 */
	private void dumpHttpGet(HttpGet method) {
		log.trace(">>>DumpHttpGet");
		log.debug("Dump of HttpGet ...");
		Header[] headerArray = method.getAllHeaders();
		if (headerArray != null) {
			for (int i = 0; i < headerArray.length; i++) {
				Header header = headerArray[i];
				// Never log the security digest
				String value = "security_digest".equals(header.getName()) ? "****" : header.getValue();
				log.debug("Header      [" + header.getName() + "] - [" + value + "].");
			}
		}
		log.debug("Dump of HttpGet complete.");
		log.trace("<<<DumpHttpGet");
	}

	/**
	 * This mirrors dumpHttpGet, including the masking of security_digest.
	 */
	private void dumpHttpPost(HttpPost method) {
		log.trace(">>>DumpHttpPost");
		log.debug("Dump of HttpPost ...");
		Header[] headerArray = method.getAllHeaders();
		if (headerArray != null) {
			for (int i = 0; i < headerArray.length; i++) {
				Header header = headerArray[i];
				// Never log the security digest
				String value = "security_digest".equals(header.getName()) ? "****" : header.getValue();
				log.debug("Header      [" + header.getName() + "] - [" + value + "].");
			}
		}
		log.debug("Dump of HttpPost complete.");
		log.trace("<<<DumpHttpPost");
	}

	/**
	 * forceDelete throws when the file cannot be removed. That exception is logged here and never
	 * rethrown, so callers never see a failed delete.
	 */
	private void deleteFile(File file) {
		log.trace(">>>DeleteFile");
		try {
			log.debug("Deleting file [" + file.getAbsolutePath() + "] ...");
			org.apache.commons.io.FileUtils.forceDelete(file);
			log.debug("Delete of file [" + file.getAbsolutePath() + "] succeeded.");
		} catch (IOException ex) {
			log.error("Error deleting file [" + file.getAbsolutePath() + "].", ex);
		}
		log.trace("<<<DeleteFile");
	}
}
