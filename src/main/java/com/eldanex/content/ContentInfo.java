package com.eldanex.content;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifiable;
import com.eldanex.entity.TeamsIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A ContentInfo object encapsulates information (file name, mime type, encoding kind, content handle) about a content
 * object that subsequently can be retrieved or updated from/with the object's binary data.
 *
 */
@XmlRootElement(name = "ContentInfo")
public class ContentInfo implements Serializable, TeamsIdentifiable, Cloneable {

    /**
     * Shared -1 marker for a resolution that cannot be determined. Compare it with equals rather
     * than ==, since an Integer built with new Integer(-1) is a different object.
     */
    public static final Integer INDETERMINABLE_RESOLUTION = Integer.valueOf(-1);

    // Instance variables associated with ContentInfo fields
    /**
     * The name of the content.
     */
    protected String _name;

    /**
     * The encoding of the content.
     */
    protected String _encoding;

    /**
     * The kind is the classification of the content such as thumbnail, rendition, supporting, etc.
     */
    protected String _contentKind;

    /**
     * The id of the content.
     */
    protected TeamsIdentifier _id;

    /**
     * The mime type of the content.
     */
    protected String _mimeType;

    /**
     * Relative path of the content that will be imported or extracted
     */
    protected String _contentPath;

    /**
     * Status of the content being retrieved or created
     */
    protected String _status;

    /**
     * Specifies the height of a bitmap content object.
     */
    protected Integer _height;

    /**
     * The width of the content.
     */
    protected Integer _width;

    /**
     * The size of the content.
     */
    protected Long _contentSize;

    /**
     * The storage atttributes of the content.
     */
    protected Map<String, String> _storageAttributesMap;

    /**
     * The content Manager id.
     */
    protected TeamsIdentifier _contentManagerId;

    /**
     * The unit of the content size, such as "BYTES"
     */
    protected String _unitOfSize;

    /**
     * The checksum of the content.
     */
    protected String _contentChecksum;

    /**
     * Plain string, kept separately from the java.net.URL inside _contentData. Setting one does
     * not update the other.
     */
    protected String _url;
    
    /**
     * The relative url of the content.
     */
    protected String _relativeUrl;

    /**
     * Text preview of the content. Not derived from _contentData.
     */
    protected String _textContent;

    /**
     * The data associated with the content.
     */
    protected ContentData _contentData = new ContentData();

    /**
     * Transient, so it is lost when the object is Java-serialized. toString also leaves it out.
     */
    protected transient String _exportLocation;
    
    /**
     * contains the content file name
     */
    protected String _contentFileName;
    
    /**
     * The signed URL of the content
     */
    protected String _contentSignedUrl;
    
    /**
     * The streaming URL of the content
     */
    private String _streamingUrl;

    /**
     * The Progressive Download URL of the content
     */
    private String _progressiveDownloadUrl;
    
    /**
     * No-arg constructor.
     */
    public ContentInfo() {
    }

    /**
     * @param contentFile
     */
    public ContentInfo(File contentFile) {
        // The field initializer has already run, so _contentData is non-null here. setFile also
        // switches the data source to FILE.
        if (_contentData == null) {
            _contentData = new ContentData();
        }
        _contentData.setFile(contentFile);
    }

    @Hidden
    public String getRelativeUrl() {
        return _relativeUrl;
    }

    public void setRelativeUrl(String relativeUrl) {
        _relativeUrl = relativeUrl;
    }

    public String getEncoding() {
        return _encoding;
    }

    public void setEncoding(String encoding) {
        _encoding = encoding;
    }

    public String getContentKind() {
        return _contentKind;
    }

    public void setContentKind(String kind) {
        _contentKind = kind;
    }

    public Integer getHeight() {
        return _height;
    }

    public void setHeight(Integer height) {
        _height = height;
    }

    public Integer getWidth() {
        return _width;
    }

    public void setWidth(Integer width) {
        _width = width;
    }

    public Long getContentSize() {
        return _contentSize;
    }

    public void setContentSize(Long size) {
        _contentSize = size;
    }

    /**
     * @return Returns the contentPath.
     */
    public String getContentPath() {
        return _contentPath;
    }

    public void setContentPath(String path) {
        _contentPath = path;
    }

    /**
     * @return Returns the content data file.
     */
    @Hidden
    public File getFile() {
        // _contentData is null only after setContentData(null). Return null instead of throwing.
        if (_contentData == null)
            return null;
        return _contentData.getFile();
    }

    /**
     * Sets a reference to the file that will be used to load the content from.
     *
     * @param f
     */
    public void setFile(File f) {
        // Recreate the holder if setContentData(null) cleared it. The new holder starts as
        // NO_CONTENT before setFile marks it FILE.
        if (_contentData == null) {
            _contentData = new ContentData();
        }
        _contentData.setFile(f);
    }

    /**
     * @return String
     */
    public String getMimeType() {
        return _mimeType;
    }

    public void setMimeType(String mime) {
        _mimeType = mime;
    }

    /**
     * @return byte array that represent the data associated with the content.
     */
    @Hidden
    public byte[] getContentBytes() {
        if (_contentData == null)
            return null;
        return _contentData.getContentBytes();
    }

    /**
     * @param bytes Sets the byte array that represents the data associated with the content.
     */
    public void setContentBytes(byte[] bytes) {
        if (_contentData == null) {
            _contentData = new ContentData();
        }
        // Switches the source to BYTE_ARRAY but leaves any earlier file or stream reference in the
        // holder.
        _contentData.setContentBytes(bytes);
    }

    /**
     * @return the storage attribute map.
     */
    public Map<String, String> getStorageAttributesMap() {
        return _storageAttributesMap;
    }

    public void setStorageAttributesMap(Map<String, String> attributes) {
        _storageAttributesMap = attributes;
    }

    /**
     * @return String - The current status of the content.
     */
    public String getStatus() {
        return _status;
    }

    public void setStatus(String status) {
        _status = status;
    }

    /**
     * Set the content _id (handle) of the content.
     * @param id
     */
    public void setId(TeamsIdentifier id) {
        _id = id;
    }

    /**
     * @return TeamsIdentifier - The content handle.
     */
    @Override
    public TeamsIdentifier getId() {
        return _id;
    }

    public TeamsIdentifier getContentManagerId() {
        return _contentManagerId;
    }

    public void setContentManagerId(TeamsIdentifier identifier) {
        _contentManagerId = identifier;
    }

    /**
     * @return String - The units represented by the content size.
     */
    public String getUnitOfSize() {
        return _unitOfSize;
    }

    public void setUnitOfSize(String string) {
        _unitOfSize = string;
    }

    /**
     * @return String
     */
    public String getName() {
        return _name;
    }

    public void setName(String string) {
        _name = string;
    }

    public ContentData getContentData() {
        return _contentData;
    }

    /**
     * Stored by reference and may be null. The file and byte accessors tolerate null.
     */
    public void setContentData(ContentData data) {
        _contentData = data;
    }

    /**
     * @return ContentInfo represented as a string value.
     */
    @Override
    public String toString() {
        // Reflection prints every non-transient field, including the whole content byte array and
        // storage map, which can make the output large.
        return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
    }

    /**
     * @return the checksum value of the content.
     */
    public String getContentChecksum() {
        return _contentChecksum;
    }

    /**
     * @param checksum
     */
    public void setContentChecksum(String checksum) {
        _contentChecksum = checksum;
    }

    /**
     * @return the exportLocation
     */
    public String getExportLocation() {
        return _exportLocation;
    }

    /**
     * @param exportLocation the exportLocation to set
     */
    public void setExportLocation(String exportLocation) {
        _exportLocation = exportLocation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone() {
        // Shallow copy: the clone shares _contentData, the storage map and the identifier objects
        // with this one. Object.clone does not throw here because the class implements Cloneable,
        // so null is not returned in practice.
        try {
            return super.clone();
        } catch (CloneNotSupportedException ce) {
            ce.printStackTrace();
        }

        return null;
    }

    /**
     * Copies only the fields set below. Height, width, URLs, text content, file name, export
     * location and content data are not carried over, and the copy starts with a fresh NO_CONTENT
     * ContentData.
     */
    public ContentInfo deepCopy() {
        ContentInfo copy = new ContentInfo();
        // Rebuilt from the string form so the copy holds its own TeamsIdentifier instance.
        copy.setId(this.getId() == null ? null : new TeamsIdentifier(this.getId().asString()));
        copy.setName(this.getName());
        copy.setEncoding(this.getEncoding());
        copy.setContentKind(this.getContentKind());
        copy.setMimeType(this.getMimeType());
        copy.setContentPath(this.getContentPath());
        copy.setStatus(this.getStatus());
        copy.setContentSize(this.getContentSize());
        copy.setUnitOfSize(this.getUnitOfSize());
        copy.setContentManagerId(this.getContentManagerId() == null ? null : new TeamsIdentifier(this.getContentManagerId().asString()));
        copy.setContentChecksum(this.getContentChecksum());
        if (this.getStorageAttributesMap() != null) {
            Map<String, String> oldMap = this.getStorageAttributesMap();
            // New map with the same entries, so later puts on either map stay separate. A null
            // source map leaves the copy's map null.
            Map<String, String> newMap = new HashMap<String, String>(oldMap);
            copy.setStorageAttributesMap(newMap);
        }
        return copy;
    }

    public void addStorageAttribute(String attrName, String attrValue) {
        // Created on first use. Putting an existing name replaces its earlier value.
        if (_storageAttributesMap == null) {
            _storageAttributesMap = new HashMap<String, String>();
        }
        _storageAttributesMap.put(attrName, attrValue);
    }

    public String getUrl() {
        return _url;
    }

    public void setUrl(String value) {
        _url = value;
    }

    /**
     * Return the text preview of the content if applicable.
     *
     * @return String - The text preview of the content
     */
    public String getTextContent() {
        return _textContent;
    }

    /**
     * Set the content text preview that will be returned.
     *
     * @param _textContent
     */
    public void setTextContent(String _textContent) {
        this._textContent = _textContent;
    }

    public String getContentFileName() {
        return _contentFileName;
    }

    public void setContentFileName(String contentFileName) {
        _contentFileName = contentFileName;
    }

    /**
     * @return String - The signed URL path
     */
    public String getContentSignedUrl() {
        return _contentSignedUrl;
    }

    /**
     * Set the signed URL path
     *
     * @param _contentSignedUrl
     */
    public void setContentSignedUrl(String _contentSignedUrl) {
        this._contentSignedUrl = _contentSignedUrl;
    }

    /**
     * Set the streaming URL path
     *
     * @param streamingUrl
     */
    public void setStreamingUrl(String streamingUrl) {
        this._streamingUrl = streamingUrl;
    }

    /**
     * @return String -The streaming URL path
     */
	public String getStreamingUrl() {
		return _streamingUrl;
	}

    /**
     * @return String - The Progressive Download URL
     */
	public String getProgressiveDownloadUrl() {
		return _progressiveDownloadUrl;
	}

	public void setProgressiveDownloadUrl(String progressiveDownloadUrl) {
		this._progressiveDownloadUrl = progressiveDownloadUrl;
	}

}
