package evsara.uoi.engine;

import java.io.Serializable;

/**
 * The preview files of an asset, returned by the legacy asset metadata service.
 */
public class PreviewFiles implements Serializable
{
}
