package com.eldanex.asset.links;

/**
 * Deletes links by their link types.
 */
public class DeleteByLinkTypes extends DeleteLinksMode
{
    private static final long serialVersionUID = 1L;
}
