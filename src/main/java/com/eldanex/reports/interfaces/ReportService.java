/*
 * Remote view of the report operations: listing all reports, listing by type, lookup by
 * identifier, add, update, remove, listing report types, publishing, and listing files at a
 * location. Each method takes the caller's SecuritySession as its last parameter and signals
 * failure with BaseTeamsException.
 */
package com.eldanex.reports.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.reports.Report;
import com.eldanex.reports.ReportsConstants;
import com.eldanex.security.SecuritySession;
import com.weldero.reports.wrapper.MagellanFileListResponse;

import java.util.List;

/**
 * Remote business interface of the report service.
 * 
 */
public interface ReportService extends TeamsSessionBean 
{
	
	public List<Report> retrieveAllReports(SecuritySession session) throws BaseTeamsException;
	
	public List<Report> retrieveReportsByType(String type, SecuritySession session) throws BaseTeamsException;
	
	public Report retrieveReportById(TeamsIdentifier id, SecuritySession session) throws BaseTeamsException;
	
	public void addReport(Report report, SecuritySession session) throws BaseTeamsException;
	
	/**
	 * ReportServices calls this through the string name updateReport, passing the report, the old
	 * name and the session in that order. Renaming the method or reordering its parameters here
	 * has to be mirrored there.
	 */
	public void updateReport(Report report, String oldName, SecuritySession session) throws BaseTeamsException;
	
	public void removeReport(TeamsIdentifier id, String type, SecuritySession session) throws BaseTeamsException;
	
	public List<String> retrieveReportTypes(SecuritySession session) throws BaseTeamsException;
	
	public ReportsConstants.STATUS publishReports(SecuritySession session) throws BaseTeamsException ;
	
	public MagellanFileListResponse retrieveReportsAtLocation(String Path, SecuritySession session) throws BaseTeamsException;

}
