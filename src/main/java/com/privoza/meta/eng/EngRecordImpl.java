package com.privoza.meta.eng;

import com.privoza.common.eng.EngObjectImpl;
import com.privoza.meta.ElementImpl;
import com.privoza.meta.RecordImpl;

import java.io.Serializable;

/**
 * One row of a property: its elements in column order.
 */
public class EngRecordImpl extends EngObjectImpl implements RecordImpl, Serializable {
    private ElementImpl[] elements_ = null;

    public EngRecordImpl(ElementImpl[] elements) {
        super();
        elements_ = elements;
    }

    public ElementImpl[] getElements() {return elements_;}
}
