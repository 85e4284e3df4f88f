/*
 * Writes an upload manifest as XML text to a caller-supplied Writer, in the element and attribute
 * names UploadManifestReader looks up. writeManifest emits an internal DTD subset, an optional
 * JOB_INFO block and one ASSETDATA block per asset, delegating sidecar files to writeFileData.
 * Values built from user data go through an XmlEncoder instance created per call; the class holds
 * no state and cannot be instantiated. The writer is flushed but left open for the caller to
 * close.
 */
package com.eldanex.asset.imprt.util;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class UploadManifestWriter
{
	private static final Log log = LogFactory.getLog(UploadManifestWriter.class);

	private static final String NEW_LINE = "\n";

    private UploadManifestWriter()
	{
    }

    /**
     * Writes the manifest to a stream.
     *
     * @param info The job info
     * @param assets The assets to write
     * @param writer The output writer
     * @exception IOException
     */
    public static void writeManifest(UploadJobInfo info, UploadFile[] assets, Writer writer) throws IOException
	{
        log.debug(">>writeManifestToStream()");
        XmlEncoder encoder = new XmlEncoder();
        // The DOCTYPE and internal subset are written as fixed text; the reader does not validate
        // against them.
        writer.write((new StringBuilder()).append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(NEW_LINE).append("<!DOCTYPE ").append("UPLOAD_MANIFEST").append(" [").append(NEW_LINE).append("<!ELEMENT ").append("UPLOAD_MANIFEST").append(" (JOB_INFO?, ASSETDATA+)>").append(NEW_LINE).toString());
        writer.write((new StringBuilder()).append("<!ELEMENT JOB_INFO (JOB_PROPERTY+)>").append(NEW_LINE).append("<!ELEMENT JOB_PROPERTY\t(#PCDATA)>").append(NEW_LINE).append("<!ATTLIST JOB_PROPERTY NAME CDATA #REQUIRED>").append(NEW_LINE).toString());
        writer.write((new StringBuilder()).append("<!ELEMENT ASSETDATA (MASTERFILE, SUBFILES*, IMAGEPREVIEW?, APPLEDOUBLE?, METADATA?)>").append(NEW_LINE).append("<!ELEMENT MASTERFILE (FILEDATA)>").append(NEW_LINE).append("<!ATTLIST MASTERFILE FOLDERPATH CDATA #IMPLIED>").append(NEW_LINE).append("<!ELEMENT APPLEDOUBLE (FILEDATA)>").append(NEW_LINE).append("<!ELEMENT SUBFILES (FILEDATA+)>").append(NEW_LINE).append("<!ELEMENT IMAGEPREVIEW (FILEDATA+)>").append(NEW_LINE).toString());
        writer.write((new StringBuilder()).append("<!ATTLIST ASSETDATA").append(NEW_LINE).append("UOI_ID CDATA #IMPLIED").append(NEW_LINE).append(">").append(NEW_LINE).toString());
        writer.write((new StringBuilder()).append("<!ELEMENT FILEDATA EMPTY>").append(NEW_LINE).append("<!ATTLIST FILEDATA").append(NEW_LINE).append("FILEPATH CDATA #REQUIRED").append(NEW_LINE).append("MIMETYPE CDATA #IMPLIED").append(NEW_LINE).append("FILEATTR CDATA #IMPLIED").append(NEW_LINE).append("NAME CDATA #IMPLIED").append(NEW_LINE).append(">").append(NEW_LINE).toString());
        writer.write((new StringBuilder()).append("<!ELEMENT METADATA (#PCDATA)>").append(NEW_LINE).append("<!ATTLIST METADATA").append(NEW_LINE).append("TABLE_NAME CDATA #REQUIRED").append(NEW_LINE).append("COLUMN_NAME CDATA #REQUIRED").append(NEW_LINE).append("VALUE CDATA #REQUIRED").append(NEW_LINE).append(">").append(NEW_LINE).append("]>").append(NEW_LINE).toString());
        writer.write((new StringBuilder()).append("<").append("UPLOAD_MANIFEST").append(">").append(NEW_LINE).toString());
        // A null info omits JOB_INFO entirely, which the reader reports as no job info.
        if (info != null)
		{
            log.debug("Writing job info...");
            writer.write((new StringBuilder()).append("<").append("JOB_INFO").append(">").append(NEW_LINE).toString());
            // Only non-null job properties are written, each as a JOB_PROPERTY whose NAME the
            // reader matches, so their order here does not matter.
            if (info.getUploadType() != null)
			{
                writer.write((new StringBuilder()).append("<").append("JOB_PROPERTY NAME=\"UPLOAD_TYPE\"").append(">").toString());
                writer.write(encoder.encodeValue(info.getUploadType()));
                writer.write((new StringBuilder()).append("</").append("JOB_PROPERTY").append(">").append(NEW_LINE).toString());
            }
            if (info.getEmailUser() != null)
			{
                writer.write((new StringBuilder()).append("<").append("JOB_PROPERTY NAME=\"EMAIL_USER\"").append(">").toString());
                writer.write(encoder.encodeValue(info.getEmailUser()));
                writer.write((new StringBuilder()).append("</").append("JOB_PROPERTY").append(">").append(NEW_LINE).toString());
            }
            if (info.getEmailMessage() != null)
			{
                writer.write((new StringBuilder()).append("<").append("JOB_PROPERTY NAME=\"EMAIL_MESSAGE\"").append(">").toString());
                writer.write(encoder.encodeValue(info.getEmailMessage()));
                writer.write((new StringBuilder()).append("</").append("JOB_PROPERTY").append(">").append(NEW_LINE).toString());
            }
            writer.write((new StringBuilder()).append("</").append("JOB_INFO").append(">").append(NEW_LINE).toString());
        } else
		{
            log.debug("No job info supplied");
        }
        // An empty array writes a root with no ASSETDATA, which the reader turns into an empty
        // file array.
        for (int i = 0; i < assets.length; i++)
		{
            writer.write((new StringBuilder()).append("<").append("ASSETDATA").append(" ").toString());
            // The check-in id is written only when non-empty; the reader reads it back from
            // UOI_ID.
            if (assets[i] != null && assets[i].getCheckInId() != null && assets[i].getCheckInId().length() > 0)
			{
                writer.write(" UOI_ID=\"");
                writer.write(assets[i].getCheckInId());
                writer.write("\"");
            }
            writer.write((new StringBuilder()).append(">").append(NEW_LINE).toString());
            String relativePath;
            // MASTERFILE is written only for a non-empty relative path; without it the reader
            // builds an UploadFile with a null file. No FOLDERPATH attribute is written.
            if ((relativePath = assets[i].getRelativePath()) != null && relativePath.length() > 0)
			{
                writer.write((new StringBuilder()).append("<").append("MASTERFILE").append(">").append(NEW_LINE).append("<").append("FILEDATA").append(" FILEPATH=\"").toString());
                writer.write(encoder.encodeValue(relativePath));
                writer.write("\"");
                if (assets[i].getMimeType() != null)
				{
                    writer.write(" MIMETYPE=\"");
                    writer.write(assets[i].getMimeType());
                    writer.write("\"");
                }
                if (assets[i].getFileAttribute() != null)
				{
                    writer.write(" FILEATTR=\"");
                    writer.write(encoder.encodeValue(assets[i].getFileAttribute()));
                    writer.write("\"");
                }
                writer.write((new StringBuilder()).append("/>").append(NEW_LINE).append("</").append("MASTERFILE").append(">").append(NEW_LINE).toString());
            }
            // Elements follow the order the subset declares for ASSETDATA: subfiles, preview,
            // AppleDouble, then metadata.
            if (assets[i].getSubFiles() != null && assets[i].getSubFiles().size() > 0)
			{
                List subFiles = assets[i].getSubFiles();
                String tag;
                // Each subfile gets its own SUBFILES wrapper; the body sets the tag before the
                // update clause writes, and the reader takes one file from each SUBFILES element.
                for (Iterator iterator = subFiles.iterator(); iterator.hasNext(); writeFileData(writer, encoder, (UploadFile)iterator.next(), tag))
                    tag = "SUBFILES";

            }
            UploadProperty properties[];
            if (assets[i].getImagePreviewFile() != null)
			{
                String tag = "IMAGEPREVIEW";
                UploadFile previewFile = assets[i].getImagePreviewFile();
                writeFileData(writer, encoder, previewFile, tag);
            }
            if (assets[i].getAppleDoubleFile() != null)
			{
                UploadFile appleDoubleFile = assets[i].getAppleDoubleFile();
                String tag1 = "APPLEDOUBLE";
                writeFileData(writer, encoder, appleDoubleFile, tag1);
            }
            if ((properties = assets[i].getProperties()) != null && properties.length > 0)
			{
                for (int p = 0; p < properties.length; p++)
				{
                    // Table and column go into attributes and the value into element text, which
                    // the reader reads back with getText.
                    writer.write((new StringBuilder()).append("<").append("METADATA").append(" TABLE_NAME=\"").toString());
                    writer.write(properties[p].getTable());
                    writer.write("\" COLUMN_NAME=\"");
                    writer.write(properties[p].getColumn());
                    writer.write((new StringBuilder()).append("\">").toString());
                    writer.write(encoder.encodeValue(properties[p].getValue()));
                    writer.write((new StringBuilder()).append("</").append("METADATA").append(">").append(NEW_LINE).toString());
                }

            }
            writer.write((new StringBuilder()).append("</").append("ASSETDATA").append(">").append(NEW_LINE).toString());
        }

        // The root is closed without a trailing newline; flush pushes buffered output, but closing
        // stays with the caller.
        writer.write((new StringBuilder()).append("</").append("UPLOAD_MANIFEST").append(">").toString());
        writer.flush();
        log.debug("<<writeManifestToStream()");
    }
    /**
     * Writes a single FILEDATA entry wrapped in the given tag.
     *
     * @param writer
     * @param encoder
     * @param file
     * @param tag
     * @throws IOException
     */
    private static void writeFileData(Writer writer, XmlEncoder encoder, UploadFile file, String tag)
            throws IOException
    {
        // Emits the wrapper tag around one FILEDATA carrying only FILEPATH and, when set,
        // MIMETYPE; FILEATTR and UUID are not written for these files.
        writer.write((new StringBuilder()).append("<").append(tag).append(">").append(NEW_LINE).append("<").append(
                "FILEDATA").append(" FILEPATH=\"").toString());
        // The relative path is passed through encodeValue, and the reader resolves it under its
        // root directory.
        writer.write(encoder.encodeValue(file.getRelativePath()));
        writer.write("\"");
        if (file.getMimeType() != null)
        {
            writer.write(" MIMETYPE=\"");
            writer.write(file.getMimeType());
            writer.write("\"");
        }
        writer.write((new StringBuilder()).append("/>").append(NEW_LINE).append("</").append(tag).append(">").append(NEW_LINE).toString());
    }
}
