/*
 * Smoke-tests nine service singletons by reflection, calling every public instance method each
 * declares with placeholder arguments. A call that fails with a BaseTeamsException whose debug
 * message starts with "No method" is recorded. Every other outcome, including other wrapped
 * exceptions, is ignored. So the test only catches facade methods that cannot be routed to a
 * matching bean method.
 */
package com.eldanex.asset.services;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.asset.admin.services.AssetAdminServices;
import com.eldanex.asset.bulk.services.AssetImporterJobsServices;
import com.eldanex.asset.content.services.AssetContentServices;
import com.eldanex.asset.links.services.AssetLinksServices;
import com.eldanex.asset.metadata.legacy.services.LegacyAssetMetadataServices;
import com.eldanex.asset.metadata.services.AssetMetadataServices;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.container.admin.ContainerTypeAdminServices;
import com.eldanex.links.services.LinkTypeServices;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AssetFacadesTest
{
    @Test
    void everyFacadeMethodFindsItsBeanMethod() throws Exception
    {
        List<String> unmatched = new ArrayList<String>();
        for (Object facade : new Object[] { AssetServices.getInstance(), AssetAdminServices.getInstance(),
                AssetContentServices.getInstance(), AssetMetadataServices.getInstance(), AssetLinksServices.getInstance(),
                AssetImporterJobsServices.getInstance(), LegacyAssetMetadataServices.getInstance(),
                ContainerTypeAdminServices.getInstance(), LinkTypeServices.getInstance() })
        {
            // getDeclaredMethods returns only the methods declared by the facade class itself, not
            // inherited ones.
            for (Method method : facade.getClass().getDeclaredMethods())
            {
                // Static members such as getInstance and non-public methods are skipped, so only
                // the instance API is exercised.
                if (!Modifier.isPublic(method.getModifiers()) || Modifier.isStatic(method.getModifiers()))
                {
                    continue;
                }
                Object[] args = new Object[method.getParameterCount()];
                for (int i = 0; i < args.length; i++)
                {
                    Class<?> type = method.getParameterTypes()[i];
                    // A primitive parameter cannot take null, so a one-element array of that type
                    // yields its default value, e.g. 0 for int or false for boolean; reference
                    // parameters get null.
                    args[i] = type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : null;
                }
                try
                {
                    // IllegalAccessException and IllegalArgumentException are not caught here, so
                    // they propagate and fail the test.
                    method.invoke(facade, args);
                }
                catch (InvocationTargetException e)
                {
                    if (e.getCause() instanceof BaseTeamsException
                            && String.valueOf(((BaseTeamsException) e.getCause()).getDebugMessage()).startsWith("No method"))
                    {
                        unmatched.add(method.toString());
                    }
                }
            }
        }
        // Comparing against an empty list rather than asserting emptiness makes a failure print
        // every unmatched method signature.
        assertEquals(new ArrayList<String>(), unmatched);
    }
}
