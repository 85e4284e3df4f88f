/*
 * Stand-in for the application server's licence bean (issue A, stubs/). Not a licence server: it
 * refuses every call.
 */
package standin.appserver;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.exception.ErrorCode;

import java.lang.reflect.Method;

class LicenseBean extends StandInBean
{
    @Override
    protected Object answer(Method method, Object[] args) throws Throwable
    {
        throw new BaseTeamsException(ErrorCode.COMMON.NOT_ACCESSIBLE, "No licence is served here");
    }
}
