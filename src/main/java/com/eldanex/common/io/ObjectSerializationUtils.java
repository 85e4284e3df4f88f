/*
 * Turns one object into its Java serialization bytes.
 */
package com.eldanex.common.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Java serialization to bytes.
 */
public final class ObjectSerializationUtils
{
    private ObjectSerializationUtils()
    {
    }

    public static byte[] serializeObject(Object object) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(object);
        // Closing flushes the buffered object data into the byte array; without it, the array can
        // be incomplete.
        out.close();
        return bytes.toByteArray();
    }
}
