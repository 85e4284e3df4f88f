/*
 * Prepares a job's staging area and passes content work on to an ImportXMLContentHandle. The
 * constructor checks the working-area path, requires that directory to exist and writes the job's
 * local XML file. It then builds the metadata and content handles on that directory, after which
 * updateContent and serializeMetadataOnlyRecord forward to the content handle.
 */
package com.eldanex.asset.imprt.staging;

import com.eldanex.asset.imprt.util.AssetDocument;
import com.eldanex.asset.imprt.util.ContentBean;
import com.eldanex.asset.imprt.util.ImportJobInfo;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.utils.FilenameConflictUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ImportXMLInfoSetCreator: combines Metadata and Content handlers to create
 * XML document InfoSets
 *
 */
public class ImportXMLInfoSetCreator implements Serializable {

	public static final String LOCAL_WORKING_AREA_DOES_NOT_EXIST = "The local working area for this import job does not exist.  Restart your import from the 'Select Files' page or contact the Eldanex administrator.";

	private final static Log log = LogFactory
			.getLog(ImportXMLInfoSetCreator.class);

	private ImportXMLMetadataHandle _metadataHandle;

	private ImportXMLContentHandle _contentHandle;

	private ImportJobInfo _jobInfo;

	private File _workDir;

	public ImportXMLInfoSetCreator(ImportJobInfo jobInfo_, String userId) {
		_jobInfo = jobInfo_;

		// Protect ourselves
        try {
        	// A path rejected by the traversal check surfaces as an unchecked exception.
        	_workDir = new File(FilenameConflictUtils.verifyFilePathForDataTraversal(_jobInfo
                    .getLocalWorkingArea()));
        } catch (BaseTeamsException bte) {
        	throw new RuntimeException(bte);
        }

		// A missing directory is logged only at debug level before the user-facing message is
		// thrown.
		if (!_workDir.exists())
			{
			log.debug("ImportXMLJob: Working dir: [" + _jobInfo.getLocalWorkingArea()
					+ "] does not exist!  Cannot proceed.");
			throw new RuntimeException(LOCAL_WORKING_AREA_DOES_NOT_EXIST);
			}

		try {
            // If writing the XML file or creating the metadata handle fails with an IOException,
            // construction ends unchecked before the content handle exists.
            AssetDocument.writeAssetDocumentXmlFile(_jobInfo.getLocalXmlFile());
            _metadataHandle = new ImportXMLMetadataHandle(_workDir);
		} catch (IOException e) {
			log.error("Unable to write xml file: " + e, e);
			throw new RuntimeException("Unable to write xml file: " + e);
		}

		// This creates the five staging files in the working area when they are absent.
		_contentHandle = new ImportXMLContentHandle(_workDir, userId, _jobInfo
				.getJobId(), _jobInfo.getServerDelimiter());
	}

	public Vector updateContent(ContentBean bean)
			throws com.eldanex.common.exception.BaseTeamsException {
		// Returns the names of missing files, and fails if assets.ref already has content.
		return _contentHandle.update(bean);
	}

	/**
	 * Writes a metadata-only record to the assets reference file.
	 */

	public void serializeMetadataOnlyRecord() {
		// Appending here makes assets.ref non-empty, so a later updateContent on the same job
		// fails.
		_contentHandle.serializeMetadataOnlyRecord();
	}
}
