package com.eldanex.asset.imprt.staging;

import com.eldanex.asset.imprt.FileData;
import com.eldanex.asset.imprt.ImportJob;
import com.eldanex.asset.imprt.MasterFile;
import com.eldanex.asset.imprt.RenditionFileData;
import com.eldanex.asset.imprt.UploadManifest;
import com.eldanex.asset.imprt.services.AssetImportServices;
import com.eldanex.asset.imprt.util.ContentBean;
import com.eldanex.asset.imprt.util.ContentBeanFactory;
import com.eldanex.asset.imprt.util.ImportJobInfo;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.exception.ErrorCode;
import com.eldanex.common.internal.FilenameSanitizer;
import com.eldanex.common.io.FileUtils;
import com.eldanex.common.util.FilePathBuilder;
import com.eldanex.common.utils.FilenameConflictUtils;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.manageddirectory.ManagedDirectory;
import com.eldanex.manageddirectory.services.ManagedDirectoryServices;
import com.eldanex.security.SecuritySession;
import com.eldanex.transfer.TransferSchemeManager;
import com.weldero.job.DataType;
import com.weldero.job.Job;
import com.weldero.job.JobClass;
import com.weldero.job.JobContext;
import com.weldero.job.JobCriteria;
import com.weldero.job.JobParameter;
import com.weldero.job.JobRequest;
import com.weldero.job.services.JobServices;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom2.JDOMException;

/**
 * Static helpers that create import jobs, stage their uploaded content, write the upload manifest
 * and build the import xml from it. The class holds no per-job state.
 */
public class ImportHelper {
	public static final String MULTI_STAGE_ASSET_IMPORT_CONTENT_DIRECTORY = "content";

	private static final Log log = LogFactory.getLog(ImportHelper.class);
	/**
	 * The charset a relative folder path must fit, tested with a new encoder each time, before it
	 * goes into a FILEPATH attribute.
	 */
	private static final Charset ascii = Charset.forName("ASCII");

	/**
	 * Create an import job through the asset import services and set the path of its
	 * import xml file.
	 * 
	 * @param securitySession valid securitySession
	 * @return ImportJob object
	 * @throws BaseTeamsException
	 */
	public static ImportJob createImportJob(SecuritySession securitySession) throws BaseTeamsException {
		
		AssetImportServices assetImportServices = AssetImportServices.getInstance();
		ImportJob importJob = assetImportServices.createImportJob(securitySession);
		// compose import xml file path
		String importXmlFilePath = getImportXmlFilePath(importJob);
		importJob.setImportXmlFilePath(importXmlFilePath);
		return importJob;
	}

	/**
	 * Builds the path of the import xml file of an import job: the job's root content
	 * directory plus the job id with an ".xml" extension.
	 * 
	 * @param importJob
	 * @return String -- import xml file path
	 */
	public static String getImportXmlFilePath(ImportJob importJob) {
		FilePathBuilder importXmlFilePath = new FilePathBuilder();
		importXmlFilePath.append(importJob.getRootContentDirectory());
		StringBuilder importFileName = new StringBuilder(128);
		importFileName.append(importJob.getImportJobId().asString());
		importFileName.append(".xml");
		importXmlFilePath.append(importFileName.toString());
		return importXmlFilePath.toString();
	}
	
	/**
	 * Rebuilds an ImportJob from the stored job and its managed directory. It relies on the job id
	 * and the import job id being the same number, as startAssetProcess sets them.
	 */
	public static ImportJob retrieveImportJob(String strImportJobId, SecuritySession securitySession) throws BaseTeamsException 
	{
		// A non-numeric id throws NumberFormatException here, before any service lookup.
		Job job = JobServices.getInstance().retrieveJob(
				new Long(strImportJobId), new JobCriteria(), securitySession);

		ManagedDirectoryServices managedDirectoryServices = ManagedDirectoryServices.getInstance();
		ManagedDirectory managedDirectory = managedDirectoryServices.retrieveManagedDirectoryByJobId(job.getJobId(), securitySession);

		// A job with no managed directory is not treated as an import job.
		if (managedDirectory == null) {
			throw new BaseTeamsException(ErrorCode.IMPORT.ERROR_NON_EXISTENT_IMPORT_JOB);
		}
		
		ImportJob importJob = new ImportJob();
		importJob.setImportJobId(new TeamsNumberIdentifier(Long.parseLong(strImportJobId)));
		importJob.setRootContentDirectory(managedDirectory.getFullyQualifiedPath());
		importJob.setImportXmlFilePath(getImportXmlFilePath(importJob));

		return importJob;
	}

	/**
	 * Starts the asset process by initiating a job for the given import job.
	 * 
	 * After the job is initiated, the managed directory of the job is updated with
	 * the job id, the job name and the transfer scheme.
	 * 
	 * @param importJob import job to start the process for
	 * @param jobName name of the import job
	 * @param jobType type of the import job
	 * @param transferScheme transfer scheme along with which content is to be put in a staging area
	 * @param callbackUrl
	 * @param securitySession valid SecuritySession
	 * @return Import job Id
	 */
	public static Long startAssetProcess(ImportJob importJob, String jobName, String jobType, 
			String transferScheme, String callbackUrl, SecuritySession securitySession) throws BaseTeamsException {

		Long jobId = null;
		try {			
			
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("importJob", importJob);

			JobContext jobContext = new JobContext();
			jobContext.setData(data);
			
			JobRequest jobRequest = new JobRequest();
			// The job is initiated under the import job's own id, so later lookups by job id find
			// the same managed directory.
			jobRequest.setJobId(importJob.getImportJobId().asLong());	// importJobId is both importJob Id and job Id
			jobRequest.setInitiatorLoginId(securitySession.getLoginName());
			jobRequest.setJobName(jobName);
			jobRequest.setJobType(jobType);
			jobRequest.setJobContext(jobContext);
			jobRequest.setJobClass(JobClass.IMPORT);
			jobRequest.setCallbackUrl(callbackUrl);

			List<JobParameter> jobParameters = new ArrayList<JobParameter>();
			JobParameter jobParameter = new JobParameter();
			jobParameter.setKey("importJobId");
			jobParameter.setType(DataType.LONG);
			jobParameter.setValue(importJob.getImportJobId().asLong());
			jobParameters.add(jobParameter);
			jobRequest.setJobParameters(jobParameters);

			JobServices jobServices = JobServices.getInstance();
			jobId = jobServices.initiateJob(jobRequest, securitySession);

			ManagedDirectoryServices managedDirectoryServices = ManagedDirectoryServices.getInstance();
			ManagedDirectory managedDirectory = 
				managedDirectoryServices.retrieveManagedDirectoryByJobId(jobId, securitySession);
			// The managed directory is looked up by the id returned from initiateJob, which is the
			// import job id set above.
			managedDirectory.setJobId(jobId);
			
			// If AP uses HTTP protocol for transferring content, the staging process
			// is done and we track simply by the presence of managed directory
			// allocated by the process.  Tag this managed directory as "staged" 
			// if transfer scheme is as HTTP
			if ("HTTP".equalsIgnoreCase(transferScheme)) {
				// Only HTTP marks content as staged here. For other schemes the flag stays as it
				// was.
				managedDirectory.setContentStaged(true);
			}

			// associate the managed directory with the job name
			managedDirectory.setJobName(jobRequest.getJobName());
			managedDirectory.setTransferScheme(transferScheme);
			managedDirectoryServices.updateManagedDirectory(managedDirectory, securitySession);

		} catch (BaseTeamsException bte) {
			log.error(bte);
			throw new BaseTeamsException(ErrorCode.IMPORT.ERROR_CREATING_IMPORT_PROCESS);
		}

		return jobId;
	}
	
	/**
	 * Sets up staging directory for the asset content passed on to an import job.
	 * 
	 * @param importJob valid importJob object
	 * @param preferredName 
	 * @return File instance representing the asset staging directory
	 * @throws BaseTeamsException  
	 */
	public static File setupAssetContentStagingDirectory (ImportJob importJob, String preferredName) throws BaseTeamsException {
		return setupAssetContentStagingDirectory(importJob, preferredName, null);
	}
	
	/**
	 * Sets up staging directory for the asset content passed on to an import job.
	 * 
	 * @param importJob valid importJob object
	 * @param preferredName preferred name for the staging directory.  If this is null or blank, the staging directory 
	 * 		is to have the current timestamp as a directory name
	 * @param transferScheme: If this is QDS Transfer Scheme the asset staging directory is the import job's 
	 * 		root directory instead of being for the import file content.
	 * @return File instance representing the asset staging directory
	 * @throws BaseTeamsException  
	 */
	public static File setupAssetContentStagingDirectory (ImportJob importJob, String preferredName, String transferScheme) throws BaseTeamsException {
		
		// A blank name becomes the current time in milliseconds, for example "1700000000000". Two
		// calls in the same millisecond get the same directory.
		String fileStagingSubDirectory = null;
		if (StringUtils.isBlank(preferredName)) {
			fileStagingSubDirectory = String.valueOf(Calendar.getInstance().getTimeInMillis());
		} else {
			fileStagingSubDirectory = preferredName;
		}
		
		boolean isQdsTransferScheme = StringUtils.isNotBlank(transferScheme)
				&& transferScheme.equalsIgnoreCase(TransferSchemeManager.SUPPORTED_ALTERNATE_SCHEMES.QDS
						.name());
		/* QDS transfer scheme gets directed to the root content directory directly */
		File assetStagingDirectory = isQdsTransferScheme ? new File(
				importJob.getRootContentDirectory()) : new File(
				importJob.getRootContentDirectory(),
				String.valueOf(fileStagingSubDirectory));
				
		// An existing directory is reused, not rejected. mkdir creates one level only, so the root
		// content directory must already exist.
		if (!assetStagingDirectory.exists()) {
			boolean created = assetStagingDirectory.mkdir();
			if (!created) {
				log.error("Failed to create staging sub-directory " + fileStagingSubDirectory + " under import directory " + importJob.getRootContentDirectory());
				throw new BaseTeamsException(ErrorCode.IMPORT.ERROR_STAGING_CONTENT);
			}
		}
		
		return assetStagingDirectory;
	}
	
	/**
	 * Copies the file being posted to server to the asset staging directory.
	 * 
	 * @param inputStream content of the file
	 * @param assetStagingDirectory directory to store the file in
	 * @param fileName name of the file, sanitized before use
	 */
	public static void stageFile(InputStream inputStream, File assetStagingDirectory, String fileName) throws BaseTeamsException {

		// The name is sanitized first so the traversal check runs on the exact name that is
		// written.
		String sanitizedFileName = FilenameSanitizer.getInstance().sanitize(
				fileName);
		FilenameConflictUtils
				.validateFilenameForPathTraversal(sanitizedFileName);
		File targetFile = new File(assetStagingDirectory, sanitizedFileName );
		
		try {
			FileUtils.storeFileFromStream(inputStream, targetFile, true);
		} catch (IOException e) {
			log.error(e);
			throw new BaseTeamsException(ErrorCode.IMPORT.ERROR_STAGING_CONTENT, "Error writing file : " + targetFile);
		}
	}
	
	/**
	 * Generate an XML representation of the object for UploadManifest. 
	 * 
	 * @param importJob valid import job instance
	 * @param uploadManifest valid upload manifest object
	 * @return File object representing the manifest xml file
	 * @throws BaseTeamsException
	 */
	public static File generateManifestFile 
	(ImportJob importJob, UploadManifest uploadManifest)
	throws BaseTeamsException {
		return generateManifestFile(importJob, uploadManifest, null);
	}

	/**
	 * Generate an XML representation of the object for UploadManifest. 
	 * 
	 * @param importJob valid import job instance
	 * @param uploadManifest valid upload manifest object
	 * @param transferScheme: If this is QDS Transfer Scheme the manifest file is 
	 * 		placed directly in the import job's root content directory.
	 * @return File object representing the manifest xml file
	 * @throws BaseTeamsException
	 */
	public static File generateManifestFile 
	(ImportJob importJob, UploadManifest uploadManifest, String transferScheme)
	throws BaseTeamsException {
		
		// Writes manifest.xml with an inline DTD and one ASSETDATA element per master file. Any
		// failure is logged and rethrown as ERROR_GENERATING_MANIFEST.
		MasterFile[] masterFiles = uploadManifest.getMasterFiles();

		FileData fileData = null;
		PrintWriter writer = null;
		File manifestFile = null;
		try {
			// Without QDS the manifest always lands in the "content" sub-directory of the job
			// root.
			File assetDir = setupAssetContentStagingDirectory(importJob,
					MULTI_STAGE_ASSET_IMPORT_CONTENT_DIRECTORY, transferScheme);

			manifestFile = new File(assetDir,"manifest.xml");
			// UTF-8 here must match the encoding named in the xml declaration written next.
			writer = new PrintWriter(manifestFile, "UTF-8");
			writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + "<!DOCTYPE UPLOAD_MANIFEST [\n" 
					 + "<!ELEMENT UPLOAD_MANIFEST (JOB_INFO?, ASSETDATA+)>\n");
			writer.write("<!ELEMENT JOB_INFO (JOB_PROPERTY+)>\n" 
					+ "<!ELEMENT JOB_PROPERTY (#PCDATA)>\n"
					+ "<!ATTLIST JOB_PROPERTY NAME CDATA #REQUIRED>\n");
			writer.write("<!ELEMENT ASSETDATA (MASTERFILE, SUBFILES*, IMAGEPREVIEW?, APPLEDOUBLE?, METADATA?)>\n" 
					+ "<!ELEMENT MASTERFILE (FILEDATA)>\n"
					+ "<!ATTLIST MASTERFILE FOLDERPATH CDATA #IMPLIED>\n" 
					+ "<!ELEMENT APPLEDOUBLE (FILEDATA)>\n"
					+ "<!ELEMENT SUBFILES (FILEDATA+)>\n" 
					+ "<!ELEMENT IMAGEPREVIEW (FILEDATA+)>\n");
			writer.write("<!ATTLIST ASSETDATA\n" + "UOI_ID CDATA #IMPLIED\n"
					+ "PROPERTY_TEMPLATE_ID CDATA #IMPLIED\n" + ">\n");
			writer.write("<!ELEMENT FILEDATA EMPTY>\n" + "<!ATTLIST FILEDATA\n"
					+ "FILEPATH CDATA #REQUIRED\n"
					+ "MIMETYPE CDATA #IMPLIED\n"
					+ "FILEATTR CDATA #IMPLIED\n" + "NAME CDATA #IMPLIED\n"
					+ ">\n");
			writer.write("<!ELEMENT METADATA (#PCDATA)>\n"
					+ "<!ATTLIST METADATA\n" + "TABLE_NAME CDATA #REQUIRED\n"
					+ "COLUMN_NAME CDATA #REQUIRED\n"
					+ "VALUE CDATA #REQUIRED\n" + ">\n]>\n");

			writer.write("<UPLOAD_MANIFEST>\n");

			// A null or empty master file array still produces a document with one empty
			// ASSETDATA, so the ASSETDATA+ content model has an element.
			if ((masterFiles != null) && (masterFiles.length > 0)) {
				for (MasterFile mf : masterFiles) {

					// set asset mapping attributes, if
					// any...
					writer.write("<ASSETDATA ");
					if (StringUtils.isNotBlank(mf.getUoiId())) {
						// Every attribute value goes through encodeValue so quotes and angle
						// brackets cannot end the attribute early.
						writer.append("UOI_ID=\"" + encodeValue(mf.getUoiId()) + "\" ");
					}
					if (StringUtils.isNotBlank(mf.getPropertyTemplateId())) {
						writer.append("PROPERTY_TEMPLATE_ID=\"" + encodeValue(mf.getPropertyTemplateId())
								+ "\"");
					}
					writer.write(">\n");

					fileData = mf.getFile();
					if (fileData != null) {
						writer.write("<MASTERFILE");
						if (StringUtils.isNotBlank(mf.getFolderPath())) {
							writer.write(" FOLDERPATH=\"");
							writer.write(encodeValue(mf.getFolderPath()));
							writer.write("\"");
						}
						writer.write(">\n");
						writeFileData(writer, fileData);
						writer.write("</MASTERFILE>\n");
					}

					// Multiple subfiles
					FileData[] subFiles = mf.getSubFiles();
					if ((subFiles != null) && (subFiles.length > 0)) {
						for (FileData subFile : subFiles) {
							// Each sub-file gets its own SUBFILES wrapper rather than one wrapper
							// around all of them.
							writer.write("<SUBFILES>\n");
							writeFileData(writer, subFile);
							writer.write("</SUBFILES>\n");
						}
					}

					// AppleDouble file
					FileData appleFile = mf.getAppleDouble();
					if (appleFile != null) {
						writer.write("<APPLEDOUBLE>\n");
						writeFileData(writer, appleFile);
						writer.write("</APPLEDOUBLE>\n");
					}

					FileData thumbNail = mf.getPreview();
					if (thumbNail != null) {
						writer.write("<IMAGEPREVIEW>\n");
						writeFileData(writer, thumbNail);
						writer.write("</IMAGEPREVIEW>\n");
					}

					// Multiple Rendition Files
					RenditionFileData[] renditionFiles = mf.getRenditionFiles();
					if ((renditionFiles != null) && (renditionFiles.length > 0)) {
						for (RenditionFileData renditionFileData : renditionFiles) {
							writer.write("<RENDITIONFILE>\n");	
							writeRenditionFileData(writer, renditionFileData);					
							writer.write("</RENDITIONFILE>\n");
						}
					}

					writer.write("</ASSETDATA>\n");
				}
			} else {
				writer.write("<ASSETDATA>\n" + "</ASSETDATA>\n");
			}

			writer.write("</UPLOAD_MANIFEST>");
			writer.flush();
			if (writer.checkError()) {
				throw new IOException("Error writing manifest file");
			}
		} catch (Exception ex) {
			log.error("Error generating Manifest file : "
					+ (manifestFile != null ? manifestFile.getAbsolutePath() : null), ex);
			throw new BaseTeamsException(ErrorCode.IMPORT.ERROR_GENERATING_MANIFEST);
		} finally {
			// Closing in finally releases the file handle even when writing fails part way.
			if (writer != null) {
				writer.close();
			}
		}

		return manifestFile;
	}

	/**
	 * A manifest is valid when its master files either all have a UOI id or all lack one. A null
	 * manifest or an empty array counts as valid. getMasterFiles() must not return null for a
	 * non-null manifest.
	 */
	public static boolean isValidManifest(UploadManifest uploadManifest) {

		boolean isValid = true;

		if (uploadManifest == null || uploadManifest.getMasterFiles().length <= 0) {
			return isValid;
		}

		MasterFile[] masterFiles = uploadManifest.getMasterFiles();
		boolean isUoiIdBlank = StringUtils.isBlank(masterFiles[0].getUoiId());

		// If we find any mismatch, the manifest is invalid
		for (int i = 1; i < masterFiles.length; i++) {
			// XOR is true exactly when this entry's blankness differs from the first entry's. For
			// example, blank, set, set fails at index 1.
			if (isUoiIdBlank ^ StringUtils.isBlank(masterFiles[i].getUoiId())){
				isValid = false;
				break;
			}
		}

		return isValid;
	}

	/**
	 * Generate an import XML file in the following manner :
	 * 	<ol>
	 *  <li> Generate an absolute path to the import xml file
	 *  <li>  Generate inputs for ImportXMLInfoSetCreator to process -
	 *  <ol>
	 *  	<li> retrieve contentBean from ManifestFile using ContentBeanFactory
	 *  	<li> Use ImportXMLInfoSetCreator to process ContentBean & ImportJobInfo to create import XML file
	 *   </ol>  	 	
	 *  </ol>
	 *
	 * This method generates the importXMLFile listing information of the assets that gets mapped to the 
	 * Managed Directory on the server.
	 * @param importJob
	 * @param manifestFile
	 * @param assetStagingDirectory
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	@SuppressWarnings("rawtypes")
	public static List generateContentInfo
	(ImportJob importJob, File manifestFile, 
			File assetStagingDirectory, SecuritySession securitySession ) throws BaseTeamsException {
		// Builds the import xml from the manifest and staged content. Returns the list produced by
		// updateContent.
		List badFiles = null;
		ContentBean contentBean = null;
		String jobIdString = importJob.getImportJobId().asString();
		ImportJobInfo jobInfo = new ImportJobInfo();
		String workingAreaString = importJob.getRootContentDirectory();
		Exception exception = null;
		BaseTeamsException b = null;
		try {
			File jobWorkingDirectory = new File(workingAreaString);
			jobInfo.setJobId(jobIdString);
			// Both the directory and the job id are checked for path traversal before they are
			// joined. The file name is the job id plus ".xml", the same name getImportXmlFilePath
			// uses.
			File xmlFile = new File(FilenameConflictUtils.verifyFilePathForDataTraversal(jobWorkingDirectory),
					FilenameConflictUtils.validateFilenameForPathTraversal(jobIdString) + ".xml");
			jobInfo.setLocalWorkingArea(jobWorkingDirectory.getAbsolutePath());
			jobInfo.setLocalXmlFile(xmlFile.getAbsolutePath());
			jobInfo.setServerXmlFile(xmlFile.getAbsolutePath());
			jobInfo.setServerDelimiter(File.separator);
			jobInfo.setUploadManifestFile(manifestFile);
			jobInfo.setAssetDirectory(assetStagingDirectory);

			ImportXMLInfoSetCreator xmlInfoSetCreator = new ImportXMLInfoSetCreator(
					jobInfo, securitySession.getUserId().asString());


			log.debug("Updating content...");
			contentBean = new ContentBeanFactory().buildContentBeanFromXml(
					jobInfo.getAssetDirectory(), manifestFile);

			badFiles = xmlInfoSetCreator.updateContent(contentBean);
		} catch (OverlappingFileLockException ole) {
			exception = ole;
			log.warn("Unable to acquire lock on the required file for the job:"
					+ jobIdString);
			b = new BaseTeamsException(
					"message.error.concurrent-operation-exception",
					"The content can't be accessed as files are being processed in another thread for job:"
							+ jobIdString);
		} catch (IOException ioe) {
			log.error(ioe);
			exception = ioe;
		} catch (BaseTeamsException bte) {
			// Concurrent-operation errors are kept and rethrown as they are. Every other
			// BaseTeamsException is logged and replaced by the generic code below.
			if (!"message.error.concurrent-operation-exception"
					.equalsIgnoreCase(bte.getMessageId())) {
				log.error(bte);
			} else {
				b = bte;
			}
			exception = bte;
		} catch (JDOMException jdomException) {
			log.error(jdomException);
			exception = jdomException;
		}

		// Only the concurrent-operation case keeps its own exception. IOException, JDOMException
		// and other errors all become ERROR_CREATING_XML_CONTENT_INFO_SET.
		if (exception != null) {
			if (b != null) {
				throw b;
			} else {
				throw new BaseTeamsException(ErrorCode.IMPORT.ERROR_CREATING_XML_CONTENT_INFO_SET);
			}
		}

		log.debug("Content updated.");

		return badFiles;
	}

	/**
	 * Writes one FILEDATA element. FILEPATH is the relative folder joined to the file name. For
	 * example, "/photos/2019/" and "a.jpg" give "photos/2019/a.jpg".
	 */
	private static void writeFileData(PrintWriter writer, FileData fileData) {
		String filePath = fileData.getFilePath();
		
		if (StringUtils.isNotBlank(filePath)) {
		    log.debug("Relative path specified:"+filePath);
			// A path of just "/" means the root, so only the file name is written.
			if (filePath.length() == 1 && filePath.equals("/")) {
				filePath = fileData.getFileName();
			} else {
				// Only one leading and one trailing slash are removed. For example, "//a" becomes
				// "/a".
				filePath = (filePath.startsWith("/")) ? filePath.substring(1):filePath;
				filePath = (filePath.endsWith("/")) ? filePath.substring(0, filePath.length()-1):filePath;
				// A folder path with any non-ASCII character is replaced by the decimal
				// String.hashCode of the trimmed path, which can be negative. Equal paths always
				// map to the same name.
				filePath = (ascii.newEncoder().canEncode(filePath)) ? filePath : String.valueOf(filePath.hashCode());
			    log.debug("Identified relative path for asset:"+filePath);
				filePath += "/"+fileData.getFileName();
			}
		} else {
			filePath = fileData.getFileName();
		}
		
		writer.write("<FILEDATA FILEPATH=\"");
		writer.write(encodeValue(filePath));
		writer.write("\"");

		String mimeType = fileData.getMimeType();
		// An empty MIME type is omitted, but an empty attribute is still written as FILEATTR="".
		if (mimeType != null && !mimeType.isEmpty()) {
			writer.write(" MIMETYPE=\"");
			writer.write(encodeValue(mimeType));
			writer.write("\"");
		}

		if (fileData.getAttribute() != null) {
			writer.write(" FILEATTR=\"");
			writer.write(encodeValue(fileData.getAttribute()));
			writer.write("\"");
		}

		writer.write("/>\n");
	}

	/**
	 * Same path rules as writeFileData, plus a RENDITION_TYPE attribute taken from the enum name.
	 */
	private static void writeRenditionFileData(PrintWriter writer,
			RenditionFileData fileData) {
		
		String filePath = fileData.getFilePath();
		
		if (StringUtils.isNotBlank(filePath)) {
		    log.debug("Relative path specified:"+filePath);
			if (filePath.length() == 1 && filePath.equals("/")) {
				filePath = fileData.getFileName();
			} else {
				filePath = (filePath.startsWith("/")) ? filePath.substring(1):filePath;
				filePath = (filePath.endsWith("/")) ? filePath.substring(0, filePath.length()-1):filePath;
				filePath = (ascii.newEncoder().canEncode(filePath)) ? filePath : String.valueOf(filePath.hashCode());
			    log.debug("Identified relative path for asset:"+filePath);
				filePath += "/"+fileData.getFileName();
			}
		} else {
			filePath = fileData.getFileName();
		}
		
		writer.write("<FILEDATA FILEPATH=\"");
		writer.write(encodeValue(filePath));
		writer.write("\"");

		String mimeType = fileData.getMimeType();
		if (mimeType != null && !mimeType.isEmpty()) {
			writer.write(" MIMETYPE=\"");
			writer.write(encodeValue(mimeType));
			writer.write("\"");
		}

		if (fileData.getAttribute() != null) {
			writer.write(" FILEATTR=\"");
			writer.write(encodeValue(fileData.getAttribute()));
			writer.write("\"");
		}

		if (fileData.getRenditionType() != null) {
			writer.write(" RENDITION_TYPE=\"");
			writer.write(encodeValue(fileData.getRenditionType().name()));
			writer.write("\"");
		}

		writer.write("/>\n");
	}

    /**
     * Escapes text for an xml attribute value. Null becomes the empty string.
     */
    private static String encodeValue(String value) {
        String ret = value == null ? "" : value;
        // Ampersand must be replaced first. Otherwise the entities added below would be escaped
        // again, so "<" would end as "&amp;lt;".
        ret = StringUtils.replace(ret, "&", "&amp;");
        ret = StringUtils.replace(ret, "'", "&apos;");
        ret = StringUtils.replace(ret, "\"", "&quot;");
        ret = StringUtils.replace(ret, "<", "&lt;");
        ret = StringUtils.replace(ret, ">", "&gt;");
        return ret;
    }	
}
