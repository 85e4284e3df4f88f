package com.eldanex.asset.imprt;

import com.eldanex.asset.imprt.util.RenditionFile.RenditionType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * A rendition file of a master file; the manifest carries its type by the enum constant name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RenditionFileData extends FileData {

	@XmlElement(name = "rendition_type")
	private RenditionType renditionType;

	public RenditionType getRenditionType() {
		return renditionType;
	}

	public void setRenditionType(RenditionType renditionType) {
		this.renditionType = renditionType;
	}
}
