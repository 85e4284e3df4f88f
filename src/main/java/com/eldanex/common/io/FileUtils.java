package com.eldanex.common.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;

import org.apache.commons.io.IOUtils;

/**
 * File helpers of the application, with its own checks against path traversal.
 */
public final class FileUtils
{
    private FileUtils()
    {
    }

    /**
     * Writes the stream into the file; an existing file is replaced only when overwrite is set.
     * The stream is left open.
     */
    public static void storeFileFromStream(InputStream in, File file, boolean overwrite) throws IOException
    {
        if (file.exists() && !overwrite)
        {
            throw new IOException("File " + file + " already exists");
        }
        OutputStream out = new FileOutputStream(file);
        try
        {
            IOUtils.copy(in, out);
        }
        finally
        {
            out.close();
        }
    }

    public static void writeFileToStream(OutputStream out, File file) throws IOException
    {
        InputStream in = new FileInputStream(file);
        try
        {
            IOUtils.copy(in, out);
        }
        finally
        {
            in.close();
        }
    }

    public static void copy(InputStream in, OutputStream out, int bufferSize) throws IOException
    {
        IOUtils.copyLarge(in, out, new byte[bufferSize]);
    }

    public static byte[] getByteArrayFromFilePath(String filePath) throws IOException
    {
        return org.apache.commons.io.FileUtils.readFileToByteArray(new File(verifyFilePathForDataTraversal(filePath)));
    }

    /**
     * @return whether the path is a valid one and names an existing file
     */
    public static boolean verifyPath(String filePath)
    {
        try
        {
            return filePath != null && new File(verifyFilePathForDataTraversal(filePath)).exists();
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /**
     * Rejects a path that is not a valid path on this system or that steps up with "..".
     */
    public static String verifyFilePathForDataTraversal(String filePath) throws IOException
    {
        try
        {
            Paths.get(filePath);
        }
        catch (InvalidPathException e)
        {
            throw new IOException("Invalid file path " + filePath, e);
        }
        return verifyFilePathForDataTraversalOnly(filePath);
    }

    /**
     * Rejects a path that steps up with "..".
     */
    public static String verifyFilePathForDataTraversalOnly(String filePath) throws IOException
    {
        for (String segment : filePath.split("[/\\\\]"))
        {
            if (segment.equals(".."))
            {
                throw new IOException("File path " + filePath + " leaves its directory");
            }
        }
        return filePath;
    }

    public static File getApplicationTempDir()
    {
        return new File(System.getProperty("java.io.tmpdir"));
    }
}
