/*
 * Forwards integration-service and scheduled-job operations to an EJB through the inherited
 * executeEjbMethod. Each method packs its arguments into an Object array, with the caller's
 * SecuritySession last, calls the remote method of the same name, and casts the untyped result to
 * the expected type. One eagerly built instance is shared by all callers through getInstance.
 * Nothing is caught here, so any BaseTeamsException from the call reaches the caller.
 */
package com.weldero.is.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.weldero.is.IntegrationServiceJobDetails;
import com.weldero.is.ServiceCriteria;
import com.weldero.is.ServiceWrapper;
import com.weldero.is.interfaces.IntegrationServiceService;
import com.weldero.is.interfaces.IntegrationServiceServiceLocal;
import com.weldero.is.schedule.SchedulerJobInfo;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IntegrationServiceServices extends BaseServices {

    private final static Log log = LogFactory.getLog(IntegrationServiceServices.class);

    /**
     * Created when the class loads, so getInstance needs no locking and never returns null.
     */
    private static final IntegrationServiceServices instance = new IntegrationServiceServices();

    /**
     * Private so instances come only from the shared field; the local and remote interface classes
     * are handed to the BaseServices constructor.
     */
    private IntegrationServiceServices() {
        super(IntegrationServiceServiceLocal.class, IntegrationServiceService.class);
    }

    public static IntegrationServiceServices getInstance() {
        return IntegrationServiceServices.instance;
    }

    public List<ServiceWrapper> getAllServices(ServiceCriteria serviceCriteria, SecuritySession securitySession) throws BaseTeamsException {
        // The array order is the argument order the remote getAllServices receives: criteria
        // first, session second.
        Object[] params = new Object[]{serviceCriteria,securitySession};
        // The cast is unchecked, so the list's elements are not verified to be ServiceWrapper; a
        // mismatch would surface only when an element is read.
        List<ServiceWrapper> services = (List<ServiceWrapper>)super.executeEjbMethod("getAllServices", params);
        return services;
    }

    public ServiceWrapper getService(int service_id, SecuritySession securitySession) throws BaseTeamsException {
        // The int id is autoboxed to Integer so it fits the Object array.
        Object[] params = new Object[]{service_id, securitySession};
        ServiceWrapper serviceWrapper = (ServiceWrapper) super.executeEjbMethod("getService", params);
        return serviceWrapper;
    }

    public ServiceWrapper registerService(ServiceWrapper service, SecuritySession session) throws BaseTeamsException {
        // The >> and << trace lines bracket the remote call; the closing one is not logged when
        // the call throws.
        log.trace(">>registerService()");
        Object[] params = new Object[]{service, session};
        ServiceWrapper newService = (ServiceWrapper) super.executeEjbMethod("registerService", params);
        log.trace("<<registerService()");
        return newService;
    }

    public ServiceWrapper updateService(ServiceWrapper service, SecuritySession session) throws BaseTeamsException {
        log.trace(">>updateService()");
        Object[] params = new Object[]{service, session};
        ServiceWrapper updService = (ServiceWrapper) super.executeEjbMethod("updateService", params);
        log.trace("<<updateService()");
        return updService;
    }

    public void updateServiceState(int objId, String state, SecuritySession session) throws BaseTeamsException {
        log.trace(">>updateServiceState()");
        Object[] params = new Object[]{objId, state, session};
        // The remote call's return value is discarded, so success means only that no exception was
        // thrown.
        super.executeEjbMethod("updateServiceState", params);
        log.trace("<<updateServiceState()");
    }

    public void deleteService(int objId, SecuritySession session) throws BaseTeamsException {
        log.trace(">>deleteService()");
        Object[] params = new Object[]{objId, session};
        super.executeEjbMethod("deleteService", params);
        log.trace("<<deleteService()");
    }

    public IntegrationServiceJobDetails retrieveISJobDetailsById(Long jobId, SecuritySession session) throws BaseTeamsException {
        log.trace(">>retrieveISJobDetailsById");
        // Overwritten by the cast result, so a null from the remote call is returned as is.
        IntegrationServiceJobDetails collection = null;
        Object[] params = new Object[]{jobId, session};
        collection = (IntegrationServiceJobDetails) super.executeEjbMethod("retrieveISJobDetailsById", params);
        log.trace("<<retrieveISJobDetailsById");
        return collection;
    }

    public void updateISJobDetails(IntegrationServiceJobDetails integrationServiceJobDetails, SecuritySession session) throws BaseTeamsException {
        log.trace(">>updateISJobDetails()");
        Object[] params = new Object[]{integrationServiceJobDetails, session};
        super.executeEjbMethod("updateISJobDetails", params);
        log.trace("<<updateISJobDetails()");
    }
    
    public List<SchedulerJobInfo> getAllScheduledJobs(SecuritySession securitySession) throws BaseTeamsException {
        log.trace(">>getAllScheduledJobs()");
        List<SchedulerJobInfo> schedulerJobInfos = null;
        
        Object[] paramValueArr = new Object[] {securitySession};
        
        schedulerJobInfos = (List<SchedulerJobInfo>) super.executeEjbMethod("getAllScheduledJobs", paramValueArr);
        
        log.trace(">>getAllScheduledJobs()");
        return schedulerJobInfos;
    }

    public void updateScheduledJob(SchedulerJobInfo schedulerJobInfo, SecuritySession securitySession) throws BaseTeamsException {
        log.trace(">>updateScheduledJob()");
        Object[] params = new Object[]{schedulerJobInfo, securitySession};
        // Any value returned by the remote call is ignored.
        super.executeEjbMethod("updateScheduledJob", params);
        log.trace("<<updateScheduledJob()");

    }
}
