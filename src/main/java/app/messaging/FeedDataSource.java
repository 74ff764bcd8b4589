/*
 * Builds signal collectors for feed metrics and decides which events reach them, by testing the
 * concrete subclass of this source with long instanceof chains. createSource either returns a
 * collector the source already holds (stored, cached on first use, or taken from a lazy holder) or
 * builds a new one for the given scope and fills in its fields. isRequired reports which sources
 * count as mandatory. matchesEvent checks each event against the subclass's trigger keys and, in
 * most branches, a config gate. createSource and matchesEvent end in an else branch that handles
 * whatever no earlier check matched, so any new subclass needs its own branch placed before those
 * else branches.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Arrays;

import redex.$StoreFenceHelper;

/**
 * Holds no fields of its own. All per-source state lives in the subclasses that the methods below
 * cast this to, so the order of the instanceof checks decides which branch a source reaches.
 */
public abstract class FeedDataSource {

    /**
     * Shared config gate used by many matchesEvent branches. It asks MetricGate about the key
     * alone and passes null for both of the other arguments.
     */
    public static boolean isEnabledFor(MetricKey k) {
        return MetricGate.isEnabled(null, k, null);
    }

    /**
     * Early-return branches hand back a collector the source holds or delegates to, and they skip
     * the final volatile write. Branches that build a new collector assign it to collector and
     * fall through to that write. Most branches check scope with checkParameter. The
     * RecentActivity, SwipeHesitation, EventRate, InteractionCount, Usage and TimeSince branches
     * do not.
     */
    public SignalCollector createSource(CollectionScope scope) {
        // The preset collector is returned whatever the scope is, so every caller shares one
        // instance.
        if (this instanceof PresetSource) {
            return ((PresetSource) this).collector;
        }
        if (this instanceof DefinitionSource) {
            DefinitionSource source = (DefinitionSource) this;
            Preconditions2.checkParameter(scope);
            CollectorFactory factory = source.definition.factory;
            // A shared factory's supplier is invoked at most once per source while the cache is
            // non-null. The first call stores its result in cachedCollector, and later calls
            // return that stored value even when they pass a different scope.
            if (factory instanceof SharedCollectorFactory) {
                // Shared collectors are created once and reused for every scope.
                SignalCollector cached = source.cachedCollector;
                if (cached == null) {
                    return source.cachedCollector = (SignalCollector) ((SharedCollectorFactory) factory).supplier.invoke();
                }
                return cached;
            }
            // Any factory kind other than shared or scoped reaches unexpectedBranch, and the
            // exception it returns is thrown here.
            if (!(factory instanceof ScopedCollectorFactory)) {
                throw CoroutineUtils.unexpectedBranch();
            }
            // A scoped factory's supplier receives the scope and is invoked on every call, so each
            // call yields its own collector.
            return (SignalCollector) ((ScopedCollectorFactory) factory).supplier.invoke(scope);
        }
        if (this instanceof AppStateSource) {
            Preconditions2.checkParameter(scope);
            return new AppStateCollector(scope);
        }
        // Set only by the branches that build a new collector. Those branches reach the volatile
        // write and the return at the end of the method.
        SignalCollector collector;
        if (this instanceof ContentSequenceSource) {
            Preconditions2.checkParameter(scope);
            ContentSequenceCollector sequence = new ContentSequenceCollector(scope);
            collector = sequence;
            // The three entry lists and the current id are set before the final volatile write, so
            // the collector is never returned with these fields unset.
            sequence.entries = CollectionFactory.createList();
            sequence.pendingEntries = CollectionFactory.createList();
            sequence.recentEntries = CollectionFactory.createList();
            sequence.currentId = "";
        } else if (this instanceof VisibilitySource) {
            VisibilitySource source = (VisibilitySource) this;
            Preconditions2.checkParameter(scope);
            // Both flags are read once and copied into the collector. The new collector keeps the
            // values seen at creation, even if the source's flags later read differently.
            boolean trackVisible = RuntimeHelpers.booleanValue(source.trackVisible);
            boolean trackHidden = RuntimeHelpers.booleanValue(source.trackHidden);
            VisibilityCollector visibility = new VisibilityCollector(scope);
            collector = visibility;
            visibility.trackVisible = trackVisible;
            visibility.trackHidden = trackHidden;
            visibility.states = MapFactory.create();
        } else if (this instanceof KeySetSource) {
            // Returns the key-set source's stored collector unchanged. The scope is neither
            // checked nor used.
            return ((KeySetSource) this).collector;
        } else if (this instanceof ImpressionSource) {
            Preconditions2.checkParameter(scope);
            ImpressionCollector impressions = new ImpressionCollector(scope);
            collector = impressions;
            impressions.impressions = MapFactory.create();
        } else if (this instanceof TimeSinceSource) {
            TimeSinceSource source = (TimeSinceSource) this;
            // Only one time-since collector exists per source. Once it is stored, later calls
            // return it directly, whatever scope they pass.
            SignalCollector cached = source.collector;
            if (cached != null) {
                return cached;
            }
            // Always built with the GLOBAL scope, not the caller's scope, which fits its being
            // cached and shared across all scopes.
            CollectionScope globalScope = CollectionScope.GLOBAL;
            FbUserSession session = source.session;
            boolean trackTimeSince = source.trackTimeSince;
            Preconditions2.checkNotNull(session);
            TimeSinceCollector timeSince = new TimeSinceCollector(globalScope);
            timeSince.session = session;
            timeSince.trackTimeSince = trackTimeSince;
            timeSince.lastTimes = MapFactory.create();
            // Every last-event timestamp field in this block starts at -1 before any time is
            // stored.
            timeSince.lastAppOpenMs = -1L;
            timeSince.lastFeedViewMs = -1L;
            timeSince.lastStoryViewMs = -1L;
            timeSince.lastVideoViewMs = -1L;
            // The stored session count is looked up only when tracking is on. Otherwise it starts
            // at 0 without touching SessionCountHelper.
            timeSince.sessionCount = trackTimeSince ? SessionCountHelper.getCount(session, SessionKey3.TIME_SINCE) : 0;
            timeSince.lastReactionMs = -1L;
            timeSince.lastCommentMs = -1L;
            timeSince.lastShareMs = -1L;
            timeSince.lastMessageSentMs = -1L;
            timeSince.lastMessageReadMs = -1L;
            timeSince.lastNotificationMs = -1L;
            timeSince.lastSearchMs = -1L;
            timeSince.lastProfileViewMs = -1L;
            timeSince.lastScrollMs = -1L;
            timeSince.lastRefreshMs = -1L;
            timeSince.lastComposeMs = -1L;
            timeSince.lastCallMs = -1L;
            timeSince.lastTabSwitchMs = -1L;
            timeSince.lastBackgroundMs = -1L;
            timeSince.lastForegroundMs = -1L;
            // The volatile write comes before the collector is stored in source.collector. This
            // orders all the field writes above before the cached reference is published to later
            // callers.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            source.collector = timeSince;
            return timeSince;
        } else if (this instanceof RecentActivitySource) {
            // Built without a scope check, unlike most branches that build a new collector.
            RecentActivityCollector recent = new RecentActivityCollector(scope);
            collector = recent;
            // Each window pairs a TimeWindow with its metric key. The 60-minute pair goes to
            // windowArray as separate arguments, and the 5-, 10- and 30-minute pairs go as tuples.
            Tuple last5 = Tuple.of(new TimeWindow(TimeWindow.FIVE_MINUTES, "last_5min"), MetricKey.RECENT_ACTIVITY_5MIN);
            Tuple last10 = Tuple.of(new TimeWindow(TimeWindow.TEN_MINUTES, "last_10min"), MetricKey.RECENT_ACTIVITY_10MIN);
            Tuple last30 = Tuple.of(new TimeWindow(TimeWindow.THIRTY_MINUTES, "last_30min"), MetricKey.RECENT_ACTIVITY_30MIN);
            recent.windows = Arrays.asList(CollectionHelpers.windowArray(
                    new TimeWindow(TimeWindow.SIXTY_MINUTES, "last_60min"), MetricKey.RECENT_ACTIVITY_60MIN,
                    last5, last10, last30));
            recent.lastId = "";
        } else if (this instanceof ScrollSource) {
            Preconditions2.checkParameter(scope);
            ScrollCollector scroll = new ScrollCollector(scope);
            collector = scroll;
            scroll.samples = CollectionHelpers.newBuffer();
        } else if (this instanceof SwipeHesitationSource) {
            // The time source is resolved from the lazy provider once and checked as parameter
            // index 1. The collector then keeps that single instance.
            TimeSource timeSource = (TimeSource) LazyProvider4.get(((SwipeHesitationSource) this).timeSourceProvider);
            Preconditions2.checkParameterAt(timeSource, 1);
            SwipeHesitationCollector hesitation = new SwipeHesitationCollector(scope);
            collector = hesitation;
            hesitation.timeSource = timeSource;
            // Each windowed metric gets a callback bound to the new collector with its own integer
            // tag. The durations are in milliseconds: 300000 = 5 × 60 × 1000 for 5 minutes, 600000
            // for 10 minutes, and 1800000 for 30 minutes.
            Tuple last5 = Tuple.of(new WindowedMetric("swipe_hesitation_time_last_5min",
                    Callbacks.of(collector, 18), 300000L), MetricKey.SWIPE_HESITATION_5MIN);
            Tuple last10 = Tuple.of(new WindowedMetric("swipe_hesitation_time_last_10min",
                    Callbacks.of(collector, 19), 600000L), MetricKey.SWIPE_HESITATION_10MIN);
            hesitation.windows = Arrays.asList(ArrayHelpers.windowArray(
                    new WindowedMetric("swipe_hesitation_time_last_30min", Callbacks.of(collector, 20), 1800000L),
                    MetricKey.SWIPE_HESITATION_30MIN, last5, last10));
        } else if (this instanceof SessionInfoSource) {
            SessionInfoSource source = (SessionInfoSource) this;
            Preconditions2.checkParameter(scope);
            FbUserSession session = source.session;
            Preconditions2.checkNotNull(session);
            SessionInfoCollector info = new SessionInfoCollector(scope);
            collector = info;
            info.scope = scope;
            info.session = session;
            // The collector's state is not computed here. It is wrapped by Lazies.of with
            // LazyMode.NONE and a callback on the collector tagged 15.
            info.state = Lazies.of(LazyMode.NONE, Callbacks.of(collector, 15));
        } else if (this instanceof DelegatingSource) {
            DelegatingSource source = (DelegatingSource) this;
            Preconditions2.checkParameter(scope);
            // Delegation passes the same scope straight to the delegate and returns the delegate's
            // result. Any volatile write then happens inside the delegate's own createSource call.
            return source.delegate.createSource(scope);
        } else if (this instanceof FlagSource) {
            FlagSource source = (FlagSource) this;
            Preconditions2.checkParameter(scope);
            // The config holder is resolved here, so the collector keeps the accessor obtained at
            // creation time.
            ConfigAccessor config = (ConfigAccessor) source.config.getValue();
            boolean primaryFlag = RuntimeHelpers.booleanValue(source.primaryFlag);
            boolean secondaryFlag = RuntimeHelpers.booleanValue(source.secondaryFlag);
            FlagCollector flags = new FlagCollector(scope);
            collector = flags;
            flags.config = config;
            flags.primaryFlag = primaryFlag;
            flags.secondaryFlag = secondaryFlag;
        } else if (this instanceof PrefetchSource) {
            PrefetchSource source = (PrefetchSource) this;
            Preconditions2.checkParameter(scope);
            // The detailed-mode flag is read from config once, at creation, and stays fixed for
            // this collector.
            boolean detailedMode = CoroutineUtils.getBoolean(
                    ((ConfigAccessor) LazyProvider4.get(source.config)).config, 2342161999994828902L);
            PrefetchCollector prefetch = new PrefetchCollector(scope);
            collector = prefetch;
            prefetch.detailedMode = detailedMode;
        } else if (this instanceof SelectionSource) {
            Preconditions2.checkParameter(scope);
            SelectionCollector selection = new SelectionCollector(scope);
            collector = selection;
            selection.scope = scope;
            selection.currentId = "";
            selection.previousId = "";
            // Position starts at -1 and both ids start empty before any selection is recorded.
            selection.position = -1;
        } else if (this instanceof StaticCollectorSource) {
            return ((StaticCollectorSource) this).collector;
        } else if (this instanceof ListenerSource) {
            ListenerSource source = (ListenerSource) this;
            Preconditions2.checkParameter(scope);
            SignalListener listener = source.listener;
            Preconditions2.checkNotNull(listener);
            ListenerCollector listening = new ListenerCollector(scope);
            collector = listening;
            listening.listener = listener;
        } else if (this instanceof ThresholdSource) {
            ThresholdSource source = (ThresholdSource) this;
            Preconditions2.checkParameter(scope);
            FbUserSession session = source.session;
            ConfigAccessor accessor = SessionContextProvider.forSession(session);
            TimeSource timeSource = TimeSources.current();
            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) accessor.config;
            boolean useExtendedState = config.B1R(36318990798108913L);
            // The config is read twice here: once for the extended-state flag and once for the
            // numeric threshold. Both values are copied into the collector below.
            long threshold = config.BoV(36600465774876092L);
            Preconditions2.checkNotNull(session);
            Preconditions2.requireNonNull(timeSource);
            ThresholdCollector thresholdCollector = new ThresholdCollector(scope);
            collector = thresholdCollector;
            thresholdCollector.scope = scope;
            thresholdCollector.session = session;
            thresholdCollector.timeSource = timeSource;
            thresholdCollector.useExtendedState = useExtendedState;
            thresholdCollector.threshold = threshold;
            // The lazy mode follows the extended-state flag. true gives EXTENDED and false gives
            // BASIC.
            thresholdCollector.state = useExtendedState ? LazyMode.EXTENDED : LazyMode.BASIC;
            thresholdCollector.currentId = "";
        } else if (this instanceof NavigationSource) {
            // The collector comes from the source's holder. Scope is ignored, and no volatile
            // write follows.
            return (SignalCollector) ((NavigationSource) this).collector.getValue();
        } else if (this instanceof PlaybackSource) {
            return (SignalCollector) ((PlaybackSource) this).collector.getValue();
        } else if (this instanceof BadgeSource) {
            Preconditions2.checkParameter(scope);
            // Returned directly after the scope check, so this new collector skips the final
            // volatile write.
            return new BadgeCollector(scope);
        } else if (this instanceof FeedPositionSource) {
            return ((FeedPositionSource) this).collector;
        } else if (this instanceof ReactionSource) {
            return (SignalCollector) ((ReactionSource) this).collector.getValue();
        } else if (this instanceof CommentSource) {
            return (SignalCollector) ((CommentSource) this).collector.getValue();
        } else if (this instanceof EventRateSource) {
            EventRateCollector rate = new EventRateCollector(scope);
            collector = rate;
            rate.events = CollectionFactory.createList();
            // Uses the clock found at RealtimeSinceBootClock.A00 rather than one supplied by the
            // source.
            rate.clock = RealtimeSinceBootClock.A00;
            // Window durations are in milliseconds: 300000 is 5 minutes, 600000 is 10, 1800000 is
            // 30, and the 3600000 passed below is 60. Each is paired with its metric key.
            Tuple last5 = Tuple.of(300000L, MetricKey.EVENT_RATE_5MIN);
            Tuple last10 = Tuple.of(600000L, MetricKey.EVENT_RATE_10MIN);
            Tuple last30 = Tuple.of(1800000L, MetricKey.EVENT_RATE_30MIN);
            rate.windows = Arrays.asList(CollectionHelpers.windowArray(3600000L, MetricKey.EVENT_RATE_60MIN,
                    last5, last10, last30));
        } else if (this instanceof ShareSource) {
            return (SignalCollector) ((ShareSource) this).collector.getValue();
        } else if (this instanceof ProfileSource) {
            return (SignalCollector) ((ProfileSource) this).collector.getValue();
        } else if (this instanceof SearchSource) {
            return (SignalCollector) ((SearchSource) this).collector.getValue();
        } else if (this instanceof StorySource) {
            return (SignalCollector) ((StorySource) this).collector.getValue();
        } else if (this instanceof NotificationSource) {
            return (SignalCollector) ((NotificationSource) this).collector.getValue();
        } else if (this instanceof FeedDwellSource) {
            FeedDwellSource source = (FeedDwellSource) this;
            Preconditions2.checkParameter(scope);
            boolean enabled = RuntimeHelpers.booleanValue(source.enabled);
            // Separate timers for non-video and video dwell, created with different integer
            // arguments.
            DwellTimer nonVideoTimer = DwellTimer.create(8);
            DwellTimer videoTimer = DwellTimer.create(9);
            FeedDwellCollector dwell = new FeedDwellCollector(scope);
            collector = dwell;
            dwell.enabled = enabled;
            dwell.nonVideoTimer = nonVideoTimer;
            dwell.videoTimer = videoTimer;
            // earliestStart starts at Long.MAX_VALUE, the largest long, rather than 0. The item
            // lists start empty.
            dwell.earliestStart = Long.MAX_VALUE;
            dwell.activeItems = CollectionFactory.createList();
            dwell.nonVideoItems = CollectionFactory.createList();
            dwell.videoItems = CollectionFactory.createList();
            // Both dwell metrics use 900000 ms, that is 15 × 60 × 1000, which matches the 15min in
            // their names.
            dwell.nonVideoDwell = new WindowedMetric("feed_nonvideo_dwell_15min", 900000L);
            dwell.videoDwell = new WindowedMetric("feed_video_dwell_15min", 900000L);
        } else if (this instanceof VideoSource) {
            return (SignalCollector) ((VideoSource) this).collector.getValue();
        } else if (this instanceof ReelSource) {
            return (SignalCollector) ((ReelSource) this).collector.getValue();
        } else if (this instanceof MessageSource) {
            return (SignalCollector) ((MessageSource) this).collector.getValue();
        } else if (this instanceof ModeSource) {
            Preconditions2.checkParameter(scope);
            ModeCollector mode = new ModeCollector(scope);
            collector = mode;
            mode.entries = MapFactory.create();
            // Mode starts at LazyMode.NONE, with an empty entry map.
            mode.mode = LazyMode.NONE;
        } else if (this instanceof ComposerSource) {
            return (SignalCollector) ((ComposerSource) this).collector.getValue();
        } else if (this instanceof TrackerSource) {
            TrackerSource source = (TrackerSource) this;
            Preconditions2.checkParameter(scope);
            ActivityTracker tracker = source.tracker;
            Preconditions2.checkNotNull(tracker);
            TrackerCollector tracking = new TrackerCollector(scope);
            collector = tracking;
            tracking.scope = scope;
            tracking.tracker = tracker;
            tracking.entries = MapFactory.create();
        } else if (this instanceof TimestampSource) {
            Preconditions2.checkParameter(scope);
            // Returned directly after the scope check, so this collector skips the final volatile
            // write.
            return new SessionTimestampKeys(scope);
        } else if (this instanceof InteractionCountSource) {
            InteractionCountCollector interactions = new InteractionCountCollector(scope);
            collector = interactions;
            interactions.clock = RealtimeSinceBootClock.A00;
            interactions.events = CollectionFactory.createList();
            interactions.currentId = "";
            interactions.previousId = "";
            // Only two windows are set up here: the 10-minute pair is passed as separate arguments
            // and the 5-minute pair as a tuple. There are no 30- or 60-minute windows.
            Tuple last5 = Tuple.of(300000L, MetricKey.INTERACTION_COUNT_5MIN);
            interactions.windows = Arrays.asList(RuntimeHelpers.windowArray(600000L,
                    MetricKey.INTERACTION_COUNT_10MIN, last5));
        } else if (this instanceof UsageSource) {
            UsageMonitor monitor = ((UsageSource) this).monitor;
            // The monitor is checked as parameter index 1, not the scope. The scope reaches the
            // constructor unchecked.
            Preconditions2.checkParameterAt(monitor, 1);
            UsageCollector usage = new UsageCollector(scope);
            collector = usage;
            usage.monitor = monitor;
            usage.clock = RealtimeSinceBootClock.A00;
            Tuple last10 = Tuple.of(600000L, MetricKey.USAGE_10MIN);
            Tuple last30 = Tuple.of(1800000L, MetricKey.USAGE_30MIN);
            // Windows of 60, 10 and 30 minutes (3600000, 600000 and 1800000 ms). Unlike the
            // event-rate branch, there is no 5-minute window.
            usage.windows = Arrays.asList(ArrayHelpers.windowArray(3600000L, MetricKey.USAGE_60MIN, last10, last30));
        } else if (this instanceof MediaSource) {
            return (SignalCollector) ((MediaSource) this).collector.getValue();
        } else if (this instanceof DeviceStateSource) {
            Preconditions2.checkParameter(scope);
            DeviceStateCollector deviceState = new DeviceStateCollector(scope);
            collector = deviceState;
            // Entries start as an empty set built by CoroutineUtils.newSet.
            deviceState.entries = CoroutineUtils.newSet();
        } else if (this instanceof ThreadRowContext) {
            ThreadRowContext source = (ThreadRowContext) this;
            Preconditions2.checkParameter(scope);
            FbUserSession session = source.session;
            Preconditions2.requireNonNull(session);
            InboxCollector inbox = new InboxCollector(scope);
            collector = inbox;
            inbox.scope = scope;
            inbox.source = source;
            inbox.session = session;
            // The collector keeps a reference back to this source and the session. Its state is
            // deferred through LazyCallbacks with tag 130.
            inbox.state = LazyCallbacks.of(LazyMode.NONE, collector, 130);
        } else if (this instanceof OutboxSource) {
            OutboxSource source = (OutboxSource) this;
            Preconditions2.checkParameter(scope);
            FbUserSession session = source.session;
            Preconditions2.requireNonNull(session);
            OutboxCollector outbox = new OutboxCollector(scope);
            collector = outbox;
            outbox.scope = scope;
            outbox.source = source;
            outbox.session = session;
            // Mirrors the inbox branch but uses callback tag 128 for the deferred state.
            outbox.state = LazyCallbacks.of(LazyMode.NONE, collector, 128);
        } else {
            // Reached by any subclass not matched above. If that subclass is not a CallbackSource,
            // this cast throws ClassCastException.
            CallbackSource source = (CallbackSource) this;
            Preconditions2.checkParameter(scope);
            CallbackCollector callbacks = new CallbackCollector(scope);
            collector = callbacks;
            callbacks.source = source;
            callbacks.task = new CallbackTask(35);
        }
        // The write to a volatile field acts as a store fence. It orders the field initialisation
        // done in the branch above before the new collector is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return collector;
    }

    /**
     * Returns a fixed true for preset and key-set sources. Definition, time-since and
     * static-collector sources answer from their own required flags, and a delegating source
     * answers with its delegate's result.
     */
    public boolean isRequired() {
        if (this instanceof PresetSource) {
            return true;
        }
        if (this instanceof DefinitionSource) {
            return ((DefinitionSource) this).required;
        }
        if (this instanceof KeySetSource) {
            return true;
        }
        if (this instanceof TimeSinceSource) {
            return ((TimeSinceSource) this).required;
        }
        if (this instanceof DelegatingSource) {
            return ((DelegatingSource) this).delegate.isRequired();
        }
        if (this instanceof StaticCollectorSource) {
            return ((StaticCollectorSource) this).required;
        }
        // Each type listed here is backed by a collector held on the source rather than one built
        // per call. Any subclass not listed and not handled above returns false.
        return this instanceof NavigationSource || this instanceof PlaybackSource
                || this instanceof FeedPositionSource || this instanceof ReactionSource
                || this instanceof CommentSource || this instanceof ShareSource
                || this instanceof ProfileSource || this instanceof SearchSource
                || this instanceof StorySource || this instanceof NotificationSource
                || this instanceof VideoSource || this instanceof MessageSource
                || this instanceof ComposerSource || this instanceof MediaSource;
    }

    /**
     * Returns false for keys a source does not handle. Most branches check the key first and
     * consult config only for matching keys. The visibility, key-set, flag, timestamp and
     * device-state branches instead read a flag or config before the key.
     */
    public boolean matchesEvent(MetricEvent event) {
        if (this instanceof PresetSource) {
            return event.payload.kind == LazyMode.MATCHING_KIND;
        }
        if (this instanceof DefinitionSource) {
            DefinitionSource source = (DefinitionSource) this;
            Preconditions2.checkParameter(event);
            SourceDefinition definition = source.definition;
            EventPayload payload = event.payload;
            Preconditions2.checkParameter(payload);
            // The && chain short-circuits: the toggle is consulted only when filter.accepts
            // passes, and shouldCollect runs only when both have passed.
            return definition.filter.accepts(payload) && definition.toggle.isEnabled()
                    && definition.filter.shouldCollect(payload);
        }
        if (this instanceof AppStateSource) {
            MetricKey k = event.key;
            // Only foreground and feed-visible events get as far as the APP_STATE input check.
            if (!(k == MetricKey.APP_FOREGROUND || k == MetricKey.FEED_VISIBLE)) {
                return false;
            }
            return MontageUtils.validateInput(MetricKey.APP_STATE);
        }
        if (this instanceof ContentSequenceSource) {
            MetricKey k = event.key;
            // FEED_ITEM_SHOWN matches without any config check. CONTENT_CHANGED matches only when
            // the CONTENT_SEQUENCE input check passes, and every other key gives false.
            return k == MetricKey.FEED_ITEM_SHOWN
                    || (k == MetricKey.CONTENT_CHANGED ? MontageUtils.validateInput(MetricKey.CONTENT_SEQUENCE) : false);
        }
        if (this instanceof VisibilitySource) {
            VisibilitySource source = (VisibilitySource) this;
            // If both tracking flags are off, the source rejects every event before the key is
            // looked at.
            if (!RuntimeHelpers.booleanValue(source.trackVisible) && !RuntimeHelpers.booleanValue(source.trackHidden)) {
                return false;
            }
            MetricKey k = event.key;
            if (!(k == MetricKey.ITEM_VISIBLE ? true : k == MetricKey.ITEM_HIDDEN)) {
                return false;
            }
            return true;
        }
        if (this instanceof KeySetSource) {
            KeySetSource source = (KeySetSource) this;
            // A disabled key-set source rejects every event. Otherwise the result is membership of
            // the key in triggerKeys.
            if (!source.enabled) {
                return false;
            }
            return source.triggerKeys.contains(event.key);
        } else if (this instanceof ImpressionSource) {
            // The IMPRESSIONS gate runs first. After it passes, FEED_VISIBLE, FEED_ITEM_SHOWN and
            // ITEM_VISIBLE are the only keys that match.
            if (!MontageUtils.validateInput(MetricKey.IMPRESSIONS)) {
                return false;
            }
            MetricKey k = event.key;
            if (!(k == MetricKey.FEED_VISIBLE ? true : k == MetricKey.FEED_ITEM_SHOWN)) {
                return k == MetricKey.ITEM_VISIBLE;
            }
            return true;
        } else if (this instanceof TimeSinceSource) {
            TimeSinceSource tsv = (TimeSinceSource) this;
            // The key indices fall into three groups. The first group needs tracking on, an
            // eligible session and two config checks. The second needs the interaction gate and
            // also records the result when tracking is on. The third needs only the navigation
            // gate.
            switch (MetricEvent.keyIndex(event)) {
                case 0x1D:
                case 0x1E:
                case 0x1F:
                case 0x20:
                case 0x21:
                case 0x27:
                case 0x3A:
                case 0x4C:
                case 0x4D:
                case 0x4E:
                case 0x4F:
                case 0xA9:
                case 0xAA:
                case 0xAB:
                case 0xAD:
                case 0xAE:
                case 0xAF:
                case 0xE2:
                case 0x13D:
                case 0x13E:
                case 0x13F:
                case 0x140:
                case 0x141:
                case 0x142:
                    // For this group, the result is false whenever tracking is off, and no config
                    // is read.
                    if (!tsv.trackTimeSince) {
                        return false;
                    } else {
                        FbUserSession session = tsv.session;
                        if (SessionCountHelper.isEligible(session)) {
                            // The eligibility and the config result are both stored for the session.
                            ConfigAccessor accessor = SessionContextProvider.forSession(session);
                            boolean enabled = accessor.isEnabled();
                            // The enabled result is written back for the session before it is
                            // acted on, so the session's stored eligibility tracks the latest
                            // config.
                            SessionCountHelper.setEligible(session, enabled);
                            if (!enabled) {
                                return false;
                            }
                            SessionKey3 key = SessionKey3.TIME_SINCE;

                            ConfigSource config = accessor.config;
                            // A second config flag decides the final answer, and it is recorded
                            // under TIME_SINCE before being returned. For example, with an
                            // eligible session, isEnabled true and this flag false, false is
                            // recorded and returned.
                            enabled = CoroutineUtils.getBooleanWithOptions(MobileConfigOptions.DEFAULT, config, 36318990787623079L);
                            SessionCountHelper.record(session, key, enabled);
                            return enabled;
                        }
                        return false;
                    }
                case 0x2F:
                case 0x70:
                case 0x74:
                case 0x84:
                    // The gate is evaluated even when tracking is off. Its result is recorded for
                    // the session only when tracking is on, and it is returned either way.
                    boolean enabled = MontageUtils.validateInput(MetricKey.TIME_SINCE_INTERACTION);
                    boolean trackTimeSince = tsv.trackTimeSince;
                    if (trackTimeSince) {
                        SessionCountHelper.record(tsv.session, SessionKey3.TIME_SINCE, enabled);
                    }
                    return enabled;
                case 0x86:
                case 0x88:
                case 0x8A:
                case 0x8C:
                    // These indices depend only on the navigation gate. Nothing is recorded for
                    // the session.
                    return MontageUtils.validateInput(MetricKey.TIME_SINCE_NAVIGATION);
                default:
                    return false;
            }
        } else if (this instanceof RecentActivitySource) {
            MetricKey k = event.key;
            // USER_ACTION, PREFETCH and FEED_ITEM_SHOWN all reach the same gate. That gate is
            // keyed on the 5-minute metric, even though this source feeds 5-, 10-, 30- and
            // 60-minute windows.
            if (!(k == MetricKey.USER_ACTION || k == MetricKey.PREFETCH)) {
                if (!(k == MetricKey.FEED_ITEM_SHOWN)) {
                    return false;
                }
            }
            return isEnabledFor(MetricKey.RECENT_ACTIVITY_5MIN);
        } else if (this instanceof ScrollSource) {
            MetricKey k = event.key;
            if (!(k == MetricKey.SCROLLED || k == MetricKey.FEED_VISIBLE)) {
                return false;
            }
            return MontageUtils.validateInput(MetricKey.SCROLL);
        } else if (this instanceof SwipeHesitationSource) {
            MetricKey k = event.key;
            MetricKey k2 = MetricKey.SWIPE;
            // SWIPE is both the only accepted key and the key passed to the gate.
            if (k == k2) {
                return isEnabledFor(k2);
            }
            return false;
        } else if (this instanceof SessionInfoSource) {
            MetricKey k = event.key;
            return k == MetricKey.SESSION_UPDATED;
        } else if (this instanceof DelegatingSource) {
            DelegatingSource tsl = (DelegatingSource) this;
            Preconditions2.checkParameter(event);
            // The event is checked as a parameter and then judged entirely by the delegate.
            return tsl.delegate.matchesEvent(event);
        } else if (this instanceof FlagSource) {
            FlagSource tsq = (FlagSource) this;
            // ITEM_VISIBLE is required, then the source's enabled flag. After those, either the
            // primary or the secondary flag lets the event through.
            if (event.key != MetricKey.ITEM_VISIBLE) {
                return false;
            }
            if (!RuntimeHelpers.booleanValue(tsq.enabled)) {
                return false;
            }
            if (!RuntimeHelpers.booleanValue(tsq.primaryFlag)) {
                return RuntimeHelpers.booleanValue(tsq.secondaryFlag);
            }
            return true;
        } else if (this instanceof PrefetchSource) {
            PrefetchSource tsk = (PrefetchSource) this;
            // The trigger-key set is held per source instance. The PREFETCH gate is consulted only
            // for keys in that set.
            if (!tsk.triggerKeys.contains(event.key)) {
                return false;
            }
            return MontageUtils.validateInput(MetricKey.PREFETCH);
        } else if (this instanceof SelectionSource) {
            SelectionSource source = (SelectionSource) this;
            if (!source.triggerKeys.contains(event.key)) {
                return false;
            }
            return MontageUtils.validateInput(MetricKey.SELECTION);
        } else if (this instanceof StaticCollectorSource) {
            StaticCollectorSource source = (StaticCollectorSource) this;
            // Keys outside the source's set are rejected before the PRESET_SIGNALS gate is read.
            if (!source.triggerKeys.contains(event.key)) {
                return false;
            }
            return MontageUtils.validateInput(MetricKey.PRESET_SIGNALS);
        } else if (this instanceof ListenerSource) {
            MetricKey k = event.key;
            return k == MetricKey.SIGNAL_PUBLISHED;
        } else if (this instanceof ThresholdSource) {
            MetricKey k = event.key;
            // FEED_VISIBLE, ITEM_HIDDEN, ITEM_PAUSED and ITEM_RESUMED are the four keys that reach
            // the THRESHOLD gate.
            if (!(k == MetricKey.FEED_VISIBLE || k == MetricKey.ITEM_HIDDEN || k == MetricKey.ITEM_PAUSED)) {
                if (!(k == MetricKey.ITEM_RESUMED)) {
                    return false;
                }
            }
            return MontageUtils.validateInput(MetricKey.THRESHOLD);
        } else if (this instanceof NavigationSource) {
            // Exactly three key indices match here, and no config gate follows.
            int i = MetricEvent.keyIndex(event);
            if (i != 0x74) {
                if (i != 0x1E) {
                    if (i != 0xD7) {
                        return false;
                    }
                }
            }
            return true;
        } else if (this instanceof PlaybackSource) {
            PlaybackSource tsp = (PlaybackSource) this;
            // Only PLAYBACK_STARTED can match, and only when the source's enabled flag is true.
            if (!(event.key == MetricKey.PLAYBACK_STARTED)) {
                return false;
            }
            return RuntimeHelpers.booleanValue(tsp.enabled);
        } else if (this instanceof BadgeSource) {
            MetricKey k = event.key;
            return k == MetricKey.BADGE_UPDATED;
        } else if (this instanceof FeedPositionSource) {
            // The trigger keys are a static set on the collector class, shared by all
            // feed-position sources.
            if (!FeedPositionCollector.TRIGGER_KEYS.contains(event.key)) {
                return false;
            }
            return isEnabledFor(MetricKey.FEED_POSITION);
        } else if (this instanceof ReactionSource) {
            if (!ReactionCollector.TRIGGER_KEYS.contains(event.key)) {
                return false;
            }
            return isEnabledFor(MetricKey.REACTIONS);
        } else if (this instanceof CommentSource) {
            if (!CommentCollector.TRIGGER_KEYS.contains(event.key)) {
                return false;
            }
            return isEnabledFor(MetricKey.COMMENTS);
        } else if (this instanceof EventRateSource) {
            if (!(event.key == MetricKey.SCROLLED)) {
                return false;
            }
            return isEnabledFor(MetricKey.EVENT_RATE);
        } else if (this instanceof ShareSource) {
            if (!ShareCollector.TRIGGER_KEYS.contains(event.key)) {
                return false;
            }
            return isEnabledFor(MetricKey.SHARES);
        } else if (this instanceof ProfileSource) {
            if (!ProfileCollector.TRIGGER_KEYS.contains(event.key)) {
                return false;
            }
            return isEnabledFor(MetricKey.PROFILE_VIEWS);
        } else if (this instanceof SearchSource) {
            if (!SearchCollector.TRIGGER_KEYS.contains(event.key)) {
                return false;
            }
            return isEnabledFor(MetricKey.SEARCHES);
        } else if (this instanceof StorySource) {
            if (!StoryCollector.TRIGGER_KEYS.contains(event.key)) {
                return false;
            }
            return isEnabledFor(MetricKey.STORIES);
        } else if (this instanceof NotificationSource) {
            NotificationSource source = (NotificationSource) this;
            // A received notification only counts once the collector holds a pending one.
            if (!(event.key != MetricKey.NOTIFICATION_RECEIVED
                    ? NotificationCollector.TRIGGER_KEYS.contains(event.key)
                    : source.collector.isInitialized()
                            && ((NotificationCollector) source.collector.getValue()).pendingNotification != null)) {
                return false;
            }
            return MontageUtils.validateInput(MetricKey.NOTIFICATIONS);
        } else if (this instanceof FeedDwellSource) {
            // FEED_DWELL is both the only accepted key and the gate key.
            if (!(event.key == MetricKey.FEED_DWELL)) {
                return false;
            } else {
                return isEnabledFor(MetricKey.FEED_DWELL);
            }
        } else if (this instanceof VideoSource) {
            // Video and reel sources accept the same key indices, except that index 0xAE is
            // accepted only for video. Neither branch reads config.
            switch (MetricEvent.keyIndex(event)) {
                case 0x30:
                case 0x47:
                case 0x4B:
                case 0x4C:
                case 0x4D:
                case 0xAE:
                case 0x12D:
                    return true;
                default:
                    return false;
            }
        } else if (this instanceof ReelSource) {
            switch (MetricEvent.keyIndex(event)) {
                case 0x30:
                case 0x47:
                case 0x4B:
                case 0x4C:
                case 0x4D:
                case 0x12D:
                    return true;
                default:
                    return false;
            }
        } else if (this instanceof MessageSource) {
            // The MESSAGES gate is consulted only when the key is in the collector class's trigger
            // set.
            return MessageCollector.TRIGGER_KEYS.contains(event.key) && isEnabledFor(MetricKey.MESSAGES);
        } else if (this instanceof ModeSource) {
            MetricKey k = event.key;
            if (!(k == MetricKey.FEED_ITEM_SHOWN || k == MetricKey.FEED_VISIBLE || k == MetricKey.ITEM_HIDDEN)) {
                if (!(k == MetricKey.ITEM_PAUSED)) {
                    if (!(k == MetricKey.ITEM_RESUMED)) {
                        return false;
                    }
                }
            }
            // The five accepted keys share one gate, read from the config returned by
            // getMobileConfig(null).
            return CoroutineUtils.getBoolean(CoroutineErrors.getMobileConfig(null), 2342161999997843587L);
        } else if (this instanceof ComposerSource) {
            LazyValue4 u;
            ComposerSource tsu = (ComposerSource) this;
            MetricKey k = event.key;
            // COMPOSER_OPENED and ATTACHMENT_ADDED are decided by a single flag each.
            // COMPOSER_CLOSED returns true at once when draftFlag is set. Otherwise it falls
            // through to the key checks below and then to the text, media and link flags.
            if (k == MetricKey.COMPOSER_OPENED) {
                u = tsu.draftFlag;
                return RuntimeHelpers.booleanValue(u);
            }
            if (k == MetricKey.COMPOSER_CLOSED && RuntimeHelpers.booleanValue(tsu.draftFlag)) {
                return true;
            }
            if (k == MetricKey.ATTACHMENT_ADDED) {
                u = tsu.attachmentFlag;
                return RuntimeHelpers.booleanValue(u);
            }
            // Keys in ComposerKeys skip the extra key checks. Any other key must be
            // COMPOSER_CLOSED, COMPOSER_TEXT_CHANGED, or accepted by ComposerKeyFilter. For
            // example, COMPOSER_CLOSED with draftFlag off passes here and returns true if any one
            // of textFlag, mediaFlag or linkFlag is set.
            if (!(ComposerKeys.KEYS.contains(k))) {
                Preconditions2.checkParameterAt(k, 0);
                if (!(k == MetricKey.COMPOSER_CLOSED)) {
                    if (!(k == MetricKey.COMPOSER_TEXT_CHANGED)) {
                        if (!ComposerKeyFilter.matches(k)) {
                            return false;
                        }
                    }
                }
            }
            if (!RuntimeHelpers.booleanValue(tsu.textFlag)) {
                if (!RuntimeHelpers.booleanValue(tsu.mediaFlag)) {
                    return RuntimeHelpers.booleanValue(tsu.linkFlag);
                }
            }
            return true;
        } else if (this instanceof TrackerSource) {
            MetricKey k = event.key;
            // Matches on key alone, with no config gate.
            return k == MetricKey.TRACKING_STARTED || k == MetricKey.TRACKING_STOPPED || k == MetricKey.FEED_VISIBLE;
        } else if (this instanceof TimestampSource) {
            TimestampSource tse = (TimestampSource) this;
            if (!RuntimeHelpers.booleanValue(tse.enabled)) return false;
            // The tracked keys are the key set of a static map on SessionTimestampKeys.
            // FEED_VISIBLE is accepted even when it is not in that map.
            java.util.Set keySet = SessionTimestampKeys.TRACKED_KEYS.keySet();
            MetricKey k = event.key;
            if (!keySet.contains(k)) return k == MetricKey.FEED_VISIBLE;
            return true;
        } else if (this instanceof InteractionCountSource) {
            MetricKey k = event.key;
            if (!(k == MetricKey.INTERACTION)) {
                if (!(k == MetricKey.FEED_ITEM_SHOWN)) {
                    return false;
                }
            }
            return isEnabledFor(MetricKey.INTERACTION_COUNT_5MIN);
        } else if (this instanceof UsageSource) {
            MetricKey k = event.key;
            if (!(k == MetricKey.APP_FOREGROUND)) {
                if (!(k == MetricKey.FEED_VISIBLE)) {
                    if (!(k == MetricKey.SCROLLED)) {
                        if (!(k == MetricKey.APP_BACKGROUNDED)) {
                            return false;
                        }
                    }
                }
            }
            return isEnabledFor(MetricKey.USAGE_10MIN);
        } else if (this instanceof MediaSource) {
            MediaSource tst = (MediaSource) this;
            MetricKey k = event.key;
            if (!(k == MetricKey.MEDIA_LOADED)) {
                if (!(k == MetricKey.MEDIA_TAPPED)) {
                    if (!(k == MetricKey.MEDIA_PLAYED)) {
                        if (!(k == MetricKey.SCROLLED)) {
                            if (!(k == MetricKey.MEDIA_COMPLETED)) {
                                return false;
                            }
                        }
                    }
                }
            }
            return RuntimeHelpers.booleanValue(tst.enabled);
        } else if (this instanceof DeviceStateSource) {
            // The config gate comes first, so when it is off every key is rejected. When it is on,
            // exactly four keys match.
            if (!CoroutineUtils.getBoolean(CoroutineErrors.getMobileConfig(null), 36318990786640027L)) {
                return false;
            } else {
                MetricKey k = event.key;
                if (!(k == MetricKey.DEVICE_STATE_CHANGED)) {
                    if (!(k == MetricKey.BATTERY_CHANGED)) {
                        if (!(k == MetricKey.NETWORK_CHANGED)) {
                            return k == MetricKey.ITEM_HIDDEN;
                        }
                    }
                }
            }
            return true;
        } else if (this instanceof ThreadRowContext) {
            MetricKey k = event.key;
            // Either inbox key matches, with no config gate.
            if (!(k == MetricKey.INBOX_OPENED)) {
                return k == MetricKey.INBOX_UPDATED;
            }
            return true;
        } else {
            MetricKey k;
            // Unlike createSource, this final branch does not cast. A non-outbox source that
            // reaches it is compared only against CALLBACK_FIRED.
            if (this instanceof OutboxSource) {
                k = event.key;
                return k == MetricKey.OUTBOX_OPENED;
            }
            k = event.key;
            return k == MetricKey.CALLBACK_FIRED;
        }
    }
}
