/*
 * Answers legacy product management calls about build lists by calling the ExportListServices
 * singleton, wrapping the legacy TSecCtx in a new SecuritySession on each call. A
 * BaseTeamsException is logged and turned into a StatMsg carrying its message and -1, while
 * success gives a null message and 0. Lock, unlock and delete share onBuildList through bound
 * method references.
 */
package com.eldanex.export.legacy;

import com.eldanex.common.AssetContentType;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.export.ExportList;
import com.eldanex.export.services.ExportListServices;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.admin.security.TSecCtx;
import evsara.common.xdr.StatMsg;
import evsara.prodmgmt.builder.BuildList;
import evsara.prodmgmt.builder.BuildListResult;
import evsara.prodmgmt.prodcfg.ContentTypesResult;

/**
 * Serves the legacy product management calls on build lists through the export list services. A
 * build list is an export list; each answer carries status 0 on success and -1 with the error
 * message on failure.
 */
public class LegacyExportListHelper {
	private static final Log log = LogFactory.getLog(LegacyExportListHelper.class);

	public ContentTypesResult retrieveContentTypes(String userId, TSecCtx secCtx) {
		try {
			Collection<AssetContentType> types = ExportListServices.getInstance()
					.retrieveAllAssetContentTypes(new SecuritySession(secCtx));
			List<String> names = new ArrayList<String>();
			// A null collection yields an empty names array, not null, so a caller gets a null
			// array only on failure.
			if (types != null) {
				for (AssetContentType type : types) {
					names.add(type.getName());
				}
			}
			return new ContentTypesResult(names.toArray(new String[names.size()]), new StatMsg(null, 0));
		} catch (BaseTeamsException e) {
			log.error("Could not retrieve the content types for user " + userId, e);
			return new ContentTypesResult(null, new StatMsg(e.getMessage(), -1));
		}
	}

	public BuildListResult retrieveBuildLists(String userId, TSecCtx secCtx) {
		try {
			// The legacy user id string is wrapped in a UserIdentifier, and each returned
			// ExportList is then wrapped in one BuildList, keeping the array order.
			ExportList[] lists = ExportListServices.getInstance().retrieveExportListByUser(new UserIdentifier(userId),
					new SecuritySession(secCtx));
			List<BuildList> buildLists = new ArrayList<BuildList>();
			if (lists != null) {
				for (ExportList list : lists) {
					buildLists.add(new BuildList(list));
				}
			}
			return new BuildListResult(buildLists.toArray(new BuildList[buildLists.size()]), new StatMsg(null, 0));
		} catch (BaseTeamsException e) {
			log.error("Could not retrieve the build lists of user " + userId, e);
			return new BuildListResult(null, new StatMsg(e.getMessage(), -1));
		}
	}

	public StatMsg saveThisBuildList(BuildList buildList, TSecCtx secCtx) {
		try {
			// The identifier saveExportList answers is not used; only success or failure reaches
			// the caller.
			ExportListServices.getInstance().saveExportList(buildList.getExportList(), new SecuritySession(secCtx));
			return new StatMsg(null, 0);
		} catch (BaseTeamsException e) {
			log.error("Could not save the build list", e);
			return new StatMsg(e.getMessage(), -1);
		}
	}

	public StatMsg lockBuildList(int buildListId, String userId, TSecCtx secCtx) {
		// ExportListServices.getInstance() is evaluated when this method reference is created,
		// before onBuildList runs. lockExportList fits ExportListCall because it takes an id and a
		// session and throws BaseTeamsException.
		return onBuildList(ExportListServices.getInstance()::lockExportList, "lock", buildListId, userId, secCtx);
	}

	public StatMsg unlockThisBuildList(int buildListId, String userId, TSecCtx secCtx) {
		return onBuildList(ExportListServices.getInstance()::unlockExportList, "unlock", buildListId, userId, secCtx);
	}

	public StatMsg deleteThisBuildList(int buildListId, String userId, TSecCtx secCtx) {
		return onBuildList(ExportListServices.getInstance()::deleteExportList, "delete", buildListId, userId, secCtx);
	}

	/**
	 * Runs one export list call on the build list of that id and answers its status.
	 */
	private static StatMsg onBuildList(ExportListCall call, String action, int buildListId, String userId,
			TSecCtx secCtx) {
		try {
			// The int id widens to long without loss, so build list 42 becomes identifier 42L and
			// a negative id stays negative.
			call.run(new TeamsNumberIdentifier((long) buildListId), new SecuritySession(secCtx));
			return new StatMsg(null, 0);
		} catch (BaseTeamsException e) {
			log.error("Could not " + action + " build list " + buildListId + " for user " + userId, e);
			return new StatMsg(e.getMessage(), -1);
		}
	}

	/** An export list services call on one export list. */
	private interface ExportListCall {
		/**
		 * Declares BaseTeamsException so that references to the throwing export list calls fit,
		 * and onBuildList can catch it in one place.
		 */
		void run(TeamsNumberIdentifier exportListId, SecuritySession session) throws BaseTeamsException;
	}
}
