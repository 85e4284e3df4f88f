package evsara.imprt.xdr.content;

import java.io.Serializable;

/**
 * The metadata of a legacy video clip import.
 */
public class ImportMetadata implements Serializable
{
}
