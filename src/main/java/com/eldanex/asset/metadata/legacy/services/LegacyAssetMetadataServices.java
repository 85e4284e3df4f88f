/*
 * Forwards four legacy metadata calls to the legacy asset metadata bean through
 * BaseServices.executeEjbMethod, which takes the bean method's name as a string and its arguments
 * as an Object array. Each method packs its arguments in the bean's order, traces entry and exit,
 * and casts the untyped result where there is one. A single instance is built eagerly when the
 * class loads and is handed out by getInstance, and the private constructor prevents any other.
 */
package com.eldanex.asset.metadata.legacy.services;

import com.eldanex.asset.metadata.legacy.interfaces.LegacyAssetMetadataService;
import com.eldanex.asset.metadata.legacy.interfaces.LegacyAssetMetadataServiceLocal;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.admin.security.TSecCtx;
import evsara.uoi.engine.CategoryData;
import evsara.uoi.engine.UoiMetadata;

/**
 * Facade of the legacy asset metadata bean: the fielded metadata of one asset in the legacy form.
 */
public final class LegacyAssetMetadataServices extends BaseServices
{
    private static final Log log = LogFactory.getLog(LegacyAssetMetadataServices.class);

    private static final LegacyAssetMetadataServices _instance = new LegacyAssetMetadataServices();

    private LegacyAssetMetadataServices()
    {
        super(LegacyAssetMetadataServiceLocal.class, LegacyAssetMetadataService.class);
    }

    public static final LegacyAssetMetadataServices getInstance()
    {
        return _instance;
    }

    /**
     * The legacy metadata of one asset; the bean names this call retrieveAssetMetadata.
     */
    public UoiMetadata getUoiMetadata(String assetId, TSecCtx session) throws BaseTeamsException
    {
        log.trace(">>getUoiMetadata()");
        // The arguments travel by position, so this order must match the bean method's parameters.
        Object[] params = { assetId, session };
        // The compiler cannot check the method name string, and the cast fails at run time only if
        // the bean returns something other than UoiMetadata.
        UoiMetadata ret = (UoiMetadata) super.executeEjbMethod("retrieveAssetMetadata", params);
        log.trace("<<getUoiMetadata()");
        return ret;
    }

    public void saveFieldedMetadata(String xmlRoot, CategoryData categoryData, TSecCtx session) throws BaseTeamsException
    {
        log.trace(">>saveFieldedMetadata()");
        Object[] params = { xmlRoot, categoryData, session };
        // Any value executeEjbMethod returns is discarded.
        super.executeEjbMethod("saveFieldedMetadata", params);
        log.trace("<<saveFieldedMetadata()");
    }

    /**
     * This is the only method here that takes a SecuritySession rather than a TSecCtx, and it
     * sends only that session.
     */
    public Map retrieveLegacyIdToModelIdMap(SecuritySession session) throws BaseTeamsException
    {
        log.trace(">>retrieveLegacyIdToModelIdMap()");
        Object[] params = { session };
        // The map is raw: no key or value types are fixed here, so callers cast the entries
        // themselves.
        Map ret = (Map) super.executeEjbMethod("retrieveLegacyIdToModelIdMap", params);
        log.trace("<<retrieveLegacyIdToModelIdMap()");
        return ret;
    }

    public Map getMetadataFieldIdToLegacyIdMapForModel(Integer modelId, TSecCtx session) throws BaseTeamsException
    {
        log.trace(">>getMetadataFieldIdToLegacyIdMapForModel()");
        // The model id goes first and the session second, as the bean expects.
        Object[] params = { modelId, session };
        Map ret = (Map) super.executeEjbMethod("getMetadataFieldIdToLegacyIdMapForModel", params);
        log.trace("<<getMetadataFieldIdToLegacyIdMapForModel()");
        return ret;
    }
}
