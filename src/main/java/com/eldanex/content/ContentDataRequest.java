package com.eldanex.content;

import com.eldanex.asset.selection.AttestedContext;
import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Encapsulates the information that can be used to specify what content should be retrieved, how to find it, as well
 * as the state of the content.
 *
 */
@XmlRootElement(name = "ContentDataRequest")
public class ContentDataRequest implements Serializable{

    /**
     * The locality that can be used to determine where to retrieve from.
     */
	protected String _locality;

    /**
     * The retrievalMethod that is used to specify a method to use to retrieve with
     * when multiple methods are available. (IE, TRANSFER, URL)
     */
	protected String _retrievalMethod;

    /**
     * The storage method of the content. (IE, LOCALDISK,DATABASE,TAR.)
     */
	protected String _storageMethod;

    /**
     * Map that holds storage attributes for the requested Content.
     */
	protected Map<String, String> _storageAttributesMap;

    /**
     * The content Manager id.
     */
    protected TeamsIdentifier _contentManagerId;

    /**
     * The flag to load storage attributes. By default, it is true.
     */
    protected boolean _loadStorageAttributes = true;

    /**
     * Private, unlike the other fields, so subclasses must reach it through the accessors.
     */
    private AttestedContext attestedContext;

    /**
     * Free-form string, stored without validation.
     */
    public String getLocality() {
        return _locality;
    }

    public void setLocality(String locality) {
        _locality = locality;
    }

    public String getRetrievalMethod() {
        return _retrievalMethod;
    }

    /**
     * Stored as given. No check against known methods such as TRANSFER or URL.
     */
    public void setRetrievalMethod(String method) {
        _retrievalMethod = method;
    }

    public Map<String, String> getStorageAttributesMap() {
        return _storageAttributesMap;
    }

    /**
     * Keeps the caller's map by reference, so later changes to that map show through this request.
     */
    public void setStorageAttributesMap(Map<String, String> attributes) {
        _storageAttributesMap = attributes;
    }

    public String getStorageMethod() {
        return _storageMethod;
    }

    public void setStorageMethod(String storageMethod) {
        _storageMethod = storageMethod;
    }

    public TeamsIdentifier getContentManagerId() {
        return _contentManagerId;
    }

    public void setContentManagerId(TeamsIdentifier contentManagerId) {
        this._contentManagerId = contentManagerId;
    }

    /**
     * @return true if storage attributes should be loaded
     */
    public boolean isLoadStorageAttributes() {
        return _loadStorageAttributes;
    }

    /**
     * Defaults to true. Callers must pass false explicitly to skip loading.
     */
    public void setLoadStorageAttributes(boolean loadStorageAttributes) {
        _loadStorageAttributes = loadStorageAttributes;
    }
    
	public AttestedContext getAttestedContext() {
		return attestedContext;
	}

	public void setAttestedContext(AttestedContext attestedContext) {
		this.attestedContext = attestedContext;
	}
}
