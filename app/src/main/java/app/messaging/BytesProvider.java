/*
 * Supplier contract returning a raw byte array through getBytes.
 */
package app.messaging;

public interface BytesProvider {
    byte[] getBytes();
}
