package com.eldanex.video.transcode.helper;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.utils.FilenameConflictUtils;
import com.eldanex.video.TimecodeUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A utility controller class for video transcoding with utility methods to perform renaming of files for ASCII compliance and calculating
 * the key frame index in context of the overall keyframes in otmm with the master asset to be set as the primary keyframe
 */
public class TranscodeUtil {
	 
	/**
	 * Video standard names returned by getVideoStandard. UNKNOWN is returned when the frame rate
	 * matches none of the three rates it checks.
	 */
	public static final String VIDEO_STANDARD_NTSC = "NTSC";

    public static final String VIDEO_STANDARD_PAL = "PAL";

    public static final String VIDEO_STANDARD_NTSC_DROP = "NTSC_DROP";
    
    public static final String VIDEO_STANDARD_UNKNOWN = "UNKNOWN";

    /**
     * getVideoStandard compares against these rates with exact float equality. NTSC_HD and PAL_HD
     * are not checked there, so 60 or 50 map to UNKNOWN.
     */
    public static final float NTSC= 30;

    public static final float PAL= 25;

    /**
     * A caller's rate matches only if it has this exact float value. 29.97f or a double 29.97
     * narrowed to float matches, but 29.969 does not.
     */
    public static final float NTSC_DROP= (float) 29.97;

    public static final float NTSC_HD= 60;

    public static final float PAL_HD= 50;
	
	/**
	 * The prefix followed by the asset id is the ASCII base name written by renameToAsciiFileName.
	 * renameFiles searches for the same string, so both must keep using this one value.
	 */
	public static final String videoFileRenamePrefix = "Video_Asset_-_";
	
	private static final Log log = LogFactory.getLog(TranscodeUtil.class);
	
	/**
	 * Sets the primary key frame index, capped at the number of key frames.
	 * 
	 * @param videoContent the video content containing the keyframe data
	 * @param primaryKeyFrameIndex the index of the key frame to be set as the primary keyframe
	 * @return the VideoContent object with all the updated keyframe data.
	 */
	public static VideoContent setPrimaryKeyframeIndex(final VideoContent videoContent, final int primaryKeyFrameIndex) {
		// The index is capped at keyFrameCount rather than keyFrameCount - 1. With 5 keyframes, a
		// request of 9 stores 5. Values at or below the count, negatives included, pass through
		// unchanged.
		int keyFrameCount = videoContent.getKeyFrames().size();
		int primaryKeyFrameInd = primaryKeyFrameIndex ;
		if (primaryKeyFrameIndex > keyFrameCount) {
			primaryKeyFrameInd = keyFrameCount;
		} else {
			primaryKeyFrameInd = primaryKeyFrameIndex;
		}
		videoContent.setPrimaryKeyFrameIndex(primaryKeyFrameInd);
		return videoContent;
	}
	
	/**
	 * Renames the files based on the originally input ASCII file. This also ensures the file for which the unicode filename is renamed
	 * is ignored.
	 * 
	 * @param fileNames the list of file names to rename; renamed entries are replaced in place
	 * @param originalAssetName the original name containing the extended characters
	 * @param assetId the asset id of the asset that was received by OTMM
	 * @throws BaseTeamsException default OTMM App exception
	 */
	public static void renameFiles(final List<String> fileNames, String originalAssetName, String assetId) throws BaseTeamsException {
		// A position counter is kept beside the for-each so renamed entries can be replaced in
		// place. List.set does not change the size, so the iteration stays valid.
		int fileNamesIndex = 0;
		for (String fileName : fileNames) {
			File renamedFile = null;
			// Only entries whose path contains prefix + assetId are renamed back. Every other
			// entry is left untouched.
			if (fileName.contains(videoFileRenamePrefix + assetId)) {
				renamedFile = new File(fileName);
				// Instead of just renameing the file back to the original unicode file name , retain the version number by replacing the ASCII prefixed filename instead of just renaming the file
				String originalAssetFileName = fileName.replace(videoFileRenamePrefix + assetId, FilenameUtils.getBaseName(originalAssetName));
				File originalAssetFile = new File(originalAssetFileName);
				// If the target name is taken, a name is generated against the names already in
				// that directory. The file is then placed there instead.
				if (originalAssetFile.exists()) { // in case of a soft conflict ensure the updated filename takes the next version no.
					Set<String> names = FilenameConflictUtils.collectFilenames(new File(FilenameUtils.getFullPath(fileName)));
					String name = FilenameConflictUtils.generateUniqueFilename(FilenameUtils.getName(originalAssetFileName), names);
					originalAssetFile = new File(renamedFile.getParent(), name);
				}
				try {
					// A failed move ends the loop with an exception. Entries renamed and replaced
					// earlier in the list stay renamed.
					FileUtils.moveFile(renamedFile, originalAssetFile);
				} catch (IOException e) {
					log.error("Renaming from : "+renamedFile.getName() + " to : " + originalAssetFile.getName()+" failed");
					log.error(e.getMessage());
					throw new BaseTeamsException("message.error.asset.unicode.renamefile.failed", "Renaming of unicode filename failed");
				}
				fileNames.set(fileNamesIndex, originalAssetFile.getAbsolutePath());
			}
			fileNamesIndex++;
		}
	}
	
	/**
	 * Renames the files based on the originally input ASCII file. This also ensures the file for which the unicode filename is renamed
	 * is ignored.
	 * 
	 * @param fileNames the list of file names to rename; renamed entries are replaced in place
	 * @param originalToRenamedFiles the mapping of the original file names to their renamed file names
	 * @throws BaseTeamsException default OTMM App exception
	 */
	public static void renameFiles(final List<String> fileNames, Map<String, String> originalToRenamedFiles) throws BaseTeamsException {
		// Every mapping is tried against every file in the list. A file is moved whenever a
		// mapping's renamed base name appears in its path.
		int fileNamesIndex = 0;
		for (String fileName : fileNames) {
			File sourceFile = new File(fileName);
			
			for(String origName : originalToRenamedFiles.keySet()) {
				String oriFileName = new File(origName).getName();
				String renamedFile = new File(originalToRenamedFiles.get(origName)).getName();
				// Instead of just renaming the file back to the original unicode file name , 
				// retain the version number by replacing the ASCII prefixed filename instead of just renaming the file
				String originalAssetFileName = fileName.replace(FilenameUtils.getBaseName(renamedFile), FilenameUtils.getBaseName(oriFileName));
				File originalAssetFile = new File(originalAssetFileName);
				// The conflict lookup runs only when the replacement changed the name. An
				// unchanged name yields a target equal to the source, and the move below is
				// skipped.
				if(!originalAssetFileName.equals(fileName)) {
					if (originalAssetFile.exists()) { // in case of a soft conflict ensure the updated filename takes the next version no.
						Set<String> names = FilenameConflictUtils.collectFilenames(new File(FilenameUtils.getFullPath(fileName)));
						String name = FilenameConflictUtils.generateUniqueFilename(FilenameUtils.getName(originalAssetFileName), names);
						originalAssetFile = new File(sourceFile.getParentFile(), name);
					}	
				}
				
				try {
					// Rename the file only if it has been modified
					if(!sourceFile.equals(originalAssetFile)) {
						log.debug("Renaming file:"+sourceFile+" to:"+originalAssetFileName);
						FileUtils.moveFile(sourceFile, originalAssetFile);
						fileNames.set(fileNamesIndex, originalAssetFile.getAbsolutePath());						
					}
				} catch (IOException e) {
					log.error("Renaming from : "+sourceFile.getName() + " to : " + originalAssetFile.getName()+" failed");
					log.error(e.getMessage());
					throw new BaseTeamsException("message.error.asset.unicode.renamefile.failed", "Renaming of unicode filename failed");
				}
			}
			fileNamesIndex++;
		}
	}
	
	/**
	 * Renames a file to the rename prefix followed by the asset id - this is invoked only if the file supplied for transcoding is a Unicode file
	 * 
	 * @param assetId the asset id of the asset being transcoded
	 * @param fullVideoPath the full path of the source video being transcoded
	 * @return the full path of the renamed file
	 * @throws BaseTeamsException default OTMM App exception
	 */
	public static String renameToAsciiFileName(String assetId, String fullVideoPath) throws BaseTeamsException {
		// A single non-ASCII character anywhere in the path triggers the rename, directory parts
		// included. Pure ASCII paths are returned unchanged.
		CharsetEncoder ce = Charset.forName("ASCII").newEncoder();
        if (!ce.canEncode(fullVideoPath)) {
        	File originalFile = new File(fullVideoPath);
        	String asciiFileBaseName = videoFileRenamePrefix + assetId;
        	// Example: "/in/Café.mov" for asset 42 becomes "/in/Video_Asset_-_42.mov", keeping the
        	// extension.
        	String asciiFileName = FilenameUtils.getFullPath(fullVideoPath) + asciiFileBaseName + FilenameUtils.getName(fullVideoPath).substring(FilenameUtils.getBaseName(fullVideoPath).length());
        	File renamedFile = new File(asciiFileName);
        	try {
				FileUtils.moveFile(originalFile, renamedFile);
				// The returned path changes only after the move succeeds. Otherwise an exception
				// is thrown.
				fullVideoPath = asciiFileName;
			} catch (IOException e) {
				log.error("Renaming from : "+originalFile.getName() + " to : " + renamedFile.getName()+" failed");
				log.warn(e.getMessage());
				throw new BaseTeamsException("message.error.asset.unicode.renamefile.failed", "Renaming of unicode filename failed");
			}
        }
		return fullVideoPath;
	}
	
	/**
	 * Converts a SMPTE timecode format to a millisecond for the given frame rate
	 * 
	 * @param smtpeTime the smpte time code e.g. 00:00:00:00
	 * @param frameRate the nominal frame rate of the video
	 * @return the converted milli second equivalent for the SMPTE time code
	 */
	public static int convertSmpteToMsec(String smtpeTime, float frameRate) {
		//-- Create Timecode Util Object for Create/Split Timecodes
		TimecodeUtil timcode = new TimecodeUtil(smtpeTime, new Float(frameRate).doubleValue());
		//-- Split the Timecode into hr, mn, sec & frames
		timcode.parseStringAndInit(smtpeTime);
		
		//-- Get the time in Nanoseconds from frame TimeCode
		long nanosecTimecodeLong = timcode.getTime();
		log.debug("EldanexAttachContentNotification::convertSmpteToMsec - nanosecTimecodeLong "+nanosecTimecodeLong);
		//-- Convert time in NS to Ms for thumbnails
		long msTimecodeLong = nanosecTimecodeLong/10000;
		log.debug("EldanexAttachContentNotification::convertSmpteToMsec - msTimecodeLong "+msTimecodeLong);
		// Narrowing to int keeps only the low 32 bits for values beyond Integer.MAX_VALUE.
		int timeCodeMs = (new Long(msTimecodeLong)).intValue();
		log.debug("EldanexAttachContentNotification::convertSmpteToMsec - timeCodeMs "+timeCodeMs);
		return timeCodeMs;
	}
	
	/***
	 * Return boolean signifying if the smpte time code is NTSC_DRop timecode format
	 * 
	 * @param startSmpteTime the SMPTE time code in the format of 00:00:00:00 or 00:00:00;00
	 * @return true iff the time code string contains NTSC_Drop format
	 */
	public static boolean isDropTimeFormat(String startSmpteTime) {
		boolean isDrop = false;
        // Any semicolon marks drop frame, e.g. "01:00:00;00" gives true and "01:00:00:00" false. A
        // null argument throws NullPointerException.
        if (startSmpteTime.contains(";")) {
        	isDrop = true;
        }
        return isDrop;
	}
	
	/**
	 * Converts the standard nominal frame rate to video standard identifying standard used by OTMM. For e.g. NTSC for 30 FPS.
	 * @param frameRate the float range for nominal frame rate - The nominal frame rate (R). The nominal frame rate is not a video standard rather than the frame rate used for SMPTE timecode.
	 * @return the video standard string used in OTMM.
	 */
	public static String getVideoStandard(float frameRate) {
		String videoStandard = VIDEO_STANDARD_UNKNOWN;
		// Exact float comparison, so rates such as 23.976 or 60 fall through to UNKNOWN.
		if (frameRate == NTSC) {
			videoStandard = VIDEO_STANDARD_NTSC;
		} else if (frameRate == PAL) {
			videoStandard = VIDEO_STANDARD_PAL;
		} else if (frameRate == NTSC_DROP) {
			videoStandard = VIDEO_STANDARD_NTSC_DROP;
		}
		log.debug("videoStandard = " + videoStandard);
		return videoStandard;
	}
}
