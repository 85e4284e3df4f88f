/*
 * Fetches or decodes a thumbnail image for one video speaker object and saves it as content
 * through the asset content service. It runs as a Callable, so a caller can submit many of these
 * and collect the MAProcessThreadOutput results. call() takes the bytes from an HTTP download when
 * a URL was given, and otherwise from the base64 string. It wraps them in a single ContentInfo and
 * saves it through either a remote EJB looked up by JNDI or the in-process AssetContentServices
 * singleton. Each output carries the object id as its standard-out text plus a Boolean status.
 */
package com.weldero.mediaanalysis;

import com.amazonaws.util.IOUtils;
import com.eldanex.asset.content.interfaces.AssetContentService;
import com.eldanex.asset.content.services.AssetContentServices;
import com.eldanex.common.AppServerInfo;
import com.eldanex.common.ejb.JNDIConstants;
import com.eldanex.common.encryption.base64.BASE64Decoder;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.content.ContentData;
import com.eldanex.content.ContentInfo;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.Callable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public class AsyncMAVideoSpeakerContentProcessor implements Callable<MAProcessThreadOutput> {
	private final static Log log = LogFactory.getLog(AsyncMAVideoSpeakerContentProcessor.class);
	private TeamsIdentifier contentManagerId = null;
	private TeamsIdentifier objectId = null;
	private String objectName;
	private String objectFileName;
	private String thumbnailURL;
	private String base64Encoding;
	private SecuritySession session = null;
	/**
	 * Either url or base64Encoding supplies the image; url wins when both are non-null, and a null
	 * url makes call decode base64Encoding instead.
	 */
	public AsyncMAVideoSpeakerContentProcessor (TeamsIdentifier contentManagerId, TeamsIdentifier objectId, String objectName, String objectFileName,String url, String base64Encoding,SecuritySession session) {
		this.contentManagerId = contentManagerId;
		this.objectId = objectId;
		this.objectFileName = objectFileName;
		this.objectName = objectName;
		this.thumbnailURL = url;
		this.base64Encoding = base64Encoding;
		this.session = session;
	}
	
	public MAProcessThreadOutput call() throws Exception {
		MAProcessThreadOutput output =new MAProcessThreadOutput();
		byte[] thumbnailBytes = null;
		// A failed download returns at once with status FALSE, so no save is attempted; the object
		// id is still set so the caller can tell which object failed.
		if(thumbnailURL !=null) {
			try {
				thumbnailBytes = retrieveThumbnailFromAzure();
			}catch (Exception e) {
				log.error("An error occured when downloading the content from Azure to Media Management"+ e.getMessage());
				log.error(e);
				output.setStatus(Boolean.FALSE);
				output.setStandardOutContents(objectId.toString());
				return output;
			}
			
		}else {
			// Decoding runs outside both try blocks, so an exception here leaves call itself
			// rather than becoming a FALSE output.
			thumbnailBytes = decodeBase64Encoding();
		}
		
		 try {
			 	ContentInfo contentInfo = new ContentInfo();
				ContentData data = new ContentData();
				data.setDataSource(ContentData.ContentDataSource.BYTE_ARRAY);
				data.setContentBytes(thumbnailBytes);
				contentInfo.setId(objectId);
				contentInfo.setContentFileName(objectFileName);
				contentInfo.setName(objectName);
				contentInfo.setContentData(data);
				// The MIME type is fixed as JPEG and both dimensions are marked indeterminable;
				// the bytes themselves are not inspected.
				contentInfo.setMimeType("image/jpeg");
				contentInfo.setContentKind("VIDEOSPEAKER");
				contentInfo.setContentManagerId(contentManagerId);
				contentInfo.setHeight(ContentInfo.INDETERMINABLE_RESOLUTION);
				contentInfo.setWidth(ContentInfo.INDETERMINABLE_RESOLUTION);
				List<ContentInfo> contentInfoList = new ArrayList<ContentInfo>(1);
				contentInfoList.add(contentInfo);
				// On TomEE the service is a remote EJB found through JNDI, and the context is
				// closed in finally even when the lookup or save throws; other servers use the
				// in-process singleton.
				if( AppServerInfo.isTomeeServer()) {
					Context ctx = getContext();
					try {
						AssetContentService assetContentService = (AssetContentService)ctx.lookup(JNDIConstants.EJB_JNDI_REMOTE_PREFIX + "/AssetContentBean!com.eldanex.asset.content.interfaces.AssetContentService");
						assetContentService.saveContentInfo(contentInfoList,null,session);
					} finally {
						ctx.close();
					}
				}else {
					AssetContentServices.getInstance().saveContentInfo(contentInfoList,null,session);
				}
				output.setStatus(Boolean.TRUE);
				output.setStandardOutContents(objectId.toString());
		 }catch (Exception e) {
			    log.error("An error occured when importing the content into Media Management"+ e.getMessage());
			    log.error(e);
				output.setStatus(Boolean.FALSE);
				output.setStandardOutContents(objectId.toString());
		 }
		 return output;
	}
	
	/**
	 * Reads the whole response body into memory; any status outside 200–299, such as 404, throws,
	 * which call turns into a FALSE output, and try-with-resources closes the client on every
	 * path.
	 */
	private byte[] retrieveThumbnailFromAzure() throws Exception {
		byte[] thumbnailBytes = null;
	    try (CloseableHttpClient httpClient = HttpClientBuilder.create().build()) {
	    
	    URIBuilder uriBuilder = new URIBuilder(thumbnailURL);
	    
	    HttpUriRequest request = new HttpGet(uriBuilder.build());
	    HttpResponse response = httpClient.execute(request);
	    int statusCode = response.getStatusLine().getStatusCode();
	    if (statusCode < 200 || statusCode >= 300) {
	        throw new Exception("Thumbnail download failed with HTTP status " + statusCode);
	    }
	    try (InputStream is = response.getEntity().getContent()) {
		    thumbnailBytes  = IOUtils.toByteArray(is);
		}
	    }
	   return thumbnailBytes;
   }
   
   private byte[] decodeBase64Encoding() throws Exception {
	   byte decodedBytes[] = new BASE64Decoder().decodeBuffer(base64Encoding);
	   return decodedBytes;
   }
   
   
   /**
    * Builds a JNDI context from the JNDI/CONFIG preferences for the factory class and provider
    * host; the caller owns the returned context and must close it.
    */
   private Context getContext() throws NamingException
	  {
	    Hashtable<String, Object> properties = new Hashtable<String,Object>();
	    properties.put(Context.INITIAL_CONTEXT_FACTORY, Preferences.getPreference("JNDI", "CONFIG", "INITIAL_CONTEXT_FACTORY"));
	    properties.put(Context.PROVIDER_URL, Preferences.getPreference("JNDI", "CONFIG", "PROVIDER_HOST"));
	    properties.put("jboss.naming.client.ejb.context", true);
	    return new InitialContext(properties);
}
    

}
