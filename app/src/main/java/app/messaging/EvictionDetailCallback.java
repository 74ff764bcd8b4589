/*
 * Turns one cache eviction into an EvictionDetail record and hands it to an optional detail
 * callback, then passes the video id to an optional per-video callback. Everything except the
 * current cache size is captured when the object is built. The cache size is read from the owning
 * VideoCache only when invoke runs. An exception from the detail callback is logged and does not
 * stop the per-video callback.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class EvictionDetailCallback extends LambdaBase implements Function0 {
    public final Function1 detail;
    public final String videoId;
    public final VideoCache owner;
    public final String reason;
    public final long evictedBytes;
    public final long cacheSizeBefore;
    public final int cachedVideoCountAfter;
    public final Function1 videoCallback;

    public EvictionDetailCallback(VideoCache owner, String videoId, String reason, int cachedVideoCountAfter,
            long evictedBytes, long cacheSizeBefore) {
        this.detail = null;
        this.videoId = videoId;
        this.owner = owner;
        this.reason = reason;
        this.evictedBytes = evictedBytes;
        this.cacheSizeBefore = cacheSizeBefore;
        this.cachedVideoCountAfter = cachedVideoCountAfter;
        this.videoCallback = null;
        super(0);
    }

    @Override
    public Object invoke() {
        if (detail != null) {
            String id = videoId;
            String reasonValue = reason;
            Preconditions2.checkParameter(reasonValue, 0);
            // Reason strings map to codes: "lru_policy" gives LazyMode.FIRST, the string from
            // table entry 1743 gives SECOND, and anything else gives THIRD. The reason is checked
            // before equals is called on it.
            Integer reasonCode = reasonValue.equals("lru_policy") ? LazyMode.FIRST
                    : reasonValue.equals(StringTable13.getStringByIndex(1743)) ? LazyMode.SECOND : LazyMode.THIRD;
            long evicted = evictedBytes;
            long before = cacheSizeBefore;
            // Read at invoke time rather than at construction, so it reflects the cache size after
            // any change made between creating and running the callback.
            long cacheSize = owner.totalBytes;
            int count = cachedVideoCountAfter;
            Integer policy = LazyMode.FIRST;
            Preconditions2.checkParameter(id, 0);
            EvictionDetail evictionDetail = new EvictionDetail();
            evictionDetail.videoId = id;
            evictionDetail.reasonCode = reasonCode;
            evictionDetail.evictedBytes = evicted;
            evictionDetail.cacheSizeBefore = before;
            evictionDetail.cacheSize = cacheSize;
            evictionDetail.cachedVideoCount = count;
            evictionDetail.policy = policy;
            evictionDetail.flag = true;
            // This write to a static volatile field comes after all the record's fields are set.
            // Under the Java memory model it orders those stores ahead of the callback below.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // A throwing detail callback is logged with the video id and swallowed, so the
            // per-video callback below still runs.
            try {
                detail.invoke(evictionDetail);
            } catch (Exception e) {
                Logger4.logError("OfflineCacheEvictionHandler",
                        String.format("onEvictionDetail callback threw for videoId=%s", videoId), e);
            }
        }
        // Runs whether or not a detail callback exists, and after it has finished or failed.
        Function1 function = videoCallback;
        if (function != null) {
            function.invoke(videoId);
        }
        return Unit.INSTANCE;
    }
}
