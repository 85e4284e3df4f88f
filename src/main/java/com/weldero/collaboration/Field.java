/*
 * Holds one key, a declared data type and an untyped value, visible only within this package.
 */
package com.weldero.collaboration;

class Field {
    enum FieldDataType {
        STRING,
        DOUBLE,
        DATE,
        LIST
    }

    private String key;
    private FieldDataType type;
    /**
     * Typed as Object, so nothing checks that the value matches type.
     */
    private Object value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public FieldDataType getType() {
        return type;
    }

    public void setType(FieldDataType type) {
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
