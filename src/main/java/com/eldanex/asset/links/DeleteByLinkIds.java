package com.eldanex.asset.links;

/**
 * Deletes links by their identifiers.
 */
public class DeleteByLinkIds extends DeleteLinksMode
{
    private static final long serialVersionUID = 1L;
}
