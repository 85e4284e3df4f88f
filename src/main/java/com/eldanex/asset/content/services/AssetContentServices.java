package com.eldanex.asset.content.services;

import com.eldanex.asset.AssetContentInfo;
import com.eldanex.asset.AssetIdMap;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.content.interfaces.AssetContentService;
import com.eldanex.asset.content.interfaces.AssetContentServiceLocal;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.content.ContentData;
import com.eldanex.content.ContentDataRequest;
import com.eldanex.content.ContentInfo;
import com.eldanex.content.RenditionContentInfo;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;

import java.io.File;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client-side facade. Each public method packs its arguments into an Object array in parameter
 * order and dispatches by name through executeEjbMethod, tracing before and after. Nothing is
 * logged on failure here: a BaseTeamsException passes straight to the caller, and the exit trace
 * is skipped.
 */
public final class AssetContentServices extends BaseServices {
    private static final Log log = LogFactory.getLog(AssetContentServices.class);
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final AssetContentServices _instance = new AssetContentServices();

    /**
     * Private, so the shared instance is the only one. The local and remote interface classes
     * handed to the base class are the same for every call.
     */
    private AssetContentServices() {
        super(AssetContentServiceLocal.class, AssetContentService.class);
    }

    /**
     * Returns a singleton instance of the class
     *
     * @return the instance
     */
    public static final AssetContentServices getInstance() {
        return _instance;
    }

    /**
     * Retrieves the content information for the given assets.
     *
     * @param assetIds  a set of AssetIdentifier objects for which the content information needs to be retrieved
     * @param session   the security session
     * @return an AssetIdMap with the content information of the assets
     * @throws BaseTeamsException
     */
    public AssetIdMap retrieveAssetContentInfo(AssetIdentifier[] assetIds, SecuritySession session)
            throws BaseTeamsException {

        log.trace(">>retrieveAssetContentInfo()");
        // The array order must be the argument order of the named bean method. Because the array
        // is typed Object, reordering it here or in any method below still compiles.
        Object[] params = {assetIds, session};
        // The bean method is named by a plain string, so renaming it is not caught at compile
        // time.
        AssetIdMap ret = (AssetIdMap) super.executeEjbMethod("retrieveAssetContentInfo", params);
        log.trace("<<retrieveAssetContentInfo()");
        return ret;
    }

    /**
     * Updates the metadata of content items.
     *
     * @param idToAssetContentInfoMap a AssetIdMap with AssetIdentifier objects and their corresponding AssetContentInfo objects.
     * @param session                 the security session
     * @return A resultAssetIdMap object in which the elements corresponds to the properties passed in assetIdMap object.
     * @throws BaseTeamsException
     */
    public AssetIdMap updateAssetContentInfo(AssetIdMap idToAssetContentInfoMap, SecuritySession session)
            throws BaseTeamsException {

        log.trace(">>updateAssetContentInfo()");
        Object[] params = {idToAssetContentInfoMap, session};
        AssetIdMap ret = (AssetIdMap) super.executeEjbMethod("updateAssetContentInfo", params);
        log.trace("<<updateAssetContentInfo()");
        return ret;
    }

    public void replaceRenditionPreviewContent(AssetIdentifier assetId, ContentInfo thumbnailContent,
                                               ContentInfo previewContent, ContentDataRequest contentDataRequest,
                                               SecuritySession session)
            throws BaseTeamsException {

        log.trace(">>replaceRenditionPreviewContent()");
        // The bean takes the preview (rendition) content before the thumbnail.
        Object[] params = {assetId, previewContent, thumbnailContent, contentDataRequest, session};
        super.executeEjbMethod("replaceRenditionPreviewContent", params);
        log.trace("<<replaceRenditionPreviewContent()");
    }

    public void replaceRenditionPdfPreviewContent(AssetIdentifier assetId, ContentInfo pdfPreviewContent, 
                                                  ContentDataRequest contentDataRequest,
                                                  SecuritySession session)
            throws BaseTeamsException {

        log.trace(">>replaceRenditionPreviewContent()");
        Object[] params = {assetId, pdfPreviewContent, contentDataRequest, session};
        super.executeEjbMethod("replaceRenditionPdfPreviewContent", params);
        log.trace("<<replaceRenditionPreviewContent()");
    }

    /**
     * Rotates an image
     *
     * @param assetIds A list of assetIds to rotate.
     * @param ccwDegrees The counter-clockwise rotation
     * @param rotateThumbnail whether to rotate the thumbnail
     * @param rotatePreview whether to rotate the preview
     * @param session the security session
     * @return the list successfully rotated assets ids
     * @throws BaseTeamsException
     */
    public List<AssetIdentifier> rotateRenditionContent(List<AssetIdentifier> assetIds, int ccwDegrees, 
                                                        boolean rotateThumbnail,
                                                        boolean rotatePreview,
                                                        SecuritySession session) throws BaseTeamsException {

        log.trace(">>rotateRenditionContent()");
        // ccwDegrees and the two flags are autoboxed to Integer and Boolean to fit the Object
        // array.
        Object[] params = {assetIds, ccwDegrees, rotatePreview, rotateThumbnail, session};
        // The cast to a generic List is unchecked, so element types are not verified here. A wrong
        // element type shows up only when an element is read as AssetIdentifier.
        List<AssetIdentifier> ret = (List<AssetIdentifier>) super.executeEjbMethod("rotateRenditionContent", params);
        log.trace("<<rotateRenditionContent()");

        return ret;
    }

    public void saveRenditionContentInfo(AssetIdentifier assetId, RenditionContentInfo renditionInfo,
                                         ContentDataRequest dataRequest,
                                         SecuritySession session) throws BaseTeamsException {

        log.trace(">>saveRenditionContentInfo()");
        Object[] params = {assetId, renditionInfo, dataRequest, session};
        super.executeEjbMethod("saveRenditionContentInfo", params);
        log.trace("<<saveRenditionContentInfo()");
    }

    public void saveContentInfo(List<ContentInfo> contentInfoList, ContentDataRequest dataRequest,
                                SecuritySession session) throws BaseTeamsException {

        log.trace(">>saveContentInfo()");
        Object[] params = {contentInfoList, dataRequest, session};
        super.executeEjbMethod("saveContentInfo", params);
        log.trace("<<saveContentInfo()");
    }

    /**
     * Deletes a ContentInfo object
     *
     * @param objectIdList The list of TeamsIdentifier objects for the ContentInfo objects to delete
     * @param session      the security session
     * @throws BaseTeamsException
     */
    public void deleteContent(List<TeamsIdentifier> objectIdList, SecuritySession session)
            throws BaseTeamsException {

        log.trace(">>deleteContent()");
        Object[] params = {objectIdList, session};
        super.executeEjbMethod("deleteContent", params);
        log.trace("<<deleteContent()");
    }

    /**
     * Retrieves all the content (master, supporting and rendition) for an asset
     *
     * @param assetId            The asset
     * @param assetContentLoadRequest    The asset content loading request options
     * @param contentDataRequest    The content data request options
     * @param session            the security session
     * @return an object which encapsulates all asset content
     * @throws BaseTeamsException
     */
    public AssetContentInfo retrieveAssetContent(AssetIdentifier assetId,
                                                 AssetContentLoadRequest assetContentLoadRequest,
                                                 ContentDataRequest contentDataRequest,
                                                 SecuritySession session) throws BaseTeamsException {

        log.trace(">>retrieveAssetContent()");
        Object[] params = {assetId, assetContentLoadRequest, contentDataRequest, session};
        AssetContentInfo ret = (AssetContentInfo) super.executeEjbMethod("retrieveAssetContent", params);
        log.trace("<<retrieveAssetContent()");

        return ret;
    }

    /**
     * Retrieves a ContentInfo object
     *
     * @param objectId           The content TeamsIdentifier object to retrieve
     * @param contentDataSource  The source of the content data
     * @param contentDataRequest The content data request options
     * @param session            the security session
     * @return the populated ContentInfo object
     * @throws BaseTeamsException
     */
    public ContentInfo retrieveContent(TeamsIdentifier objectId,
                                       ContentData.ContentDataSource contentDataSource,
                                       ContentDataRequest contentDataRequest,
                                       File destinationDirectory,
                                       SecuritySession session)
            throws BaseTeamsException {

        log.trace(">>retrieveContent()");
        // destinationDirectory travels as the fourth element, just before the session.
        Object[] params = {objectId, contentDataSource, contentDataRequest, destinationDirectory, session};
        ContentInfo ret = (ContentInfo) super.executeEjbMethod("retrieveContent", params);
        log.trace("<<retrieveContent()");

        return ret;
    }
    /**
     * Retrieves a ContentInfo object for video transcoding
     *
     * @param objectId           The content TeamsIdentifier object to retrieve
     * @param contentDataSource  The source of the content data
     * @param contentDataRequest The content data request options
     * @param session            the security session
     * @return the populated ContentInfo object
     * @throws BaseTeamsException
     */
    public ContentInfo retrieveVideoContentForTranscode(TeamsIdentifier objectId,
                                                        ContentData.ContentDataSource contentDataSource,
                                                        ContentDataRequest contentDataRequest,
                                                        File destinationDirectory,
                                                        SecuritySession session)
            throws BaseTeamsException {

        log.trace(">>retrieveContent()");
        Object[] params = {objectId, contentDataSource, contentDataRequest, destinationDirectory, session};
        // Same argument layout as retrieveContent, but dispatched to a different bean method name.
        ContentInfo ret = (ContentInfo) super.executeEjbMethod("retrieveVideoContentForTranscode", params);
        log.trace("<<retrieveContent()");

        return ret;
    }
    
    /**
     * Retrieves rendition content for an asset
     *
     * @param assetId            The asset
     * @param assetContentLoadRequest    The asset content loading request options
     * @param contentDataRequest    The content data request options
     * @param session            The session
     * @return A RenditionContentInfo object which encapsulates renditions
     * @throws BaseTeamsException
     */
    public RenditionContentInfo retrieveRenditionContent(AssetIdentifier assetId,
                                                         RenditionLoadRequest assetContentLoadRequest,
                                                         ContentDataRequest contentDataRequest,
                                                         SecuritySession session) throws BaseTeamsException {

        log.trace(">>retrieveRenditionContent()");
        // The load request is passed as given. Its flags default to false, so a freshly built
        // request has every rendition load switched off.
        Object[] params = {assetId, assetContentLoadRequest, contentDataRequest, session};
        RenditionContentInfo ret = (RenditionContentInfo) super.executeEjbMethod("retrieveRenditionContent", params);
        log.trace("<<retrieveRenditionContent()");

        return ret;
    }

    /**
     * Transforms the master content and replaces the renditions.
     *
     * @param workingDir Directory to use to store temporary files
     * @param assetId the assetid
     * @param formatName the format name
     * @param replaceThumbnail flag to indicated whether to replace thumbnails
     * @param replacePreview flag to indicated whether to replace previews
     * @param replacePdfPreview flag to indicated whether to replace pdf previews
     * @param session the session
     * @return always true
     * @throws BaseTeamsException
     */
    public Boolean transformContentAndReplaceRenditions(String workingDir,
                                                     AssetIdentifier assetId,
                                                     String formatName,
                                                     Boolean replaceThumbnail,
                                                     Boolean replacePreview,
                                                     Boolean replacePdfPreview,
                                                     SecuritySession session) throws BaseTeamsException {
        log.trace(">>transformContentAndReplaceRenditions");
        Object[] params = {workingDir, assetId, formatName, replaceThumbnail, replacePreview, 
            replacePdfPreview, session};
        // The bean result is discarded and true is always returned, so the return value carries no
        // outcome. Failure is reported only by exception.
        super.executeEjbMethod("transformContentAndReplaceRenditions", params);
        log.trace("<<transformContentAndReplaceRenditions");

        return true;
    }

    /**
     * Move assets(asset basic data, content and versions. if flags set to true)
     *
     * @param assetIds                list of assestIds
     * @param assetContentMoveRequest flags that configure what content to move
     * @param session                 securitySession
     * @return jobId of move job(next step to retrieve move progress information using jobId)
     * @throws BaseTeamsException
     */
    public String moveAssetsContent(List<AssetIdentifier> assetIds, AssetContentMoveRequest assetContentMoveRequest,
                                    SecuritySession session) throws BaseTeamsException {

        log.trace(">>moveAssetsContent");
        Object[] params = {assetIds, assetContentMoveRequest, session};
        // The job id comes back as a String, while AssetContentMoveRequest holds its job id as a
        // Long. This String is the form retrieveAssetsMoveJobStatus takes.
        String result = (String) super.executeEjbMethod("moveAssetsContent", params);
        log.trace("<<moveAssetsContent");
        return result;
    }

    /**
     * Move asset's data(basic data, content and versions. if flags set to true)
     *
     * @param assetId                 assetId
     * @param assetContentMoveRequest flags that configure what content to move
     * @param session                 securitySession
     * @throws BaseTeamsException
     */
    public void moveAssetContent(AssetIdentifier assetId, AssetContentMoveRequest assetContentMoveRequest,
                                 SecuritySession session) throws BaseTeamsException {

        log.trace(">>moveAssetContent");
        Object[] params = {assetId, assetContentMoveRequest, session};
        // Single-asset variant. Nothing is returned, so no job id is produced for status polling.
        super.executeEjbMethod("moveAssetContent", params);
        log.trace("<<moveAssetContent");
    }

    /**
     * Retrieve assets move job status
     *
     * @param jobId   The assets move job id
     * @param session The security session
     * @return The status of the move job
     * @throws BaseTeamsException
     */
    public AssetContentMoveJobStatus retrieveAssetsMoveJobStatus(String jobId, SecuritySession session)
            throws BaseTeamsException {

        log.trace(">>retrieveAssetsMoveJobStatus()");
        Object[] params = {jobId, session};
        AssetContentMoveJobStatus ret = (AssetContentMoveJobStatus) super.executeEjbMethod("retrieveAssetsMoveJobStatus", params);
        log.trace("<<retrieveAssetsMoveJobStatus()");
        return ret;
    }

    /**
     * Removes one or more asset renditions from the system.
     * @param assetId           The asset to remove renditions from
     * @param renditionTypes    The type of renditions to remove
     * @param session           The security session
     * @return true if successfully removed renditions, otherwise false
     * @throws BaseTeamsException
     */
    public Boolean removeAssetRendition(AssetIdentifier assetId, String renditionTypes,
                                           SecuritySession session) throws BaseTeamsException {
        log.trace(">>removeAssetRendition()");
        Object[] params = {assetId, renditionTypes, session};
        // The cast does not unbox, so a null result is returned as null. Unboxing it at the call
        // site would then throw.
        Boolean isSuccessful = (Boolean) super.executeEjbMethod("removeAssetRendition", params);
        log.trace("<<removeAssetRendition()");
        return isSuccessful;
    }
    
    /**
     * Returns a signed URL for the content
     * @param objectId the content identifier
     * @param session the security session
     * @return the signed URL
     * @throws BaseTeamsException 
     */
    public String getContentSignedUrl(TeamsIdentifier objectId, SecuritySession session)
            throws BaseTeamsException {

        log.trace(">>getContentSignedUrl()");
        Object[] params = {objectId, session};
        String signedUrl = (String) super.executeEjbMethod("getContentSignedUrl", params);
        log.trace("<<getContentSignedUrl()");
        return signedUrl;
    }
    
}
