/*
 * Wraps a PropertyListImpl and hands out properties by name, wrapping each scalar implementation
 * in a new ScalarProperty. Absent entries and non-scalar entries both come back as null.
 */
package com.privoza.meta;

public class PropertyList {
    private PropertyListImpl impl_ = null;

    public PropertyList(PropertyListImpl impl) {impl_ = impl;}

    public Property getProperty(String propertyName) {
        PropertyImpl pimpl = impl_.getProperty(propertyName);
        if ( pimpl != null && pimpl.isScalar() ) {
            return new ScalarProperty(pimpl);
        }
        else {
            // only scalar properties are returned
            return null;
        }
     }

    public PropertyListImpl getImpl() {return impl_;}
}
