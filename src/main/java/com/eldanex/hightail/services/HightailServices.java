/*
 * Provides a singleton facade over the bean interfaces. Each public method packs its arguments
 * into an Object array in declared order, calls BaseServices.executeEjbMethod with the bean
 * method's name as a string, and casts the Object it gets back to the declared return type. The
 * constructor registers HightailServiceLocal and HightailService with BaseServices, which performs
 * the actual lookup and call. Entry and exit are logged at debug level, and nothing is caught, so
 * BaseTeamsException and runtime exceptions from the call reach the caller as they were thrown.
 */
package com.eldanex.hightail.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.hightail.HightailSpace;
import com.eldanex.hightail.TokenValidation;
import com.eldanex.hightail.UserContact;
import com.eldanex.hightail.interfaces.HightailService;
import com.eldanex.hightail.interfaces.HightailServiceLocal;
import com.eldanex.security.SecuritySession;
import com.weldero.collaboration.CollaborationCredentials;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HightailServices extends BaseServices
{
    private static final Log log = LogFactory.getLog(HightailServices.class);

    /**
     * Created eagerly when the class initializes, so getInstance never returns null and the
     * private constructor runs exactly once.
     */
    private static final HightailServices _instance = new HightailServices();

    private HightailServices()
    {
        super(HightailServiceLocal.class, HightailService.class);
    }

    public static final HightailServices getInstance()
    {
        return _instance;
    }

    public HightailSpace createSpace(HightailSpace.SpaceType type, String otmmUserEmail, String name,
            SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>createSpace");

        Object[] params = { type, otmmUserEmail, name, session };
        // The compiler does not check the method-name string, so renaming the interface method
        // means changing this literal as well.
        HightailSpace result = (HightailSpace) super.executeEjbMethod("createSpace", params);

        log.debug("<<<createSpace");
        return result;
    }

    public List<UserContact> getContacts(String otmmUserEmail,
            TeamsIdentifier contactListDataSourceNode, int maxContact, SecuritySession session)
            throws BaseTeamsException
    {
        log.debug(">>>getContacts");

        // maxContact is autoboxed to an Integer so it fits the Object array.
        Object[] params = { otmmUserEmail, contactListDataSourceNode, maxContact, session };
        // This is an unchecked cast, so the list's element type is not verified here, and a wrong
        // element type would show up only as a ClassCastException when an element is read.
        List<UserContact> result = (List<UserContact>) super.executeEjbMethod("getContacts",
                params);

        log.debug("<<<getContacts");
        return result;
    }

    public TokenValidation validateTokens(SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>validateTokens");

        Object[] params = { session };
        TokenValidation result = (TokenValidation) super.executeEjbMethod("validateTokens", params);

        log.debug("<<<validateTokens");
        return result;
    }

    public void generateTokens(String otmmUserEmail, SecuritySession session)
            throws BaseTeamsException
    {
        log.debug(">>>generateTokens");

        Object[] params = { otmmUserEmail, session };
        // Any return value is ignored because the bean method is void.
        super.executeEjbMethod("generateTokens", params);

        log.debug("<<<generateTokens");
    }

    public void updateCredentials(CollaborationCredentials credentials, SecuritySession session)
            throws BaseTeamsException
    {
        log.debug(">>>updateCredentials");

        Object[] params = { credentials, session };
        super.executeEjbMethod("updateCredentials", params);

        log.debug("<<<updateCredentials");
    }

    public String retrieveClientId(SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>retrieveClientId");

        Object[] params = { session };
        String result = (String) super.executeEjbMethod("retrieveClientId", params);

        log.debug("<<<retrieveClientId");
        return result;
    }

    public boolean logoutTokens(SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>logoutTokens");

        Object[] params = { session };
        // Unboxing the returned Boolean throws NullPointerException if the call returns null.
        boolean result = (Boolean) super.executeEjbMethod("logoutTokens", params);

        log.debug("<<<logoutTokens");
        return result;
    }
}
