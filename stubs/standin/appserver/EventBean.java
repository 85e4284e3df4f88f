/*
 * Stand-in for the application server's event bean (stubs/). Not the real bean: it keeps
 * the event configurations it is sent by updateEventConfigurations in memory, one per event id,
 * answers them by event id from retrieveEventConfigurations, and leaves every other call to
 * StandInBean.
 */
package standin.appserver;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.event.EventConfiguration;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class EventBean extends StandInBean
{
    private final Map<TeamsIdentifier, EventConfiguration> _configurations = new LinkedHashMap<TeamsIdentifier, EventConfiguration>();

    @Override
    protected synchronized Object answer(Method method, Object[] args) throws Throwable
    {
        switch (method.getName())
        {
            case "updateEventConfigurations":
                for (Object configuration : (List<?>) args[0])
                {
                    _configurations.put(((EventConfiguration) configuration).getEventId(), (EventConfiguration) configuration);
                }
                return null;
            case "retrieveEventConfigurations":
                return new LinkedHashMap<TeamsIdentifier, EventConfiguration>(_configurations);
            default:
                return super.answer(method, args);
        }
    }
}
