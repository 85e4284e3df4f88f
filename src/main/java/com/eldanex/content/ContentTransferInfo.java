package com.eldanex.content;

/**
 * One file ContentTransferHelper sends or fetches: the local file, and the named area and path
 * relative to it on the content server.
 */
public class ContentTransferInfo {
    private final String _localFilePath;

    private final String _remoteNamedArea;

    private final String _remoteRelativePath;

    public ContentTransferInfo(String localFilePath, String remoteNamedArea, String remoteRelativePath) {
        _localFilePath = localFilePath;
        _remoteNamedArea = remoteNamedArea;
        _remoteRelativePath = remoteRelativePath;
    }

    public String getLocalFilePath() {
        return _localFilePath;
    }

    public String getRemoteNamedArea() {
        return _remoteNamedArea;
    }

    public String getRemoteRelativePath() {
        return _remoteRelativePath;
    }
}
