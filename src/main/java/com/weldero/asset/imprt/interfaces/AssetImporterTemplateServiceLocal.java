/*
 * Local session bean contract for template generation, taking the template identifiers and the
 * caller's security session; AssetImporterTemplateServices invokes it by the method name string
 * GENERATE_ASSET_IMPORTER_TEMPLATE.
 */
package com.weldero.asset.imprt.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;
import com.weldero.asset.imprt.AssetImporterTemplate;
import com.weldero.asset.imprt.AssetImporterTemplateFile;

public interface AssetImporterTemplateServiceLocal extends TeamsSessionBeanLocal {
    AssetImporterTemplateFile generateAssetImporterTemplate(AssetImporterTemplate assetImporterTemplate, SecuritySession session) throws BaseTeamsException;
}
