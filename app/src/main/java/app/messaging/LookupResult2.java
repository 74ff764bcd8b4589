package app.messaging;

import redex.$StoreFenceHelper;

public final class LookupResult2 {
    public static final LookupResult2 DEFAULT;
    public static final LookupResult2 FALLBACK;
    public long startMs;
    public long endMs;
    public long lastTs;
    public long firstTs;
    public Long duration;
    public Integer status;

    static {
        // DEFAULT and FALLBACK differ only in status; both use 0 for startMs and endMs and -1 for
        // the timestamps.
        LookupResult2 lookupResult = new LookupResult2();
        lookupResult.status = LazyMode.THIRD;
        lookupResult.startMs = 0L;
        lookupResult.endMs = 0L;
        lookupResult.lastTs = -1L;
        lookupResult.firstTs = -1L;
        lookupResult.duration = null;
        // Orders the stores before each instance is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = lookupResult;
        LookupResult2 lookupResult2 = new LookupResult2();
        lookupResult2.status = LazyMode.SECOND;
        lookupResult2.startMs = 0L;
        lookupResult2.endMs = 0L;
        lookupResult2.lastTs = -1L;
        lookupResult2.firstTs = -1L;
        lookupResult2.duration = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FALLBACK = lookupResult2;
    }
}
