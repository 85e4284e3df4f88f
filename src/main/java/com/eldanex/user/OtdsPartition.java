package com.eldanex.user;

import java.io.Serializable;

/**
 * A partition of the directory service the users come from.
 */
public class OtdsPartition implements Serializable
{
}
