/*
 * Stand-in for the application server's content bean (stubs/). Not the real bean: it
 * answers the named content areas with the *_AREA settings of the group [CONTENT\CONFIG] of
 * $TEAMS_HOME/data/cs/global/Tresource, a relative path taken under TEAMS_HOME, and leaves every
 * other call to StandInBean.
 */
package standin.appserver;

import com.eldanex.common.SystemProperty;
import com.eldanex.common.prefs.PrefData;
import com.eldanex.common.prefs.PreferenceParser;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

class ContentBean extends StandInBean
{
    @Override
    protected Object answer(Method method, Object[] args) throws Throwable
    {
        if (!method.getName().equals("retrieveNamedContentAreas"))
        {
            return super.answer(method, args);
        }
        Map<String, String> areas = new HashMap<String, String>();
        File tresource = new File(SystemProperty.getTeamsHome(), "data/cs/global/Tresource");
        for (PrefData setting : new PreferenceParser(tresource).getAllValues("CONTENT", "CONFIG").values())
        {
            if (setting.getPrefDataId().getName().endsWith("_AREA"))
            {
                File area = new File(setting.getValue());
                areas.put(setting.getPrefDataId().getName(),
                        (area.isAbsolute() ? area : new File(SystemProperty.getTeamsHome(), area.getPath())).getPath());
            }
        }
        return areas;
    }
}
