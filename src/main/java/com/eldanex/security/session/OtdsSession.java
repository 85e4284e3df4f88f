package com.eldanex.security.session;

import java.io.Serializable;

/**
 * A ticket for a resource signed on through the directory service.
 */
public class OtdsSession implements Serializable
{
}
