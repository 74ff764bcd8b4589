/*
 * A view that SupplierSegmentMetadata, ListSegmentMetadata, LazySegmentMetadata implement. It
 * holds only the methods that the implementers mark @Override.
 */
package app.messaging;

public interface SegmentMetadataSource {
    CacheSource2 getCurrentRequest();

    IdPair2 getAvailability(CacheSource2 source);

    SegmentMetadata getSegmentMetadata(CacheSource2 source, int index, int count, long timeUs);
}
