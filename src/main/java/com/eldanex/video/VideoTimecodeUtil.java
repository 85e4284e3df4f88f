package com.eldanex.video;

import com.eldanex.video.transcode.helper.TranscodeUtil;

/**
 * Converts SMPTE timecodes to milliseconds and back at a frame rate. A rate of 29.97 gives drop-frame
 * timecodes (HH:MM:SS;FF); other rates give HH:MM:SS:FF.
 */
public class VideoTimecodeUtil
{
	/**
	 * The milliseconds of a timecode, e.g. "00:00:10:15" at 25 gives 10600. Hours may pass 23.
	 */
	public static long convertSmpteToMsec(String smpteTimecode, float frameRate)
	{
		TimecodeUtil timecode = new TimecodeUtil(smpteTimecode, frameRate);
		timecode.parseStringAndInit(smpteTimecode);
		return timecode.getTime() / 10000;
	}

	/**
	 * The timecode of msec plus offsetMsec, e.g. 10600 and 0 at 25 give "00:00:10:15".
	 */
	public static String convertMsecWithOffsetToSmpte(long msec, long offsetMsec, float frameRate)
	{
		boolean isDropFrame = TranscodeUtil.VIDEO_STANDARD_NTSC_DROP.equals(TranscodeUtil.getVideoStandard(frameRate));
		TimecodeUtil timecode = new TimecodeUtil((msec + offsetMsec) * 10000, frameRate, isDropFrame);
		timecode.initBinary();
		return timecode.getTimeCode();
	}
}
