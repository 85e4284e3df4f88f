package com.eldanex.system;

import java.io.Serializable;

/**
 * A group of system setting components.
 */
public class SystemSettingConfigurationGroup implements Serializable
{
}
