package com.eldanex.system.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.common.prefs.PrefData;
import com.eldanex.common.prefs.PrefDataId;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.system.Announcement;
import com.eldanex.system.AnnouncementCriteria;
import com.eldanex.system.AnnouncementList;
import com.eldanex.system.LocaleBundle;
import com.eldanex.system.PasswordRules;
import com.eldanex.system.SystemConfigurationData;
import com.eldanex.system.SystemSettingComponent;
import com.eldanex.system.SystemSettingConfigurationGroup;
import com.eldanex.system.SystemSettingsSearchResult;

import java.util.List;
import java.util.Map;

public interface SystemService extends TeamsSessionBean
{

	/**
	 * Retrieves the public system configuration settings.
	 * 
	 * @return the public system configuration settings.
	 * @throws BaseTeamsException
	 */
	public Map<PrefDataId, PrefData> retrievePublicSystemConfiguration() throws BaseTeamsException;

	// *** Announcements *** //

	/**
	 * Retrieves a set of announcements based on the given criteria.
	 * 
	 * @param criteria
	 *            the announcement criteria.
	 * @param session
	 *            the caller's security session.
	 * @return the announcement list.
	 * @throws BaseTeamsException
	 */
	public AnnouncementList retrieveAnnouncements(AnnouncementCriteria criteria, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Saves a new announcement.
	 * 
	 * @param announcement
	 *            the new announcement.
	 * @param session
	 *            the caller's security session.
	 * @throws BaseTeamsException
	 */
	public void createAnnouncement(Announcement announcement, SecuritySession session) throws BaseTeamsException;

	/**
	 * Deletes an existing announcement.
	 * 
	 * @param numId
	 *            the NumberIdentifier of the announcement to delete.
	 * @param session
	 *            the caller's security session.
	 * @throws BaseTeamsException
	 */
	public void deleteAnnouncement(TeamsNumberIdentifier numId, SecuritySession session) throws BaseTeamsException;

	/**
	 * Updates an existing announcement.
	 * 
	 * @param announcement
	 *            the updated announcement.
	 * @param session
	 *            the caller's security session.
	 * @throws BaseTeamsException
	 */
	public void updateAnnouncement(Announcement announcement, SecuritySession session) throws BaseTeamsException;

	/**
	 * Retrieves the system administrator email address.
	 * 
	 * @return the system administrator email address set for the system
	 * @throws BaseTeamsException
	 */
	public String retrieveAdministratorEmailAddress() throws BaseTeamsException;

	/**
	 * Retrieves the base server url set for the OTMM server.
	 * 
	 * @return the base url.
	 * @throws BaseTeamsException
	 */
	public String retrieveBaseServerUrl() throws BaseTeamsException;

	/**
	 * Retrieves the password rules set for the system.
	 * 
	 * @return the password rules set for the system.
	 * @throws BaseTeamsException
	 */
	public PasswordRules retrievePasswordRules() throws BaseTeamsException;

	/**
	 * Retrieves the password rules for the given user partition.
	 * 
	 * @param partitionName
	 * @throws BaseTeamsException
	 */
	public PasswordRules retrievePasswordRulesForUserPartition(String partitionName) throws BaseTeamsException;

	/**
	 * <p>
	 * Retrieves the user's locale bundle.
	 * </p>
	 * 
	 * @param session
	 *            the caller's security session.
	 * @return the user's locale bundle.
	 * @throws BaseTeamsException
	 */
	public LocaleBundle getLocaleBundleForUser(SecuritySession session) throws BaseTeamsException;

	/**
	 * <p>
	 * Clears the internal system caches.
	 * </p>
	 * 
	 * @param session
	 *            the caller's security session.
	 * @throws BaseTeamsException
	 */
	public void clearSystemCaches(SecuritySession session) throws BaseTeamsException;

	/**
	 * Gets system details as name/value pairs.
	 * 
	 * @param includeAdditionalInfo
	 *            whether additional details are retrieved.
	 * @throws BaseTeamsException
	 */
	public Map<String, String> retrieveSystemDetails(boolean includeAdditionalInfo) throws BaseTeamsException;

	/**
	 * Retrieves a system setting by its PrefDataId
	 * 
	 * @param id
	 * @param session
	 * @throws BaseTeamsException
	 */
	public PrefData retrieveSystemSettingsByPrefDataId(PrefDataId id, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Retrieves all the system settings under a component name.
	 * 
	 * @param groupName
	 * @param componentName
	 * @param session
	 * @throws BaseTeamsException
	 */
	public Map<PrefDataId, PrefData> retrieveSystemSettingsUnderComponent(String groupName, String componentName,
			SecuritySession session) throws BaseTeamsException;

	/**
	 * Saves the value of system setting.
	 * 
	 * @param configurationData
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void addOrUpdateSystemSetting(SystemConfigurationData configurationData, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Retrieve System setting meta data by prefDataId
	 * 
	 * @param id
	 * @param session
	 * @throws BaseTeamsException
	 */
	public SystemConfigurationData retrieveSystemSettingDataByPrefDataId(PrefDataId id, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Retrieves the cacheable system settings.
	 * 
	 * @return Map of PrefDataId to PrefData
	 * @throws BaseTeamsException
	 */
	public Map<PrefDataId, PrefData> retrieveCacheableSystemSettings(SecuritySession session) throws BaseTeamsException;

	/**
	 * Determines whether or not the OTMM DB implementation is a unicode implementation.
	 */
	public boolean retrieveIsUnicodeDatabase() throws BaseTeamsException;

	/**
	 * Pass the system setting group object without group Id. A number identifier is returned
	 * 
	 * @param group
	 * @param session
	 * @throws BaseTeamsException
	 */
	public TeamsNumberIdentifier addSystemSettingConfigurationGroup(SystemSettingConfigurationGroup group,
			SecuritySession session) throws BaseTeamsException;

	/**
	 * updates the system setting group object
	 * 
	 * @param group
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void updateSystemSettingConfigurationGroup(SystemSettingConfigurationGroup group, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Retrieve all the System setting groups added to OTMM
	 * 
	 * @param session
	 * @throws BaseTeamsException
	 */
	public List<SystemSettingConfigurationGroup> retrieveAllSystemSettingConfigurationGroups(SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Retrieve a System Setting group by Id
	 * 
	 * @param numId
	 * @param session
	 * @throws BaseTeamsException
	 */
	public SystemSettingConfigurationGroup retrieveSystemSettingConfigurationGroupById(TeamsNumberIdentifier numId,
			SecuritySession session) throws BaseTeamsException;

	/**
	 * Pass the system setting component object of System Setting without number identifier.
	 * 
	 * @param component
	 * @param session
	 * @throws BaseTeamsException
	 */
	public TeamsNumberIdentifier addSystemSettingComponent(SystemSettingComponent component, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Deletes a system setting.
	 * 
	 * @param settingId
	 * @param configurationDataList
	 * @param session
	 */
	public void deleteSystemSetting(TeamsNumberIdentifier settingId,
			List<SystemConfigurationData> configurationDataList, SecuritySession session) throws BaseTeamsException;

	/**
	 * Update the System Setting components object.
	 * 
	 * @param component
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void updateSystemSettingComponent(SystemSettingComponent component, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Retrieve the System settings components under particular group id
	 * 
	 * @param groupId
	 * @param session
	 * @return List of System Setting components
	 * @throws BaseTeamsException
	 */
	public List<SystemSettingComponent> retrieveSystemSettingComponentsbyGroupId(TeamsNumberIdentifier groupId,
			SecuritySession session) throws BaseTeamsException;

	/**
	 * Retrieve in detail System Setting components
	 * 
	 * @param componentId
	 * @param session
	 * @throws BaseTeamsException
	 */
	public SystemSettingComponent retrieveSystemSettingsComponentById(TeamsNumberIdentifier componentId,
			SecuritySession session) throws BaseTeamsException;

	/**
	 * Delete System Setting components by Id
	 * 
	 * @param componentId
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void deleteSystemSettingsComponentById(TeamsNumberIdentifier componentId, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * delete System setting group by Id
	 * 
	 * @param groupId
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void deleteSystemSettingsComponentGroupById(TeamsNumberIdentifier groupId, SecuritySession session)
			throws BaseTeamsException;
	
	/**
	 * Search System Settings
	 * 
	 * @param searchString
	 * @param session
	 * @throws BaseTeamsException
	 */
	public SystemSettingsSearchResult searchSystemSettings(String searchString, SecuritySession session)
			throws BaseTeamsException;
	
	
	/**
	 * Lock server
	 * 
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void lockOTMMServer(SecuritySession session) throws BaseTeamsException;
	
	/**
	 * Unlock server
	 * 
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void unLockOTMMServer(SecuritySession session) throws BaseTeamsException;
	
	/**
	 * Check locked or not
	 * @param session
	 * @throws BaseTeamsException
	 */
	boolean isOTMMServerLocked(SecuritySession session) throws BaseTeamsException;
	
	/**
	 * Check deployed as Container or not
	 * @param session
	 * @throws BaseTeamsException
	 */
	public boolean isOTMMServerDeployedAsContainer(SecuritySession session) throws BaseTeamsException;
	
	/**
	 * Check whether server is OT managed or not.
	 * 
	 * @param session
	 * @throws BaseTeamsException
	 */
	public Boolean isOTMMServerOTManaged(SecuritySession session) throws BaseTeamsException;

}
