package com.eldanex.hightail;

import java.io.Serializable;

/**
 * The Hightail subscription of the user whose tokens were validated, as the server reports it.
 */
public class SubscriptionInfo implements Serializable
{
    private static final long serialVersionUID = 1L;
}
