/*
 * Serves segment metadata built from a fixed segment list. The per-format map comes from
 * PrefetchManager.buildMetadataMap and is rebuilt only when time, index or count differ from the
 * previous call. It has no current request and always reports SECOND availability.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public final class ListSegmentMetadata implements SegmentMetadataSource {
    public final List segmentList;
    public final long durationUs;
    public final boolean isLive;
    public long lastTimeUs;
    public int lastIndex;
    public int lastCount;
    public Map metadataMap;

    public ListSegmentMetadata(List segmentList, long durationUs, boolean isLive) {
        this.segmentList = segmentList;
        this.durationUs = durationUs;
        this.isLive = isLive;
        // These start values make the first call rebuild the map unless it passes Long.MIN_VALUE,
        // −1 and −1.
        this.lastTimeUs = Long.MIN_VALUE;
        this.lastIndex = -1;
        this.lastCount = -1;
        this.metadataMap = MapFactory2.newMap();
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
        if (timeUs != this.lastTimeUs || index != this.lastIndex || count != this.lastCount) {
            // count is passed before index here.
            this.metadataMap = PrefetchManager.buildMetadataMap(this.segmentList, count, index, this.durationUs, timeUs, this.isLive);
            this.lastTimeUs = timeUs;
            this.lastIndex = index;
            this.lastCount = count;
        }
        // A source without an id gets null; so does an id that is missing from the map.
        String str = source.id;
        if (str != null) {
            return (SegmentMetadata) this.metadataMap.get(str);
        }
        return null;
    }
}
