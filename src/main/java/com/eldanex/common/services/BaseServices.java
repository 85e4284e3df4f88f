package com.eldanex.common.services;

import com.eldanex.common.ejb.EjbManager;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.exception.ErrorCode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base of every *Services facade. A facade names its bean views (the local interface, whose name
 * ends in "Local", and the remote one) and calls bean methods by name. The bean is looked up
 * through EjbManager only when a call is made, since EjbManager's own start-up reads preferences,
 * which may call a facade.
 */
public abstract class BaseServices
{
    private static final Log log = LogFactory.getLog(BaseServices.class);

    private Class _localInterface;

    private Class _remoteInterface;

    protected BaseServices(Class... interfaces)
    {
        for (Class iface : interfaces)
        {
            if (iface.getName().endsWith("Local"))
            {
                _localInterface = iface;
            }
            else
            {
                _remoteInterface = iface;
            }
        }
    }

    /**
     * Calls the bean method of that name and argument count through the view EjbManager chooses.
     * A method that only the local interface declares is called through the local view.
     */
    protected Object executeEjbMethod(String methodName, Object[] params) throws BaseTeamsException
    {
        Class view = _remoteInterface;
        if (view == null || (_localInterface != null && EjbManager.getInstance().isEjbLocal(view)))
        {
            view = _localInterface;
        }
        Method method = findMethod(view, methodName, params);
        if (method == null && view != _localInterface && _localInterface != null)
        {
            view = _localInterface;
            method = findMethod(view, methodName, params);
        }
        return invoke(view, method, methodName, params);
    }

    /**
     * Calls the bean method of that name and argument count through the local view.
     */
    protected Object executeLocalEjbMethod(String methodName, Object[] params) throws BaseTeamsException
    {
        Class view = _localInterface != null ? _localInterface : _remoteInterface;
        return invoke(view, findMethod(view, methodName, params), methodName, params);
    }

    private Object invoke(Class view, Method method, String methodName, Object[] params) throws BaseTeamsException
    {
        if (method == null)
        {
            throw new BaseTeamsException(ErrorCode.COMMON.GEN, "No method " + methodName + " with "
                    + (params == null ? 0 : params.length) + " arguments on " + view.getName());
        }
        if (log.isDebugEnabled())
        {
            log.debug("Calling " + view.getName() + "." + methodName);
        }
        try
        {
            return method.invoke(EjbManager.getInstance().getEjbObject(view), params == null ? new Object[0] : params);
        }
        catch (InvocationTargetException e)
        {
            Throwable cause = e.getCause();
            if (cause instanceof BaseTeamsException)
            {
                throw (BaseTeamsException) cause;
            }
            throw new BaseTeamsException(ErrorCode.COMMON.GEN, "Call of " + methodName + " failed: " + cause, cause);
        }
        catch (Exception e)
        {
            throw new BaseTeamsException(ErrorCode.COMMON.GEN, "Call of " + methodName + " failed: " + e, e);
        }
    }

    /**
     * Finds the method by name and argument count; where several match, the first whose
     * parameters accept the non-null arguments (boxed primitives included) wins.
     */
    private static Method findMethod(Class view, String methodName, Object[] params)
    {
        int count = params == null ? 0 : params.length;
        Method found = null;
        for (Method method : view.getMethods())
        {
            if (!method.getName().equals(methodName) || method.getParameterTypes().length != count)
            {
                continue;
            }
            if (found == null)
            {
                found = method;
            }
            if (accepts(method.getParameterTypes(), params))
            {
                return method;
            }
        }
        return found;
    }

    private static boolean accepts(Class[] types, Object[] params)
    {
        for (int i = 0; i < types.length; i++)
        {
            if (params[i] != null && !ClassUtils.isAssignable(params[i].getClass(), types[i], true))
            {
                return false;
            }
        }
        return true;
    }
}
