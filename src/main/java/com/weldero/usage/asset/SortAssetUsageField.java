package com.weldero.usage.asset;

/**
 * A list of the possible values that the sort-by field can have to sort the asset usage data.
 */
public enum SortAssetUsageField
{
    CATEGORY("category"),
    APPLICATION("application"),
    USAGE_TIME("usage_time");

    /**
     * USAGE_TIME maps to usage_time; callers needing the token use getPrompt, not name().
     */
    private String prompt;

    private SortAssetUsageField(String prompt)
    {
        this.prompt = prompt;
    }

    public String getPrompt()
    {
        return prompt;
    }
}
