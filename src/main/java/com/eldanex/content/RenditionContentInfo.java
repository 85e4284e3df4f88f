package com.eldanex.content;

import com.eldanex.common.util.CommonToStringStyle;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * A collection of rendition (preview) content.
 * 
 *
 */
public class RenditionContentInfo implements Serializable
{
    /**
     * Every slot is null until it is set, and each one holds a separate ContentInfo.
     */
    protected ContentInfo _thumbnailContent;
    protected ContentInfo _previewContent;
    protected ContentInfo _pdfPreviewContent;
    protected ContentInfo _preview3DContent;
    
    protected ContentInfo _macResourceContent;
    
    /**
     * This field has no leading underscore, so reflection-based toString shows it under a
     * different style of name than its neighbours.
     */
    protected ContentInfo videoRolloverContent;
    /**
     * Keywords extracted from the content.
     */
    protected String _keywords;

    protected String _synopsis;

    /**
     * This is used to pass the thumbnail
     */
    public ContentInfo getThumbnailContent()
    {
        return _thumbnailContent;
    }

    public void setThumbnailContent(ContentInfo info)
    {
        this._thumbnailContent = info;
    }

    /**
     * This is used to pass the screen-size preview images
     */
    public ContentInfo getPreviewContent()
    {
        return _previewContent;
    }

    public void setPreviewContent(ContentInfo content)
    {
        this._previewContent = content;
    }

    /**
     * Extracted Keywords from the content
     */
    @Hidden
    public String getKeywords()
    {
        return _keywords;
    }

    public void setKeywords(String text)
    {
        this._keywords = text;
    }

    /**
     * The Synopsis field extracted from rich metadata (if any)
     */
    @Hidden
    public String getSynopsis()
    {
        return _synopsis;
    }

    public void setSynopsis(String text)
    {
        this._synopsis = text;
    }

    /**
     * This is used to pass pdf of particular asset.
     * 
     * @return content information of pdf.
     */
    public ContentInfo getPdfPreviewContent()
    {
        return _pdfPreviewContent;
    }

    public void setPdfPreviewContent(ContentInfo pdfPreviewContent)
    {
        this._pdfPreviewContent = pdfPreviewContent;
    }

    /**
     * Sets the schema property name to "preview_3d_content" instead of a name derived from the
     * getter.
     */
    @Schema(name = "preview_3d_content")
    public ContentInfo getPreview3DContent()
    {
        return _preview3DContent;
    }

    public void setPreview3DContent(ContentInfo _preview3DContent)
    {
        this._preview3DContent = _preview3DContent;
    }

    @Override
    public String toString()
    {
        // Reflection output includes the full keyword and synopsis text.
        return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
    }

    /**
     * @return the macResourceContent
     */
    public ContentInfo getMacResourceContent()
    {
        return _macResourceContent;
    }

    /**
     * @param macResourceContent the macResourceContent to set
     */
    public void setMacResourceContent(ContentInfo macResourceContent)
    {
        this._macResourceContent = macResourceContent;
    }

	public ContentInfo getVideoRolloverContent() 
	{
		return videoRolloverContent;
	}

	public void setVideoRolloverContent(ContentInfo videoRolloverContent) 
	{
		this.videoRolloverContent = videoRolloverContent;
	}
    
}
