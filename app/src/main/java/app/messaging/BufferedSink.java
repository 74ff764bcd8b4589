/*
 * Where a request body writes its bytes: the first byteCount bytes of source, in order.
 */
package app.messaging;

public interface BufferedSink {
    void writeBytes(byte[] source, int byteCount);
}
