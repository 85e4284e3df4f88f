package com.eldanex.video.transcode.helper;

import com.eldanex.video.VideoData;
import com.eldanex.video.VideoKeyframe;
import com.eldanex.video.VideoRolloverData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The VideoContent object helps contain all the video metadata extracted from the master file, transcode job info, the keyframes and the proxies.
 * This object is essentially used as a container to keep all the asset related info in one place across all stages of file processing.
 */
@XmlRootElement(name = "VideoContent", namespace = "http://www.eldanex.com/api/xsd")
@SuppressWarnings({"unchecked", "rawtypes"})
public class VideoContent implements Serializable {
	
	// JAXB root and Serializable container handed across the processing stages of one asset.
	private String _assetId;	
	private VideoData _assetMetadata;	
	private List<VideoKeyframe> _keyFrames;	
	private List<VideoData> _proxyData;
	private List _closedCaptionData;
	// Index of the primary keyframe within the keyframe list
	private int _primaryKeyFrameIndex = 0;
	private VideoRolloverData videoRolloverData;
		
	/**
	 * Default constructor for the model component
	 */
	public VideoContent() {
		
	}
		
	/**
	 * Creates the model and initializes the asset id
	 */
	public VideoContent(String assetId) {
		// Keyframe and proxy lists start empty and non-null. Closed caption data and rollover data
		// stay null.
		this._assetId = assetId;
		_assetMetadata = new VideoData();
		_keyFrames = new ArrayList<VideoKeyframe>();
		_proxyData = new ArrayList<VideoData>();		
	}
	
	/**
	 * Creates the model and initializes the atributes for this container object 
	 */
	public VideoContent(String assetId, VideoData assetMetadata, List<VideoKeyframe> keyFrames, List<VideoData> proxyData) {
		_assetId = assetId;		
		_assetMetadata = assetMetadata;
		// Lists are stored by reference, so later changes through either side are visible to both.
		_keyFrames = keyFrames;
		_proxyData = proxyData;
	}
	
	/**
	 * Gets the Video Keyframes
	 * 
	 * @return the list of the video keyframes
	 */
	public List<VideoKeyframe> getKeyFrames() {
		return _keyFrames;
	}
	
	/**
	 * Sets the Video Keyframes; if keyframes already exist, the given ones are appended to the existing list.
	 * 
	 * @param the list of the video keyframes
	 */
	public void setKeyFrames(List<VideoKeyframe> keyFrames) {
		// While the current list is null or empty, the given list replaces it by reference.
		// Afterwards, entries are appended into the existing list, mutating whatever list was
		// first stored.
		if(_keyFrames == null || _keyFrames.size()==0) {
			_keyFrames = keyFrames;
		} else {
			_keyFrames.addAll(keyFrames);
		}
		
	}
	
	/**
	 * Gets the Video Proxy Data to be used for the proxy data in the out-going notification
	 * 
	 * @return the list of video proxies
	 */
	public List<VideoData> getVideoProxyData() {
		return _proxyData;
	}
	
	/**
	 * Sets the Video Proxy Data to be used for the proxy data in the out-going notification
	 * 
	 * @param the list of video proxies
	 */
	public void setVideoProxyData(List<VideoData> videoProxyData) {
		this._proxyData = videoProxyData;
	}
	
	/**
	 * Gets the Asset Id for the asset on which the video operations are being performed
	 * 
	 * @return the asset id of the video asset being processed
	 */
	public String getAssetId() {return _assetId; }
	
	/**
	 * Sets the Asset Id for the asset on which the video operations are being performed
	 * 
	 * @param the asset id of the video asset being processed
	 */
	public void setAssetId(String assetId) {this._assetId = assetId; }
	
	/**
	 * Gets the Video Metadata Object
	 * 
	 * @return the Video meta data extracted from the video file
	 */
	public VideoData getAssetMetadata() { return _assetMetadata; }
	
	/**
	 * Sets the Video Metadata Object
	 * 
	 * @params the Video meta data extracted from the video file
	 */
	public void setAssetMetadata(VideoData assetMetadata) { this._assetMetadata = assetMetadata;  }
	
	/**
	 * Gets the Video Closed Caption Info
	 * 
	 * @return the Video closed caption data extracted from the video track
	 */
	public List getClosedCaptionData() {
		return _closedCaptionData;
	}
	
	/**
	 * Sets the Video Closed Caption Info
	 * 
	 * @param the Video closed caption data extracted from the video track
	 */
	public void setClosedCaptionData(List closedCaptionData) {
		this._closedCaptionData = closedCaptionData;
	}
	
	/**
	 * Gets the primary keyframe index of the primary keyframe list
	 * 
	 * @return the primary keyframe index 
	 */
	public int getPrimaryKeyFrameIndex() {
		// Defaults to 0. No range check is made here. TranscodeUtil.setPrimaryKeyframeIndex caps
		// the value at the keyframe count.
		return _primaryKeyFrameIndex;
	}
	
	/**
	 * Sets the primary keyframe index of the primary keyframe list
	 * 
	 * @param the primary keyframe index to set
	 */
	public void setPrimaryKeyFrameIndex(int primaryKeyFrameIndex) {
		this._primaryKeyFrameIndex = primaryKeyFrameIndex;
	}
	
	public VideoRolloverData getVideoRolloverData() {
		return videoRolloverData;
	}
	
	public void setVideoRolloverData(VideoRolloverData videoRolloverData) {
		this.videoRolloverData = videoRolloverData;
	}
}
