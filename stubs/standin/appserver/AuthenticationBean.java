/*
 * Stand-in for the application server's authentication bean (stubs/). Not the real sign-in
 * service: it opens a session for a user that appserver.properties lists ("user.<login name>" =
 * password) and refuses any other, gives the session the role "role.<login name>" names, if any, and
 * keeps the open sessions in memory.
 */
package standin.appserver;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.exception.ErrorCode;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.SessionInfo;
import com.eldanex.user.UserIdentifier;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

class AuthenticationBean extends StandInBean
{
    private static final AtomicLong SESSION_IDS = new AtomicLong();

    private final Map<Long, SessionInfo> _sessions = new ConcurrentHashMap<Long, SessionInfo>();

    @Override
    protected Object answer(Method method, Object[] args) throws Throwable
    {
        switch (method.getName())
        {
            case "login":
                if (!isListed((String) args[0], (String) args[1]))
                {
                    throw new BaseTeamsException(ErrorCode.SECURITY.INVALID_USER, "Login failed for " + args[0]);
                }
                return open((String) args[0]);
            case "validateUserCredentials":
                return isListed((String) args[0], (String) args[1]);
            case "createInternalServerSession":
                return open(SETTINGS.getProperty("internal.user"));
            case "createLocalSession":
                if (SETTINGS.getProperty("user." + args[0]) == null)
                {
                    throw new BaseTeamsException(ErrorCode.SECURITY.INVALID_USER, "No user " + args[0]);
                }
                return open((String) args[0]);
            case "validateSession":
                return _sessions.containsKey(((SecuritySession) args[0]).getId());
            case "sessionKeepAlive":
            case "authenticateUserSession":
                SessionInfo info = _sessions.get(((SecuritySession) args[0]).getId());
                if (info == null)
                {
                    throw new BaseTeamsException(ErrorCode.SECURITY.INVALID_SECURITY_SESSION, "No such session");
                }
                info.setLastPingTime(new Date());
                return null;
            case "logout":
            case "logoutUser":
                _sessions.remove(((SecuritySession) args[0]).getId());
                return null;
            case "logoutSessions":
                _sessions.keySet().removeAll((List<?>) args[0]);
                return null;
            case "retrieveAllActiveSessions":
                return new ArrayList<SessionInfo>(_sessions.values());
            default:
                return super.answer(method, args);
        }
    }

    private static boolean isListed(String loginName, String password)
    {
        return loginName != null && !loginName.isEmpty() && password != null
                && password.equals(SETTINGS.getProperty("user." + loginName));
    }

    private SecuritySession open(String loginName)
    {
        SecuritySession session = new SecuritySession();
        session.setId(SESSION_IDS.incrementAndGet());
        session.setLoginName(loginName);
        session.setUserId(new UserIdentifier(loginName));
        String roleId = SETTINGS.getProperty("role." + loginName);
        if (roleId != null)
        {
            session.setUserRoleId(new RoleIdentifier(Long.valueOf(roleId)));
        }
        SessionInfo info = new SessionInfo();
        info.setSessionId(session.getId());
        info.setLoginTime(new Date());
        info.setLastPingTime(info.getLoginTime());
        _sessions.put(session.getId(), info);
        return session;
    }
}
