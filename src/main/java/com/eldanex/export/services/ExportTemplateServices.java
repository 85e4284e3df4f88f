/*
 * Gives callers one shared object for building export requests and export lists from an export
 * job, looking up file-handling templates, delivery templates and transformer instances, adding
 * and deleting delivery templates, and running deliveries. Every public method follows the same
 * pattern: it packs its arguments into an Object array in parameter order, passes that array with
 * a fixed method-name string to the inherited executeEjbMethod, and casts the returned Object to
 * its declared type. The class keeps no mutable state of its own, and its single instance is
 * created when the class loads and is reached through getInstance.
 */
package com.eldanex.export.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.export.ExportJob;
import com.eldanex.export.ExportJobData;
import com.eldanex.export.ExportList;
import com.eldanex.export.ExportRequest;
import com.eldanex.export.interfaces.ExportTemplateService;
import com.eldanex.export.interfaces.ExportTemplateServiceLocal;
import com.eldanex.export.templates.DeliveryTemplate;
import com.eldanex.export.templates.DeliveryTemplateDescriptor;
import com.eldanex.export.templates.FileHandlingTemplate;
import com.eldanex.export.templates.FileHandlingTemplateDescriptor;
import com.eldanex.security.SecuritySession;
import com.eldanex.transformer.TransformerInstance;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Retrieve and apply templates related to export jobs
 * 
 * 
 */
public class ExportTemplateServices extends BaseServices {
	private static final Log log = LogFactory
			.getLog(ExportTemplateServices.class);
	/**
	 * Created eagerly while the JVM initialises the class, which happens once per class loader, so
	 * getInstance needs no locking or null check.
	 */
	private static final ExportTemplateServices _instance = new ExportTemplateServices();

	/**
	 * The private constructor keeps the instance above as the only one; it hands both the local
	 * and the remote service interface classes to BaseServices.
	 */
	private ExportTemplateServices() {
		super(ExportTemplateServiceLocal.class, ExportTemplateService.class);
	}

	public final static ExportTemplateServices getInstance() {
		return _instance;
	}

	public ExportRequest createExportRequest(
			ExportJob exportJob, SecuritySession session)
			throws BaseTeamsException {
		// The array holds the arguments in the same order as the method's parameters, and the
		// string passed beside it names the call; both travel to executeEjbMethod together.
		Object[] params = new Object[] { exportJob, session };
		// If the call returns null, the cast lets it through and null is returned; a value of any
		// other type makes the cast throw ClassCastException.
		ExportRequest result = (ExportRequest) super.executeEjbMethod(
				"createExportRequest", params);
		return result;
	}

	public ExportList createExportList(
			ExportJob exportJob, SecuritySession session)
			throws BaseTeamsException {
		Object[] params = new Object[] { exportJob, session };
		ExportList result = (ExportList) super.executeEjbMethod(
				"createExportList", params);
		return result;
	}

	public ExportJob applyExportJobTemplate(
			TeamsIdentifier fileHandlingTemplateDescriptorId,
			ExportJob exportJob, SecuritySession session)
			throws BaseTeamsException {
		Object[] params = new Object[] { fileHandlingTemplateDescriptorId,
				exportJob, session };
		ExportJob result = (ExportJob) super.executeEjbMethod(
				"applyExportJobTemplate", params);
		return result;
	}

	public List<FileHandlingTemplateDescriptor> retrieveFileHandlingTemplateDescriptors(
			ExportJob exportJob, SecuritySession session)
			throws BaseTeamsException {
		Object[] params = new Object[] { exportJob, session };
		// This generic cast is unchecked: at runtime it only confirms the result is a List, so an
		// element of the wrong type is caught only when the caller reads it.
		List<FileHandlingTemplateDescriptor> result = (List<FileHandlingTemplateDescriptor>) super
				.executeEjbMethod("retrieveFileHandlingTemplateDescriptors",
						params);
		return result;
	}

	public FileHandlingTemplate retrieveFileHandlingTemplate(
			TeamsIdentifier fileHandlingTemplateDescriptorId,
			SecuritySession session) throws BaseTeamsException {
		Object[] params = new Object[] { fileHandlingTemplateDescriptorId,
				session };
		FileHandlingTemplate result = (FileHandlingTemplate) super
				.executeEjbMethod("retrieveFileHandlingTemplate", params);
		return result;
	}

	public List<DeliveryTemplateDescriptor> retrieveDeliveryTemplateDescriptors(
			ExportJob exportJob, SecuritySession session)
			throws BaseTeamsException {
		Object[] params = new Object[] { exportJob, session };
		List<DeliveryTemplateDescriptor> result = (List<DeliveryTemplateDescriptor>) super
				.executeEjbMethod("retrieveDeliveryTemplateDescriptors",
						params);
		return result;
	}

	public DeliveryTemplate retrieveDeliveryTemplate(
			TeamsIdentifier deliveryTemplateDescriptorId,
			SecuritySession session) throws BaseTeamsException {
		Object[] params = new Object[] { deliveryTemplateDescriptorId, session };
		DeliveryTemplate result = (DeliveryTemplate) super.executeEjbMethod(
				"retrieveDeliveryTemplate", params);
		return result;

	}

	public TransformerInstance retrieveTransformerInstance(
			TeamsIdentifier transformerInstanceId, SecuritySession session)
			throws BaseTeamsException {
		Object[] params = new Object[] { transformerInstanceId, session };
		TransformerInstance result = (TransformerInstance) super
				.executeEjbMethod("retrieveTransformerInstance", params);
		return result;
	}

	/**
	 * Add delivery template to repo
	 * 
	 * @param deliveryTemplate
	 * @param session
	 * @return identifier of the added template
	 * @throws BaseTeamsException
	 */
	public TeamsIdentifier addDeliveryTemplate(
			DeliveryTemplate deliveryTemplate, SecuritySession session)
			throws BaseTeamsException {
		Object[] params = new Object[] { deliveryTemplate, session };
		TeamsIdentifier result = (TeamsIdentifier) super.executeEjbMethod(
				"addDeliveryTemplate", params);
		return result;

	}

	/**
	 * Delete a delivery template
	 * 
	 * @param deliveryTemplateId
	 * @param session
	 * @throws BaseTeamsException
	 */
	public void deleteDeliveryTemplate(TeamsIdentifier deliveryTemplateId,
			SecuritySession session) throws BaseTeamsException {
		Object[] params = new Object[] { deliveryTemplateId, session };
		super.executeEjbMethod("deleteDeliveryTemplate", params);
	}

	/**
	 * Perform a delivery.
	 * 
	 * @param managedDirectoryId
	 * @param deliveryTemplate
	 * @param session
	 * @return delivery result
	 * @throws BaseTeamsException
	 */
	public Boolean performDelivery(TeamsIdentifier managedDirectoryId,
			DeliveryTemplate deliveryTemplate, SecuritySession session)
			throws BaseTeamsException {
		// The arguments are the same as those deliverAssets sends; only the method-name string and
		// the Boolean result type differ.
		Object[] params = new Object[] { managedDirectoryId, deliveryTemplate,
				session };
		// A null result passes through the cast, so a caller that unboxes it straight to boolean
		// would get a NullPointerException.
		Boolean result = (Boolean) super.executeEjbMethod("performDelivery",
				params);
		return result;
	}

	public Map<String, String> deliverAssets(TeamsIdentifier managedDirectoryId,
			DeliveryTemplate deliveryTemplate, SecuritySession session)
			throws BaseTeamsException {
		Object[] params = new Object[] { managedDirectoryId, deliveryTemplate,
				session };
		// As with the List casts, only the Map type is checked here; its String keys and values
		// are not checked until they are read.
		Map<String, String> result = (Map<String, String>) super
				.executeEjbMethod("deliverAssets", params);
		return result;
	}

	/**
	 * @param exportDirectoryId
	 * @param exportList
	 * @param exportJobData
	 * @param deliveryTemplate
	 * @param exportRequest
	 * @param runJobTransformers
	 * @param session
	 * @throws BaseTeamsException
	 */
	public Map<String, String> runJobtransformationsAnddeliverAssets(
			TeamsIdentifier exportDirectoryId, ExportList exportList,
			ExportJobData exportJobData, DeliveryTemplate deliveryTemplate,
			ExportRequest exportRequest, boolean runJobTransformers,
			SecuritySession session) throws BaseTeamsException {
		// Seven entries in parameter order; the primitive runJobTransformers is autoboxed to a
		// Boolean, so with true the array holds Boolean.TRUE at index 5 and the session at index
		// 6.
		Object[] params = new Object[] { exportDirectoryId, exportList,
				exportJobData, deliveryTemplate, exportRequest,
				runJobTransformers, session };
		// The Map cast is unchecked in the same way as in deliverAssets, so only the Map type is
		// confirmed here.
		Map<String, String> result = (Map<String, String>) super
				.executeEjbMethod("runJobtransformationsAnddeliverAssets",
						params);
		return result;
	}
}
