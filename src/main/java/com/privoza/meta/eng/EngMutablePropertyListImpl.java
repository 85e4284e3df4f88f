package com.privoza.meta.eng;

import com.privoza.meta.MutablePropertyListImpl;
import com.privoza.meta.NotEditableException;
import com.privoza.meta.PropertyImpl;
import com.privoza.meta.PropertyListImpl;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import evsara.admin.security.TSecCtx;
import evsara.common.common.TeamsException;
import evsara.fielded.engine.FieldEngine;

/**
 * Editable engine property list. The instance the Loader creates serves as the factory of the
 * copies: {@link #createMutablePropertyList(PropertyListImpl, TSecCtx)}.
 */
public class EngMutablePropertyListImpl extends EngPropertyListImpl implements MutablePropertyListImpl, Serializable {

    public EngMutablePropertyListImpl() {super();}

    /**
     * @return a deep copy of an engine property list, editable apart from the source
     */
    public MutablePropertyListImpl createMutablePropertyList(PropertyListImpl list, TSecCtx secCtx) throws TeamsException {
        if ( !(list instanceof EngPropertyListImpl) ) {
            throw new TeamsException(5, "ComponentMsg655361", "Not an engine property list: " + list);
        }
        EngMutablePropertyListImpl copy = new EngMutablePropertyListImpl();
        copy.setTSecCtx(secCtx);
        copy.copyFrom((EngPropertyListImpl)list);
        return copy;
    }

    /**
     * Adds the property, or replaces the one of the same name; it must belong to the list's model.
     */
    public void addProperty(PropertyImpl p) throws TeamsException, NotEditableException {
        if ( !p.isEditable() ) throw new NotEditableException("Property: " + p.getName() + " is not editable.");
        if ( !EngMetaCache.isPropertyInModel(new FieldEngine(secCtx_), modelId_, p.getName()) ) {
            throw new TeamsException(5, "ComponentMsg655368", "No property " + p.getName() + " in model: " + modelId_);
        }
        properties_.put(p.getName(), p);
        // A property filed already keeps its category; a new one goes to the first.
        for ( Iterator it = categories_.values().iterator(); it.hasNext(); ) {
            if ( ((List)it.next()).contains(p.getName()) ) return;
        }
        place(null, p.getName());
    }

    public void removeProperty(String propertyName) {
        properties_.remove(propertyName);
        unplace(propertyName);
    }

    public void removeProperty(PropertyImpl p) {removeProperty(p.getName());}
}
