package com.eldanex.reports.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.reports.Report;
import com.eldanex.reports.ReportsConstants;
import com.eldanex.reports.interfaces.ReportService;
import com.eldanex.reports.interfaces.ReportServiceLocal;
import com.eldanex.security.SecuritySession;
import com.weldero.reports.wrapper.MagellanFileListResponse;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client-side entry to the report service. Each method packs its arguments into an array in the
 * order of the same-named interface method and hands that method name to executeEjbMethod.
 */
public class ReportServices extends BaseServices
{	
	private static final Log log = LogFactory.getLog(ReportServices.class);
	
	/**
	 * Created eagerly when the class loads. The private constructor leaves getInstance as the only
	 * way to obtain an instance.
	 */
	private static final ReportServices _instance = new ReportServices();
	
	/** The name of the method which retrieves all report **/
	private static final String RETRIEVE_ALL_REPORTS = "retrieveAllReports";
	/** The name of the method which retrieves an report by type **/
	private static final String RETRIEVE_REPORTS_BY_TYPE = "retrieveReportsByType";
	/** The name of the method which retrieves an report by id **/
	private static final String RETRIEVE_REPORT_BY_ID = "retrieveReportById";
	/** The name of the method which adds a report **/
	private static final String ADD__REPORT = "addReport";
	/** The name of the method which updates a report **/
	private static final String UPDATE_REPORT = "updateReport";
	/** The name of the method which deletes a report **/
	private static final String REMOVE_REPORT = "removeReport";
	/** The name of the method which retrieves the report types **/
	private static final String RETRIEVE_REPORT_TYPES = "retrieveReportTypes";
	/** The name of the method which publishes the reports **/
	private static final String PUBLISH__REPORTS = "publishReports";
	/** The name of the method which retrieves the reports at a location **/
	private static final String RETRIEVE_REPORT_AT_LOCATION = "retrieveReportsAtLocation";
	
	/**
	 * Return a single instance of this class
	 * @return ReportServices The instance of this class
	 */
	public static final ReportServices getInstance()
	{
		return _instance;
	}
	
	/**
	 * Private constructor for this class
	 */
	private ReportServices() 
	{
		// Both the local and the remote interface are handed to BaseServices, the local one first.
		// They declare the same methods, so a method constant below must name a method present in
		// both.
		super(ReportServiceLocal.class, ReportService.class);
	}
	
	/**
	 * retrieves all reports
	 * @param session
	 * @return report objects
	 * @throws BaseTeamsException
	 */
	@SuppressWarnings("unchecked")
	public List<Report> retrieveAllReports(SecuritySession session) 
	throws BaseTeamsException
	{
		log.debug(">>>retrieveAllReports");
		Object [] params = {session};
		// The cast is unchecked: a result holding other element types fails only when a caller
		// reads an element. A null result passes the cast and is returned as is.
		List<Report> Reports = (List<Report>) super.executeEjbMethod(RETRIEVE_ALL_REPORTS, params);
		// As in every method here, the exit line is not logged when executeEjbMethod throws.
		log.debug("<<<retrieveAllReports");
		return Reports;
	}
	/**
	 * retrieves report by reportType
	 * @param reportType
	 * @param session
	 * @return report objects
	 * @throws BaseTeamsException
	 */
	@SuppressWarnings("unchecked")
	public List<Report> retrieveReportsByType(String reportType, SecuritySession session) 
	throws BaseTeamsException
	{
		log.debug(">>>retrieveReportsByType");
		Object [] params = {reportType, session};
		List<Report> Reports = (List<Report>) super.executeEjbMethod(RETRIEVE_REPORTS_BY_TYPE, params);
		log.debug("<<<retrieveReportsByType");
		return Reports;
	}
	
	/**
	 * retrieves report by id
	 * @param id
	 * @param session
	 * @return report object
	 * @throws BaseTeamsException
	 */
	public Report retrieveReportById(TeamsIdentifier id, SecuritySession session) 
	throws BaseTeamsException
	{
		log.debug(">>>retrieveReportById");
		Object [] params = {id,session};
		// A null result passes the cast and is returned; any other non-Report result throws
		// ClassCastException here.
		Report report = (Report) super.executeEjbMethod(RETRIEVE_REPORT_BY_ID, params);
		log.debug("<<<retrieveReportById");
		return report;
	}
	
	/**
	 * adds a report
	 * @param Report
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void addReport(Report Report, SecuritySession session) throws BaseTeamsException
	{
		log.debug(">>>addReport");
		Object [] params = {Report,session};
		super.executeEjbMethod(ADD__REPORT, params);
		log.debug("<<<addReport");
	}
	
	public void updateReport(Report report, String oldReportName, SecuritySession session) throws BaseTeamsException {
		
		log.debug(">>>updateReport");
		// oldReportName sits between report and session, matching the interface parameter order.
		Object[] params = {report, oldReportName, session};
		super.executeEjbMethod(UPDATE_REPORT, params);
		log.debug("<<<updateReport");
	}
	
	/**
	 * removes a report
	 * @param ReportId
	 * @param reportName
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void removeReport(TeamsIdentifier ReportId, String reportName, SecuritySession session) 
	throws BaseTeamsException
	{
		log.debug(">>>removeReport");
		// The order must match removeReport(TeamsIdentifier, String, SecuritySession); reportName
		// fills the parameter the interfaces name type.
		Object [] params = {ReportId,reportName,session};
		super.executeEjbMethod(REMOVE_REPORT, params);
		log.debug("<<<removeReport");
	}
	
	/**
	 * retrieves the report types
	 * @param session
	 * @return report types
	 * @throws BaseTeamsException
	 */
	@SuppressWarnings("unchecked")
	public List<String> retrieveReportTypes(SecuritySession session) 
	throws BaseTeamsException
	{
		log.debug(">>retrieveReportTypes");
		Object [] params = {session};
		List<String> reportTypes = (List<String>) super.executeEjbMethod(RETRIEVE_REPORT_TYPES, params);
		log.debug("<<retrieveReportTypes");
		return reportTypes;
	}

	/**
	 * publishes the reports
	 * @param session
	 * @return status
	 * @throws BaseTeamsException
	 */
	public ReportsConstants.STATUS publishReports(SecuritySession session) 
	throws BaseTeamsException
	{
		log.debug(">>>publishReports");
		Object [] params = {session};
		// A null status passes the cast and reaches the caller unchanged.
		ReportsConstants.STATUS status = (ReportsConstants.STATUS) super.executeEjbMethod(PUBLISH__REPORTS, params);
		log.debug("<<<publishReports");
		return status;
	}
	
	/**
	 * retrieves the reports at the given location
	 * @param reportName
	 * @param session
	 * @return the list of files found
	 * @throws BaseTeamsException
	 */
	public MagellanFileListResponse retrieveReportsAtLocation(String reportName, SecuritySession session) 
	throws BaseTeamsException
	{
		log.debug(">>>retrieveReportsAtLocation");
		// reportName fills the parameter the interfaces name Path.
		Object [] params = {reportName, session};
		MagellanFileListResponse magellanFileListResponse = (MagellanFileListResponse) super.executeEjbMethod(RETRIEVE_REPORT_AT_LOCATION, params);
		log.debug("<<<retrieveReportsAtLocation");
		return magellanFileListResponse;
	}
	
}
