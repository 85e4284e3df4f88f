/*
 * Local counterpart of the report operations, with the same method names, parameter order and
 * BaseTeamsException contract as the remote ReportService. ReportServices hands both interfaces to
 * its base class, the local one first.
 */
package com.eldanex.reports.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.reports.Report;
import com.eldanex.reports.ReportsConstants;
import com.eldanex.security.SecuritySession;
import com.weldero.reports.wrapper.MagellanFileListResponse;

import java.util.List;

public interface ReportServiceLocal extends TeamsSessionBeanLocal{

	public List<Report> retrieveAllReports(SecuritySession session) throws BaseTeamsException;
	
	public List<Report> retrieveReportsByType(String type, SecuritySession session) throws BaseTeamsException;
	
	public Report retrieveReportById(TeamsIdentifier id, SecuritySession session) throws BaseTeamsException;
	
	public void addReport(Report report, SecuritySession session) throws BaseTeamsException;
	
	/**
	 * This signature has to stay in step with the remote updateReport. ReportServices registers
	 * both interfaces and builds a single argument array for the name updateReport.
	 */
	public void updateReport(Report report,String oldReportName, SecuritySession session) throws BaseTeamsException;
	
	public void removeReport(TeamsIdentifier id, String type, SecuritySession session) throws BaseTeamsException;
	
	public List<String> retrieveReportTypes(SecuritySession session) throws BaseTeamsException;
	
	public ReportsConstants.STATUS publishReports(SecuritySession session) throws BaseTeamsException;
	
	public MagellanFileListResponse retrieveReportsAtLocation(String Path, SecuritySession session) throws BaseTeamsException;
}
