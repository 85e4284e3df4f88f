/*
 * Stand-in for the beans of the application server (stubs/). Not the real beans: one object
 * per bean name keeps in memory what it is sent and answers from it. add, create and save store the
 * entity and answer its identifier (minting one where it has none); update replaces; delete, remove
 * and purge take out; retrieve, get and find answer the stored entity for the identifier given, or all
 * the stored ones of the element type asked. Any other call answers a new instance of its return type
 * where that has a no-argument constructor, else the type's empty value.
 */
package standin.appserver;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class StandInBean implements InvocationHandler
{
    static final Properties SETTINGS = load("appserver.properties");

    private static final AtomicLong IDS = new AtomicLong(1000);

    private final List<Object> _entities = new CopyOnWriteArrayList<Object>();

    private volatile Method _lastMethod;

    private volatile Object[] _lastArguments;

    static StandInBean forName(String beanName)
    {
        switch (beanName)
        {
            case "AuthenticationBean":
                return new AuthenticationBean();
            case "LicenseBean":
                return new LicenseBean();
            case "AssetImportBean":
                return new AssetImportBean();
            case "LegacyAssetMetadataBean":
                return new LegacyAssetMetadataBean();
            case "MetadataAdminBean":
                return new MetadataAdminBean();
            case "SystemBean":
                return new SystemBean();
            case "AssetBean":
                return new AssetBean();
            case "AssetMetadataBean":
                return new AssetMetadataBean();
            case "SchedulerBean":
                return new SchedulerBean();
            case "JobBean":
                return new JobBean();
            case "VideoBean":
                return new VideoBean();
            case "TransformerBean":
                return new TransformerBean();
            case "ContentBean":
                return new ContentBean();
            case "EventBean":
                return new EventBean();
            default:
                return new StandInBean();
        }
    }

    /**
     * The entities stored so far, in the order they came.
     */
    public List<Object> entities()
    {
        return _entities;
    }

    /**
     * The interface method of the last call, which tells the view it came through.
     */
    public Method lastMethod()
    {
        return _lastMethod;
    }

    public Object[] lastArguments()
    {
        return _lastArguments;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        Object[] arguments = args == null ? new Object[0] : args;
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class)
        {
            return name.equals("equals") ? proxy == arguments[0] : name.equals("hashCode") ? hashCode() : toString();
        }
        _lastMethod = method;
        _lastArguments = arguments;
        return answer(method, arguments);
    }

    protected Object answer(Method method, Object[] arguments) throws Throwable
    {
        String name = method.getName();
        if (name.startsWith("add") || name.startsWith("create") || name.startsWith("save"))
        {
            return add(method, arguments);
        }
        if (name.startsWith("update"))
        {
            Object entity = entityOf(arguments);
            if (entity != null)
            {
                removeIds(Arrays.asList(entity, idOf(entity)));
                _entities.add(entity);
            }
            return emptyValue(method);
        }
        if (name.startsWith("delete") || name.startsWith("remove") || name.startsWith("purge"))
        {
            Object key = keyOf(arguments);
            removeIds(key instanceof Collection ? (Collection<?>) key
                    : key != null && key.getClass().isArray() ? Arrays.asList((Object[]) key) : Arrays.asList(key));
            return emptyValue(method);
        }
        if (name.startsWith("retrieve") || name.startsWith("get") || name.startsWith("find"))
        {
            return retrieve(method, arguments);
        }
        return emptyValue(method);
    }

    private Object add(Method method, Object[] arguments) throws Exception
    {
        Object entity = entityOf(arguments);
        if (entity == null)
        {
            return emptyValue(method);
        }
        Object id = idOf(entity);
        if (id == null)
        {
            id = mintId(entity);
        }
        removeIds(Arrays.asList(id));
        _entities.add(entity);
        Class<?> type = method.getReturnType();
        if (id instanceof Long && TeamsIdentifier.class.isAssignableFrom(type))
        {
            id = newId(type, (Long) id);
        }
        return type.isInstance(id) ? id : type.isInstance(entity) ? entity : emptyValue(method);
    }

    private Object retrieve(Method method, Object[] arguments) throws Exception
    {
        Class<?> type = method.getReturnType();
        if (Collection.class.isAssignableFrom(type) || (type.isArray() && !type.getComponentType().isPrimitive()))
        {
            Class<?> elementType = elementType(method);
            List<Object> found = new ArrayList<Object>();
            for (Object entity : _entities)
            {
                if (elementType.isInstance(entity))
                {
                    found.add(entity);
                }
            }
            if (type.isArray())
            {
                return found.toArray((Object[]) Array.newInstance(elementType, found.size()));
            }
            return Set.class.isAssignableFrom(type) ? new HashSet<Object>(found) : found;
        }
        Object key = keyOf(arguments);
        if (key == null)
        {
            return emptyValue(method);
        }
        for (Object entity : _entities)
        {
            if (type.isInstance(entity) && key.equals(idOf(entity)))
            {
                return entity;
            }
        }
        return type.isPrimitive() || type.isArray() || Map.class.isAssignableFrom(type) ? emptyValue(method) : null;
    }

    private void removeIds(Collection<?> ids)
    {
        for (Object entity : _entities)
        {
            Object id = idOf(entity);
            if (ids.stream().anyMatch(key -> key != null && key.equals(entity)) || (id != null && ids.contains(id)))
            {
                _entities.remove(entity);
            }
        }
    }

    /**
     * The first argument that is one of the server's objects rather than a value, an identifier
     * or the caller's session.
     */
    private static Object entityOf(Object[] arguments)
    {
        for (Object argument : arguments)
        {
            if (argument != null && !(argument instanceof SecuritySession) && !(argument instanceof TeamsIdentifier)
                    && !argument.getClass().getName().startsWith("java."))
            {
                return argument;
            }
        }
        return null;
    }

    /**
     * The first argument other than the caller's session.
     */
    private static Object keyOf(Object[] arguments)
    {
        for (Object argument : arguments)
        {
            if (argument != null && !(argument instanceof SecuritySession))
            {
                return argument;
            }
        }
        return null;
    }

    /**
     * The value of getId(), or else of the first other getter, by name, whose name ends in "Id".
     */
    private static Object idOf(Object entity)
    {
        try
        {
            return entity.getClass().getMethod("getId").invoke(entity);
        }
        catch (NoSuchMethodException e)
        {
            Method[] getters = entity.getClass().getMethods();
            Arrays.sort(getters, Comparator.comparing(Method::getName));
            for (Method getter : getters)
            {
                if (getter.getName().startsWith("get") && getter.getName().endsWith("Id")
                        && getter.getParameterCount() == 0)
                {
                    try
                    {
                        return getter.invoke(entity);
                    }
                    catch (Exception ex)
                    {
                        return null;
                    }
                }
            }
            return null;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Gives the entity a new identifier through its setId, of the type that setter takes.
     */
    private static Object mintId(Object entity) throws Exception
    {
        long next = IDS.incrementAndGet();
        for (Method setter : entity.getClass().getMethods())
        {
            if (setter.getName().equals("setId") && setter.getParameterCount() == 1)
            {
                Class<?> type = setter.getParameterTypes()[0];
                Object id = type == long.class || type == Long.class ? Long.valueOf(next)
                        : type == String.class ? String.valueOf(next) : newId(type, next);
                setter.invoke(entity, id);
                return id;
            }
        }
        return Long.valueOf(next);
    }

    private static Object newId(Class<?> type, long next) throws Exception
    {
        try
        {
            return type.getConstructor(Long.class).newInstance(next);
        }
        catch (NoSuchMethodException e)
        {
            return type.getConstructor(String.class).newInstance(String.valueOf(next));
        }
    }

    private static Class<?> elementType(Method method)
    {
        if (method.getReturnType().isArray())
        {
            return method.getReturnType().getComponentType();
        }
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType)
        {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (element instanceof Class)
            {
                return (Class<?>) element;
            }
            if (element instanceof ParameterizedType)
            {
                return (Class<?>) ((ParameterizedType) element).getRawType();
            }
        }
        return Object.class;
    }

    /**
     * A new instance of the return type where it has a no-argument constructor, else its empty
     * value.
     */
    private static Object emptyValue(Method method)
    {
        Class<?> type = method.getReturnType();
        if (type == void.class)
        {
            return null;
        }
        Class<?> primitive = MethodType.methodType(type).unwrap().returnType();
        if (primitive.isPrimitive())
        {
            return Array.get(Array.newInstance(primitive, 1), 0);
        }
        if (type.isArray())
        {
            return Array.newInstance(type.getComponentType(), 0);
        }
        if (type.isAssignableFrom(ArrayList.class))
        {
            return new ArrayList<Object>();
        }
        if (type.isAssignableFrom(HashSet.class))
        {
            return new HashSet<Object>();
        }
        if (type.isAssignableFrom(HashMap.class))
        {
            return new HashMap<Object, Object>();
        }
        try
        {
            return type.getConstructor().newInstance();
        }
        catch (Exception e)
        {
            return null;
        }
    }

    private static Properties load(String resource)
    {
        Properties properties = new Properties();
        try (InputStream in = StandInBean.class.getClassLoader().getResourceAsStream(resource))
        {
            properties.load(in);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Cannot read " + resource, e);
        }
        return properties;
    }
}
