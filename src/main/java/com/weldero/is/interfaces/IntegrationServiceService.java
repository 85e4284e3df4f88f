/*
 * Contract, extending TeamsSessionBean, for managing integration services and their jobs. It
 * covers listing, fetching, registering, updating, deleting and changing the state of services,
 * reading and updating job details, and listing and updating scheduled jobs. Every call takes the
 * caller's SecuritySession and may throw BaseTeamsException.
 */
package com.weldero.is.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;
import com.weldero.is.IntegrationServiceJobDetails;
import com.weldero.is.ServiceCriteria;
import com.weldero.is.ServiceWrapper;
import com.weldero.is.schedule.SchedulerJobInfo;

import java.util.List;

public interface IntegrationServiceService extends TeamsSessionBean {
	public List<ServiceWrapper> getAllServices(ServiceCriteria serviceCriteria, SecuritySession session)
			throws BaseTeamsException;

	public ServiceWrapper getService(int id, SecuritySession session) throws BaseTeamsException;

	public ServiceWrapper registerService(ServiceWrapper newService, SecuritySession session) throws BaseTeamsException;

	public ServiceWrapper updateService(ServiceWrapper updateService, SecuritySession session)
			throws BaseTeamsException;

	public void deleteService(int id, SecuritySession session) throws BaseTeamsException;

	/**
	 * Job IDs are Long here, while services are addressed by int.
	 */
	public IntegrationServiceJobDetails retrieveISJobDetailsById(Long isJobId, SecuritySession session)
			throws BaseTeamsException;

	public void updateISJobDetails(IntegrationServiceJobDetails isJobDetails, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * The state arrives as a String; this contract puts no limit on its values.
	 */
	public void updateServiceState(int id, String state, SecuritySession session) throws BaseTeamsException;

	public List<SchedulerJobInfo> getAllScheduledJobs(SecuritySession session) throws BaseTeamsException;

	public void updateScheduledJob(SchedulerJobInfo jobUpdates, SecuritySession session) throws BaseTeamsException;
}
