package com.privoza.common.eng;

import java.io.Serializable;

/**
 * Base of the engine-side implementation objects.
 */
public abstract class EngObjectImpl implements Serializable {
    protected EngObjectImpl() {}
}
