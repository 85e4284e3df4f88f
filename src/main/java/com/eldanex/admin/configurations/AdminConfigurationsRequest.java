/*
 * Holds the yes/no choices for an admin configurations request: which kinds of configuration to
 * load, plus two flags read and written through the ImportFromTeamsHome and ExportToTeamsHome
 * accessors. Every flag starts false, so a new object selects nothing and callers switch on only
 * what they need through the setters. Each flag is a plain field with a setter and an is-getter
 * and no logic between them, so the object enforces no rules beyond its defaults. There is no
 * constructor that takes values, so a request is always built empty and then filled in.
 */
package com.eldanex.admin.configurations;

public class AdminConfigurationsRequest {

    private static final long serialVersionUID = 1L;

    /**
     * Twenty-two load flags follow in three groups of six, four and twelve, the same count as the
     * entries in ConfigurationsConstants.CONFIGURATIONS; the blank lines only group them and have
     * no meaning in code.
     */
    private boolean loadCustomTableEditor = false;
    private boolean loadMetadataConfigurations = false;
    private boolean loadDomainValues = false;
    private boolean loadMetadataLocales = false;
    private boolean loadEmbeddedMetadata = false;
    private boolean loadMediaAnalysisMetadata = false;

    private boolean loadBusinessUnits = false;
    private boolean loadSecurityPolicies = false;
    private boolean loadRoles = false;
    private boolean loadFETs = false;

    private boolean loadUserGroups = false;
    private boolean loadFolderTypes = false;
    private boolean loadPropertyTemplates = false;
    private boolean loadPreferenceTemplates = false;
    private boolean loadSearchConfigurations = false;
    private boolean loadLinkTypes = false;
    private boolean loadTransformers = false;
    private boolean loadMimeTypes = false;
    private boolean loadContentTypes = false;
    private boolean loadFacetConfigurations = false;
    private boolean loadIntervalFacetProfiles = false;
    private boolean loadBrandings = false;
    /**
     * These two fields are reached only through accessors with other names: importFromTeamsData
     * through setImportFromTeamsHome and isImportFromTeamsHome, and exportToTeamsOnly through
     * setExportToTeamsHome and isExportToTeamsHome.
     */
    private boolean importFromTeamsData = false;
    private boolean exportToTeamsOnly = false;

    /**
     * The no-argument constructor leaves every field false, and it is the only constructor, so
     * every choice arrives through the setters afterwards.
     */
    public AdminConfigurationsRequest() {
    }

    public void setLoadCustomTableEditor(boolean loadCustomTableEditor) {
        this.loadCustomTableEditor = loadCustomTableEditor;
    }

    public void setLoadMetadataConfigurations(boolean loadMetadataConfigurations) {
        this.loadMetadataConfigurations = loadMetadataConfigurations;
    }

    public void setLoadDomainValues(boolean loadDomainValues) {
        this.loadDomainValues = loadDomainValues;
    }

    public void setLoadMetadataLocales(boolean loadMetadataLocales) {
        this.loadMetadataLocales = loadMetadataLocales;
    }

    public void setLoadEmbeddedMetadata(boolean loadEmbeddedMetadata) {
        this.loadEmbeddedMetadata = loadEmbeddedMetadata;
    }

    public void setLoadMediaAnalysisMetadata(boolean loadMediaAnalysisMetadata) {
        this.loadMediaAnalysisMetadata = loadMediaAnalysisMetadata;
    }

    public void setLoadBusinessUnits(boolean loadBusinessUnits) {
        this.loadBusinessUnits = loadBusinessUnits;
    }

    public void setLoadRoles(boolean loadRoles) {
        this.loadRoles = loadRoles;
    }

    public void setLoadFETs(boolean loadFETs) {
        this.loadFETs = loadFETs;
    }

    public void setLoadSecurityPolicies(boolean loadSecurityPolicies) {
        this.loadSecurityPolicies = loadSecurityPolicies;
    }

    public void setLoadUserGroups(boolean loadUserGroups) {
        this.loadUserGroups = loadUserGroups;
    }

    public void setLoadFolderTypes(boolean loadFolderTypes) {
        this.loadFolderTypes = loadFolderTypes;
    }

    public void setLoadLinkTypes(boolean loadLinkTypes) {
        this.loadLinkTypes = loadLinkTypes;
    }

    public void setLoadPropertyTemplates(boolean loadPropertyTemplates) {
        this.loadPropertyTemplates = loadPropertyTemplates;
    }

    public void setLoadPreferenceTemplates(boolean loadPreferenceTemplates) {
        this.loadPreferenceTemplates = loadPreferenceTemplates;
    }

    public void setLoadSearchConfigurations(boolean loadSearchConfigurations) {
        this.loadSearchConfigurations = loadSearchConfigurations;
    }

    public void setLoadBrandings(boolean loadBrandings) {
        this.loadBrandings = loadBrandings;
    }

    public void setLoadFacetConfigurations(boolean loadFacetConfigurations) {
        this.loadFacetConfigurations = loadFacetConfigurations;
    }

    public void setLoadTransformers(boolean loadTransformers) {
        this.loadTransformers = loadTransformers;
    }

    public void setLoadIntervalFacetProfiles(boolean loadIntervalFacetProfiles) {
        this.loadIntervalFacetProfiles = loadIntervalFacetProfiles;
    }

    public void setLoadMimeTypes(boolean loadMimeTypes) {
        this.loadMimeTypes = loadMimeTypes;
    }

    public void setLoadContentTypes(boolean loadContentTypes) {
        this.loadContentTypes = loadContentTypes;
    }

    /**
     * Stores into importFromTeamsData; JavaBeans introspection derives property names from
     * accessors, so it sees this as property importFromTeamsHome, and renaming the field alone
     * changes nothing outside while renaming the accessor changes the property name.
     */
    public void setImportFromTeamsHome(boolean importFromTeamsHome) {
        this.importFromTeamsData = importFromTeamsHome;
    }

    /**
     * Stores into exportToTeamsOnly; as with the import flag, the bean property name comes from
     * this accessor (exportToTeamsHome), not from the field.
     */
    public void setExportToTeamsHome(boolean exportToTeamsHome) {
        this.exportToTeamsOnly = exportToTeamsHome;
    }

    /**
     * Each getter returns the stored flag unchanged, so a flag that was never set reads false.
     */
    public boolean isLoadCustomTableEditor() {
        return loadCustomTableEditor;
    }

    public boolean isLoadMetadataConfigurations() {
        return loadMetadataConfigurations;
    }

    public boolean isLoadDomainValues() {
        return loadDomainValues;
    }

    public boolean isLoadMetadataLocales() {
        return loadMetadataLocales;
    }

    public boolean isLoadEmbeddedMetadata() {
        return loadEmbeddedMetadata;
    }

    public boolean isLoadMediaAnalysisMetadata() {
        return loadMediaAnalysisMetadata;
    }

    public boolean isLoadBusinessUnits() {
        return loadBusinessUnits;
    }

    public boolean isLoadRoles() {
        return loadRoles;
    }

    public boolean isLoadFETs() {
        return loadFETs;
    }

    public boolean isLoadSecurityPolicies() {
        return loadSecurityPolicies;
    }

    public boolean isLoadUserGroups() {
        return loadUserGroups;
    }

    public boolean isLoadFolderTypes() {
        return loadFolderTypes;
    }

    public boolean isLoadLinkTypes() {
        return loadLinkTypes;
    }

    public boolean isLoadPropertyTemplates() {
        return loadPropertyTemplates;
    }

    public boolean isLoadPreferenceTemplates() {
        return loadPreferenceTemplates;
    }

    public boolean isLoadSearchConfigurations() {
        return loadSearchConfigurations;
    }

    public boolean isLoadBrandings() {
        return loadBrandings;
    }

    public boolean isLoadFacetConfigurations() {
        return loadFacetConfigurations;
    }

    public boolean isLoadTransformers() {
        return loadTransformers;
    }

    public boolean isLoadIntervalFacetProfiles() {
        return loadIntervalFacetProfiles;
    }

    public boolean isLoadMimeTypes() {
        return loadMimeTypes;
    }

    public boolean isLoadContentTypes() {
        return loadContentTypes;
    }

    /**
     * Returns importFromTeamsData; the is-prefix with a primitive boolean return makes this the
     * read side of the importFromTeamsHome bean property.
     */
    public boolean isImportFromTeamsHome() {
        return importFromTeamsData;
    }

    public boolean isExportToTeamsHome() {
        return exportToTeamsOnly;
    }
}
