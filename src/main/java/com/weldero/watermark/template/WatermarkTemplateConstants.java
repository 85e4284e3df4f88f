package com.weldero.watermark.template;

public class WatermarkTemplateConstants {

    /**
     * Each position carries a string value. For corner positions it differs from name(), e.g.
     * TOP_RIGHT.getValue() is "TOP RIGHT" with a space.
     */
    public enum Position {

        CENTER("CENTER"),
        REPEAT("REPEAT"),
        TOP_RIGHT("TOP RIGHT"),
        TOP_LEFT("TOP LEFT"),
        BOTTOM_RIGHT("BOTTOM RIGHT"),
        BOTTOM_LEFT("BOTTOM LEFT");

        private String value;

        Position(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The values run from 0 to 180 in steps of 45. For example, ONE_THIRTY_FIVE.getValue() returns
     * 135.
     */
    public enum Rotation {

        ZERO(0),
        FORTY_FIVE(45),
        NINETY(90),
        ONE_THIRTY_FIVE(135),
        ONE_EIGHTY(180);

        private int value;

        Rotation(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Enum describing the possible values to designate the sort order to
     * apply when defining the sort criteria
     */
    public enum WatermarkTemplateSortOrder {

        ASCENDING,
        DESCENDING
    }

    /**
     * NAME is the only field defined, so every sort criteria sorts by name.
     */
    public enum WatermarkTemplateSortField {

        // message id of the sort field prompt, and the default prompt
        NAME("sortorder_name", "name");

        private String _messageId;
        // default prompt
        private String _prompt;

        private WatermarkTemplateSortField(String messageId, String prompt) {
            _messageId = messageId;
            _prompt = prompt;
        }

        /**
         * Returns the name of the labels entry corresponding to this enum
         */
        public String getMessageId() {
            return _messageId;
        }

        /**
         * Returns the default prompt declared in the Enum
         */
        public String getPrompt() {
            return _prompt;
        }
    }

}
