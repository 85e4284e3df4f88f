package com.eldanex.transfer;

import java.io.Serializable;

/**
 * One file a job hands over by a transfer scheme; JobDetails keeps a list of them.
 */
public class TransferSchemeFileItem implements Serializable
{
    private static final long serialVersionUID = 1L;
}
