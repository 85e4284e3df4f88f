package com.eldanex.system;

import java.io.Serializable;

/**
 * The announcements a search found; the server fills it.
 */
public class AnnouncementList implements Serializable
{
}
