package com.weldero.product;

public enum SortField {
    PRODUCT_ID("product_id", "Product Id"), PRODUCT_NAME("product_name", "Product Name"), ASSOCIATED_TIME("associated_time", "Associated Time");

    private String messageId;
    private String prompt;

    private SortField(String messageId, String prompt) {
        this.messageId = messageId;
        this.prompt = prompt;
    }

    /**
     * gets the message id for the enum value
     * @return messageId
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * gets the user selectable prompt for the enum value
     * @return prompt
     */
    public String getPrompt() {
        return prompt;
    }
}
