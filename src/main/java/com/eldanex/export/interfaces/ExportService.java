/*
 * Remote view of the export bean. It runs an export of an ExportList under an ExportRequest either
 * at once or as a job whose status is read back by a TeamsNumberIdentifier job id. It also starts
 * export processes, publishes assets at a URL made by an AssetURLGenerator and reads them back by
 * that URL's id, stages asset content into a ManagedDirectory, and reads and saves asset usage
 * types. Every method takes the SecuritySession last and may throw BaseTeamsException.
 */
package com.eldanex.export.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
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
import com.eldanex.export.templates.DeliveryTemplate;
import com.eldanex.manageddirectory.ManagedDirectory;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * ExportServices calls these by method name with an Object[] of arguments, so names, parameter
 * order and types must match its calls.
 */
public interface ExportService extends TeamsSessionBean {
	ExportResult performLegacyExport(ExportList exportList, ExportRequest request,
			SecuritySession session) throws BaseTeamsException;

	ExportResult submitExportJob(ExportList exportList, ExportRequest exportRequest,
			SecuritySession session) throws BaseTeamsException;

	ExportJobStatus retrieveExportJobStatus(TeamsNumberIdentifier jobId, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * The start methods answer a bare Long, except the WithCounts form, which takes per-asset
	 * transformer maps next to the per-content-type ones and answers a StartExportProcessResponse.
	 */
	Long startExportProcess(ExportList exportList, ExportRequest preferences,
			SecuritySession session) throws BaseTeamsException;

	Long startExportProcessFromContext(SelectionContext context,
			List<ContentTypeTransformerMap> contentTypeToTransformerMap, ExportRequest preferences,
			SecuritySession session) throws BaseTeamsException;

	StartExportProcessResponse startExportProcessFromContextWithCounts(SelectionContext context,
			List<ContentTypeTransformerMap> contentTypeToTransformerMap,
			List<AssetIdTransformerMap> assetIdTransformerMapList, ExportRequest preferences,
			SecuritySession session) throws BaseTeamsException;

	/**
	 * assetURLGenerator supplies the URL through its no-argument createURL. isSendURLAsEmail is a
	 * primitive boolean, so in an Object[] of arguments it travels boxed and is never null.
	 */
	String exportAsURL(DeliveryTemplate deliveryTemplate, List<AssetIdentifier> assetIds,
			boolean isSendURLAsEmail, AssetURLGenerator assetURLGenerator, SecuritySession session)
			throws BaseTeamsException;

	List<TeamsIdentifier> retrieveAssetsForExportURLId(String exportURLId, SecuritySession session)
			throws BaseTeamsException;

	void stageContentToDirectory(List<AssetIdentifier> assetIds,
			List<ContentDataRequest> contentRequest, ManagedDirectory stagingDir,
			SecuritySession session) throws BaseTeamsException;

	List<AssetUsageType> retrieveAssetUsageTypes(SecuritySession session) throws BaseTeamsException;

	List<AssetUsageType> saveAssetUsageTypes(List<AssetUsageType> assetUsageTypes,
			SecuritySession session) throws BaseTeamsException;
}
