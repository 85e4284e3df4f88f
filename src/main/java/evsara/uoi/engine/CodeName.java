package evsara.uoi.engine;

import java.io.Serializable;

/**
 * A metadata status code and its name, returned by the legacy asset metadata service.
 */
public class CodeName implements Serializable
{
}
