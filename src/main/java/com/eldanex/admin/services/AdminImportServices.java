/*
 * Forwards each kind of admin configuration import from client code to the admin import bean,
 * keeping no state besides a logger and one shared instance. Every method wraps its typed
 * parameters into an Object array in declaration order, always with overwriteOrSkip just before
 * the session, which is last, and hands that array and its own method name to the inherited
 * executeEjbMethod. The constructor registers the local and remote interface types with
 * BaseServices, and each method here mirrors one method declared in both interfaces. Nothing here
 * orders the import kinds; callers choose which ones to call and in what sequence.
 */
package com.eldanex.admin.services;

import com.eldanex.admin.configurations.IdToStringMap;
import com.eldanex.admin.configurations.NumericIdToStringMap;
import com.eldanex.admin.interfaces.AdminImportService;
import com.eldanex.admin.interfaces.AdminImportServiceLocal;
import com.eldanex.branding.Branding;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client facade of the admin import bean: each method packs its arguments and calls the bean method
 * of the same name.
 */
public class AdminImportServices extends BaseServices
{
	/**
	 * Used only for the trace-level entry and exit markers around each bean call.
	 */
	private static final Log log = LogFactory.getLog(AdminImportServices.class);

	/**
	 * Created eagerly when the class is first loaded, so getInstance needs no locking and returns
	 * this same object on every call.
	 */
	private static AdminImportServices _instance = new AdminImportServices();

	/**
	 * Private so that _instance stays the only object of this class.
	 */
	private AdminImportServices()
	{
		// The local interface type is given first and the remote one second, matching the order
		// BaseServices takes them in.
		super(AdminImportServiceLocal.class, AdminImportService.class);
	}

	public static final AdminImportServices getInstance()
	{
		// Never null, since _instance is assigned in its declaration.
		return _instance;
	}

	/**
	 * Creates or updates one metadata table.
	 */
	public void importCreateUpdateMetadataTable(DatabaseTable metadataTable, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>importCreateUpdateMetadataTable");
		// The call carries only this name and the argument array, so the string must match the
		// interface method's name exactly and the array must follow its parameter order; the
		// primitive flag is autoboxed, so true arrives as Boolean.TRUE.
		super.executeEjbMethod("importCreateUpdateMetadataTable", new Object[] { metadataTable, overwriteOrSkip, session });
		// Reached only when executeEjbMethod returns without throwing, so a ">>" trace with no
		// matching "<<" marks a call that ended in an exception.
		log.trace("<<importCreateUpdateMetadataTable");
	}

	/**
	 * Creates one lookup table.
	 */
	public void importCreateLookupTable(LookupTable lookupTable, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>importCreateLookupTable");
		// Same shape as the metadata table call: one table, the overwrite flag, then the session.
		super.executeEjbMethod("importCreateLookupTable", new Object[] { lookupTable, overwriteOrSkip, session });
		log.trace("<<importCreateLookupTable");
	}

	/**
	 * Creates one cascading lookup table.
	 */
	public void importCreateCascadingLookupTable(CascadingLookupTable cascadingTable, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>importCreateCascadingLookupTable");
		// One cascading table per call; a batch of them means one bean call each.
		super.executeEjbMethod("importCreateCascadingLookupTable", new Object[] { cascadingTable, overwriteOrSkip, session });
		log.trace("<<importCreateCascadingLookupTable");
	}

	/**
	 * Updates the lookup domain definitions of a custom table configuration.
	 */
	public void batchImportCustomTableEditorUpdateDomains(CustomTableConfiguration conf, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportCustomTableEditorUpdateDomains");
		// This method and batchImportCustomTableEditorUpdateValue take the same parameter types,
		// so only this string decides which bean method runs; a string copied from the other would
		// still compile and call the wrong one.
		super.executeEjbMethod("batchImportCustomTableEditorUpdateDomains", new Object[] { conf, overwriteOrSkip, session });
		log.trace("<<batchImportCustomTableEditorUpdateDomains");
	}

	/**
	 * Updates the table values of a custom table configuration.
	 */
	public void batchImportCustomTableEditorUpdateValue(CustomTableConfiguration conf, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportCustomTableEditorUpdateValue");
		// The name string is the only thing telling this apart from the domains update above.
		super.executeEjbMethod("batchImportCustomTableEditorUpdateValue", new Object[] { conf, overwriteOrSkip, session });
		log.trace("<<batchImportCustomTableEditorUpdateValue");
	}

	/**
	 * Imports metadata locales.
	 */
	public void batchImportMetadataLocales(List<MetadataLocale> metadataLocales, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportMetadataLocales");
		// The whole list goes as one array element, so the bean gets all locales in a single call.
		super.executeEjbMethod("batchImportMetadataLocales", new Object[] { metadataLocales, overwriteOrSkip, session });
		log.trace("<<batchImportMetadataLocales");
	}

	/**
	 * Imports business units.
	 */
	public void batchImportBusinessUnits(List<LookupValue> businessUnits, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportBusinessUnits");
		// Business units travel as lookup values, one list in one element.
		super.executeEjbMethod("batchImportBusinessUnits", new Object[] { businessUnits, overwriteOrSkip, session });
		log.trace("<<batchImportBusinessUnits");
	}

	/**
	 * Imports the EXIF, IPTC and XMP custom tags.
	 */
	public void batchImportEmbeddedMetadataCustomTags(List<EXIFCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsEXIF, List<IPTCCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsIPTC, List<XMPCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsXMP, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportEmbeddedMetadataCustomTags");
		// The three lists must stay in EXIF, IPTC, XMP order; since the array is untyped, swapping
		// two of them compiles and still reaches the bean.
		super.executeEjbMethod("batchImportEmbeddedMetadataCustomTags", new Object[] { embeddedMetadataCustomTagsEXIF, embeddedMetadataCustomTagsIPTC, embeddedMetadataCustomTagsXMP, overwriteOrSkip, session });
		log.trace("<<batchImportEmbeddedMetadataCustomTags");
	}

	/**
	 * Imports embedded metadata group and field-value mappings.
	 */
	public void batchImportEmbeddedMetadataMappings(List<EmbeddedMetadataConfiguration> embeddedMetadataGroupMappings, List<EmbeddedMetadataConfiguration> embeddedMetadataFieldValueMappings, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportEmbeddedMetadataMappings");
		// Both lists have the same element type, so group mappings must come first and field-value
		// mappings second; nothing here checks which is which.
		super.executeEjbMethod("batchImportEmbeddedMetadataMappings", new Object[] { embeddedMetadataGroupMappings, embeddedMetadataFieldValueMappings, overwriteOrSkip, session });
		log.trace("<<batchImportEmbeddedMetadataMappings");
	}

	/**
	 * Imports the image and video media-analysis metadata mappings, given as JSON.
	 */
	public void batchImportMediaAnalysisMetadata(String mediaAnalysisMetadataImageJSON, String mediaAnalysisMetadataVideoJSON, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportMediaAnalysisMetadata");
		// Image JSON first, video JSON second; both are plain strings, so swapping them would
		// compile and pass unnoticed.
		super.executeEjbMethod("batchImportMediaAnalysisMetadata", new Object[] { mediaAnalysisMetadataImageJSON, mediaAnalysisMetadataVideoJSON, overwriteOrSkip, session });
		log.trace("<<batchImportMediaAnalysisMetadata");
	}

	/**
	 * Imports function enablement tokens.
	 */
	public void batchImportFETs(List<Feature> fets, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportFETs");
		// The list of features is passed whole, with the flag and session after it.
		super.executeEjbMethod("batchImportFETs", new Object[] { fets, overwriteOrSkip, session });
		log.trace("<<batchImportFETs");
	}

	/**
	 * Imports link types.
	 */
	public void batchImportLinkTypes(List<LinkType> linkTypes, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportLinkTypes");
		// Link types go as one list element, like the other single-list imports.
		super.executeEjbMethod("batchImportLinkTypes", new Object[] { linkTypes, overwriteOrSkip, session });
		log.trace("<<batchImportLinkTypes");
	}

	/**
	 * Imports roles with their feature enablements.
	 */
	public void batchImportRoles(List<Role> roles, List<RoleFeatureEnablement> roleFeatureEnablements, List<Feature> fets, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportRoles");
		// The fets list comes after the role and enablement lists, so the bean receives the same
		// kind of list that batchImportFETs takes, in third place.
		super.executeEjbMethod("batchImportRoles", new Object[] { roles, roleFeatureEnablements, fets, overwriteOrSkip, session });
		log.trace("<<batchImportRoles");
	}

	/**
	 * Imports user groups, their brandings and field restrictions.
	 */
	public void batchImportUserGroups(List<FieldRestriction> fieldRestrictions, List<UserGroup> userGroups, List<UserGroupBranding> userGroupBrandings, List<UserGroupFieldRestrictionMap> userGroupFieldRestrictionMaps, IdToStringMap brandingIdToNameMap, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportUserGroups");
		// Seven elements: four lists, the branding id-to-name map, the flag and the session, in
		// the parameter order of the interface method.
		super.executeEjbMethod("batchImportUserGroups", new Object[] { fieldRestrictions, userGroups, userGroupBrandings, userGroupFieldRestrictionMaps, brandingIdToNameMap, overwriteOrSkip, session });
		log.trace("<<batchImportUserGroups");
	}

	/**
	 * Imports security policies with their permissions.
	 */
	public void batchImportSecurityPolicies(List<SecurityPolicy> securityPolicies, List<SecurityPermissions> securityPermissions, NumericIdToStringMap userGroupIdToPathMap, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportSecurityPolicies");
		// The user group id-to-path map follows the policies and permissions lists, so user groups
		// can be matched by path rather than by numeric id.
		super.executeEjbMethod("batchImportSecurityPolicies", new Object[] { securityPolicies, securityPermissions, userGroupIdToPathMap, overwriteOrSkip, session });
		log.trace("<<batchImportSecurityPolicies");
	}

	/**
	 * Imports folder types with their inherited fields.
	 */
	public void batchImportFolderTypes(List<ContainerType> folderTypes, List<InheritedMetadataField> folderTypeInheritances, NumericIdToStringMap userGroupIdToPathMap, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportFolderTypes");
		// Folder types and their inherited fields are two lists, followed by the same kind of user
		// group map that the security policy import takes.
		super.executeEjbMethod("batchImportFolderTypes", new Object[] { folderTypes, folderTypeInheritances, userGroupIdToPathMap, overwriteOrSkip, session });
		log.trace("<<batchImportFolderTypes");
	}

	/**
	 * Imports brandings; the branding files are read from the import folder of the job.
	 */
	public void batchImportBrandingConfigurations(List<Branding> brandings, int jobID, boolean overwriteOrSkip, boolean isBackup, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportBrandingConfigurations");
		// jobID is autoboxed, so 42 arrives as Integer 42; overwriteOrSkip and isBackup are
		// adjacent booleans, so swapping them compiles yet swaps their meaning.
		super.executeEjbMethod("batchImportBrandingConfigurations", new Object[] { brandings, jobID, overwriteOrSkip, isBackup, session });
		log.trace("<<batchImportBrandingConfigurations");
	}

	/**
	 * Imports search configurations.
	 */
	public void batchImportSearchConfigurations(List<SearchConfiguration> searchConfigurations, NumericIdToStringMap userGroupIdToPathMap, NumericIdToStringMap facetConfigurationIdToNameMap, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportSearchConfigurations");
		// The two NumericIdToStringMap arguments share a type, so the user group map must precede
		// the facet configuration map or each would be read as the other.
		super.executeEjbMethod("batchImportSearchConfigurations", new Object[] { searchConfigurations, userGroupIdToPathMap, facetConfigurationIdToNameMap, overwriteOrSkip, session });
		log.trace("<<batchImportSearchConfigurations");
	}

	/**
	 * Imports facet configurations.
	 */
	public void batchImportFacetConfigurations(List<FacetConfiguration> facetConfigurations, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportFacetConfigurations");
		// Facet configurations take no id map here, unlike the search configuration import.
		super.executeEjbMethod("batchImportFacetConfigurations", new Object[] { facetConfigurations, overwriteOrSkip, session });
		log.trace("<<batchImportFacetConfigurations");
	}

	/**
	 * Imports transformers, their arguments, attributes and instances.
	 */
	public void batchImportTransformers(List<TransformerInfo> transformers, List<TransformerArgument> transformerArguments, List<TransformerConfigAttributes> transformerConfigurationAttributes, List<TransformerInstance> transformerInstances, NumericIdToStringMap userGroupIdToPathMap, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportTransformers");
		// The four transformer lists go in the order info, arguments, attributes, instances, then
		// the user group map, the flag and the session.
		super.executeEjbMethod("batchImportTransformers", new Object[] { transformers, transformerArguments, transformerConfigurationAttributes, transformerInstances, userGroupIdToPathMap, overwriteOrSkip, session });
		log.trace("<<batchImportTransformers");
	}

	/**
	 * Imports interval facet profiles.
	 */
	public void batchImportIntervalFacetProfiles(List<IntervalFacetProfile> intervalFacetProfiles, boolean overwriteOrSkip, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>batchImportIntervalFacetProfiles");
		// Last of the forwarding methods; like every one above it, it returns nothing and any
		// failure surfaces as the BaseTeamsException thrown by executeEjbMethod.
		super.executeEjbMethod("batchImportIntervalFacetProfiles", new Object[] { intervalFacetProfiles, overwriteOrSkip, session });
		log.trace("<<batchImportIntervalFacetProfiles");
	}
}
