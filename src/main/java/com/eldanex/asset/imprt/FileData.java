package com.eldanex.asset.imprt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * One uploaded file of a master file: its name, its relative folder path, its MIME type and its
 * file attribute. ImportHelper writes it into the upload manifest as a FILEDATA element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FileData {

	@XmlElement(name = "file_name")
	private String fileName;

	@XmlElement(name = "file_path")
	private String filePath;

	@XmlElement(name = "mime_type")
	private String mimeType;

	@XmlElement(name = "attribute")
	private String attribute;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public String getAttribute() {
		return attribute;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}
}
