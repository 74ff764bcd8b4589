/*
 * Gets segment metadata from a map that a Supplier produces at most once, on the first
 * getSegmentMetadata call, under the instance lock. After a successful load each call looks the
 * source up by id; a null id or a null map gives null. If the supplier throws, the error is logged
 * and every later call returns a placeholder built for the requesting source. It has no current
 * request and always reports SECOND availability.
 */
package app.messaging;

import com.google.common.base.Supplier;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class SupplierSegmentMetadata implements SegmentMetadataSource {
    public Map metadataMap;
    public boolean loadFailed;
    public boolean metadataLoaded;
    public final Supplier metadataSupplier;

    public SupplierSegmentMetadata(Supplier supplier) {
        this.metadataSupplier = supplier;
    }

    @Override // app.messaging.SegmentMetadataSource
    public final CacheSource2 getCurrentRequest() {
        return null;
    }

    @Override // app.messaging.SegmentMetadataSource
    public final IdPair2 getAvailability(CacheSource2 source) {
        return IdPair2.SECOND;
    }

    @Override // app.messaging.SegmentMetadataSource
    public final SegmentMetadata getSegmentMetadata(CacheSource2 source, int index, int count, long timeUs) {
        synchronized (this) {
            if (!this.metadataLoaded) {
                try {
                    this.metadataMap = (Map) this.metadataSupplier.get();
                } catch (RuntimeException e) {
                    Object[] args = {e};
                    ErrorLogger4.logError(StringTable13.getStringByIndex(989), "TDv2 prefetch segment metadata collection failed: %s", args);
                    // metadataLoaded is still set below, so a failed load is not retried.
                    this.loadFailed = true;
                }
                this.metadataLoaded = true;
            }
            SegmentMetadata segmentMetadata;
            if (this.loadFailed) {
                // The metadata could not be collected: report an empty entry for this source
                long revision = source.revision;
                Integer state = LazyMode.ZERO;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SegmentMetadata placeholder = new SegmentMetadata();
                // The placeholder is invalid and not prefetched. CachedSegmentLookup therefore
                // rejects it and returns DEFAULT.
                placeholder.isValid = false;
                placeholder.isPrefetched = false;
                placeholder.isContiguous = false;
                placeholder.isCached = false;
                placeholder.state = state;
                // totalUs and durationUs are Long.MIN_VALUE + 1, so they fail any non-negative or
                // positive check. segmentLength −1 matches no real range.
                placeholder.totalUs = -9223372036854775807L;
                placeholder.durationUs = -9223372036854775807L;
                placeholder.segmentLength = -1L;
                placeholder.revision = revision;
                placeholder.cacheState = state;
                placeholder.details = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The placeholder is wrapped with no details and LazyMode.AVAILABLE.
                segmentMetadata = new SegmentMetadata(placeholder, null, LazyMode.AVAILABLE);
            } else {
                Map map = this.metadataMap;
                String str = source.id;
                segmentMetadata = str != null && map != null ? (SegmentMetadata) map.get(str) : null;
            }
            return segmentMetadata;
        }
    }
}
