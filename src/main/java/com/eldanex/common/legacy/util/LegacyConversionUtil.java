/*
 * Converts legacy export configuration values into current objects. One method reverse-searches
 * the session's legacy-id-to-model map for a model's numeric legacy id; the other builds an asset
 * export element from legacy export-list fields, resolving a legacy transformer number through a
 * caller-supplied map. Both are static and keep no state.
 */
package com.eldanex.common.legacy.util;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.metadata.legacy.services.LegacyAssetMetadataServices;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.export.AssetExportElement;
import com.eldanex.export.ExportElement;
import com.eldanex.export.util.ExportUtil;
import com.eldanex.security.SecuritySession;
import com.eldanex.transformer.TransformerArguments;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class LegacyConversionUtil {
	private final static Log log = LogFactory
			.getLog(LegacyConversionUtil.class);

	private LegacyConversionUtil() {
		// prevent instantiation
	}

	/**
	 * Returns null when no entry maps to the model; the full key scan means that if several legacy
	 * ids map to it, the last one iterated wins, e.g. {12→A, 40→B} searched for B gives "40".
	 */
	public static String getLegacyModelIdForModel(TeamsIdentifier searchModelId,
			SecuritySession session) throws BaseTeamsException {
		String modelId = null;

		Map modelMap = LegacyAssetMetadataServices.getInstance()
				.retrieveLegacyIdToModelIdMap(session);

		if (modelMap.containsValue(searchModelId)) {
			Set set = modelMap.keySet();
			Iterator iterator = set.iterator();

			while (iterator.hasNext()) {
				Integer legacyModelId = (Integer) iterator.next();

				TeamsIdentifier value = (TeamsIdentifier) modelMap
						.get(legacyModelId);
				if (value.equals(searchModelId)) {
					modelId = legacyModelId.toString();
				}
			}
		}
		return modelId;
	}

 /**
  * Only the "UOI" element type is accepted; any other type throws. latestVersion counts as true
  * only when it is exactly "Y", so null or "y" gives false.
  */
 public static ExportElement toExportElement( 
 String elementType, 
 String assetId, int setId, int searchId, 
 String latestVersion, 
 boolean includeOriginal, 
 String descr, 
 int legacyTransId, String transArgs, 
 Map<Integer, TeamsIdentifier> legacyTransformerIdMap) 
 throws BaseTeamsException { 
 
 if ("UOI".equals(elementType)) { 
 AssetExportElement assetElement = new AssetExportElement( 
 new AssetIdentifier(assetId)); 
 assetElement.setUseLatestVersion("Y".equals(latestVersion)); 
 assetElement.setIncludeOriginalContentIfTransformed(includeOriginal); 
 
 ExportElement element = assetElement; 
 element.setDescription(descr); 
 
 // A legacy transformer id of 0 means no transformer, so transArgs is then ignored.
 if (legacyTransId != 0) { 
 TeamsIdentifier transId = legacyTransformerIdMap 
 .get(legacyTransId); 
 // An unmapped nonzero id is rejected instead of silently exporting untransformed content.
 if (transId == null) { 
 throw new BaseTeamsException( 
 "message.error.export.invalid-exportlist-config", 
 "Invalid legacy transformer id: " + legacyTransId); 
 } 
 element 
 .setExportTransformer(new TransformerArguments(transId, 
 null, ExportUtil 
 .parseTransformerArgumentsString(transArgs))); 
 } 
 return element; 
 } else { 
 throw new BaseTeamsException( 
 "message.error.export.invalid-exportlist-config", 
 "Unexpected export list element type: " + elementType); 
 } 
 } 
}
