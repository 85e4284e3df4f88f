/*
 * Keeps an asset's master content and an optional list of supporting content, offering the
 * supporting entries as an array for callers and as a list marked XmlTransient. A null list means
 * no supporting content, and the first add creates it.
 */
package com.eldanex.asset;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.content.ContentInfo;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

@XmlRootElement(name="AssetContentInfo")
public class AssetContentInfo implements Serializable
{
	protected ContentInfo _masterContent;
	protected List<ContentInfo> _supportingContentList;

	public AssetContentInfo()
	{
	}

	public ContentInfo getMasterContent()
	{
		return _masterContent;
	}

	public void setMasterContent(ContentInfo content)
	{
		_masterContent = content;
	}

	public ContentInfo[] getSupportingContent()
	{
		// A null list yields null rather than an empty array; otherwise toArray returns a new
		// array, so editing that array leaves the list unchanged.
		if (_supportingContentList == null)
		{
			return null;
		}

		return _supportingContentList.toArray(new ContentInfo[_supportingContentList.size()]);
	}

    public void setSupportingContent(ContentInfo[] content)
    {
        if (content == null)
        {
            _supportingContentList = null;
        }
        else
        {
			// Wrapped in a new ArrayList because Arrays.asList is fixed-size and would make later
			// addSupportingContent calls throw.
			_supportingContentList = new ArrayList<ContentInfo>((Arrays.asList(content)));
        }
    }

	public void addSupportingContent(ContentInfo content)
	{
		if (_supportingContentList == null)
		{
			_supportingContentList = new ArrayList<ContentInfo>();
		}

		_supportingContentList.add(content);
	}

	// List form of the supporting content, kept out of the XML with @XmlTransient.
	@XmlTransient
	@Hidden
	public List<ContentInfo> getSupportingContentList()
	{
		return _supportingContentList;
	}

	public void setSupportingContentList(List<ContentInfo> supportingContentList)
	{
		// Stores the caller's list itself, so later changes to that list show up here.
		_supportingContentList = supportingContentList;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
	}

	
}
