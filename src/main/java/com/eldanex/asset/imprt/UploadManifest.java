package com.eldanex.asset.imprt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The master files of an upload, from which ImportHelper writes the upload manifest.
 */
@XmlRootElement(name = "upload_manifest")
@XmlAccessorType(XmlAccessType.FIELD)
public class UploadManifest {

	@XmlElement(name = "master_files")
	private MasterFile[] masterFiles = new MasterFile[0];

	public MasterFile[] getMasterFiles() {
		return masterFiles;
	}

	public void setMasterFiles(MasterFile[] masterFiles) {
		this.masterFiles = masterFiles;
	}
}
