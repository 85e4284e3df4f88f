package com.eldanex.common.utils;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.Preferences;

import de.schlichtherle.util.zip.ZipEntry;
import de.schlichtherle.util.zip.ZipFile;
import de.schlichtherle.util.zip.ZipOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.Deflater;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static helpers that build and unpack zip archives with the TrueZIP zip classes.
 */
public class ZipUtils
{
    private static final Log log = LogFactory.getLog(ZipUtils.class);
    
    // zip "stored" method
    public static final Integer STORAGE_METHOD__STORE = 0;
    
    // zip "deflated" method
    public static final Integer STORAGE_METHOD__COMPRESS = 8;
    
    /**
     * The level constants take the Deflater values: MINIMUM is 0, SPEED is 1, MAXIMUM is 9 and
     * DEFAULT is -1.
     */
    public static final Integer COMPRESSION_LEVEL__MAXIMUM = Deflater.BEST_COMPRESSION;
    
    public static final Integer COMPRESSION_LEVEL__MINIMUM = Deflater.NO_COMPRESSION;
    
    public static final Integer COMPRESSION_LEVEL__DEFAULT = Deflater.DEFAULT_COMPRESSION;
    
    public static final Integer COMPRESSION_LEVEL__SPEED = Deflater.BEST_SPEED;
    
    public ZipUtils()
    {
        super();
    }
    
    /**
     * This will zip up the contents of a directory, recursively, with all
     * files relative to the root directory specified.<br/>
     * <br/>
     * For example, let's say there are files in the source directory such as... <br/>
     *    c:\\temp\\source\\file1.doc <br/>
     *    c:\\temp\\source\\file2.doc <br/>
     *    c:\\temp\\source\\folder1\\file3.doc <br/>
     *    c:\\temp\\source\\folder1\\file4.doc <br/>
     *    
     * Then the zip archive will contain ... <br/>
     *   file1.doc <br/>
     *   file2.doc <br/>
     *   folder1/file3.doc <br/>
     *   folder1/file4.doc <br/>
     * <br/>
     * 
     * @param rootDirectory The base directory to add (recursively) to the source directory.
     * @param outputFile The zip file name to be created.
     * @param recursive True if you want to zip up all files and sub-folders in the source directory.
     *   False if you just want the files in the source directory and not any sub-folders. 
     * @param storageMethod Constant indicating whether to store or deflate files (compress them) in
     *   the zip. Set to <code>STORAGE_METHOD__COMPRESS</code> or <code>STORAGE_METHOD__STORE</code>
     * @param compressionLevel Set the compression level to be used in the creation of the zip file.
     *   One of the following; Deflater.DEFAULT_COMPRESSION, Deflater.NO_COMPRESSION, 
     *   Deflater.BEST_COMPRESSION, Deflater.BEST_SPEED.
     *   
     * @throws IOException
     */
    public static void zipDirectory(File rootDirectory, File outputFile, 
        boolean recursive, Integer storageMethod, Integer compressionLevel) throws IOException
    {
        log.trace(">>>ZipDirectory");
        
        if (log.isDebugEnabled())
        {
            log.debug("Zipping files in root directory [" 
                + rootDirectory.getAbsolutePath() + "] to output file ["
                    + outputFile.getAbsolutePath() + "].");
        }
        
        // The trailing separator is added before normalizing so that substringAfter strips it
        // along with the root. For example, root c:\temp\source becomes c:\temp\source\, and
        // c:\temp\source\folder1\file3.doc becomes folder1\file3.doc. Entry names keep the system
        // separator that normalize produces.
        String rootDirNormalStr = null;
        rootDirNormalStr = rootDirectory.getAbsolutePath();
        rootDirNormalStr = ensureTrailingPathSeparator(rootDirNormalStr);
        rootDirNormalStr = FilenameUtils.normalize(rootDirNormalStr);
        
        if (log.isDebugEnabled())
            log.debug("Normalized root directory [" + rootDirNormalStr + "].");
          
        String fileRelativeStr = null;
        String fileNormalStr = null;
        File file = null;
        
        List<String> relativeFileList = new ArrayList<String>();

        //
        // Loop through all files in the root directory, including sub-directories, and
        // create a list of relative file names as Java Strings. The approach is:
        // 
        // 1. If there is not a forward or backward slash at the end of the root
        //    directory String, then add one.
        // 2. Normalize the root directory String
        // 3. Normalize the file names as Strings as we read them in
        // 4. Use StringUtils to get the relative file name as the part of the
        //    normalized file name after the normalized root directory.
        //
        Collection fileCollection = FileUtils.listFiles(rootDirectory, null, recursive);

        for (Iterator iterator = fileCollection.iterator(); iterator.hasNext();) 
        {
            file = (File) iterator.next();
            
            fileNormalStr = file.getAbsolutePath();
            fileNormalStr = FilenameUtils.normalize(fileNormalStr);
            
            fileRelativeStr = StringUtils.substringAfter(
                fileNormalStr, rootDirNormalStr);
            
            relativeFileList.add(fileRelativeStr);
            
            if (log.isDebugEnabled())
            {
                log.debug("Found relative file [" + fileRelativeStr + "].");
            }
        }

        zipRelativeDirectory(rootDirectory, relativeFileList, outputFile,
            storageMethod, compressionLevel);
        
        log.trace("<<<ZipDirectory");
    }
    
    /**
     * Zips the given files into the output file. The relative files are passed in as a List of
     * Java <code>String</code> objects, each one being a path relative to the root directory of a
     * single file that will be zipped into the archive under that same relative name. No
     * validation or encoding is done on the relative paths. A file that is the output file
     * itself is skipped.
     * 
     * @param rootDirectory
     * @param relativeFileList
     * @param outputFile
     * @param storageMethod
     * @param compressionLevel
     * @throws IOException
     */
    public static void zipRelativeDirectory(File rootDirectory, 
        List<String> relativeFileList, File outputFile, 
            Integer storageMethod, Integer compressionLevel) throws IOException
    {
        log.trace(">>>ZipRelativeDirectory");
        
        if (log.isDebugEnabled())
        {
            log.debug("Zipping files in root directory [" 
                + rootDirectory.getAbsolutePath() + "] to output file ["
                    + outputFile.getAbsolutePath() + "].");
        }
        
        FileOutputStream destFileStream = null;
        ZipOutputStream zipStream = null;
        try
        {
            destFileStream = new FileOutputStream(outputFile);
            zipStream = new ZipOutputStream(destFileStream);
            String outputFileName =  outputFile.getName();
            
            // A null method means deflate. An unknown value only logs a warning and leaves the
            // stream's own default method in place.
            if(storageMethod !=null)
            {
        	if(storageMethod.equals(STORAGE_METHOD__STORE) || storageMethod.equals(STORAGE_METHOD__COMPRESS))
        	{
                    zipStream.setMethod(storageMethod);
        	}
        	else
                {
        	    log.warn("Invalid zip storage method");
                }
            }
            else
            {
        	zipStream.setMethod(STORAGE_METHOD__COMPRESS);
            }
            
            // Accepted levels are 0 to 9 or -1. For example, 5 is applied, while 10 or -2 only log
            // a warning. A null level leaves the stream's default level.
            if(compressionLevel !=null)
            {
        	if((compressionLevel.intValue() >= COMPRESSION_LEVEL__MINIMUM.intValue() && compressionLevel.intValue() <= COMPRESSION_LEVEL__MAXIMUM.intValue())||
        			compressionLevel.intValue() == COMPRESSION_LEVEL__DEFAULT.intValue())
        	{
        	    zipStream.setLevel(compressionLevel);
        	}
        	else
                {
        	    log.warn("Invalid compression level.");
                }
            }
            
            for (int i = 0; i< relativeFileList.size(); i++)
            {
                String relativeDir = relativeFileList.get(i);
    
                File absoluteFile = new File(rootDirectory, relativeDir);
                // Skips the archive being written when it lies under the root directory, so it is
                // not read into itself. The cheap name check runs first, and compareTo then
                // compares the two abstract pathnames.
                if (outputFileName.equals(absoluteFile.getName()) && 
                		outputFile.compareTo(absoluteFile) == 0) {
			log.warn("Skipping the file '"
				+ absoluteFile.getAbsolutePath()
				+ "' from adding to the zip as this file is same as output file..");
			continue;
		 }
                FileInputStream sourceFileStream = null;
                ZipEntry zipEntry = null;
                try {
                	sourceFileStream = new FileInputStream(absoluteFile);
                	
                	// The relative string becomes the entry name exactly as given.
                	zipEntry = new ZipEntry(relativeDir);
                	// A stored entry is written with its size and CRC known beforehand.
                	if (STORAGE_METHOD__STORE.equals(storageMethod))
                	{
                		zipEntry.setSize(absoluteFile.length());
                		zipEntry.setCompressedSize(absoluteFile.length());
                		zipEntry.setCrc(FileUtils.checksumCRC32(absoluteFile));
                	}
                        zipStream.putNextEntry(zipEntry);
                        
                         int bufferSize = Preferences.getIntPreference("COMMON", "SERVER", "FILE_COPY_CHUNK_SIZE", 1048576);
                         log.debug("In Export download using buffer size to copy: " + bufferSize);
                          //write the file to the zip stream
                        com.eldanex.common.io.FileUtils.writeFileToStream(zipStream, absoluteFile);
                        
                        sourceFileStream.close();
                        zipStream.closeEntry();
                        sourceFileStream.close();
                }
                finally
                {
                	// Close errors are logged rather than thrown, so they do not replace an
                	// exception raised by the copy.
                	try
                	{
                		if(sourceFileStream != null)
                			sourceFileStream.close();
                }
                	catch(IOException e)
		{
                		log.error("An error occured while closing the file input stream "+e);
                	}
                	try
                	{
                		if(zipStream != null)
                        zipStream.closeEntry();
                }
                	catch(IOException e)
                	{
                		log.error("An error occured while closing the zip output stream "+e);
                	}
            }
        }
            zipStream.close();
        }
        finally
        {
            // The zip stream is closed first so that the archive's central directory is written
            // before the file stream underneath it is closed.
            if (zipStream != null)
            {
    		IOUtils.closeQuietly(zipStream);
            }
            try
            {
            	if(destFileStream!=null)
            		destFileStream.close();
        }
            catch(IOException e)
            {
            	log.error("An error occured while closing the stream "+e);
        }
        }
        log.trace("<<<ZipRelativeDirectory");
    }
    
    /**
     * 
     * @param absoluteFileList
     * @param outputFile
     * @return boolean indicating if all the files in the input list were added to the output file.
     * @throws IOException
     */
    public static boolean addFilesToZip(List<File> absoluteFileList, File outputFile) throws IOException
    {
        // Set only after every file has been written. Any failure before that leaves the method
        // through an exception.
        boolean addedAll = false;
        //an existing output zip is moved to a temporary file and its entries are copied
        //into a new zip with the original name
        ZipOutputStream out = null;
        InputStream zin = null;
        File files[] = new File[absoluteFileList.size()];
        File tempFile = null;
        /* Start: time logging*/ 
        long startTime = System.currentTimeMillis(); 
        log.trace(">>>addFilesToZip");	
        if (log.isDebugEnabled())
        {
            log.debug("Zipping files ["+absoluteFileList.size()+ 
            	"] to output file [" + outputFile.getAbsolutePath()+ "].");
        }
        ZipFile file  = null;
        FileOutputStream fis = null;
        try
        {
	        	files = absoluteFileList.toArray(new File[0]);
			// here we are trying to create zip with the given name with all the entries copied
		        if(outputFile.exists()){

		            // The temporary file is placed in the output's own directory so that renameTo
		            // stays on one filesystem. createTempFile throws IllegalArgumentException when
		            // the output name is shorter than three characters.
		            tempFile= File.createTempFile(outputFile.getName(), null,outputFile.getParentFile());
		            
		            // delete it, otherwise we won't be able to rename it
		            tempFile.delete();
		            
		            // If the rename fails, the IOException is thrown before the output is
		            // reopened, so the existing archive is left under its original name.
		            boolean renameOk=outputFile.renameTo(tempFile);
		            if (!renameOk)
		            {
		                throw new IOException("could not rename the file "+outputFile.getAbsolutePath()+" to "+tempFile.getAbsolutePath());
		            }
		            fis = new FileOutputStream(outputFile);
		            out = new ZipOutputStream(fis);
		            file = new ZipFile(tempFile);
		            Enumeration entries = file.entries();
		            byte buf[];
		            while(entries.hasMoreElements()) {
		                //copy same entry from previous zip to temporary zip
		              ZipEntry entry;
			        entry = (ZipEntry)entries.nextElement();
			        //check the compression level
			        CompressType(out);
				buf = new byte[1024];
				String name = entry.getName();
				boolean notInFiles = true;
				// An existing entry is dropped when an input file has the same name, so the new
				// file replaces it. Only base names are compared: an old entry "dir/a.txt" is kept
				// even when a.txt is added.
				for (File f : files) {
				    if (f.getName().equals(name)) {
				        notInFiles = false;
				        break;
					}
				    }
				if (notInFiles) {
				    // Only the name carries over from the old entry. Its data is recompressed with
				    // the level that CompressType set.
				    out.putNextEntry(new ZipEntry(name));
				    zin = file.getInputStream(entry);
				    int len;
				    while ((len = zin.read(buf)) > 0) {
					out.write(buf, 0, len);
				    }
				    // Complete the entry
				    out.closeEntry();
				}
				if (zin != null) {
				    zin.close();
				}
				}
		            // The old archive is closed once all of its kept entries are copied, before
		            // the new files are added.
		            file.close();
		        }
		        else{
		           out = new ZipOutputStream(new FileOutputStream(outputFile));
		           CompressType(out);
		        }
            // The chunk size comes from the FILE_COPY_CHUNK_SIZE preference and defaults to
            // 1048576 bytes (1 MiB).
            int bufferSize = Preferences.getIntPreference("COMMON", "SERVER", "FILE_COPY_CHUNK_SIZE", 1048576);
            log.trace("In Export download using buffer size to copy: " + bufferSize);
            for (int i = 0; i < files.length; i++)
            {
        		 if (outputFile.getName().equals(files[i].getName()) && 
                			 outputFile.compareTo(files[i]) == 0) {
        			log.warn("Skipping the file '"
        						+ files[i].getAbsolutePath()
        						+ "' from adding to the zip as this file is same as output file..");
        			continue;
        		 }
		        long fileStartTime = System.currentTimeMillis();
		        FileInputStream sourceFileStream = null;
		        try
		    	{
	        		sourceFileStream = new FileInputStream(files[i]);
	        		// Entries are named by base name only, so inputs from different directories
	        		// with the same base name get the same entry name.
	        		out.putNextEntry(new ZipEntry(files[i].getName()));
	        		com.eldanex.common.io.FileUtils.copy(sourceFileStream, out, bufferSize);
	        		// Close the source file
	        		sourceFileStream.close();
		    	}
		        finally
		     	{
		     		try
		    		{
		     			if (sourceFileStream != null)
		     				sourceFileStream.close();
		    		}
		     		catch (IOException e)
		    		{
		     			log.error("An error occured while closing the stream "+e);
		    		}
		        }
		       if (log.isDebugEnabled())
                    {
                       	long fileEndTime = System.currentTimeMillis();
                        // Milliseconds divided by 1000, so for example 1500 ms is logged as 1.5
                        // seconds.
                        float seconds = (fileEndTime - fileStartTime)/1000F;
                        log.debug("Zipped relative file [" + files[i].getAbsolutePath()+ "]... in "+ Float.toString(seconds)+" seconds.");
                    }
		       out.closeEntry();
	        }
            out.close();
            addedAll = true;
            
    	}
        finally
        {
    	// The output is closed before the temporary copy is handled. Once the streams are closed, the
    	// temporary file is deleted when every file was added, otherwise it is moved back.
    	if (out != null)
    		IOUtils.closeQuietly(out, null);
    	
    	if (file != null)
    	{
    	    try
            {
                file.close();
            }
    	    catch (IOException e)
            {
                 log.error("Error occured while closing file "+e);
            }
    	}
    	
    	if (fis != null)
    		IOUtils.closeQuietly(fis, null);
    	
    	if (tempFile != null)
    	{
    		if (addedAll)
    			tempFile.delete();
    		else if (tempFile.exists())
    		{
    			outputFile.delete();
    			tempFile.renameTo(outputFile);
    		}
    	}
        }
        
        log.trace("<<<addFilesToZip");
        
        if (log.isDebugEnabled())
            {
		   long endTime = System.currentTimeMillis();
		   float seconds = (endTime - startTime)/1000F;
		   log.debug("Total Time Taken to create Zip file : "+ Float.toString(seconds)+" seconds.");
            }
        return addedAll;
    }
    
    /**
     * Un-archive this ZIP file into the directory given. Entry names are
     * checked for path traversal before any file is written.
     * 
     * @param rootDirectory The root directory that will house all of the
     *   zip archive's file contents.
     * @param inputFile The ZIP archive file with the contents that will be
     *   un-archived.
     * @param overwrite You must indicate whether or not to overwrite existing
     *   files with files with the same name. Set to true or false.
     * @throws IOException
     */
    public static void unzipRelativeDirectory(File rootDirectory, File inputFile, boolean overwrite) throws IOException
    {
    	log.trace(">>>UnzipRelativeDirectory");
    
    	if (log.isDebugEnabled())
    	{
    		log.debug("UnZipping files to root directory [" + rootDirectory.getAbsolutePath() + "] from input file [" + inputFile.getAbsolutePath() + "].");
    	}
	
    	ZipEntry entry;
    	ZipFile zipFile;
    	zipFile = new ZipFile(inputFile);
	
    	InputStream sourceZipStream = null;
    	try
    	{
    	Enumeration enumeration = zipFile.entries();
	
    	while (enumeration.hasMoreElements()) 
    	{
    		entry = (ZipEntry)enumeration.nextElement();
    		sourceZipStream = zipFile.getInputStream(entry);
		
    		String relativeDir = entry.getName();
		
    		File absoluteFile = null;
    		try {

			/* Has to verify both root Dir and relative directory for path traversal */
    			absoluteFile = new File(FilenameConflictUtils.verifyFilePathForDataTraversal(rootDirectory),
    					FilenameConflictUtils.validateFilenameForPathTraversal(relativeDir));
    		} catch (BaseTeamsException e) {
    			throw new IOException("Given path is invalid. " + rootDirectory + relativeDir+" has path traversal characters in it.");
    		}
    		if (entry.isDirectory())
    		{
    			FileUtils.forceMkdir(absoluteFile);
    			sourceZipStream.close();
    			continue;
    		}
    		// With overwrite set, an existing file is deleted first, and a failed delete skips
    		// that entry. Without overwrite, an existing file is skipped with a warning. Only new
    		// files need their parent directories created.
    		if (absoluteFile.exists())
    		{
    			if (overwrite == true)
    			{
    				boolean deleteWorked = absoluteFile.delete();
    				
    				if (deleteWorked == false)
    				{
    					log.warn("Could not delete file [" + absoluteFile.getAbsolutePath() + "]. Skipping archive unpack of this file.");
    					sourceZipStream.close();
    					continue;
    				}
    			}
    			else
    			{
	    			log.warn("File [" + absoluteFile.getAbsolutePath() + "] already exists. Skipping archive unpack of this file.");
	    			sourceZipStream.close();
	    			continue;
    			}
    		}
    		else
    		{
	    		// Make sub-directories as necessary
	    		String absoluteFileName = absoluteFile.getAbsolutePath();
	    		// getFullPath returns the directory part, including its trailing separator.
	    		// forceMkdir creates any missing parents and does nothing when the directory
	    		// already exists.
	    		String absolutePath = FilenameUtils.getFullPath(absoluteFileName);
			if (log.isDebugEnabled())
    		    {
    		    	log.debug("Check if we need to make sub directories for path ["+absolutePath+"].");
    		    }
	    		File absolutePathFile = new File(absolutePath);
	    		FileUtils.forceMkdir(absolutePathFile);
    		}
    		
    		com.eldanex.common.io.FileUtils.storeFileFromStream(sourceZipStream, absoluteFile, true);
    		sourceZipStream.close();
		
    		if (log.isDebugEnabled())
    		{
    			log.debug("UnZipped relative file [" + relativeDir + "].");
    		}
    	}
    	}
    	finally
    	{
    		IOUtils.closeQuietly(sourceZipStream);
		zipFile.close();
    	}
    			
		log.trace("<<<UnzipRelativeDirectory");
    }
    
    /**
     * Appends the platform file separator to the given directory path unless
     * it already ends with a forward or backward slash.
     * 
     * @param dir
     * @return the directory path ending with a separator
     */
    private static String ensureTrailingPathSeparator(String dir)
    {
        String newDirStr = null;
        
        // Either slash style counts as a trailing separator. Otherwise the platform separator is
        // appended, so for example "/data/in" becomes "/data/in/".
        if ( (!dir.endsWith("\\")) && (!dir.endsWith("/")) )
        {
            newDirStr = dir + File.separator;
        }
        else
        {
            newDirStr = dir;
        }
        
        return newDirStr;
    }	
	/**
	 * Always uses deflate. The level comes from the DEFAULT_DOWNLOAD_COMPRESS_LEVEL preference,
	 * defaults to -1 (Deflater.DEFAULT_COMPRESSION) and is passed on without a range check.
	 */
	private static void CompressType(ZipOutputStream out)
	{
		//set the compression level
		out.setMethod(STORAGE_METHOD__COMPRESS);
		int compressLevel = Preferences.getIntPreference("COMMON", "SERVER", "DEFAULT_DOWNLOAD_COMPRESS_LEVEL", Deflater.DEFAULT_COMPRESSION);
		out.setLevel(compressLevel);
		if (log.isDebugEnabled())
			log.debug("Setting compressLevel : DEFAULT_DOWNLOAD_COMPRESS_LEVEL red as "+compressLevel+"...");
	}
    /**
     * This un-archives this ZIP file given a the location and name of
     * the file to be un-archived.
     * 
     * @param zipFilePath The absolute or relative path with file name of
     *   the zip file to un-archived.
     * @param destDir The destination directory where the output files will
     *   be un-archived.
     * @throws IOException
     * @throws BaseTeamsException
     */
	 public static void unzip(String zipFilePath, String destDir) throws IOException, BaseTeamsException
	 {
		 log.trace(">>unzip()");
	        ZipFile zipFile= new ZipFile(zipFilePath);
	        ZipEntry entry;
	        InputStream sourceZipStream = null;
	        try
	        {
	        Enumeration enumeration = zipFile.entries();
	        while(enumeration.hasMoreElements()) 
	        {
	        	entry = (ZipEntry)enumeration.nextElement();
	        	sourceZipStream = zipFile.getInputStream(entry);
	        	
	        	String fileName = entry.getName();
	        	
	        	// Each entry's parent directories are created before the entry is written.
	        	// Directory entries become directories. Existing files are not checked here, and a
	        	// BaseTeamsException from the path checks reaches the caller unchanged.
	        	File newFile = new File(FilenameConflictUtils.verifyFilePathForDataTraversal(destDir),
	        			FilenameConflictUtils.validateFilenameForPathTraversal(fileName));
	        	(new File(newFile.getParent())).mkdirs(); 

	        	if(entry.isDirectory())
	        	{
	        		(new File(newFile.getAbsolutePath())).mkdir();
	        	}
	        	else
	        	{
	        	  com.eldanex.common.io.FileUtils.storeFileFromStream(sourceZipStream, newFile, true);
	        	}
	        	 sourceZipStream.close();
	        }
	        }
	        finally
	        {
	        IOUtils.closeQuietly(sourceZipStream);
	        zipFile.close();
	        }
	        log.trace("<<unzip()");
	        }

}
