package com.eldanex.content;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Encapsulates information about the content system Eldanex is configured to use.
 *
 */
public class ContentManagerInfo implements Serializable {
    /**
     * The id of the content manager object.
     */
    private TeamsIdentifier _id;

    /**
     * The class name of the content manager.
     */
    private String _className;

    /**
     * The name of the content manager
     */
    private String _name;

    /**
     * The storage root where content is stored.
     */
    private String _storageRoot;

    /**
     * The type of content provider that defines where the content should be stored.
     */
    private ContentStorageProvider _storageProvider;

    /**
     * Defines the format that the content should be stored in.
     */
    private ContentStorageType _storageType;

    /**
     * Configured attributes names and values used to configure the content manager.
     */
    private Map<String, String> _attributeMap;

    /**
     * Flag if the content manager is used to store the system content.
     */
    private boolean _systemContentManager;

    /**
     * Default constructor.
     */
    public ContentManagerInfo() {
    }

    /**
     * Constructor to set all the fields.
     */
    public ContentManagerInfo(TeamsIdentifier id, String className, String name, String storageRoot,
                              boolean systemContentManager,
                              ContentStorageProvider storageProvider,
                              ContentStorageType storageType, Map<String, String> attributeMap) {
        // Parameter order differs from field order: systemContentManager comes before provider and
        // type. Keep call sites aligned when editing.
        _id = id;
        _className = className;
        _name = name;
        _storageRoot = storageRoot;
        _systemContentManager = systemContentManager;
        _storageProvider = storageProvider;
        _storageType = storageType;
        // The map is stored by reference, not copied, so the caller's later changes show through.
        _attributeMap = attributeMap;
    }

    public TeamsIdentifier getId() {
        return _id;
    }

    public void setId(TeamsIdentifier id) {
        _id = id;
    }

    public String getClassName() {
        return _className;
    }

    public void setClassName(String className) {
        _className = className;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public String getStorageRoot() {
        return _storageRoot;
    }

    public void setStorageRoot(String storageRoot) {
        _storageRoot = storageRoot;
    }

    public ContentStorageProvider getStorageProvider() {
        return _storageProvider;
    }

    public void setStorageProvider(ContentStorageProvider storageProvider) {
        _storageProvider = storageProvider;
    }

    public ContentStorageType getStorageType() {
        return _storageType;
    }

    public void setStorageType(ContentStorageType storageType) {
        _storageType = storageType;
    }

    public Map<String, String> getAttributeMap() {
        return _attributeMap;
    }

    public void setAttributeMap(Map<String, String> attributeMap) {
        _attributeMap = attributeMap;
    }

    /**
     * False when built with the no-arg constructor.
     */
    public boolean isSystemContentManager() {
        return _systemContentManager;
    }

    public void setSystemContentManager(boolean systemContentManager) {
        _systemContentManager = systemContentManager;
    }

    @Override
    public String toString() {
        // Prints every field through reflection, including the storage root and the full attribute
        // map.
        return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
    }
}
