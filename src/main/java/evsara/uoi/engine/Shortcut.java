package evsara.uoi.engine;

import java.io.Serializable;

/**
 * A metadata shortcut, returned by the legacy asset metadata service.
 */
public class Shortcut implements Serializable
{
}
