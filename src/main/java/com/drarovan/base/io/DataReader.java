package com.drarovan.base.io;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the strings that DataWriter wrote: each is its UTF-8 length in two bytes, then its bytes.
 * The end of the stream before a string is EOFException; a string cut short is an IOException.
 */
public final class DataReader {
    private final DataInputStream in;

    private DataReader(final InputStream in) {
        // The length prefix is read byte by byte with read(), so each missing byte can be told
        // apart from one that is present.
        this.in = new DataInputStream(in);
    }

    public static DataReader open(final InputStream in) {
        return new DataReader(in);
    }

    public String readString() throws IOException {
        final int high = in.read();
        // An EOFException is thrown only when no byte of this string was read, so a caller can
        // stop cleanly at the end of the stream.
        if (high < 0) {
            throw new EOFException();
        }
        final int low = in.read();
        if (low < 0) {
            throw new IOException("string cut short");
        }
        // The high byte comes first. Bytes 0x01 0x02 give a length of 258, and the length is never
        // more than 65535.
        final byte[] bytes = new byte[(high << 8) | low];
        try {
            in.readFully(bytes);
        } catch (EOFException e) {
            throw new IOException("string cut short", e);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public void close() throws IOException {
        in.close();
    }
}
