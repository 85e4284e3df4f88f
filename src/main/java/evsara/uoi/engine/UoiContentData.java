package evsara.uoi.engine;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>
 * Title: UoiContentData
 * </p>
 * <p>
 * Description: Class containing most relevant items of a UOI.
 * </p>
 * 
 * @see com.eldanex.uoi.Schema
 */
public class UoiContentData implements Serializable {

    // /////////////////////////////////////////////////////////////////
    // Private Data Members
    // /////////////////////////////////////////////////////////////////
    private String m_uoiId;

    /**
     * Sizes are longs but the full constructor takes ints. A size above Integer.MAX_VALUE
     * (2,147,483,647 bytes) can only be stored through the setters.
     */
    private long m_masterObjSize = 0;

    private long m_totalObjSize = 0;

    private int m_totalObjCount = 0;

    private boolean m_isImage = false;

    /**
     * Width and height stay 0 unless set. The full constructor pairs them with the image flag.
     */
    private int m_imgWidth = 0;

    private int m_imgHeight = 0;

    private boolean hasPDFPreview = false;

    private boolean has3DPreview = false;

    /**
     * Null until setContentManagerId is called, because neither constructor sets it.
     */
    private TeamsIdentifier _contentManagerId = null;

    // /////////////////////////////////////////////////////////////////
    // Constructor
    // /////////////////////////////////////////////////////////////////
    /**
     * Constructor for UoiContentData object
     */
    public UoiContentData() {

    }

    /**
     * Constructor for UoiContentData object
     * 
     * @param uoiId_
     *            Asset number
     * @param masterSize_
     *            Number of bytes in master rendition
     * @param totalSize_
     *            Number of bytes in all renditions
     * @param totalObjCount_
     *            Total no of all objects associated
     * @param isImage_
     *            True if the asset is an image
     * @param imageWidth_
     *            If true the image width
     * @param imageHeight_
     *            If true the image height
     */
    public UoiContentData(String uoiId_, int masterSize_, int totalSize_, int totalObjCount_,
            boolean isImage_, int imageWidth_, int imageHeight_) {
        // The preview flags and the content manager id are not set here. They stay false, false
        // and null until their setters run.
        m_uoiId = uoiId_;
        m_masterObjSize = masterSize_;
        m_totalObjSize = totalSize_;
        m_totalObjCount = totalObjCount_;
        m_isImage = isImage_;
        m_imgWidth = imageWidth_;
        m_imgHeight = imageHeight_;
    }

    // /////////////////////////////////////////////////////////////////
    // Getters/Setters
    // /////////////////////////////////////////////////////////////////
    /**
     * Gets the Uoi (asset) ID
     * 
     * @return a String uoi ID
     */
    public String getUoiId() {
        return m_uoiId;
    }

    /**
     * Sets the Uoi ID
     * 
     * @param uoiId_
     *            a String asset ID
     */
    public void setUoiId(String uoiId_) {
        this.m_uoiId = uoiId_;
    }

    /**
     * Gets the master rendition size in bytes
     * 
     * @return Master rendition size in number of bytes
     */
    public long getMasterObjSize() {
        return m_masterObjSize;
    }

    /**
     * Sets the master rendition size in bytes
     * 
     * @param size_
     *            Master rendition size in number of bytes
     */
    public void setMasterObjSize(long size_) {
        this.m_masterObjSize = size_;
    }

    /**
     * Gets the total asset size in bytes
     * 
     * @return Asset size in number of bytes
     */
    public long getTotalObjSize() {
        return m_totalObjSize;
    }

    /**
     * Sets the total asset size in bytes
     * 
     * @param size_
     *            Asset size in number of bytes
     */
    public void setTotalObjSize(long size_) {
        this.m_totalObjSize = size_;
    }

    /**
     * Get all remaining sub file renditions size in bytes
     * 
     * @return Size in number of bytes
     */
    public long getSubfileObjSize() {
        // This value is derived, not stored: total minus master. With a total of 5,000 and a
        // master of 3,000 it is 2,000. It is 0 when both are left at 0, and negative if the master
        // size was set larger than the total.
        return (this.m_totalObjSize - this.m_masterObjSize);
    }

    /**
     * Gets a count of all objects
     * 
     * @return Number of all objects
     */
    public int getTotalObjCount() {
        return m_totalObjCount;
    }

    /**
     * Sets a count of all objects
     * 
     * @param totalObjCount_
     *            Number of all objects
     */
    public void setTotalObjCount(int totalObjCount_) {
        this.m_totalObjCount = totalObjCount_;
    }

    /**
     * Gets the image flag - true if the asset is an image
     * 
     * @return True if image
     */
    public boolean isImage() {
        return m_isImage;
    }

    /**
     * Sets the image flag - true if the asset is an image
     * 
     * @param isImage_
     *            True if the Asset is an Image
     */
    public void setImageFlag(boolean isImage_) {
        this.m_isImage = isImage_;
    }

    /**
     * Gets the image width in pixels
     * 
     * @return Image width
     */
    public int getImageWidth() {
        return m_imgWidth;
    }

    /**
     * Sets the image width in pixels
     * 
     * @param imageWidth_
     *            Image width
     */
    public void setImageWidth(int imageWidth_) {
        this.m_imgWidth = imageWidth_;
    }

    /**
     * Gets the image height in pixels
     * 
     * @return Image height
     */
    public int getImageHeight() {
        return m_imgHeight;
    }

    /**
     * Sets the image height in pixels
     * 
     * @param imageHeight_
     *            Image height
     */
    public void setImageHeight(int imageHeight_) {
        this.m_imgHeight = imageHeight_;
    }

    /**
     * Gets a flag - true if a PDF preview is available.
     * 
     * @return True If a PDF preview is available
     */
    public boolean getHasPDFPreview() {
        return hasPDFPreview;
    }

    /**
     * Sets a flag - true if a PDF preview is available.
     * 
     * @param hasPDFPreview_
     *            True If a PDF preview is available
     */
    public void setHasPDFPreview(boolean hasPDFPreview_) {
        this.hasPDFPreview = hasPDFPreview_;
    }

    /**
     * Gets a flag - true if a 3D preview is available.
     * 
     * @return True If a 3D preview is available
     */
    public boolean getHas3DPreview() {
        return has3DPreview;
    }

    /**
     * Sets a flag - true if a 3D preview is available.
     * 
     * @param has3DPreview_
     *            True If a 3D preview is available
     */
    public void setHas3DPreview(boolean has3DPreview_) {
        this.has3DPreview = has3DPreview_;
    }

    /**
     * @return A toString representation of this object
     */
    public String toString() {
        // Reflection includes every field, including the preview flags and the content manager id.
        return ToStringBuilder.reflectionToString(this,
                CommonToStringStyle.getStyle());
    }

    public TeamsIdentifier getContentManagerId() {
        return _contentManagerId;
    }

    /**
     * @param contentManagerId
     *            the content manager id
     */
    public void setContentManagerId(TeamsIdentifier contentManagerId) {
        _contentManagerId = contentManagerId;
    }
}
