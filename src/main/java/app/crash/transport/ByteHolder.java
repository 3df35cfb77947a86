/*
 * Mutable holder for a single byte, which defaults to zero.
 */
package app.crash.transport;

public final class ByteHolder {
    public ByteHolder() {
    }

    public byte value;
}
