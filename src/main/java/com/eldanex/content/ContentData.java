package com.eldanex.content;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A ContentData object is used to hold/access the content data of a ContentInfo
 * object. The data currently supported includes: a byte array, an input stream,
 * a file and a URL.
 *
 */
public class ContentData implements Serializable {

    /**
     * Says which field holds the data. A new ContentData starts as NO_CONTENT.
     */
    public static enum ContentDataSource {
        /**
         * Represents that no content has been specified
         */
        NO_CONTENT,

        /**
         * Represents when the data source is a byte array
         */
        BYTE_ARRAY,

        /**
         * Represents when the data source is a file on disk
         */
        FILE,

        /**
         * Represents when the data source is a URL.
         */
        URL,

        /**
         * Represent when the data source is an InputStream.
         */
        INPUTSTREAM
    }

    /**
     * The type of source of data: NO_CONTENT, BYTE_ARRAY, FILE, URL, INPUTSTREAM
     */
    protected ContentDataSource _dataSource = ContentDataSource.NO_CONTENT;

    /**
     * The byte array data being set or returned.
     */
    protected byte[] _contentBytes = null;

    /**
     * The file being set or returned.
     */
    protected File _file = null;

    /**
     * setUrl does not change _dataSource. To mark URL as the source, call setDataSource(URL)
     * explicitly.
     */
    protected URL _url = null;

    /**
     * Not tied to any data source value.
     */
    protected String _relativeUrl = null;

    /**
     * Flags the file as temporary.
     */
    protected boolean _tempFile = false;

    /**
     * The input stream being set or returned.
     */
    protected transient InputStream _inputStream = null;

    /**
     * Reflects whichever of setContentBytes, setFile or setInputStream ran last, unless
     * setDataSource overrode it. The other setters do not clear the previous field: after setFile
     * then setContentBytes, getFile still returns the file.
     */
    @XmlElement(required = true)
    public ContentDataSource getDataSource() {
        return _dataSource;
    }

    public void setDataSource(ContentDataSource currentContentType) {
        _dataSource = currentContentType;
    }

    public byte[] getContentBytes() {
        return _contentBytes;
    }

    /**
     * A null array still switches the source to BYTE_ARRAY.
     */
    public void setContentBytes(byte[] contentBytes) {
        setDataSource(ContentDataSource.BYTE_ARRAY);
        _contentBytes = contentBytes;
    }

    /**
     * @return Returns the file.
     */
    public File getFile() {
        return _file;
    }

    /**
     * @param file The file to set.
     */
    public void setFile(File file) {
        setDataSource(ContentDataSource.FILE);
        _file = file;
    }

    /**
     * @return String
     */
    public String getRelativeUrl() {
        return _relativeUrl;
    }

    /**
     * Sets relative URL.
     *
     * @param relativeUrl
     */
    public void setRelativeUrl(String relativeUrl) {
        this._relativeUrl = relativeUrl;
    }

    /**
     * @return Returns the url.
     */
    public URL getUrl() {
        return _url;
    }

    /**
     * Caller is responsible for ensuring the protocol element, of the url, is HTTP.
     *
     * @param url The url to set.
     */
    public void setUrl(URL url) {
        this._url = url;
    }

    /**
     * @return Returns the inputStream.
     */
    @XmlTransient
    @Hidden
    public InputStream getInputStream() {
        // Transient and XmlTransient, so it is dropped by both Java and XML serialization. A copy
        // may report INPUTSTREAM with a null stream.
        return _inputStream;
    }

    /**
     * @param inputStream The inputStream to set.
     */
    public void setInputStream(InputStream inputStream) {
        setDataSource(ContentDataSource.INPUTSTREAM);
        _inputStream = inputStream;
    }

    /**
     * @return true if the file is flagged as temporary.
     */
    public boolean isTempFile() {
        return _tempFile;
    }

    /**
     * Flags the file as temporary.
     *
     * @param isTempFile
     */
    public void setTempFile(boolean isTempFile) {
        // Only a flag: this class never deletes the file.
        _tempFile = isTempFile;
    }

}
