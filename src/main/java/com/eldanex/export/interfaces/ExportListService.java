/*
 * Remote view of the export list bean, extending TeamsSessionBean: store a list, fetch lists by an
 * array of ids or by one user, lock, unlock or delete a single list, and read every asset content
 * type. Each method takes the caller's SecuritySession last and may throw BaseTeamsException, and
 * ExportListServiceLocal declares the same signatures for the local view.
 */
package com.eldanex.export.interfaces;

import com.eldanex.common.AssetContentType;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.export.ExportList;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;

import java.util.Collection;

/**
 * ExportListServices calls these by method name with an Object[] of arguments, so names, parameter
 * order and types must match its calls.
 */
public interface ExportListService extends TeamsSessionBean {
	/**
	 * Answers the identifier the stored list receives; ExportList.setId lets a caller keep it on
	 * the list object.
	 */
	TeamsNumberIdentifier saveExportList(ExportList exportList, SecuritySession session)
			throws BaseTeamsException;

	ExportList[] retrieveExportListById(TeamsNumberIdentifier[] exportListIds, Boolean lockFlag,
			SecuritySession session) throws BaseTeamsException;

	ExportList[] retrieveExportListByUser(UserIdentifier userId, SecuritySession session)
			throws BaseTeamsException;

	void lockExportList(TeamsNumberIdentifier exportListId, SecuritySession session)
			throws BaseTeamsException;

	void unlockExportList(TeamsNumberIdentifier exportListId, SecuritySession session)
			throws BaseTeamsException;

	void deleteExportList(TeamsNumberIdentifier exportListId, SecuritySession session)
			throws BaseTeamsException;

	Collection<AssetContentType> retrieveAllAssetContentTypes(SecuritySession session)
			throws BaseTeamsException;
}
