package com.eldanex.asset.bulk.services;

import com.eldanex.asset.bulk.interfaces.AssetImporterJobsService;
import com.eldanex.asset.bulk.interfaces.AssetImporterJobsServiceLocal;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.weldero.mediamanager.asset.AssetImporterImportJob;
import com.weldero.mediamanager.asset.AssetImporterJob;

import java.io.File;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Facade that forwards each call by method name to the importer bean. It keeps no state of its own
 * beyond the shared instance.
 */
public final class AssetImporterJobsServices extends BaseServices {

    private static final Log log = LogFactory.getLog(AssetImporterJobsServices.class);

    /**
     * Singleton pattern - thread-safe
     */
    private static final AssetImporterJobsServices _instance = new AssetImporterJobsServices();

    /**
     * The private constructor leaves getInstance as the only way to obtain this class. The two
     * interfaces given here are how the base class reaches the bean.
     */
    private AssetImporterJobsServices() {
	super(AssetImporterJobsServiceLocal.class, AssetImporterJobsService.class);
    }

    public static final AssetImporterJobsServices getInstance() {
	return _instance;
    }

    /**
     * Creates an asset import job
     * 
     * @param assetImportJob
     *            Job Object to be created
     * @param session
     *            Security Session
     * @return Newly created {@link AssetImporterJob} instance
     */
    public AssetImporterJob createAssetImporterJob(AssetImporterJob assetImportJob, SecuritySession session)
	    throws BaseTeamsException {
	log.trace(">>>createAssetImporterJob");

	// Arguments go in the parameter order of the interface method named in the string below.
	// Reordering them breaks the call.
	Object[] params = new Object[] { assetImportJob, session };
	AssetImporterJob newJob = (AssetImporterJob) super.executeEjbMethod("createAssetImporterJob", params);

	log.trace("<<<createAssetImporterJob");

	return newJob;

    }

    /**
     * Retrieves the asset import jobs
     * 
     * @param session
     *            Security Session
     * @return List of {@link AssetImporterJob} instances
     */
    public List<AssetImporterJob> retrieveAssetImporterJobs(SecuritySession session) throws BaseTeamsException {
	log.trace(">>>retrieveAssetImporterJobs");

	Object[] params = new Object[] { session };
	// Raw List cast, so element types are not checked here. A wrong element type only fails when a
	// caller reads an entry.
	List<AssetImporterJob> assetImporterJobs = (List) super.executeEjbMethod("retrieveAssetImporterJobs", params);

	log.trace("<<<retrieveAssetImporterJobs");

	return assetImporterJobs;

    }

    /**
     * Retrieves an asset import job
     * 
     * @param assetImportJobId
     *            Importer Job Id
     * @param session
     *            Security Session
     * @return Matching {@link AssetImporterJob} instance
     * @throws BaseTeamsException
     */
    public AssetImporterJob retrieveAssetImporterJobById(String assetImportJobId, SecuritySession session)
	    throws BaseTeamsException {
	log.trace(">>>retrieveAssetImporterJobById");
	Object[] params = new Object[] { assetImportJobId, session };
	AssetImporterJob newJob = (AssetImporterJob) super.executeEjbMethod("retrieveAssetImporterJobById", params);

	log.trace("<<<retrieveAssetImporterJobById");

	return newJob;
    }

    /**
     * Updates an asset import job
     * 
     * @param assetImportJob
     *            Job Object to be updated
     * @param session
     *            Security Session
     * @return Updated {@link AssetImporterJob} instance
     */
    public AssetImporterJob updateAssetImporterJob(AssetImporterJob assetImportJob, SecuritySession session)
	    throws BaseTeamsException {
	log.trace(">>>updateAssetImporterJob");

	Object[] params = new Object[] { assetImportJob, session };
	AssetImporterJob updateJob = (AssetImporterJob) super.executeEjbMethod("updateAssetImporterJob", params);

	log.trace("<<<updateAssetImporterJob");

	return updateJob;

    }

    /**
     * Deletes an asset import job based on its id
     * 
     * @param assetImportJobID
     *            Importer Job Id
     * @param session
     *            Security Session
     * @return True if successfully deleted else False
     * @throws BaseTeamsException
     */
    public boolean deleteAssetImporterJob(String assetImportJobID, SecuritySession session) throws BaseTeamsException {
	log.trace(">>>deleteAssetImporterJob");

	Object[] params = new Object[] { assetImportJobID, session };
	// Unboxing the result throws a NullPointerException if the bean call returns null.
	boolean delete = (Boolean) super.executeEjbMethod("deleteAssetImporterJob", params);

	log.trace("<<<deleteAssetImporterJob");

	return delete;

    }

    /**
     * Adds or updates the import jobs of an asset import job
     * 
     * @param assetImportJobID
     *            Importer Job Id
     * @param importJobs
     *            Import jobs to add or update
     * @param session
     *            Security Session
     * @throws BaseTeamsException
     */
    public void addOrUpdateImportjob(String assetImportJobID, List<AssetImporterImportJob> importJobs,
	    SecuritySession session) throws BaseTeamsException {
	log.trace(">>>addOrUpdateImportjob");

	Object[] params = new Object[] { assetImportJobID, importJobs, session };
	// Any return value is discarded. Failure reaches the caller through the thrown exception.
	super.executeEjbMethod("addOrUpdateImportjob", params);

	log.trace("<<<addOrUpdateImportjob");
    }
    
    /**
     * Starts processing of an asset import job
     * 
     * @param job
     *            Job to process
     * @param session
     *            Security session
     * @throws BaseTeamsException
     */
    
    public void startJobProcessing(AssetImporterJob job,
	    SecuritySession session) throws BaseTeamsException {
	log.trace(">>>startJobProcessing");

	Object[] params = new Object[] { job, session };
	super.executeEjbMethod("startJobProcessing", params);

	log.trace("<<<startJobProcessing");
    }
    
    /**
     * Asks the bean to build the summary log for the given importer job id and returns the File it
     * hands back.
     */
    public File generateSummaryLogFile(String asstImporterJobId, SecuritySession session)
	    throws BaseTeamsException {
	log.trace(">>>generateSummaryLogFile");
	Object[] params = new Object[] { asstImporterJobId, session };

	File file = (File) super.executeEjbMethod("generateSummaryLogFile", params);
	log.trace("<<<generateSummaryLogFile");
	return file;
    }

}
