/*
 * Wraps the platform's content, video, asset and import services behind an engine bound to one
 * security context, and wraps each platform BaseTeamsException in a TeamsException. Each service
 * call builds a new SecuritySession from the context the engine holds at that moment. The
 * constructor taking a TSecCtx sets that context up front. XML imports go through ImportJob
 * objects submitted as legacy import jobs: performXMLImport only submits, while localImport also
 * gathers the successfully imported assets into an asset id result set and returns its id and size
 * as an ImportResult. The one-argument localImport first has the import services create a job,
 * then delegates with that job's id and a null working directory. openConn and closeConn only log,
 * and isConnected reports the inherited _hasInitialized flag.
 */
package evsara.imprt.engine;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.imprt.AssetImportResult;
import com.eldanex.asset.imprt.ImportJob;
import com.eldanex.asset.imprt.services.AssetImportServices;
import com.eldanex.asset.services.AssetServices;
import com.eldanex.common.SystemProperty;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.utils.FilenameConflictUtils;
import com.eldanex.content.services.ContentServices;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;
import com.eldanex.video.VideoClip;
import com.eldanex.video.services.VideoServices;

import java.io.File;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.admin.security.TSecCtx;
import evsara.common.common.TeamsException;
import evsara.common.engine.TeamsEngine;
import evsara.imprt.data.ImportResult;
import evsara.imprt.xdr.content.ImportConfig;
import evsara.imprt.xdr.content.ImportMetadata;
import evsara.uoi.engine.UoiMetadata;

/**
 * ImportEngine provides the means by which import jobs are managed.
 */
public class ImportEngine extends TeamsEngine 
{  
  private static final Log log = LogFactory.getLog(ImportEngine.class);
  
	public ImportEngine() 
	{
	  super();
	}

	/**
	 * Stores the context that every later service call wraps in a new SecuritySession.
	 */
	public ImportEngine(TSecCtx secCtx) throws TeamsException
	{
	  super.setSecurityContext(secCtx);
	}
	
	///////////////////////////////////////////////////////////////////
	// Interface methods
  
	@Override
	protected void init() throws TeamsException 
	{
	}

  /**
   * openConn and closeConn do not touch this flag, so it says nothing about a connection.
   */
  public boolean isConnected()
  {
    return _hasInitialized;
  } 
  
  public void closeConn(TSecCtx secCtx) 
  {
    log.debug("Ignoring closeConn");
  }
  
  public void openConn(TSecCtx secCtx) throws TeamsException 
  {
    log.debug("Ignoring openConn");
  }
  
	/**
	 * Builds the configuration from all MIME types the content services return; a null result
	 * makes the ImportConfig constructor throw, and that exception is wrapped here like any other
	 * service failure.
	 */
	public ImportConfig getImportConfig() throws TeamsException
	{
	  log.trace(">>getImportConfig()");
	  ImportConfig importConfig = null;
   
    try 
    {  
      importConfig = new ImportConfig(
          ContentServices.getInstance().retrieveAllMimeTypes(new SecuritySession(getSecurityContext())));
    } 
    catch (BaseTeamsException e) 
    {
      throw new TeamsException(e);
    }
     
    log.debug(importConfig);
	  log.trace("<<getImportConfig()");
	  return importConfig;
	}

	///////////////////////////////////////////////////////////////////
	// Specific methods 

  public boolean importVideoClip( String startsmpte
	                              , String endsmpte
	                              , String video_name
	                              , int video_ref
	                              , int video_clip_mime
	                              , ImportMetadata meta
	                              ) 
    throws TeamsException
  {
    // Need to move this to an import job...
    return false; 
  }

  public int importVideoClip( String startsmpte
                            , String endsmpte
                            , int video_ref
                            , String video_name
                            , UoiMetadata[] meta
                            ) throws TeamsException
  {
    // Need to move this to an import job here
    return -1;
  }  

  /**
   * Creates the clip with the given security policies and returns the new clip's asset id.
   */
  public AssetIdentifier importVideoClip(VideoClip videoClip, List<SecurityPolicy> securityPolicies) throws TeamsException
  {
	  AssetIdentifier clipAssetId = null;
	  try{
		  clipAssetId = VideoServices.getInstance().createClip(videoClip, securityPolicies, new SecuritySession(getSecurityContext()));
	  } catch (BaseTeamsException e){
		  e.printStackTrace();
		  throw new TeamsException(e);
	  }
	  
	  return clipAssetId;
  }
  
  /**
   * Builds an import job for the given id and XML file, with the working directory made relative
   * to the Teams home, and submits it as a legacy import job.
   */
  public void performXMLImport(int jobId, String xmlFile, String workingDir, boolean stripProcessingInstructions) throws TeamsException
  {
    log.trace(">>performXMLImport()");

    ImportJob job = new ImportJob();
    // The caller's job id is used as is; unlike the one-argument localImport, no job is created
    // through the import services here.
    job.setImportJobId(new TeamsNumberIdentifier(Long.valueOf(jobId)));
    
    
    job.setImportXmlFilePath(xmlFile); // Path of the XML file
    job.setStripXmlProcessingInstructions(stripProcessingInstructions);
        
    // Make the working directory relative to the Teams home
    
    if (workingDir.startsWith( SystemProperty.getTeamsHome() ) )
    {
      workingDir = workingDir.substring( SystemProperty.getTeamsHome().length() );
      if (workingDir.startsWith( File.separator )) {
        // skip the separator
        workingDir = workingDir.substring(1);
      }
    }
    
    job.setRootContentDirectory(workingDir);

    if (log.isDebugEnabled()) {
      log.debug("Submitting job: " + job);
    }
    try {
      // The legacy job's result is not kept; localImport is the path that reports the imported
      // asset ids.
      AssetImportServices.getInstance().performLegacyImportJob(job, new SecuritySession(getSecurityContext()));
    } catch (BaseTeamsException e) {
      throw new TeamsException(e);
    }
    
    log.trace("<<performXMLImport()");
  }

  /**
   * A new job is created first so its id can be passed on; the null working directory makes the
   * XML file's own directory the content root.
   */
  public ImportResult localImport(String xmlFile) throws TeamsException 
    {
    
    String workingDir = null;
    ImportJob job = null;
    try {
      job = AssetImportServices.getInstance().createImportJob(new SecuritySession(getSecurityContext()));
    } catch (BaseTeamsException e) { 
      throw new TeamsException(e);
    }
    int jobId = job.getImportJobId().getTeamsNumberId().intValue();
    
    ImportResult result = localImport(xmlFile, jobId, workingDir);
    return result; 
  }
  
  /**
   * Processing instructions are always stripped here, unlike performXMLImport, where the caller
   * chooses.
   */
  public ImportResult localImport(String xmlFile, int jobId, String workingDir) throws TeamsException
  {
    log.trace(">>localImport()");
    
    ImportResult result = null;
    
    ImportJob job = new ImportJob();
    job.setImportJobId(new TeamsNumberIdentifier(Long.valueOf(jobId)));
    job.setImportXmlFilePath(xmlFile); // Path of the XML file
    // Strip XML processing instructions if included in the xml file
    job.setStripXmlProcessingInstructions(true);
    
    // The XML path is checked with verifyFilePathForDataTraversal before its parent becomes the
    // content root, and a failed check ends the import before anything is submitted; example:
    // /data/in/batch.xml gives root /data/in, while a bare file name has no parent, so the root is
    // null.
    if ( workingDir == null ) 
    {
      try {
        FilenameConflictUtils.verifyFilePathForDataTraversal(xmlFile);
      } catch (BaseTeamsException bte) {
        throw new TeamsException(bte);
      }
    	File xml = new File(xmlFile);
    	job.setRootContentDirectory(xml.getParent());
    } 
    else 
    {
      // A given directory is used as is: it is neither checked nor made relative to the Teams home
      // as in performXMLImport.
      job.setRootContentDirectory(workingDir);
    }
    
    if (log.isDebugEnabled())
      log.debug("Before performLegacyImportJob..." + job);
    try 
    {
      AssetImportResult assetImportResult = AssetImportServices.getInstance().performLegacyImportJob(job, new SecuritySession(getSecurityContext()));
      
      // Access successfully imported assetIds
      
      
      // This collection contains AssetIdentifier objects 
      Collection assetIdCollection = assetImportResult.getSuccessfulAssetIdMap().values();
      
      // The collection is raw, so toArray returns Object[] and needs the cast; passing a typed
      // zero-length array makes the runtime array an AssetIdentifier[], so the cast succeeds.
      AssetIdentifier[] assetIds = (AssetIdentifier[])assetIdCollection.toArray(new AssetIdentifier[0]);

      // Create an asset result set
      int resultId = AssetServices.getInstance().createAssetIdResultSet(assetIds, new SecuritySession(getSecurityContext())).getTeamsNumberId().intValue();
      int assetCount = assetIds.length;
      result = new ImportResult(resultId, assetCount);

      if (log.isDebugEnabled())
        log.debug("After performLegacyImportJob... resultId " + resultId + " assetCount " + assetCount);
    } 
    catch (BaseTeamsException e) 
    {
      throw new TeamsException(e);
    }
    
    log.trace("<<localImport()");
    return result;
  }
	
}
