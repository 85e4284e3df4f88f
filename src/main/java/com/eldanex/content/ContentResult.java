package com.eldanex.content;

import java.io.Serializable;

/**
 * The content retrieved for one asset of an export; ExportJobData keeps a list of them.
 */
public class ContentResult implements Serializable {
    private static final long serialVersionUID = 1L;
}
