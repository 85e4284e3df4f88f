package evsara.uoi.engine;

import java.io.Serializable;

/**
 * Request of asset metadata fields, passed to the legacy asset metadata service.
 */
public class UoiMetaFieldsRequest implements Serializable
{
}
