/*
 * Serves cache availability and per-format segment metadata for one VideoSession. getAvailability
 * finds the source's cache entry and summarises its segment range as an IdPair2 mode plus length.
 * getSegmentMetadata checks its arguments and rebuilds the whole metadata map through
 * SegmentMetadataFactory only when time, index or count change. It then looks the source up by id.
 * The last-call fields start at values that no valid call can match, because a valid time is never
 * negative. The first valid call therefore always builds the map.
 */
package app.messaging;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class LazySegmentMetadata implements SegmentMetadataSource {
    public final CacheSource2 request;
    public final long startTime;
    public final long endTime;
    public final VideoSession segmentIndex;
    public final SegmentFactoryInput segmentFactoryInput;
    public final SegmentMetadataFactory metadataFactory;
    public long lastTimeUs;
    public int lastIndex;
    public int lastCount;
    public Map metadataMap;

    public LazySegmentMetadata(final CacheSource2 request, final SegmentFactoryInput segmentFactoryInput, final SegmentMetadataFactory segmentMetadataFactory, final VideoSession segmentIndex, final long startTime, final long endTime) {
        this.request = request;
        this.startTime = startTime;
        this.endTime = endTime;
        this.segmentIndex = segmentIndex;
        this.segmentFactoryInput = segmentFactoryInput;
        this.metadataFactory = segmentMetadataFactory;
        this.lastTimeUs = Long.MIN_VALUE;
        this.lastIndex = -1;
        this.lastCount = -1;
        this.metadataMap = CollectionFactory.createMap();
    }

    @Override // app.messaging.SegmentMetadataSource
    public final CacheSource2 getCurrentRequest() {
        return this.request;
    }

    @Override // app.messaging.SegmentMetadataSource
    public final IdPair2 getAvailability(CacheSource2 source) {
        VideoSession segmentIndex = this.segmentIndex;
        long endTime = this.endTime;
        int i = segmentIndex.sourceIndex.indexOf(source);
        if (i != -1) {
            CacheEntry2 cacheEntry = segmentIndex.entries[i];
            if (cacheEntry != null) {
                if (cacheEntry.indexRef != null) {
                    // The chunk's own range counts only when the index link is null. The computed
                    // range is used only when the entry has no fallback range.
                    SegmentRange segmentRange = ((CacheLinkedIndex) cacheEntry.indexRef).link == null ? ((MediaChunk) cacheEntry.chunk).range : null;
                    SegmentRange computeRange = cacheEntry.fallbackRange == null ? cacheEntry.chunk.computeRange() : null;
                    if (segmentRange != null || computeRange != null) {
                        boolean preferPrimary = segmentIndex.settings.preferPrimary;
                        // When both ranges exist they are intersected using the entry's window
                        // size. If the intersection is empty, the chunk's own range is kept.
                        if (segmentRange != null && (computeRange = segmentRange.intersect(computeRange, cacheEntry.options.windowSize)) == null) {
                            computeRange = segmentRange;
                        }
                        long lastIndex = cacheEntry.chunk.getLastIndex();
                        long length = computeRange.length;
                        // PRIMARY requires preferPrimary, an endTime of 0, a positive lastIndex
                        // and lastIndex − length + 1 > 0. For example, lastIndex 9 with length 5
                        // gives 5, so PRIMARY.
                        Integer integerHolderState = (!preferPrimary || endTime != 0 || lastIndex <= 0 || lastIndex - length + 1 <= 0) ? LazyMode.SECONDARY : LazyMode.PRIMARY;
                        // A non-positive length is reported as a null timestamp.
                        Long timestamp = length <= 0 ? null : Long.valueOf(length);
                        IdPair2 idPair2 = new IdPair2();
                        idPair2.id = integerHolderState;
                        idPair2.timestamp = timestamp;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return idPair2;
                    }
                }
                if (cacheEntry.fallbackRange != null) {
                    return IdPair2.FIRST;
                }
            }
        }
        return IdPair2.SECOND;
    }

    @Override // app.messaging.SegmentMetadataSource
    public final synchronized SegmentMetadata getSegmentMetadata(CacheSource2 source, int index, int count, long timeUs) {
        SegmentMetadata segmentMetadata = null;
        // Either all three arguments are 0, or count is positive while time or index is positive,
        // and count must be at least index. (0,0,0) and (5,0,3) pass, while (0,0,3) and (0,2,1)
        // return null without touching the cache.
        if (timeUs >= 0 && count >= index && (timeUs <= 0 && index <= 0 ? count <= 0 : count > 0 && (timeUs != 0 || index != 0))) {
            // Any repeated call with the same arguments reuses the map. The method is
            // synchronized, so the map and its three keys change together.
            if (timeUs != this.lastTimeUs || index != this.lastIndex || count != this.lastCount) {
                this.metadataMap = SegmentMetadataFactory.create(this.segmentFactoryInput, this.metadataFactory, this.segmentIndex, index, count, this.startTime, this.endTime, timeUs, true);
                this.lastTimeUs = timeUs;
                this.lastIndex = index;
                this.lastCount = count;
            }
            String str = source.id;
            if (str != null) {
                segmentMetadata = (SegmentMetadata) this.metadataMap.get(str);
            }
        }
        return segmentMetadata;
    }
}
