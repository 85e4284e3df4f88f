package com.eldanex.search;

/**
 * Enum class for the different valid tag search fields
 *
 */
public enum TagSearchField {

    /**
     * The prompt differs from the constant name, for example VALUE gives "domain_value". Use
     * getPrompt, not name(), for that string.
     */
    ID("id"), VALUE("domain_value"), DESCRIPTION("description"), TYPE("tag_type");

    private String prompt;

    TagSearchField(String prompt) {
        this.prompt = prompt;
    }

    public String getPrompt() {
        return this.prompt;
    }

}
