/*
 * Remote view of the export template bean, extending TeamsSessionBean. From an ExportJob it builds
 * the ExportRequest and the ExportList an export needs, offers file handling and delivery template
 * descriptors for that job, fetches a full template by descriptor id, and applies a file handling
 * template to the job. It also adds and deletes delivery templates, fetches transformer instances,
 * and delivers assets from a managed directory under a DeliveryTemplate, answering a Boolean or a
 * map of strings. Each method takes the SecuritySession last.
 */
package com.eldanex.export.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.export.ExportJob;
import com.eldanex.export.ExportJobData;
import com.eldanex.export.ExportList;
import com.eldanex.export.ExportRequest;
import com.eldanex.export.templates.DeliveryTemplate;
import com.eldanex.export.templates.DeliveryTemplateDescriptor;
import com.eldanex.export.templates.FileHandlingTemplate;
import com.eldanex.export.templates.FileHandlingTemplateDescriptor;
import com.eldanex.security.SecuritySession;
import com.eldanex.transformer.TransformerInstance;

import java.util.List;
import java.util.Map;

/**
 * ExportTemplateServices calls these by method name with an Object[] of arguments, so names,
 * parameter order and types must match its calls.
 */
public interface ExportTemplateService extends TeamsSessionBean {
	ExportRequest createExportRequest(ExportJob exportJob, SecuritySession session)
			throws BaseTeamsException;

	ExportList createExportList(ExportJob exportJob, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Takes a file handling descriptor id together with the job and answers an ExportJob rather
	 * than nothing.
	 */
	ExportJob applyExportJobTemplate(TeamsIdentifier fileHandlingTemplateDescriptorId,
			ExportJob exportJob, SecuritySession session) throws BaseTeamsException;

	List<FileHandlingTemplateDescriptor> retrieveFileHandlingTemplateDescriptors(
			ExportJob exportJob, SecuritySession session) throws BaseTeamsException;

	FileHandlingTemplate retrieveFileHandlingTemplate(
			TeamsIdentifier fileHandlingTemplateDescriptorId, SecuritySession session)
			throws BaseTeamsException;

	List<DeliveryTemplateDescriptor> retrieveDeliveryTemplateDescriptors(ExportJob exportJob,
			SecuritySession session) throws BaseTeamsException;

	DeliveryTemplate retrieveDeliveryTemplate(TeamsIdentifier deliveryTemplateDescriptorId,
			SecuritySession session) throws BaseTeamsException;

	TransformerInstance retrieveTransformerInstance(TeamsIdentifier transformerInstanceId,
			SecuritySession session) throws BaseTeamsException;

	TeamsIdentifier addDeliveryTemplate(DeliveryTemplate deliveryTemplate, SecuritySession session)
			throws BaseTeamsException;

	void deleteDeliveryTemplate(TeamsIdentifier deliveryTemplateId, SecuritySession session)
			throws BaseTeamsException;

	Boolean performDelivery(TeamsIdentifier managedDirectoryId, DeliveryTemplate deliveryTemplate,
			SecuritySession session) throws BaseTeamsException;

	Map<String, String> deliverAssets(TeamsIdentifier managedDirectoryId,
			DeliveryTemplate deliveryTemplate, SecuritySession session) throws BaseTeamsException;

	/**
	 * Takes both the ExportList and the ExportJobData of a job, along with its DeliveryTemplate
	 * and ExportRequest, and answers a String-to-String map as deliverAssets does;
	 * runJobTransformers is a primitive boolean and so cannot be null.
	 */
	Map<String, String> runJobtransformationsAnddeliverAssets(TeamsIdentifier exportDirectoryId,
			ExportList exportList, ExportJobData exportJobData, DeliveryTemplate deliveryTemplate,
			ExportRequest exportRequest, boolean runJobTransformers, SecuritySession session)
			throws BaseTeamsException;
}
