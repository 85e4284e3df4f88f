/*
 * Submits clips and videos to the FFmpeg and vantage transcode services and retrieves their
 * results against the application server's beans. Each test saves video and clip metadata and
 * builds a VideoConfig whose target folder lies under the working area. After a submit, the test
 * reads the request the TransformerBean last received or the job stored with VideoServices.
 * Retrieval tests write the transcoder's outputs (numbered JPEG keyframes, an MP4 proxy and a JSON
 * results file) into the target folder and store the results as the job's response. Each
 * retrieveAndUpdateVideoData call is preceded by setProxyMetadataJobId with the same job id. Beans
 * are reached through static AppServerContextFactory calls, so clip ids and folders differ per
 * test, while several tests save video-1 again.
 */
package com.eldanex.video.transcode.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.metadata.services.AssetMetadataServices;
import com.eldanex.asset.services.AssetServices;
import com.eldanex.common.MetadataFieldConstants;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.dmts.TransformationJobRequest;
import com.eldanex.dmts.params.BaseTranscodeParams;
import com.eldanex.dmts.params.VideoTranscodeParams;
import com.eldanex.dmts.params.WorkflowTransformationParams;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataField;
import com.eldanex.security.SecuritySession;
import com.eldanex.transformer.TransformationJobDetails;
import com.eldanex.transformer.services.TransformerServices;
import com.eldanex.video.VideoConfig;
import com.eldanex.video.VideoData;
import com.eldanex.video.VideoKeyframe;
import com.eldanex.video.VideoTranscodeJob;
import com.eldanex.video.services.VideoServices;
import com.eldanex.video.transcode.helper.TranscodeJobRequest;
import com.eldanex.video.transcode.helper.VideoContent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;

/**
 * The transcode services with the FFmpeg and the Vantage transcoders: the ffmpeg template, the
 * workflow names and the working area come from the shipped Tresource, the transcoded files from
 * folders under the working area the test makes.
 */
class VideoTranscodeServicesTest
{
	/**
	 * The working area that holds every target folder and the staging source. If TEAMS_HOME is
	 * unset, the null parent makes this the relative path data/dmts.
	 */
	private static final File AREA = new File(System.getProperty("TEAMS_HOME"), "data/dmts");

	/**
	 * Every service call in the class passes this session. JUnit builds a new instance for each
	 * test, so each test gets a new session and new services.
	 */
	private final SecuritySession session = new SecuritySession();

	{
		session.setLoginName("tsuper");
	}

	private final FFMpegTranscodeServices ffmpeg = new FFMpegTranscodeServices();

	private final VantageTranscodeServices vantage = new VantageTranscodeServices();

	@Test
	void clipIsSubmittedWithTrimTimesRelativeToItsParentVideo() throws Exception
	{
		String jobId = submitClip("clip-1", "job-1");

		// The request the FFmpeg services handed to the TransformerBean on submission, taken as
		// the first argument of the bean's last recorded call.
		TransformationJobRequest request = (TransformationJobRequest) AppServerContextFactory.bean("TransformerBean").lastArguments()[0];
		// Trim times are counted from video-1's start of 01:00:00:00. The clip's 01:00:10:15 is 10
		// s plus 15 frames of 40 ms, giving -ss 00:00:10.6, and its end 01:00:40:00 gives -to
		// 00:00:40.0. Source and outputs are named relative to the working area, with the images
		// numbered in five digits and the proxy named after the clip's saved asset name.
		assertEquals("-y -ss 00:00:10.6 -to 00:00:40.0 -i staging/clip.mov -r 1/10 -vf scale='min(500,iw)':-2"
				+ " -f image2 job-1/interview_%05d.jpg -r 25.0 -vf scale='min(640,iw)':-2 job-1/interview.mp4",
				((BaseTranscodeParams) request.getOperationParams().get(0)).getCommand());
		// The submit returns the id of a job stored with VideoServices, still queued since nothing
		// completes it in this test.
		VideoTranscodeJob job = VideoServices.getInstance().getTranscodeJob(jobId, session);
		assertEquals("QUEUED", job.getStatus());
		// The output name is the clip's saved asset name, not its id.
		assertEquals("interview", job.getJobRequest().getOutputFileName());
	}

	@Test
	void clipStartingBeforeItsParentIsRefused() throws Exception
	{
		saveMetadata("clip-early", "00:59:50:00", "01:00:10:00", "CLIP");
		VideoConfig config = config("clip-early", "job-early");

		// video-1 starts at 01:00:00:00 or 23:59:50:00, depending on which test last saved it, and
		// both lie after 00:59:50:00. The refusal arrives wrapped, so its message is read from the
		// cause.
		BaseTeamsException e = assertThrows(BaseTeamsException.class, () -> ffmpeg.submitVideoForTranscode(config, session));
		assertEquals("Clip start time is less than to start time of parent video.", e.getCause().getMessage());
	}

	@Test
	void keyframesAndProxyOfTheJobAreSavedWithTheirTimecodes() throws Exception
	{
		String jobId = submitClip("clip-2", "job-2");
		File target = new File(AREA, "job-2");
		// Four numbered images, each holding its own index as its only byte, so that a thumbnail
		// can be matched to its file.
		for (int i = 1; i <= 4; i++)
		{
			Files.write(new File(target, "interview_0000" + i + ".jpg").toPath(), new byte[] { (byte) i });
		}
		Files.write(new File(target, "interview.mp4").toPath(), new byte[] { 0 });
		// The results nest the media information as a JSON string in the first operation's output:
		// a general track of 29.400 s and one AVC video track, 640 wide at 25 fps.
		Files.write(new File(target, "interview.json").toPath(), ("{\"operationResults\":[{\"output\":\"{\\\"media\\\":{\\\"track\\\":["
				+ "{\\\"@type\\\":\\\"General\\\",\\\"VideoCount\\\":\\\"1\\\",\\\"Duration\\\":\\\"29.400\\\"},"
				+ "{\\\"@type\\\":\\\"Video\\\",\\\"Format\\\":\\\"AVC\\\",\\\"Width\\\":\\\"640\\\",\\\"FrameRate\\\":\\\"25.000\\\"}]}}\"}]}").getBytes(StandardCharsets.UTF_8));
		// Stores that text as the job's transformation response, as when the job ends.
		completeJob(jobId, new File(target, "interview.json"));
		// The original starts at 00:00:10:15, and keyframe and proxy timecodes are counted from
		// it.
		VideoData original = new VideoData(25f);
		original.setStartSmpte("00:00:10:15");
		ffmpeg.setProxyMetadataJobId(jobId);

		ffmpeg.retrieveAndUpdateVideoData(jobId, "clip-2", original, session);

		VideoContent saved = (VideoContent) AppServerContextFactory.bean("VideoBean").entities().stream()
				.filter(e -> e instanceof VideoContent && ((VideoContent) e).getAssetId().equals("clip-2")).findFirst().get();
		// Four images were written but three keyframes are expected, 10 s apart from the
		// original's start, which matches the one frame per 10 s of the command. A fourth image at
		// 30 s would lie past the 29.400 s duration in the results.
		assertArrayEquals(new String[] { "00:00:10:15", "00:00:20:15", "00:00:30:15" },
				saved.getKeyFrames().stream().map(VideoKeyframe::getSmpteTimecode).toArray());
		// The second keyframe carries the byte of interview_00003.jpg, so images are not matched
		// to keyframes one to one from the first.
		assertArrayEquals(new byte[] { 3 }, saved.getKeyFrames().get(1).getThumbnail());
		VideoData proxy = saved.getVideoProxyData().get(0);
		assertEquals("interview.mp4", proxy.getDigitalEssenceName());
		assertEquals(640, proxy.getFrameWidth());
		assertEquals("00:00:10:15", proxy.getStartSmpte());
		// The end is the start plus the proxy's duration: 10.6 s + 29.4 s = 40.0 s, written
		// 00:00:40:00.
		assertEquals("00:00:40:00", proxy.getEndSmpte());
	}

	@Test
	void jobWithoutItsProxyIsMarkedInError() throws Exception
	{
		String jobId = submitClip("clip-3", "job-3");
		ffmpeg.setProxyMetadataJobId(jobId);

		// No output files exist in job-3, so retrieval fails, and the job's status is then ERROR
		// rather than queued.
		assertThrows(Exception.class, () -> ffmpeg.retrieveAndUpdateVideoData(jobId, "clip-3", new VideoData(25f), session));

		assertEquals("ERROR", ffmpeg.getTranscodeStatus(jobId, session).getStatus());
	}

	@Test
	void vantageImportAsksForAnMp4ProxyAndKeyframesOnceWithTheWorkflowsOfTheSettings() throws Exception
	{
		saveMetadata("video-2", "01:00:00:00", "01:10:00:00", "VIDEO");
		VideoConfig config = config("video-2", "job-v1");
		config.setJobType("Import");
		config.setTranscodeJob("VANTAGE_PROXY_AND_KEYFRAMES");
		config.getVideoData().setVideoCodec("ProRes");
		// The properties are semicolon-separated key=value pairs. The upload and download URLs
		// appended here reappear on the request and on its source file.
		config.setAdditionalProperties(config.getAdditionalProperties() + ";UploadUrl=http://127.0.0.1/up;DownloadUrl=http://127.0.0.1/down");

		// Only checked for being non-null.
		assertNotNull(vantage.submitVideoForTranscode(config, session));

		TransformationJobRequest request = (TransformationJobRequest) AppServerContextFactory.bean("TransformerBean").lastArguments()[0];
		// One submission carries both operations, the MP4 proxy first and the keyframes second,
		// each with its workflow name from the settings.
		assertEquals(2, request.getOperationParams().size());
		VideoTranscodeParams proxy = (VideoTranscodeParams) request.getOperationParams().get(0);
		assertEquals("mp4", proxy.getOutputFormat());
		assertEquals("Proxy MP4", proxy.getAdditionalproperties().get("transcode-workflows.mp4"));
		assertEquals("Eldanex", proxy.getAdditionalproperties().get("category-name"));
		VideoTranscodeParams keyframes = (VideoTranscodeParams) request.getOperationParams().get(1);
		assertEquals("Keyframes", keyframes.getAdditionalproperties().get("keyframes-workflow"));
		assertEquals("http://127.0.0.1/up", request.getUploadUrl());
		assertEquals("http://127.0.0.1/down", request.getSourceFile().getDownloadUrl());
	}

	@Test
	void vantageClipPastMidnightOfItsParentGetsTimecodesFromTheParentStart() throws Exception
	{
		// video-1 is saved again to start ten seconds before midnight and end after it.
		saveMetadata("video-1", "23:59:50:00", "00:10:00:00", "VIDEO");
		saveMetadata("clip-4", "00:00:10:00", "00:00:20:00", "CLIP");
		VideoConfig config = config("clip-4", "job-v2");
		config.setTranscodeJob("VANTAGE_CLIP");

		vantage.submitVideoForTranscode(config, session);

		TransformationJobRequest request = (TransformationJobRequest) AppServerContextFactory.bean("TransformerBean").lastArguments()[0];
		WorkflowTransformationParams clip = (WorkflowTransformationParams) request.getOperationParams().get(0);
		assertEquals("Clip", clip.getName());
		// The clip starts at 00:00:10:00, past midnight. Counted from the parent's 23:59:50:00
		// that is 20 s, and its end at 00:00:20:00 is 30 s, each followed by the frame rate after
		// the @.
		assertEquals("00:00:20:00@25", clip.getCustomParams().get("Start Timecode"));
		assertEquals("00:00:30:00@25", clip.getCustomParams().get("End Timecode"));
		// The output name is the asset name saved for the clip.
		assertEquals("interview", clip.getCustomParams().get("Output Filename"));
	}

	@Test
	void vantageKeyframesTakeTheirTimecodesFromTheirNamesMovedPastNoonForAVideoOverMidnight() throws Exception
	{
		// This job is never submitted: its folder, files, job record and results are all built by
		// hand.
		File target = new File(AREA, "job-v3");
		target.mkdirs();
		for (String timecode : new String[] { "01000000", "02000000" })
		{
			File keyframe = new File(target, "kf_" + timecode + ".jpg");
			Files.write(keyframe.toPath(), new byte[] { 1 });
			// Each file's modification time comes from its digits, 1000000 s and 2000000 s, so the
			// later name also has the later time.
			keyframe.setLastModified(Long.parseLong(timecode) * 1000);
		}
		Files.write(new File(target, "interview.mp4").toPath(), new byte[] { 0 });
		VideoTranscodeJob job = new VideoTranscodeJob();
		job.setJobId("vantage-job-3");
		job.setJobRequest(new TranscodeJobRequest());
		job.getJobRequest().setTargetPath(target.getPath());
		job.getJobRequest().setOutputFileName("interview");
		// Stored so that retrieval can find the job's target folder and output name.
		VideoServices.getInstance().createOrUpdateVideoTranscodeJob(job, session);
		TransformationJobDetails details = new TransformationJobDetails();
		details.setJobId("vantage-job-3");
		// Results with an empty track list, added straight to the TransformerBean's entities.
		details.setTransformationResponse("{\"operationResults\":[{\"output\":\"{\\\"media\\\":{\\\"track\\\":[]}}\"}]}");
		AppServerContextFactory.bean("TransformerBean").entities().add(details);
		VideoData original = new VideoData(25f);
		// The original runs over midnight: it starts at 13:00:00:00 and ends at 01:00:00:00.
		original.setStartSmpte("13:00:00:00");
		original.setEndSmpte("01:00:00:00");
		vantage.setProxyMetadataJobId("vantage-job-3");

		vantage.retrieveAndUpdateVideoData("vantage-job-3", "video-3", original, session);

		VideoContent saved = (VideoContent) AppServerContextFactory.bean("VideoBean").entities().stream()
				.filter(e -> e instanceof VideoContent && ((VideoContent) e).getAssetId().equals("video-3")).findFirst().get();
		// The names give 01:00:00:00 and 02:00:00:00. For this video both come back twelve hours
		// later, which puts them at or after its 13:00:00:00 start.
		assertArrayEquals(new String[] { "13:00:00:00", "14:00:00:00" },
				saved.getKeyFrames().stream().map(VideoKeyframe::getSmpteTimecode).toArray());
		assertEquals("interview.mp4", saved.getVideoProxyData().get(0).getDigitalEssenceName());
	}

	@Test
	void vantageSavingTheVideoDataLeavesTheAssetUnlocked() throws Exception
	{
		// There is no assertion. The test passes when, after the save, a second user's lock and
		// unlock of video-7 both return without an exception.
		vantage.updateVideoData(new VideoContent("video-7"), session);

		SecuritySession jdoe = new SecuritySession();
		jdoe.setLoginName("jdoe");
		AssetServices.getInstance().lockAsset(new AssetIdentifier("video-7"), jdoe);
		AssetServices.getInstance().unlockAsset(new AssetIdentifier("video-7"), jdoe);
	}

	/**
	 * A clip from 01:00:10:15 of a video starting at 01:00:00:00, submitted to the working area's
	 * folder named target.
	 */
	private String submitClip(String clipId, String target) throws Exception
	{
		// video-1 is saved again on each call, so its start is 01:00:00:00 whatever another test
		// left.
		saveMetadata("video-1", "01:00:00:00", "01:10:00:00", "VIDEO");
		saveMetadata(clipId, "01:00:10:15", "01:00:40:00", "CLIP");
		return ffmpeg.submitVideoForTranscode(config(clipId, target), session);
	}

	/**
	 * Writes a one-byte source under staging and creates the target folder before building the
	 * config, so both paths exist at submission.
	 */
	private VideoConfig config(String clipId, String target) throws Exception
	{
		File source = new File(AREA, "staging/clip.mov");
		source.getParentFile().mkdirs();
		Files.write(source.toPath(), new byte[] { 0 });
		new File(AREA, target).mkdirs();
		VideoConfig config = new VideoConfig();
		config.setSrcFileNames(Arrays.asList(source.getPath()));
		config.setAssetId(new AssetIdentifier(clipId));
		config.setTranscodeJob("FFMPEG_PROXY_AND_KEYFRAMES");
		config.setJobInstanceId("11");
		config.setOtmmJobId("12");
		config.setTransformerInstanceId(new TeamsIdentifier("ELDANEX.TRANSFORMER.FFMPEG"));
		// TargetPath sends the outputs to the folder created above.
		config.setAdditionalProperties("TargetPath=" + new File(AREA, target).getPath() + ";externalId=ext-1");
		config.setVideoData(new VideoData(25f));
		return config;
	}

	/**
	 * Saves one field set for any asset: internal start and end both in milliseconds and as
	 * timecodes, frame rate 25, the name interview, parent video-1 and the given subtype. Every
	 * asset, video-1 included, gets video-1 as its parent.
	 */
	private void saveMetadata(String assetId, String start, String end, String subType) throws Exception
	{
		MetadataField[] fields = {
				field(com.eldanex.video.MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_INTERNAL_START_MSEC, String.valueOf(msec(start))),
				field(com.eldanex.video.MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_INTERNAL_END_MSEC, String.valueOf(msec(end))),
				field(com.eldanex.video.MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_INTERNAL_START_SMPTE, start),
				field(com.eldanex.video.MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_INTERNAL_END_SMPTE, end),
				field(new TeamsIdentifier("ELDANEX.FIELD.VIDEO.CLIP.FRAMERATE"), "25"),
				field(MetadataFieldConstants.METADATA_FIELD_ID__ASSET_NAME, "interview"),
				field(MetadataFieldConstants.METADATA_FIELD_ID__VIDEO_PARENT_ID, "video-1"),
				field(MetadataFieldConstants.METADATA_FIELD_ID__CONTENT_SUBTYPE, subType),
				field(MetadataFieldConstants.METADATA_FIELD_ID__CONTENT_TYPE, "VIDEO") };
		AssetMetadataServices.getInstance().saveMetadataForAssets(new AssetIdentifier[] { new AssetIdentifier(assetId) }, fields, session);
	}

	/**
	 * Converts HH:MM:SS:FF to milliseconds at 25 frames per second, 40 ms a frame. For example,
	 * 01:00:10:15 gives ((1·60+0)·60+10)·1000 + 15·40 = 3610600. It needs at least four numeric
	 * colon-separated parts, or parsing or indexing throws.
	 */
	private static long msec(String smpte)
	{
		String[] parts = smpte.split(":");
		return ((Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1])) * 60 + Long.parseLong(parts[2])) * 1000
				+ Long.parseLong(parts[3]) * 40;
	}

	private static MetadataField field(TeamsIdentifier id, String value)
	{
		MetadataField field = new MetadataField(id);
		// The cast makes the compiler choose the setValue overload that takes an Object.
		field.setValue((Object) value);
		return field;
	}

	/**
	 * What the transformation server does when the job is done: it keeps the operation results,
	 * here the media information of the proxy the file holds.
	 */
	private void completeJob(String jobId, File results) throws Exception
	{
		// Reads the job's stored details, replaces their response with the file's UTF-8 text and
		// stores them back.
		TransformationJobDetails details = TransformerServices.getInstance().retrieveTransformationJobDetails(jobId, session);
		details.setTransformationResponse(new String(Files.readAllBytes(results.toPath()), StandardCharsets.UTF_8));
		TransformerServices.getInstance().updateTransformationJobData(details, false, session);
	}
}
