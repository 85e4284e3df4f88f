package com.eldanex.content;

/**
 * Where a content manager keeps its content.
 */
public enum ContentStorageProvider {
}
