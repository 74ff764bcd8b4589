/*
 * Holds a LazyValue4 that SerializerFactory creates in DEFERRED mode with key 102.
 */
package app.messaging;

public final class UploadProviderHolder {
    public final LazyValue4 uploadProvider =
            SerializerFactory.create(LazyMode.DEFERRED, 102);
}
