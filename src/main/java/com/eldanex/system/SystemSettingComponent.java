package com.eldanex.system;

import java.io.Serializable;

/**
 * A component of the system settings.
 */
public class SystemSettingComponent implements Serializable
{
}
