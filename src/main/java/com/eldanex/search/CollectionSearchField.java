/*
 * Lists the collection fields a search condition can target, each carrying a lowercase string
 * returned by getPrompt.
 */
package com.eldanex.search;

/**
 *  Enum set appropriation of Collection's Fields.
 */
public enum CollectionSearchField
{
    /**
     * Each prompt is the constant's name in lowercase; for example, OWNER_USER_ID gives
     * "owner_user_id". Only the constructor sets it.
     */
    ID                      ("id"),
    NAME            ("name"),
    DESCRIPTION     ("description"),
    OWNER_USER_ID     ("owner_user_id"),
    UPDATE_USER_ID     ("update_user_id"),
    COLLECTION_TYPE      ("collection_type"),
    COLLECTION_SOURCE      ("collection_source"),
    FOLLOW_LATEST   ("follow_latest"),
    RATING_ENABLED("rating_enabled" ),
    OWNER_NAME      ("owner_name"),
    MICROSITE ("microsite"),    
    TEMPLATE_ID("template_id");


    private String prompt = null;

    CollectionSearchField(String prompt)
    {
        this.prompt = prompt;
    }

    /**
     * @return the prompt
     */
    public String getPrompt()
    {
        return prompt;
    }



}
