/*
 * Describes a whole import run: either a path to an import XML file or a list of ImportAsset
 * entries, plus root content location, default templates, a default content data request, flags
 * and identifiers. Assets can be supplied at construction or appended one at a time with
 * addImportAsset, which creates the list on first use. Flags carry defaults in their field
 * initializers, so a job from the no-argument constructor allows link creation and merges import
 * template data but neither strips XML processing instructions nor merges folder hierarchies.
 * clone yields a shallow copy that shares lists and nested objects with the original.
 */
package com.eldanex.asset.imprt;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.container.Container;
import com.eldanex.content.ContentDataRequest;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Bound as the XML root element ImportJob. Implementing Cloneable is what lets super.clone in
 * clone succeed instead of throwing.
 */
@XmlRootElement(name = "ImportJob")
public class ImportJob implements Serializable, Cloneable
{

    private String _importXmlFilePath;
    private List<ImportAsset> _importAssetList;
    private String _rootContentDirectory;
    private String _rootContentNamedArea;
    private TeamsNumberIdentifier _importJobId;
    /**
     * A Boolean rather than a boolean, so it stays null until set. isCleanupImportWorkingArea
     * returns that null, and unboxing it into a boolean throws NullPointerException.
     */
    private Boolean _cleanupImportWorkingArea;
    private ContentDataRequest _defaultContentDataRequest;
    private boolean _stripXmlProcessingInstructions = false;
    private List<AssetIdentifier> _containerIds;
    private AssetTemplate _defaultAssetTemplate;
    private Container defaultContainerTemplate;
    private boolean mergeFolderHierarchies;
    /**
     * Defaults to true, as does _mergeImportTemplateData; mergeFolderHierarchies has no
     * initializer and so starts false.
     */
    private boolean _allowLinkCreation = true;
    private boolean _mergeImportTemplateData = true;
    private TeamsIdentifier _reviewJobId = null;
    private TeamsIdentifier _reviewTaskId = null;
    private TeamsIdentifier _businessUnitId = null;

    /**
     * These Long identifiers are separate fields from _importJobId and the review identifiers;
     * setting one never changes the others.
     */
    private Long jobId;
    private Long taskId;

    public ImportJob()
    {

    }

    public ImportJob(String xmlFilePath)
    {
        _importXmlFilePath = xmlFilePath;
    }

    /**
     * Keeps the caller's list itself, not a copy. Later addImportAsset calls therefore change that
     * same list, and if it is unmodifiable they throw UnsupportedOperationException.
     */
    public ImportJob(List<ImportAsset> importAssetList)
    {
        _importAssetList = importAssetList;
    }

    /**
     * Starts a new ArrayList whose single element is importAsset; a null argument is stored as a
     * null entry.
     */
    public ImportJob(ImportAsset importAsset)
    {
        if (_importAssetList == null)
        {
            _importAssetList = new ArrayList<>();
        }

        _importAssetList.add(importAsset);
    }

    public List<ImportAsset> getImportAssetList()
    {
        return _importAssetList;
    }

    public void setImportAssetList(List<ImportAsset> importAssetList)
    {
        _importAssetList = importAssetList;
    }

    public String getImportXmlFilePath()
    {
        return _importXmlFilePath;
    }

    public void setImportXmlFilePath(String importXmlFilePath)
    {
        _importXmlFilePath = importXmlFilePath;
    }

    public String getRootContentDirectory()
    {
        return _rootContentDirectory;
    }

    public void setRootContentDirectory(String serverContentDirectory)
    {
        _rootContentDirectory = serverContentDirectory;
    }

    public String getRootContentNamedArea()
    {
        return _rootContentNamedArea;
    }

    public void setRootContentNamedArea(String rootContentNamedArea)
    {
        _rootContentNamedArea = rootContentNamedArea;
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this, CommonToStringStyle
                .getStyle());
    }

    public TeamsNumberIdentifier getImportJobId()
    {
        return _importJobId;
    }

    public void setImportJobId(TeamsNumberIdentifier importJobId)
    {
        _importJobId = importJobId;
    }

    public Boolean isCleanupImportWorkingArea()
    {
        return _cleanupImportWorkingArea;
    }

    public void setCleanupImportWorkingArea(Boolean cleanupImportWorkingArea)
    {
        _cleanupImportWorkingArea = cleanupImportWorkingArea;
    }

    public ContentDataRequest getDefaultContentDataRequest()
    {
        return _defaultContentDataRequest;
    }

    public void setDefaultContentDataRequest(ContentDataRequest defaultContentDataRequest)
    {
        _defaultContentDataRequest = defaultContentDataRequest;
    }

    public boolean isStripXmlProcessingInstructions()
    {
        return _stripXmlProcessingInstructions;
    }

    public void setStripXmlProcessingInstructions(boolean stripXmlProcessingInstructions)
    {
        _stripXmlProcessingInstructions = stripXmlProcessingInstructions;
    }

    /**
     * Creates the list lazily on the first call, so a job built by the no-argument or path
     * constructor can still gain assets. Each call appends and duplicates are kept: two calls with
     * the same asset leave a list of size 2.
     */
    public void addImportAsset(ImportAsset importAsset)
    {
        if (_importAssetList == null)
        {
            _importAssetList = new ArrayList<>();
        }
        _importAssetList.add(importAsset);
    }

    /**
     * Object.clone copies each field by value, so the clone and the original share the same asset
     * list, container id list, templates and identifier objects. Adding an asset to one shows in
     * the other once the list exists, while primitive flags are copied and can then differ.
     */
    @Override
    protected Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // should never get here
            throw new UnsupportedOperationException("Clone failed: " + e, e);
        }
    }

    public List<AssetIdentifier> getContainerIds()
    {
        return _containerIds;
    }

    public void setContainerIds(List<AssetIdentifier> containerIds)
    {
        _containerIds = containerIds;
    }

    public AssetTemplate getDefaultAssetTemplate()
    {
        return _defaultAssetTemplate;
    }

    public void setDefaultAssetTemplate(AssetTemplate defaultAssetTemplate)
    {
        _defaultAssetTemplate = defaultAssetTemplate;
    }

    public boolean getAllowLinkCreation()
    {
        return _allowLinkCreation;
    }

    public void setAllowLinkCreation(boolean _allowLinkCreation)
    {
        this._allowLinkCreation = _allowLinkCreation;
    }

    public boolean getMergeImportTemplateData()
    {
        return _mergeImportTemplateData;
    }

    public void setMergeImportTemplateData(boolean mergeImportTemplateData)
    {
        this._mergeImportTemplateData = mergeImportTemplateData;
    }

    public void setReviewJobId(TeamsIdentifier rvJobId)
    {
        this._reviewJobId = rvJobId;
    }

    public TeamsIdentifier getReviewJobId()
    {
        return this._reviewJobId;
    }

    public void setReviewTaskId(TeamsIdentifier rvTaskId)
    {
        this._reviewTaskId = rvTaskId;
    }

    public TeamsIdentifier getReviewTaskId()
    {
        return this._reviewTaskId;
    }

    public void setBusinessUnitId(TeamsIdentifier businessUnitId)
    {
        this._businessUnitId = businessUnitId;
    }

    public TeamsIdentifier getBusinessUnitId()
    {
        return this._businessUnitId;
    }

    public Container getDefaultContainerTemplate()
    {
        return defaultContainerTemplate;
    }

    public void setDefaultContainerTemplate(Container defaultContainerTemplate)
    {
        this.defaultContainerTemplate = defaultContainerTemplate;
    }

    public boolean isMergeFolderHierarchies()
    {
        return mergeFolderHierarchies;
    }

    public void setMergeFolderHierarchies(boolean mergeFolderHierarchies)
    {
        this.mergeFolderHierarchies = mergeFolderHierarchies;
    }

    public Long getJobId() {
        return jobId;
    }

    public void setJobId(final Long jobId) {
        this.jobId = jobId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(final Long taskId) {
        this.taskId = taskId;
    }

}
