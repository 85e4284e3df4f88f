/*
 * Exposes template generation through one shared instance that forwards each call to the local
 * session bean by method name. The constructor registers AssetImporterTemplateServiceLocal with
 * BaseServices, and generateAssetImporterTemplate packs its arguments and casts the result.
 */
package com.weldero.asset.imprt.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.weldero.asset.imprt.AssetImporterTemplate;
import com.weldero.asset.imprt.AssetImporterTemplateFile;
import com.weldero.asset.imprt.interfaces.AssetImporterTemplateServiceLocal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AssetImporterTemplateServices extends BaseServices {
    private static Log log = LogFactory.getLog(AssetImporterTemplateServices.class);
    /**
     * Kept identical to the method name declared in AssetImporterTemplateServiceLocal and passed
     * to executeEjbMethod.
     */
    public static final String GENERATE_ASSET_IMPORTER_TEMPLATE = "generateAssetImporterTemplate";

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final AssetImporterTemplateServices instance = new AssetImporterTemplateServices();

    private AssetImporterTemplateServices() {
        super(AssetImporterTemplateServiceLocal.class);
    }

    /**
     * Gets the single instance of AssetImporterTemplateServices.
     *
     * @return single instance of AssetImporterTemplateServices
     */
    public static AssetImporterTemplateServices getInstance() {
        return instance;
    }

    public AssetImporterTemplateFile generateAssetImporterTemplate(AssetImporterTemplate assetImporterTemplate, SecuritySession session) throws BaseTeamsException {
        log.debug(">>generateAssetImporterTemplate");
        // Arguments follow the parameter order of the interface method.
        Object args[] = {assetImporterTemplate, session};
        // The cast throws ClassCastException if the call returns anything other than an
        // AssetImporterTemplateFile; a null result passes through.
        AssetImporterTemplateFile file = (AssetImporterTemplateFile) super.executeEjbMethod(GENERATE_ASSET_IMPORTER_TEMPLATE, args);
        log.debug("<<generateAssetImporterTemplate");

        return file;
    }
}
