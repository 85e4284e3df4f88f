/*
 * Remote interface whose three methods OtmmNotificationServices invokes by name. Their names,
 * parameter orders and types must stay in step with that class's string constants and argument
 * arrays.
 */
package com.eldanex.notifications.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.notifications.OtmmNotificationMessage;
import com.eldanex.notifications.OtmmNotificationTemplate;
import com.eldanex.security.SecuritySession;

/**
 * Remote view of the notification bean, called by name from OtmmNotificationServices.
 */
public interface OtmmNotificationService extends TeamsSessionBean
{
	/**
	 * Takes locale before type, while retrieveNotificationMessage takes type before locale, so
	 * callers that pack arguments by position must follow each method's own order.
	 */
	public OtmmNotificationMessage retrieveNotificationMessageByEventIdTypeAndLocale(TeamsIdentifier eventId, String locale, TeamsIdentifier type, SecuritySession session) throws BaseTeamsException;

	public OtmmNotificationMessage retrieveNotificationMessage(TeamsIdentifier eventId, TeamsIdentifier type, String locale, SecuritySession session) throws BaseTeamsException;

	public OtmmNotificationTemplate retrieveDefaultNotificationTemplate(SecuritySession session) throws BaseTeamsException;
}
