/*
 * Exposes a NativeKey; KeyParser and KeyTransformer return this type.
 */
package app.messaging;

public interface KeyHandleProvider {
    NativeKey getNativeKey();
}
