/*
 * Stages the XML pieces of an import in a work directory. Entity declarations go to files.decl and
 * ASSET records go to assets.ref, while linksc.ref, links.ref and project.ref are only created
 * empty here. The constructor creates any of the five files that are missing. update then locks
 * files.decl and assets.ref and checks that each master and object file exists. It skips assets
 * with missing files, collecting their names, and writes one declaration per file plus one ASSET
 * element per master. update succeeds only while both files are still empty, so a metadata-only
 * record appended to assets.ref first makes it fail.
 */
package com.eldanex.asset.imprt.staging;

import com.eldanex.asset.imprt.util.ContentBean;
import com.eldanex.asset.imprt.util.MasterBean;
import com.eldanex.asset.imprt.util.ObjectBean;
import com.eldanex.asset.imprt.util.ObjectFile;
import com.eldanex.asset.imprt.util.RenditionBean;
import com.eldanex.asset.imprt.util.XmlEncoder;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.internal.FilenameSanitizer;
import com.eldanex.common.utils.FilenameConflictUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.imprt.parser.UniformResourceIdentifierEscapeSequence;

/**
 * This class contains all methods that access key local files, including file
 * APIs and API wrappers, plus XML. Everything that accesses disk storage should
 * go through this class.
 */
public class ImportXMLContentHandle {
    /* If user selects Autodetect */
    public final static String AUTODETECT_LABEL = "Autodetect";

    private final static Log log = LogFactory
            .getLog(ImportXMLContentHandle.class);

    /*
     * The names of the files used in XML import.
     */
    private final static String declaration_filename = "files.decl";
    /**
     * All five names are resolved against the checked work path in the constructor, but only
     * files.decl and assets.ref are ever written by this class.
     */
    private final static String reference_filename = "assets.ref";
    private final static String linkcollection_filename = "linksc.ref";
    private final static String links_filename = "links.ref";
    private final static String project_filename = "project.ref";

    private String userId;
    private String jobId;
    /**
     * Only the first character of this value replaces the local separator in written paths, so it
     * must be non-empty.
     */
    private String serverDelimiter;

    private boolean wroteSet = false;

    /* The files that are used in the XML import process. */
    private File declaration_file;
    private File reference_file;
    private File linkcollection_file;
    private File links_file;
    private File project_file;

    /** Path we have been requested to use */
    private File workPath;

    /* The only constructor. */
    public ImportXMLContentHandle(File workPath, String userId_, String jobId_,
            String serverDelimiter_) {

        // The field keeps the path as passed in; updateAssetsFile compares absolute file paths
        // against this field to find relative paths.
        this.workPath = workPath;
        userId = userId_;
        jobId = jobId_;

        serverDelimiter = serverDelimiter_;

        // Protect ourselves
        try {
            // The checked path is assigned to the parameter only, so it shapes the five file paths
            // below while the field set above keeps the unchecked value.
            workPath = FilenameConflictUtils
                    .verifyFilePathForDataTraversal(workPath);
        } catch (com.eldanex.common.exception.BaseTeamsException e) {
            log.error("ContentHandle constructor: caught BaseTeamsException!"
                    + e.getDebugMessage());
            // Returning here leaves all five File fields null.
            return;
        }

        declaration_file = new File(workPath + File.separator
                + declaration_filename);
        reference_file = new File(workPath + File.separator
                + reference_filename);
        linkcollection_file = new File(workPath + File.separator
                + linkcollection_filename);
        links_file = new File(workPath + File.separator + links_filename);
        project_file = new File(workPath + File.separator + project_filename);

        try {
            // Each file is created empty only when absent, and an existing file keeps its content.
            // Running again in a directory whose assets.ref already holds data therefore makes
            // update reject it.
            if (!declaration_file.exists()) {
                PrintWriter create = new PrintWriter(new FileOutputStream(
                        declaration_file));
                create.close();
            }
            if (!reference_file.exists()) {
                PrintWriter create = new PrintWriter(new FileOutputStream(
                        reference_file));
                create.close();
            }
            if (!linkcollection_file.exists()) {
                PrintWriter create = new PrintWriter(new FileOutputStream(
                        linkcollection_file));
                create.close();
            }
            if (!links_file.exists()) {
                PrintWriter create = new PrintWriter(new FileOutputStream(
                        links_file));
                create.close();
            }
            if (!project_file.exists()) {
                PrintWriter create = new PrintWriter(new FileOutputStream(
                        project_file));
                create.close();
            }
        } catch (IOException e) {
            // The failure is logged but not rethrown, so construction completes even if some files
            // were not created.
            log.error("ContentHandle constructor: caught IOException!");
            e.printStackTrace();
        }
    }

    /* TRUE if we've got anything worth looking at */
    public boolean doContentFilesExist() {
        // File.length is also 0 when the file does not exist. Declarations are only written for
        // masters that have a file, so true means at least one entity was declared.
        if (declaration_file.length() == 0L) {
            return false;
        } else {
            return true;
        }
    }

    /* Write a <CONTENT/> structure to the assets.ref file */
    public void serializeMetadataOnlyRecord() {
        RandomAccessFile assets = null;
        try {
            assets = new RandomAccessFile(reference_file, "rw");
            // Seeking to the current length appends, so each call adds another record after any
            // already present.
            assets.seek(reference_file.length());

            assets.write("<ASSET>\n".getBytes("UTF-8"));
            // &metadata; is an entity reference, not inline metadata, and the empty CONTENT
            // element marks an asset with no files.
            assets.write("  <METADATA>&metadata;</METADATA>\n"
                    .getBytes("UTF-8"));
            assets.write("  <CONTENT/>\n".getBytes("UTF-8"));
            assets.write("</ASSET>\n".getBytes("UTF-8"));
            assets.close();
        } catch (IOException e) {
            log
                    .error("ContentHandle.serializeMetadataOnlyRecord(): java.io.Exception caught in ContentHandle::serializeMetadataOnlyRecord");
            // The IOException is rethrown unchecked, so callers see no checked exception; the
            // finally block still closes the file.
            throw new RuntimeException("Unable to write the metadata-only record", e);
        } finally {
            if (assets != null) {
                try {
                    assets.close();
                } catch (IOException e) {
                    log.error("Unable to close the stream : " + e.getMessage());
                }
            }
        }

    }

    /**
     * Returns the bare names of master or object files that were missing, as collected by
     * verifyFile.
     */
    public Vector update(ContentBean contentBean)
            throws com.eldanex.common.exception.BaseTeamsException {
        return updateXMLfile(contentBean);
    }

    /**
     * Does nothing, since every method opens and closes its own files and nothing is held between
     * calls.
     */
    public void cleanup() {
    }

    /*
     * use this method to sanitize all filenames
     */
    private String getSanitizedFilename(final String _filename) {

        String xsanitizedName = _filename;

        log.debug("ContentHandle::getSanitizedFilename(): about to sanitize ["
                + xsanitizedName + "]");

        // Callers pass only the name part; the directory part is joined on afterwards, unchanged.
        xsanitizedName = FilenameSanitizer.getInstance().sanitize(
                xsanitizedName);
        return xsanitizedName;
    }

    /*
     * Incorporate information from content analysis into the declaration
     * (files.decl) and references (assets.ref) files. These files, when
     * finished, will be included into the final-format XML file.
     */
    private Vector updateXMLfile(ContentBean contentBean)
            throws BaseTeamsException {
        // Collects bare file names: an asset with any missing file is skipped, and its missing
        // names land here.
        Vector badFiles = new Vector();

        RandomAccessFile declar = null;
        RandomAccessFile assets = null;
        boolean startedWriting = false;

        try {

            // open 2 files from our instance
            declar = new RandomAccessFile(declaration_file, "rw");
            // Opening in rw mode creates the file if it does not exist yet.
            assets = new RandomAccessFile(reference_file, "rw");

            // try to lock them
            FileLock dLock = declar.getChannel().tryLock();
            // tryLock returns null when another program holds a lock on the file. Both locks are
            // required before anything is written.
            FileLock aLock = assets.getChannel().tryLock();

            // Make sure these file are unoccupied and fresh
            if (dLock == null || aLock == null) {
                // This exception is not an IOException, so the catch below truncates nothing.
                // Closing the files in finally releases whichever lock was obtained.
                throw new com.eldanex.common.exception.BaseTeamsException(
                        "message.error.concurrent-operation-exception",
                        "The content can't be accessed as files are locked by another thread..");

            }
            // The files have to be empty, otherwise, different process has
            // been writing to them

            if (declaration_file.length() > 0
                    || reference_file.length() > 0) {
                // Because both files must be empty, update can write a given work directory only
                // once. A second call, or a metadata-only record appended earlier, ends here.
                throw new com.eldanex.common.exception.BaseTeamsException(
                        "message.error.concurrent-operation-exception",
                        "The required content is already generated by another thread..");

            }

            // Both lengths are 0 at this point, so these seeks position at the start of each file.
            declar.seek(declaration_file.length());
            assets.seek(reference_file.length());

            // write content to file
            startedWriting = true;
            // The flag is raised just before the first write, so that a failure during writing
            // lets the catch empty both files.
            updateAssetsFile(contentBean, badFiles, assets, declar);

            // release locks
            dLock.release();
            // Locks are released explicitly only on success; on an exception they are dropped when
            // finally closes the files.
            aLock.release();

        } catch (IOException e) {
            // An IOException, including the "not in working area" one from updateAssetsFile, is
            // logged and rethrown. If writing had begun, both files are emptied again while the
            // locks are still held, so a later call can start afresh.
            log
                    .error("ContentHandle.updateXMLfile(): caught IOException :"
                            + ExceptionUtils.getFullStackTrace(e));
            if (startedWriting) {
                try {
                    declar.setLength(0);
                    assets.setLength(0);
                } catch (IOException ex) {
                    log.error("Unable to empty the content files : " + ex.getMessage());
                }
            }
            // Missing files never reach this path. Only IOExceptions, such as a file outside the
            // work path, abort the whole bean.
            throw new com.eldanex.common.exception.BaseTeamsException(
                    com.eldanex.common.exception.ErrorCode.IMPORT.ERROR_CREATING_XML_CONTENT_INFO_SET,
                    "The content could not be written: " + e.getMessage(), e);
        } finally {
            try {
                if (declar != null)
                    declar.close();
                if (assets != null)
                    assets.close();
            } catch (IOException e) {
                log.warn("Resources can't be released..");
            }
        }

        // An empty vector means every master and object file was found.
        return badFiles;
    }

    /*
     * Verify content/file / properties existence and path and sanitizing
     * filename
     *
     */
    private boolean verifyFile(ObjectFile objectFile, Vector badFiles) {
        boolean result = true;
        File f;

        boolean debug = log.isDebugEnabled();
        // getFilePathOnly is joined to the sanitized name with no separator added, so it must
        // already end with one, e.g. /work/job1/in/ plus a.jpg.
        String xsanitizedNameOnly = getSanitizedFilename(objectFile
                .getFileNameOnly().toString());

        if (debug)
            log
                    .debug("ContentHandle.updateAssetsFile(): Sanitized master name only = "
                            + xsanitizedNameOnly);

        String xsanitizedName = objectFile.getFilePathOnly()
                + xsanitizedNameOnly;

        if (debug)
            log
                    .debug("ContentHandle.updateAssetsFile(): Final master = "
                            + xsanitizedName);

        // Protect ourselves
        try {
            // A path rejected by the traversal check returns false without adding to badFiles, so
            // the asset is skipped but its name is not reported.
            xsanitizedName = FilenameConflictUtils
                    .verifyFilePathForDataTraversal(xsanitizedName);
        } catch (com.eldanex.common.exception.BaseTeamsException e) {
            log
                    .error("ContentHandle.verifyFile(): caught BaseTeamsException"
                            + e.getDebugMessage());
            e.printStackTrace();
            return false;

        }

        f = new File(xsanitizedName);

        if (debug)
            log.debug("ContentHandle.updateAssetsFile(): checking on file: "
                    + xsanitizedName);

        // Only the bare name is reported, e.g. /work/job1/in/a.jpg gives a.jpg.
        if (!f.exists()) {
            log.debug("updateXMLFile: file doesn't exist, adding to vector");
            String fileOnly = getFilenameOnly(xsanitizedName);
            badFiles.addElement(fileOnly);
            result = false;
        }

        return result;
    }

    private void updateAssetsFile(ContentBean contentBean, Vector badFiles,
            RandomAccessFile assets, RandomAccessFile declar)
            throws IOException {

        boolean debug = log.isDebugEnabled();

        // for each master in the hashtable
        for (Enumeration masters = contentBean.getMasters().keys(); masters
                .hasMoreElements();) {
            String masterKey = (String) masters.nextElement();
            MasterBean masterBean = contentBean.getMasters().get(
                    masterKey);
            // When any file of this master is missing or rejected, nothing at all is written for
            // it: no ASSET element and no entity declarations.
            boolean foundBadFile = verifyMasterBean(badFiles, masterBean);

            if (foundBadFile) {
                log
                        .debug("ContentHandle.updateAssetsFile(): found bad file, skipping this asset");
                continue;
            }

            // The start tag stays open so that the optional UOI_ID and PROPERTY_TEMPLATE_ID
            // attributes can be added before it is closed.
            assets.write("<ASSET".getBytes("UTF-8"));

            // adding UOI_ID in here, as well as PROPERTY TEMPLATE ID
            if (masterBean != null && masterBean.getCheckInId() != null) {
                assets.write(" UOI_ID=\"".getBytes("UTF-8"));
                assets.write(masterBean.getCheckInId().getBytes(
                        "UTF-8"));
                assets.write("\"".getBytes("UTF-8"));
            }

            if (masterBean != null && masterBean.getPropertyTemplateId() != null) {
                assets
                        .write(" PROPERTY_TEMPLATE_ID=\""
                                .getBytes("UTF-8"));
                assets
                        .write(masterBean.getPropertyTemplateId().getBytes(
                                "UTF-8"));
                assets.write("\"".getBytes("UTF-8"));
            }

            assets.write(">\n".getBytes("UTF-8"));

            assets.write("  <METADATA>&metadata;</METADATA>\n"
                    .getBytes("UTF-8"));
            assets.write("  <CONTENT>\n".getBytes("UTF-8"));

            // A master without its own file gets an empty CONTENT element. Its objects are neither
            // declared nor written, though verifyMasterBean still checked them.
            if (masterBean.getFile() != null) {

                // add master file to declaration file
                String mimeType = masterBean.getFile().getMimeType();

                if (mimeType != null) {
                    // Slashes are replaced because the value becomes an NDATA notation name, where
                    // '/' is not allowed. For example, image/jpeg becomes image_jpeg, and a
                    // missing type becomes unspecified.
                    mimeType = mimeType.replace('/', '_');
                } else {
                    mimeType = "unspecified";
                }

                // sanitize here
                String masterFile = masterBean.getFile().getFilePathOnly()
                        + getSanitizedFilename(masterBean.getFile()
                                .getFileNameOnly());

                // short circuit if I am not in my local working path
                if (!masterFile.startsWith(workPath.getAbsolutePath())) {
                    // This IOException unwinds to updateXMLfile, which empties both files and
                    // fails the whole bean. A missing file, by contrast, only skips one asset.
                    throw new IOException(
                            "Content not found in working area. File path " +
                            masterFile +
                            " does not contain the working path " +
                            workPath.getAbsolutePath());
                }

                // Drops the work path and the separator after it: with work path /work/job1,
                // /work/job1/in/a.jpg becomes in/a.jpg.
                masterFile = masterFile.substring(workPath.getAbsolutePath()
                        .length() + 1);

                if (debug) {
                    log.debug("ContentHandle.updateAssetsFile(): " +
                            "swapping our delimiter with server's: " + serverDelimiter);
                }
                // Only first characters are swapped, so with server delimiter \ the example
                // becomes in\a.jpg.
                masterFile = masterFile.replace(File.separator.charAt(0),
                        serverDelimiter.charAt(0));

                if (debug) {
                    log.debug("Relative master file is " + masterFile);
                }

                /*
                 * lastIndexOf returns -1 when no server delimiters are found;
                 * after the shift the index is 0 in that scenario
                 */
                int fileNameIndex = masterFile.lastIndexOf(serverDelimiter);
                fileNameIndex++;// shift to get the index of charAt

                // With in\a.jpg and delimiter \, lastIndexOf gives 2 and the shifted index is 3,
                // so pathOnly is in\ and fno is a.jpg. A file at the work path root gives an empty
                // pathOnly.
                String pathOnly = masterFile.substring(0, fileNameIndex);

                String fno = masterFile.substring(fileNameIndex, masterFile
                        .length());

                if (debug)
                    log
                            .debug("ContentHandle.updateAssetsFile(): fno is ["
                                    + fno + "]");

                // The escaped path and name form the SYSTEM identifier of an entity named file
                // plus the master key. The MASTER element written below refers to the same name in
                // its FILE attribute.
                String newfno = UniformResourceIdentifierEscapeSequence
                        .encode(fno);

                if (debug)
                    log.debug("ContentHandle.updateAssetsFile(): newfno is ["
                            + newfno + "]");

                // Unique entity for each file: file-001
                XmlEncoder xmlEncoder = new XmlEncoder();

                /*
                 * adding sanitized name to declaration file as file64 SYSTEM "xxxxx"
                 * NDATA zzzzz>
                 */

                declar.write(("<!ENTITY file" + masterKey + " SYSTEM '"
                        + UniformResourceIdentifierEscapeSequence
                                .encode(pathOnly) + newfno + "' NDATA "
                        + mimeType + ">\n").getBytes("UTF-8"));

                // write a folder path to the assets file
                String folderPath = masterBean.getFolderPath();
                // A blank folder path adds no attribute. Any other value is XML-encoded and
                // single-quoted, with a trailing space before the closing bracket.
                String folderPathAttr = "";

                if (StringUtils.isNotBlank(folderPath)) {
                    folderPathAttr = "FOLDERPATH='"
                            + xmlEncoder.encodeValue(folderPath) + "' ";
                }

                // add MAC resource fork if it exists
                // RESOURCE FORK PROCESSING
                if (masterBean.getResourceFile() != null) {
                    // add the master resource fork as a tandem
                    String resPath = masterBean.getResourceFile()
                            .getAbsolutePath();

                    // short circuit if I am not in my local working path
                    if (!resPath.startsWith(workPath.getAbsolutePath())) {
                        // Same guard as for the master file; it ends the whole bean through
                        // updateXMLfile.
                        throw new IOException("Content not found in working area. File path " +
                                resPath + " does not contain the working path " +
                                workPath.getAbsolutePath());
                    }

                    // Strips the work path and the separator after it, leaving a path relative to
                    // the work directory.
                    resPath = resPath.substring(workPath.getAbsolutePath()
                            .length() + 1);

                    // getPath gives the directory part, e.g. in/ for in/a. For a file at the root
                    // it gives an empty string, which the next step turns into a single separator,
                    // unlike the master case.
                    String resPathOnly = FilenameUtils.getPath(resPath);

                    if (!resPathOnly.endsWith(File.separator)) {
                        resPathOnly += File.separator;
                    }

                    String resName = FilenameUtils.getName(masterBean
                            .getResourceFile().getName());

                    // Only the directory part is delimiter-swapped here; the name comes from the
                    // File itself.
                    resPathOnly = resPathOnly.replace(File.separatorChar, serverDelimiter
                            .charAt(0));

                    // add entity declaration to the temp file

                    String resKey = masterKey + "-RES";

                    // The resource entity is named masterKey-RES, with no file prefix, and always
                    // uses the application_applefile notation. The MASTER element refers to it in
                    // its RESOURCEFORK attribute.
                    declar.write(("<!ENTITY " + resKey + " SYSTEM '"
                            + UniformResourceIdentifierEscapeSequence.encode(resPathOnly)
                            + UniformResourceIdentifierEscapeSequence.encode(resName)
                            + "' NDATA application_applefile>\n")
                            .getBytes("UTF-8"));
                    // update assets file
                    assets.write(("    <MASTER FILE='file" + masterKey
                            + "' RESOURCEFORK='" + resKey + "' "
                            + folderPathAttr + ">\n")
                            .getBytes("UTF-8"));
                } else {
                    // Without a resource fork, the MASTER element carries only FILE and the
                    // optional FOLDERPATH.
                    assets.write(("    <MASTER FILE='file" + masterKey + "' "
                            + folderPathAttr + ">\n")
                            .getBytes("UTF-8"));
                }

                // iterate through all objects in master
                for (Enumeration objects = masterBean.getObjects().keys(); objects
                        .hasMoreElements();) {
                    // Object entity names combine both keys, so a master key M1 and object key O2
                    // give fileM1-O2.
                    String objectKey = (String) objects.nextElement();

                    // add object file and mimetype to declaration file
                    ObjectBean objectBean = masterBean
                            .getObjects().get(objectKey);
                    mimeType = objectBean.getFile().getMimeType();

                    if (mimeType != null) {
                        mimeType = mimeType.replace('/', '_');
                    } else {
                        mimeType = "unspecified";
                    }

                    log
                            .debug("ContentHandle.updateAssetsFile(): sub file to string is "
                                    + objectBean.getFile().toString());

                    // sanitize
                    String xsanitizedSubFilename = getSanitizedFilename(objectBean
                            .getFile().getFileNameOnly().toString());

                    log
                            .debug("ContentHandle.updateAssetsFile(): xsanitizedSubFilename is "
                                    + xsanitizedSubFilename);

                    String subFilePath = objectBean.getFile()
                            .getFilePathOnly();

                    log
                            .debug("ContentHandle.updateAssetsFile(): subFilePath is "
                                    + subFilePath);

                    // short circuit if I am not in my local working path
                    if (!subFilePath.startsWith(workPath.getAbsolutePath())) {
                        // Here only the directory part is checked against the work path, whereas
                        // for the master the full sanitized path is checked.
                        throw new IOException(
                                "Content not found in working area. File path " +
                                subFilePath +
                                " does not contain the working path " +
                                workPath.getAbsolutePath());
                    }

                    String relSubFile = subFilePath + xsanitizedSubFilename;

                    // For example, /work/job1/in/ plus b.jpg becomes in/b.jpg, and then in\b.jpg
                    // after the swap below.
                    relSubFile = relSubFile.substring(workPath.getAbsolutePath()
                            .length() + 1);

                    log
                            .debug("ContentHandle.updateAssetsFile(): relSubFile is "
                                    + relSubFile);

                    if (debug) {
                        log.debug("ContentHandle.updateAssetsFile(): " +
                                "swapping our delimiter with server's: "
                                + serverDelimiter);
                    }

                    relSubFile = relSubFile.replace(File.separator.charAt(0),
                            serverDelimiter.charAt(0));

                    log.debug("ContentHandle.updateAssetsFile(): relative subfile is " + relSubFile);

                    /*
                     * lastIndexOf returns -1 when no server delimiters are found;
                     * after the shift the index is 0 in that scenario
                     */
                    fileNameIndex = relSubFile.lastIndexOf(serverDelimiter);
                    fileNameIndex++;// shift to get the index of charAt

                    // Splits at the last delimiter exactly as for the master, giving an empty
                    // pathOnly when there is no delimiter.
                    pathOnly = relSubFile.substring(0, fileNameIndex);

                    fno = relSubFile
                            .substring(fileNameIndex, relSubFile.length());

                    log.debug("ContentHandle.updateAssetsFile(): sub fno is [" +
                            fno + "]");

                    newfno = UniformResourceIdentifierEscapeSequence.encode(fno);

                    log.debug("ContentHandle.updateAssetsFile(): sub newfno is [" +
                            newfno + "]");

                    // Unique entity for each file: file-001-001
                    declar.write(("<!ENTITY file" + masterKey + "-" + objectKey +
                            " SYSTEM '" + UniformResourceIdentifierEscapeSequence
                                    .encode(pathOnly) + newfno + "' NDATA " + mimeType + ">\n")
                            .getBytes("UTF-8"));

                    // Renditions are written as RENDITION with their type; every other object
                    // becomes an OBJECT element with PREVIEW set to Y or N.
                    if (objectBean instanceof RenditionBean) {
                        RenditionBean renditionBean = (RenditionBean) objectBean;
                        assets.write(("      <RENDITION FILE='file" + masterKey + "-" + objectKey +
                                "' TYPE='" + renditionBean.getRenditionType().toString() + "'/>\n")
                                .getBytes("UTF-8"));
                    } else {
                        assets
                                .write(("      <OBJECT FILE='file" + masterKey +
                                "-" + objectKey
                                + "' PREVIEW='"
                                + (objectBean.getPreview() ? 'Y'
                                        : 'N') + "'/>\n")
                                .getBytes("UTF-8"));
                    }

                } // objects

                assets.write("    </MASTER>\n".getBytes("UTF-8"));
            }

            // Every asset that passed verification is closed here, including assets without a
            // master file.
            assets.write("  </CONTENT>\n".getBytes("UTF-8"));
            assets.write("</ASSET>\n".getBytes("UTF-8"));
        } // masters

    }

    /**
     * Checks the master file and every object file without stopping at the first failure, so all
     * missing names of the asset are collected. Returns true when any check failed.
     */
    private boolean verifyMasterBean(Vector badFiles, MasterBean masterBean) {
        boolean foundBadFile = false;
        if (masterBean.getFile() != null) {

            if (!verifyFile(masterBean.getFile(), badFiles)) {
                foundBadFile = true;
            }
        }

        // verify object paths exist...
        for (Enumeration objects = masterBean.getObjects().keys(); objects
        .hasMoreElements();) {
            String objectKey = (String) objects.nextElement();
            ObjectBean objectBean = masterBean.getObjects().get(
                    objectKey);

            if (!verifyFile(objectBean.getFile(), badFiles)) {
                foundBadFile = true;
            }
        }
        return foundBadFile;
    }

    private String getFilenameOnly(String _filename) {
        // Uses the local separator, so a name containing none comes back whole, e.g. a.jpg stays
        // a.jpg.
        int delimiterIndex = _filename.lastIndexOf(File.separator);
        delimiterIndex++; // get the next char, the one we care about
        return _filename.substring(delimiterIndex);
    }

}
