/*
 * Stand-in for the application server's system bean (stubs/). Not the real settings
 * store: besides what every stand-in bean does, it answers retrieveSystemSettingsUnderComponent
 * with the stored settings (PrefData) of that component and key.
 */
package standin.appserver;

import com.eldanex.common.prefs.PrefData;
import com.eldanex.common.prefs.PrefDataId;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

class SystemBean extends StandInBean
{
    @Override
    protected Object answer(Method method, Object[] args) throws Throwable
    {
        if (!method.getName().equals("retrieveSystemSettingsUnderComponent"))
        {
            return super.answer(method, args);
        }
        Map<PrefDataId, PrefData> settings = new HashMap<PrefDataId, PrefData>();
        for (Object entity : entities())
        {
            if (entity instanceof PrefData && args[0].equals(((PrefData) entity).getComponent())
                    && args[1].equals(((PrefData) entity).getKey()))
            {
                settings.put(((PrefData) entity).getPrefDataId(), (PrefData) entity);
            }
        }
        return settings;
    }
}
