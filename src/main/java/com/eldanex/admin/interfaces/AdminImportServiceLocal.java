package com.eldanex.admin.interfaces;

import com.eldanex.admin.configurations.IdToStringMap;
import com.eldanex.admin.configurations.NumericIdToStringMap;
import com.eldanex.branding.Branding;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.container.ContainerType;
import com.eldanex.embedded.metadata.EXIFCustomEmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.EmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.IPTCCustomEmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.XMPCustomEmbeddedMetadataConfiguration;
import com.eldanex.links.LinkType;
import com.eldanex.metadata.MetadataLocale;
import com.eldanex.metadata.admin.CascadingLookupTable;
import com.eldanex.metadata.admin.CustomTableConfiguration;
import com.eldanex.metadata.admin.DatabaseTable;
import com.eldanex.metadata.admin.LookupTable;
import com.eldanex.metadata.admin.LookupValue;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.role.Feature;
import com.eldanex.role.Role;
import com.eldanex.role.RoleFeatureEnablement;
import com.eldanex.search.SearchConfiguration;
import com.eldanex.search.facet.FacetConfiguration;
import com.eldanex.search.intervalprofile.IntervalFacetProfile;
import com.eldanex.security.SecurityPermissions;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;
import com.eldanex.security.UserGroupBranding;
import com.eldanex.security.field.FieldRestriction;
import com.eldanex.security.field.UserGroupFieldRestrictionMap;
import com.eldanex.transformer.TransformerArgument;
import com.eldanex.transformer.TransformerConfigAttributes;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerInstance;

import java.util.List;

/**
 * Local view of the admin import bean, with the same methods as the remote view.
 */
public interface AdminImportServiceLocal extends TeamsSessionBeanLocal
{
	/**
	 * Creates or updates one metadata table.
	 */
	public void importCreateUpdateMetadataTable(DatabaseTable metadataTable, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Creates one lookup table.
	 */
	public void importCreateLookupTable(LookupTable lookupTable, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Creates one cascading lookup table.
	 */
	public void importCreateCascadingLookupTable(CascadingLookupTable cascadingTable, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Updates the lookup domain definitions of a custom table configuration.
	 */
	public void batchImportCustomTableEditorUpdateDomains(CustomTableConfiguration conf, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Updates the table values of a custom table configuration.
	 */
	public void batchImportCustomTableEditorUpdateValue(CustomTableConfiguration conf, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports metadata locales.
	 */
	public void batchImportMetadataLocales(List<MetadataLocale> metadataLocales, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports business units.
	 */
	public void batchImportBusinessUnits(List<LookupValue> businessUnits, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports the EXIF, IPTC and XMP custom tags.
	 */
	public void batchImportEmbeddedMetadataCustomTags(List<EXIFCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsEXIF, List<IPTCCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsIPTC, List<XMPCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsXMP, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports embedded metadata group and field-value mappings.
	 */
	public void batchImportEmbeddedMetadataMappings(List<EmbeddedMetadataConfiguration> embeddedMetadataGroupMappings, List<EmbeddedMetadataConfiguration> embeddedMetadataFieldValueMappings, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports the image and video media-analysis metadata mappings, given as JSON.
	 */
	public void batchImportMediaAnalysisMetadata(String mediaAnalysisMetadataImageJSON, String mediaAnalysisMetadataVideoJSON, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports function enablement tokens.
	 */
	public void batchImportFETs(List<Feature> fets, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports link types.
	 */
	public void batchImportLinkTypes(List<LinkType> linkTypes, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports roles with their feature enablements.
	 */
	public void batchImportRoles(List<Role> roles, List<RoleFeatureEnablement> roleFeatureEnablements, List<Feature> fets, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports user groups, their brandings and field restrictions.
	 */
	public void batchImportUserGroups(List<FieldRestriction> fieldRestrictions, List<UserGroup> userGroups, List<UserGroupBranding> userGroupBrandings, List<UserGroupFieldRestrictionMap> userGroupFieldRestrictionMaps, IdToStringMap brandingIdToNameMap, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports security policies with their permissions.
	 */
	public void batchImportSecurityPolicies(List<SecurityPolicy> securityPolicies, List<SecurityPermissions> securityPermissions, NumericIdToStringMap userGroupIdToPathMap, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports folder types with their inherited fields.
	 */
	public void batchImportFolderTypes(List<ContainerType> folderTypes, List<InheritedMetadataField> folderTypeInheritances, NumericIdToStringMap userGroupIdToPathMap, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports brandings; the branding files are read from the import folder of the job.
	 */
	public void batchImportBrandingConfigurations(List<Branding> brandings, int jobID, boolean overwriteOrSkip, boolean isBackup, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports search configurations.
	 */
	public void batchImportSearchConfigurations(List<SearchConfiguration> searchConfigurations, NumericIdToStringMap userGroupIdToPathMap, NumericIdToStringMap facetConfigurationIdToNameMap, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports facet configurations.
	 */
	public void batchImportFacetConfigurations(List<FacetConfiguration> facetConfigurations, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports transformers, their arguments, attributes and instances.
	 */
	public void batchImportTransformers(List<TransformerInfo> transformers, List<TransformerArgument> transformerArguments, List<TransformerConfigAttributes> transformerConfigurationAttributes, List<TransformerInstance> transformerInstances, NumericIdToStringMap userGroupIdToPathMap, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Imports interval facet profiles.
	 */
	public void batchImportIntervalFacetProfiles(List<IntervalFacetProfile> intervalFacetProfiles, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException;
}
