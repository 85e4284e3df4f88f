package evsara.prodmgmt.builder;

import java.io.Serializable;

/**
 * The build lists of a user, read through the export list helper.
 */
public class BuildListResult implements Serializable
{
}
