/*
 * Frames each string as a two-byte big-endian byte count followed by its UTF-8 bytes, the layout
 * DataReader expects. The count is of encoded bytes, not characters.
 */
package com.drarovan.base.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Writes strings for DataReader: each is its UTF-8 length in two bytes, then its bytes. */
public final class DataWriter {
    private final DataOutputStream out;

    private DataWriter(final OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public static DataWriter open(final OutputStream out) {
        return new DataWriter(out);
    }

    public void writeString(final String string) throws IOException {
        final byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        // Two bytes hold at most 0xFFFF (65535). A string that encodes to 70000 bytes is refused
        // before anything is written, so the stream gets no partial record.
        if (bytes.length > 0xFFFF) {
            throw new IOException("string too long: " + bytes.length + " bytes");
        }
        // writeShort puts the high byte first, which matches DataReader's (high << 8) | low.
        out.writeShort(bytes.length);
        out.write(bytes);
    }

    public void close() throws IOException {
        out.close();
    }
}
