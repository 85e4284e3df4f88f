package com.eldanex.export.templates;

import java.io.Serializable;

/**
 * Names a delivery template the server offers for an export job.
 */
public class DeliveryTemplateDescriptor implements Serializable {
	private static final long serialVersionUID = 1L;
}
