/*
 * Holds the request for moving an asset's stored content between two content managers. It has one
 * boolean flag for each kind of content, versions and renditions, plus the source and destination
 * identifiers and an optional job id and name. Callers fill it through the constructor or the
 * setters. AssetContentServices then passes the object unchanged into its moveAssetsContent and
 * moveAssetContent bean calls. The class is Serializable and carries a JAXB root element, so it
 * can cross a remote call or be written as XML.
 */
package com.eldanex.asset.content.services;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB uses this name for the root element when marshalling and unmarshalling, so renaming it
 * changes the XML that callers exchange.
 */
@XmlRootElement(name="AssetContentMoveRequest")
public class AssetContentMoveRequest implements Serializable {
    /**
     * Every move flag starts as true, so an object from the no-arg constructor asks to move
     * everything, and a caller opts out one kind at a time with a setter.
     */
    private boolean moveMasterContent = true;
    private boolean moveProxyContent = true;
    private boolean moveSupportingContent = true;
    private boolean moveThumbnailContent = true;
    private boolean movePreviewContent = true;
    private boolean movePdfPreviewContent = true;
    private boolean move3DPreviewContent = true;
    private boolean moveVideoRolloverContent = true;
    private boolean moveMacResourceContent = true;
    private boolean moveAssetVersions = true;
    private boolean moveContainerRenditions = true;
    private boolean moveKeyframes = true;
    private boolean moveVideoSpeakers = true;
    /**
     * Neither constructor sets this or the destination identifier, so both stay null until their
     * setters are called.
     */
    private TeamsIdentifier sourceContentManager;
    private TeamsIdentifier destinationContentManager;
    /**
     * The boxed Long lets the job id stay null when no job has been assigned.
     */
    private Long jobId;
    private String jobName;

    /**
     * JAXB needs a public no-arg constructor, and this one keeps the all-true flag defaults.
     */
    public AssetContentMoveRequest() {
    }

    /**
     * The parameters do not follow the field order: moveMacResourceContent comes right after
     * move3DPreviewContent, and moveVideoRolloverContent comes last. Since all thirteen are plain
     * booleans, passing them in the wrong order still compiles and silently sets the wrong flags,
     * so match each argument by name.
     */
    public AssetContentMoveRequest(boolean moveMasterContent, boolean moveProxyContent, boolean moveSupportingContent,
                                   boolean moveThumbnailContent, boolean movePreviewContent,
                                   boolean movePdfPreviewContent, boolean move3DPreviewContent,
                                   boolean moveMacResourceContent, boolean moveAssetVersions,
                                   boolean moveContainerRenditions, boolean moveKeyframes, boolean moveVideoSpeakers, 
                                   boolean moveVideoRolloverContent) {
        this.moveMasterContent = moveMasterContent;
        this.moveProxyContent = moveProxyContent;
        this.moveSupportingContent = moveSupportingContent;
        this.moveThumbnailContent = moveThumbnailContent;
        this.movePreviewContent = movePreviewContent;
        this.movePdfPreviewContent = movePdfPreviewContent;
        this.move3DPreviewContent = move3DPreviewContent;
        this.moveMacResourceContent = moveMacResourceContent;
        this.moveAssetVersions = moveAssetVersions;
        this.moveContainerRenditions = moveContainerRenditions;
        this.moveKeyframes = moveKeyframes;
        this.moveVideoSpeakers = moveVideoSpeakers;
        this.moveVideoRolloverContent = moveVideoRolloverContent;
    }

    public boolean isMoveMasterContent() {
        return moveMasterContent;
    }

    public void setMoveMasterContent(boolean moveMasterContent) {
        this.moveMasterContent = moveMasterContent;
    }

    public boolean isMoveProxyContent() {
        return moveProxyContent;
    }

    public void setMoveProxyContent(boolean moveProxyContent) {
        this.moveProxyContent = moveProxyContent;
    }

    public boolean isMoveSupportingContent() {
        return moveSupportingContent;
    }

    public void setMoveSupportingContent(boolean moveSupportingContent) {
        this.moveSupportingContent = moveSupportingContent;
    }

    public boolean isMoveThumbnailContent() {
        return moveThumbnailContent;
    }

    public void setMoveThumbnailContent(boolean moveThumbnailContent) {
        this.moveThumbnailContent = moveThumbnailContent;
    }

    public boolean isMovePreviewContent() {
        return movePreviewContent;
    }

    public void setMovePreviewContent(boolean movePreviewContent) {
        this.movePreviewContent = movePreviewContent;
    }

    public boolean isMovePdfPreviewContent() {
        return movePdfPreviewContent;
    }

    /**
     * The 3D and PDF preview accessors are interleaved, so each setter must be paired with its
     * getter by name rather than by position.
     */
    public void setMove3DPreviewContent(boolean move3DPreviewContent) {
        this.move3DPreviewContent = move3DPreviewContent;
    }

    public boolean isMove3DPreviewContent() {
        return move3DPreviewContent;
    }

    public void setMovePdfPreviewContent(boolean movePdfPreviewContent) {
        this.movePdfPreviewContent = movePdfPreviewContent;
    }

    public boolean isMoveMacResourceContent() {
        return moveMacResourceContent;
    }

    public void setMoveMacResourceContent(boolean moveMacResourceContent) {
        this.moveMacResourceContent = moveMacResourceContent;
    }

    public boolean isMoveAssetVersions() {
        return moveAssetVersions;
    }

    public void setMoveAssetVersions(boolean moveAssetVersions) {
        this.moveAssetVersions = moveAssetVersions;
    }

    public boolean isMoveContainerRenditions() {
        return moveContainerRenditions;
    }

    public void setMoveContainerRenditions(boolean moveContainerRenditions) {
        this.moveContainerRenditions = moveContainerRenditions;
    }

    public boolean isMoveKeyframes() {
        return moveKeyframes;
    }

    public void setMoveKeyframes(boolean moveKeyframes) {
        this.moveKeyframes = moveKeyframes;
    }
    
    /**
     * This flag controls the video speaker data. It defaults to true like the others, and the
     * constructor sets it from its twelfth argument.
     */
    public boolean isMoveVideoSpeakers(){
        return moveVideoSpeakers;
    }
    
    public void setMoveVideoSpeakers(boolean moveVideoSpeakers){
        this.moveVideoSpeakers = moveVideoSpeakers;
    }

    /**
     * This returns null unless setSourceContentManager was called, because no constructor assigns
     * it.
     */
    public TeamsIdentifier getSourceContentManager() {
        return sourceContentManager;
    }

    public void setSourceContentManager(TeamsIdentifier sourceContentManager) {
        this.sourceContentManager = sourceContentManager;
    }

    public TeamsIdentifier getDestinationContentManager() {
        return destinationContentManager;
    }

    public void setDestinationContentManager(TeamsIdentifier destinationContentManager) {
        this.destinationContentManager = destinationContentManager;
    }

    /**
     * This returns null until setJobId is called, and the job name likewise stays null until it is
     * set.
     */
    public Long getJobId() {
        return jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    /**
     * This flag is declared eighth among the fields, but the constructor takes it as its last
     * argument.
     */
    public boolean isMoveVideoRolloverContent() {
        return moveVideoRolloverContent;
    }

    public void setMoveVideoRolloverContent(boolean moveVideoRolloverContent) {
        this.moveVideoRolloverContent = moveVideoRolloverContent;
    }
}
