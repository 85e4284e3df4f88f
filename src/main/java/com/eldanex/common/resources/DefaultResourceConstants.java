package com.eldanex.common.resources;

import com.eldanex.common.SystemProperty;

/**
 * Where the installation keeps its message bundles.
 */
public final class DefaultResourceConstants
{
    public static final String RESOURCE_BUNDLE_DIR = SystemProperty.getTeamsHome() + "/data/resources";

    private DefaultResourceConstants()
    {
    }
}
