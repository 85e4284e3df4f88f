/*
 * Declares the local operations on user preferences: named preference templates, and preference
 * data stored per user and per section as raw bytes. Every call takes the caller's SecuritySession
 * as its last argument and may throw BaseTeamsException.
 */
package com.eldanex.preference.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.preference.UserPreferenceTemplate;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.TeamsUser;

/**
 * Local view of the user preference bean, called by name from UserPreferenceServices.
 */
public interface UserPreferenceServiceLocal extends TeamsSessionBeanLocal
{
	public UserPreferenceTemplate[] retrievePreferenceTemplates(SecuritySession session) throws BaseTeamsException;

	/**
	 * The userReplace flag is passed through unchanged, and the implementation decides what it
	 * does when a template of the same name exists.
	 */
	public void createPreferenceTemplate(UserPreferenceTemplate template, boolean userReplace, SecuritySession session) throws BaseTeamsException;

	public boolean doesPreferenceTemplateExist(String templateName, SecuritySession session) throws BaseTeamsException;

	public TeamsUser[] retrieveUsersWithSavedPreferences(SecuritySession session) throws BaseTeamsException;

	public String[] retrievePreferenceTemplateNames(SecuritySession session) throws BaseTeamsException;

	/**
	 * The interface fixes no format for these bytes, so they come back as updateUserPreference
	 * stored them for the same user and section.
	 */
	public byte[] retrieveUserPreference(String userId, String sectionId, SecuritySession session) throws BaseTeamsException;

	public void updateUserPreference(String userId, String sectionId, byte[] userPrefs, SecuritySession session) throws BaseTeamsException;
}
