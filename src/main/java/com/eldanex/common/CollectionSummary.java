package com.eldanex.common;

import java.io.Serializable;

/**
 * Summary that the server returns with a page of a collection.
 */
public class CollectionSummary implements Serializable
{
}
