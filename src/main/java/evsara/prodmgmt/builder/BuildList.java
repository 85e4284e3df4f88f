package evsara.prodmgmt.builder;

import java.io.Serializable;

/**
 * An export build list, saved through the export list helper.
 */
public class BuildList implements Serializable
{
}
