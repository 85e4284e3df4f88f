/*
 * Reads an upload manifest XML file into an optional job-info object, an array of upload files and
 * an optional list of asset links, which the getters then return. read must run first: it checks
 * both paths with FilenameConflictUtils, parses the file with a builder that does not fetch
 * external entities or DTDs, and then walks JOB_INFO, every ASSETDATA and LINKS. Each ASSETDATA
 * becomes an UploadFile through buildUploadFile, which calls buildUploadFileFromFiledata for every
 * FILEDATA child and resolves each FILEPATH under the checked root directory. Job info and files
 * are reset on each read, so one instance can be read again.
 */
package com.eldanex.asset.imprt.util;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.utils.FilenameConflictUtils;
import com.eldanex.xml.asset.AssetXmlParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.xml.sax.InputSource;

public class UploadManifestReader {
	private static final Log log = LogFactory.getLog(UploadManifestReader.class);

	/**
	 * Null until read runs; it stays null after a read if the manifest has no JOB_INFO element.
	 */
	private UploadJobInfo _uploadJobInfo;
	private UploadFile[] _uploadFiles;
	/**
	 * Only assigned when a manifest has a LINKS element with children; otherwise it keeps its
	 * previous value, which is null on a new reader.
	 */
	private List<Link> links;

	/**
	 * The constructor.
	 */
	public UploadManifestReader()
	{
		log.debug("::uploadManifestReader()");
	}


	/**
	 * Read the upload manifest.
	 * @param manifest The upload manifest file path
	 * @param rootDir The upload manifest root directory
	 * @throws IOException
	 * @throws JDOMException
	 */
	public void read(File manifest, File rootDir) throws JDOMException, IOException
	{
		log.debug(">>read()");
		_uploadJobInfo = null;
		_uploadFiles = null;
		Element jobInfoElement;
        List assets;
        log.debug("parsing...");
        Document doc = null ;
        Reader reader = null;
        try {
        	// The checked paths replace the arguments, so all later file access and every FILEPATH
        	// resolution use the returned values; a BaseTeamsException becomes an IOException
        	// before any parsing.
        	rootDir = FilenameConflictUtils.verifyFilePathForDataTraversal(rootDir);
        	manifest = FilenameConflictUtils.verifyFilePathForDataTraversal(manifest);
        } catch (BaseTeamsException be) {
        	throw new IOException("Given paths are invalid " + rootDir + File.separator + manifest + " has path traversal characters in it.");
        }
		try {
			// The first attempt decodes the file as UTF-8, the encoding the manifest is written in,
			// and fails on bytes that are not UTF-8. If it fails for any reason, the file is parsed
			// again by its absolute path so the parser reads the bytes itself.
			reader = new InputStreamReader(new FileInputStream(manifest), StandardCharsets.UTF_8.newDecoder());
			InputSource inputSource = new InputSource(reader);
			doc = createBuilder().build(inputSource);
		} catch (Exception ex) {
			// The fallback passes the absolute path as a system id, so the parser opens and
			// decodes the file itself; it runs whether the first attempt failed on decoding, on
			// opening the stream or on XML syntax.
			InputSource inputSource = new InputSource(manifest.getAbsolutePath());
	        try {
	        	doc = createBuilder().build(inputSource);
			} catch (IOException e) {
				String errMsg = "Error reading file: " + manifest.getAbsoluteFile() + " " + e.getMessage();
				log.debug(errMsg);
				throw new JDOMException(errMsg, e);
	        }
		} finally {
			// Closes the UTF-8 reader whether the first parse succeeded or fell back; reader is
			// null if the FileInputStream could not be opened.
			try {
				if(reader !=null){
					reader.close();
				}
			} catch (IOException e) {
				log.error("An error occured while closing the stream "+e);
			}
		}
        log.debug("parse complete.");
        Element root = doc.getRootElement();
		// GET THE JOB INFO.
        jobInfoElement = root.getChild("JOB_INFO");
        // A JOB_INFO element with no recognised children still yields a job-info object whose
        // values are all null.
        if (jobInfoElement == null)
            log.debug("No job info supplied");
        else
            _uploadJobInfo = buildUploadJobInfo(jobInfoElement);
        // GET THE ASSETS.
        assets = root.getChildren("ASSETDATA");
        // The array is sized to the ASSETDATA count, so a manifest with none gives an empty array,
        // not null.
        _uploadFiles = new UploadFile[assets.size()];
        for (int i = 0; i < assets.size(); i++) {
            _uploadFiles[i] = buildUploadFile((Element) assets.get(i), rootDir);
        }
        // GET THE LINKS.
        Element linksElement = root.getChild("LINKS");
        // Each child of LINKS becomes one Link in document order, whatever its element name.
        if (linksElement != null && linksElement.getChildren().size() > 0) {
        	links = new ArrayList<Link>();
        	List assetLinks = linksElement.getChildren();
        	for (int i = 0; i < assetLinks.size(); i++) {
        		links.add(buildLink((Element) assetLinks.get(i)));
        	}
        }

        if (log.isDebugEnabled())
		{
		    log.debug("Read these assets: ");
		    for (int i = 0; i < _uploadFiles.length; i++)
			{
			    log.debug(_uploadFiles[i].paramString());
			}
		}
        log.debug("<<read()");
    }

    /**
     * Creates a non-validating builder that does not resolve external entities or DTDs.
     */
    private static SAXBuilder createBuilder() {
        // Non-validating, so the DOCTYPE subset the writer emits is parsed but elements it does
        // not declare, such as LINKS or RENDITIONFILE, are still accepted.
        SAXBuilder builder = new SAXBuilder(false);
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return builder;
    }

    private Link buildLink(Element linkElement) {
		Link assetLink = new Link();
		// UUID.fromString and valueOf throw on a missing or malformed attribute; LINK_TYPE must
		// match an enum constant name exactly, case included.
		assetLink.setSourceId(UUID.fromString(linkElement.getAttributeValue("SOURCE_ID")));
		assetLink.setTargetId(UUID.fromString(linkElement.getAttributeValue("TARGET_ID")));
		assetLink.setLinkType(Link.LINKTYPE.valueOf(linkElement.getAttributeValue("LINK_TYPE")));
		return assetLink;
	}


    private UploadFile buildUploadFile(Element assetElement, File rootDir) throws IOException
	{
        log.debug(">>buildUploadFile()");
        Element master = assetElement.getChild("MASTERFILE");
        UploadFile ret = null;
        // Without MASTERFILE the asset gets an UploadFile with a null file, which still collects
        // sidecar files and metadata below.
        if (master != null)
		{
            ret = buildUploadFileFromFiledata(master.getChild("FILEDATA"), rootDir);
            ret.setFolderPath(AssetXmlParser.getFolderRelativePath(master.getAttributeValue("FOLDERPATH")));
        } else {
            ret = new UploadFile(null);
        }
        Element appleDoubleElement = assetElement.getChild("APPLEDOUBLE");
        if (appleDoubleElement != null) {
            ret.setAppleDoubleFile(buildUploadFileFromFiledata(appleDoubleElement.getChild("FILEDATA"), rootDir));
        }
		
		Element imagePreview = assetElement.getChild("IMAGEPREVIEW");
        if (imagePreview != null) 
		{
            log.debug("Subfile found.");
            ret.setImagePreviewFile(buildUploadFileFromFiledata(imagePreview.getChild("FILEDATA"), rootDir));
        }
        List subfiles = assetElement.getChildren("SUBFILES");
        // JDOM returns an empty list when there are no SUBFILES, so every asset receives a subfile
        // list, possibly empty; each SUBFILES element contributes the file of its first FILEDATA
        // child.
        if (subfiles != null)
		{
            ret.setSubFiles(new LinkedList());
            for (Iterator iterator = subfiles.iterator(); iterator.hasNext();)
			{
                Element subFile = (Element) iterator.next();
                log.debug("Subfile found.");
                UploadFile uploadFile = buildUploadFileFromFiledata(subFile.getChild("FILEDATA"), rootDir);
                ret.getSubFiles().add(uploadFile);
            }

        }
        List<Element> renditionFileElement = assetElement.getChildren("RENDITIONFILE");
        if (renditionFileElement != null && renditionFileElement.size() > 0) {
        	List<RenditionFile> renditionFileList = new ArrayList<RenditionFile>();
        	ret.setRenditionFiles(renditionFileList);
        	for (Element renditionFile : renditionFileElement) {
        		RenditionFile rendFile = new RenditionFile();
        		String filePathVal = "";
        		String renditionType = "";
        		// The values are already decoded by the parser, so they are taken as they are.
        		filePathVal = renditionFile.getChild("FILEDATA").getAttributeValue("FILEPATH");
        		renditionType = renditionFile.getChild("FILEDATA").getAttributeValue("RENDITION_TYPE");
        		// When FILEPATH is absent the rendition keeps no file but is still added with its
        		// type.
        		if(filePathVal != null) {
        			try {
            			rendFile.setRenditionFile(new File(FilenameConflictUtils.verifyFilePathForDataTraversal(rootDir),
    							FilenameConflictUtils.validateFilenameForPathTraversal(filePathVal)));
        			} catch (BaseTeamsException be) {
        				throw new IOException("Given path is invalid. " + filePathVal + " has path traversal characters in it.");
        			}
        		}
        		// valueOf needs RENDITION_TYPE to name an enum constant exactly; a missing
        		// attribute throws.
        		rendFile.setRenditionType(RenditionFile.RenditionType.valueOf(renditionType));
        		renditionFileList.add(rendFile);
        	}
        }
        List properties = assetElement.getChildren("METADATA");
        if (properties != null)
		{

            UploadProperty uploadProperty;
            Element prop;
            // The update clause adds each property after the body builds it, so every METADATA
            // element becomes one UploadProperty in document order, with its raw text as the
            // value.
            for (Iterator iterator = properties.iterator(); iterator.hasNext(); ret.addProperty(uploadProperty))
			{
                prop = (Element) iterator.next();
                uploadProperty = new UploadProperty(prop.getAttributeValue("TABLE_NAME"), prop.getAttributeValue("COLUMN_NAME"),
                        prop.getText());
            }

        }
        ret.setCheckInId(assetElement.getAttributeValue("UOI_ID"));
        // if the property template id is defined
        if(assetElement.getAttributeValue("PROPERTY_TEMPLATE_ID") != null && assetElement.getAttributeValue("PROPERTY_TEMPLATE_ID").trim().length() > 0 && !assetElement.getAttributeValue("PROPERTY_TEMPLATE_ID").equalsIgnoreCase("null")) {
        	ret.setPropertyTemplateId(assetElement.getAttributeValue("PROPERTY_TEMPLATE_ID"));
        }
		
        log.debug("<<buildUploadFile()");
        return ret;
    }

    private UploadFile buildUploadFileFromFiledata(Element filedataElement, File rootDir) throws IOException
	{
        log.debug("::buildUploadFileFromFiledata()");
        // The parser has decoded the value already, so it is taken as it is.
        String filePathVal = filedataElement.getAttributeValue("FILEPATH");
        UploadFile ret = null;
        // A FILEDATA without FILEPATH yields null, and the MIMETYPE, FILEATTR and UUID attributes
        // are then not read.
        if(filePathVal != null) {
        	try {
        		// The validated name is resolved as a child of the checked root, so every returned
        		// file sits under rootDir as given to read.
        		ret = new UploadFile(new File(FilenameConflictUtils.verifyFilePathForDataTraversal(rootDir),
        				FilenameConflictUtils.validateFilenameForPathTraversal(filePathVal)));
        	} catch (BaseTeamsException be) {
        		throw new IOException("Given path is invalid. " + filePathVal + " has path traversal characters in it.");
        	}
        }
        if (ret != null)
		{
            ret.setMimeType(filedataElement.getAttributeValue("MIMETYPE"));
            ret.setFileAttribute(filedataElement.getAttributeValue("FILEATTR"));
            if (filedataElement.getAttributeValue("UUID") != null)
			{
                // Only parsed when present; a value not in UUID form throws
                // IllegalArgumentException.
                ret.setObjectId(UUID.fromString(filedataElement.getAttributeValue("UUID")));
            }
        }
        return ret;
    }

    private UploadJobInfo buildUploadJobInfo(Element infoElement)
	{
        log.debug(">>buildUploadJobInfo()");
        Element prop;
        String user = null;
        String msg = null;
        String type = null;
        // Matches on the NAME attribute, so order does not matter; a repeated name overwrites the
        // earlier value and unknown names are logged and ignored.
        for (Iterator props = infoElement.getChildren().iterator(); props.hasNext();)
		{
            prop = (Element) props.next();
            String name = prop.getAttributeValue("NAME");
            if ("EMAIL_USER".equals(name))
			{
                user = prop.getText();
                continue;
            }
            if ("EMAIL_MESSAGE".equals(name))
			{
                msg = prop.getText();
                continue;
            }
            if ("UPLOAD_TYPE".equals(name))
			{
                type = prop.getText();
            } else
			{
                log.warn((new StringBuilder()).append("Unexpected property: ").append(name).toString());
            }
        }

        log.debug("<<buildUploadJobInfo()");
        return new UploadJobInfo(user, msg, type);
    }

    /**
     * Gets the uploadJobInfo attribute
     *
     * @return the job info read from the manifest, or null if none was supplied
     */
    public UploadJobInfo getUploadJobInfo()
	{
        // Null before read has run or when the last manifest had no JOB_INFO.
        return _uploadJobInfo;
    }

    /**
     * Gets the uploadFiles attribute
     *
     * @return the files read from the manifest
     */
    public UploadFile[] getUploadFiles()
	{
        // Null before read has run; afterwards holds one entry per ASSETDATA element.
        return _uploadFiles;
    }

    /**
     * Gets the list of asset links read from the manifest
     */
    public List<Link> getLinks() {
        return links;
    }
    
    public void setLinks(List<Link> links) {
    	this.links = links;
    }
}
