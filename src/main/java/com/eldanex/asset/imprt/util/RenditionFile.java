/*
 * Pairs a rendition file on disk with its rendition type; ContentBeanFactory turns each one into a
 * RenditionBean under a master, with no MIME type.
 */
package com.eldanex.asset.imprt.util;

import java.io.File;

/**
 * This class represents the different rendition files
 */
public class RenditionFile {

	private RenditionType renditionType;
	
	private File renditionFile;
		
	
	/**
	 * Each constant carries a readable description and a dotted identifier, which toString
	 * returns.
	 */
	public enum RenditionType {
		
		ELDANEX_RENDITION_SCREENRES_PDF("PDF Screen resolution rendition", "ELDANEX.RENDITION.SCREENRES.PDF"),
		
		ELDANEX_RENDITION_SCREENRES ("Image Screen resolution rendition", "ELDANEX.RENDITION.SCREENRES"),
		
		ELDANEX_RENDITION_THUMB ("Image Thumbnail resolution rendition", "ELDANEX.RENDITION.THUMB"),
		
		ELDANEX_RENDITION_TEXT ("Text extracted from the master asset", "ELDANEX.RENDITION.TEXT"),

		ELDANEX_RENDITION_VIDEO_ROLLOVER("Video rollover rendition", "ELDANEX.RENDITION.VIDEO.ROLLOVER"),

		ELDANEX_RENDITION_SCREENRES_3D("3D Screen resolution rendition", "ELDANEX.RENDITION.SCREENRES.3D");

		private final String description;
		private final String name;
		
		RenditionType(String description,String name) {
			this.description = description;
			this.name = name;
		}

		public String getDescription() {
			return description;
		}
		
		
		/**
		 * toString gives the dotted form, e.g. ELDANEX.RENDITION.THUMB, while the enum's name()
		 * still gives ELDANEX_RENDITION_THUMB, and valueOf accepts only the latter.
		 */
		@Override
		public String toString() {
			return name;
		}

	}


	public RenditionType getRenditionType() {
		return renditionType;
	}

	public void setRenditionType(RenditionType renditionType) {
		this.renditionType = renditionType;
	}

	/**
	 * The factory reads this file's absolute path, name and parent directory, so it must be set
	 * before building.
	 */
	public File getRenditionFile() {
		return renditionFile;
	}

	public void setRenditionFile(File renditionFile) {
		this.renditionFile = renditionFile;
	}
	
}
