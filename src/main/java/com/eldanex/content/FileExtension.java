package com.eldanex.content;

import java.io.Serializable;

/**
 * A file extension the server knows and the MIME type it stands for.
 */
public class FileExtension implements Serializable {
    private static final long serialVersionUID = 1L;

    private String _extension;

    private String _mimeType;

    public FileExtension() {
    }

    public FileExtension(String extension, String mimeType) {
        _extension = extension;
        _mimeType = mimeType;
    }

    public String getExtension() {
        return _extension;
    }

    public String getMimeType() {
        return _mimeType;
    }
}
