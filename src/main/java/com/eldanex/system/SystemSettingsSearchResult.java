package com.eldanex.system;

import java.io.Serializable;

/**
 * The system settings a text search found.
 */
public class SystemSettingsSearchResult implements Serializable
{
}
