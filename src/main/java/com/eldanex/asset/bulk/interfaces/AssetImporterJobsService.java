/*
 * Declares the remote contract for asset importer jobs: create, update, list, fetch by id, delete,
 * attach lists of import jobs, start processing and produce a summary log File. Every method takes
 * the caller's SecuritySession last and can throw BaseTeamsException. The facade in the services
 * package calls each method by its name as a string, passing arguments in this declared order.
 */
package com.eldanex.asset.bulk.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;
import com.weldero.mediamanager.asset.AssetImporterImportJob;
import com.weldero.mediamanager.asset.AssetImporterJob;

import java.io.File;
import java.util.List;

public interface AssetImporterJobsService  extends TeamsSessionBean{

    public AssetImporterJob createAssetImporterJob(AssetImporterJob assetImportJob, SecuritySession session)
	    throws BaseTeamsException;

    public AssetImporterJob updateAssetImporterJob(AssetImporterJob assetImportJob, SecuritySession session)
	    throws BaseTeamsException;

    public List<AssetImporterJob> retrieveAssetImporterJobs(SecuritySession session) throws BaseTeamsException;

    public AssetImporterJob retrieveAssetImporterJobById(String importJobId, SecuritySession session)
	    throws BaseTeamsException;

    /**
     * Returns a primitive boolean, which the facade receives as Boolean and unboxes.
     */
    public boolean deleteAssetImporterJob(String importJobId, SecuritySession session) throws BaseTeamsException;
    
    /**
     * The lowercase j in this name matches the string the facade passes, so a rename must change
     * both.
     */
    public void addOrUpdateImportjob(String importJobId, List<AssetImporterImportJob> importJobs, SecuritySession session) throws BaseTeamsException;
   
    public void startJobProcessing(AssetImporterJob job, SecuritySession session) throws BaseTeamsException;
    /**
     * Returns a java.io.File, which the facade casts and hands back unchanged.
     */
    public File generateSummaryLogFile(String importJobId, SecuritySession session) throws BaseTeamsException;

}
