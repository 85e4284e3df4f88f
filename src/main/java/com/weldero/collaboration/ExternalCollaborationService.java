package com.weldero.collaboration;

import com.eldanex.common.exception.BaseTeamsException;
import com.weldero.oauth2.OAuthCredentials;
import com.weldero.oauth2.OAuthTokens;

import java.util.List;

/**
 * Interface for different collaboration services which can be added to LiveBinder.
 *
 */
public interface ExternalCollaborationService {
    /**
     * Generates an access token for an external collaboration service.
     * @param authCode authentication code needed to authorize an external collaboration service
     * @return an OAuthTokens instance that includes an access token and a refresh token
     */
    OAuthTokens generateToken(final String authCode, final OAuthCredentials oAuthCredentials) throws BaseTeamsException;

    /**
     * Checks whether a token is valid or not.
     * @param oAuthTokens an Oauth Token object
     * @return true if a token is valid and false otherwise
     */
    boolean validateToken(final OAuthTokens oAuthTokens) throws BaseTeamsException;

    /**
     * Refreshes an access token if it is expired.
     * @param oAuthTokens an Oauth Token object
     * @return an OAuthTokens instance that includes a refreshed access token and a new refresh token
     */
    OAuthTokens refreshToken(final OAuthTokens oAuthTokens, final OAuthCredentials oAuthCredentials) throws BaseTeamsException;

    /**
     * Creates a workspace in an external collaboration service based on the request parameters
     * @param workspaceRequest  Request containing a workspace configuration
     * @param oAuthTokens       Oauth tokens containing an access token and a refresh token
     * @return a Workspace instance that includes information about workspace's creation
     */
    Workspace createWorkspace(final WorkspaceRequest workspaceRequest, final OAuthTokens oAuthTokens) throws BaseTeamsException;

    /**
     * Uploads files to an external collaboration service.
     * @param fileContentList list of {@linkplain FileContent} instances
     * @param workspace a Workspace object containing information about the target workspace
     * @param oAuthTokens an Oauth Token object
     * @return list of {@linkplain WorkspaceFile} instances
     */
    List<WorkspaceFile> uploadContents(final List<FileContent> fileContentList, final Workspace workspace, final OAuthTokens oAuthTokens) throws BaseTeamsException;

    /**
     * Downloads contents from an external collaboration service.
     * @param workspaceId id of Workspace to download
     * @param workspaceFileDataList list of {@linkplain WorkspaceFileData} instances to download
     * @param workspace a Workspace object containing information about the source workspace
     * @param oAuthTokens an Oauth Token object
     * @return returns WorkspaceFileInfoList containing name and content of all downloaded files
     */
    List<WorkspaceFileInfo> downloadContents(final String workspaceId, final List<WorkspaceFileData> workspaceFileDataList, final Workspace workspace, final OAuthTokens oAuthTokens) throws BaseTeamsException;

    /**
     * Retrieves workspace files from an external collaboration service based on the criteria
     * @param workspace         a Workspace object containing information about the target workspace
     * @param fileCriteria      criteria used to filter workspace files
     * @param oAuthTokens       an Oauth Token object
     * @return WorkspaceFileCollection instance containing a collection of {@linkplain WorkspaceFileData} instances and the collection summary
     * @throws BaseTeamsException
     */
    WorkspaceFileCollection getWorkspaceFiles(final Workspace workspace, final WorkspaceFileCriteria fileCriteria, final OAuthTokens oAuthTokens) throws BaseTeamsException;

    /**
     * Archives a workspace.
     * @param workspace         a Workspace object containing information about workspace to archive
     * @param oAuthTokens       an Oauth Token object
     * @return true if the workspace archiving was successful and false otherwise
     * @throws BaseTeamsException
     */
    Boolean archiveWorkspace(final Workspace workspace, final OAuthTokens oAuthTokens) throws BaseTeamsException;

    /**
     * Retrieves list of CollaborationUser by workspaceId
     * @param workspaceId an String that represents a workspace Id
     * @param oAuthTokens an Oauth Token object
     * @return list of {@linkplain CollaborationUser} instances
     */
    List<CollaborationUser> getCollaborationUsers(final String workspaceId, final OAuthTokens oAuthTokens) throws BaseTeamsException;

}
