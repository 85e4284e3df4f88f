package com.weldero.job;

import com.eldanex.export.ContentTypeTransformerMap;
import com.eldanex.export.ExportRequest;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * POJO for custom publish job request key
 * 
 * 
 */
@XmlRootElement(name = "PublishJobRequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class PublishJobRequest {

	/**
	 * OOTB publish request passed in.
	 */
	private ExportRequest publishRequest;

	/**
	 * List of remote delivery transformer mapping per content type.
	 */
	private List<ContentTypeTransformerMap> contentTypeTransformerMap;

	/**
	 * Under FIELD access JAXB binds the two private fields directly, so these accessors play no
	 * part in XML and the field names become element names.
	 */
	public ExportRequest getPublishRequest() {
		return publishRequest;
	}

	public void setPublishRequest(ExportRequest publishRequest) {
		this.publishRequest = publishRequest;
	}

	/**
	 * Returns the stored list itself, or null when none was supplied.
	 */
	public List<ContentTypeTransformerMap> getContentTypeTransformerMap() {
		return contentTypeTransformerMap;
	}

	public void setContentTypeTransformerMap(
			List<ContentTypeTransformerMap> contentTypeTransformerMap) {
		this.contentTypeTransformerMap = contentTypeTransformerMap;
	}
}
