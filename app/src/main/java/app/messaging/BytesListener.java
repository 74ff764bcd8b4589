/*
 * Callback delivering a String name together with a byte array.
 */
package app.messaging;

public interface BytesListener {
    void onBytesReady(String name, byte[] data);
}
