package evsara.bulkedit.engine;

import java.io.Serializable;

/**
 * Outcome of a bulk edit, returned by the legacy asset metadata service.
 */
public class BulkEditStatus implements Serializable
{
}
