package com.weldero.is;

/**
 * Message keys for error texts. The constant names are used in code, but the string values are
 * what gets looked up, so changing a value changes which message appears, even if the name stays
 * the same.
 */
public class MessageKeyCatalog  {

	/**
	 * Error key mapped to service URL is inValid
	 */
	public static final String MESSAGE_ERROR_INVALID_SERVICE_URL = "message.error.invalid-service-url";

	/**
	 * Error key mapped to services retrieval failure
	 */
	public static final String MESSAGE_ERROR_SERVICES_RETRIEVAL_FAILED = "message.error.services-retrieval-failed";
	
	/** 
	 * Error key mapped to service retrieval failure
	 */
	public static final String MESSAGE_ERROR_SERVICE_RETRIEVAL_FAILED = "message.error.service-retrieval-failed";
	
	/**
	 * Error key mapped to service deletion failure.
	 */
	public static final String MESSAGE_ERROR_SERVICE_DELETION_FAILED = "message.error.service-deletion-failed";
	
	/**
	 * Error key mapped to create new service failed
	 */
	public static final String MESSAGE_ERROR_SERVICE_REGISTRATION_FAILED = "message.error.service-registration-failed"; 
	
	/**
	 * Error key mapped to update service failure
	 */
	public static final String MESSAGE_ERROR_SERVICE_UPDATION_FAILED = "message.error.service-updation-failed"; 
	
	/**
	 * Error key mapped to an already existing service name/type
	 */
	public static final String MESSAGE_ERROR_SERVICE_NAME_ALREADY_EXISTS_REGISTER = "message.error.service-name-already-exists-register";

	/**
	 * Error key mapped to an already existing service name/type
	 */
	public static final String MESSAGE_ERROR_SERVICE_NAME_ALREADY_EXISTS_UPDATE = "message.error.service-name-already-exists-update";
	
	/**
	 * Error key mapped to non-existant service identity
	 */
	public static final String MESSAGE_ERROR_SERVICE_ID_DOESNOT_EXISTS = "message.error.service-id-doesnot-exist";
	
	/**
	 * Error key mapped to Job creation failure
	 */
	public static final String MESSAGE_ERROR_JOB_CREATION_FAILED = "message.error.job-creation-failed";
	
	/**
	 * These keys use the "message.error.is." prefix, unlike the service keys above, which use
	 * "message.error." followed by a hyphenated name.
	 */
	public final static String MESSAGE_ERROR_DATABASE_ERROR_KEY = "message.error.is.database";
	
	public final static String MESSAGE_ERROR_NO_IS_JOB_FOUND = "message.error.is.job";
	
	public final static String MESSAGE_ERROR_PUBLISH_JOB_INITIATION_FAILED = "message.error.is.job";
	
	/**
	 * There are separate keys for a restricted service and for each disabled case: a service, a
	 * PIM service, the integration service, and the PIM integration.
	 */
	public final static String MESSAGE_ERROR_SERVICE_RESTRICTED = "message.error.service-restricted";
	
	public final static String MESSAGE_ERROR_SERVICE_DISABLED = "message.error.service-disabled";
	
	public final static String MESSAGE_ERROR_PIM_SERVICE_DISABLED = "message.error.pim-service-disabled";
	
	public final static String MESSAGE_ERROR_INTEGRATIONSERVICE_DISABLED = "message.error.integrationservice-disabled";
	
	public final static String MESSAGE_ERROR_PIM_INTEGRATION_DISABLED = "message.error.pim-integration-disabled";
	
	public final static String MESSAGE_ERROR_CONTENT_ASSIGNMENT_FAILED = "message.error.content-assignment-failed";
	
	/* PIM Integration */
	public static final String MESSAGE_ERROR_SCHEDULES_RETRIEVAL_FAIELD = "message.error.schedule-jobs-retrieval-failed";
	/**
	 * PIM scheduling keys cover updating a scheduled job and removing a product assignment.
	 */
	public static final String MESSAGE_ERROR_SCHEDULED_JOB_UPDATION_FAILED = "message.error.scheduled-job-updation-failed";
	public static final String MESSAGE_ERROR_PRODUCT_UNASSIGNMENT_FAILED = "message.error.product-unassignment-failed";
}
