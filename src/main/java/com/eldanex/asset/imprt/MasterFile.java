/*
 * Maps one master file entry of an XML document through JAXB: string identifiers, a folder path,
 * the main file, and optional sub files, preview, apple double and rendition file data. The
 * accessors only read and write the fields; all XML binding is declared on the fields themselves.
 */
package com.eldanex.asset.imprt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * FIELD access binds the private fields directly and ignores the getters and setters. Renaming an
 * accessor leaves the XML unchanged, but renaming a field that lacks XmlElement changes its
 * element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MasterFile {
	
	@XmlElement(name = "uoi_id")
	private String uoiId;

	@XmlElement(name = "property_template_id")
	private String propertyTemplateId;
	
	/**
	 * Without an XmlElement annotation, this binds to an element named after the field, file.
	 */
	private FileData file;
	
	/**
	 * Each repeated sub_files element becomes one array entry; when none appear, the array stays
	 * null rather than empty.
	 */
	@XmlElement(name = "sub_files")
	private FileData[] subFiles;
	
	@XmlElement(name = "preview")
	private FileData preview;
	
	@XmlElement(name = "apple_double")
	private FileData appleDouble;
	
	@XmlElement(name = "folder_path")
	private String folderPath;
	
	@XmlElement(name = "rendition_files")
	private RenditionFileData[] renditionFiles;

	public FileData getFile() {
		return file;
	}

	public void setFile(FileData file) {
		this.file = file;
	}

	public FileData[] getSubFiles() {
		return subFiles;
	}

	public void setSubFiles(FileData[] subFiles) {
		this.subFiles = subFiles;
	}

	public FileData getPreview() {
		return preview;
	}

	public void setPreview(FileData preview) {
		this.preview = preview;
	}

	public FileData getAppleDouble() {
		return appleDouble;
	}

	public void setAppleDouble(FileData appleDouble) {
		this.appleDouble = appleDouble;
	}

	public String getUoiId() {
		return uoiId;
	}

	public void setUoiId(String uoiId) {
		this.uoiId = uoiId;
	}

	public String getPropertyTemplateId() {
		return propertyTemplateId;
	}

	public void setPropertyTemplateId(String propertyTemplateId) {
		this.propertyTemplateId = propertyTemplateId;
	}

	public String getFolderPath() {
		return folderPath;
	}

	public void setFolderPath(String folderPath) {
		this.folderPath = folderPath;
	}

	public RenditionFileData[] getRenditionFiles() {
		return renditionFiles;
	}

	public void setRenditionFiles(RenditionFileData[] renditionFiles) {
		this.renditionFiles = renditionFiles;
	}
}
