package com.eldanex.export;

import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.common.bulk.BulkProcessingConstants;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.transformer.TransformerArguments;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Helper class that is used to transform specific request objects used in AssetExportService to more generic request objects used in other
 * services
 */
public class ExportJobHelper {
	
	
	/**
	 * creates a export list from the given export job
	 * @param exportJob
	 * @return
	 * @throws BaseTeamsException
	 */
	public static ExportList createExportList(
			ExportJob exportJob)
	throws BaseTeamsException {

		// check parameters are passed in correctly
		validateExportListParameters(exportJob);

		// get list of export information objects
		List<AssetExportInformation> assetExportInfos = exportJob.getAssetExportInformation();

		// Used only as the initial capacity. The element count can exceed it, because each asset
		// yields one element per transformer.
		int exportListSize = assetExportInfos.size();
		
		// create export list object
		ExportList exportList = new ExportList(null, true,
				"Created from ExportJob", "Create from ExportJob");
		List<ExportElement> elementList = new ArrayList<ExportElement>(exportListSize);
		
		// Elements are added in asset order, and each asset's elements stay together.
		for (AssetExportInformation assetExportInfo : assetExportInfos) {
			elementList.addAll(createAssetExportElements(assetExportInfo));
		}
		
		exportList.setElementList(elementList);
		return exportList;
	}

	/**
	 * Returns one element per transformer, or a single element when the transformer list is null
	 * or empty. For example, three transformers give three elements with the same asset id, each
	 * carrying one transformer.
	 */
	static List<AssetExportElement> createAssetExportElements(AssetExportInformation assetExportInfo) {
		List<AssetExportElement> assetExportElements = new LinkedList<AssetExportElement>();
	
		// creates one export element per transformer, or a single one if there are none
		List<TransformerArguments> infoTransformers = assetExportInfo.getTransformerArguments();
		if (infoTransformers == null || infoTransformers.size() <= 0) {
			AssetExportElement assetExportElement = createExportElement(assetExportInfo);
			assetExportElements.add(assetExportElement);
		}
		else {
			for(TransformerArguments transformerArguments : infoTransformers) {
				AssetExportElement assetExportElement = createExportElement(assetExportInfo);
				assetExportElement.setExportTransformer(transformerArguments);
				assetExportElements.add(assetExportElement);
			}
			if (assetExportInfo.isExportMasterContent()) {
				assetExportElements.get(0).setIncludeOriginalContentIfTransformed(assetExportInfo.isExportMasterContent());
			}
		}
		return assetExportElements;
	}

	private static AssetExportElement createExportElement(
			AssetExportInformation assetExportInfo) {
		AssetExportElement assetExportElement = new AssetExportElement();
		assetExportElement.setAssetId(assetExportInfo.getAssetId());
		assetExportElement.setUseLatestVersion(assetExportInfo.isUseLatestVersion());
		assetExportElement.setIncludeOriginalContentIfTransformed(assetExportInfo.isExportMasterContent());
		assetExportElement.setIncludePreview(assetExportInfo.isExportPreviewContent());
		assetExportElement.setIncludeThumbnail(assetExportInfo.isExportThumbnailContent());
		assetExportElement.setIncludeAllSubfiles(assetExportInfo.isIncludeAllSubFiles());
		
		// Makes sure a subfile list exists before anything is added to it.
		if (assetExportElement.getSubfilesContentIdsToExport() == null) {
			assetExportElement.setSubfilesContentIdsToExport(new ArrayList<TeamsIdentifier>());
		}
		
		// A null subfile list leaves the element with an empty list rather than null.
		if (assetExportInfo.getSubfilesToExport() != null) {
			assetExportElement.getSubfilesContentIdsToExport().addAll(assetExportInfo.getSubfilesToExport());
		}
		
		return assetExportElement;
	}
	
	/**
	  * creates a export request from the given export job
	  * @param exportJob
	  * @return
	  * @throws BaseTeamsException
	  */
	public static ExportRequest createExportRequest(
			ExportJob exportJob)
	throws BaseTeamsException{

		// check parameters are passed in correctly
		validateExportRequestParameters(exportJob);
				
		//create the export request object
		ExportRequest exportRequest = new ExportRequest(); 

		//create the asset data request information
		AssetDataLoadRequest assetRequest = new AssetDataLoadRequest();
		// The same AssetDataLoadRequest object is attached here and configured further down; those
		// later settings still apply because it is the same reference.
		exportRequest.setAssetDataLoadRequest(assetRequest);
		
		//never replace the export directory
		exportRequest.setReplaceExportDir(false);
		
		//setup the content request data
		ExportContentRequest contentRequest = new ExportContentRequest();
		// Master content is driven by the job's manifest flag, not by each asset's own master
		// flag.
		contentRequest.setExportMasterContent(exportJob.isIncludeManifestInXML());
		
		//only set this if we have selected to preview with the manifest
		contentRequest.setExportPreviewContent(exportJob.isIncludeManifestInXML() && exportJob.isIncludePreviewContentInManifest());
		
		//setup the subfile exporting if required	
		
		if(contentRequest.isExportMasterContent()){
			//if exporting the master content then we need to know if there are any subfiles to be exported
			//so we need to check for supporting file information in each assetExportInformation object
			List<AssetExportInformation> assetExportInformations = exportJob.getAssetExportInformation();
			// Supporting content is only considered when master content is exported. It is
			// switched on at the first asset that lists subfiles or includes all subfiles, and the
			// break stops the scan there.
			if(assetExportInformations != null){
				for(AssetExportInformation assetExportInformation : assetExportInformations){
					if(assetExportInformation.getSubfilesToExport() != null && assetExportInformation.getSubfilesToExport().size() > 0){
						contentRequest.setExportSupportingContent(true);
						break;
					}
					if(assetExportInformation.isIncludeAllSubFiles()){
						contentRequest.setExportSupportingContent(true);
						break;
					}
				}
			}
		}
		// The default content data request of this content request is left null.
		exportRequest.setContentRequest(contentRequest);
		
		//setup asset data loading
		assetRequest.setLoadMetadata(exportJob.isIncludePropertiesInXML());
		// Metadata is always loaded by model; only whether it is loaded at all follows the
		// properties flag.
		assetRequest.setLoadMetadataByModel(true);		
				
		//deletes the working area directory once the export is complete
		exportRequest.setRemoveWorkingDirectory(true);
				
		//create the export data continue on error
		exportRequest.setErrorHandlingAction(BulkProcessingConstants.ErrorHandlingActions.CONTINUE_AND_PROCESS_REMAINING);
		
		//set the delivery template if any
		exportRequest.setDeliveryTemplate(exportJob.getDeliveryTemplate());
		
		//set user transformers for overall job
		exportRequest.setExportJobTransformers(exportJob.getPackagingTransformations());
				
		//setup the link request if needed
		List<TeamsIdentifier> linkTypeIdentifiersList =	exportJob.getLinkTypeIdentifiers();
		// allLinkTypes wins over any listed link type ids.
		if(exportJob.isAllLinkTypes()){
			//create an empty link request without any link type ids
			ExportLinkRequest linkRequest = new ExportLinkRequest();
			exportRequest.setLinkRequest(linkRequest);
									
		}else if(linkTypeIdentifiersList != null && linkTypeIdentifiersList.size() > 0){
			//export all the specified link types and link level
			TeamsIdentifier[] _linkTypesToTraverse = new TeamsIdentifier[linkTypeIdentifiersList.size()];
			// toArray fills and returns the pre-sized array because it already fits the list.
			_linkTypesToTraverse = linkTypeIdentifiersList.toArray(_linkTypesToTraverse);
			ExportLinkRequest linkRequest = new ExportLinkRequest(_linkTypesToTraverse, exportJob.getLinkLevel());
			exportRequest.setLinkRequest(linkRequest);
		}
		
		// The link level is applied to both kinds of link request. When neither branch ran, no
		// link request exists and the link level is ignored.
		if(exportRequest.getLinkRequest() != null){
			exportRequest.getLinkRequest().setNumberOfLinkIterations(exportJob.getLinkLevel());
		}
		
		return exportRequest;
	}

	/**
	 * checks the parameters that are passed into the method
	 * 
	 * @param job
	 * @throws BaseTeamsException
	 */
	static void validateExportListParameters(ExportJob job)
			throws BaseTeamsException {

		// check that asset information was supplied
		List<AssetExportInformation> assetExportInfos = job.getAssetExportInformation();
		// A null or empty asset list stops the export before anything is built.
		if (assetExportInfos == null || assetExportInfos.size() == 0) {
			throw new BaseTeamsException("NO ASSET INFORMATION PROVIDED",
					"Please provide information about assets to be exported");
		}
	}

	/**
	 * Performs the same check as validateExportListParameters.
	 */
	static void validateExportRequestParameters(ExportJob job)
	throws BaseTeamsException {

		// check that asset information was supplied
		List<AssetExportInformation> assetExportInfos = job.getAssetExportInformation();
		if (assetExportInfos == null || assetExportInfos.size() == 0) {
			throw new BaseTeamsException("NO ASSET INFORMATION PROVIDED",
					"Please provide information about assets to be exported");
		}
		
	}

}
