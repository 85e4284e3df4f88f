package com.weldero.watermark.template.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.weldero.watermark.template.WatermarkTemplate;
import com.weldero.watermark.template.WatermarkTemplateSortCriteria;

import java.util.List;

/**
 * Remote view of the watermark template bean. Its method names and parameter order must match the
 * name strings and Object arrays that WatermarkTemplateServices passes.
 */
public interface WatermarkTemplateService  extends TeamsSessionBean {

    /**
     * Create new Watermark Template.
     *
     * @throws BaseTeamsException
     * @parm watermarkTemplate, securitySession
     */
    public void createWatermarkTemplate(WatermarkTemplate watermarkTemplate, SecuritySession securitySession)throws BaseTeamsException;

    /**
     * Update existing Watermark Template.
     *
     * @throws BaseTeamsException
     * @parm watermarkTemplate, securitySession
     */
     public void updateWatermarkTemplate(WatermarkTemplate watermarkTemplate, SecuritySession securitySession)throws BaseTeamsException;

    /**
     * Retrieve all Watermark Template.
     *
     * @throws BaseTeamsException
     * @parm watermarkTemplateSortCriteria
     */
    public List<WatermarkTemplate> retrieveAllWatermarkTemplates(List<WatermarkTemplateSortCriteria> watermarkTemplateSortCriteria, SecuritySession securitySession)throws BaseTeamsException;

    /**
     * Delete watermarkTemplate
     * @param watermarkTemplateId
     */
    public void deleteWatermarkTemplate(TeamsNumberIdentifier watermarkTemplateId, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Retrieve WatermarkTemplate by Id.
     *
     * @throws BaseTeamsException
     * @parm id
     */
    public WatermarkTemplate retriveWatermarkTemplateById(TeamsNumberIdentifier watermarkTemplateId, SecuritySession securitySession)throws BaseTeamsException;

}
