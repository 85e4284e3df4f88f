/*
 * Imports and exports system administration configuration sections as XML. On import, one helper
 * per request runs each section through AdminImportServices in a fixed order. Failure flags on the
 * helper let later sections be skipped when a section they depend on has failed. The input comes
 * from the request body or from XML files in the import folder, merged by
 * fillupAdminConfigurations, and a lock taken through AdminImportUtils brackets the run. Every
 * section that finishes sends start, skipped, completed or failed workflow events on the internal
 * JMS topic and adds a name/status pair to a shared collection, from which the final job event is
 * chosen. On export, static helpers write each requested section to its own XML file in a job
 * folder, zip that folder, read zip settings from HTTP headers, stream files into responses and
 * export an Office add-in manifest with its placeholders filled in.
 */
package com.eldanex.admin.configurations;

import com.eldanex.admin.AdminImportUtils;
import com.eldanex.admin.services.AdminImportServices;
import com.eldanex.branding.Branding;
import com.eldanex.branding.services.BrandingServices;
import com.eldanex.common.NameValue;
import com.eldanex.common.TeamsConstants;
import com.eldanex.common.cache.CacheManager;
import com.eldanex.common.config.ConfigurationUtil;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.io.FileUtils;
import com.eldanex.common.message.util.JmsUtil;
import com.eldanex.common.net.HostnameUtils;
import com.eldanex.common.prefs.PrefData;
import com.eldanex.common.prefs.PrefDataId;
import com.eldanex.common.utils.ZipUtils;
import com.eldanex.container.ContainerType;
import com.eldanex.container.admin.ContainerTypeAdminServices;
import com.eldanex.embedded.metadata.EXIFCustomEmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.EmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.IPTCCustomEmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.XMPCustomEmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.services.EmbeddedMetadataServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.event.Event;
import com.eldanex.event.EventConstants;
import com.eldanex.event.utils.EventUtils;
import com.eldanex.links.LinkType;
import com.eldanex.links.services.LinkTypeServices;
import com.eldanex.metadata.MetadataLocale;
import com.eldanex.metadata.MetadataModel;
import com.eldanex.metadata.admin.CascadingLookupTable;
import com.eldanex.metadata.admin.CustomTableConfiguration;
import com.eldanex.metadata.admin.DatabaseTable;
import com.eldanex.metadata.admin.LookupDomain;
import com.eldanex.metadata.admin.LookupTable;
import com.eldanex.metadata.admin.LookupValue;
import com.eldanex.metadata.admin.MetadataConfiguration;
import com.eldanex.metadata.admin.services.MetadataAdminServices;
import com.eldanex.metadata.admin.services.MetadataConfigurationServices;
import com.eldanex.metadata.inherited.InheritedMetadataField;
import com.eldanex.metadata.validation.MetadataValidationMessage;
import com.eldanex.role.Feature;
import com.eldanex.role.Role;
import com.eldanex.role.RoleFeatureEnablement;
import com.eldanex.role.services.RoleServices;
import com.eldanex.search.SearchConfiguration;
import com.eldanex.search.facet.FacetConfiguration;
import com.eldanex.search.intervalprofile.IntervalFacetProfile;
import com.eldanex.search.intervalprofile.IntervalProfileConstants;
import com.eldanex.search.intervalprofile.services.IntervalFacetProfileServices;
import com.eldanex.search.services.AssetSearchServices;
import com.eldanex.security.SecurityPermissions;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecurityPolicyPermissionsTreeNode;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;
import com.eldanex.security.UserGroupBranding;
import com.eldanex.security.field.FieldRestriction;
import com.eldanex.security.field.UserGroupFieldRestrictionMap;
import com.eldanex.security.field.services.FieldRestrictionServices;
import com.eldanex.security.services.SecurityPolicyServices;
import com.eldanex.security.services.UserGroupServices;
import com.eldanex.system.services.SystemServices;
import com.eldanex.transformer.TransformerArgument;
import com.eldanex.transformer.TransformerArgumentCriteria;
import com.eldanex.transformer.TransformerArgumentSortOptions;
import com.eldanex.transformer.TransformerConfigAttributeSortOptions;
import com.eldanex.transformer.TransformerConfigAttributes;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerInfoSortOptions;
import com.eldanex.transformer.TransformerInstance;
import com.eldanex.transformer.TransformerInstanceCriteria;
import com.eldanex.transformer.TransformerInstanceSortOptions;
import com.eldanex.transformer.services.TransformerServices;
import com.eldanex.xml.jaxb.util.JaxbSerializationUtil;
import com.weldero.mediaanalysis.metadata.services.MediaAnalysisMetadataServices;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.net.URL;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.lang.time.StopWatch;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom2.Document;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

import evsara.common.common.WorkflowEvents;

/**
 * Instances hold the state of one import run. The export, header and file helpers are static and
 * need no instance, except that the security policy export builds a throwaway instance to reach
 * the non-static parseSecurityPolicyPermissionsTreeNode.
 */
public class AdminConfigurationsHelper 
{ 
	private static final Log log = LogFactory.getLog(AdminConfigurationsHelper.class);
	
	public static final int MAX_IMPORT_CONFIG_FILE_SIZE = 5120000;
	/**
	 * These SQL prefixes are bare text. Each delete prefix ends with an opening single quote, so
	 * whoever uses one has to append the table name and a closing quote to get a complete
	 * statement.
	 */
	public static final String DROP_TABLE_SQL_PRE_STR = "drop table ";
	public static final String DELETE_ROW_META_TABLE_INCLUSION_STR = "delete from METADATA_TABLE_INCLUSIONS where TABLE_NAME = '";
	public static final String DELETE_ROW_LOOKUP_TABLE_INCLUSION_STR = "delete from LOOKUP_TABLE_INCLUSIONS where TABLE_NAME = '";
	public static final String DELETE_ROW_CASCADING_TABLE_ELEMENTS_STR = "delete from CASCADING_TABLE_ELEMENTS where TABLE_NAME = '";
	public static final String DELETE_ROW_CASCADING_TABLE_INCLUSION_STR = "delete from CASCADING_TABLE_INCLUSIONS where TABLE_NAME = '";
	
	/**
	 * These are format strings for String.format. Formats that carry an Id take three arguments in
	 * the order type, id, name, while the _GENERAL ones take only the type. For example,
	 * IMPORT_ERROR_GENERAL with "Custom Table Editor" gives "ERROR -> Import Configuration ->
	 * [Type: Custom Table Editor]. ".
	 */
	public static final String IMPORT_ERROR = "ERROR -> Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]. ";
	public static final String IMPORT_ERROR_GENERAL = "ERROR -> Import Configuration -> [Type: %s]. ";
	public static final String IMPORT_GET_ALL_ERROR = "ERROR -> Import Configuration -> Get all %s. ";
	public static final String IMPORT_SDK_ERROR = "ERROR -> A system exception occurred while importing %s";	
	/**
	 * CREATE_TABLE_ERROR and UPDATE_TABLE_ERROR take the table kind and then the table name.
	 * processCustomTableEditor appends the cause text from getCauseText to the formatted message.
	 */
	public static final String CREATE_TABLE_ERROR = "ERROR -> Unable to create %s table [Name: %s]";	
	public static final String UPDATE_TABLE_ERROR = "ERROR -> Unable to create or update %s table [Name: %s]";
	/**
	 * getCauseText wraps this around the first non-blank line of an exception's message. The
	 * leading space lets the result be appended directly after another message.
	 */
	public static final String BTE_CAUSE_TEXT = " [Cause: %s]";
	public static final String UPLOAD_METADATA_CFG_ERROR = "ERROR -> Unable to upload metadata configuration as work in progress";
	public static final String VERIFY_METADATA_CFG_ERROR = "ERROR -> Unable to verify metadata configuration work in progress";
	public static final String APPLY_METADATA_CFG_ERROR = "ERROR -> Unable to apply metadata configuration work in progress";
	/**
	 * extractErrorIdFromBaseTeamsException uses this to prefix the per-section error entries, so
	 * the lists hold strings such as "ERROR -> Failure updating Roles [Cause: ...]".
	 */
	public static final String GENERAL_ERROR = "ERROR -> %s";

	public static final String IMPORT_INFO = "Import Configuration -> [Type: %s] -> [Id: %s; Name: %s].";
	public static final String IMPORT_INFO_GENERAL = "Import Configuration -> [Type: %s].";
	public static final String IMPORT_INFO_NEW = "Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]: new config.";
	public static final String IMPORT_INFO_OVERWRITE = "Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]: overwrite.";
	public static final String IMPORT_INFO_SKIP = "Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]: skip.";
	public static final String IMPORT_INFO_SYSTEM_CONFIG = "Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]: system config is not allowed to change.";
	public static final String IMPORT_WARN_ID_CONFLICT = "WARNING -> Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]: id conflict.";
	public static final String IMPORT_WARN_NAME_CONFLICT = "WARNING -> Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]: name conflict.";
	public static final String IMPORT_WARN_INVALID_MAPPING = "WARNING -> Import Configuration -> [Type: %s] -> [Id: %s; Name: %s]: invalid mapping.";

	/**
	 * getAdminConfExportDir creates a subfolder with this name under the work area, and
	 * getFormattedDate puts it in the zip file name before the job id.
	 */
	public static final String EXPORT_TAG = "export";
	
	/**
	 * These are manifest file names looked up under the add-in manifest folder.
	 * processExportOfficeManifestFiles exports the default one.
	 */
	public static final String OFFICE_ADDIN_DEFAULT_MANIFEST_FILE_NAME = "OTMM_office.manifest.xml";
	public static final String OFFICE_ADDIN_POWERPOINT_MANIFEST_FILENAME = "OTMM_powerpoint.manifest.xml";
	public static final String OFFICE_ADDIN_WORD_MANIFEST_FILENAME = "OTMM_word.manifest.xml";
	public static final String OFFICE_ADDIN_EXCEL_MANIFEST_FILENAME = "OTMM_excel.manifest.xml";
	public static final String OFFICE_ADDIN_OUTLOOK_MANIFEST_FILENAME = "OTMM_outlook.manifest.xml";
	/**
	 * readOfficeManifextXML replaces these literal words in the manifest text. The first becomes
	 * the web application base URL, the second the OTDS scheme and host.
	 */
	public static final String OFFICE_ADDIN_URL_PLACEHOLDER = "DeployedOTMMServer";
	public static final String OFFICE_ADDIN_APP_DOMAIN_1_PLACEHOLDER = "AppDomain1";
	
	public enum PROCESS_ACTION
	{
		CREATE,
		UPDATE
	}
	
	/**
	 * Supplies the overwrite-or-skip flag that every batch import call receives.
	 */
	private AdminConfigurationsOptions adminConfigurationsOptions = null;	
	/**
	 * The user id of this session goes onto every event this instance sends, start and job events
	 * included.
	 */
	private SecuritySession securitySession = null;
	/**
	 * The job id as text, placed on every per-section event. It stays null until setJobIdStr is
	 * called, so processImportAdminConfigurations sets it before the first section runs.
	 */
	private String jobIdStr = null;
	
	/**
	 * Each failure flag is set to true by one section when it records errors and is never cleared;
	 * later sections read the flags to decide whether to skip. This works only because a new
	 * helper is created per import and the sections run in the order
	 * processImportAdminConfigurations calls them. A section whose data is absent never runs, so
	 * its flag stays false and its dependents still run.
	 */
	private boolean importCustomTableEditorFailed = false;
	private boolean importMetadataConfigurationFailed = false;
	private boolean importIntervalFacetProfilesFailed = false;
	private boolean importBrandingsFailed = false;
	private boolean importFETsFailed = false;
	private boolean importFacetConfigurationsFailed = false;
	private boolean importUserGroupsFailed = false;
	
	/**
	 * Keeps the references that are passed in; assignment copies nothing, so later changes to the
	 * options or the session object are seen by this helper.
	 */
	public AdminConfigurationsHelper(AdminConfigurationsOptions adminConfigurationsOptions, SecuritySession securitySession)
	{
		super();
		  this.adminConfigurationsOptions = adminConfigurationsOptions;			
		  this.securitySession = securitySession;
	}

	/**
	 * Must be called before any process method, because every section event reads jobIdStr.
	 */
	public void setJobIdStr(String jobIdStr) 
	{
		this.jobIdStr = jobIdStr;
	}
		
	/**
	 * Runs a full import and returns the request-level error messages. Per-section errors only
	 * steer the final job event and travel inside the section failed events. Two gates come first:
	 * a caller who is not a system administrator, and a server that already reports a lock. Both
	 * messages can be added in the same call. session does the import work and gives the user id
	 * for the events; originalSession is only handed to the metadata apply step.
	 */
	public static List<String> processImportAdminConfigurations(AdminConfigurations adminConfigurations, AdminConfigurationsOptions adminConfigurationsOptions, SecuritySession session, SecuritySession originalSession)
													 throws BaseTeamsException
	{
		// Returned to the caller and written to the errors log in the finally block. It holds gate
		// messages, load problems and exception messages, never section entries.
		List<String> errorsIds = new ArrayList<String>();
		// Shared by every section. Each section that finishes adds one name/status pair; the
		// collection becomes the data of the final job event and decides whether that event counts
		// as partly successful.
		Collection<NameValue> jobStatusCollection = new ArrayList<NameValue>();
		boolean restricted = false;
		boolean locked = false;

		// check if user is system admin, otherwise stop import
		restricted = !session.isSystemAdministrator();
		if (restricted)
		{
			errorsIds.add("The import configurations request has not been applied because it lacks valid authentication credentials from the user.");
			log.error("The import configurations request has not been applied because it lacks valid authentication credentials from the user.");
		}	
		
		// check if Inprogress_AdminConfigurations.lock exists, otherwise stop import
		locked = AdminImportUtils.isServerLocked(session);
		if (locked)
		{
			errorsIds.add("Lock file exists. Import is in progress. Please try again after it is completed.");
			log.warn("Lock file exists. Import is in progress. Please try again after it is completed.");
		}	
		
		//create helper
		AdminConfigurationsHelper helper = new AdminConfigurationsHelper(adminConfigurationsOptions, session);

		// Any exception escaping the import lands in the outer catch as one "Unexpected Error"
		// entry. This includes the IOException from lockServer and a BaseTeamsException thrown
		// while the inner catch sends its failed event.
		try
		{
			// With either gate set, nothing is locked or imported, and errorsIds holds only the
			// gate messages.
			if (!restricted && !locked)
			{	
				// create Inprogress_AdminConfigurations.lock file before import
				try
				{
					// The lock is taken only after both gates passed, so the finally block can
					// test the same two flags to decide whether to release it.
					AdminImportUtils.lockServer(session);
				}
				catch (IOException e)
				{
					// another import took the lock meanwhile, so the finally block leaves it
					locked = true;
					throw e;
				}
				
				// With isFromTeamsHome, the files of the import folder replace the request body.
				// If loading throws, adminConfigurations keeps what the request sent, so a null
				// request also reaches the null check below and adds a second "invalid" message.
				if (adminConfigurationsOptions.isFromTeamsHome()) 
				{
					try
					{
						AdminConfigurations loaded = helper.loadConfigsFromTeams();
						// The job id comes with the request, not with the files of the folder.
						loaded.setJobID(adminConfigurations != null ? adminConfigurations.getJobID() : 0);
						adminConfigurations = loaded;
					} 
					catch (BaseTeamsException bte)
					{
						errorsIds.add("The provided configurations are invalid.");
						log.error("The provided configurations are invalid." + bte.getMessage());
					}
					catch (IOException io)
					{
						errorsIds.add("Error while processing the import configurations request.");
						log.error("Error while processing the import configurations request." + io.getMessage());
					}
				}				
						
				// Null arrives here when no body was sent and nothing replaced it. An empty import
				// folder yields a new AdminConfigurations object, not null.
				if (adminConfigurations == null)
				{	
					errorsIds.add("The provided configurations are invalid.");
					log.error("The provided configurations are invalid.");
				}	
				else
				{	
					// Worked example: job id 4711 becomes "4711", and the start event's object
					// name becomes "AdminConfigurations4711".
					String JobIDStr = Integer.toString(adminConfigurations.getJobID());
					helper.setJobIdStr(JobIDStr);
					try 
					{
						// The start event goes out before any section runs, so a failure to send
						// it skips the whole import and lands in the catch below, which still
						// tries to send a failed job event.
						helper.sendStartEvent(JobIDStr, adminConfigurationsOptions);
						
						// Collects the error entries of all sections. It is never merged into
						// errorsIds; it is only tested for emptiness when the final event is
						// chosen.
						List<String> errorsIdsAfterImportStart = new ArrayList<String>();
						
						// Sections run in this fixed order because the skip checks read flags set
						// earlier. Custom tables gate the metadata editor, and both gate embedded
						// metadata, media analysis, folder types, facets and search. Brandings
						// gate user groups, and both gate security policies, folder types, search
						// and transformers. Interval facet profiles gate facets and search, facets
						// gate search, and FETs gate roles. Moving a section ahead of one it
						// depends on would let it run even after that one fails.
						if (adminConfigurations.getCustomTableConfiguration() != null)
						{							
							errorsIdsAfterImportStart.addAll(
									helper.processCustomTableEditor(adminConfigurations.getCustomTableConfiguration(), session, jobStatusCollection));
						}
						
						// Locales, business units and link types set no flag, so their failures
						// never cause a later section to be skipped.
						if (adminConfigurations.getMetadataLocales() != null)
						{
							errorsIdsAfterImportStart.addAll(
									helper.processMetadataLocales(adminConfigurations.getMetadataLocales(), session, jobStatusCollection));
						}
						
						if (adminConfigurations.getBusinessUnits() != null)
						{
							errorsIdsAfterImportStart.addAll(
									helper.processBusinessUnits(adminConfigurations.getBusinessUnits(), session, jobStatusCollection));
						}
						
						if (adminConfigurations.getLinkTypes() != null)
						{							
							errorsIdsAfterImportStart.addAll(
									helper.processLinkTypes(adminConfigurations.getLinkTypes(), session, jobStatusCollection));
						}
						
						if (adminConfigurations.getIntervalFacetProfiles() != null)
						{
							errorsIdsAfterImportStart.addAll(
									helper.processIntervalFacetProfiles(adminConfigurations.getIntervalFacetProfiles(), session, jobStatusCollection));							
						}
						
						if (adminConfigurations.getFets() != null)
						{
							errorsIdsAfterImportStart.addAll(
									helper.processFETs(adminConfigurations.getFets(), session, jobStatusCollection));
						}
						
						// Brandings receive the numeric job id itself rather than its text form.
						if (adminConfigurations.getBrandings() != null)
						{
							errorsIdsAfterImportStart.addAll(
									helper.processBrandings(adminConfigurations.getBrandings(), adminConfigurations.getJobID(), session, jobStatusCollection));
						}
						
						// The metadata editor is the only section that gets originalSession as
						// well as session.
						if (adminConfigurations.getMetadataConfiguration() != null)
						{							
							errorsIdsAfterImportStart.addAll(
									helper.processMetadataConfiguration(adminConfigurations.getMetadataConfiguration(), session, originalSession, jobStatusCollection));										
						}
						
						if (adminConfigurations.getFacetConfigurations() != null)
						{							
							errorsIdsAfterImportStart.addAll(
									helper.processFacetConfigurations(adminConfigurations.getFacetConfigurations(), session, jobStatusCollection));										
						}
						
						// The user group section is entered when user groups are present. Its
						// field restrictions, brandings, restriction maps and branding id map may
						// each still be null.
						if (adminConfigurations.getUserGroups() != null)
						{							
							errorsIdsAfterImportStart.addAll(
									helper.processUserGroups(adminConfigurations.getFieldRestrictions(), 
													   adminConfigurations.getUserGroups(), 
													   adminConfigurations.getUserGroupBrandings(), 
													   adminConfigurations.getUserGroupFieldRestrictionMaps(),
													   adminConfigurations.getBrandingIdToNameMap(), 
													   session, jobStatusCollection));										
						}
					
						// The search, security policy, folder type and transformer sections all
						// get the same user group id-to-path map from the input. On the export
						// side this map is filled with group id to path pairs.
						if (adminConfigurations.getSearchConfigurations() != null)
						{							
							errorsIdsAfterImportStart.addAll(
									helper.processSearchConfigurations(adminConfigurations.getSearchConfigurations(), 
																	    adminConfigurations.getUserGroupIdToPathMap(),
																	    adminConfigurations.getFacetConfigurationIdToNameMap(),
																	    session, jobStatusCollection));										
						}
						
						if (adminConfigurations.getSecurityPolicies() != null)
						{
							errorsIdsAfterImportStart.addAll(
									helper.processSecurityPolicies(adminConfigurations.getSecurityPolicies(), 
																   adminConfigurations.getSecurityPermissions(), 
																   adminConfigurations.getUserGroupIdToPathMap(), session, jobStatusCollection));
						}
						
						if (adminConfigurations.getFolderTypes() != null)
						{							
							errorsIdsAfterImportStart.addAll(
									helper.processFolderTypes(adminConfigurations.getFolderTypes(), 
														      adminConfigurations.getFolderTypeInheritances(), 
														      adminConfigurations.getUserGroupIdToPathMap(), session, jobStatusCollection));										
						}
						
						// Roles also get the FET list of the same input, which is null when the
						// input carried roles but no FETs.
						if (adminConfigurations.getRoles() != null)
						{							
							errorsIdsAfterImportStart.addAll(
									helper.processRoles(adminConfigurations.getRoles(), 
														      adminConfigurations.getRoleFeatures(), 
														      adminConfigurations.getFets(), session, jobStatusCollection));										
						}
						
						if (adminConfigurations.getEmbeddedMetadataGroupMappings() != null)
						{							
							errorsIdsAfterImportStart.addAll(
									helper.processEmbeddedMetadata(adminConfigurations.getEmbeddedMetadataGroupMappings(), 
														      adminConfigurations.getEmbeddedMetadataCustomTagsEXIF(), 
														      adminConfigurations.getEmbeddedMetadataCustomTagsIPTC(), 
														      adminConfigurations.getEmbeddedMetadataCustomTagsXMP(), 
														      adminConfigurations.getEmbeddedMetadataFieldValueMappings(), session, jobStatusCollection));										
						}	
						
						// Media analysis runs when the image JSON is present; the video JSON may
						// still be null.
						if (adminConfigurations.getMediaAnalysisMetadataImageJSON() != null)
						{							
							errorsIdsAfterImportStart.addAll(
									helper.processMediaAnalysisMetadata(adminConfigurations.getMediaAnalysisMetadataImageJSON(), 
													    	      adminConfigurations.getMediaAnalysisMetadataVideoJSON(), session, jobStatusCollection));										
						}
						
						if (adminConfigurations.getTransformersInfo() != null)
						{							
							errorsIdsAfterImportStart.addAll(
									helper.processTransformers(adminConfigurations.getTransformersInfo(), 
															   adminConfigurations.getTransformerArguments(), 
															   adminConfigurations.getTransformerConfigurationAttributes(),
															   adminConfigurations.getTransformerInstances(),
															   adminConfigurations.getUserGroupIdToPathMap(),
															   session, jobStatusCollection));
						}
						
						// partialSuccess becomes true when at least one section reported
						// succeeded. Skipped and failed entries do not count.
						boolean partialSuccess = false;
						for (NameValue jobStatus : jobStatusCollection) 
						{
							// Statuses are compared as text using the enum's toString, the same
							// form each section stores.
							if (jobStatus != null && jobStatus.getValue() != null && jobStatus.getValue().equals(ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()))
							{							
								partialSuccess = true;
								break;
							}
						}
						// Worked trace: custom tables fail and metadata locales succeed, so errors
						// are non-empty and partialSuccess is true, which sends the partial event.
						// If every section that ran failed, the plain failed event goes out. With
						// no section entries at all, the completed event goes out.
						if (errorsIdsAfterImportStart != null && errorsIdsAfterImportStart.size() > 0 && partialSuccess)
						{
							helper.sendPartialFailedEvent(JobIDStr, jobStatusCollection);
						}
						else if (errorsIdsAfterImportStart != null && errorsIdsAfterImportStart.size() > 0)
						{
							helper.sendFailedEvent(JobIDStr, jobStatusCollection);
						}
						else
						{
							helper.sendCompletedEvent(JobIDStr, jobStatusCollection);
						}
					}						
					catch (Exception e)
					{
						// Any non-BaseTeamsException from a section, or any event send failure,
						// ends the sequence here. Later sections do not run, and the failed job
						// event carries the statuses gathered so far.
						errorsIds.add("Error while processing the import configurations request.");
						log.error("Error while processing the import configurations request." + e.getMessage());
						helper.sendFailedEvent(JobIDStr, jobStatusCollection);	
					}
				}
			}
		}
		catch (Exception e)
		{
			errorsIds.add("Unexpected Error while processing the import configurations request.");
			log.error("Unexpected Error while processing the import configurations request." + e.getMessage());
		} 
		finally 
		{
			// generate errors.log
			writeErrorLog(errorsIds);
			
			// This finally block runs on every exit path, including when the restricted or locked
			// checks stopped the import. The errors log is rewritten each time. A failure to unlock
			// is only logged, so it never replaces the returned list.
			try 
			{
				// remove Inprogress_AdminConfigurations.lock after import, only the lock this
				// request took, not that of an import already running
				if (!restricted && !locked)
				{
					AdminImportUtils.unlockServer(session);
				}
			} 
			catch (BaseTeamsException e) 
			{
				log.error("Unexpected exception when unlocking the server after import Error while processing the import configurations request." + e.getMessage());
			}
		}
		
		// The list is empty when the import was allowed and nothing failed outside the sections,
		// even if some sections failed.
		return errorsIds;
	}
		
	/**
	 * Walks a permissions tree depth first. It adds to the given set the permissions of every node
	 * whose permissions carry numeric ids for both the user group and the security policy; nodes
	 * without such ids still have their children visited. The same set is filled and returned at
	 * every level, so a null parent returns it unchanged.
	 */
	private Set<SecurityPermissions> parseSecurityPolicyPermissionsTreeNode(
			SecurityPolicyPermissionsTreeNode parent, Set<SecurityPermissions> securityPermissions) 
	{
		if(parent == null){
			return securityPermissions;
		}
		if (parent != null && parent.getPermissions() != null && parent.getPermissions().getUserGroupId().getTeamsNumberId() != null && parent.getPermissions().getSecurityPolicyId().getTeamsNumberId() != null) 
		{
			securityPermissions.add(parent.getPermissions());
		}
		if (parent.getChildNodeList() != null && !parent.getChildNodeList().isEmpty()) 	{
			for (SecurityPolicyPermissionsTreeNode child : parent.getChildNodeList()) {
				if (child != null) 
				{
					securityPermissions.addAll(parseSecurityPolicyPermissionsTreeNode(child, securityPermissions));
				}
			}
		}

		return securityPermissions;
	}
	
	/**
	 * Returns a uniform value from minNumber to maxNumber inclusive. nextInt(bound) yields 0 to
	 * bound-1, so for 1000 and 9999 the bound is 9000 and the result runs from 1000 to 9999.
	 * maxNumber must be at least minNumber, or nextInt throws IllegalArgumentException for a bound
	 * of zero or less.
	 */
	public static int generateRandomNumber(int minNumber, int maxNumber)
    {
        Random random = new SecureRandom();
        return random.nextInt(maxNumber - minNumber + 1) + minNumber;
    }
	
	/**
	 * Builds one AdminConfigurations from every readable XML file directly in the import folder;
	 * each file contributes the sections it holds. The folder is created when absent. A listing
	 * that is empty, or null because it could not be read, returns a configuration with no file
	 * applied. A file that fails to read or deserialize is logged and skipped, so one bad file
	 * does not stop the others.
	 */
	private AdminConfigurations loadConfigsFromTeams() throws BaseTeamsException, IOException
	{
		AdminConfigurations adminConfigurationTotal = new AdminConfigurations();

		File importDir = AdminImportUtils.getAdminConfImportDir();
		if (!importDir.exists())
		{
			importDir.mkdir();
		}

		// listFiles gives no guaranteed order. fillupAdminConfigurations lets a later file replace
		// an earlier section, so when two files hold the same section, the listing order decides
		// which one wins.
		File[] files = importDir.listFiles();
		if (files == null || files.length == 0)
		{
			return adminConfigurationTotal;
		}
		
		// reserved file names to ignore
		List<String> reservedFileToIgnore = new ArrayList<String>();
		reservedFileToIgnore.add("Inprogress_AdminConfigurations.lock");
		reservedFileToIgnore.add("Errors_AdminConfigurations.log");
		reservedFileToIgnore.add("AdminConfigurations.zip");
		
		for (File xml : files)
		{
			// Sub-folders, such as unpacked branding folders, hold no configurations.
			if (!reservedFileToIgnore.contains(xml.getName()) && xml.isFile())
			{
			    // The stream is opened outside the try, so a file that cannot be opened throws
			    // FileNotFoundException out of this method. The caller then reports a processing
			    // error instead of skipping just that file.
			    FileInputStream fis = new FileInputStream(xml);
	            try 
	            {
	    			String configData = IOUtils.toString(fis, "UTF-8");
					// JAXB turns the whole UTF-8 text into an AdminConfigurations. A parse failure
					// or a root of another type is caught by the general catch below.
					AdminConfigurations conf = (AdminConfigurations) JaxbSerializationUtil.deserializeObjectFromString(configData, AdminConfigurations.class);
					fillupAdminConfigurations(adminConfigurationTotal, conf);
				} 
				catch (Exception e) 
				{
					log.error("Unable to load " + xml.getAbsolutePath() + "; error as " + e.getMessage());
				}
				finally 
				{
					try 
					{
						if (fis != null)
						{
							fis.close();
						}
					} 
					catch (IOException e)
					{
						log.error("Exception while closing stream " + e);
					}
				}		
			}
		}
		
		return adminConfigurationTotal;
	}
	
	/**
	 * Copy from conf(one item) to confTotal
	 */
	public static void fillupAdminConfigurations(AdminConfigurations confTotal, AdminConfigurations confCurrent)
	{
		if (confCurrent.getCustomTableConfiguration() != null)
		{				
			confTotal.setCustomTableConfiguration(confCurrent.getCustomTableConfiguration());
		}
		
		if (confCurrent.getMetadataConfiguration() != null)
		{										
			confTotal.setMetadataConfiguration(confCurrent.getMetadataConfiguration());										
		}
		
		if (confCurrent.getMetadataLocales() != null)
		{										
			confTotal.setMetadataLocales(confCurrent.getMetadataLocales());										
		}
		
		if (confCurrent.getEmbeddedMetadataGroupMappings() != null)
		{										
			confTotal.setEmbeddedMetadataGroupMappings(confCurrent.getEmbeddedMetadataGroupMappings());
			confTotal.setEmbeddedMetadataCustomTagsEXIF(confCurrent.getEmbeddedMetadataCustomTagsEXIF());
			confTotal.setEmbeddedMetadataCustomTagsIPTC(confCurrent.getEmbeddedMetadataCustomTagsIPTC());
			confTotal.setEmbeddedMetadataCustomTagsXMP(confCurrent.getEmbeddedMetadataCustomTagsXMP());
			confTotal.setEmbeddedMetadataFieldValueMappings(confCurrent.getEmbeddedMetadataFieldValueMappings());										
		}
		
		if (confCurrent.getMediaAnalysisMetadataImageJSON() != null)
		{										
			confTotal.setMediaAnalysisMetadataImageJSON(confCurrent.getMediaAnalysisMetadataImageJSON());
			confTotal.setMediaAnalysisMetadataVideoJSON(confCurrent.getMediaAnalysisMetadataVideoJSON());							
		}
		
		if (confCurrent.getBusinessUnits() != null)
		{
			confTotal.setBusinessUnits(confCurrent.getBusinessUnits());
		}
		
		if (confCurrent.getFets() != null)
		{										
			confTotal.setFets(confCurrent.getFets());
		}
		
		if (confCurrent.getRoles() != null)
		{										
			confTotal.setRoles(confCurrent.getRoles());
			confTotal.setRoleFeatures(confCurrent.getRoleFeatures());
		}
		
		if (confCurrent.getUserGroups() != null)
		{										
			confTotal.setUserGroups(confCurrent.getUserGroups());
			confTotal.setUserGroupBrandings(confCurrent.getUserGroupBrandings());
			confTotal.setUserGroupFieldRestrictionMaps(confCurrent.getUserGroupFieldRestrictionMaps());
			confTotal.setFieldRestrictions(confCurrent.getFieldRestrictions());
			confTotal.setBrandingIdToNameMap(confCurrent.getBrandingIdToNameMap());
		}
	
		if (confCurrent.getSecurityPolicies() != null)
		{										
			confTotal.setSecurityPolicies(confCurrent.getSecurityPolicies());
			confTotal.setSecurityPermissions(confCurrent.getSecurityPermissions());						
		}
		
		if (confCurrent.getBrandings() != null)
		{										
			confTotal.setBrandings(confCurrent.getBrandings());
		}
		
		if (confCurrent.getFolderTypes() != null)
		{										
			confTotal.setFolderTypes(confCurrent.getFolderTypes());
			confTotal.setFolderTypeInheritances(confCurrent.getFolderTypeInheritances());						
		}
		
		if (confCurrent.getSearchConfigurations() != null)
		{										
			confTotal.setSearchConfigurations(confCurrent.getSearchConfigurations());	
			confTotal.setFacetConfigurationIdToNameMap(confCurrent.getFacetConfigurationIdToNameMap());
		}
	
		if (confCurrent.getFacetConfigurations() != null)
		{										
			confTotal.setFacetConfigurations(confCurrent.getFacetConfigurations());								
		}
		
		if (confCurrent.getTransformersInfo() != null)
		{										
			confTotal.setTransformersInfo(confCurrent.getTransformersInfo());
			confTotal.setTransformerArguments(confCurrent.getTransformerArguments());
			confTotal.setTransformerConfigurationAttributes(confCurrent.getTransformerConfigurationAttributes());
			confTotal.setTransformerInstances(confCurrent.getTransformerInstances());
		}
		
		if (confCurrent.getPropertyTemplates() != null)
		{										
			confTotal.setPropertyTemplates(confCurrent.getPropertyTemplates());
		}
		
		if (confCurrent.getIntervalFacetProfiles() != null)
		{										
			confTotal.setIntervalFacetProfiles(confCurrent.getIntervalFacetProfiles());
		}
		
		if (confCurrent.getLinkTypes() != null)
		{										
			confTotal.setLinkTypes(confCurrent.getLinkTypes());
		}
		
		// The user group id-to-path map is copied on its own, apart from any section, so any file
		// that carries it supplies it.
		if (confCurrent.getUserGroupIdToPathMap() != null)
		{										
			confTotal.setUserGroupIdToPathMap(confCurrent.getUserGroupIdToPathMap());
		}
	}	
	
	/**
	 * Imports metadata and lookup tables one by one, then domain definitions, then cascading
	 * tables, and finally table values. Each later stage runs only while the error list is still
	 * empty, but a failed table does not stop the rest of its loop. A skipped stage adds its
	 * warning text to the list, so every later stage skips too. Example: one failing lookup table
	 * with a non-empty cascading list gives four entries, the table error and three skip warnings.
	 */
	private List<String> processCustomTableEditor(CustomTableConfiguration conf, SecuritySession session, Collection<NameValue> jobStatusCollection) 
			throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.CUSTOM_TABLE_EDITOR.name());

		List<DatabaseTable> metadataTableList = conf.getMetadataTables();
		if (metadataTableList != null && !metadataTableList.isEmpty())
		{
			for (DatabaseTable metadataTable : metadataTableList)
			{
				try
				{
					AdminImportServices.getInstance().importCreateUpdateMetadataTable(
							metadataTable, adminConfigurationsOptions.isOverwriteOrSkip(), session);
				}
				catch (BaseTeamsException bte)
				{
					// The label depends on the table kind: a tabular table reads "Tabular
					// Metadata", any other reads "Metadata".
					String tableType = metadataTable.isTabular() ? "Tabular Metadata" : "Metadata"; 
					errorIds.add(String.format(UPDATE_TABLE_ERROR, tableType, metadataTable.getTableName()) + getCauseText(bte));
				}
			}
		}
		
		List<LookupTable> lookupTableList = conf.getLookupTables();
		if (lookupTableList != null && !lookupTableList.isEmpty())
		{
			for (LookupTable lookupTable : lookupTableList)
			{
				try
				{
					AdminImportServices.getInstance().importCreateLookupTable(lookupTable,
							adminConfigurationsOptions.isOverwriteOrSkip(), session);
				}
				catch (BaseTeamsException bte)
				{
					errorIds.add(String.format(CREATE_TABLE_ERROR, "Lookup Domain", lookupTable.getTableName()) + getCauseText(bte));
				}
			}
		}
		
		// Domain definitions are updated only when both table loops added no entry.
		if (errorIds.isEmpty()) 
		{
			// update Lookup Domain definitions (defined in Domain table)
			try
			{
				AdminImportServices.getInstance().batchImportCustomTableEditorUpdateDomains(
						conf, adminConfigurationsOptions.isOverwriteOrSkip(), session);
			}
			catch (BaseTeamsException bte)
			{
				errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Domain definitions"));
				log.error(String.format(IMPORT_ERROR_GENERAL, "Custom Table Editor") + bte.getMessage());
			}
		}
		else
		{
			errorIds.add("WARNING -> Skipped updating Domain definitions due to previous errors");
		}

		// Cascading tables are handled only when some exist, so an empty or null list adds no
		// warning even after earlier errors.
		List<CascadingLookupTable> cascadingTableList = conf.getCascadingMappingTables();		
		if (cascadingTableList != null && !cascadingTableList.isEmpty())
		{
			if (errorIds.isEmpty()) 
			{
				for (CascadingLookupTable cascadingTable : cascadingTableList)
				{
					try
					{
						AdminImportServices.getInstance().importCreateCascadingLookupTable(cascadingTable,
								adminConfigurationsOptions.isOverwriteOrSkip(), session);
					}
					catch (BaseTeamsException bte)
					{
						errorIds.add(String.format(CREATE_TABLE_ERROR, "Cascading Mapping", cascadingTable.getTableName()) + getCauseText(bte));
					}
				}			
			}
			else
			{
				errorIds.add("WARNING -> Skipped updating Cascading Mapping tables due to previous errors");
			}
		}
		
		// Values run last. An error from the cascading loop blocks them just as a table or domain
		// error does.
		if (errorIds.isEmpty()) 
		{
			// update Lookup Domain table values, Cascading Mapping table values
			try
			{
				AdminImportServices.getInstance().batchImportCustomTableEditorUpdateValue(conf,
						adminConfigurationsOptions.isOverwriteOrSkip(), session);
			}
			catch (BaseTeamsException bte)
			{
				errorIds.add(extractErrorIdFromBaseTeamsException(bte, 
						"Failure updating Domain definitions, Lookup Domain table values, or Cascading Mapping table values"));
				log.error(String.format(IMPORT_ERROR_GENERAL, "Custom Table Editor") + bte.getMessage());
			}
		}
		else
		{
			errorIds.add("WARNING -> Skipped updating Lookup Domain table values, and Cascading Mapping table values due to previous errors");
		}
		
		// Setting this flag makes the metadata editor, embedded metadata, media analysis, folder
		// type, facet and search sections skip.
		if (errorIds.size() > 0)
		{
			importCustomTableEditorFailed = true;
			
			// info: Custom table config import error
			log.error(String.format(IMPORT_ERROR_GENERAL, "Custom Table Editor"));
			
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.CUSTOM_TABLE_EDITOR.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.CUSTOM_TABLE_EDITOR.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.CUSTOM_TABLE_EDITOR.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.CUSTOM_TABLE_EDITOR.name());
		}
		
		return errorIds;
	}
	
	/**
	 * Imports the metadata editor configuration in three gated stages: save it as work in
	 * progress, validate that work in progress, then apply it. Each stage runs only if the ones
	 * before it produced no entry, so a rejected upload is neither validated nor applied. When the
	 * custom table section failed, the whole section is marked skipped and adds no error entry.
	 */
	private List<String> processMetadataConfiguration(MetadataConfiguration metadataConfiguration, SecuritySession session, SecuritySession originalSession, Collection<NameValue> jobStatusCollection) 
			throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		// skip MDE import if any of CustomTableEditor config fail to import
		if (importCustomTableEditorFailed)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.METADATA_EDITOR.name(), ConfigurationsConstants.IMPORT_STATUS.skipped.toString()));
			sendSkippedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.METADATA_EDITOR.name());			
			return errorIds;
		}
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.METADATA_EDITOR.name());
		
		// Reset the legacy id of all models
		MetadataModel[] models = metadataConfiguration.getModels();
		if(models != null){
			for(int i=0;i<models.length;i++){
				models[i].setLegacyId(0);
			}
		}
		
		// import metadata configuration
		try 
		{
			// The configuration reaches the service as its JAXB XML string, not as an object.
			String mde = JaxbSerializationUtil.serializeObjectToString(metadataConfiguration);	
			// upload 
			MetadataAdminServices.getInstance().saveMetadataWorkInProgress(mde, session);
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(UPLOAD_METADATA_CFG_ERROR + getCauseText(bte));
		}
		
		// verify metadata configuration
		if (errorIds.isEmpty())
		{
			try 
			{
				// Only messages of ERROR severity become entries, so a configuration with warnings
				// alone still goes on to apply. Example: two warnings and one error give one
				// entry, and the apply stage does not run.
				List<MetadataValidationMessage> validationMessages = MetadataConfigurationServices.getInstance().validateMetadataConfigurationsWIP(session);
				if (!validationMessages.isEmpty()) 
				{								
					for (MetadataValidationMessage message : validationMessages) 
					{
						if (message.getSeverity() == MetadataValidationMessage.Severity.ERROR) 
						{
							errorIds.add("Metadata Validation Message: "+message.toString());
						}
					}
				}				
			}
			catch (BaseTeamsException bte)
			{
				errorIds.add(VERIFY_METADATA_CFG_ERROR + getCauseText(bte));
			}
		}
		
		// apply metadata configuration
		if (errorIds.isEmpty())
		{
			try 
			{
				// Apply is the only call that receives originalSession, which is passed ahead of
				// the import session.
				MetadataConfigurationServices.getInstance().applyAdminConfigurationMetadataConfigurationsWIP(originalSession, session);		
			}
			catch (BaseTeamsException bte)
			{
				errorIds.add(APPLY_METADATA_CFG_ERROR + getCauseText(bte));
			}
		}
		
		if (errorIds.size() > 0)
		{
			// Setting this flag makes embedded metadata, media analysis, folder types, facets and
			// search skip.
			importMetadataConfigurationFailed = true;
			
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.METADATA_EDITOR.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.METADATA_EDITOR.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.METADATA_EDITOR.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.METADATA_EDITOR.name());
		}
		
		return errorIds;
	}
	
	/**
	 * Imports all metadata locales in one batch call. Any BaseTeamsException becomes a single
	 * entry, and no flag is set because no section reads one for locales.
	 */
	private List<String> processMetadataLocales(List<MetadataLocale> metadataLocales, SecuritySession session, Collection<NameValue> jobStatusCollection) 
			throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.METADATA_LOCALES.name());
		
		try 
		{
			AdminImportServices.getInstance().batchImportMetadataLocales(
					metadataLocales, adminConfigurationsOptions.isOverwriteOrSkip(), session);
			
			// info: Metadata Locales config import info
			log.info(String.format(IMPORT_INFO_GENERAL, "Metadata Locales"));
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Metadata Languages"));
		}
		
		if (errorIds.size() > 0)
		{			
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.METADATA_LOCALES.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.METADATA_LOCALES.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.METADATA_LOCALES.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.METADATA_LOCALES.name());
		}
		
		return errorIds;
	}		
	
	/**
	 * Imports the business unit lookup values in one batch. A failure yields one entry and sets no
	 * flag, so nothing later depends on it.
	 */
	private List<String> processBusinessUnits(List<LookupValue> businessUnits, SecuritySession session, Collection<NameValue> jobStatusCollection) 
			throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.BUSINESS_UNITS.name());
		
		try 
		{
			AdminImportServices.getInstance().batchImportBusinessUnits(
					businessUnits, adminConfigurationsOptions.isOverwriteOrSkip(), session);
			
			// info: Business Unit config import info
			log.info(String.format(IMPORT_INFO_GENERAL, "Business Units"));
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Business Units"));
		}
		
		if (errorIds.size() > 0)
		{			
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.BUSINESS_UNITS.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.BUSINESS_UNITS.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.BUSINESS_UNITS.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.BUSINESS_UNITS.name());
		}
		
		return errorIds;
	}

	/**
	 * Imports the EXIF, IPTC and XMP custom tags, then the group and field value mappings. The two
	 * calls are independent: a failed tag import still lets the mapping import run, and each
	 * failure adds its own entry, so the list holds at most two. The section is skipped when
	 * custom tables or the metadata editor failed.
	 */
	private List<String> processEmbeddedMetadata(List<EmbeddedMetadataConfiguration> embeddedMetadataGroupMappings,
									   List<EXIFCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsEXIF, 
									   List<IPTCCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsIPTC, 
									   List<XMPCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsXMP,
									   List<EmbeddedMetadataConfiguration> embeddedMetadataFieldValueMappings,
									   SecuritySession session, Collection<NameValue> jobStatusCollection) 
			throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		// skip EmbeddedMetadata import if any of CustomTableEditor or MDE config fail to import
		if (importCustomTableEditorFailed || importMetadataConfigurationFailed)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.EMBEDDED_METADATA.name(), ConfigurationsConstants.IMPORT_STATUS.skipped.toString()));
			sendSkippedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.EMBEDDED_METADATA.name());	
			return errorIds;
		}
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.EMBEDDED_METADATA.name());
		
		try 
		{
			AdminImportServices.getInstance().batchImportEmbeddedMetadataCustomTags(
					embeddedMetadataCustomTagsEXIF, 
					embeddedMetadataCustomTagsIPTC, 
					embeddedMetadataCustomTagsXMP, 
					adminConfigurationsOptions.isOverwriteOrSkip(), session);
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Embedded Metadata Custom Tags"));
		}
		
		try 
		{
			AdminImportServices.getInstance().batchImportEmbeddedMetadataMappings(
					embeddedMetadataGroupMappings, embeddedMetadataFieldValueMappings, 
					adminConfigurationsOptions.isOverwriteOrSkip(), session);			
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Embedded Metadata Mapping Groups and Field Value Mappings"));
		}
		
		if (errorIds.size() > 0)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.EMBEDDED_METADATA.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.EMBEDDED_METADATA.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.EMBEDDED_METADATA.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.EMBEDDED_METADATA.name());
		}
		
		return errorIds;
	}

	/**
	 * Imports the image and video media analysis metadata, both given as JSON text, in one batch.
	 * It is skipped under the same conditions as embedded metadata and sets no flag.
	 */
	private List<String> processMediaAnalysisMetadata(String mediaAnalysisMetadataImageJSON, String mediaAnalysisMetadataVideo,
										    SecuritySession session, Collection<NameValue> jobStatusCollection) 
			throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		// skip RMA conversion import if any of CustomTableEditor or MDE config fail to import
		if (importCustomTableEditorFailed || importMetadataConfigurationFailed)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.MEDIA_ANALYSIS_METADATA.name(), ConfigurationsConstants.IMPORT_STATUS.skipped.toString()));
			sendSkippedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.MEDIA_ANALYSIS_METADATA.name());	
			return errorIds;
		}
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.MEDIA_ANALYSIS_METADATA.name());
				
		try 
		{
			AdminImportServices.getInstance().batchImportMediaAnalysisMetadata(
					mediaAnalysisMetadataImageJSON, mediaAnalysisMetadataVideo,
					adminConfigurationsOptions.isOverwriteOrSkip(), session);
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Media Analysis Metadata"));
		}
		
		if (errorIds.size() > 0)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.MEDIA_ANALYSIS_METADATA.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.MEDIA_ANALYSIS_METADATA.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.MEDIA_ANALYSIS_METADATA.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.MEDIA_ANALYSIS_METADATA.name());
		}
		
		return errorIds;
	}
	
	/**
	 * Imports feature definitions in one batch. A failure sets importFETsFailed, which makes
	 * processRoles skip.
	 */
	private List<String> processFETs(List<Feature> fets, SecuritySession session, Collection<NameValue> jobStatusCollection) 
			throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.FETS.name());
		
		try 
		{
			AdminImportServices.getInstance().batchImportFETs(
					fets, adminConfigurationsOptions.isOverwriteOrSkip(), session);
			
			// info: FET config import info
			log.info(String.format(IMPORT_INFO_GENERAL, "FETs"));
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating FETs"));
		}
		
		if (errorIds.size() > 0)
		{
			importFETsFailed = true;
			
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.FETS.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.FETS.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.FETS.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.FETS.name());
		}
		
		return errorIds;
	}
	
	/**
	 * Imports link types in one batch. A failure adds one entry and sets no flag.
	 */
	private List<String> processLinkTypes(List<LinkType> linkTypes, SecuritySession session, Collection<NameValue> jobStatusCollection) 
			throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.LINK_TYPES.name());
		
		try 
		{
			AdminImportServices.getInstance().batchImportLinkTypes(
					linkTypes, adminConfigurationsOptions.isOverwriteOrSkip(), session);
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Link Types"));
		}
		
		if (errorIds.size() > 0)
		{			
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.LINK_TYPES.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.LINK_TYPES.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.LINK_TYPES.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.LINK_TYPES.name());
		}
		
		return errorIds;
	}	
	
	/**
	 * Imports roles with their feature enablements and hands over the FET list from the same
	 * input. The section is skipped only when the FET section ran and failed, so roles in an input
	 * without FETs still run.
	 */
	private List<String> processRoles(List<Role> roles, List<RoleFeatureEnablement> roleFeatureEnablements,
						      List<Feature> fets, SecuritySession session, Collection<NameValue> jobStatusCollection) 
			throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		// skip Roles import if FETs config fail to import
		if (importFETsFailed)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.ROLES.name(), ConfigurationsConstants.IMPORT_STATUS.skipped.toString()));
			sendSkippedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.ROLES.name());	
			return errorIds;
		}
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.ROLES.name());
		
		try 
		{
			AdminImportServices.getInstance().batchImportRoles(
					roles, roleFeatureEnablements, fets, adminConfigurationsOptions.isOverwriteOrSkip(), session);
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Roles"));
		}
		
		if (errorIds.size() > 0)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.ROLES.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.ROLES.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.ROLES.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.ROLES.name());
		}
		
		return errorIds;
	}	
	
	/**
	 * Imports field restrictions, user groups, their brandings and restriction maps in one batch,
	 * passing along the branding id-to-name map. It is skipped when brandings failed. A failure
	 * sets importUserGroupsFailed, which gates security policies, folder types, search and
	 * transformers.
	 */
	private List<String> processUserGroups(List<FieldRestriction> fieldRestrictions,
			   						   List<UserGroup> userGroups, 
			   						   List<UserGroupBranding> userGroupBrandings,
			   						   List<UserGroupFieldRestrictionMap> userGroupFieldRestrictionMaps,
			   						   IdToStringMap brandingIdToNameMap,
			   						   SecuritySession session, Collection<NameValue> jobStatusCollection) throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		// skip UsrGrp import if Brandings config fail to import
		if (importBrandingsFailed)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.USER_GROUPS.name(), ConfigurationsConstants.IMPORT_STATUS.skipped.toString()));
			sendSkippedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.USER_GROUPS.name());
			return errorIds;
		}
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.USER_GROUPS.name());
				
		try 
		{
			AdminImportServices.getInstance().batchImportUserGroups(fieldRestrictions,
																	userGroups, 
																	userGroupBrandings,
																	userGroupFieldRestrictionMaps,
																	brandingIdToNameMap,
																	adminConfigurationsOptions.isOverwriteOrSkip(),
																	session);
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating User Groups"));
		}
		
		if (errorIds.size() > 0)
		{
			importUserGroupsFailed = true;
			
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.USER_GROUPS.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.USER_GROUPS.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.USER_GROUPS.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.USER_GROUPS.name());
		}
		
		return errorIds;
	}
	
	/**
	 * Imports security policies with their permissions, passing the user group id-to-path map. It
	 * is skipped when brandings or user groups failed, and it sets no flag.
	 */
	private List<String> processSecurityPolicies(List<SecurityPolicy> securityPolicies,
							   				List<SecurityPermissions> securityPermissions,
							   				NumericIdToStringMap userGroupIdToPathMap,
							   				SecuritySession session, Collection<NameValue> jobStatusCollection) throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		// skip SecPol import if any of UsrGrp or Brandings config fail to import
		if (importBrandingsFailed || importUserGroupsFailed)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.SECURITY_POLICIES.name(), ConfigurationsConstants.IMPORT_STATUS.skipped.toString()));
			sendSkippedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.SECURITY_POLICIES.name());	
			return errorIds;
		}
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.SECURITY_POLICIES.name());
		
		try 
		{
			AdminImportServices.getInstance().batchImportSecurityPolicies(
					securityPolicies, securityPermissions, userGroupIdToPathMap, adminConfigurationsOptions.isOverwriteOrSkip(), session);
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Security Policies"));
		}
		
		if (errorIds.size() > 0)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.SECURITY_POLICIES.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.SECURITY_POLICIES.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.SECURITY_POLICIES.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.SECURITY_POLICIES.name());
		}
		
		return errorIds;
	}
	
	/**
	 * Imports folder types with their inherited metadata fields and the user group map. A failure
	 * in any of custom tables, metadata editor, brandings or user groups skips it, the widest
	 * condition after search.
	 */
	private List<String> processFolderTypes(List<ContainerType> folderTypes,
							   				List<InheritedMetadataField> folderTypeInheritances,
							   				NumericIdToStringMap userGroupIdToPathMap,
							   				SecuritySession session, Collection<NameValue> jobStatusCollection) throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		// skip Folder type import if any of CustomTableEditor or MDE or UsrGrp or Brandings config fail to import
		if (importCustomTableEditorFailed || importMetadataConfigurationFailed || importBrandingsFailed || importUserGroupsFailed)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.FOLDER_TYPES.name(), ConfigurationsConstants.IMPORT_STATUS.skipped.toString()));
			sendSkippedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.FOLDER_TYPES.name());
			return errorIds;
		}
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.FOLDER_TYPES.name());
		
		try 
		{
			AdminImportServices.getInstance().batchImportFolderTypes(
					folderTypes, folderTypeInheritances, userGroupIdToPathMap, adminConfigurationsOptions.isOverwriteOrSkip(), session);
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Folder Types"));
		}
		
		if (errorIds.size() > 0)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.FOLDER_TYPES.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.FOLDER_TYPES.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.FOLDER_TYPES.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.FOLDER_TYPES.name());
		}
		
		return errorIds;
	}
	
	/**
	 * Imports brandings with the numeric job id and with isBackup set to true. A failure sets
	 * importBrandingsFailed, which user groups, security policies, folder types, search and
	 * transformers all check.
	 */
	private List<String> processBrandings(List<Branding> brandings, int jobID, SecuritySession session, Collection<NameValue> jobStatusCollection) 
			throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.BRAND_CONFIGURATIONS.name());
		
		boolean isBackup = true;
		try 
		{
			AdminImportServices.getInstance().batchImportBrandingConfigurations(
					brandings, jobID, adminConfigurationsOptions.isOverwriteOrSkip(), isBackup, session);
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Brandings"));
		}
		
		if (errorIds.size() > 0)
		{
			importBrandingsFailed = true;
			
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.BRAND_CONFIGURATIONS.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.BRAND_CONFIGURATIONS.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.BRAND_CONFIGURATIONS.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.BRAND_CONFIGURATIONS.name());
		}
		
		return errorIds;
	}
	
	/**
	 * Imports search configurations with the user group and facet configuration id maps. It checks
	 * six flags, so a failure in custom tables, metadata editor, interval facet profiles, facets,
	 * brandings or user groups skips it.
	 */
	private List<String> processSearchConfigurations(List<SearchConfiguration> searchConfigurations, 
							   			       NumericIdToStringMap userGroupIdToPathMap,
							   			       NumericIdToStringMap facetConfigurationIdToNameMap,
							   			       SecuritySession session, Collection<NameValue> jobStatusCollection) throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		// skip Adv Search Config import if any of above configs fail to import
		if (importCustomTableEditorFailed || importMetadataConfigurationFailed || 
			importIntervalFacetProfilesFailed || importFacetConfigurationsFailed || 
			importBrandingsFailed || importUserGroupsFailed)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.ADV_SEARCH_CONFIGURATIONS.name(), ConfigurationsConstants.IMPORT_STATUS.skipped.toString()));
			sendSkippedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.ADV_SEARCH_CONFIGURATIONS.name());	
			return errorIds;
		}
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.ADV_SEARCH_CONFIGURATIONS.name());
				
		try 
		{
			AdminImportServices.getInstance().batchImportSearchConfigurations(
					searchConfigurations, userGroupIdToPathMap, facetConfigurationIdToNameMap, adminConfigurationsOptions.isOverwriteOrSkip(), session); 
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Search Configurations"));
		}
		
		if (errorIds.size() > 0)
		{	
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.ADV_SEARCH_CONFIGURATIONS.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.ADV_SEARCH_CONFIGURATIONS.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.ADV_SEARCH_CONFIGURATIONS.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.ADV_SEARCH_CONFIGURATIONS.name());
		}
		
		return errorIds;
	}
	
	/**
	 * Imports facet configurations. It is skipped when custom tables, metadata editor or interval
	 * facet profiles failed, and its own failure sets importFacetConfigurationsFailed for the
	 * search section.
	 */
	private List<String> processFacetConfigurations(List<FacetConfiguration> facetConfigurations, SecuritySession session, Collection<NameValue> jobStatusCollection) 
			throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		// skip FacetConfig import if any of above configs fail to import
		if (importCustomTableEditorFailed || importMetadataConfigurationFailed || importIntervalFacetProfilesFailed)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.FACET_CONFIGURATIONS.name(), ConfigurationsConstants.IMPORT_STATUS.skipped.toString()));
			sendSkippedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.FACET_CONFIGURATIONS.name());
			return errorIds;
		}
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.FACET_CONFIGURATIONS.name());
				
		try 
		{
			AdminImportServices.getInstance().batchImportFacetConfigurations(
					facetConfigurations, adminConfigurationsOptions.isOverwriteOrSkip(), session); 
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Facet Configurations"));
		}
		
		if (errorIds.size() > 0)
		{	
			importFacetConfigurationsFailed = true;
			
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.FACET_CONFIGURATIONS.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.FACET_CONFIGURATIONS.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.FACET_CONFIGURATIONS.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.FACET_CONFIGURATIONS.name());
		}
		
		return errorIds;
	}
	
	/**
	 * Imports transformer definitions, arguments, configuration attributes and instances in one
	 * batch, together with the user group map. It is skipped when brandings or user groups failed.
	 */
	private List<String> processTransformers(List<TransformerInfo> transformers,
										List<TransformerArgument> transformerArguments,
										List<TransformerConfigAttributes> transformerConfigurationAttributes,
										List<TransformerInstance> transformerInstances,
										NumericIdToStringMap userGroupIdToPathMap,
										SecuritySession session, Collection<NameValue> jobStatusCollection) 
			throws BaseTeamsException
	{
		List<String> errorIds =  new ArrayList<String>();
		
		// skip Transformers import if any of Brandings or UsrGrp config fail to import
		if (importBrandingsFailed || importUserGroupsFailed)
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.TRANSFORMERS.name(), ConfigurationsConstants.IMPORT_STATUS.skipped.toString()));
			sendSkippedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.TRANSFORMERS.name());
			return errorIds;
		}
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.TRANSFORMERS.name());
		
		try 
		{
			AdminImportServices.getInstance().batchImportTransformers(
					transformers, transformerArguments, transformerConfigurationAttributes, transformerInstances, 
					userGroupIdToPathMap, adminConfigurationsOptions.isOverwriteOrSkip(), session);
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Transformers"));
		}
		
		if (errorIds.size() > 0)
		{	
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.TRANSFORMERS.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.TRANSFORMERS.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.TRANSFORMERS.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.TRANSFORMERS.name());
		}
		
		return errorIds;
	}
	
	/**
	 * Imports interval facet profiles. A failure sets importIntervalFacetProfilesFailed, which
	 * makes facets and search skip, so this section has to run before both.
	 */
	private List<String> processIntervalFacetProfiles(List<IntervalFacetProfile> intervalFacetProfiles, SecuritySession session, Collection<NameValue> jobStatusCollection) 
			throws BaseTeamsException
	{
		List<String> errorIds = new ArrayList<String>();
		
		sendStartConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.INTERVAL_FACET_PROFILES.name());
		
		try 
		{
			AdminImportServices.getInstance().batchImportIntervalFacetProfiles(
					intervalFacetProfiles, adminConfigurationsOptions.isOverwriteOrSkip(), session); 
		}
		catch (BaseTeamsException bte)
		{
			errorIds.add(extractErrorIdFromBaseTeamsException(bte, "Failure updating Interval Facet Profiles"));
		}
		
		if (errorIds.size() > 0)
		{	
			importIntervalFacetProfilesFailed = true;
			
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.INTERVAL_FACET_PROFILES.name(), ConfigurationsConstants.IMPORT_STATUS.failed.toString()));
			sendFailedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.INTERVAL_FACET_PROFILES.name(), errorIds);
		}
		else
		{
			jobStatusCollection.add(new NameValue(ConfigurationsConstants.CONFIGURATIONS.INTERVAL_FACET_PROFILES.name(), ConfigurationsConstants.IMPORT_STATUS.succeeded.toString()));
			sendCompletedConfigurationEvent(jobIdStr, ConfigurationsConstants.CONFIGURATIONS.INTERVAL_FACET_PROFILES.name());
		}
		
		return errorIds;
	}

	/**
	 * Publishes the job started event. The object id is the job id and the object name is
	 * "AdminConfigurations" plus the id. A single data pair, ReplaceExistingConfigurations, reads
	 * TRUE when overwriteOrSkip is true and FALSE otherwise. The options come in as a parameter
	 * rather than from the field; the caller shown passes the same object.
	 */
	private void sendStartEvent(String jobId, 	AdminConfigurationsOptions adminConfigurationsOptions) 
			throws BaseTeamsException
	{
		Event teamsEvent = null;
		List<NameValue> dataList = null;
		Map<String, Object> eventMap = null;
				
		teamsEvent = new Event(EventConstants.EventContextType.WORKFLOW, 
							   EventConstants.ADMIN_CONF_COMPONENT, 
							   WorkflowEvents.ADMIN_CONF_STARTED_WF);		
		
		teamsEvent.setObjectData(jobId, "AdminConfigurations" + jobId, "AdminConfigurations");
		teamsEvent.setMessage("In progress");
		teamsEvent.setDescription("In progress");
		dataList = new ArrayList<NameValue>();
		dataList.add(new NameValue("ReplaceExistingConfigurations", adminConfigurationsOptions.isOverwriteOrSkip() ? "TRUE": "FALSE"));
		teamsEvent.setData(dataList);
		
		// The event becomes a map tagged with the helper session's user id and is sent as a
		// one-element list on the internal event topic. Every send method below follows this same
		// pattern.
		eventMap = EventUtils.createEventMap(teamsEvent, securitySession.getUserId().asString());
		
		ArrayList<Map<String,Object>> msgList = new ArrayList<Map<String,Object>>(1);	
		msgList.add(eventMap);
		JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME, EventConstants.CLIENT_INTERNAL_EVENT_TOPIC, "Teams Event", msgList, true);
	}
	
	/**
	 * Publishes the job success event. Its data is the whole status collection, with one
	 * name/status pair per section that finished or was skipped.
	 */
	private void sendCompletedEvent(String jobId, Collection<NameValue> jobStatusList) 
			throws BaseTeamsException
	{
		Event teamsEvent = null;		
			
		teamsEvent = new Event(EventConstants.EventContextType.WORKFLOW, 
				 			   EventConstants.ADMIN_CONF_COMPONENT, 
				 			   WorkflowEvents.ADMIN_CONF_ASSETS_SUCCESS_WF);
		teamsEvent.setObjectData(jobId, "AdminConfigurations" + jobId, "AdminConfigurations");
		teamsEvent.setMessage("Successful");
		teamsEvent.setDescription("Successful");
		teamsEvent.setData(jobStatusList);
		Map<String, Object> eventMapCompleted = EventUtils.createEventMap(teamsEvent, securitySession.getUserId().asString());
		ArrayList<Map<String,Object>> msgList = new ArrayList<Map<String,Object>>(1);
		msgList.add(eventMapCompleted);
		JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME, EventConstants.CLIENT_INTERNAL_EVENT_TOPIC, "Teams Event", msgList, true);
	}
	
	/**
	 * Has the same shape as the completed event but uses the failed workflow event and message.
	 * The data holds whatever statuses were recorded before the failure.
	 */
	private void sendFailedEvent(String jobId, Collection<NameValue> jobStatusList) 
			throws BaseTeamsException
	{
		Event teamsEvent = null;		
			
		teamsEvent = new Event(EventConstants.EventContextType.WORKFLOW, 
				 			   EventConstants.ADMIN_CONF_COMPONENT, 
				 			   WorkflowEvents.ADMIN_CONF_ASSETS_FAILED_WF);
		teamsEvent.setObjectData(jobId, "AdminConfigurations" + jobId, "AdminConfigurations");
		teamsEvent.setMessage("Failed");
		teamsEvent.setDescription("Failed");
		teamsEvent.setData(jobStatusList);
		Map<String, Object> eventMapFailed = EventUtils.createEventMap(teamsEvent, securitySession.getUserId().asString());
		ArrayList<Map<String,Object>> msgList = new ArrayList<Map<String,Object>>(1);
		msgList.add(eventMapFailed);
		JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME, EventConstants.CLIENT_INTERNAL_EVENT_TOPIC, "Teams Event", msgList, true);
	}
	
	/**
	 * Sends the same failed workflow event as sendFailedEvent. Only the message and description
	 * "Failed partially" set a partial failure apart, so a listener that looks at the event type
	 * alone sees both as failures.
	 */
	private void sendPartialFailedEvent(String jobId, Collection<NameValue> jobStatusList) 
			throws BaseTeamsException
	{
		Event teamsEvent = null;		
			
		teamsEvent = new Event(EventConstants.EventContextType.WORKFLOW, 
				 			   EventConstants.ADMIN_CONF_COMPONENT, 
				 			   WorkflowEvents.ADMIN_CONF_ASSETS_FAILED_WF);
		teamsEvent.setObjectData(jobId, "AdminConfigurations" + jobId, "AdminConfigurations");
		teamsEvent.setMessage("Failed partially");
		teamsEvent.setDescription("Failed partially");
		teamsEvent.setData(jobStatusList);
		Map<String, Object> eventMapFailed = EventUtils.createEventMap(teamsEvent, securitySession.getUserId().asString());
		ArrayList<Map<String,Object>> msgList = new ArrayList<Map<String,Object>>(1);
		msgList.add(eventMapFailed);
		JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME, EventConstants.CLIENT_INTERNAL_EVENT_TOPIC, "Teams Event", msgList, true);
	}
	
	/**
	 * Per-section events use the section name as the object name and "AdminConfiguration",
	 * singular, as the type, which separates them from the job events typed "AdminConfigurations".
	 * Start, skipped and completed section events carry no data.
	 */
	private void sendStartConfigurationEvent(String jobId, String configurationName) throws BaseTeamsException
	{
		Event teamsEvent = new Event(EventConstants.EventContextType.WORKFLOW, 
				 			   		 EventConstants.ADMIN_CONF_COMPONENT, 
				 			   		 WorkflowEvents.ADMIN_CONF_COMPONENT_STARTED_WF);
		teamsEvent.setObjectData(jobId, configurationName, "AdminConfiguration");
		teamsEvent.setMessage("Import Admin Configuration started");
		teamsEvent.setDescription("Import Admin Configuration started");
		Map<String, Object> eventMap = EventUtils.createEventMap(teamsEvent, securitySession.getUserId().asString());
		
		ArrayList<Map<String,Object>> msgList = new ArrayList<Map<String,Object>>(1);	
		msgList.add(eventMap);
		JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME, EventConstants.CLIENT_INTERNAL_EVENT_TOPIC, "Teams Event", msgList, true);
	}

	/**
	 * A skipped section sends this instead of a start event, so it produces exactly one event.
	 */
	private void sendSkippedConfigurationEvent(String jobId, String configurationName) 
			throws BaseTeamsException
	{
		Event teamsEvent = new Event(EventConstants.EventContextType.WORKFLOW, 
				 			   		 EventConstants.ADMIN_CONF_COMPONENT, 
				 			   		 WorkflowEvents.ADMIN_CONF_COMPONENT_SKIPPED_WF);
		teamsEvent.setObjectData(jobId, configurationName, "AdminConfiguration");
		teamsEvent.setMessage("Import Admin Configuration skipped");
		teamsEvent.setDescription("Import Admin Configuration skipped");
		Map<String, Object> eventMap = EventUtils.createEventMap(teamsEvent, securitySession.getUserId().asString());
		
		ArrayList<Map<String,Object>> msgList = new ArrayList<Map<String,Object>>(1);	
		msgList.add(eventMap);
		JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME, EventConstants.CLIENT_INTERNAL_EVENT_TOPIC, "Teams Event", msgList, true);
	}
	
	/**
	 * A section with no entries sends this after its start event. Every section that runs sends
	 * start, then either this event or the failed one.
	 */
	private void sendCompletedConfigurationEvent(String jobId, String configurationName) 
			throws BaseTeamsException
	{
		Event teamsEvent = null;		
			
		teamsEvent = new Event(EventConstants.EventContextType.WORKFLOW, 
				 			   EventConstants.ADMIN_CONF_COMPONENT, 
				 			   WorkflowEvents.ADMIN_CONF_COMPONENT_SUCCESS_WF);
		teamsEvent.setObjectData(jobId, configurationName, "AdminConfiguration");
		teamsEvent.setMessage("Import Admin Configuration completed");
		teamsEvent.setDescription("Import Admin Configuration completed");
		Map<String, Object> eventMapCompleted = EventUtils.createEventMap(teamsEvent, securitySession.getUserId().asString());
		
		ArrayList<Map<String,Object>> msgList = new ArrayList<Map<String,Object>>(1);
		msgList.add(eventMapCompleted);
		JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME, EventConstants.CLIENT_INTERNAL_EVENT_TOPIC, "Teams Event", msgList, true);
	}

	/**
	 * Each error string becomes its own data pair named ErrorMessage, in list order. For example,
	 * the four custom table entries from a failing lookup table give four ErrorMessage pairs.
	 */
	private void sendFailedConfigurationEvent(String jobId, String configurationName, List<String> errorIds) 
			throws BaseTeamsException
	{
		Event teamsEvent = new Event(EventConstants.EventContextType.WORKFLOW, 
				 			   		 EventConstants.ADMIN_CONF_COMPONENT, 
				 			   		 WorkflowEvents.ADMIN_CONF_COMPONENT_FAILED_WF);
		teamsEvent.setObjectData(jobId, configurationName, "AdminConfiguration");
		teamsEvent.setMessage("Import Admin Configuration failed");
		teamsEvent.setDescription("Import Admin Configuration failed");
		List<NameValue> errorList = new ArrayList<NameValue>();
		for (String errorId : errorIds)
		{
			errorList.add(new NameValue("ErrorMessage", errorId));
		}
		teamsEvent.setData(errorList);
		Map<String, Object> eventMapFailed = EventUtils.createEventMap(teamsEvent, securitySession.getUserId().asString());

		ArrayList<Map<String,Object>> msgList = new ArrayList<Map<String,Object>>(1);	
		msgList.add(eventMapFailed);
		JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME, EventConstants.CLIENT_INTERNAL_EVENT_TOPIC, "Teams Event", msgList, true);
	}
	
    /**
     * Writes one configuration as a pretty printed UTF-8 file named fileName plus ".xml" in
     * rootDirectoryStr, replacing any file of that name; a null configuration writes nothing. The
     * object is first serialized by JAXB and then parsed back into a JDOM document, because the
     * outputter formats documents rather than strings. Serialization and parse errors propagate to
     * the caller; errors on closing are only logged.
     */
    public static void writeXML(AdminConfigurations adminConfigurations, String fileName, String rootDirectoryStr) 
    		throws BaseTeamsException, IOException, JDOMException
    {
        if (adminConfigurations == null)
        {
        	return;
        }

        XMLOutputter outputter = getPrettyXMLOutputter();
        String adminConfigurationsStr = null;
     
		adminConfigurationsStr = JaxbSerializationUtil.serializeObjectToString(adminConfigurations);
    
        // Example: fileName "Roles" with a job folder gives the file Roles.xml in that folder.
        File xmlFile = new File(rootDirectoryStr, fileName + ".xml");
        xmlFile.exists();
        FileOutputStream fos = null;
        OutputStreamWriter outputStreamWriter = null;
        try
        {
            fos = new FileOutputStream(xmlFile);
            // The writer encodes UTF-8 to match the encoding that getPrettyXMLOutputter puts in
            // the XML declaration.
            outputStreamWriter = new OutputStreamWriter(fos,"UTF-8");
    		Document doc = convertStringToDocument(adminConfigurationsStr);
            outputter.output(doc, outputStreamWriter); 
        }
        finally
        {
        	// The writer is closed before the stream under it, so its buffered text is flushed
        	// first. Each close has its own try, so a failure on the first still closes the
        	// second.
        	try
        	{
        		if (outputStreamWriter != null)
        		{
        			outputStreamWriter.close();
        		}
        	}
        	catch (IOException e)
        	{
        		log.error("An error occurred while closing stream." +  e);
        	}

        	try
        	{
        		if (fos != null)
        		{
        			fos.close();
        		}
        	}
        	catch (IOException e)
        	{
        		log.error("An error occurred while closing stream." +  e);
        	}
        }
    }
    
	/**
	 * Convert the string to JDOM Document which can be transformed to file.
	 * 
	 * @param xmlStr
	 * @return
	 * @throws JDOMException
	 * @throws IOException
	 */
	public static Document convertStringToDocument(String xmlStr)
			throws JDOMException, IOException
	{
		SAXBuilder saxBuilder = new SAXBuilder();
		// do not resolve external entities or external DTDs
		saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		saxBuilder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document doc = null;
		try
		{
			doc = saxBuilder.build(new StringReader(xmlStr));
			// getText returns only the text directly inside the root element, not that of its
			// children, so for a configuration made of child elements the debug line shows little.
			String message = doc.getRootElement().getText();
			log.debug(message);
		}
		catch (JDOMException e)
		{
			throw e;
		}
		catch (IOException e)
		{
			throw e;
		}
		return doc;
	}
	
	/**
	 * Generate an XML outputter that will pretty format the xml. Encoding is
	 * formatted to UTF-8.
	 * 
	 * 
	 * @return XMLOutputter
	 */
	protected static XMLOutputter getPrettyXMLOutputter()
	{
		// getPrettyFormat returns a new Format on each call, so setting its encoding here does not
		// affect other outputters.
		Format format = Format.getPrettyFormat();
		format.setEncoding("UTF-8");
		XMLOutputter serializer = new XMLOutputter(format);
		return serializer;
	}
		
    /**
     * Returns, creating levels as needed, the folder for one export job under the
     * AdminConfigurations work area: its export subfolder, then the job id. Example: home "H" and
     * job 4711 give the work area "H/data/AdminConfigurations/" and the folder
     * "H/data/AdminConfigurations/export/4711". Each level uses mkdir, which creates one level
     * only, so H/data must already exist. A failed mkdir shows up only in the debug status, and
     * the File is returned either way.
     */
    public static File getAdminConfExportDir(int exportJobID) 
    {
        log.trace(">>>getAdminConfExportDir");    	    
        StringBuilder builder = new StringBuilder();
    	        
        String localPath = AdminImportUtils.getTeamsHomeFolder();
                
    	builder.append(localPath);    	
        builder.append("/data/AdminConfigurations");
    	
    	if( (localPath.endsWith("/")) == false && (localPath.endsWith("\\")) == false ){
    	    builder.append("/");
    	}       
    	
    	String rootDir = builder.toString();    
    	
    	if( log.isDebugEnabled() ){
            log.debug("Export Admin Configuraion work area [" + rootDir + "].");    	    
    	}
    	    
        // Config variables in the path are expanded by ConfigurationUtil before any folder is
        // made, and backslashes become forward slashes so the path uses a single separator style.
        rootDir = ConfigurationUtil.expandConfigVariables( rootDir);
        // Replace all '\' with '/'
        rootDir = rootDir.replace("\\", "/");
        
        File folder = new File(rootDir);    
        
        // check if folder is created or not
        Boolean status = false;
        
        // status keeps only the result of the last mkdir that ran, and it is used only in the
        // debug line.
        if (!folder.exists()) {
        	status = folder.mkdir();
        } 
        
        folder = new File(rootDir, EXPORT_TAG);
        
        if (!folder.exists()) 
        {
        	status = folder.mkdir();
        } 
        
        folder = new File(folder, Integer.toString(exportJobID));
      
        if (!folder.exists()) 
        {
        	status = folder.mkdir();
        } 
        
        log.debug("<<<getAdminConfExportDir  created folder " + folder.getAbsolutePath() +  " status " + status);

        return folder;
    }

    /**
     * Creates rootDir when it is missing and returns a File inside it named by getFormattedDate.
     * The zip itself is not created here. Because the zip sits in rootDir, it lies inside the
     * folder that writeZIP later archives.
     */
    public static File getOutputZipFile(File rootDir, int exportJobID) 
    {
        log.trace(">>>GetRootDirectory");
        if (!rootDir.exists()) 
        {
        	rootDir.mkdir();	
        } 
        log.trace("<<<GetRootDirectory");

        return new File(rootDir, getFormattedDate(exportJobID));
    }
    
    /**
     * Builds "<host>_export<job id>_yyyyMMdd_HHmm.zip" from the host name, the job id and the
     * current local time. For job 4711 the middle reads "_export4711_", followed by the date and a
     * four-digit hour and minute. Two exports of the same job id on one host within the same
     * minute get the same name.
     */
    public static String getFormattedDate(int exportJobID)
    {
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("_yyyyMMdd_HHmm");
        StringBuilder sb = new StringBuilder(HostnameUtils.getHostname());
        sb.append( "_" + EXPORT_TAG + exportJobID);
        sb.append( sdf.format(d));
        sb.append(".zip");
        
        return sb.toString();
    }

	/**
	 * Reads the compress_mode header as a whole number with no range check. A missing header gives
	 * null, and "6" gives 6. A non-number such as "high" is logged and the NumberFormatException
	 * is rethrown, so writeZIP stops before any archive is made.
	 */
	public static Integer getCompressionLevelHeader(HttpServletRequest httpServletRequest) 
			throws NumberFormatException
	{
		Integer compressLevel = null;
		String value = httpServletRequest.getHeader("compress_mode");	
		
		if (value != null) 
		{
			try 
			{
				compressLevel = Integer.parseInt(value);								
			} 
			catch (NumberFormatException e) 
			{
				log.error("Number format exception.", e);
				throw e;
			}
		}
		
		return compressLevel;
	}
	
	public static void setOctetStreamContentType(HttpServletResponse httpServletResponse) 
	{
		httpServletResponse.setContentType("application/octet-stream");
	}

	public static void setChunkedTransferEncoding(HttpServletResponse httpServletResponse) 
	{
		httpServletResponse.setHeader("Transfer-Encoding", "chunked");
	}

	/**
	 * Maps the store_mode header. Only "store" and "compress", exact and case-sensitive, give the
	 * ZipUtils constants. Any other value is logged as unknown and, like a missing header, gives
	 * null.
	 */
	public static Integer getStorageMethodHeader(HttpServletRequest httpServletRequest) 
	{
		Integer storeMethod = null;
		String value = httpServletRequest.getHeader("store_mode");
	
		if (value != null)
		{
			if (value.equals("store"))
			{
				storeMethod = ZipUtils.STORAGE_METHOD__STORE;
			}
			else if (value.equals("compress"))
			{
				storeMethod = ZipUtils.STORAGE_METHOD__COMPRESS;
			}
			else 
			{
				log.warn("Unknown archive storage method [" + value + "].");
			}
		}
		
		return storeMethod;
	}

	/**
	 * True only for a recursive_dir header equal to "true" in lower case. "TRUE", "1" or a missing
	 * header give false.
	 */
	public static boolean getRecursiveHeader(HttpServletRequest httpServletRequest) 
	{
		boolean isRecursive = false;
		String value = httpServletRequest.getHeader("recursive_dir");
	
		if (value != null && value.equals("true")) 
		{
			isRecursive = true;
		}
		
		return isRecursive;
	}

	/**
	 * Streams outputFile as the response body with status 200 and a content length taken from the
	 * file size, then flushes. Afterwards the file is deleted, even when copying failed, but only
	 * when its name equals ZIP_FILENAME, so any other file stays. Timings are measured only with
	 * debug logging on, and errors are logged and rethrown unchanged.
	 */
	public static void writeOnHttpResponce(File outputFile, String ZIP_FILENAME, HttpServletResponse httpServletResponse, HttpServletRequest httpServletRequest) 
			throws Exception
	{
		StopWatch stopWatch = null;
	
		if (log.isDebugEnabled())
		{
			stopWatch = new StopWatch();
			stopWatch.start();
		}
		
		// Send archive file in HTTP response.
	    OutputStream responseOutputStream = null;
	    
	    try 
	    {
	        StopWatch watch = null;
	        
	        if (log.isDebugEnabled())
	        {
	        	watch = new StopWatch();	
	        	watch.start();
	        }
	    
	        try 
	        {	            
	            log.debug("Copy archive to response starts ...");
                httpServletResponse.setStatus(HttpServletResponse.SC_OK);
                // The cast to int keeps the length exact only for files of up to Integer.MAX_VALUE
                // bytes.
                httpServletResponse.setContentLength((int) outputFile.length());
                responseOutputStream = httpServletResponse.getOutputStream(); 

                FileUtils.writeFileToStream(responseOutputStream, outputFile);	
	            responseOutputStream.flush();            
	            log.debug("Copy archive to response complete.");	
	        }
			finally
	        {
	            // delete temporary resources
	            if (outputFile.getName().equals(ZIP_FILENAME))
	            {
	            	outputFile.delete();
	            }         
	        } 
	        
	        // watch is non-null here because it was created under the same debug check; the same
	        // holds for stopWatch below.
	        if (log.isDebugEnabled())
	        {
		        log.debug("Time taken for coping content to HTTP response [" +
		        		  watch.toString() + "] from outputFile "+outputFile.getAbsolutePath());
	        }

	        if (log.isDebugEnabled())
	        {
	        	stopWatch.stop();
	            log.debug("Total time taken for content archived and copied to HTTP response is [" +
	            		  stopWatch.toString() + "]...");
	        }    	
	    } 
	    catch (Exception e)
	    {
	        log.error("Exception in ExportAdminConfiguratonsAction. Sending status code [" + 
	                  HttpServletResponse.SC_INTERNAL_SERVER_ERROR +
	                  "] and message [" + e.getMessage() +
	                  "] in HTTP response.", e);
	        
	        throw e;
	    }
	
	    log.trace("<<<ExportAdminConfiguratonsAction");
	}

	/**
	 * Reads the recursive, storage method and compression headers, then archives rootDirectory
	 * into outputZip through ZipUtils. A bad compress_mode value throws before archiving starts.
	 * Null settings are passed on as they are.
	 */
	public static void writeZIP(File rootDirectory, File outputZip, HttpServletResponse httpServletResponse, HttpServletRequest httpServletRequest) 
			throws IOException, NumberFormatException 
	{	
		// Get configuration settings from HTTP header.    
	    boolean recursive = getRecursiveHeader(httpServletRequest);	    
	    Integer storageMethod = getStorageMethodHeader(httpServletRequest);
	    Integer compressionLevel = getCompressionLevelHeader(httpServletRequest); 

	    // Create archive.
	    ZipUtils.zipDirectory(rootDirectory, outputZip, recursive, storageMethod, compressionLevel);
	}

	/**
	 * Writes each entry followed by "\n" to Errors_AdminConfigurations.log in the import folder,
	 * so an empty list gives an empty file. Any failure is logged and swallowed, so the import
	 * result never depends on the log being written.
	 */
	public static void writeErrorLog(List<String> errorsIds) {
		
		StringBuffer sb = new StringBuffer();
	
		for(String errorsId: errorsIds)
		{	
			sb.append(errorsId+"\n");
		}
		
		InputStream is = null;
		try 
		{ 
			is = IOUtils.toInputStream(sb.toString(), "utf-8");			
			File outputFile = new File(AdminImportUtils.getAdminConfImportDir(), "Errors_AdminConfigurations.log");																			
			FileUtils.storeFileFromStream(is, outputFile, true);
		} 
		catch (Exception e) 
		{
			log.error(String.format("Error while writing to file %s.", "Errors_AdminConfigurations.log") + e.getMessage());					
			return;
		}
		finally
		{		
			IOUtils.closeQuietly(is);
		}		
	}

	/**
	 * Exports every section the request asks for into one job folder, zips the folder and returns
	 * the zip file. Each section becomes its own XML file, built from a fresh AdminConfigurations
	 * that holds only that section and its companions. A random job id from 1000 to 9999 names
	 * both the folder and the zip. tempConfigurationWorkspace carries the user group list and the
	 * id-to-path map across sections, so user groups are fetched at most once per export and the
	 * same map goes into the security policy, folder type, search and transformer files.
	 */
	public static File processExportAdminConfigurations(AdminConfigurationsRequest adminConfigurationsRequest, SecuritySession securitySession, 
		HttpServletRequest request , HttpServletResponse response) throws Exception
	{
	    AdminConfigurations adminConfigurations = null;
	    
		int exportJobID = generateRandomNumber(1000, 9999);
	    File rootDirectory = AdminConfigurationsHelper.getAdminConfExportDir(exportJobID);								
	    File outputZip = AdminConfigurationsHelper.getOutputZipFile(rootDirectory, exportJobID);
	    		
	    AdminConfigurations tempConfigurationWorkspace = new AdminConfigurations();
	    
	    Map<TeamsNumberIdentifier,String> testMap = new HashMap<TeamsNumberIdentifier,String>();
	    testMap.put(new TeamsNumberIdentifier(1L),"test1");
	    testMap.put(new TeamsNumberIdentifier(2L),"test2");
	    testMap.put(new TeamsNumberIdentifier(3L),"test3");
	    
	    NumericIdToStringMap userGroupIdToPathMap = new NumericIdToStringMap();
	    userGroupIdToPathMap.setIdToStringMap(testMap);
	    
	    // CustomTableEditor --> 
		// Metadata Tables, Lookup Tables, Cascading Mapping Tables (these specified in one XML file)
	    if (adminConfigurationsRequest.isLoadCustomTableEditor())
	    {
	    	// The four lists from MetadataAdminServices go into one CustomTableConfiguration,
	    	// written as CustomTableEditor.xml. isLoadDomainValues is passed only to the lookup
	    	// domain retrieval in this block.
	    	List<LookupTable> editableLookupTabless = null;
	    	List<DatabaseTable> customTables = null;
	    	List<LookupDomain> editableLookups = null;
	    	List<CascadingLookupTable> cascadingMappingTables = null;
	    	
	    	editableLookupTabless = MetadataAdminServices.getInstance().retrieveEditableLookupDomainTables(securitySession);
	    	customTables = MetadataAdminServices.getInstance().retrieveEditableMetadataTables(securitySession);
            editableLookups = MetadataAdminServices.getInstance().retrieveEditableLookupDomains(adminConfigurationsRequest.isLoadDomainValues(), securitySession);
            cascadingMappingTables = MetadataAdminServices.getInstance().retrieveEditableCascadingDomainTable(securitySession);
            
            adminConfigurations = new AdminConfigurations();       
            CustomTableConfiguration cte = new CustomTableConfiguration();
            cte.setCascadingMappingTables(cascadingMappingTables);
            cte.setLookupDomains(editableLookups);
            cte.setLookupTables(editableLookupTabless);
            cte.setMetadataTables(customTables);
            adminConfigurations.setCustomTableConfiguration(cte);
            AdminConfigurationsHelper.writeXML(adminConfigurations, "CustomTableEditor", rootDirectory.getAbsolutePath());
	    }
	    
	    // MetadataEditor
	    if (adminConfigurationsRequest.isLoadMetadataConfigurations())
	    {
            adminConfigurations = new AdminConfigurations();	        
	        
	        MetadataConfiguration mde = MetadataAdminServices.getInstance().retrieveMetadataConfiguration(securitySession, true, adminConfigurationsRequest.isLoadDomainValues());
	        adminConfigurations.setMetadataConfiguration(mde);	        
	        AdminConfigurationsHelper.writeXML(adminConfigurations, "MetadataEditor", rootDirectory.getAbsolutePath());
	    }
        
        // MetadataLocales
        if (adminConfigurationsRequest.isLoadMetadataLocales())
        {
            adminConfigurations = new AdminConfigurations();    
            
            List<MetadataLocale> metadataLocales = MetadataAdminServices.getInstance().retrieveMetadataLocales(securitySession);
            adminConfigurations.setMetadataLocales(metadataLocales);           
            AdminConfigurationsHelper.writeXML(adminConfigurations, "MetadataLanguages", rootDirectory.getAbsolutePath());
        }

	    // EmbeddedMetadata
	    if (adminConfigurationsRequest.isLoadEmbeddedMetadata())
	    {				    	    
            adminConfigurations = new AdminConfigurations();
  
            // Embedded mappings are split in two passes. First, every mapping that is not editable
            // is removed; then every remaining REGEX mapping moves to the field value list, so the
            // group list keeps the editable non-REGEX ones. Example: A (editable, REGEX), B
            // (editable, other) and C (not editable) end as group [B] and field value [A].
            List<EmbeddedMetadataConfiguration> embeddedMetadataGroupMappings = EmbeddedMetadataServices.getInstance().retrieveEmbeddedMetadataConfigurations(null, securitySession);
            
            // drop mappings that are not editable
            ListIterator<EmbeddedMetadataConfiguration> iter = embeddedMetadataGroupMappings.listIterator();
            while(iter.hasNext())
            { 
            	EmbeddedMetadataConfiguration embeddedMetadataConfiguration = iter.next();
            	if( !embeddedMetadataConfiguration.isEditable() ){
            		iter.remove();
            	}
            }
            
            // move REGEX mappings into the field value mappings
            List<EmbeddedMetadataConfiguration> embeddedMetadataFieldValueMappings = new ArrayList<EmbeddedMetadataConfiguration>();
            iter = embeddedMetadataGroupMappings.listIterator();
            while(iter.hasNext())
            { 
            	EmbeddedMetadataConfiguration embeddedMetadataConfiguration = iter.next();
            	if( embeddedMetadataConfiguration.getMappingType().equals("REGEX") )
            	{
            		embeddedMetadataFieldValueMappings.add(embeddedMetadataConfiguration);
            		iter.remove();
            	}
            }            
	            	            
            List<EXIFCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsEXIF = EmbeddedMetadataServices.getInstance().retrieveEXIFCustomEmbeddedMetadataConfigurations(securitySession);
            List<IPTCCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsIPTC = EmbeddedMetadataServices.getInstance().retrieveIPTCCustomEmbeddedMetadataConfigurations(securitySession); 
            List<XMPCustomEmbeddedMetadataConfiguration> embeddedMetadataCustomTagsXMP = EmbeddedMetadataServices.getInstance().retrieveXMPCustomEmbeddedMetadataConfigurations(securitySession); 
            
            adminConfigurations.setEmbeddedMetadataGroupMappings(embeddedMetadataGroupMappings);
            adminConfigurations.setEmbeddedMetadataCustomTagsEXIF(embeddedMetadataCustomTagsEXIF);
            adminConfigurations.setEmbeddedMetadataCustomTagsIPTC(embeddedMetadataCustomTagsIPTC);
            adminConfigurations.setEmbeddedMetadataCustomTagsXMP(embeddedMetadataCustomTagsXMP);
            adminConfigurations.setEmbeddedMetadataFieldValueMappings(embeddedMetadataFieldValueMappings);
            
            AdminConfigurationsHelper.writeXML(adminConfigurations, "EmbeddedMetadata", rootDirectory.getAbsolutePath());
            
            // clean mappings cache
			CacheManager.getInstance().removeCachedObject("EMBEDDED_METADATA", "EMBEDDED_MAPPINGS");
	    }
	    
	    // MediaAnalysis Metadata
	    if( adminConfigurationsRequest.isLoadMediaAnalysisMetadata()){
            adminConfigurations = new AdminConfigurations();
            
            // Image and video metadata are exported as JSON strings under the types IMAGE and
            // VIDEO. The import hands the same pair back to batchImportMediaAnalysisMetadata.
            String rmaMetadataImage = MediaAnalysisMetadataServices.getInstance().convertMediaAnalysisMetadataToJSON("IMAGE", securitySession);
            String rmaMetadataVideo = MediaAnalysisMetadataServices.getInstance().convertMediaAnalysisMetadataToJSON("VIDEO", securitySession);
            
            adminConfigurations.setMediaAnalysisMetadataImageJSON(rmaMetadataImage);
            adminConfigurations.setMediaAnalysisMetadataVideoJSON(rmaMetadataVideo);
            
            AdminConfigurationsHelper.writeXML(adminConfigurations, "MediaAnalysisMetadata", rootDirectory.getAbsolutePath());
	    }
	    
        // OTMM_BUSINESS_UNITS Lookup Domain
        if (adminConfigurationsRequest.isLoadBusinessUnits())
        {
            adminConfigurations = new AdminConfigurations();   
            
            // The OTMM_BUSINESS_UNITS lookup table is read with true as its second argument. Its
            // values array is copied into a modifiable ArrayList for the export.
            LookupTable table = MetadataAdminServices.getInstance().retrieveLookupDomainTableByName("OTMM_BUSINESS_UNITS", true, securitySession); 
            List<LookupValue> businessUnits = new ArrayList<LookupValue>(Arrays.asList(table.getLookupValues()));            
            adminConfigurations.setBusinessUnits(businessUnits);
            
            AdminConfigurationsHelper.writeXML(adminConfigurations, "BusinessUnits", rootDirectory.getAbsolutePath());
        }
        
	    // User Groups
        if (adminConfigurationsRequest.isLoadUserGroups()) 
        {
            adminConfigurations = new AdminConfigurations();   
            
            UserGroup[] userGroup = UserGroupServices.getInstance().retrieveAllUserGroups(securitySession);            
            adminConfigurations.setUserGroups(Arrays.asList(userGroup));
            // Keeping the exported groups in the workspace lets retrieveUserGroupIdToPathMap build
            // its map from them without fetching again. This works because the user group block
            // runs before every block that asks for the map.
            tempConfigurationWorkspace.setUserGroups(adminConfigurations.getUserGroups());
            
            // Retrieve all user group brandings
            List<UserGroupBranding> userGroupBrandings = BrandingServices.getInstance().retrieveUserGroupBrandingsForAllUserGroups(securitySession); 
            adminConfigurations.setUserGroupBrandings(userGroupBrandings);
            
            // Retrieve all user group field restriction maps
            List<UserGroupFieldRestrictionMap> userGroupFieldRestrictionMaps = FieldRestrictionServices.getInstance().getAllUserGroupFieldRestrictionMaps(securitySession); 
            adminConfigurations.setUserGroupFieldRestrictionMaps(userGroupFieldRestrictionMaps);
            
            // retrieve field restrictions
            List<FieldRestriction> fieldRestrictions = FieldRestrictionServices.getInstance().getAllFieldRestrictions(securitySession);       
            adminConfigurations.setFieldRestrictions(fieldRestrictions);
            
            // export branding id to name
            adminConfigurations.setBrandingIdToNameMap(retrieveBrandingIdToNameMap(securitySession));
                
            AdminConfigurationsHelper.writeXML(adminConfigurations, "UserGroups", rootDirectory.getAbsolutePath());
        }
        
	    // Security Policies    
        if (adminConfigurationsRequest.isLoadSecurityPolicies()) 
        {
            adminConfigurations = new AdminConfigurations();    
            
            List<SecurityPolicy> securityPolicies = Arrays.asList(SecurityPolicyServices.getInstance().retrieveAllSecurityPolicies(securitySession));
            adminConfigurations.setSecurityPolicies(securityPolicies);
                        
            // A LinkedHashSet keeps permissions in the order the trees are walked and drops any
            // already present, as judged by SecurityPermissions equality.
            Set<SecurityPermissions> securityPermissions = new LinkedHashSet<SecurityPermissions>();
            
            // An instance is needed only because parseSecurityPolicyPermissionsTreeNode is not
            // static. Its default options and the export session play no part in the walk.
            AdminConfigurationsHelper adminHelper = new AdminConfigurationsHelper(new AdminConfigurationsOptions(), securitySession);                      
            
            for(SecurityPolicy securityPolicy: securityPolicies)
            {
                SecurityPolicyPermissionsTreeNode securityPolicyPermissionsTreeNode = SecurityPolicyServices.getInstance().retrieveSecurityPolicyPermissionsTree(securityPolicy.getId(), securitySession);
                
                // A policy without a permissions tree contributes nothing to the set.
                if(securityPolicyPermissionsTreeNode!=null){
                    securityPermissions.addAll(adminHelper.parseSecurityPolicyPermissionsTreeNode(securityPolicyPermissionsTreeNode, securityPermissions));
                }
            }     
            
            // The set becomes a list in walk order for the XML file.
            adminConfigurations.setSecurityPermissions(securityPermissions.stream().collect(Collectors.toList()));
            // The map built on the first call is kept in the workspace and reused for the later
            // folder type, search and transformer files.
            adminConfigurations.setUserGroupIdToPathMap(retrieveUserGroupIdToPathMap(tempConfigurationWorkspace, securitySession));
            
            AdminConfigurationsHelper.writeXML(adminConfigurations, "SecurityPolicies", rootDirectory.getAbsolutePath());
        }
        
        //FETs
	    if (adminConfigurationsRequest.isLoadFETs())
	    {
	    	adminConfigurations = new AdminConfigurations();
	        List<Feature> fets = RoleServices.getInstance().retrieveAllFeatures(securitySession);
	        adminConfigurations.setFets(fets);
	        AdminConfigurationsHelper.writeXML(adminConfigurations, "FETs", rootDirectory.getAbsolutePath());
	    }
	    
        //Roles
	    if (adminConfigurationsRequest.isLoadRoles())
	    {
	    	adminConfigurations = new AdminConfigurations();
	        Role[] roles = RoleServices.getInstance().retrieveRoles(securitySession);
	        adminConfigurations.setRoles(Arrays.asList(roles));
	        
	        // Feature enablements of all roles are gathered into one flat list; a role that
	        // returns null adds nothing.
	        List<RoleFeatureEnablement> roleFeatureEnablements = new ArrayList<RoleFeatureEnablement>();
	        for (Role role : roles)
	        {
				List<RoleFeatureEnablement> roleFeatureEnablementsByRoleId = RoleServices.getInstance().retrieveFeaturePermissions(role.getRoleId(), securitySession);
				if (roleFeatureEnablementsByRoleId != null)
				{
					roleFeatureEnablements.addAll(roleFeatureEnablementsByRoleId);
				}
	        }
	        adminConfigurations.setRoleFeatures(roleFeatureEnablements);
	        
	        AdminConfigurationsHelper.writeXML(adminConfigurations, "Roles", rootDirectory.getAbsolutePath());
	    }
	    
	    // Folder Types
        if (adminConfigurationsRequest.isLoadFolderTypes()) 
        {
            adminConfigurations = new AdminConfigurations();   
            
            List<ContainerType> containerTypes = ContainerTypeAdminServices.getInstance().getAllContainerTypes(securitySession);
            adminConfigurations.setFolderTypes(containerTypes);
            
            // Inherited fields of every folder type go into one flat list; null or empty results
            // are left out.
            List<InheritedMetadataField> folderTypeInheritances = new ArrayList<InheritedMetadataField>();
            for (ContainerType folderType : containerTypes) 
            {            	
            	List<InheritedMetadataField> fieldsByFolderTypeId = ContainerTypeAdminServices.getInstance().getInheritedFields(folderType.getId(), securitySession);
            	if (fieldsByFolderTypeId != null && fieldsByFolderTypeId.size() > 0)
	        	{
            		folderTypeInheritances.addAll(fieldsByFolderTypeId);
	        	}
            }
            adminConfigurations.setFolderTypeInheritances(folderTypeInheritances);
                    
            adminConfigurations.setUserGroupIdToPathMap(retrieveUserGroupIdToPathMap(tempConfigurationWorkspace, securitySession));
            
            AdminConfigurationsHelper.writeXML(adminConfigurations, "FolderTypes", rootDirectory.getAbsolutePath());
        }
	
        //Link Types
	    if (adminConfigurationsRequest.isLoadLinkTypes())
	    {
	    	adminConfigurations = new AdminConfigurations();
	        
	    	// Only link types marked editable are exported.
	    	List<LinkType> linkTypes = Arrays.asList(LinkTypeServices.getInstance().retrieveLinkTypes(securitySession));
	        List<LinkType> editableLinkTypes = new ArrayList<LinkType>();
	        for (LinkType editable : linkTypes)
	        {
	        	if (editable.isEditable())
	        	{
	        		editableLinkTypes.add(editable);
	        	}
	        }
	        adminConfigurations.setLinkTypes(editableLinkTypes);
	        
	        AdminConfigurationsHelper.writeXML(adminConfigurations, "LinkTypes", rootDirectory.getAbsolutePath());
	    }
	    
	    // PropertyTemplates
        if (adminConfigurationsRequest.isLoadPropertyTemplates()) 
        {
            adminConfigurations = new AdminConfigurations();               
            AdminConfigurationsHelper.writeXML(adminConfigurations, "PropertyTemplates", rootDirectory.getAbsolutePath());
        }
        
        // PreferenceTemplates
        if (adminConfigurationsRequest.isLoadPreferenceTemplates()) 
        {
        	adminConfigurations = new AdminConfigurations();
        	AdminConfigurationsHelper.writeXML(adminConfigurations, "PreferenceTemplates", rootDirectory.getAbsolutePath());	
        }	

        // Search Configurations
        if (adminConfigurationsRequest.isLoadSearchConfigurations()) 
        {
            adminConfigurations = new AdminConfigurations();               
            
            // The facet configuration id-to-name map is written with the search file. The import
            // passes it to batchImportSearchConfigurations together with the user group map.
            List<SearchConfiguration> searchConfigurations = AssetSearchServices.getInstance().retrieveSearchConfigurationList(true, securitySession);
	        adminConfigurations.setSearchConfigurations(searchConfigurations);
	        
            adminConfigurations.setUserGroupIdToPathMap(retrieveUserGroupIdToPathMap(tempConfigurationWorkspace, securitySession));
            adminConfigurations.setFacetConfigurationIdToNameMap(retrieveFacetConfigurationIdToNameMap(securitySession));
	        
            AdminConfigurationsHelper.writeXML(adminConfigurations, "SearchConfigurations", rootDirectory.getAbsolutePath());
        }

        // Brandings
        if (adminConfigurationsRequest.isLoadBrandings())
        {
            adminConfigurations = new AdminConfigurations();
		    
	        List<Branding> brandings = BrandingServices.getInstance().retrieveAllBrandingsInfo(true, securitySession);	        
	        adminConfigurations.setBrandings(brandings);
	        
	        // Branding files are copied into the job folder first. stageBrandingFolders then zips
	        // every subfolder of the job folder next to itself, and only after that is
	        // Brandings.xml written.
	        File srcBrandDirectory = AdminImportUtils.getBrandingDirectory();
	        AdminImportUtils.copyBrandingFiles(srcBrandDirectory, rootDirectory, brandings);
	        stageBrandingFolders(rootDirectory, request, response);
	        
	        AdminConfigurationsHelper.writeXML(adminConfigurations, "Brandings", rootDirectory.getAbsolutePath());
        }        
        
        // Facet Configurations
        if (adminConfigurationsRequest.isLoadFacetConfigurations()) 
        {
            adminConfigurations = new AdminConfigurations();		               
            
            List<FacetConfiguration> searchConfigurations = AssetSearchServices.getInstance().retrieveFacetConfigurationList(true, securitySession);
	        adminConfigurations.setFacetConfigurations(searchConfigurations);
	        
            AdminConfigurationsHelper.writeXML(adminConfigurations, "FacetConfigurations", rootDirectory.getAbsolutePath());
        }
        
        // Transformers & Transformer Arguments & Transformer Instances
        if (adminConfigurationsRequest.isLoadTransformers()) 
        {
            adminConfigurations = new AdminConfigurations();      
		    
            // Arguments, configuration attributes and instances are each gathered per transformer
            // id into flat lists. Null or empty argument and instance results are left out, but
            // every transformer gets a TransformerConfigAttributes entry, whatever attribute map
            // comes back.
            List<TransformerInfo> transformers = TransformerServices.getInstance().retrieveAllTransformerInfo(Arrays.asList(new TransformerInfoSortOptions()), securitySession);	            
            adminConfigurations.setTransformersInfo(transformers);
            
            // Transformer Arguments
            List<TransformerArgument> transformerArguments = new ArrayList<TransformerArgument>();
            for (TransformerInfo transformer : transformers) 
            {
    			// Arguments are selected by transformer id with default sort options; the instance
    			// lookup below follows the same pattern.
    			TransformerArgumentCriteria transformerArgumentCriteria = new TransformerArgumentCriteria(
    					TransformerArgumentCriteria.RetrivalCriteria.TRANSFORMER_ID, transformer.getId(), 
    					Arrays.asList(new TransformerArgumentSortOptions()));
    			
    			List<TransformerArgument> transformerArgumentsByTransformerId = 
    					TransformerServices.getInstance().retrieveTransformerArgumentByCriteria(transformerArgumentCriteria, securitySession);
    			if (transformerArgumentsByTransformerId != null && !transformerArgumentsByTransformerId.isEmpty())
	        	{
    				transformerArguments.addAll(transformerArgumentsByTransformerId);
	        	}
            }            
            adminConfigurations.setTransformerArguments(transformerArguments);
            
            // Transformer Configuration Attributes - Map<String, String>
            List<TransformerConfigAttributes> transformerConfigurationAttributes =  new ArrayList<TransformerConfigAttributes>();           
            for (TransformerInfo transformer : transformers) 
            {
            	Map<String, String> transformerConfigurationAttributesByTransformerId = TransformerServices
    			.getInstance().retrieveTransformerConfigurationAttributes(transformer.getId(),
    					Arrays.asList(new TransformerConfigAttributeSortOptions()), securitySession); 
            	// The attribute map is wrapped with its transformer id, so each list entry stays
            	// tied to its transformer in the file.
            	transformerConfigurationAttributes.add(new TransformerConfigAttributes(transformer.getId(), transformerConfigurationAttributesByTransformerId));
            }
           
            adminConfigurations.setTransformerConfigurationAttributes(transformerConfigurationAttributes);
            
            // Transformer Instances
            List<TransformerInstance> transformerInstances = new ArrayList<TransformerInstance>();
            for (TransformerInfo transformer : transformers) 
            {
    			TransformerInstanceCriteria transformerInstanceCriteria = new TransformerInstanceCriteria(
    					TransformerInstanceCriteria.RetrivalCriteria.TRANSFORMER_ID, transformer.getId(), 
    					Arrays.asList(new TransformerInstanceSortOptions()));
    			
    			List<TransformerInstance> transformerInstancesByTransformerId = 
    					TransformerServices.getInstance().retrieveTransformerInstanceByCriteria(transformerInstanceCriteria, securitySession);
    			if (transformerInstancesByTransformerId != null && !transformerInstancesByTransformerId.isEmpty())
	        	{
    				transformerInstances.addAll(transformerInstancesByTransformerId);
	        	}
            }
            adminConfigurations.setTransformerInstances(transformerInstances);
	        
            adminConfigurations.setUserGroupIdToPathMap(retrieveUserGroupIdToPathMap(tempConfigurationWorkspace, securitySession));
                        
            AdminConfigurationsHelper.writeXML(adminConfigurations, "Transformers", rootDirectory.getAbsolutePath());
        }
        
        // Interval Facet Profiles
        if (adminConfigurationsRequest.isLoadIntervalFacetProfiles()) 
        {
            adminConfigurations = new AdminConfigurations();		               
            
            // Profiles of all types are requested through PROFILE_TYPES.ALL, passed with true.
            List<IntervalFacetProfile> intervalFacetProfiles = IntervalFacetProfileServices.getInstance()
            		.retrieveIntervalFacetProfileList(true, IntervalProfileConstants.PROFILE_TYPES.ALL,  securitySession);
            
	        adminConfigurations.setIntervalFacetProfiles(intervalFacetProfiles);
	        
            AdminConfigurationsHelper.writeXML(adminConfigurations, "IntervalFacetProfiles", rootDirectory.getAbsolutePath());
        }
        
        // MimeTypes
        if (adminConfigurationsRequest.isLoadMimeTypes()) 
        {
        	adminConfigurations = new AdminConfigurations();	
        	AdminConfigurationsHelper.writeXML(adminConfigurations, "MimeTypes", rootDirectory.getAbsolutePath());
        }
        
        // ContentTypes
        if (adminConfigurationsRequest.isLoadContentTypes()) 
        {
        	adminConfigurations = new AdminConfigurations();		               	        
        	AdminConfigurationsHelper.writeXML(adminConfigurations, "ContentTypes", rootDirectory.getAbsolutePath());
        }
		
	    // Archiving happens only after every requested file is written, so the zip holds the full
	    // set. The response is not written here; the returned File is left for the caller.
	    writeZIP(rootDirectory, outputZip, response, request);	
	 
	    return outputZip;
	}
	

	/**
	 * Zip up each subfolder of the staging directory into a zip file
	 * placed next to it.
	 * 
	 * @param stagingDirectory
	 * @param request
	 * @param response
	 * @throws IOException
	 */
	private static void stageBrandingFolders(File stagingDirectory, 
			HttpServletRequest request , HttpServletResponse response) throws IOException
	{
	    // Each subfolder D of the staging folder becomes a sibling archive D.zip, made
	    // non-recursively with null storage and compression settings. Example: a subfolder B gives
	    // B.zip next to it.
	    File[] files = AdminImportUtils.getListOfSubdirectories(stagingDirectory);

	    for (File file : files)
	    {
	    	File brandingDirectory = new File(new String(file.toString() + ".zip"));
	    	ZipUtils.zipDirectory(file, brandingDirectory,false,null,null);
	    }	    
	}


	/**
	 * @param officeConfigurationsRequest
	 * @param securitySession
	 * @param request
	 * @param response
	 * @return File
	 * @throws Exception
	 */
	public static File processExportOfficeManifestFiles(
			OfficeConfigurationsRequest officeConfigurationsRequest, SecuritySession securitySession, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Uses the same random job folder scheme as the configuration export. When the default
		// manifest's path verifies, its text is read with the placeholders replaced and written
		// into the job folder. If reading returned null, nothing is written, and the zip is made
		// in every case.
		int exportJobID = generateRandomNumber(1000, 9999);
	    File rootDirectory = AdminConfigurationsHelper.getAdminConfExportDir(exportJobID);
	    File outputZip = null;
	    String manifestFilePath = null;
	    String xmlString = null;
	    
	    // Default Office Add-in Manifest File
	    // Check filePath | Read XML file | Write to disk
    	manifestFilePath = getOfficeAddinManifestFilePath(OFFICE_ADDIN_DEFAULT_MANIFEST_FILE_NAME);
    	if(FileUtils.verifyPath(manifestFilePath)) {
    		xmlString = readOfficeManifextXML(manifestFilePath);
    		writeOfficeManifestXML(xmlString, OFFICE_ADDIN_DEFAULT_MANIFEST_FILE_NAME, rootDirectory.getAbsolutePath());
    	}

	    outputZip = getOutputZipFile(rootDirectory, exportJobID);
		writeZIP(rootDirectory, outputZip, response, request);	
	    
		return outputZip;
	}
	
	/**
	 * Read MS Office Add-in Manifest XML file from disk, replace placeholder values with the base url and the OTDS url and return as String
	 * @param filePath
	 * @return String xmlString
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws BaseTeamsException 
	 */
	public static String readOfficeManifextXML(String filePath) throws FileNotFoundException, IOException, BaseTeamsException {
		String baseUrl = TeamsConstants.getBaseWebApplicationsUrl();
		String xmlString = null;
		// The setting is looked up with a null session.
		PrefData prefData = SystemServices.getInstance().retrieveSystemSettingsByPrefDataId(new PrefDataId("OTDS", "GENERAL", "OTDS_BASE_URL"), null);
		String otdsBaseUrl = prefData.getValue();
		URL url = new URL(otdsBaseUrl);
		otdsBaseUrl = String.format("%s://%s", url.getProtocol(), url.getHost());
		
		try {
			// Read manifest XML file
			byte[] xmlBytes = FileUtils.getByteArrayFromFilePath(filePath);
			xmlString = new String(xmlBytes, "UTF-8");
			// Replace place holder url string with baseUrl
			xmlString = xmlString.replaceAll(OFFICE_ADDIN_URL_PLACEHOLDER, baseUrl);
			// replace "AppDomain1" string with otdsBaseUrl
			xmlString = xmlString.replaceAll(OFFICE_ADDIN_APP_DOMAIN_1_PLACEHOLDER, otdsBaseUrl);
		} catch (FileNotFoundException e) {
			log.warn("Couldn't find MS Office addin manifest file");
		} catch (IOException e){
			log.warn("Couldn't read MS Office addin manifest file");
		}
		return xmlString;
	}
	
	/**
	 * Write MS Office Add-in Manifest XML file to disk
	 * @param officeManifest
	 * @param fileName
	 * @param rootDirectoryStr
	 * @throws BaseTeamsException
	 * @throws IOException
	 * @throws JDOMException
	 */
	public static void writeOfficeManifestXML(String officeManifest, String fileName, String rootDirectoryStr) 
    		throws BaseTeamsException, IOException, JDOMException
    {
		// Unlike writeXML, the file name is used as given, so it has to carry its own .xml ending.
		// The text is parsed and pretty printed the same way, so a manifest that is not
		// well-formed XML throws JDOMException.
		if(officeManifest == null){
			return;
		}
		
		XMLOutputter outputter = getPrettyXMLOutputter();
    
		FileOutputStream fos = null;
		OutputStreamWriter outputStreamWriter = null;
        try
        {
            File xmlFile = new File(rootDirectoryStr, fileName);
            xmlFile.exists();
            fos = new FileOutputStream(xmlFile);
            outputStreamWriter = new OutputStreamWriter(fos,"UTF-8");
    		Document doc = convertStringToDocument(officeManifest);
            outputter.output(doc, outputStreamWriter); 
        }
        finally
        {
        	try
        	{
        		if (outputStreamWriter != null){
        			outputStreamWriter.close();
        		}
        	}
        	catch (IOException e)
        	{
        		log.error("An error occurred while closing stream." +  e);
        	}

        	try
        	{
        		if (fos != null){
        			fos.close();
        		}
        	}
        	catch (IOException e)
        	{
        		log.error("An error occurred while closing stream." +  e);
        	}
        }
    }
	
	/**
	 * Creates the full file path for the specified XML Manifest file 
	 * @param fileName
	 * @return filePath 
	 */
	private static String getOfficeAddinManifestFilePath(String fileName) {
	    log.trace(">>>getOfficeAddinManifestFilePath");
	    // The path is built with the platform separator; on a Unix-style system the default
	    // manifest resolves to <home>/data/office-addin-manifest/OTMM_office.manifest.xml.
	    final String seperator = File.separator;
	    String filePath = new StringBuilder().append(TeamsConstants.TEAMS_HOME_DIR)
	    		.append(seperator).append("data").append(seperator)
	    		.append("office-addin-manifest").append(seperator)
	    		.append(fileName).toString();
	    if( log.isDebugEnabled() ){
            log.debug("MS Office Add-in manifest file location ["+ filePath + "].");    	    
    	}
	    log.trace("<<<getOfficeAddinManifestFilePath");
	    return filePath;
	}
	
	/**
	 * Extracts text from in the following order of preference 
	 * -- Root cause message -- Debug message -- Exception getMessage()
	 * @param BaseTeamsException bte
	 * @return The cause text
	 */
	private String getCauseText(BaseTeamsException bte)
	{
		// Only the first non-blank line of the chosen text is kept, and \R matches any line break,
		// \r\n included. Example: a message "\nTable exists\nat row 3" gives " [Cause: Table
		// exists]". When every source is blank, the result is the empty string, so callers can
		// append it without checking.
		String text = ExceptionUtils.getRootCauseMessage(bte);
		if (StringUtils.isBlank(text))
		{
			text = bte.getDebugMessage();
			if (StringUtils.isBlank(text))
			{
				text = bte.getMessage();				                    	
			}
		}
		if (text != null)
		{
			String[] result = text.split("\\R");	
			for (int i = 0; i < result.length; i++)
			{
				if (!StringUtils.isBlank(result[i]))
				{	
					text = result[i];
					break;
				}
			}
		}
		
		if (!StringUtils.isBlank(text))
		{
			return String.format(BTE_CAUSE_TEXT, text);        	
		}
		else
		{
			return "";
		}
	}
			
	/*
	 * Extract error ID or set it to default message.
	 * @param bte to extract error ID from
	 * @param defaultMsg to use as default message
	 * @return error ID
	 */
	private String extractErrorIdFromBaseTeamsException(BaseTeamsException bte, String defaultMsg)
	{
		// A non-blank AdminImportError entry in the exception data wins and is used without a
		// cause. Otherwise the default message gets the cause text. Example: no data, a cause text
		// resolving to "timeout" and defaultMsg "Failure updating Roles" give "ERROR -> Failure
		// updating Roles [Cause: timeout]".
		String errorId = null;
		Map exceptionData = bte.getData();
		if (exceptionData != null) {
			// The value is cast to String, so the data map has to hold text under that key.
			String messageText = (String)exceptionData.get("AdminImportError");						
			if (!StringUtils.isBlank(messageText)) {
				errorId = String.format(GENERAL_ERROR, messageText); 
			}
		}
		
		if (errorId == null)
		{
			errorId = String.format(GENERAL_ERROR, defaultMsg + getCauseText(bte));
		}
		
		return errorId;
	}

	/**
	 * Retrieve user group id to path map and save it in current admin configurations object
	 * @param tempConfigurationWorkspace add user group id to path map to this object
	 * @param securitySession
	 * @return user group id to path map
	 * @throws BaseTeamsException
	 */
	private static NumericIdToStringMap retrieveUserGroupIdToPathMap(AdminConfigurations tempConfigurationWorkspace, SecuritySession securitySession) 
			throws BaseTeamsException
	{
		// The map is built once per workspace and then returned as is. User groups already in the
		// workspace are reused; otherwise all groups are fetched and stored there too. Each group
		// id maps to its path; if two groups shared an id, the later one in the list would win.
		if (tempConfigurationWorkspace.getUserGroupIdToPathMap() == null)
		{
			if (tempConfigurationWorkspace.getUserGroups() == null)
			{
				UserGroup[] userGroup = UserGroupServices.getInstance().retrieveAllUserGroups(securitySession);            
				tempConfigurationWorkspace.setUserGroups(Arrays.asList(userGroup));
			}
			
			Map<TeamsNumberIdentifier,String> idToPathMap = new HashMap<TeamsNumberIdentifier,String>();			
			for(UserGroup userGroup:tempConfigurationWorkspace.getUserGroups())
			{
				idToPathMap.put(userGroup.getId(), userGroup.getPath());
			}	
						
			NumericIdToStringMap userGroupIdToPathMap = new NumericIdToStringMap(); 
			userGroupIdToPathMap.setIdToStringMap(idToPathMap);
			tempConfigurationWorkspace.setUserGroupIdToPathMap(userGroupIdToPathMap);
		}
		return tempConfigurationWorkspace.getUserGroupIdToPathMap();
	}	
	
	/**
	 * Maps every branding's id to its name, fetched fresh on each call. A null branding list
	 * yields an empty map, and for duplicate ids the last branding wins.
	 */
	private static IdToStringMap retrieveBrandingIdToNameMap(SecuritySession securitySession) 
			throws BaseTeamsException
	{					
		Map<TeamsIdentifier,String> idToNameMap = new HashMap<TeamsIdentifier,String>();			
		List<Branding> brandings = BrandingServices.getInstance().retrieveAllBrandings(securitySession);
		if (brandings != null)
		{
			for(Branding branding : brandings)
			{
				idToNameMap.put(branding.getId(), branding.getName());
			}
		}
		
		IdToStringMap brandingIdToNameMap = new IdToStringMap(); 
		brandingIdToNameMap.setIdToStringMap(idToNameMap);
		
		return brandingIdToNameMap;	
	}	
	
	/**
	 * Maps each facet configuration's numeric id to its name, fetched with true as the first
	 * argument. A null list gives an empty map; the search configuration export writes the result
	 * next to its configurations.
	 */
	private static NumericIdToStringMap retrieveFacetConfigurationIdToNameMap(SecuritySession securitySession) 
			throws BaseTeamsException
	{					
		Map<TeamsNumberIdentifier,String> idToNameMap = new HashMap<TeamsNumberIdentifier,String>();			
		List<FacetConfiguration> facetConfigurations = AssetSearchServices.getInstance().retrieveFacetConfigurationList(true, securitySession);
		if (facetConfigurations != null)
		{
			for (FacetConfiguration facetConfiguration : facetConfigurations)
			{
				idToNameMap.put(facetConfiguration.getId(), facetConfiguration.getName());
			}
		}
		
		NumericIdToStringMap facetConfigurationIdToPathMap = new NumericIdToStringMap(); 
		facetConfigurationIdToPathMap.setIdToStringMap(idToNameMap);
		
		return facetConfigurationIdToPathMap;	
	}	
}
