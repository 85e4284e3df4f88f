package com.eldanex.content;

/**
 * The form in which a content manager stores its content.
 */
public enum ContentStorageType {
}
