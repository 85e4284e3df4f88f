package com.weldero.resource.access.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.PrefDataId;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.eldanex.system.services.SystemServices;
import com.weldero.resource.access.interfaces.ResourceAccessService;
import com.weldero.resource.access.interfaces.ResourceAccessServiceLocal;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Services through which a user can request access to a resource.
 */
public class ResourceAccessServices extends BaseServices {
	
	private static final Log log = LogFactory.getLog(ResourceAccessServices.class);
    /**
     * Eager singleton. The private constructor makes getInstance the only access point.
     */
    private static final ResourceAccessServices _instance = new ResourceAccessServices();

    /**
     * Get instance of the resource access services
     * @return the singleton instance
     */
    public final static ResourceAccessServices getInstance()
    {
        return( _instance);
    }

    /**
     * Constructor
     *
     */
    private ResourceAccessServices()
    {
        super(ResourceAccessServiceLocal.class, ResourceAccessService.class);
    }

    /**
     * Initiates a resource access request. Fails if no SMTP host is configured.
     * 
     * @param resourceId id of the requested resource
     * @param resourceName type of the requested resource
     * @param securitySession security session of the requesting user
     */
    public void initiateResourceRequestAccess(String resourceId, String resourceName, SecuritySession securitySession) throws BaseTeamsException {
    	// The SMTP host is checked before the bean call, so a missing mail configuration fails
    	// here without invoking the bean.
    	String smtpGateway = SystemServices.getInstance().retrieveSystemSettingsByPrefDataId(
        					new PrefDataId("EMAIL_SERVER","CONFIG", "mail.smtp.host"), null).getValue();

        // isBlank treats null, empty and whitespace-only hosts as missing.
        if (StringUtils.isBlank(smtpGateway)) {
            throw new BaseTeamsException("message.error.event.unable-to-send-resource-access-request.invalid-email", 
            							 "Cannot send resource access request as email server configuration is missing.");
        }

        // Positional order matters. resourceId becomes the interface's name parameter and
        // resourceName its value parameter.
        Object[] params = new Object[] {resourceId, resourceName, securitySession};

        super.executeEjbMethod("initiateResourceRequestAccess", params);
    }
}
