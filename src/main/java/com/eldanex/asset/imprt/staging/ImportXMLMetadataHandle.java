package com.eldanex.asset.imprt.staging;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

/**
 * The metadata side of the import XML set: makes sure the metadata.ent and termlist.ent entity
 * files that the asset document includes exist in the working directory. A file already there
 * keeps its content.
 */
public class ImportXMLMetadataHandle implements Serializable {

	private static final long serialVersionUID = 1L;

	private final static String metadata_filename = "metadata.ent";
	private final static String termlist_filename = "termlist.ent";

	private File metadata_file;

	private File termlist_file;

	public ImportXMLMetadataHandle(File workDir) throws IOException {
		metadata_file = new File(workDir, metadata_filename);
		termlist_file = new File(workDir, termlist_filename);
		metadata_file.createNewFile();
		termlist_file.createNewFile();
	}
}
