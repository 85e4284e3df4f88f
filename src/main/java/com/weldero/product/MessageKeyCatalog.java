package com.weldero.product;

/**
 * For custom message keys. These message keys should have a value in a resource bundles
 *
 * {@link MessageKeyCatalog#MESSAGE_ERROR_PRODUCT_INVALID_PRODUCT}
 * {@link MessageKeyCatalog#MESSAGE_ERROR_INVALID_DATA}
 * {@link MessageKeyCatalog#MESSAGE_ERROR_PIM_SERVICE_RETRIEVAL_FAILED}
 * {@link MessageKeyCatalog#MESSAGE_ERROR_INVALID_REQUEST}
 */
public class MessageKeyCatalog {

    /**
     * Invalid product.
     */
    public static final String MESSAGE_ERROR_PRODUCT_INVALID_PRODUCT = "message.error.product.invalid-product";

    /**
     * Invalid data has been provided.
     */
    public static final String MESSAGE_ERROR_INVALID_DATA = "message.error.invalid-data";

    /**
     * Unable to retrieve data from PIM service.
     */
    public static final String MESSAGE_ERROR_PIM_SERVICE_RETRIEVAL_FAILED = "message.error.pim-service-retreival-failed";

    /**
     * Invalid request sent to the product end point.
     */
    public static final String MESSAGE_ERROR_INVALID_REQUEST = "message.error.invalid_request";
}
