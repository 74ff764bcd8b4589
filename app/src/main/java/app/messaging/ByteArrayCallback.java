/*
 * A completion listener that also receives a byte array through onBytes.
 */
package app.messaging;

public interface ByteArrayCallback extends CompletionListener {
    void onBytes(byte[] bArr);
}
