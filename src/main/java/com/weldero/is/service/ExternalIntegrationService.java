/*
 * Declares the operations for managing registered integration services and their scheduled jobs:
 * listing, lookup by numeric id or by name, registration, update, state change and deletion, plus
 * product-assignment updates and starting an integration job by name. Every operation may throw
 * BaseTeamsException.
 */
package com.weldero.is.service;

import com.eldanex.common.exception.BaseTeamsException;
import com.weldero.is.IntegrationServiceJobRequest;
import com.weldero.is.ProductAssignmentsRequest;
import com.weldero.is.model.core.BaseService;
import com.weldero.is.schedule.SchedulerJobInfo;

import java.util.List;

public interface ExternalIntegrationService {

    /**
     * The state and sortBy strings are passed on as given; implementations decide which values
     * they accept.
     */
    public List<BaseService> getAllServices(String state, String sortBy) throws BaseTeamsException;

    public BaseService getService(int obj_id) throws BaseTeamsException;

    public String updateProductAssignments(String serviceId, ProductAssignmentsRequest productAssignmentsRequest) throws BaseTeamsException;

    public String initiateIntegrationJob(String integrationServiceJobName, IntegrationServiceJobRequest isRequest) throws BaseTeamsException;

    public BaseService getServiceByName(String name) throws BaseTeamsException;

    public BaseService registerService(BaseService service) throws BaseTeamsException;

    public BaseService updateService(BaseService service) throws BaseTeamsException;

    public void deleteService(int obj_id) throws BaseTeamsException;

    public void updateServiceState(int obj_id, String state) throws BaseTeamsException;

    public List<SchedulerJobInfo> getAllScheduledJobs() throws BaseTeamsException;

    public void updateScheduledJob(SchedulerJobInfo schedulerJobInfo) throws BaseTeamsException;
}
