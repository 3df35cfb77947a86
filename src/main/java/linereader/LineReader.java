/*
 * Reads US-ASCII text lines from a file stream through an 8192-byte buffer, where pos and limit
 * mark the unread bytes. A line ends at '\n', and a '\r' just before it is dropped. End of input
 * throws EOFException instead of returning null. Both readLine and close lock on the input stream,
 * and close nulls the buffer so that later reads throw IOException.
 */
package linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class LineReader implements Closeable {
    public final Charset charset;
    public final InputStream input;
    public byte[] buffer;
    public int pos, limit;

    /**
     * Only the charset US-ASCII is accepted; a null charset throws a
     * NullPointerException.
     */
    public LineReader(FileInputStream fileInputStream, Charset defaultCharset) {
        if (defaultCharset == null) {
            throw null;
        } else if (!defaultCharset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            input = fileInputStream;
            charset = defaultCharset;
            buffer = new byte[8192];
        }
    }

    public String readLine() throws IOException {
        // Locking on the stream keeps close from nulling the buffer while a line is being read.
        synchronized (input) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            } else {
                // Refills only when every buffered byte has been used.
                if (pos >= limit) {
                    int bufLen = buffer.length;
                    int read = input.read(buffer, 0, bufLen);
                    if (read == -1) throw new EOFException();
                    pos = 0;
                    limit = read;
                }

                // Fast path: the whole line is already in the buffer.
                for (int i = pos; i != limit; ++i) {
                    if (buffer[i] == '\n') {
                        // The i != pos check keeps the lookback inside the current line; for
                        // "ab\r\n" with pos 0, i is 3, so lineEnd is 2 and the result is "ab".
                        int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                        String res = new String(buffer, pos, lineEnd - pos, charset.name());
                        // The next call starts just after the '\n'.
                        pos = i + 1;
                        return res;
                    }
                }

                // Capacity is the leftover bytes plus 80 spare.
                ByteArrayOutputStream out = new ByteArrayOutputStream((limit - pos) + 80);
                do {
                    out.write(buffer, pos, limit - pos);
                    // Marks the line as unterminated in case the read below fails.
                    limit = -1;
                    int read = input.read(buffer, 0, buffer.length);
                    // Bytes already gathered for a line with no '\n' are dropped, because the
                    // exception ends the call.
                    if (read == -1) throw new EOFException();

                    pos = 0;
                    limit = read;
                    // Only the new bytes are scanned; a '\r' before the '\n' is stripped from the
                    // collected bytes.
                    for (int i = pos; i != limit; ++i) {
                        if (buffer[i] == '\n') {
                            // A '\n' at index 0 adds no new bytes.
                            if (i != pos) out.write(buffer, pos, i - pos);
                            pos = i + 1;
                            byte[] bytes = out.toByteArray();
                            int len = bytes.length;
                            // The '\r' may have come from an earlier chunk, so it is checked on
                            // the joined bytes.
                            if (len > 0 && bytes[len - 1] == '\r') --len;
                            return new String(bytes, 0, len, charset.name());
                        }
                    }

                } while (true);
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (input) {
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }
}
