/*
 * Key of a preference, used by PreferenceCache to store and find PrefData.
 */
package com.eldanex.common.prefs;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Identifies a preference by component, key and name.
 */
public class PrefDataId implements Serializable
{
    private String _component;
    private String _key;
    private String _name;

    /**
     * The empty constructor leaves all three parts null; the setters fill them in later.
     */
    public PrefDataId()
    {
    }

    public PrefDataId(String component, String key, String name)
    {
        _component = component;
        _key = key;
        _name = name;
    }

    public String getComponent()
    {
        return _component;
    }

    public void setComponent(String component)
    {
        _component = component;
    }

    public String getKey()
    {
        return _key;
    }

    public void setKey(String key)
    {
        _key = key;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    /**
     * Two ids are equal when component, key and name are all equal, with nulls equal only to
     * nulls.
     */
    public boolean equals(Object o)
    {
        if (!(o instanceof PrefDataId))
        {
            return false;
        }
        PrefDataId other = (PrefDataId) o;
        return new EqualsBuilder().append(_component, other._component).append(_key, other._key)
                .append(_name, other._name).isEquals();
    }

    /**
     * Built from the same three fields as equals, so equal ids hash alike. Changing a field of an
     * id already used as a map key makes it unfindable.
     */
    public int hashCode()
    {
        return new HashCodeBuilder().append(_component).append(_key).append(_name).toHashCode();
    }

    public String toString()
    {
        // For component "app", key "k" and name "n", this gives "[app\k] n".
        return "[" + _component + "\\" + _key + "] " + _name;
    }
}
