package com.eldanex.export.services;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.content.ContentDataRequest;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.export.AssetIdTransformerMap;
import com.eldanex.export.AssetUsageType;
import com.eldanex.export.ContentTypeTransformerMap;
import com.eldanex.export.ExportJobStatus;
import com.eldanex.export.ExportList;
import com.eldanex.export.ExportRequest;
import com.eldanex.export.ExportResult;
import com.eldanex.export.StartExportProcessResponse;
import com.eldanex.export.interfaces.AssetURLGenerator;
import com.eldanex.export.interfaces.ExportService;
import com.eldanex.export.interfaces.ExportServiceLocal;
import com.eldanex.export.templates.DeliveryTemplate;
import com.eldanex.manageddirectory.ManagedDirectory;
import com.eldanex.security.SecuritySession;

import java.util.List;

import org.apache.commons.lang.time.StopWatch;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Services run export functionality
 */
public class ExportServices extends BaseServices {
	/**
	 * Operation names handed to executeEjbMethod; some methods below pass the name as a literal
	 * instead, and either way the text selects the operation.
	 */
	private static final String START_EXPORT_PROCESS = "startExportProcess";
	private static final String START_EXPORT_PROCESS_FROM_CONTEXT = "startExportProcessFromContext";
	private static final String START_EXPORT_PROCESS_FROM_CONTEXT_WITH_COUNTS = "startExportProcessFromContextWithCounts";
	private static final String CREATE_EXPORT_URL = "exportAsURL";
	private static final String RETRIEVE_ASSETS_FOR_EXPORT_URL = "retrieveAssetsForExportURLId";
	/**
	 * Public identifier of the e-mail URL transformer profile, built once from a fixed name so
	 * callers compare or pass the same TeamsIdentifier.
	 */
	public static final TeamsIdentifier TRANSFORMER_ID_EMAIL_URL = new TeamsIdentifier(
			"ELDANEX.TRANSFORMER.PROFILE.E-MAILURL");
	private static final Log log = LogFactory.getLog(ExportServices.class);
	/**
	 * Built at class load; getInstance always returns this same object since the constructor is
	 * private.
	 */
	private static final ExportServices _instance = new ExportServices();

	private ExportServices() {
		super(ExportServiceLocal.class, ExportService.class);
	}

	public static final ExportServices getInstance() {
		return _instance;
	}

	/**
	 * 
	 * @param exportList
	 * @param request
	 *            - information about the export request
	 * @param session
	 *            - security, authorization
	 * @return results of export job
	 * 
	 * @throws com.eldanex.common.exception.BaseTeamsException
	 */
	public ExportResult performLegacyExport(ExportList exportList,
			ExportRequest request, SecuritySession session)
			throws BaseTeamsException {
		log.trace(">>>PerformExport");
		// The stopwatch is created only when debug logging is on at entry, so timing costs nothing
		// when debug is off.
		StopWatch timer = null;
		if (log.isDebugEnabled()) {
			timer = new StopWatch();
			timer.start();
		}

		Object[] params = new Object[] { exportList, request, session };
		ExportResult result = (ExportResult) super.executeEjbMethod(
				"performLegacyExport", params);

		// Debug level is checked again after the call; the elapsed time is logged only when debug
		// is on at this point.
		if (log.isDebugEnabled()) {
			if (timer != null) {
				timer.stop();
			}
			log.debug("PerformExport duration is [" + timer.toString() + "].");
		}
		log.trace("<<<PerformExport");
		return result;
	}

	/**
	 * 
	 * @param exportList
	 * @param exportRequest
	 * @param session
	 * @return ExportResult
	 * @throws BaseTeamsException
	 */
	public ExportResult submitExportJob(ExportList exportList,
			ExportRequest exportRequest, SecuritySession session)
			throws BaseTeamsException {
		log.trace(">>>submitExportJob");
		// Same timing pattern as performLegacyExport: the stopwatch runs only while debug logging
		// is enabled.
		StopWatch timer = null;
		if (log.isDebugEnabled()) {
			timer = new StopWatch();
			timer.start();
		}
		// The list, request and session go in this order; the array order forms the argument list
		// sent to executeEjbMethod.
		Object[] params = new Object[] { exportList, exportRequest, session };
		ExportResult result = (ExportResult) super.executeEjbMethod(
				"submitExportJob", params);
		if (log.isDebugEnabled()) {
			if (timer != null) {
				timer.stop();
			}
			log.debug("submitExportJob duration is [" + timer.toString() + "].");
		}
		log.trace("<<<submitExportJob");
		return result;
	}

	/**
	 * 
	 * @param jobId
	 * @param session
	 * @return export job status
	 * @throws BaseTeamsException
	 */
	public ExportJobStatus retrieveExportJobStatus(TeamsNumberIdentifier jobId,
			SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveExportJobStatus()");
		Object[] params = new Object[] { jobId, session };
		// The status comes straight from the service call; no null check or caching happens here.
		ExportJobStatus ret = (ExportJobStatus) super.executeEjbMethod(
				"retrieveExportJobStatus", params);
		log.trace("<<retrieveExportJobStatus()");
		return ret;
	}

	/**
	 * 
	 * Obtain an export id context for your save
	 * 
	 * @param exportList
	 * @param preferences
	 * @param session
	 * 
	 * 
	 * @return exportID context
	 * @throws BaseTeamsException
	 */
	public Long startExportProcess(ExportList exportList,
			ExportRequest preferences, SecuritySession session)
			throws BaseTeamsException {
		log.trace(">>>startExportProcess");
		StopWatch timer = null;
		if (log.isDebugEnabled()) {
			timer = new StopWatch();
			timer.start();
		}

		// The result is a boxed Long; callers unboxing it get a NullPointerException if the
		// service returns null.
		Object[] params = new Object[] { exportList, preferences, session };
		Long result = (Long) super.executeEjbMethod(START_EXPORT_PROCESS,
				params);

		if (log.isDebugEnabled()) {
			if (timer != null) {
				timer.stop();
			}
			log.debug("PerformExport duration is [" + timer.toString() + "].");
		}
		log.trace("<<<startExportProcess");
		return result;
	}

	/**
	 * Start an export process using a selection context (no exportId supplied)
	 * 
	 * @param context
	 * @param contentTypeToTransformerMap
	 * @param preferences
	 * @param session
	 * @return exportId context
	 * @throws BaseTeamsException
	 */
	public Long startExportProcess(
			SelectionContext context,
			List<ContentTypeTransformerMap> contentTypeToTransformerMap,
			ExportRequest preferences, SecuritySession session)
			throws BaseTeamsException {
		log.debug(">>Started Export");
		// Unlike the other startExportProcess, no ExportList is sent; the selection context and
		// content type transformer mappings take its place.
		Object[] params = new Object[] { context, contentTypeToTransformerMap,
				preferences, session };
		Long result = (Long) super.executeEjbMethod(
				START_EXPORT_PROCESS_FROM_CONTEXT, params);
		log.debug("<<Completed Export");
		return result;
	}

	/**
	 * Starts an export process using a selection context and returns the
	 * StartExportProcessResponse with the delivery counts. No asset id
	 * transformer mappings are passed.
	 * 
	 * @param context
	 * @param contentTypeToTransformerMap
	 * @param preferences
	 * @param session
	 * @return StartExportProcessResponse
	 * @throws BaseTeamsException
	 */
	public StartExportProcessResponse startExportProcessReturnCounts(
			SelectionContext context,
			List<ContentTypeTransformerMap> contentTypeToTransformerMap,
			ExportRequest preferences, SecuritySession session)
			throws BaseTeamsException {

		// Delegates with a null asset id transformer list, so only one overload builds the call to
		// the service.
		return startExportProcessReturnCounts(context,
				contentTypeToTransformerMap, null, preferences, session);
	}

	/**
	 * Starts an export process using a selection context and returns the
	 * StartExportProcessResponse with the delivery counts.
	 * 
	 * @param context
	 * @param contentTypeToTransformerMap
	 * @param assetIdTransformerMapList
	 * @param preferences
	 * @param session
	 * @return StartExportProcessResponse
	 * @throws BaseTeamsException
	 */
	public StartExportProcessResponse startExportProcessReturnCounts(
			SelectionContext context,
			List<ContentTypeTransformerMap> contentTypeToTransformerMap,
			List<AssetIdTransformerMap> assetIdTransformerMapList,
			ExportRequest preferences, SecuritySession session)
			throws BaseTeamsException {
		log.debug(">>Started Export");
		// The asset id transformer list may be null when reached through the four-argument
		// overload; it is forwarded unchanged.
		Object[] params = new Object[] { context, contentTypeToTransformerMap,
				assetIdTransformerMapList, preferences, session };
		StartExportProcessResponse result = (StartExportProcessResponse) super
				.executeEjbMethod(START_EXPORT_PROCESS_FROM_CONTEXT_WITH_COUNTS,
						params);
		log.debug("<<Completed Export");
		return result;
	}

	/**
	 * Exports the given assets as a URL.
	 * 
	 * @param deliveryTemplate
	 * @param assetIds
	 * @param isSendURLAsEmail
	 * @param assetURLGenerator
	 * @param session
	 * @return - Returns a string - Export URL Id.
	 * @throws BaseTeamsException
	 */
	public String exportAsURL(DeliveryTemplate deliveryTemplate,
			List<AssetIdentifier> assetIds, boolean isSendURLAsEmail,
			AssetURLGenerator assetURLGenerator, SecuritySession session)
			throws BaseTeamsException {
		log.debug(">>>exportAsURL");
		// isSendURLAsEmail is autoboxed to Boolean to fit in the Object array.
		Object[] params = new Object[] { deliveryTemplate, assetIds,
				isSendURLAsEmail, assetURLGenerator, session };
		// The returned string is the export URL id, which retrieveAssetsForExportURLId accepts to
		// look up the exported assets.
		String url = (String) super.executeEjbMethod(CREATE_EXPORT_URL, params);
		log.debug("<<<exportAsURL");
		return url;
	}

	/**
	 * Retrieves the asset ids exported under the given export URL id.
	 * 
	 * @param exportURLId
	 * @param session
	 * @return list of asset ids
	 * @throws BaseTeamsException
	 */
	public List<TeamsIdentifier> retrieveAssetsForExportURLId(
			String exportURLId, SecuritySession session)
			throws BaseTeamsException {
		log.debug(">>>retrieveAssetsForExportURLId");
		Object[] params = new Object[] { exportURLId, session };
		// Unchecked cast; element types are not verified, so a mismatch only surfaces when an
		// entry is read.
		List<TeamsIdentifier> idList = (List<TeamsIdentifier>) super
				.executeEjbMethod(RETRIEVE_ASSETS_FOR_EXPORT_URL, params);
		log.debug("<<<retrieveAssetsForExportURLId");
		return idList;

	}

	/**
	 * Stages the requested content of the given assets to a managed directory.
	 * 
	 * @param assetIds
	 * @param contentRequest
	 * @param stagingDir
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void stageContentToDirectory(List<AssetIdentifier> assetIds,
			List<ContentDataRequest> contentRequest,
			ManagedDirectory stagingDir, SecuritySession session)
			throws BaseTeamsException {
		log.debug(">>stageContentToDirectory");
		Object[] params = new Object[] { assetIds, contentRequest, stagingDir,
				session };
		// Nothing is returned; success is signalled only by the absence of an exception.
		super.executeEjbMethod("stageContentToDirectory", params);
		log.debug("<<stageContentToDirectory");
	}

	/**
	 * Retrieves the asset usage types.
	 * 
	 * @param session
	 * @return list of asset usage types
	 * @throws BaseTeamsException
	 */
	public List<AssetUsageType> retrieveAssetUsageTypes(SecuritySession session)
			throws BaseTeamsException {
		log.debug(">>retrieveAssetUsageTypes");
		Object[] params = new Object[] { session };
		List<AssetUsageType> assUsages = (List<AssetUsageType>) super
				.executeEjbMethod("retrieveAssetUsageTypes", params);
		log.debug("<<retrieveAssetUsageTypes");
		return assUsages;
	}

	/**
	 * Saves the given asset usage types.
	 * 
	 * @param assetUsageTypes
	 * @param session
	 * @return the saved asset usage types
	 * @throws BaseTeamsException
	 */
	public List<AssetUsageType> saveAssetUsageTypes(
			List<AssetUsageType> assetUsageTypes, SecuritySession session)
			throws BaseTeamsException {
		log.debug(">>saveAssetUsageTypes");
		Object[] params = new Object[] { assetUsageTypes, session };
		// The method returns what the service sends back, not the argument list, so callers should
		// use the returned values.
		List<AssetUsageType> updatedTypes = (List<AssetUsageType>) super
				.executeEjbMethod("saveAssetUsageTypes", params);
		log.debug("<<saveAssetUsageTypes");
		return updatedTypes;
	}
}
