package com.eldanex.export.services;

import com.eldanex.common.AssetContentType;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.export.ExportList;
import com.eldanex.export.interfaces.ExportListService;
import com.eldanex.export.interfaces.ExportListServiceLocal;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Exposes access to create/modify/retrieve export lists
 * 
 */
public class ExportListServices extends BaseServices {
	private static final Log log = LogFactory.getLog(ExportListServices.class);
	/**
	 * Built eagerly at class load; the constructor is private, so getInstance is the only way to
	 * obtain this object.
	 */
	private static final ExportListServices _instance = new ExportListServices();

	/**
	 * Each constant is the operation name handed to executeEjbMethod; changing the text changes
	 * which service operation is invoked.
	 */
	private static final String SAVE_EXPORT_LIST = "saveExportList";
	private static final String RETRIEVE_EXPORT_LIST_BY_ID = "retrieveExportListById";
	private static final String RETRIEVE_EXPORT_LIST_BY_USER = "retrieveExportListByUser";
	private static final String LOCK_EXPORT_LIST = "lockExportList";
	private static final String UNLOCK_EXPORT_LIST = "unlockExportList";
	private static final String DELETE_EXPORT_LIST = "deleteExportList";
	private static final String RETRIEVE_ALL_ASSET_CONTENT_TYPES = "retrieveAllAssetContentTypes";

	private ExportListServices() {
		super(ExportListServiceLocal.class, ExportListService.class);
	}

	public final static ExportListServices getInstance() {
		return _instance;
	}

	/**
	 * Save an export list (update/insert) to the repository
	 * 
	 * @param exportList
	 * @param session
	 * @return exportListId
	 * @throws BaseTeamsException
	 */
	public TeamsNumberIdentifier saveExportList(ExportList exportList,
			SecuritySession session) throws BaseTeamsException {
		log.debug(">>>SaveExportList");
		// The array order follows this method's parameter order; reordering it changes the
		// arguments executeEjbMethod receives.
		Object[] params = new Object[] { exportList, session };
		TeamsNumberIdentifier id = (TeamsNumberIdentifier) super
				.executeEjbMethod(SAVE_EXPORT_LIST, params);
		log.debug("<<<SaveExportList");
		return id;
	}

	/**
	 * Retrieve one or more export lists.
	 * 
	 * @param exportListIds
	 * @param lockFlag
	 *            Lock these list(s) to the user
	 * @param session
	 * @return export list array
	 * @throws BaseTeamsException
	 */
	public ExportList[] retrieveExportListsById(
			TeamsNumberIdentifier[] exportListIds, Boolean lockFlag,
			SecuritySession session) throws BaseTeamsException {
		log.debug(">>>RetrieveExportListById");
		// The id array and lock flag are passed through as given; a null or empty array is not
		// checked here.
		Object[] params = new Object[] { exportListIds, lockFlag, session };
		ExportList[] el = (ExportList[]) super.executeEjbMethod(
				RETRIEVE_EXPORT_LIST_BY_ID, params);
		log.debug("<<<RetrieveExportListById");
		return el;
	}

	/**
	 * Retrieve a specific export list
	 * 
	 * @param exportListId
	 * @param lockFlag
	 * @param session
	 * @return export list definition, or null if not exactly one was found
	 * @throws BaseTeamsException
	 */
	public ExportList retrieveExportListById(TeamsNumberIdentifier exportListId,
			Boolean lockFlag, SecuritySession session)
			throws BaseTeamsException {
		log.debug(">>>RetrieveExportListById");
		ExportList list = null;
		// Wraps the single id so the array-based lookup can be reused; the lock flag then applies
		// to that one list.
		TeamsNumberIdentifier[] ids = new TeamsNumberIdentifier[] { exportListId };
		ExportList[] elArray = this.retrieveExportListsById(ids, lockFlag,
				session);
		// Anything but exactly one result yields null: a null array, zero entries, or two or more
		// entries for the one id.
		if (elArray != null && elArray.length == 1) {
			list = elArray[0];
		}
		log.debug("<<<RetrieveExportListById");
		return list;
	}

	/**
	 * Locate all export list's associated with this user
	 * 
	 * @param userId
	 * @param session
	 * @return export list definitions found
	 * @throws BaseTeamsException
	 */
	public ExportList[] retrieveExportListByUser(UserIdentifier userId,
			SecuritySession session) throws BaseTeamsException {
		log.debug(">>>RetrieveExportListByUser");
		Object[] params = new Object[] { userId, session };
		ExportList[] el = (ExportList[]) super.executeEjbMethod(
				RETRIEVE_EXPORT_LIST_BY_USER, params);
		log.debug("<<<RetrieveExportListByUser");
		return el;
	}

	/**
	 * Lock an export list to the current user
	 * 
	 * @param exportListId
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void lockExportList(TeamsNumberIdentifier exportListId,
			SecuritySession session) throws BaseTeamsException {
		log.debug(">>>LockExportList");
		Object[] params = new Object[] { exportListId, session };
		// Any return value of the lock operation is ignored; only a thrown exception signals
		// failure.
		super.executeEjbMethod(LOCK_EXPORT_LIST, params);
		log.debug("<<<LockExportList");
	}

	/**
	 * Unlock an export list from the current user
	 * 
	 * @param exportListId
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void unlockExportList(TeamsNumberIdentifier exportListId,
			SecuritySession session) throws BaseTeamsException {
		log.debug(">>>UnlockExportList");
		Object[] params = new Object[] { exportListId, session };
		super.executeEjbMethod(UNLOCK_EXPORT_LIST, params);
		log.debug("<<<UnlockExportList");
	}

	/**
	 * Remove this export list from the repository
	 * 
	 * @param exportListId
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void deleteExportList(TeamsNumberIdentifier exportListId,
			SecuritySession session) throws BaseTeamsException {
		log.debug(">>>DeleteExportList");
		Object[] params = new Object[] { exportListId, session };
		super.executeEjbMethod(DELETE_EXPORT_LIST, params);
		log.debug("<<<DeleteExportList");
	}

	/**
	 * Retrieve all asset content types
	 * 
	 * @param session
	 * @return collection of asset content types
	 * @throws BaseTeamsException
	 */
	public Collection<AssetContentType> retrieveAllAssetContentTypes(
			SecuritySession session) throws BaseTeamsException {
		log.debug(">>>RetrieveAllAssetContentTypes");
		Object[] params = new Object[] { session };
		// Unchecked cast: element types are not verified here, so a wrong element type only fails
		// when an entry is read.
		Collection<AssetContentType> contentTypes = (Collection<AssetContentType>) super
				.executeEjbMethod(RETRIEVE_ALL_ASSET_CONTENT_TYPES, params);
		log.debug("<<<RetrieveAllAssetContentTypes");
		return contentTypes;
	}
}
