package com.eldanex.video;

import com.eldanex.entity.TeamsIdentifier;

/**
 * The ids of the internal timecode fields of a video or clip asset: its start and end in
 * milliseconds and as SMPTE timecodes.
 */
public final class MetadataFieldConstants
{
	public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_INTERNAL_START_MSEC = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.INTERNAL.START MSEC");

	public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_INTERNAL_END_MSEC = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.INTERNAL.END MSEC");

	public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_INTERNAL_START_SMPTE = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.INTERNAL.START SMPTE");

	public static final TeamsIdentifier METADATA_FIELD_ID__VIDEO_INTERNAL_END_SMPTE = new TeamsIdentifier("ELDANEX.FIELD.VIDEO.INTERNAL.END SMPTE");

	private MetadataFieldConstants()
	{
	}
}
