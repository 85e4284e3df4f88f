package com.eldanex.preference;

import java.io.Serializable;

/**
 * A template of user preferences.
 */
public class UserPreferenceTemplate implements Serializable
{
}
