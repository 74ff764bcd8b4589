/*
 * Tracks engagement counts for a user session and turns them into string-keyed metric maps for
 * outgoing requests. Two counter stores work side by side: per-event-type integer arrays, filled
 * by incrementCounters and read by getRequestCounters as lifetime totals and deltas since the
 * previous request, and SurfaceStats counter blocks, filled by the record and increment methods
 * and read by getSessionSnapshot. Config flags decide on each read which metrics are reported, and
 * a change in the session count from SessionCountHelper empties the stores. getSessionSnapshot
 * holds this object's lock and then the surfaceStats lock, while the reaction, follow and
 * profile-visit methods release the surfaceStats lock before incrementCounters takes this object's
 * lock.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLongArray;

public final class SessionMetrics {
    public volatile long lastProfileVisitMillis;
    public volatile long lastLikeMillis;
    public volatile long lastFollowMillis;
    public volatile long lastShareMillis;
    public volatile long lastScreenshotMillis;
    public volatile long lastAdMillis;
    public volatile long lastCommentMillis;
    public volatile long lastReactionMillis;
    public volatile long lastUnlikeMillis;
    public volatile long lastClickMillis;

    /**
     * Set by markDirty. When a snapshot finds the session disabled or changed, a true value
     * triggers clearing of every session counter and recentKeys, then goes back to false.
     */
    public boolean statsDirty;
    /**
     * Set when getSessionSnapshot returns an empty map for a disabled or changed session; while
     * true, reachedEventLimit and changedFlag are false in later snapshots.
     */
    public boolean sessionClosed;
    /**
     * Set when a snapshot runs with profile metrics off; afterward changedFlag is false, so
     * app_session_ad_follows is withheld.
     */
    public boolean sessionChanged;
    /**
     * Set by follow and profile-visit recording, so getSessionSnapshot zeroes those counters only
     * when they were touched.
     */
    public boolean followsDirty;
    /**
     * Set by recordReaction, so getSessionSnapshot zeroes the unlike counters and drops recentKeys
     * only when reactions were recorded.
     */
    public boolean reactionsDirty;
    /**
     * When true, getSessionSnapshot treats the caller's generation as not matching.
     */
    public volatile boolean suppressedSession;
    /**
     * Gate for incrementCounters, recordClick and recordEngagement; written by getRequestCounters
     * under this object's lock.
     */
    public volatile boolean countersEnabled;

    /**
     * Bumped by markDirty on each reaction, follow and profile visit, so a caller passing an older
     * value to getSessionSnapshot gets neither app ad screenshots nor app ad follows.
     */
    public volatile int eventGeneration;
    /**
     * With sessionEventBase and maxEventCount this decides reachedEventLimit; a snapshot that
     * clears a dirty session sets count and base to 0.
     */
    public int sessionEventCount;
    public int sessionEventBase;
    public volatile int maxEventCount;
    public volatile int pendingEventCount;

    /**
     * Counters for the current surface; its monitor guards counter updates in the record methods
     * and in getSessionSnapshot.
     */
    public SurfaceStats surfaceStats;
    /**
     * Second set of counters, updated only once surfaceConfig is initialized, and picked by
     * updateSurfaceKey for a nonzero context.
     */
    public SurfaceStats appStats;
    public LazyValue4 surfaceConfig;

    public FbUserSession userSession;
    /**
     * Per-EventType2 counts indexed by ordinal, created lazily by incrementCounters and set to
     * null by getRequestCounters when counting stops or the session changes.
     */
    public int[] currentEventCounts;
    /**
     * Copy of currentEventCounts taken at the previous getRequestCounters call; the base for the
     * _since_last_request deltas.
     */
    public int[] previousEventCounts;
    /**
     * Compared with the per-user times in SessionCountHelper.counterMap when getSessionSnapshot
     * has no previous session count.
     */
    public long lastRequestMillis;
    /**
     * -1 means no session count is held for request counters; getRequestCounters sets it back to
     * -1 whenever both lifetime and since-last-request metrics are off.
     */
    public int lastSessionCount;
    /**
     * Session count seen by the previous getSessionSnapshot; -1 makes that method fall back to the
     * timestamp check.
     */
    public int lastSeenSessionCount;
    /**
     * Reaction keys used by recordReaction to count a key once; null until the first reaction and
     * after any clearing.
     */
    public LinkedHashMap recentKeys;

    /**
     * Builds the request counter map under this object's lock, so increments from
     * incrementCounters cannot interleave with the snapshot swap.
     */
    public final Map getRequestCounters() {
        FbUserSession userSession = this.userSession;
        SessionContextHolder holder = SessionContextProvider.getHolder(userSession);

        synchronized (this) {
            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) holder.context;
            // Whatever the result, SessionCountHelper is told the current enabled state, which
            // incrementCounters checks before counting.
            boolean enabled = config.B1R(36318990797584622L);
            SessionCountHelper.updateEnabled(userSession, enabled);

            boolean lifetimeEnabled = false;
            boolean sinceEnabled = false;
            if (enabled) {
                // Lifetime and since-last-request flags are read only when both the master flag
                // and this gate are on; otherwise both stay false.
                boolean flag = config.B1c(MobileConfigOptions.DEFAULT, 36318990789261494L) ? true : false;
                if (flag) {
                    lifetimeEnabled = config.B1R(36318990796011748L) ? true : false;
                    sinceEnabled = config.B1R(36318990796077285L) ? true : false;
                }
            }

            boolean reset = false;
            boolean sessionChanged = false;
            // Here reset means counting is active. The first call after counting starts touches
            // the session count; later calls only read it and compare it with the stored one.
            if (lifetimeEnabled || sinceEnabled) {
                int current;
                if (this.lastSessionCount == -1) {
                    current = SessionCountHelper.touchCount(userSession, SessionKey3.SESSION_COUNTS);
                } else {
                    current = SessionCountHelper.getCount(userSession, SessionKey3.SESSION_COUNTS);
                    sessionChanged = Preconditions.notEqual(current, this.lastSessionCount);
                }
                this.lastSessionCount = current;
                reset = true;
            } else {
                this.lastSessionCount = -1;
            }

            // Counting is off or a new session began, so both snapshots are dropped and totals
            // restart at zero. On a session change countersEnabled stays true, increments flow
            // into a fresh array and the next call reports them; it becomes false only when
            // counting is off.
            if (!reset || sessionChanged) {
                this.currentEventCounts = null;
                this.previousEventCounts = null;
                this.countersEnabled = reset;
                return MapFactory2.emptyMap();
            }

            this.countersEnabled = true;

            // Snapshot of the lifetime totals; the snapshot from the previous request is used for deltas.
            int[] counts = this.currentEventCounts;
            // With no counts yet, totals are zeros of the full event-type length; otherwise a copy
            // is taken so later increments alter neither this request's values nor the stored
            // base.
            int[] totals = new int[EventType2.ALL.size()];
            if (counts != null) {
                totals = Arrays.copyOf(counts, counts.length);
                Preconditions2.checkArray(totals);
            }
            // The old base is kept for deltas before the new copy replaces it, so each request
            // reports only what happened since the one before.
            int[] lastRequestSnapshot = this.previousEventCounts;
            this.previousEventCounts = totals;

            MobileConfigOptions opts = MobileConfigOptions.DEFAULT;
            boolean ads = config.B1c(opts, 36318990787623079L);
            boolean video = config.B1c(opts, 2342161999993059412L);

            // ANY is always present; the flags below add the other kinds whose event types may be
            // reported.
            EventTypeSet supported = new EventTypeSet<>();
            supported.add(EventKind.ANY);

            if (ads) {
                supported.add(EventKind.AD_CTA);
                supported.add(EventKind.FEED_REACTION);
            }

            if (video) {
                supported.add(EventKind.VIDEO);
                if (config.B1c(opts, 36318990783625342L)) {
                    supported.add(EventKind.AD_VIDEO);
                }
            }

            // REACTION is reported when ads are on or either of two separate flags is on;
            // REELS_REACTION follows ads or only the first of those two flags.
            if (ads || config.B1c(opts, 2342161999993911389L) ||
                    config.B1c(opts, 36318990792341703L)) {
                supported.add(EventKind.REACTION);
            }
            if (ads) {
                supported.add(EventKind.REELS_REACTION);
            } else if (config.B1c(opts, 2342161999993911389L)) {
                supported.add(EventKind.REELS_REACTION);
            }

            if (config.B1c(opts, 36318990793062603L)) {
                supported.add(EventKind.SHARE);
            }
            if (config.B1c(opts, 36318990791686338L)) {
                supported.add(EventKind.SAVE);
            }
            if (config.B1c(opts, 2342161999995615343L)) {
                supported.add(EventKind.COMMENT);
            }
            if (config.B1c(opts, 36318990789523642L)) {
                supported.add(EventKind.PROFILE);
            }

            AbstractCollection kinds = CollectionUtil.toSet(supported);
            LinkedHashMap result = CoroutineUtils.newLinkedHashMap();

            // Only event types whose producer kind is supported yield keys; a type without a
            // lifetime key can still get a since-last-request entry.
            for (EventType2 type : (Iterable<EventType2>) EventType2.ALL) {
                if (!kinds.contains(type.producer)) {
                    continue;
                }

                int idx = type.ordinal();
                int total = totals[idx];
                if (lifetimeEnabled && type.hasLifetimeKey) {
                    String key = Strings2.concatStrings("app_lifetime_", type.stem);
                    ProviderHelpers.putStringified(key, result, total);
                }
                if (sinceEnabled) {
                    // Example: a total of 7 and a previous snapshot of 4 give a delta of 3; with
                    // no previous snapshot the delta equals the full total.
                    int prev = lastRequestSnapshot != null ? lastRequestSnapshot[idx] : 0;
                    int delta = total - prev;
                    String key = Strings2.concatStrings(type.stem, "_since_last_request");
                    ProviderHelpers.putStringified(key, result, delta);
                }
            }
            return result;
        }
    }

    /**
     * Builds the session counter map from surfaceStats for a caller that passes the event
     * generation it last saw, or -1 when it has none.
     */
    public final Map getSessionSnapshot(int currentEventGeneration) {
        FbUserSession userSession = this.userSession;
        SessionContextHolder holder = SessionContextProvider.getHolder(userSession);

        synchronized (this) {
            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) holder.context;
            boolean enabled = config.B1R(36318990797584622L);
            SessionCountHelper.updateEnabled(userSession, enabled);

            boolean reset = false;
            boolean profileEnabled = false;
            boolean adEnabled = false;
            // reset is true only when the master flag and the gate flag are both on; profile and
            // ad metrics then each depend on their own flag.
            if (enabled) {
                boolean flag = config.B1c(MobileConfigOptions.DEFAULT, 36318990789261494L) ? true : false;
                reset = flag;
                if (flag) {
                    profileEnabled = config.B1c(MobileConfigOptions.DEFAULT, 36318990789523642L) ? true : false;
                    adEnabled = config.B1c(MobileConfigOptions.DEFAULT, 36318990787623079L) ? true : false;
                }
            }

            SurfaceStats stats = this.surfaceStats;
            // The stats lock is taken inside this object's lock; the reaction, follow and
            // profile-visit methods release the stats lock before incrementCounters takes this
            // object's lock.
            synchronized (stats) {
                int current = SessionCountHelper.getCount(userSession, SessionKey3.SESSION_COUNTS);
                boolean sessionChanged;
                // Without a previous count, a change is assumed when the current user's counterMap
                // entry holds a time, at counterIndex or index 1, later than lastRequestMillis; an
                // empty map or missing entry means no change.
                if (this.lastSeenSessionCount == -1) {
                    long since = this.lastRequestMillis;
                    AbstractMap bySession = SessionCountHelper.counterMap;
                    if (bySession.isEmpty()) {
                        sessionChanged = false;
                    } else {
                        AtomicLongArray arr = (AtomicLongArray) bySession.get(((FbUserSessionImpl) userSession).currentUserId);
                        sessionChanged = arr != null && Math.max(arr.get(SessionCountHelper.counterIndex), arr.get(1)) > since;
                    }
                } else {
                    sessionChanged = this.lastSeenSessionCount != current;
                }
                this.lastSeenSessionCount = current;

                // A disabled or changed session returns an empty map and marks the session closed;
                // counters are cleared only if a reaction, follow or profile visit was recorded
                // since the last clearing.
                if (!reset || sessionChanged) {
                    if (this.statsDirty) {
                        this.statsDirty = false;
                        this.sessionEventCount = 0;
                        this.sessionEventBase = 0;
                        this.followsDirty = false;
                        this.reactionsDirty = false;
                        stats.appCounters.clearAll();
                        stats.surfaceCounters.clearAll();
                        this.recentKeys = null;
                    }
                    this.sessionClosed = true;
                    return MapFactory2.emptyMap();
                }

                // With profile metrics off, follow and profile-visit counters are zeroed in both
                // blocks once per batch of recordings, and the sessionChanged field is latched so
                // ad follows stay unreported.
                if (!profileEnabled) {
                    this.sessionChanged = true;
                    if (this.followsDirty) {
                        this.followsDirty = false;
                        CounterBlock app = stats.appCounters;
                        app.follows = 0;
                        app.adFollows = 0;
                        app.profileVisits = 0;
                        app.adProfileVisits = 0;
                        CounterBlock s = stats.surfaceCounters;
                        s.follows = 0;
                        s.adFollows = 0;
                        s.profileVisits = 0;
                        s.adProfileVisits = 0;
                    }
                }

                // With ad metrics off, unlike counters are zeroed and recentKeys dropped, so a
                // reaction key seen before can be counted again afterward.
                if (!adEnabled && this.reactionsDirty) {
                    this.reactionsDirty = false;
                    CounterBlock app = stats.appCounters;
                    app.unlikes = 0;
                    app.adUnlikes = 0;
                    CounterBlock s = stats.surfaceCounters;
                    s.unlikes = 0;
                    s.adUnlikes = 0;
                    this.recentKeys = null;
                }

                // The caller's generation must be current, meaning no reaction, follow or profile
                // visit was recorded since it was read.
                boolean generationMatches =
                        currentEventGeneration != -1 && currentEventGeneration == this.eventGeneration && !this.suppressedSession;
                // Example: maxEventCount 50 and sessionEventBase 10 give a threshold of 40, so a
                // sessionEventCount of 40 or more sets this while the session is open.
                boolean reachedEventLimit = !this.sessionClosed &&
                        this.sessionEventCount >= (this.maxEventCount - this.sessionEventBase);

                boolean sessionValid = generationMatches && reachedEventLimit;
                boolean changedFlag = generationMatches && !this.sessionClosed && !this.sessionChanged;

                LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
                CounterBlock surface = stats.surfaceCounters;

                // Surface screenshot counts appear in every non-empty map.
                ProviderHelpers.putStringified("surface_session_screenshots", map, surface.sessionScreenshots);
                ProviderHelpers.putStringified("surface_session_ad_screenshots", map, surface.adScreenshots);

                if (sessionValid) {
                    ProviderHelpers.putStringified("app_session_non_reels_ad_screenshots", map, stats.appCounters.adScreenshots);
                }

                if (profileEnabled) {
                    ProviderHelpers.putStringified("surface_session_follows", map, surface.follows);
                    // App ad follows need a current generation, an open session, no latched
                    // sessionChanged, and app follows not below previousFollows.
                    if (changedFlag && stats.appCounters.follows >= stats.appCounters.previousFollows) {
                        ProviderHelpers.putStringified("app_session_ad_follows", map, stats.appCounters.adFollows);
                    }
                    ProviderHelpers.putStringified("surface_session_ad_follows", map, surface.adFollows);

                    CounterBlock app = stats.appCounters;
                    ProviderHelpers.putStringified("app_session_profile_visits", map, app.profileVisits);
                    ProviderHelpers.putStringified("surface_session_profile_visits", map, surface.profileVisits);
                    ProviderHelpers.putStringified("app_session_ad_profile_visits", map, app.adProfileVisits);
                    ProviderHelpers.putStringified("surface_session_ad_profile_visits", map, surface.adProfileVisits);
                }

                if (adEnabled) {
                    CounterBlock app = stats.appCounters;
                    ProviderHelpers.putStringified("app_session_posts_unliked", map, app.unlikes);
                    ProviderHelpers.putStringified("surface_session_posts_unliked", map, surface.unlikes);
                    ProviderHelpers.putStringified("app_session_ads_unliked", map, app.adUnlikes);
                    ProviderHelpers.putStringified("surface_session_ads_unliked", map, surface.adUnlikes);
                }

                return map;
            }
        }
    }

    /**
     * Counts a screenshot in both counter blocks of surfaceStats and, once surfaceConfig is
     * initialized, in both blocks of appStats; no session check or dirty marking happens here.
     */
    public final void incrementScreenshots() {
        CounterBlock s = this.surfaceStats.surfaceCounters;
        s.screenshots++;
        CounterBlock surf = this.surfaceStats.appCounters;
        surf.screenshots++;

        // appStats is counted only after surfaceConfig is initialized, so events before that point
        // are absent from it.
        if (RuntimeHelpers.isInitialized(this.surfaceConfig)) {
            CounterBlock a1 = this.appStats.appCounters;
            a1.screenshots++;
            CounterBlock a2 = this.appStats.surfaceCounters;
            a2.screenshots++;
        }
    }

    /**
     * Same pattern as incrementScreenshots, applied to impressions.
     */
    public final void incrementImpressions() {
        CounterBlock s = this.surfaceStats.surfaceCounters;
        s.impressions++;
        CounterBlock surf = this.surfaceStats.appCounters;
        surf.impressions++;

        if (RuntimeHelpers.isInitialized(this.surfaceConfig)) {
            CounterBlock a1 = this.appStats.appCounters;
            a1.impressions++;
            CounterBlock a2 = this.appStats.surfaceCounters;
            a2.impressions++;
        }
    }

    /**
     * Same pattern as incrementScreenshots, applied to profile views.
     */
    public final void incrementProfileViews() {
        CounterBlock s = this.surfaceStats.surfaceCounters;
        s.profileViews++;
        CounterBlock surf = this.surfaceStats.appCounters;
        surf.profileViews++;

        if (RuntimeHelpers.isInitialized(this.surfaceConfig)) {
            CounterBlock a1 = this.appStats.appCounters;
            a1.profileViews++;
            CounterBlock a2 = this.appStats.surfaceCounters;
            a2.profileViews++;
        }
    }

    /**
     * Same pattern as incrementScreenshots, applied to likes.
     */
    public final void incrementLikes() {
        CounterBlock s = this.surfaceStats.surfaceCounters;
        s.likes++;
        CounterBlock surf = this.surfaceStats.appCounters;
        surf.likes++;

        if (RuntimeHelpers.isInitialized(this.surfaceConfig)) {
            CounterBlock a1 = this.appStats.appCounters;
            a1.likes++;
            CounterBlock a2 = this.appStats.surfaceCounters;
            a2.likes++;
        }
    }

    /**
     * Same pattern as incrementScreenshots, applied to the follows count.
     */
    public final void incrementFollowsCount() {
        CounterBlock s = this.surfaceStats.surfaceCounters;
        s.followsCount++;
        CounterBlock surf = this.surfaceStats.appCounters;
        surf.followsCount++;

        if (RuntimeHelpers.isInitialized(this.surfaceConfig)) {
            CounterBlock a1 = this.appStats.appCounters;
            a1.followsCount++;
            CounterBlock a2 = this.appStats.surfaceCounters;
            a2.followsCount++;
        }
    }

    /**
     * Same pattern as incrementScreenshots, applied to ads shown.
     */
    public final void incrementAdsShown() {
        CounterBlock s = this.surfaceStats.surfaceCounters;
        s.adsShown++;
        CounterBlock surf = this.surfaceStats.appCounters;
        surf.adsShown++;

        if (RuntimeHelpers.isInitialized(this.surfaceConfig)) {
            CounterBlock a1 = this.appStats.appCounters;
            a1.adsShown++;
            CounterBlock a2 = this.appStats.surfaceCounters;
            a2.adsShown++;
        }
    }

    /**
     * Hands the record to surfaceStats, and to appStats under the same initialization check as the
     * counter methods.
     */
    public final void recordEvent(EventRecord record) {
        this.surfaceStats.record(record);

        if (RuntimeHelpers.isInitialized(this.surfaceConfig)) {
            this.appStats.record(record);
        }
    }

    /**
     * A nonzero context selects appStats. Surface counters reset only when forced or the key is
     * PAGE_MARKETPLACE_MOBILE_TAB, and the key or variant differs; example: same key with a new
     * variant resets, same key and variant does nothing.
     */
    public final void updateSurfaceKey(Integer context, String surfaceKey, String surfaceVariant, boolean force) {
        SurfaceStats target = context != 0 ? this.appStats : this.surfaceStats;

        synchronized (target) {
            if ((force || surfaceKey.equals("PAGE_MARKETPLACE_MOBILE_TAB")) &&
                    (!surfaceKey.equals(target.surfaceKey) || !Preconditions2.areEqual(surfaceVariant, target.surfaceVariant))) {
                target.surfaceCounters.reset();
                target.surfaceKey = surfaceKey;
                target.surfaceVariant = surfaceVariant;
            }
        }
    }

    /**
     * Records a reaction key under the surfaceStats lock and counts it in the unlike counters and
     * UNREACTIONS only when wasAdding is true and the key had no prior entry.
     */
    public final void recordReaction(String key, boolean wasAdding, boolean isAd) {
        boolean countThisReaction = false;

        SurfaceStats target = this.surfaceStats;
        synchronized (target) {
            // Each recording touches the session count in SessionCountHelper, the count both
            // snapshot methods read.
            SessionCountHelper.touchCount(this.userSession, SessionKey3.SESSION_COUNTS);
            LinkedHashMap map = this.recentKeys;
            if (map == null) {
                map = CoroutineUtils.newLinkedHashMap();
                this.recentKeys = map;
            }

            // The key is removed before being stored again with wasAdding; a prior entry, judged
            // from the removed value, blocks counting.
            boolean existing = Preconditions2.isPresent(map.remove(key));
            countThisReaction = !existing && wasAdding;
            ProviderFactory.putFlag(key, map, wasAdding);

            // Keeps the map of recently seen keys bounded.
            if (map.size() > 100) {
                // MapTrimmer decides which keys go; it runs only once a 101st key is present.
                MapTrimmer.trim(map);
            }

            if (countThisReaction) {
                CounterBlock app = target.appCounters;
                app.unlikes++;
                CounterBlock surf = target.surfaceCounters;
                surf.unlikes++;

                if (isAd) {
                    app.adUnlikes++;
                    surf.adUnlikes++;
                }
            }

            // reactionsDirty and markDirty let getSessionSnapshot clear these counters later and
            // invalidate older generations.
            this.reactionsDirty = true;
            markDirty(this);
        }

        // Called outside the stats lock, so this thread never holds the stats lock while waiting
        // on this object's lock, the reverse of getSessionSnapshot's order.
        if (countThisReaction) {
            incrementCounters(EventType2.UNREACTIONS, isAd ? EventType2.AD_UNREACTIONS : null, null, null, this);
        }
    }

    /**
     * Counts a follow, plus an ad follow when isAd, in both blocks of surfaceStats and in the
     * FOLLOWS event types.
     */
    public final void recordFollow(boolean isAd) {
        SurfaceStats target = this.surfaceStats;
        synchronized (target) {
            SessionCountHelper.touchCount(this.userSession, SessionKey3.SESSION_COUNTS);

            CounterBlock app = target.appCounters;
            app.follows++;
            CounterBlock surf = target.surfaceCounters;
            surf.follows++;

            if (isAd) {
                app.adFollows++;
                surf.adFollows++;
            }

            this.followsDirty = true;
            markDirty(this);
        }

        incrementCounters(EventType2.FOLLOWS, isAd ? EventType2.AD_FOLLOWS : null, null, null, this);
    }

    /**
     * Chooses up to four event types from clickType and isAd. Example: type 1 with isAd counts
     * CLICKS, OUTBOUND_CLICKS, AD_CLICKS and AD_OUTBOUND_CLICKS; type 0 counts AD_CLICKS and
     * AD_CTA_CLICKS even when isAd is false.
     */
    public final void recordClick(boolean isAd, Integer clickType) {
        // Returns before mapping when counting is off; incrementCounters checks again under the
        // lock.
        if (!this.countersEnabled) {
            return;
        }

        EventType2 six = null;
        EventType2 five = null;
        EventType2 four = null;
        EventType2 three = null;

        switch (clickType) {
            case 0:
                six = EventType2.CLICKS;
                three = EventType2.AD_CLICKS;
                four = EventType2.AD_CTA_CLICKS;
                break;
            case 1:
                six = EventType2.CLICKS;
                three = EventType2.OUTBOUND_CLICKS;
                if (isAd) {
                    four = EventType2.AD_CLICKS;
                    five = EventType2.AD_OUTBOUND_CLICKS;
                }
                break;
            default:
                six = EventType2.CLICKS;
                three = isAd ? EventType2.AD_CLICKS : null;
                break;
        }

        incrementCounters(six, three, four, five, this);
    }

    /**
     * Maps an engagement code to its event type and, when isAd, its ad variant. Codes 3 and 5 also
     * count REELS_POSITIVE_REACTIONS or STORY_RESHARES whatever isAd is; example: code 3 with isAd
     * false counts REACTIONS and REELS_POSITIVE_REACTIONS.
     */
    public final void recordEngagement(boolean isAd, Integer engagement) {
        if (!this.countersEnabled) {
            return;
        }

        EventType2 five = null;
        EventType2 adFive = null;

        int code = engagement;
        switch (code) {
            case 0:
                five = EventType2.COMMENT_TAPS;
                adFive = EventType2.AD_COMMENT_TAPS;
                break;
            case 1:
                five = EventType2.COMMENTS_CREATED;
                adFive = EventType2.AD_COMMENTS_CREATED;
                break;
            case 2:
                five = EventType2.REACTIONS;
                adFive = EventType2.AD_REACTIONS;
                break;
            case 3: {
                EventType2 a = EventType2.REACTIONS;
                EventType2 b = EventType2.AD_REACTIONS;
                if (!isAd) b = null;
                EventType2 c = EventType2.REELS_POSITIVE_REACTIONS;
                incrementCounters(a, b, c, null, this);
                return;
            }
            case 4:
                five = EventType2.SHARES;
                adFive = EventType2.AD_SHARES;
                break;
            case 5: {
                EventType2 a = EventType2.SHARES;
                EventType2 b = EventType2.AD_SHARES;
                if (!isAd) b = null;
                EventType2 c = EventType2.STORY_RESHARES;
                incrementCounters(a, b, c, null, this);
                return;
            }
            case 6:
                five = EventType2.SAVES;
                adFive = EventType2.AD_SAVES;
                break;
            case 7:
                five = EventType2.VIDEO_PAUSES;
                adFive = EventType2.AD_VIDEO_PAUSES;
                break;
            case 8:
                five = EventType2.VIDEOS_WATCHED_75PCT;
                adFive = EventType2.AD_VIDEOS_WATCHED_75PCT;
                break;
            // Codes outside 0 to 8 throw the exception from unsupportedCase instead of counting.
            default:
                throw CoroutineUtils.unsupportedCase();
        }

        incrementCounters(five, isAd ? adFive : null, null, null, this);
    }

    /**
     * Counts a profile visit in both surfaceStats blocks and the event types, adding the ad
     * variant for ads and STORY_PROFILE_CLICKS for stories.
     */
    public final void recordProfileVisit(boolean isAd, boolean isStory) {
        SurfaceStats target = this.surfaceStats;
        synchronized (target) {
            SessionCountHelper.touchCount(this.userSession, SessionKey3.SESSION_COUNTS);

            CounterBlock app = target.appCounters;
            app.profileVisits++;
            CounterBlock surf = target.surfaceCounters;
            surf.profileVisits++;

            if (isAd) {
                app.adProfileVisits++;
                surf.adProfileVisits++;
            }

            // followsDirty covers profile visits too, since getSessionSnapshot zeroes follows and
            // profile visits together.
            this.followsDirty = true;
            markDirty(this);
        }

        incrementCounters(EventType2.PROFILE_VISITS,
                isAd ? EventType2.AD_PROFILE_VISITS : null,
                isStory ? EventType2.STORY_PROFILE_CLICKS : null,
                null,
                this);
    }

    // Counts each given event type once while lifetime counting is enabled for the session.
    public static final void incrementCounters(EventType2 first, EventType2 second, EventType2 third, EventType2 fourth, SessionMetrics metrics) {
        // This check outside the lock skips locking when counting is off.
        if (!metrics.countersEnabled) {
            return;
        }

        FbUserSession session = metrics.userSession;
        boolean enabled = SessionCountHelper.isEnabled(session);
        if (!enabled) {
            return;
        }

        synchronized (metrics) {
            // Checked again under the lock because getRequestCounters changes countersEnabled and
            // the enabled state while holding this same lock.
            if (!metrics.countersEnabled) return;
            boolean reenabled = SessionCountHelper.isEnabled(metrics.userSession);
            if (!reenabled) return;

            // A null array, never created or dropped by getRequestCounters, is replaced with zeros
            // sized to every event type.
            int[] counts = metrics.currentEventCounts;
            if (counts == null) {
                counts = new int[EventType2.ALL.size()];
                metrics.currentEventCounts = counts;
            }

            // first is always counted and must not be null; null later arguments are skipped.
            counts[first.ordinal()]++;
            if (second != null) counts[second.ordinal()]++;
            if (third != null) counts[third.ordinal()]++;
            if (fourth != null) counts[fourth.ordinal()]++;
        }
    }

    /**
     * Bumps the generation that getSessionSnapshot compares and marks the stats for clearing; the
     * record methods call it while holding the surfaceStats lock.
     */
    public static void markDirty(SessionMetrics metrics) {
        metrics.eventGeneration++;
        metrics.statsDirty = true;
    }
}
