/*
 * Abstract, deprecated handle that forwards name, scalar, tabular and editable queries, and clear,
 * to the PropertyImpl it wraps. Subclasses reach that implementation through getImpl.
 */
package com.privoza.meta;

import java.io.Serializable;

@Deprecated
public abstract class Property implements Serializable {
    private PropertyImpl impl_ = null;

    public Property(PropertyImpl impl) {impl_ = impl;}

    public String getName() {return impl_.getName();}

    public boolean isScalar() {return impl_.isScalar();}

    public boolean isTabular() {return impl_.isTabular();}

    public boolean isEditable() {return impl_.isEditable();}

    /**
     * Clear this Property object of any values.
     *
     */
    public void clear() {
      impl_.clear();
    }

    public PropertyImpl getImpl() {return impl_;}
}
