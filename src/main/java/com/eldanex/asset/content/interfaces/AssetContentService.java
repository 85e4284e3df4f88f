/*
 * Declares the remote contract for asset content: reading and writing content info for assets,
 * replacing, rotating, transforming and removing renditions, moving asset content, saving and
 * deleting content, and getting a signed URL for content. Asset-level calls identify their target
 * by AssetIdentifier, and raw content calls use TeamsIdentifier. A ContentDataRequest goes with
 * the calls that read or write content data. Every method ends with a SecuritySession and can
 * throw BaseTeamsException.
 */
package com.eldanex.asset.content.interfaces;

import com.eldanex.asset.AssetContentInfo;
import com.eldanex.asset.AssetIdMap;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.content.services.AssetContentLoadRequest;
import com.eldanex.asset.content.services.AssetContentMoveJobStatus;
import com.eldanex.asset.content.services.AssetContentMoveRequest;
import com.eldanex.asset.content.services.RenditionLoadRequest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.content.ContentData;
import com.eldanex.content.ContentDataRequest;
import com.eldanex.content.ContentInfo;
import com.eldanex.content.RenditionContentInfo;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;

import java.io.File;
import java.util.List;

public interface AssetContentService extends TeamsSessionBean{
	/**
	 * Takes an array of identifiers and returns an AssetIdMap. updateAssetContentInfo accepts and
	 * returns the same type, so a caller can change the results and write them back.
	 */
	public AssetIdMap retrieveAssetContentInfo( AssetIdentifier[] assetsIds, SecuritySession securitySession) throws BaseTeamsException;
	public AssetIdMap updateAssetContentInfo(AssetIdMap assetIdMap, SecuritySession securitySession) throws BaseTeamsException;
	/**
	 * Takes the rendition content and the thumbnail content of one asset as separate ContentInfo
	 * values.
	 */
	public void replaceRenditionPreviewContent(AssetIdentifier assetId, ContentInfo renditionContent, ContentInfo thumbnailContent,
			ContentDataRequest dataRequest, SecuritySession session) throws BaseTeamsException;

	public void replaceRenditionPdfPreviewContent(AssetIdentifier assetId, ContentInfo pdfContentInfo, ContentDataRequest dataRequest, SecuritySession session) throws BaseTeamsException;

	/**
	 * Applies one int degree to every asset in the list. The primitive flags choose whether the
	 * preview and thumbnail are turned as well, and the result is a list of identifiers.
	 */
	public List<AssetIdentifier> rotateRenditionContent(List<AssetIdentifier> assetsIds, int degree, boolean includePreview, boolean includeThumbnail,
			SecuritySession session) throws BaseTeamsException;

	public void saveRenditionContentInfo(AssetIdentifier assetId, RenditionContentInfo rendition, ContentDataRequest dataRequest, SecuritySession session)
			throws BaseTeamsException;
	public AssetContentInfo retrieveAssetContent(AssetIdentifier assetId, AssetContentLoadRequest assetLoadRequest, ContentDataRequest contentDataRequest,
			SecuritySession session) throws BaseTeamsException;

	/**
	 * Keyed by a TeamsIdentifier parent rather than an AssetIdentifier, with the data source and a
	 * File passed alongside the data request.
	 */
	public ContentInfo retrieveContent(TeamsIdentifier parentId, ContentData.ContentDataSource dataSource, ContentDataRequest contentDataRequest, File contentFile,
			SecuritySession session) throws BaseTeamsException;
	public ContentInfo retrieveVideoContentForTranscode(TeamsIdentifier parentId, ContentData.ContentDataSource dataSource, ContentDataRequest contentDataRequest, File contentFile,
			SecuritySession session) throws BaseTeamsException;

	public RenditionContentInfo retrieveRenditionContent(AssetIdentifier assetId, RenditionLoadRequest renditionLoadRequest,
			ContentDataRequest contentDataRequest, SecuritySession session) throws BaseTeamsException;

	/**
	 * Uses boxed Boolean flags, so, unlike rotateRenditionContent, a caller can pass null for
	 * them.
	 */
	public Boolean transformContentAndReplaceRenditions(String contentTransform, AssetIdentifier asset, String outputMimeType,
			Boolean includeProperties, Boolean includePreview, Boolean includeThumbnail, SecuritySession session)
			throws BaseTeamsException;

	/**
	 * Handles many assets and returns a String, while moveAssetContent handles one asset and
	 * returns nothing. retrieveAssetsMoveJobStatus takes a String job id.
	 */
	public String moveAssetsContent(List<AssetIdentifier> mainAssetsIds, AssetContentMoveRequest request, SecuritySession session) throws BaseTeamsException;

	public void moveAssetContent(AssetIdentifier identifier, AssetContentMoveRequest request, SecuritySession session) throws BaseTeamsException;

	public AssetContentMoveJobStatus retrieveAssetsMoveJobStatus(String jobId, SecuritySession securitySession) throws BaseTeamsException;

	public Boolean removeAssetRendition(AssetIdentifier assetIdentifier, String renditionType, SecuritySession session) throws BaseTeamsException;

	public void saveContentInfo(List<ContentInfo> contentList, ContentDataRequest dataRequest, SecuritySession session) throws BaseTeamsException;

	public void deleteContent(List<TeamsIdentifier> removedIdentifiers, SecuritySession session) throws BaseTeamsException;

	public String getContentSignedUrl(TeamsIdentifier id, SecuritySession session) throws BaseTeamsException;

}
