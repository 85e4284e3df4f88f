/*
 * Holds default settings for imported assets: a metadata model identifier, a metadata collection,
 * an array of security policies and a string-to-string map named for MIME type to filename. The
 * getters and setters store and return the caller's own references, and nothing is copied.
 */
package com.eldanex.asset.imprt;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.security.SecurityPolicy;

import java.io.Serializable;
import java.util.HashMap;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Bound as the XML root element AssetTemplate. The fields are protected, so subclasses can read
 * and write them without going through the accessors.
 */
@XmlRootElement(name = "AssetTemplate")
public class AssetTemplate implements Serializable
{

    protected TeamsIdentifier _metadataModelId;
    protected MetadataCollection _metadataCollection;
    protected SecurityPolicy[] _securityPolicies;
    protected HashMap<String, String> _mimeTypeToFilename;

 
    public TeamsIdentifier getMetadataModelId()
    {
        return _metadataModelId;
    }

    public void setMetadataModelId(TeamsIdentifier metadataModelId)
    {
        _metadataModelId = metadataModelId;
    }

    public MetadataCollection getMetadataCollection()
    {
        return _metadataCollection;
    }

    public void setMetadataCollection(MetadataCollection metadataCollection)
    {
        _metadataCollection = metadataCollection;
    }

    public SecurityPolicy[] getSecurityPolicies()
    {
        return _securityPolicies;
    }

    /**
     * The array is kept exactly as passed, so later changes the caller makes to its elements show
     * through getSecurityPolicies.
     */
    public void setSecurityPolicies(SecurityPolicy[] securityPolicies)
    {
        _securityPolicies = securityPolicies;
    }
    
    public HashMap<String, String> getMimeTypeToFilename() {
        return _mimeTypeToFilename;
    }

    public void setMimeTypeToFilename(HashMap<String, String> mimeTypeToFilename) {
        this._mimeTypeToFilename = mimeTypeToFilename;
    }

}
