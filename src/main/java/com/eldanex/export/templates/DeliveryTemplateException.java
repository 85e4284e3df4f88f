package com.eldanex.export.templates;

import java.io.Serializable;

/**
 * An exception to the rules of a delivery template, carried in its list.
 */
public class DeliveryTemplateException implements Serializable {
	private static final long serialVersionUID = 1L;
}
