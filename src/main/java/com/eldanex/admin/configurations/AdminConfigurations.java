/*
 * Holds one bundle of administration settings as a JAXB-bindable, Serializable value. It covers
 * metadata and embedded-metadata mappings, security, roles and user groups, folder types, search
 * and facet settings, transformers, brandings, link types and three id-to-name maps. Each setter
 * stores the exact reference it is given, and each getter returns that same reference, so nothing
 * is copied or checked, and a list the caller changes after setting it changes here too. Unset
 * fields stay null, and jobID stays 0. AdminConfigurationsAsyncSubmitter hands an instance to the
 * import helper on a background thread.
 */
package com.eldanex.admin.configurations;

import com.eldanex.asset.Asset;
import com.eldanex.branding.Branding;
import com.eldanex.container.ContainerType;
import com.eldanex.embedded.metadata.EXIFCustomEmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.EmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.IPTCCustomEmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.XMPCustomEmbeddedMetadataConfiguration;
import com.eldanex.links.LinkType;
import com.eldanex.metadata.MetadataLocale;
import com.eldanex.metadata.admin.CustomTableConfiguration;
import com.eldanex.metadata.admin.LookupValue;
import com.eldanex.metadata.admin.MetadataConfiguration;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.role.Feature;
import com.eldanex.role.Role;
import com.eldanex.role.RoleFeatureEnablement;
import com.eldanex.search.SearchConfiguration;
import com.eldanex.search.facet.FacetConfiguration;
import com.eldanex.search.intervalprofile.IntervalFacetProfile;
import com.eldanex.security.SecurityAdministrator;
import com.eldanex.security.SecurityPermissions;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.UserGroup;
import com.eldanex.security.UserGroupBranding;
import com.eldanex.security.field.FieldRestriction;
import com.eldanex.security.field.UserGroupFieldRestrictionMap;
import com.eldanex.transformer.TransformerArgument;
import com.eldanex.transformer.TransformerConfigAttributes;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerInstance;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root element name is given explicitly rather than taken from the class, so renaming the
 * class leaves the XML format unchanged.
 */
@XmlRootElement(name="AdminConfigurations")
public class AdminConfigurations implements Serializable
{

	/**
	 * Java serialization checks this value when reading a stream, so changing it makes previously
	 * serialized instances unreadable; every non-null field value must itself be serializable, or
	 * writing an instance throws NotSerializableException.
	 */
	private static final long			serialVersionUID					= 1L;

	/**
	 * A plain int with no JAXB annotation on its accessors; it reads 0 until setJobID is called,
	 * and nothing in this class treats 0 specially.
	 */
	private int							jobID;
	private CustomTableConfiguration	customTableConfiguration;
	private MetadataConfiguration		metadataConfiguration;
	private List<MetadataLocale>		metadataLocales;
	/**
	 * Shares its element type with embeddedMetadataFieldValueMappings; the two lists are told
	 * apart only by their setters and container elements, so a list passed to the wrong setter is
	 * marshalled under the wrong wrapper.
	 */
	private List<EmbeddedMetadataConfiguration> embeddedMetadataGroupMappings;
	private List<EXIFCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsEXIF;
	private List<IPTCCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsIPTC;
	private List<XMPCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsXMP;
	private List<EmbeddedMetadataConfiguration> embeddedMetadataFieldValueMappings;
	/**
	 * Both media-analysis values are kept as raw strings; nothing here parses or validates the
	 * JSON, so malformed text is stored and marshalled as given.
	 */
	private String					    mediaAnalysisMetadataImageJSON;
	private String					    mediaAnalysisMetadataVideoJSON;
	
	private List<LookupValue>			businessUnits;

	private List<SecurityPolicy>		securityPolicies;
	private List<SecurityPermissions>	securityPermissions;
	private List<SecurityAdministrator>	securityAdministrators;
	private List<Role>					roles;
	private List<RoleFeatureEnablement>	roleFeatures;
	/**
	 * Read and written through getFets and setFets, so the field, both accessors and the wrapper
	 * fetsContainer are tied together by name.
	 */
	private List<Feature>				fets;
	private List<UserGroup>				userGroups;
	private List<UserGroupBranding>		userGroupBrandings;
	
	private List<UserGroupFieldRestrictionMap> userGroupFieldRestrictionMaps ;
	private List<FieldRestriction> fieldRestrictions;

	private List<ContainerType>			folderTypes;
	private List<InheritedMetadataField>	folderTypeInheritances;


	/**
	 * Templates are typed as Asset, so each one marshals with whatever XML mapping Asset declares.
	 */
	private List<Asset>	propertyTemplates;
	private List<SearchConfiguration>	searchConfigurations;
	private List<TransformerInfo>	transformersInfo;
	private List<TransformerArgument>	transformerArguments;
	private List<TransformerConfigAttributes> transformerConfigurationAttributes;
	private List<TransformerInstance> transformerInstances;
	
	private List<FacetConfiguration>	facetConfigurations;
	private List<IntervalFacetProfile>	intervalFacetProfiles;

	private List<Branding>	            brandings;


	private List<LinkType> linkTypes;
	/**
	 * These three map fields are package-private, unlike the private fields above, so other
	 * classes in this package can read or replace them without going through the setters.
	 */
	NumericIdToStringMap userGroupIdToPathMap ;
	/**
	 * Typed as IdToStringMap, while the user-group and facet-configuration maps beside it use
	 * NumericIdToStringMap.
	 */
	IdToStringMap brandingIdToNameMap;
	NumericIdToStringMap facetConfigurationIdToNameMap ;

	/**
	 * JAXB needs a public no-argument constructor to create an instance while unmarshalling; it
	 * leaves every field at its default until values are set.
	 */
	public AdminConfigurations() {
		
	}


	public void setJobID(int jobID)
	{
		this.jobID = jobID;
	}

	public void setMetadataConfiguration(MetadataConfiguration metadataConfiguration)
	{
		this.metadataConfiguration = metadataConfiguration;		
	}

	public void setCustomTableConfiguration(CustomTableConfiguration customTableConfiguration)
	{
		this.customTableConfiguration = customTableConfiguration;
	}
	
	/**
	 * Stores the caller's list itself, not a copy; passing null clears it. When marshalled, a null
	 * list leaves out metadataLocalesContainer entirely, while an empty list writes the wrapper
	 * with no children.
	 */
	public void setMetadataLocales(List<MetadataLocale> metadataLocales)
	{
		this.metadataLocales = metadataLocales;
	}
	
	
	/**
	 * As with every list setter here, no null or duplicate check is made, and entries are kept in
	 * the caller's order.
	 */
	public void setEmbeddedMetadataGroupMappings(
			List<EmbeddedMetadataConfiguration> embeddedMetadataGroupMappings) {
		this.embeddedMetadataGroupMappings = embeddedMetadataGroupMappings;
	}


	public void setEmbeddedMetadataCustomTagsEXIF(
			List<EXIFCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsEXIF) {
		this.embeddedMetadataCustomTagsEXIF = embeddedMetadataCustomTagsEXIF;
	}


	public void setEmbeddedMetadataCustomTagsIPTC(
			List<IPTCCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsIPTC) {
		this.embeddedMetadataCustomTagsIPTC = embeddedMetadataCustomTagsIPTC;
	}


	public void setEmbeddedMetadataCustomTagsXMP(
			List<XMPCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsXMP) {
		this.embeddedMetadataCustomTagsXMP = embeddedMetadataCustomTagsXMP;
	}


	public void setEmbeddedMetadataFieldValueMappings(
			List<EmbeddedMetadataConfiguration> embeddedMetadataFieldValueMappings) {
		this.embeddedMetadataFieldValueMappings = embeddedMetadataFieldValueMappings;
	}

	public void setMediaAnalysisMetadataImageJSON(String mediaAnalysisMetadataImageJSON) {
		this.mediaAnalysisMetadataImageJSON = mediaAnalysisMetadataImageJSON;
	}
	
	public void setMediaAnalysisMetadataVideoJSON(String mediaAnalysisMetadataVideoJSON) {
		this.mediaAnalysisMetadataVideoJSON = mediaAnalysisMetadataVideoJSON;
	}

	public void setBusinessUnits(List<LookupValue> businessUnits)
	{
		this.businessUnits = businessUnits;
	}
	
	/**
	 * Renaming this setter without renaming getFets would break the getter/setter pair that JAXB
	 * binds as one property.
	 */
	public void setFets(List<Feature> fets)
	{
		this.fets = fets;
	}
	
	public void setRoles(List<Role> roles)
	{
		this.roles = roles;
	}

	public void setRoleFeatures(List<RoleFeatureEnablement> roleFeatures)
	{
		this.roleFeatures = roleFeatures;
	}

	public void setSecurityPolicies(List<SecurityPolicy> securityPolicies)
	{
		this.securityPolicies = securityPolicies;
	}

	public void setSecurityAdministrators(List<SecurityAdministrator> securityAdministrators)
	{
		this.securityAdministrators = securityAdministrators;
	}

	public void setSecurityPermissions(List<SecurityPermissions> securityPermissions)
	{
		this.securityPermissions = securityPermissions;
	}

	public void setUserGroups(List<UserGroup> userGroups)
	{
		this.userGroups = userGroups;
	}	
	
	public void setUserGroupBrandings(List<UserGroupBranding> userGroupBrandings)
	{
		this.userGroupBrandings = userGroupBrandings;
	}

	
	public void setUserGroupFieldRestrictionMaps(List<UserGroupFieldRestrictionMap> userGroupFieldRestrictionMaps)
	{
		this.userGroupFieldRestrictionMaps = userGroupFieldRestrictionMaps;
	}

	public void setFieldRestrictions(List<FieldRestriction> fieldRestrictions)
	{
		this.fieldRestrictions = fieldRestrictions;
	}
	
	public void setFolderTypes(List<ContainerType> folderTypes)
	{
		this.folderTypes = folderTypes;
	}

	public void setFolderTypeInheritances(List<InheritedMetadataField> folderTypeInheritances)
	{
		this.folderTypeInheritances = folderTypeInheritances;
	}

	public void setBrandings(List<Branding> brandings)
    {
        this.brandings = brandings;
    }

	public void setFacetConfigurations(List<FacetConfiguration> facetConfigurations)
	{
		this.facetConfigurations = facetConfigurations;
	}

	public void setSearchConfigurations(List<SearchConfiguration> searchConfigurations)
	{
		this.searchConfigurations = searchConfigurations;
	}
	
	
	
	public void setPropertyTemplates(List<Asset> propertyTemplates)
	{
		this.propertyTemplates = propertyTemplates;
	}


	/**
	 * Fills the list that getTransformersInfo marshals under transformersContainer, a wrapper name
	 * that drops the Info suffix.
	 */
	public void setTransformersInfo(List<TransformerInfo> transformersInfo)
	{
		this.transformersInfo = transformersInfo;

	}
	
	
	
	public void setTransformerArguments(List<TransformerArgument> transformerArguments)
	{
		this.transformerArguments = transformerArguments;
	}
	
	public void setTransformerConfigurationAttributes(List<TransformerConfigAttributes> transformerConfigurationAttributes) {
		this.transformerConfigurationAttributes = transformerConfigurationAttributes;
	}
	
	public void setTransformerInstances(List<TransformerInstance> transformerInstances) {
		this.transformerInstances = transformerInstances;
	}



	
	public void setIntervalFacetProfiles(List<IntervalFacetProfile> intervalFacetProfiles)
	{
		this.intervalFacetProfiles = intervalFacetProfiles;
	}

	public void setLinkTypes(List<LinkType> linkTypes)
	{
		this.linkTypes = linkTypes;
	}
	

	public void setUserGroupIdToPathMap(NumericIdToStringMap userGroupIdToPathMap)
	{
		this.userGroupIdToPathMap = userGroupIdToPathMap;
	}
			
	/**
	 * Takes an IdToStringMap, so a NumericIdToStringMap cannot be passed here unless that type
	 * extends IdToStringMap.
	 */
	public void setBrandingIdToNameMap(IdToStringMap brandingIdToNameMap)
	{
		this.brandingIdToNameMap = brandingIdToNameMap;		
	} 

		public void setFacetConfigurationIdToNameMap(NumericIdToStringMap facetConfigurationIdToNameMap)
		{
			this.facetConfigurationIdToNameMap = facetConfigurationIdToNameMap;	
		}
	
	/**
	 * Carries no JAXB annotation, so jobID is bound by the default rules for a public
	 * getter/setter pair.
	 */
	public int getJobID()
	{
		return jobID;
	}

	public MetadataConfiguration getMetadataConfiguration()
	{
		return metadataConfiguration;
	}

	public CustomTableConfiguration getCustomTableConfiguration()
	{
		return customTableConfiguration;
	}	
	
	@XmlElementWrapper(name="metadataLocalesContainer")
	public List<MetadataLocale> getMetadataLocales()
	{
		return metadataLocales;
	}
	
	@XmlElementWrapper(name="embeddedMetadataGroupMappingsContainer")
	public List<EmbeddedMetadataConfiguration> getEmbeddedMetadataGroupMappings() {
		return embeddedMetadataGroupMappings;
	}

	@XmlElementWrapper(name="embeddedMetadataCustomTagsEXIFContainer")
	public List<EXIFCustomEmbeddedMetadataConfiguration> getEmbeddedMetadataCustomTagsEXIF() {
		return embeddedMetadataCustomTagsEXIF;
	}

	@XmlElementWrapper(name="embeddedMetadataCustomTagsIPTCContainer")
	public List<IPTCCustomEmbeddedMetadataConfiguration> getEmbeddedMetadataCustomTagsIPTC() {
		return embeddedMetadataCustomTagsIPTC;
	}

	@XmlElementWrapper(name="embeddedMetadataCustomTagsXMPContainer")
	public List<XMPCustomEmbeddedMetadataConfiguration> getEmbeddedMetadataCustomTagsXMP() {
		return embeddedMetadataCustomTagsXMP;
	}

	@XmlElementWrapper(name="embeddedMetadataFieldValueMappingsContainer")
	public List<EmbeddedMetadataConfiguration> getEmbeddedMetadataFieldValueMappings() {
		return embeddedMetadataFieldValueMappings;
	}

	/**
	 * The explicit element name equals the property name, so renaming the getter would not change
	 * the element written.
	 */
	@XmlElement(name="mediaAnalysisMetadataImageJSON")
	public String getMediaAnalysisMetadataImageJSON() {
		return mediaAnalysisMetadataImageJSON;
	}
	
	@XmlElement(name="mediaAnalysisMetadataVideoJSON")
	public String getMediaAnalysisMetadataVideoJSON() {
		return mediaAnalysisMetadataVideoJSON;
	}

	@XmlElementWrapper(name="businessUnitsContainer")
	public List<LookupValue> getBusinessUnits()
	{
		return businessUnits;
	}

	@XmlElementWrapper(name="fetsContainer")
	public List<Feature> getFets()
	{
		return fets;
	}

	@XmlElementWrapper(name="rolesContainer")
	public List<Role> getRoles()
	{
		return roles;
	}

	/**
	 * The wrapper is roleFETsContainer rather than a name built from roleFeatures; XML written
	 * with this name would stop filling this list if the wrapper name changed.
	 */
	@XmlElementWrapper(name="roleFETsContainer")
	public List<RoleFeatureEnablement> getRoleFeatures()
	{
		return roleFeatures;
	}


	/**
	 * Security policies, administrators and permissions are kept as three independent lists;
	 * nothing here links an entry in one to entries in the others.
	 */
	@XmlElementWrapper(name="securityPoliciesContainer")
	public List<SecurityPolicy> getSecurityPolicies()
	{
		return securityPolicies;
	}

	@XmlElementWrapper(name="securityAdministratorsContainer")
	public List<SecurityAdministrator> getSecurityAdministrators()
	{
		return securityAdministrators;
	}

	@XmlElementWrapper(name="securityPermissionsContainer")
	public List<SecurityPermissions> getSecurityPermissions()
	{
		return securityPermissions;
	}

	@XmlElementWrapper(name="userGroupsContainer")
	public List<UserGroup> getUserGroups()
	{
		return userGroups;
	}	
	
	@XmlElementWrapper(name="userGroupBrandingsContainer")
	public List<UserGroupBranding> getUserGroupBrandings()
	{
		return userGroupBrandings;
	}	
	
	@XmlElementWrapper(name="userGroupFieldRestrictionMapsContainer")
	public List<UserGroupFieldRestrictionMap> getUserGroupFieldRestrictionMaps()
	{
		return userGroupFieldRestrictionMaps;
	}
	
	@XmlElementWrapper(name="fieldRestrictionsContainer")
	public List<FieldRestriction> getFieldRestrictions()
	{
		return fieldRestrictions;
	}
	
	/**
	 * The list's element type is ContainerType, but the property and wrapper are named
	 * folderTypes, so the XML speaks of folder types.
	 */
	@XmlElementWrapper(name="folderTypesContainer")
	public List<ContainerType> getFolderTypes()
	{
		return folderTypes;
	}

	@XmlElementWrapper(name="folderTypeInheritancesContainer")
	public List<InheritedMetadataField> getFolderTypeInheritances()
	{
		return folderTypeInheritances;
	}

	@XmlElementWrapper(name="brandingsContainer")
	public List<Branding> getBrandings()
    {
        return brandings;
    }

	@XmlElementWrapper(name="facetConfigurationsContainer")
	public List<FacetConfiguration> getFacetConfigurations()
	{
		return facetConfigurations;
	}

	@XmlElementWrapper(name="searchConfigurationsContainer")
	public List<SearchConfiguration> getSearchConfigurations()
	{
		return searchConfigurations;
	}
	
	
	@XmlElementWrapper(name="propertyTemplatesContainer")
	public List<Asset> getPropertyTemplates() 
	{
		return propertyTemplates;
	}


	/**
	 * The wrapper name transformersContainer differs from the property transformersInfo, but each
	 * inner item still takes the property name transformersInfo.
	 */
	@XmlElementWrapper(name="transformersContainer")
	public List<TransformerInfo> getTransformersInfo() 
	{
		return transformersInfo;
	}

	
	@XmlElementWrapper(name="transformerArgumentsContainer")
	public List<TransformerArgument> getTransformerArguments() 
	{
		return transformerArguments;
	}	
		
		
	@XmlElementWrapper(name="transformerConfigurationAttributesContainer")
	public List<TransformerConfigAttributes> getTransformerConfigurationAttributes() {
		return transformerConfigurationAttributes;
	}
	
	@XmlElementWrapper(name="transformerInstancesContainer")
	public List<TransformerInstance> getTransformerInstances() {
		return transformerInstances;
	}


	@XmlElementWrapper(name="intervalFacetProfilesContainer")
	public List<IntervalFacetProfile> getIntervalFacetProfiles()
	{
		return intervalFacetProfiles;
	}

	@XmlElementWrapper(name="linkTypesContainer")
	public List<LinkType> getLinkTypes()
	{
		return linkTypes;
	}

	/**
	 * Has no wrapper or element annotation, so the XML shape of this value depends entirely on how
	 * NumericIdToStringMap itself is mapped.
	 */
	public NumericIdToStringMap getUserGroupIdToPathMap()
	{
		return userGroupIdToPathMap;
	}
 
	public IdToStringMap getBrandingIdToNameMap()
	{
		return brandingIdToNameMap;
	}


	public NumericIdToStringMap getFacetConfigurationIdToNameMap()
	{
		return facetConfigurationIdToNameMap;
	}

}
