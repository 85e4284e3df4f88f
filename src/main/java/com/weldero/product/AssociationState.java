/*
 * Two-value state of a product association: active or inactive.
 */
package com.weldero.product;

public enum AssociationState {
    ACTIVE,
    INACTIVE;
}
