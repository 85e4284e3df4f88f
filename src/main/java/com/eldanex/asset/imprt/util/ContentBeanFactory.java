package com.eldanex.asset.imprt.util;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom2.JDOMException;

/**
 * Turns a parsed upload manifest into a ContentBean of masters, their proxies, sub-files and
 * renditions, plus the manifest's links.
 */
public class ContentBeanFactory
{
    private static final Log log  = LogFactory.getLog(ContentBeanFactory.class);
    /**
     * Static, so key numbers keep increasing across calls and across factory instances for the
     * life of the class.
     */
    private static long      _contentCount = 0;


    /**
     * Attempts to generate a <code>ContentBean</code> for use
     * in saving the data onto the application.  The given parameters
     * should be the root directory and the manifest file from which the 
     * method can determine the appropriate relationships between master 
     * assets, proxys, links etc.
     * 
     * @param workingDir the directory to where all of the asset files are found
     * @param xml the file xml manifest file which is used to generate the 
     *            manifest reader
     * @return the constructed <code>ContentBean</code> or null if no content found
     * @throws JDOMException if there are problems reading the manifest
     * @throws IOException if the file cannot be found or accessed
     */
    public ContentBean buildContentBeanFromXml(File workingDir, File xml) throws JDOMException, IOException
    {
        log.debug(">>buildContentBeanFromXml()");

        ContentBean       ret  = null;
        UploadManifestReader reader = new UploadManifestReader();
        // read the upload manifest
        reader.read(xml, workingDir);
        log.debug("XML parse complete.");

        UploadFile[] files = reader.getUploadFiles();
        List<Link>  links = reader.getLinks();

        // A missing or empty file list gives null, not an empty bean, and the links are dropped.
        if (files == null || files.length == 0) {
        	log.warn("No files found in manifest.");
        }
        else
        {
            ret = buildContentBean(workingDir, files, links);
        }
        log.debug("<<buildContentBeanFromXml()");
        return ret;    
    }
    
    /**
     * Returns a <code>ContentBean</code> constructed from the 
     * given array of files and the list of relationships.
     * 
     * @param workingDir the directory to where all of the asset files are found
     * @param files an array of files to turn into <code>ContentBean</code>'s
     * @param links a list of links that correlate to the files that 
     *              physically have an association
     * @return the constructed <code>ContentBean</code>
     */
    private ContentBean buildContentBean(File workingDir, UploadFile[] files, List<Link> links)
    {
    	log.debug(">>buildContentBean()");

    	ContentBean       ret = new ContentBean();
    	for (int i = 0; i < files.length; i++)
    	{
    		MasterBean mb = new MasterBean();
    		mb.setFolderPath(files[i].getFolderPath());
    		// The key takes the counter before it is incremented, so this master's own objects
    		// carry the next value. With the counter at 0: "master0", then "proxy1", "subFile1-1",
    		// "renditionFile1-1".
    		ret.getMasters().put("master" + _contentCount++, mb);
    		// get the objectId from the upload manifest
    		if(files[i].getObjectId() != null)
    			mb.setObjectID(files[i].getObjectId());

    		// grab the check-in id
    		if (files[i].getCheckInId() != null && files[i].getCheckInId().length() > 0 && !files[i].getCheckInId().equalsIgnoreCase("null"))
    		{
    			mb.setCheckInId(files[i].getCheckInId());
    		}
    		// check for property templates
    		if (files[i].getPropertyTemplateId() != null)
    		{
    			mb.setPropertyTemplateId(files[i].getPropertyTemplateId());
    		}

    		// build the file for the ObjectBean
    		if (files[i].getFile() != null)
    			mb.setFile(buildObjectFile( workingDir, files[i]));
    		else 
    			mb.setFile(null);

    		if (files[i].getImagePreviewFile() != null)
    		{
    			log.debug("Adding image preview");
    			ObjectBean ob = new ObjectBean();
    			ob.setPreview(true);
    			ob.setFile(buildObjectFile(workingDir, files[i].getImagePreviewFile()));
    			// At most one preview per master, stored under "proxyN".
    			mb.getObjects().put("proxy" + _contentCount, ob);
    		}

    		// build the subfiles associated with this upload
    		List<UploadFile> uploadFiles = files[i].getSubFiles();
    		if (uploadFiles != null)
    		{
    			// Sub-file numbering restarts at 1 for each master, e.g. "subFile1-3",
    			// "subFile2-3".
    			int subFileCount = 1;
    			// getSubFiles returns a raw List; every element must be an UploadFile or this loop
    			// throws ClassCastException.
    			for(UploadFile uploadFile : uploadFiles) 
    			{
    				ObjectBean ob = new ObjectBean();
    				ob.setFile(buildObjectFile(workingDir, uploadFile));

    				StringBuilder sb = new StringBuilder();
    				sb.append("subFile").append(subFileCount++).append("-").append(_contentCount);
    				if (log.isDebugEnabled())
    					log.debug("Adding sub file :" + sb.toString());

    				mb.getObjects().put(sb.toString(), ob);


    			}
    		}

    		List<RenditionFile> renditionFiles  = files[i].getRenditionFiles();
    		if(renditionFiles != null && renditionFiles.size() > 0)
    		{
    			int renditionFileCount = 1;
    			for(RenditionFile file:renditionFiles )
    			{
    				RenditionBean rb = new RenditionBean();
    				// no mime type is set for renditions
    				rb.setFile(new ObjectFile(file.getRenditionFile().getAbsolutePath(),
    										  null,
    										  file.getRenditionFile().getName(),
    										  file.getRenditionFile().getParent() + File.separator));

    				rb.setRenditionType(file.getRenditionType());
    				StringBuilder sb = new StringBuilder();
    				sb.append("renditionFile").append(renditionFileCount++).append("-").append(_contentCount);
    				mb.getObjects().put(sb.toString(), rb);

    			}
    		}



    		// build up the doubled apple resource for the master
    		if (files[i].getAppleDoubleFile() != null)
    		{
    			log.debug("Adding appledouble file");
    			mb.setResourceFile(buildObjectFile(workingDir, files[i].getAppleDoubleFile()));
    		}
    	}

    	// store all of the relationships around the content
    	ret.setLinks(links);

    	log.debug("<<buildContentBean()");
    	return ret;
    }

    /**
     * Builds an <code>ObjectFile</code> from a misc. 
     * collection of attributes coming from an UploadFile
     */
    private ObjectFile buildObjectFile(File workingDir, UploadFile file)
    {
        if (log.isDebugEnabled())
        {
            log.debug("::buildObjectFile()");
            log.debug("Building object file for file " + file.paramString());
        }
        String mime = file.getMimeType();
        
        if(mime == null || mime.length() == 0){
        	mime = FileAttributeMapper.getMimeTypeForFileAttribute(file.getFileAttribute());
        }
        
        return new ObjectFile(file.getFile().getAbsolutePath(),
                              mime,
                              file.getFile().getName(),
                              file.getFile().getParent() + File.separator);
    }
}
