package com.eldanex.system;

import java.io.Serializable;

/**
 * One system setting with its administration data.
 */
public class SystemConfigurationData implements Serializable
{
}
