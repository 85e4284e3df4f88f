package com.privoza.meta;

import com.privoza.common.Loader;

import java.io.Serializable;

import evsara.admin.security.TSecCtx;
import evsara.common.common.TeamsException;

/**
 * The impl passed in must be a MutablePropertyListImpl, because every editing method casts getImpl
 * to it. The package-private constructor keeps creation within this package.
 */
public class MutablePropertyList extends PropertyList implements Serializable {
    private static MutablePropertyListImpl _staticImpl = null;

    MutablePropertyList(MutablePropertyListImpl impl) {super(impl);}

    /**
     * create a MutablePropertyList object by copying from an existing list.
     *
     * @param pList     the existing PropertyList
     * @param sec_ctx   the user's security context
     * @return          a MutablePropertyList object
     *
     * @exception TeamsException
     */
    public static synchronized MutablePropertyList  createMutablePropertyList(PropertyList pList, TSecCtx sec_ctx) throws TeamsException {
        // A null pList raises NullPointerException. The result wraps whatever the loaded singleton
        // builds from pList's implementation.
        return new MutablePropertyList(MutablePropertyList.getSingleton().createMutablePropertyList(pList.getImpl(), sec_ctx));
    }

    /**
     * add a new property to the list.
     *
     * @param p the new property to be added to the list.
     *
     * @exception TeamsException
     */
    public void addProperty(Property p) throws TeamsException, NotEditableException {
        // A null property is silently ignored, as in removeProperty(Property).
        if ( p != null )
            ((MutablePropertyListImpl)this.getImpl()).addProperty(p.getImpl());
    }

    /**
     * remove the named property from the list.
     *
     * @param propertyName the name of the property to be removed.
     */
    public void removeProperty(String propertyName) {
        ((MutablePropertyListImpl)this.getImpl()).removeProperty(propertyName);
    }

    /**
     * remove the property contained in the list.
     *
     * @param p the property to be removed from the list.
     */
    public void removeProperty(Property p) {
        if ( p != null )
            ((MutablePropertyListImpl)this.getImpl()).removeProperty(p.getImpl());
    }

    /** Special method to access the static reference to the MutablePropertyList
     *  implementation class for use in calling static methods.
     *
     * @return  reference to a MutablePropertyListImpl, used to call
     *                  static methods in the implementation class.
     */
    private static MutablePropertyListImpl getSingleton(){
        // Loaded once on first use and then reused. Its one caller, createMutablePropertyList, is
        // synchronized on the class, so the lazy load runs under that lock.
        if ( _staticImpl == null ) {
            _staticImpl = (MutablePropertyListImpl)Loader.loadImplementation(MutablePropertyList.class);
        }
        return _staticImpl;
    }
}
