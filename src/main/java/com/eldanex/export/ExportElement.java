/*
 * Abstract serializable base for one item of an export list. It carries an optional transformer, a
 * description and a content data request, and each subclass supplies the element's identifier
 * through getElementId.
 */
package com.eldanex.export;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.content.ContentDataRequest;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.transformer.TransformerArguments;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlSeeAlso;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Registers AssetExportElement with JAXB, so that a context bound to this abstract type can also
 * marshal and unmarshal that subclass.
 */
@XmlSeeAlso(AssetExportElement.class)
public abstract class ExportElement implements Serializable {
	/**
	 * ExportJobHelper sets one transformer per element, so an asset with three transformers
	 * becomes three elements that differ only in this field.
	 */
	protected TransformerArguments _exportTransformer;
	protected String _description;
	protected ContentDataRequest _contentDataRequest;
	
	public ContentDataRequest getContentDataRequest() {
		return _contentDataRequest;
	}
	public void setContentDataRequest(ContentDataRequest contentDataRequest) {
		this._contentDataRequest = contentDataRequest;
	}
	public TransformerArguments getExportTransformer() {
		return _exportTransformer;
	}
	public void setExportTransformer(TransformerArguments exportTransformer) {
		this._exportTransformer = exportTransformer;
	}
	
	public abstract TeamsIdentifier getElementId();
	public String getDescription() {
		return _description;
	}
	public void setDescription(String description) {
		this._description = description;
	}
	
	@Override
	public String toString() {
		// Reflection reads subclass fields too, so an AssetExportElement prints its own fields as
		// well as these three.
		return ToStringBuilder.reflectionToString(this,CommonToStringStyle.getStyle());
	}
}
