/*
 * Client-side facade for watermark templates. Each method packs its arguments into an Object array
 * in the same order as the matching method on WatermarkTemplateService and
 * WatermarkTemplateServiceLocal. It passes that array, with the method's name, to the inherited
 * executeEjbMethod and casts any result back. Both interface classes are handed to the superclass
 * constructor. One eagerly built instance is shared through getInstance, and no state is held
 * between calls.
 */
package com.weldero.watermark.template.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.weldero.watermark.template.WatermarkTemplate;
import com.weldero.watermark.template.WatermarkTemplateSortCriteria;
import com.weldero.watermark.template.interfaces.WatermarkTemplateService;
import com.weldero.watermark.template.interfaces.WatermarkTemplateServiceLocal;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WatermarkTemplateServices extends BaseServices {

    private static Log log = LogFactory.getLog(WatermarkTemplateServices.class);

    /**
     * Created at class initialisation; with the constructor private, this is the only instance the
     * class itself makes.
     */
    static final WatermarkTemplateServices _instance = new WatermarkTemplateServices();

    /**
     * Each string matches an interface method name exactly, including the spelling
     * retriveWatermarkTemplateById, so these must change together with the interfaces.
     */
    private static final String CREATE_WATERMARK_TEMPLATE = "createWatermarkTemplate";
    private static final String UPDATE_WATERMARK_TEMPLATE = "updateWatermarkTemplate";
    private static final String RETRIEVE_WATERMARK_TEMPLATES = "retrieveAllWatermarkTemplates";
    private static final String RETRIEVE_WATERMARK_TEMPLATE_BY_ID = "retriveWatermarkTemplateById";

    /**
     * Registers the local and the remote interfaces
     */
    private WatermarkTemplateServices() {
        super(WatermarkTemplateServiceLocal.class, WatermarkTemplateService.class);
    }

    /**
     * returns the single instance of this class
     */
    public static final WatermarkTemplateServices getInstance() {
        return _instance;
    }

    /**
     * Create new Watermark Template.
     * @throws BaseTeamsException
     * @parm watermarkTemplate, securitySession
     */
    public void createWatermarkTemplate(WatermarkTemplate watermarkTemplate, SecuritySession securitySession) throws BaseTeamsException {
        log.trace(">>createWatermarkTemplate");
        Object[] params = new Object[2];
        params[0] = watermarkTemplate;
        params[1] = securitySession;

        // The result is ignored; failure shows only as a thrown BaseTeamsException.
        super.executeEjbMethod(CREATE_WATERMARK_TEMPLATE, params);
        log.trace("<<createWatermarkTemplate");
    }


    /**
     * Update existing Watermark Template.
     *
     * @throws BaseTeamsException
     * @parm watermarkTemplate, securitySession
     */
    public void updateWatermarkTemplate(WatermarkTemplate watermarkTemplate, SecuritySession securitySession) throws BaseTeamsException {
        log.trace(">>updateWatermarkTemplate");
        Object[] params = new Object[2];
        params[0] = watermarkTemplate;
        params[1] = securitySession;

        // The argument order is the same as for create: template first, session last.
        super.executeEjbMethod(UPDATE_WATERMARK_TEMPLATE, params);
        log.trace("<<updateWatermarkTemplate");
    }

    /**
     * Retrieve watermarkTemplate
     *
     * @returns List of watermarkTemplate
     * @throws BaseTeamsException
     * @parm watermarkTemplateSortCriteria, securitySession
     */
    @SuppressWarnings("unchecked")
    public List<WatermarkTemplate> retrieveAllWatermarkTemplates(List<WatermarkTemplateSortCriteria> watermarkTemplateSortCriteria, SecuritySession securitySession) throws BaseTeamsException {

        log.trace(">>retrieveAllWatermarkTemplates");
        Object[] params = new Object[2];

        // The whole list of sort criteria is passed as a single element; a null or empty list is
        // passed on unchecked here.
        params[0] = watermarkTemplateSortCriteria;
        params[1] = securitySession;
        // This is an unchecked cast: only the List type is checked, a null result is returned as
        // is, and elements are not checked until read as WatermarkTemplate.
        List<WatermarkTemplate> watermarkTemplateList = (List<WatermarkTemplate>) super.executeEjbMethod(RETRIEVE_WATERMARK_TEMPLATES, params);
        log.trace("<<retrieveAllWatermarkTemplates");
        return watermarkTemplateList;
    }


    /**
     * Deletes watermarkTemplateId
     * @param watermarkTemplateId
     * @throws BaseTeamsException
     */
    public void deleteWatermarkTemplate(TeamsNumberIdentifier watermarkTemplateId, SecuritySession securitySession) throws BaseTeamsException {

        log.trace(">>deleteWatermarkTemplate()");
        Object[] params = new Object[2];
        params[0] = watermarkTemplateId;
        params[1] = securitySession;

        // A literal name is used instead of a constant; it matches deleteWatermarkTemplate on both
        // interfaces.
        super.executeEjbMethod("deleteWatermarkTemplate", params);

        log.trace("<<deleteWatermarkTemplate()");
    }

    /**
     * Retrieve WatermarkTemplate by Id.
     *
     * @throws BaseTeamsException
     * @parm watermarkTemplateId, securitySession
     */
    public WatermarkTemplate retriveWatermarkTemplateById(TeamsNumberIdentifier watermarkTemplateId, SecuritySession securitySession) throws BaseTeamsException {
        log.trace(">>retriveWatermarkTemplateById");
        Object[] params = new Object[2];
        params[0] = watermarkTemplateId;
        params[1] = securitySession;

        // A null result passes through the cast and is returned to the caller; any other
        // non-WatermarkTemplate result throws ClassCastException here.
        WatermarkTemplate watermarkTemplate = (WatermarkTemplate) super.executeEjbMethod(RETRIEVE_WATERMARK_TEMPLATE_BY_ID, params);
        log.trace("<<retriveWatermarkTemplateById");
        return watermarkTemplate;
    }

}
