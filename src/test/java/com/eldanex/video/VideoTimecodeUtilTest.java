/*
 * Checks SMPTE timecode handling in VideoTimecodeUtil and TranscodeUtil, and parsing in
 * TimecodeUtil. Drop-frame and non-drop timecodes convert to milliseconds and back, with an offset
 * added before formatting. Hours of any digit count are accepted. The frame separator and the
 * exact frame rate decide the video standard.
 */
package com.eldanex.video;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.video.transcode.helper.TranscodeUtil;

import org.junit.jupiter.api.Test;

class VideoTimecodeUtilTest
{
	@Test
	void dropFrameAndNonDropTimecodesConvertToMillisecondsAndBack()
	{
		// drop-frame: 00:01:00;02 is frame 1800, the two labels ;00 and ;01 being skipped
		assertEquals(60060L, VideoTimecodeUtil.convertSmpteToMsec("00:01:00;02", 29.97f));
		// Formatting 60060 ms with offset 0 at 29.97 must give back the drop-frame label,
		// semicolon included.
		assertEquals("00:01:00;02", VideoTimecodeUtil.convertMsecWithOffsetToSmpte(60060L, 0L, 29.97f));
		assertEquals(3600000L, VideoTimecodeUtil.convertSmpteToMsec("01:00:00;00", 29.97f));
		// 3000000 ms plus the 600000 ms offset is 3600000 ms, one hour, printed as 01:00:00;00.
		assertEquals("01:00:00;00", VideoTimecodeUtil.convertMsecWithOffsetToSmpte(3000000L, 600000L, 29.97f));
		// non-drop at 25 frames a second
		assertEquals(10600L, VideoTimecodeUtil.convertSmpteToMsec("00:00:10:15", 25f));
		// 10 s plus 15 of 25 frames (0.6 s) is 10600 ms, which formats back to the same label.
		// TranscodeUtil gives the same count for the same input.
		assertEquals("00:00:10:15", VideoTimecodeUtil.convertMsecWithOffsetToSmpte(10600L, 0L, 25f));
		assertEquals(10600, TranscodeUtil.convertSmpteToMsec("00:00:10:15", 25f));
		// hours past midnight count on, for the clip correction
		assertEquals(25 * 3600000L, VideoTimecodeUtil.convertSmpteToMsec("25:00:00:00", 25f));
	}

	@Test
	void hoursOfOneOrThreeDigitsConvertToMilliseconds()
	{
		// Hours of one or three digits parse like two-digit hours: 1 h is 3600000 ms and 100 h is
		// 360000000 ms.
		assertEquals(3600000L, VideoTimecodeUtil.convertSmpteToMsec("1:00:00:00", 25f));
		assertEquals(100 * 3600000L, VideoTimecodeUtil.convertSmpteToMsec("100:00:00:00", 25f));
	}

	@Test
	void theSeparatorBeforeTheFramesAndTheExactRateTellTheVideoStandard()
	{
		// A semicolon before the frames marks drop-frame. 29.97 maps to NTSC drop and 25 to PAL,
		// while 23.976 matches neither standard.
		assertTrue(TranscodeUtil.isDropTimeFormat("01:00:00;00"));
		assertFalse(TranscodeUtil.isDropTimeFormat("01:00:00:00"));
		assertEquals(TranscodeUtil.VIDEO_STANDARD_NTSC_DROP, TranscodeUtil.getVideoStandard(29.97f));
		assertEquals(TranscodeUtil.VIDEO_STANDARD_PAL, TranscodeUtil.getVideoStandard(25f));
		assertEquals(TranscodeUtil.VIDEO_STANDARD_UNKNOWN, TranscodeUtil.getVideoStandard(23.976f));
	}

	@Test
	void secondsWithAFractionBecomeFramesAndPrintAsMilliseconds()
	{
		// 90.5 s at 29.97 is about 2712.3 frames, giving 2712. getTime is 905000000, which is 90.5
		// s in 100-nanosecond units. The fraction prints as milliseconds after a dot.
		TimecodeUtil timecode = new TimecodeUtil("00:01:30.5", 29.97);
		timecode.parseStringAndInit("00:01:30.5");

		assertEquals(905000000L, timecode.getTime());
		assertEquals(2712, timecode.getBinary());
		assertEquals("00:01:30.500", timecode.toString());
		// At 25 frames a second, 0.4 s is 10 frames, so 90.4 s prints as 00:01:30:10 and getTime
		// is 904000000.
		TimecodeUtil duration = new TimecodeUtil("90.4", 25);
		duration.parseStringAndInit("90.4");
		assertEquals("00:01:30:10", duration.getTimeCode());
		assertEquals(904000000L, duration.getTime());
	}
}
