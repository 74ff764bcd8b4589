/*
 * The storage that an EventSourceFactory gives for a disk cache request (DiskStorageSupplier's
 * MediaStorage over the request's directory). No caller reads anything from it through this type.
 */
package app.messaging;

public interface MappedStorage {
}
