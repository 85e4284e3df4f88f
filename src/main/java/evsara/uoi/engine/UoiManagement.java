package evsara.uoi.engine;

import java.io.Serializable;

/**
 * The assets a delete, undelete or purge works on, and its outcome.
 */
public class UoiManagement implements Serializable
{
}
