package com.eldanex.system;

import java.io.Serializable;

/**
 * An announcement shown to the users; the server keeps its content.
 */
public class Announcement implements Serializable
{
}
