package com.eldanex.asset.content.services;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.content.ContentData;

import java.io.File;
import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Options for loading renditions. Unlike AssetContentMoveRequest, every flag starts false and the
 * format and destination directory start null, so each wanted rendition has to be switched on.
 */
public class RenditionLoadRequest implements Serializable {
    private boolean _loadThumbnail;
    private boolean _loadPreview;
    private boolean _loadPdfPreview;
    private boolean _load3DPreview;
    private boolean _loadMacResource;
    private boolean loadVideoRollover;

    private ContentData.ContentDataSource _requestedFormat;
    private File _destinationDirectory;

    /**
     * Boolean that returns whether the Macintosh resource fork file related to the thumbnail or preview is loaded or not
     *
     * @return true if the resource fork needs to be loaded, otherwise false
     */
    public boolean isLoadMacResource() {
        return _loadMacResource;
    }

    /**
     * Sets the load Macintosh resource fork flag
     *
     * @param loadMacResource true if the resource fork needs to be loaded, otherwise false
     */
    public void setLoadMacResource(boolean loadMacResource) {
        _loadMacResource = loadMacResource;
    }

    /**
     * Boolean that returns whether the Pdf Preview is loaded or not
     *
     * @return true if the Pdf Preview needs to be loaded, otherwise false
     */
    public boolean isLoadPdfPreview() {
        return _loadPdfPreview;
    }

    /**
     * Sets flag as to whether to load the Pdf Preview
     *
     * @param loadPdfPreview flag as to whether to load the Pdf Preview
     */
    public void setLoadPdfPreview(boolean loadPdfPreview) {
        _loadPdfPreview = loadPdfPreview;
    }

    /**
     * Boolean that returns whether the 3D Preview is loaded or not
     *
     * @return true if the 3D Preview needs to be loaded, otherwise false
     */
    public boolean isLoad3DPreview()
    {
        return _load3DPreview;
    }

    /**
     * Sets flag as to whether to load the 3D Preview
     *
     * @param load3DPreview flag as to whether to load the 3D Preview
     */
    public void setLoad3DPreview(boolean load3DPreview)
    {
        _load3DPreview = load3DPreview;
    }

    /**
     * Boolean that returns whether the Preview is loaded or not
     *
     * @return true if the preview needs to be loaded, otherwise false
     */
    public boolean isLoadPreview() {
        return _loadPreview;
    }

    /**
     * Sets flag as to whether to load the preview
     *
     * @param loadPreview flag as to whether to load the preview
     */
    public void setLoadPreview(boolean loadPreview) {
        _loadPreview = loadPreview;
    }

    /**
     * Boolean that returns whether the Thumbnail is loaded or not
     *
     * @return true if the thumbnail needs to be loaded, otherwise false
     */
    public boolean isLoadThumbnail() {
        return _loadThumbnail;
    }

    /**
     * Sets flag as to whether to load the thumbnail
     *
     * @param loadThumbnail flag as to whether to load the thumbnail
     */
    public void setLoadThumbnail(boolean loadThumbnail) {
        _loadThumbnail = loadThumbnail;
    }

    public boolean isLoadVideoRollover() {
        return loadVideoRollover;
    }

    public void setLoadVideoRollover(boolean loadVideoRollover) {
        this.loadVideoRollover = loadVideoRollover;
    }

    /**
     * Returns the destination directory that is used to store the retrieved files
     *
     * @return The destination directory of the retrieved files
     */
    public File getDestinationDirectory() {
        return _destinationDirectory;
    }

    /**
     * Sets the directory in which to store the retrieved files
     *
     * @param destinationDirectory The directory in which to store the retrieved files
     */
    public void setDestinationDirectory(File destinationDirectory) {
        _destinationDirectory = destinationDirectory;
    }

    /**
     * Returns the format of the retrieved files
     *
     * @return The format of the retrieved files
     */
    public ContentData.ContentDataSource getRequestedFormat() {
        return _requestedFormat;
    }

    /**
     * Sets the requested format for the file
     *
     * @param requestedFormat The format of the file requested
     */
    public void setRequestedFormat(ContentData.ContentDataSource requestedFormat) {
        _requestedFormat = requestedFormat;
    }

    @Override
    public String toString() {
        // Reflection covers every non-static, non-transient field, so fields added later appear in
        // the output without changes here. The File and the format are printed through their own
        // toString.
        return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
    }
}
