package com.privoza.meta;

import evsara.admin.security.TSecCtx;
import evsara.common.common.TeamsException;

/**
 * Implementation side of a {@link MutablePropertyList}, found through
 * {@link com.privoza.common.Loader}.
 */
public interface MutablePropertyListImpl extends PropertyListImpl {
    /**
     * @return a new editable copy of the given list
     */
    public MutablePropertyListImpl createMutablePropertyList(PropertyListImpl list, TSecCtx secCtx) throws TeamsException;

    public void addProperty(PropertyImpl p) throws TeamsException, NotEditableException;

    public void removeProperty(String propertyName);

    public void removeProperty(PropertyImpl p);
}
