/*
 * Client facade of the notification bean. Each public method logs entry at debug level and packs
 * its arguments into an Object[] in the bean method's order. It then calls
 * BaseServices.executeEjbMethod with a method name from one of the string constants, casts the
 * result, logs exit and returns it. A single instance, made when the class loads from the local
 * and remote interfaces, serves all callers through getInstance.
 */
package com.eldanex.notifications.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.notifications.OtmmNotificationMessage;
import com.eldanex.notifications.OtmmNotificationTemplate;
import com.eldanex.notifications.interfaces.OtmmNotificationService;
import com.eldanex.notifications.interfaces.OtmmNotificationServiceLocal;
import com.eldanex.security.SecuritySession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client-side facade of the notification bean: each call is forwarded by method name through
 * BaseServices.
 */
public class OtmmNotificationServices extends BaseServices
{
	private static final Log log = LogFactory.getLog(OtmmNotificationServices.class);

	/**
	 * These strings must equal the bean method names exactly, because executeEjbMethod is given
	 * the method only by this name. The compiler cannot check a string, so a mismatch shows up
	 * only when the call runs.
	 */
	private static final String RETRIEVE_MESSAGE_BY_EVENT_ID_TYPE_AND_LOCALE = "retrieveNotificationMessageByEventIdTypeAndLocale";
	private static final String RETRIEVE_MESSAGE = "retrieveNotificationMessage";
	private static final String RETRIEVE_DEFAULT_TEMPLATE = "retrieveDefaultNotificationTemplate";

	private static final OtmmNotificationServices _instance = new OtmmNotificationServices();

	private OtmmNotificationServices()
	{
		super(OtmmNotificationServiceLocal.class, OtmmNotificationService.class);
	}

	public static OtmmNotificationServices getInstance()
	{
		return _instance;
	}

	/**
	 * The message of the event for that type and locale, or null if there is none.
	 */
	public OtmmNotificationMessage retrieveNotificationMessageByEventIdTypeAndLocale(TeamsIdentifier eventId, String locale, TeamsIdentifier type, SecuritySession session) throws BaseTeamsException
	{
		log.debug(">>retrieveNotificationMessageByEventIdTypeAndLocale");
		// Puts locale before type to match this bean method's signature, while
		// retrieveNotificationMessage below puts type before locale.
		Object[] params = { eventId, locale, type, session };
		OtmmNotificationMessage message = (OtmmNotificationMessage) super.executeEjbMethod(RETRIEVE_MESSAGE_BY_EVENT_ID_TYPE_AND_LOCALE, params);
		// The exit log runs only on a normal return, because a BaseTeamsException from
		// executeEjbMethod propagates past it.
		log.debug("<<retrieveNotificationMessageByEventIdTypeAndLocale");
		return message;
	}

	/**
	 * The message of the event for that type and locale, or null if there is none.
	 */
	public OtmmNotificationMessage retrieveNotificationMessage(TeamsIdentifier eventId, TeamsIdentifier type, String locale, SecuritySession session) throws BaseTeamsException
	{
		log.debug(">>retrieveNotificationMessage");
		// Puts type before locale here, the reverse of the order used by
		// retrieveNotificationMessageByEventIdTypeAndLocale.
		Object[] params = { eventId, type, locale, session };
		OtmmNotificationMessage message = (OtmmNotificationMessage) super.executeEjbMethod(RETRIEVE_MESSAGE, params);
		log.debug("<<retrieveNotificationMessage");
		return message;
	}

	/**
	 * The master template that wraps every notification mail.
	 */
	public OtmmNotificationTemplate retrieveDefaultNotificationTemplate(SecuritySession session) throws BaseTeamsException
	{
		log.debug(">>retrieveDefaultNotificationTemplate");
		Object[] params = { session };
		// Casting null succeeds in Java, so a null result from the bean comes back to the caller
		// as null.
		OtmmNotificationTemplate template = (OtmmNotificationTemplate) super.executeEjbMethod(RETRIEVE_DEFAULT_TEMPLATE, params);
		log.debug("<<retrieveDefaultNotificationTemplate");
		return template;
	}
}
