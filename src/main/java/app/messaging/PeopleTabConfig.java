/*
 * Builds the people tab's segment config and turns cache events into segment responses, with one
 * freshness window per state taken from ttlForState. createSegmentConfig reads the requested state
 * and expects a single query, people_tab_segment_content, whose cache recency is that state's
 * window. createSegmentResult compares a reported cache age against the same window to choose
 * between a cached and a network response.
 */
package app.messaging;

import java.util.Collections;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class PeopleTabConfig implements ScreenProvider {
    public final TabLoggingKey tabKey = new TabLoggingKey("people_tab");

    @Override // app.messaging.ScreenProvider
    public TabLoggingKey getTabKey() {
        return this.tabKey;
    }

    @Override // app.messaging.ScreenProvider
    public SegmentStrategy createSegmentConfig(SegmentRequest request, Integer num) {
        PeopleTabFilter stateValue;
        // A request of any other type, or one whose state is null, falls back to ACTIVE_NOW.
        SegmentRequestImpl segmentRequestImpl = request instanceof SegmentRequestImpl ? (SegmentRequestImpl) request : null;
        if (segmentRequestImpl == null || (stateValue = segmentRequestImpl.state) == null) {
            stateValue = PeopleTabFilter.ACTIVE_NOW;
        }
        long ttlForState = ttlForState(stateValue);
        QueryWithCacheExpectation expectation = new QueryWithCacheExpectation();
        expectation.query = "people_tab_segment_content";
        expectation.cacheRecencyTimestamp = ttlForState;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Set records = Collections.singleton(expectation);
        SegmentConfig config = new SegmentConfig();
        config.name = "people_tab";
        config.endedSegments = EmptyImmutableSet.EMPTY;
        config.records = records;
        config.ignoredSegments = EmptyImmutableSet.EMPTY;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }

    @Override // app.messaging.ScreenProvider
    public SegmentResponse createSegmentResult(CacheEvent cacheEvent) {
        if (cacheEvent instanceof CacheState) {
            CacheState cacheState = (CacheState) cacheEvent;
            Number age = cacheState.age;
            if (age != null) {
                long ageMs = age.longValue();
                if (ageMs >= 0) {
                    // Cache is served only when 0 <= age < window. Example: age 30000 under a
                    // case-0 state (window 60000) yields a cached response with cacheAge 30000,
                    // while age 90000 falls through to the prefetch_cache network response. Under
                    // a case-2 state the window is 0, so no age is ever served from cache.
                    if (ageMs < ttlForState(cacheState.state)) {
                        CachedSegmentResponse response = new CachedSegmentResponse();
                        response.query = "people_tab_segment_content";
                        response.cacheAge = ageMs;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return response;
                    }
                    return new NetworkSegmentResponse("people_tab_segment_content", MapFactory.of("data_source", "prefetch_cache"), false);
                }
            }
            // A null or negative age skips the window check and returns a network response with an
            // empty map and true. Events that are not CacheState return null.
            return new NetworkSegmentResponse("people_tab_segment_content", MapFactory.emptyMap(), true);
        }
        return null;
    }

    public static final long ttlForState(PeopleTabFilter state) {
        // Case indexes come from MessagingHelpers.ordinalOf, and any index outside 0 to 6 throws.
        switch (IteratorUtil.ordinalOf(state)) {
            case 0:
                return 60000L;
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
                return 3600000L;
            case 2:
                return 0L;
            default:
                throw KotlinSupport.unreachable();
        }
    }
}
