package com.weldero.watermark.template.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.weldero.watermark.template.WatermarkTemplate;
import com.weldero.watermark.template.WatermarkTemplateSortCriteria;

import java.util.List;

/**
 * Local view of the watermark template bean. It declares the same five methods with the same
 * signatures as WatermarkTemplateService, so one argument array fits either view.
 */
public interface WatermarkTemplateServiceLocal extends TeamsSessionBeanLocal {

    /**
     * Create new Watermark Template.
     *
     * @throws BaseTeamsException
     * @parm watermarkTemplate
     */
    public void createWatermarkTemplate(WatermarkTemplate watermarkTemplate, SecuritySession securitySession)throws BaseTeamsException;

    /**
     * Update existing Watermark Template.
     *
     * @throws BaseTeamsException
     * @parm watermarkTemplate
     */
    public void updateWatermarkTemplate(WatermarkTemplate watermarkTemplate, SecuritySession securitySession)throws BaseTeamsException;

    /**
     * Retrieve all Watermark Template.
     *
     * @throws BaseTeamsException
     * @parm watermarkTemplateSortCriteria
     */
    public List<WatermarkTemplate> retrieveAllWatermarkTemplates(List<WatermarkTemplateSortCriteria> watermarkTemplateSortCriteria, SecuritySession securitySession) throws BaseTeamsException;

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
