/*
 * Builds deferred tasks that run one of four actions, picked by an integer kind, when invoked as a
 * no-argument function. Kind 0 applies a capture result to a session. Kind 1 starts or stops
 * camera callbacks when the tracker state still matches. Kind 2 builds a diagnostic message. Every
 * other kind assembles, for one session, a list of feed data processors and a list of session
 * signals, and returns both in a ListPair. The static helpers wrap event sets and suppliers into
 * the SignalSource, SignalProcessor and accessor objects that this assembly combines. The task's
 * fields are set once in the constructor and read only by invoke.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Wraps one of several actions as a Function0 whose invoke reads kind and the three Object slots.
 * Each kind expects different types in those slots and casts them without checks, so a mismatched
 * slot fails with ClassCastException when invoke runs, not when the task is constructed.
 */
public final class SignalSetupTask extends LambdaBase implements Function0 {
    /**
     * Values 0, 1 and 2 select their own branches. Any other value, negative ones included, runs
     * the processor-assembly branch.
     */
    public final int kind;
    /**
     * Kind 0 reads this as a CaptureTokenResult and kind 1 as a ResultHolder. Kind 2 appends it to
     * the message as the trigger. The default branch casts it to SessionRef, but only when the
     * interval holder in secondary is non-null.
     */
    public final Object primary;
    /**
     * Kind 0 reads this as a SessionEvent and kind 1 as the ActiveTracker whose id must match.
     * Kind 2 reads it as a PlayerConfig2, which may be null. The default branch reads it as an
     * IntervalSequenceHolder; null there turns off timing, the perf flush processor and the naming
     * wrappers.
     */
    public final Object secondary;
    /**
     * Kind 0 reads this as the SessionState8 that receives the capture. Kind 1 reads it as the
     * ActiveTracker whose camera must be the same object. Kind 2 reads it as the player being
     * described. The default branch reads it as the SessionInput that supplies the user session.
     */
    public final Object tertiary;

    /**
     * Stores the four values without checking them, so any type mismatch only shows up when invoke
     * runs.
     */
    public SignalSetupTask(int kind, Object primary, Object secondary, Object tertiary) {
        super(0);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Turns an array of events into one source listening to all of them. Because the events are
     * held in a java.util.Set, an event listed twice is kept once. For example, three distinct
     * reel events give a three-element set.
     */
    public static SignalSource multiSource(Object[] sources) {
        java.util.Set events = SetFactory2.setOf(sources);
        Preconditions2.checkAt(events, 0);
        return new SignalSource(events);
    }

    /**
     * Wraps a single event in an immutable one-element set. No event can be added to that set
     * after the source is built.
     */
    public static SignalSource singleSource(Object event) {
        SignalSource source = new SignalSource(Collections.singleton(event));
        return source;
    }

    /**
     * Pairs a metric key with the session and a ConfigSupplier built from param. The default
     * branch of invoke calls this with 2 for SESSION_STATE and 3 for SESSION_STATE_ALT, in both
     * the enabled and the disabled path.
     */
    public static SignalBinding createSignalBinding(FbUserSession session, MetricKey key, int param) {
        ConfigSupplier supplier = new ConfigSupplier(param);
        SignalBinding binding = new SignalBinding();
        binding.metric = key;
        binding.session = session;
        binding.supplier = supplier;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return binding;
    }

    /**
     * Bundles the five arguments into a ProcessorArgs and builds one SignalProcessor from them. At
     * the call sites the second argument is a value supplier and the third is either an
     * IndexAccessor or NoOpSink.INSTANCE. The last argument adds further events beyond those of
     * the source and may be an empty set. The name supplied here matters to the wrapping loop in
     * invoke, which never wraps a SignalProcessor.
     */
    public static SignalProcessor createProcessor(SignalSourceRef source, SignalSinkRef sink, SignalAccessor accessor, String name, java.util.Set events) {
        ProcessorArgs args = new ProcessorArgs(source, sink, accessor, name, events);
        SignalProcessor processor = new SignalProcessor(args);
        return processor;
    }

    /**
     * Wraps a ConfigSupplier built from param in a ValueAccessor. Call sites pass the result as
     * the second argument of createProcessor.
     */
    public static ValueAccessor createCountSupplier(int param) {
        ConfigSupplier supplier = new ConfigSupplier(param);
        ValueAccessor accessor = new ValueAccessor(supplier);
        return accessor;
    }

    /**
     * Wraps an IndexedProvider2 built from param in an IndexAccessor. Call sites pass the result
     * as the third argument of createProcessor.
     */
    public static IndexAccessor createFlagSupplier(int param) {
        IndexedProvider2 provider = new IndexedProvider2(param);
        IndexAccessor accessor = new IndexAccessor(provider);
        return accessor;
    }

    /**
     * Wraps a DispatchLambda9 built from param in a ValueSource. Call sites use it as the value
     * supplier of createProcessor.
     */
    public static ValueSource createTimedSupplier(int param) {
        DispatchLambda9 lambda = new DispatchLambda9(param);
        ValueSource source = new ValueSource(lambda);
        return source;
    }

    @Override
    public Object invoke() {
        // Only kinds 0, 1 and 2 have their own case. Everything else falls through to default, so
        // an unexpected kind silently runs the full assembly instead of failing.
        switch (kind) {
            case 0: {
                // Hands all three slots to the static SessionState8.applyCapture and discards any
                // result, returning Unit.
                SessionState8 session = (SessionState8) tertiary;
                SessionEvent event = (SessionEvent) secondary;
                SessionState8.applyCapture((CaptureTokenResult) primary, event, session);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultHolder holder = (ResultHolder) primary;
                // Reads the current state from the holder at invoke time, not at construction, so
                // the check below sees whatever state was stored last. Any state that is not an
                // ActiveTracker does nothing.
                TrackerState state = (TrackerState) holder.reference.get();
                if (state instanceof ActiveTracker) {
                    ActiveTracker active = (ActiveTracker) state;
                    CameraCallbacks callbacks = active.camera;
                    ActiveTracker other = (ActiveTracker) tertiary;
                    // Both guards must hold. The camera must be the identical object held by
                    // tertiary (compared with ==, not equals), and the id must equal that of
                    // secondary. A state that now points at another camera or id is left
                    // untouched.
                    if (callbacks == other.camera && active.id == ((ActiveTracker) secondary).id) {
                        // When TraceUtils.isTrueEquals reports the flag true, the callbacks are
                        // started. In every other case they are stopped.
                        if (TraceUtils.isTrueEquals(active.flag)) {
                            callbacks.start();
                        } else {
                            callbacks.stop();
                        }
                    }
                }
                // Returns Unit on every path, including when the state is not an ActiveTracker or
                // the guards fail, so callers cannot tell whether anything was started or stopped.
                return Unit.INSTANCE;
            }
            case 2: {
                // Builds a text description from the player's video id and origin plus the
                // optional config. Nothing else is read or changed.
                GrootPlayer player = (GrootPlayer) tertiary;
                String videoId = player.getVideoId();
                PlayerOrigin origin = player.getPlayerOrigin();
                PlayerConfig2 config = (PlayerConfig2) secondary;
                // A null config gives a null player type rather than an exception, so the message
                // can still be built.
                String playerType = config != null ? config.clientPlayerType : null;
                String prefix = videoId;
                // Java evaluates the arguments left to right, so the builder already holds the
                // fixed prefix, the video id, the origin and the trigger from primary when
                // appendPair receives it along with the clientPlayerType label and value. This
                // case returns whatever appendPair returns, not Unit.
                return TraceUtils.appendPair(
                    ", clientPlayerType=",
                    playerType,
                    CollectionFactory.newBuilderWith("play() without surface: videoId=", prefix)
                        .append(", origin=").append(origin)
                        .append(", trigger=").append(primary)
                );
            }
            default: {
                // The interval holder is optional. When it is present, this call is timed, a perf
                // flush processor fills the last session slot, and unnamed processors get name
                // wrappers.
                IntervalSequenceHolder interval = (IntervalSequenceHolder) secondary;
                // The start time is read only when there is a holder to report to. The 0 written
                // otherwise is never used, because the elapsed time is computed under the same
                // non-null test.
                long start = interval != null ? System.nanoTime() : 0L;

                SessionInput input = (SessionInput) tertiary;
                // This one session object is handed to nearly every processor, lookup and tracker
                // built below, so the whole result belongs to a single user session.
                FbUserSession session = input.session;
                // Four services are fetched by numeric id. The same ids are fetched again for the
                // V2 hop processor, the engagement processor and the audio processor, so each of
                // those holds its own references.
                NavigationHopProcessor navHop = new NavigationHopProcessor();
                navHop.session = session;
                navHop.service108 = ServiceLocator.getService(session, 181108);
                navHop.service116 = ServiceLocator.getService(session, 181116);
                navHop.service109 = ServiceLocator.getService(session, 181109);
                navHop.service110 = ServiceLocator.getService(session, 181110);
                // The lazy mode is read once and reused by every lookupInt and LazyFactory2 call
                // below, so all processors from one invocation see the same mode even if
                // LazyMode.value changes meanwhile.
                Integer lazy = LazyMode.value;
                navHop.intConfig153 = ConfigLookup.lookupInt(lazy, navHop, 153);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Built even when its gate is off, because the gate check further down reads this
                // processor's service116 to find the config it tests.
                NavigationHopV2Processor navHopV2 = new NavigationHopV2Processor();
                navHopV2.session = session;
                navHopV2.service108 = ServiceLocator.getService(session, 181108);
                navHopV2.service116 = ServiceLocator.getService(session, 181116);
                navHopV2.service114 = ServiceLocator.getService(session, 181114);
                navHopV2.intConfig154 = ConfigLookup.lookupInt(lazy, navHopV2, 154);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Shared time-window tracker driven by the realtime-since-boot clock. It gets four
                // windows: 300000 ms is 5 minutes, 600000 ms is 10, 1800000 ms is 30, and the
                // 3600000 ms passed directly is 60. The same instance goes to
                // ReelsTabTimingProcessor and to SessionSignalProcessor, so both see the same
                // timestamps and buckets.
                WindowedSignal tracker = new WindowedSignal(SignalScope.DEFAULT);
                tracker.clock = RealtimeSinceBootClock.A00;
                tracker.timestamps = CollectionFactory.newList();
                tracker.buckets = CollectionFactory.newList();
                Pair2 w1 = Pair2.of(300000L, MetricKey.WINDOW_5M);
                Pair2 w2 = Pair2.of(600000L, MetricKey.WINDOW_10M);
                Pair2 w3 = Pair2.of(1800000L, MetricKey.WINDOW_30M);
                tracker.windows = Arrays.asList(AnalyticsUtils.arrayOfPairs(3600000L, MetricKey.WINDOW_60M, w1, w2, w3));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Read once. This value chooses between the two signal-building paths below and is
                // also stored twice in the time-since-engagement processor, so everything built in
                // this call agrees on it.
                boolean enabled = SessionContextProvider.forSession(session).isEnabled();
                // Records the flag for the session before any processor that depends on it is
                // created.
                SessionCountHelper.recordState(session, enabled);

                // The same instance sits in batch slot 12 and is also handed to
                // SessionSignalProcessor, so both share its state.
                TimeSinceEngagementProcessor tsvProcessor = new TimeSinceEngagementProcessor();
                tsvProcessor.session = session;
                tsvProcessor.enabledA = enabled;
                tsvProcessor.enabledB = enabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // 72 slots, equal to 27 + 27 + 18. The three System.arraycopy calls fill offsets
                // 0–26, 27–53 and 54–71, and no other code writes to this array.
                FeedDataSource[] sources = new FeedDataSource[72];

                // Starts from STALL_START and adds STALL_END as an extra event. It shares the
                // start event with the session stall processor below, so one event can feed
                // several processors.
                SignalProcessor stallTime = createProcessor(
                    singleSource(BatteryEvent.STALL_START),
                    createCountSupplier(37),
                    new IndexAccessor(ConfigSupplier.forCase(36)),
                    "FBSignalStallProcessor",
                    Collections.singleton(BatteryEvent.STALL_END)
                );

                // Same start event as above, but its value and index lookups are bound to the
                // session and it has no extra events.
                SignalProcessor sessionStallTime = createProcessor(
                    singleSource(BatteryEvent.STALL_START),
                    new ValueAccessor(ActionLookup.newInstance(session, 9)),
                    new IndexAccessor(ActionLookup.newInstance(session, 8)),
                    "FBSessionStallTimeProcessor",
                    EmptySet.INSTANCE
                );

                // Not built through createProcessor. It gets one service plus eleven watch-time
                // metric keys, held as a set.
                SignalWatchTimeProcessor watchTime = new SignalWatchTimeProcessor();
                watchTime.service116 = ServiceLocator.getService(session, 181116);
                watchTime.watchTimeKeys = SetFactory2.setOf(
                    new MetricKey[]{
                        MetricKey.WATCH_TIME_1,
                        MetricKey.WATCH_TIME_2,
                        MetricKey.WATCH_TIME_3,
                        MetricKey.WATCH_TIME_4,
                        MetricKey.WATCH_TIME_5,
                        MetricKey.WATCH_TIME_6,
                        MetricKey.WATCH_TIME_7,
                        MetricKey.WATCH_TIME_8,
                        MetricKey.WATCH_TIME_9,
                        MetricKey.WATCH_TIME_10,
                        MetricKey.WATCH_TIME_11
                    }
                );
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Listens to three reel events, adds REEL_TAP as an extra event, and takes its
                // value and index suppliers from two config cases.
                SignalProcessor reelsEngagement = createProcessor(
                    multiSource(new SignalEvent[]{BatteryEvent.REEL_ENTER, BatteryEvent.REEL_EXIT, BatteryEvent.REEL_SCROLL}),
                    createCountSupplier(35),
                    new IndexAccessor(ConfigSupplier.forCase(34)),
                    "FBSignalReelProcessor",
                    Collections.singleton(BatteryEvent.REEL_TAP)
                );

                // Both share lookups read and write the same flag.
                AtomicBoolean shareFlag = CoroutineUtils.newAtomicBoolean(false);
                // The map pairs the share key with a lookup on the shared flag and adds a second
                // entry for REEL_SCROLL backed by a config case.
                Map shareEntries = AnimationUtils2.mapOf(
                    BatteryEvent.SHARE_KEY,
                    ConfigLookup.lookupOf(shareFlag, 166),
                    Pair2.of(BatteryEvent.REEL_SCROLL, ConfigSupplier.forCase(17))
                );
                // A MapSource is used instead of a SignalSource, so this processor's input comes
                // from the map entries built above.
                MapSource shareSource = new MapSource();
                shareSource.entries = shareEntries;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Its value side reads the same AtomicBoolean through a second lookup, and its
                // output goes to NoOpSink.
                SignalProcessor reelsShareCompletion = createProcessor(
                    shareSource,
                    new ValueAccessor(ConfigLookup.lookupOf(shareFlag, 167)),
                    NoOpSink.INSTANCE,
                    "FBReelsShareCompletionProcessor",
                    Collections.singleton(BatteryEvent.REEL_TAP)
                );

                // Listens to six feed events plus two extra view and scroll events, with output to
                // NoOpSink.
                SignalProcessor activeFeedItem = createProcessor(
                    multiSource(
                        new SignalEvent[]{
                            BatteryEvent.FEED_A,
                            BatteryEvent.FEED_B,
                            BatteryEvent.FEED_C,
                            BatteryEvent.FEED_D,
                            BatteryEvent.FEED_E,
                            BatteryEvent.FEED_F
                        }
                    ),
                    new ValueAccessor(IndexedProvider2.create(158)),
                    NoOpSink.INSTANCE,
                    "FBActiveFeedItemProcessor",
                    SetFactory2.setOf(new SignalEvent[]{BatteryEvent.FEED_VIEW, BatteryEvent.FEED_SCROLL})
                );

                // The first processor built entirely from the three small factory helpers: one
                // event, a ValueSource supplier and an IndexAccessor, with no extra events.
                SignalProcessor adScreenshot = createProcessor(
                    singleSource(BatteryEvent.AD_SCREENSHOT),
                    createTimedSupplier(59),
                    createFlagSupplier(159),
                    "FBAdScreenshotProcessor",
                    EmptySet.INSTANCE
                );

                // Only its session is set here; it is added to the list directly rather than
                // through createProcessor.
                StoriesAdPrefetchProcessor storiesPrefetch = new StoriesAdPrefetchProcessor();
                storiesPrefetch.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // This supplier is bound to the session and is used only by the reels ad prefetch
                // processor below.
                ValueSource prefetchSource = new ValueSource();
                prefetchSource.supplier = DispatchLambda8.newInstance(session, 34);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                SignalProcessor reelsAdPrefetch = createProcessor(
                    singleSource(BatteryEvent.AD_PREFETCH),
                    prefetchSource,
                    NoOpSink.INSTANCE,
                    "FBReelsAdPrefetchProcessor",
                    EmptySet.INSTANCE
                );

                // APP_BACKGROUND also feeds the navigation processor and several session
                // processors further down, so one background event reaches several processors.
                AdsAutoplayProcessor adsAutoplay = new AdsAutoplayProcessor(0);
                SignalProcessor appBackground = createProcessor(
                    singleSource(BatteryEvent.APP_BACKGROUND),
                    createTimedSupplier(60),
                    createFlagSupplier(160),
                    "FBAppBackgroundProcessor",
                    EmptySet.INSTANCE
                );

                SignalProcessor scrollSpeed = createProcessor(
                    multiSource(new SignalEvent[]{BatteryEvent.SCROLL_FAST, BatteryEvent.SCROLL_SLOW}),
                    createTimedSupplier(72),
                    NoOpSink.INSTANCE,
                    "FBScrollSpeedProcessor",
                    SetFactory2.setOf(new SignalEvent[]{BatteryEvent.SCROLL_START, BatteryEvent.SCROLL_STOP, BatteryEvent.SCROLL_FLING})
                );

                // Tracks tab and surface changes together with foreground and background, and adds
                // NAV_HOP as an extra event.
                SignalProcessor navProcessor = createProcessor(
                    multiSource(
                        new SignalEvent[]{
                            BatteryEvent.NAV_TAB_CHANGE,
                            BatteryEvent.NAV_SURFACE,
                            BatteryEvent.APP_FOREGROUND,
                            BatteryEvent.APP_BACKGROUND
                        }
                    ),
                    createTimedSupplier(70),
                    NoOpSink.INSTANCE,
                    "FBNavigationProcessor",
                    Collections.singleton(BatteryEvent.NAV_HOP)
                );

                // Collects four services, seven lookups bound to the processor itself, and one int
                // lookup that uses the shared lazy mode. Because the lookups reference the
                // processor, they can only be made after it exists.
                EngagementSignalProcessor engagement = new EngagementSignalProcessor();
                engagement.session = session;
                engagement.service108 = ServiceLocator.getService(session, 181108);
                engagement.service110 = ServiceLocator.getService(session, 181110);
                engagement.config141 = ConfigLookup.lookupFor(engagement, 141);
                engagement.config140 = ConfigLookup.lookupFor(engagement, 140);
                engagement.config147 = ConfigLookup.lookupFor(engagement, 147);
                engagement.config139 = ConfigLookup.lookupFor(engagement, 139);
                engagement.config148 = ConfigLookup.lookupFor(engagement, 148);
                engagement.config143 = ConfigLookup.lookupFor(engagement, 143);
                engagement.config142 = ConfigLookup.lookupFor(engagement, 142);
                engagement.service111 = ServiceLocator.getService(session, 181111);
                engagement.service112 = ServiceLocator.getService(session, 181112);
                engagement.service109 = ServiceLocator.getService(session, 181109);
                engagement.intConfig146 = ConfigLookup.lookupInt(lazy, engagement, 146);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // The V2 hop processor is only added when its gate is on.
                NavigationHopV2Processor gatedNavHop = CoroutineUtils.isFlagEnabled(
                    ((SessionHolder13) ServiceLocator7.getOrCreate(navHopV2.service116)).config,
                    36318990794766549L
                ) ? navHopV2 : null;

                // The first block of 27. Slots 0 and 1 are filled now, and slots 2 to 26 after the
                // remaining processors are built, in the order the list will keep.
                FeedDataSource[] initialProcessors = new FeedDataSource[27];
                initialProcessors[0] = stallTime;
                initialProcessors[1] = sessionStallTime;
                SignalVPVProcessor vpvProcessor = new SignalVPVProcessor();
                SignalVPVDProcessor vpvdProcessor = new SignalVPVDProcessor(0);
                SignalSource source36 = singleSource(BatteryEvent.REPLIES_VIEW);
                java.util.Set viewEvents36 = Collections.singleton(BatteryEvent.REPLIES_LOAD);
                // Built from a ShapeDrawableFactory2 value, with REPLIES_VIEW as the source and
                // REPLIES_LOAD as the extra event.
                SignalProcessor repliesProcessor = createProcessor(source36, new ValueAccessor(new ShapeDrawableFactory2()), NoOpSink.INSTANCE, "FBViewMoreRepliesProcessor", viewEvents36);
                AdsInlineCommentDwellTimeProcessor adsInlineCommentDwell = new AdsInlineCommentDwellTimeProcessor();
                adsInlineCommentDwell.session = session;
                // The concurrent slot and hash map are created fresh on each invocation, so no
                // dwell state carries over between results built by separate calls.
                adsInlineCommentDwell.slot = CoroutineUtils.newConcurrentSlot();
                adsInlineCommentDwell.map = CollectionFactory.newHashMap();
                adsInlineCommentDwell.config = ConfigLookup.lookupInt(lazy, adsInlineCommentDwell, 129);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                SignalAppEntryPointProcessor appEntryPoint = new SignalAppEntryPointProcessor();
                appEntryPoint.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Gets its own fresh slot and map as well, separate from the inline comment dwell
                // processor.
                AdsCommentsClickProcessor adsCommentsClick = new AdsCommentsClickProcessor();
                adsCommentsClick.session = session;
                adsCommentsClick.slot = CoroutineUtils.newConcurrentSlot();
                adsCommentsClick.map = CollectionFactory.newHashMap();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                RefreshTypeProcessor refreshTypeProcessor = new RefreshTypeProcessor(0);
                DarkModeBrightnessProcessor darkModeBrightness = new DarkModeBrightnessProcessor();
                ExitVpvProcessor exitVpv = new ExitVpvProcessor(0);
                LastSessionExitSurfaceProcessor lastSessionExit = new LastSessionExitSurfaceProcessor(0);
                VideoTabVisitCountProcessor videoTabVisit = new VideoTabVisitCountProcessor();
                // The first lookup is bound to the session, and the other two to the processor
                // itself, so they can only be created after the object exists.
                videoTabVisit.lookup23 = ActionLookup.create(session, 23);
                videoTabVisit.lookup25 = ActionLookup.create(videoTabVisit, 25);
                videoTabVisit.lookup24 = ActionLookup.create(videoTabVisit, 24);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Slot order here sets the order of the final list, and the wrapping loop keeps
                // that order.
                initialProcessors[2] = watchTime;
                initialProcessors[3] = reelsEngagement;
                initialProcessors[4] = reelsShareCompletion;
                initialProcessors[5] = activeFeedItem;
                initialProcessors[6] = adScreenshot;
                initialProcessors[7] = storiesPrefetch;
                initialProcessors[8] = reelsAdPrefetch;
                initialProcessors[9] = adsAutoplay;
                initialProcessors[10] = appBackground;
                initialProcessors[11] = scrollSpeed;
                initialProcessors[12] = navProcessor;
                initialProcessors[13] = engagement;
                initialProcessors[14] = navHop;
                // When the gate is off this slot is null.
                initialProcessors[15] = gatedNavHop;
                initialProcessors[16] = vpvProcessor;
                initialProcessors[17] = vpvdProcessor;
                initialProcessors[18] = repliesProcessor;
                initialProcessors[19] = adsInlineCommentDwell;
                initialProcessors[20] = appEntryPoint;
                initialProcessors[21] = adsCommentsClick;
                initialProcessors[22] = refreshTypeProcessor;
                initialProcessors[23] = darkModeBrightness;
                initialProcessors[24] = exitVpv;
                initialProcessors[25] = lastSessionExit;
                initialProcessors[26] = videoTabVisit;

                // Copies the first block into offsets 0 to 26 of the 72-slot array.
                System.arraycopy(initialProcessors, 0, sources, 0, 27);

                // Global config, unlike the session-scoped config read further down. The duration
                // is taken only when the boolean check passes; otherwise it is 0.
                MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig();
                int samplePeriod = (int) mobileConfig.BoV(36600465761506731L);
                long duration = mobileConfig.B1R(36318990802368775L) ? mobileConfig.BoV(36600465779135944L) : 0L;

                // The second block of 27, later copied to offsets 27 to 53.
                FeedDataSource[] batchProcessors = new FeedDataSource[27];

                ValueSource accelerometerSource = new ValueSource();
                // The period and duration read above become the accelerometer supplier's settings.
                accelerometerSource.supplier = new AccelerometerSettings(samplePeriod, duration);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                SignalProcessor accelerometer = createProcessor(
                    singleSource(BatteryEvent.ACCELEROMETER),
                    accelerometerSource,
                    createFlagSupplier(157),
                    "FBAccelerometerSignalProcessor",
                    Collections.singleton(BatteryEvent.ACCELEROMETER_ALT)
                );
                batchProcessors[0] = accelerometer;
                // Built without arguments and placed in slot 1 directly.
                batchProcessors[1] = new VideoPSR1Processor();

                // The audio level, audio route and battery level processors follow the same
                // pattern: one event, a ValueSource from its own case, an IndexAccessor from its
                // own case, and one alternate event.
                SignalProcessor audioLevel = createProcessor(
                    singleSource(BatteryEvent.AUDIO_LEVEL),
                    createTimedSupplier(61),
                    createFlagSupplier(162),
                    "FBAudioLevelSignalProcessor",
                    Collections.singleton(BatteryEvent.AUDIO_LEVEL_ALT)
                );
                batchProcessors[2] = audioLevel;

                SignalProcessor audioRoute = createProcessor(
                    singleSource(BatteryEvent.AUDIO_ROUTE),
                    createTimedSupplier(62),
                    createFlagSupplier(164),
                    "FBAudioOutputRouteSignalProcessor",
                    Collections.singleton(BatteryEvent.AUDIO_ROUTE_ALT)
                );
                batchProcessors[3] = audioRoute;

                SignalProcessor batteryLevel = createProcessor(
                    singleSource(BatteryEvent.BATTERY_LEVEL),
                    createTimedSupplier(64),
                    createFlagSupplier(166),
                    "FBBatteryLevelSignalProcessor",
                    Collections.singleton(BatteryEvent.BATTERY_LEVEL_ALT)
                );
                batchProcessors[4] = batteryLevel;

                // Session-scoped config, in contrast to the global config read for the
                // accelerometer above. Both values are narrowed to int by cast.
                MobileConfigUnsafeContext sessionConfig = (MobileConfigUnsafeContext) CoroutineErrors.getMobileConfig(session);
                int sensorInterval = (int) sessionConfig.BoV(36600465776383422L);
                int touchResolution = (int) sessionConfig.BoV(36600465776448959L);

                // The two minimums come from session config. The interval is fixed at 10000 ms, or
                // 10 seconds, and the two maximums are fixed at 80 and 70.
                DeviceHealthConfig healthConfig = new DeviceHealthConfig();
                healthConfig.minA = sensorInterval;
                healthConfig.minB = touchResolution;
                healthConfig.intervalMs = 10000L;
                healthConfig.maxA = 80;
                healthConfig.maxB = 70;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Used as the index side of the device health processor.
                ConfigLookup configLookup = ConfigLookup.lookupOf(session, 138);

                ValueSource healthSource = new ValueSource();
                // The supplier is built over healthConfig after all of its fields are set.
                healthSource.supplier = DispatchLambda8.newInstance(healthConfig, 33);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Seven source events and six extra events, with this supplier on the value side
                // and the session lookup on the index side.
                SignalProcessor deviceHealth = createProcessor(
                    multiSource(
                        new SignalEvent[]{
                            BatteryEvent.HEALTH_X,
                            BatteryEvent.HEALTH_W,
                            BatteryEvent.HEALTH_Y,
                            BatteryEvent.HEALTH_B,
                            BatteryEvent.HEALTH_F,
                            BatteryEvent.HEALTH_G,
                            BatteryEvent.HEALTH_Z
                        }
                    ),
                    healthSource,
                    new IndexAccessor(configLookup),
                    "FBDeviceHealthSignalProcessor",
                    SetFactory2.setOf(new SignalEvent[]{
                        BatteryEvent.HEALTH_E,
                        BatteryEvent.HEALTH_C,
                        BatteryEvent.HEALTH_P,
                        BatteryEvent.HEALTH_D,
                        BatteryEvent.HEALTH_H,
                        BatteryEvent.HEALTH_A
                    })
                );
                batchProcessors[5] = deviceHealth;
                // These two processors go straight into the array without extra setup.
                batchProcessors[6] = new ReelsScrollSpeedProcessor(0);
                batchProcessors[7] = new ReelsSwipeAwayPctDurationProcessor();

                ReelsHostVideoPass2Processor reelsHostVideo = new ReelsHostVideoPass2Processor();
                reelsHostVideo.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // The slots after this point receive processors whose fields are set here rather
                // than through createProcessor.
                AdsScreenshotSignalProcessor adsScreenshot = new AdsScreenshotSignalProcessor(0);
                AudioOnSignalProcessor audioOn = new AudioOnSignalProcessor();
                audioOn.session = session;
                audioOn.config134 = ConfigLookup.lookupFor(audioOn, 134);
                audioOn.service109 = ServiceLocator.getService(session, 181109);
                audioOn.service110 = ServiceLocator.getService(session, 181110);
                audioOn.service108 = ServiceLocator.getService(session, 181108);
                audioOn.ref = ProviderHelpers.getServiceRef();
                audioOn.config135 = ConfigLookup.lookupInt(lazy, audioOn, 135);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // The wrapping loop gives this class the screenshot tag. Tags come from the
                // instanceof chain there, not from class names.
                SessionHolder8 sessionHolder = new SessionHolder8();
                sessionHolder.session = session;
                // lookup6 and the lazy lookup are bound to the holder itself, so both have to come
                // after its construction.
                sessionHolder.lookup6 = ActionLookup.create(sessionHolder, 6);
                sessionHolder.service110 = ServiceLocator.getService(session, 181110);
                // Wraps lookup 7 with the shared lazy mode.
                sessionHolder.lazyValue = LazyFactory2.of(lazy, ActionLookup.newInstance(sessionHolder, 7));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                OrganicPostDwellProcessor organicPostDwell = new OrganicPostDwellProcessor();
                organicPostDwell.session = session;
                organicPostDwell.config160 = ConfigLookup.lookupFor(organicPostDwell, 160);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                VpvCountAppSessionProcessor vpvCount = new VpvCountAppSessionProcessor(0);
                SeenStateDwellProcessor seenStateDwell = new SeenStateDwellProcessor(0);
                AvgVideoDurationWatchedProcessor avgVideoDuration = new AvgVideoDurationWatchedProcessor();
                ViewerExitPosProcessor viewerExitPos = new ViewerExitPosProcessor(0);
                TimeToTabEntryProcessor timeToTabEntry = new TimeToTabEntryProcessor(0);
                // The first lookup is bound to the session, and the other three to the processor.
                SmartNavProcessor smartNav = new SmartNavProcessor();
                smartNav.lookup14 = ActionLookup.create(session, 14);
                smartNav.lookup12 = ActionLookup.create(smartNav, 12);
                smartNav.lookup11 = ActionLookup.create(smartNav, 11);
                smartNav.lookup13 = ActionLookup.create(smartNav, 13);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                CommentPrefetchActivityProcessor commentPrefetchActivity = new CommentPrefetchActivityProcessor();
                // The only field set here is a lookup bound to the session, not to the processor.
                commentPrefetchActivity.config136 = ConfigLookup.lookupFor(session, 136);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                TabStallRateProcessor tabStallRate = new TabStallRateProcessor(0);
                LfvWatchTimeRatioProcessor lfvWatchTimeRatio = new LfvWatchTimeRatioProcessor();
                ReelsConsumptionProcessor reelsConsumption = new ReelsConsumptionProcessor();
                ReelsAdWatchTimeProcessor reelsAdWatchTime = new ReelsAdWatchTimeProcessor();
                ReelsSwipeAwayTimeProcessor reelsSwipeAwayTime = new ReelsSwipeAwayTimeProcessor();
                ReelsAdWatchTimeRatioProcessor reelsAdWatchTimeRatio = new ReelsAdWatchTimeRatioProcessor();

                batchProcessors[8] = reelsHostVideo;
                batchProcessors[9] = adsScreenshot;
                batchProcessors[10] = audioOn;
                batchProcessors[11] = sessionHolder;
                batchProcessors[12] = tsvProcessor;
                batchProcessors[13] = organicPostDwell;
                batchProcessors[14] = vpvCount;
                batchProcessors[15] = seenStateDwell;
                batchProcessors[16] = avgVideoDuration;
                batchProcessors[17] = viewerExitPos;
                batchProcessors[18] = timeToTabEntry;
                batchProcessors[19] = smartNav;
                batchProcessors[20] = commentPrefetchActivity;
                batchProcessors[21] = tabStallRate;
                batchProcessors[22] = lfvWatchTimeRatio;
                batchProcessors[23] = reelsConsumption;
                batchProcessors[24] = reelsAdWatchTime;
                batchProcessors[25] = reelsSwipeAwayTime;
                batchProcessors[26] = reelsAdWatchTimeRatio;

                // Copies the second block into offsets 27 to 53.
                System.arraycopy(batchProcessors, 0, sources, 27, 27);

                ReelsAdEngagementRatioProcessor reelsAdEngagementRatio = new ReelsAdEngagementRatioProcessor();
                ReelsAdSwipeProcessor reelsAdSwipe = new ReelsAdSwipeProcessor();
                SwipeHesitationTimeProcessor swipeHesitationTime = new SwipeHesitationTimeProcessor();
                TapVsSwipeRatioProcessor tapVsSwipeRatio = new TapVsSwipeRatioProcessor(0);
                // Receives the same windowed tracker that is later handed to
                // SessionSignalProcessor.
                ReelsTabTimingProcessor reelsTabTiming = new ReelsTabTimingProcessor();
                reelsTabTiming.tracker = tracker;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Source event SEGMENT_EXIT, plus two position events as extras.
                SignalProcessor segmentExitPosition = createProcessor(
                    singleSource(BatteryEvent.SEGMENT_EXIT),
                    createTimedSupplier(63),
                    createFlagSupplier(165),
                    "FBAvgExitSegmentPositionProcessor",
                    SetFactory2.setOf(new SignalEvent[]{BatteryEvent.SEGMENT_POS, BatteryEvent.SEGMENT_POS_ALT})
                );

                SessionLikedPostIdsProcessor sessionLikedPostIds = new SessionLikedPostIdsProcessor();
                TabAdsCountAppSessionProcessor tabAdsCountProcessor = new TabAdsCountAppSessionProcessor(0);
                CommentDwellTabProcessor commentDwellTabProcessor = new CommentDwellTabProcessor(0);

                // The last slot stays empty unless perf flushing is set up below.
                FeedDataSource[] sessionProcessors = new FeedDataSource[]{
                    reelsAdEngagementRatio,
                    reelsAdSwipe,
                    swipeHesitationTime,
                    tapVsSwipeRatio,
                    reelsTabTiming,
                    segmentExitPosition,
                    sessionLikedPostIds,
                    createProcessor(
                        multiSource(new SignalEvent[]{BatteryEvent.COMMENT_POST, BatteryEvent.REEL_ENTER, BatteryEvent.SHARE_POST}),
                        createCountSupplier(21),
                        NoOpSink.INSTANCE,
                        "FBSessionCommentedPostIdsProcessor",
                        Collections.singleton(BatteryEvent.COMMENT_ADDED)
                    ),
                    createProcessor(
                        multiSource(new SignalEvent[]{BatteryEvent.SHARE_KEY, BatteryEvent.REEL_SCROLL, BatteryEvent.SHARE_POST}),
                        createCountSupplier(29),
                        NoOpSink.INSTANCE,
                        "FBSessionSharedPostIdsProcessor",
                        Collections.singleton(BatteryEvent.SHARE_ADDED)
                    ),
                    createProcessor(
                        singleSource(BatteryEvent.PHOTO_ZOOM),
                        createCountSupplier(32),
                        new IndexAccessor(ConfigSupplier.forCase(31)),
                        "FBSessionZoomedPhotoIdsProcessor",
                        Collections.singleton(BatteryEvent.PHOTO_ZOOMED)
                    ),
                    tabAdsCountProcessor,
                    commentDwellTabProcessor,
                    createProcessor(
                        singleSource(BatteryEvent.APP_BACKGROUND),
                        createTimedSupplier(69),
                        new IndexAccessor(ConfigSupplier.forCase(5)),
                        "FBLastAppBackgroundProcessor",
                        Collections.singleton(BatteryEvent.BACKGROUND_LAST)
                    ),
                    createProcessor(
                        multiSource(new SignalEvent[]{BatteryEvent.COMPOSER_OPEN, BatteryEvent.APP_BACKGROUND, BatteryEvent.APP_FOREGROUND}),
                        new ValueAccessor(IndexedProvider2.create(167)),
                        new IndexAccessor(ConfigLookup.lookupOf(session, 137)),
                        "FBComposerTimeSpentProcessor",
                        SetFactory2.setOf(new SignalEvent[]{BatteryEvent.COMPOSER_A, BatteryEvent.COMPOSER_B})
                    ),
                    createProcessor(
                        multiSource(new SignalEvent[]{BatteryEvent.POSTS_CREATE_SOURCE, BatteryEvent.APP_BACKGROUND, BatteryEvent.APP_FOREGROUND}),
                        new ValueAccessor(IndexedProvider2.create(161)),
                        new IndexAccessor(ConfigLookup.lookupOf(session, 133)),
                        "FBAppSessionPostsCreatedProcessor",
                        Collections.singleton(BatteryEvent.POSTS_CREATED)
                    ),
                    createProcessor(
                        multiSource(new SignalEvent[]{BatteryEvent.MUSIC_PICK_SOURCE, BatteryEvent.APP_BACKGROUND, BatteryEvent.APP_FOREGROUND}),
                        createCountSupplier(7),
                        new IndexAccessor(ConfigLookup.lookupOf(session, 150)),
                        "FBMusicPickerTimeSpentProcessor",
                        Collections.singleton(BatteryEvent.MUSIC_PICKED)
                    ),
                    createProcessor(
                        multiSource(new SignalEvent[]{BatteryEvent.STORY_MUSIC_SOURCE, BatteryEvent.APP_BACKGROUND, BatteryEvent.APP_FOREGROUND}),
                        createCountSupplier(39),
                        new IndexAccessor(ActionLookup.newInstance(session, 26)),
                        "FBViewedStoryVideoMusicIdsProcessor",
                        Collections.singleton(BatteryEvent.STORY_MUSIC_IDS)
                    ),
                    null
                };

                // Runs only when timing is on, and fills the slot that the literal array above
                // leaves null.
                if (interval != null) {
                    SessionRef sessionRef = (SessionRef) primary;
                    // This session-scoped gate is stored in the flush config as its enabled value.
                    // When the gate is off, the processor is still built and added.
                    boolean enabledFlag = CoroutineUtils.isFlagEnabled(
                        CoroutineErrors.getMobileConfig(session),
                        36318990803548430L
                    );
                    Marker marker = MarkerLogger5.instance;
                    RandomIntSource source = ConfigProvider5.instance;
                    // The random int source is wrapped with the argument 32.
                    MethodRefAdapter4 adapter = new MethodRefAdapter4(source, 32);
                    ProcessorInit flushConfig = new ProcessorInit();
                    flushConfig.holder = interval;
                    flushConfig.ref = sessionRef;
                    flushConfig.enabled = enabledFlag;
                    // Fixed code passed to the flush config along with the marker.
                    flushConfig.code = 203493633;
                    flushConfig.marker = marker;
                    flushConfig.adapter = adapter;
                    // A separate start time, taken when the flush config is built rather than when
                    // invoke began.
                    flushConfig.startNanos = System.nanoTime();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    SignalPerfFlushProcessor perfFlush = new SignalPerfFlushProcessor();
                    perfFlush.config = flushConfig;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Index 17 is the 18th and last entry of the session block.
                    sessionProcessors[17] = perfFlush;
                }

                // Copies the session block into offsets 54 to 71, which completes all 72 slots.
                System.arraycopy(sessionProcessors, 0, sources, 54, 18);
                // The list keeps the array order: the initial block, then the batch block, then
                // the session block.
                List base = SetFactory2.listOf(sources);
                List signals;
                // When the session context is not enabled, the processor list stays at its 72
                // entries and SessionSignalProcessor gets no dwell, lifecycle or navigation
                // trackers and no contextual signals.
                if (!enabled) {
                    // Binding param 2 goes with SESSION_STATE and 3 with SESSION_STATE_ALT, the
                    // same pairing as in the enabled path.
                    SignalBinding sessionState = createSignalBinding(session, MetricKey.SESSION_STATE, 2);
                    SignalBinding sessionAlt = createSignalBinding(session, MetricKey.SESSION_STATE_ALT, 3);
                    SessionSignalProcessor sessionSignal = new SessionSignalProcessor(
                        session,
                        null,
                        null,
                        null,
                        tracker,
                        tsvProcessor,
                        interval,
                        EmptyList.INSTANCE
                    );
                    // The handle is fetched through the first hop processor's service109 and
                    // checked before it is wrapped. The enabled path does the same.
                    ServiceHandle handle = (ServiceHandle) ServiceLocator7.getOrCreate(navHop.service109);
                    Preconditions2.checkAt(handle, 0);
                    SessionHandle sessionHandle = new SessionHandle();
                    sessionHandle.handle = handle;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Four signals in this path.
                    signals = Arrays.asList(sessionState, sessionAlt, sessionSignal, sessionHandle);
                } else {
                    // The three trackers made in the enabled path feed both the three processors
                    // prepended below and SessionSignalProcessor, so they share state.
                    DwellTracker dwellTracker = new DwellTracker(SignalScope.DEFAULT);
                    dwellTracker.session = session;
                    // Starts at the smallest long value, below any real millisecond reading.
                    dwellTracker.lastMs = Long.MIN_VALUE;
                    dwellTracker.key = SessionCountHelper.getKey(session, SessionKey3.DWELL);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    NavSurfaceTracker navSurfaceTracker = new NavSurfaceTracker(SignalScope.DEFAULT);
                    navSurfaceTracker.userSession = session;
                    // The navigation provider is created by id rather than fetched from the
                    // session.
                    navSurfaceTracker.navProvider = ProviderFactory2.createFor(181107);
                    navSurfaceTracker.lastNavState = SessionCountHelper.getKey(session, SessionKey3.NAV_PATTERN);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    LifecycleTracker lifecycleTracker = new LifecycleTracker(SignalScope.DEFAULT);
                    lifecycleTracker.session = session;
                    // Set to true here regardless of the enabled flag read earlier; this branch
                    // only runs when that flag is true.
                    lifecycleTracker.enabled = true;
                    lifecycleTracker.key = SessionCountHelper.getKey(session, SessionKey3.LIFECYCLE);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    // Four fixed dimensions: local hour, local day, device orientation and network
                    // type. Each has a string key, a supplier and a dispatch case. The same list
                    // goes to SessionSignalProcessor and to the start of the signals list.
                    List contextualSignals = Arrays.asList(
                        new DimensionSpec(
                            session,
                            BatteryEvent.LOCAL_HOUR,
                            "local_hour_of_day",
                            IndexedProvider2.create(168),
                            DispatchLambda9.forCase(65)
                        ),
                        new DimensionSpec(
                            session,
                            BatteryEvent.LOCAL_DAY,
                            "local_day_of_week",
                            IndexedProvider2.create(169),
                            DispatchLambda9.forCase(66)
                        ),
                        new DimensionSpec(
                            session,
                            BatteryEvent.DEVICE_ORIENTATION,
                            "client_device_orientation",
                            ConfigSupplier.forCase(0),
                            DispatchLambda9.forCase(67)
                        ),
                        new DimensionSpec(
                            session,
                            BatteryEvent.NETWORK_TYPE,
                            "network_type",
                            ConfigSupplier.forCase(1),
                            DispatchLambda9.forCase(68)
                        )
                    );

                    // Its value and index lookups are bound to the dwell tracker, so this
                    // processor reads the tracker's state.
                    SignalProcessor dwellProcessor = createProcessor(
                        multiSource(new SignalEvent[]{BatteryEvent.DWELL_A, BatteryEvent.DWELL_B, BatteryEvent.DWELL_C, BatteryEvent.DWELL_D}),
                        new ValueAccessor(ConfigLookup.lookupOf(dwellTracker, 127)),
                        new IndexAccessor(ConfigLookup.lookupOf(dwellTracker, 126)),
                        "FBAdDwellRecencyProcessor",
                        EmptySet.INSTANCE
                    );

                    // Its lookups are bound to the navigation surface tracker.
                    SignalProcessor navPatternProcessor = createProcessor(
                        multiSource(new SignalEvent[]{BatteryEvent.COMPOSER_OPEN, BatteryEvent.APP_BACKGROUND, BatteryEvent.RECENCY, BatteryEvent.DWELL_D}),
                        new ValueAccessor(ConfigLookup.lookupOf(navSurfaceTracker, 152)),
                        new IndexAccessor(ConfigLookup.lookupOf(navSurfaceTracker, 151)),
                        "FBNavPatternProcessor",
                        EmptySet.INSTANCE
                    );

                    // Its lookups are bound to the lifecycle tracker.
                    SignalProcessor lifecycleProcessor = createProcessor(
                        multiSource(new SignalEvent[]{BatteryEvent.RECENCY, BatteryEvent.DWELL_D, BatteryEvent.LIFECYCLE_A, BatteryEvent.APP_FOREGROUND}),
                        new ValueAccessor(ConfigLookup.lookupOf(lifecycleTracker, 132)),
                        new IndexAccessor(ConfigLookup.lookupOf(lifecycleTracker, 131)),
                        "FBAppSessionLifecycleProcessor",
                        EmptySet.INSTANCE
                    );

                    // Puts the three tracker processors ahead of the 72 slots, giving 75 entries
                    // in this path.
                    base = ListUtils.concat(
                        Arrays.asList(dwellProcessor, navPatternProcessor, lifecycleProcessor),
                        base
                    );

                    SignalBinding sessionState = createSignalBinding(session, MetricKey.SESSION_STATE, 2);
                    SignalBinding sessionAlt = createSignalBinding(session, MetricKey.SESSION_STATE_ALT, 3);
                    SessionSignalProcessor sessionSignal = new SessionSignalProcessor(
                        session,
                        dwellTracker,
                        lifecycleTracker,
                        navSurfaceTracker,
                        tracker,
                        tsvProcessor,
                        interval,
                        contextualSignals
                    );

                    ServiceHandle handle = (ServiceHandle) ServiceLocator7.getOrCreate(navHop.service109);
                    Preconditions2.checkAt(handle, 0);
                    SessionHandle sessionHandle = new SessionHandle();
                    sessionHandle.handle = handle;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    // The four contextual signals come first, followed by the same four signals as
                    // the disabled path, for 8 in total.
                    signals = ListUtils.concat(
                        contextualSignals,
                        Arrays.asList(sessionState, sessionAlt, sessionSignal, sessionHandle)
                    );
                }

                // Without an interval holder, the list is returned exactly as built, with no
                // wrappers.
                List wrappedProcessors = base;
                if (interval != null) {
                    // Give every processor without its own name a named wrapper.
                    ArrayList target = ListCopier2.newListFor(base);
                    // Each element is added once to target, in order, so the wrapped list has the
                    // same size and order as base.
                    for (FeedDataSource processor : (List<FeedDataSource>) base) {
                        Preconditions2.checkAt(processor, 0);
                        // PassThroughProcessor instances are never wrapped.
                        if (!(processor instanceof PassThroughProcessor)) {
                            String tag;
                            boolean isSignal = processor instanceof SignalProcessor;
                            // Leaving this block early means the processor is added unchanged.
                            // That happens for a SignalProcessor or a ProcessorWrapper whose name
                            // is already set.
                            label_wrap: {
                                if (isSignal) {
                                    String label = ((SignalProcessor) processor).name;
                                    if (label != null) {
                                        break label_wrap;
                                    }
                                } else if (processor instanceof ProcessorWrapper) {
                                    String label = ((ProcessorWrapper) processor).name;
                                    if (label != null) {
                                        break label_wrap;
                                    }
                                }
                                // A SignalProcessor with no name gets a null tag, so no
                                // SignalProcessor is ever wrapped. Other processors take the tag
                                // of the first instanceof branch they match, so a subclass of a
                                // class listed earlier gets the earlier tag.
                                if (isSignal) {
                                    tag = null;
                                } else if (processor instanceof SignalWatchTimeProcessor) {
                                    tag = "FBSignalWatchTimeProcessor";
                                } else if (processor instanceof StoriesAdPrefetchProcessor) {
                                    tag = "FBStoriesAdPrefetchProcessor";
                                } else if (processor instanceof AdsAutoplayProcessor) {
                                    tag = "FBAdsAutoplayProcessor";
                                } else if (processor instanceof EngagementSignalProcessor) {
                                    tag = "FBEngagementSignalProcessor";
                                } else if (processor instanceof NavigationHopProcessor) {
                                    tag = "FBNavigationHopProcessor";
                                } else if (processor instanceof NavigationHopV2Processor) {
                                    tag = "FBNavigationHopV2Processor";
                                } else if (processor instanceof SignalVPVProcessor) {
                                    tag = "FBSignalVPVProcessor";
                                } else if (processor instanceof SignalVPVDProcessor) {
                                    tag = "FBSignalVPVDProcessor";
                                } else if (processor instanceof AdsInlineCommentDwellTimeProcessor) {
                                    tag = "FBAdsInlineCommentDwellTimeProcessor";
                                } else if (processor instanceof SignalAppEntryPointProcessor) {
                                    tag = "FBSignalAppEntryPointProcessor";
                                } else if (processor instanceof AdsCommentsClickProcessor) {
                                    tag = "FBAdsCommentsClickProcessor";
                                } else if (processor instanceof RefreshTypeProcessor) {
                                    tag = "FBRefreshTypeProcessor";
                                } else if (processor instanceof DarkModeBrightnessProcessor) {
                                    tag = "FBDarkModeBrightnessProcessor";
                                } else if (processor instanceof ExitVpvProcessor) {
                                    tag = "FBExitVpvProcessor";
                                } else if (processor instanceof LastSessionExitSurfaceProcessor) {
                                    tag = "FBLastSessionExitSurfaceProcessor";
                                } else if (processor instanceof VideoTabVisitCountProcessor) {
                                    tag = "FBVideoTabVisitCountProcessor";
                                } else if (processor instanceof VideoPSR1Processor) {
                                    tag = "FBVideoPSR1Processor";
                                } else if (processor instanceof ReelsScrollSpeedProcessor) {
                                    tag = "FBReelsScrollSpeedProcessor";
                                } else if (processor instanceof ReelsSwipeAwayPctDurationProcessor) {
                                    tag = "FBReelsSwipeAwayPctDurationProcessor";
                                } else if (processor instanceof ReelsHostVideoPass2Processor) {
                                    tag = "FBReelsHostVideoPass2Processor";
                                } else if (processor instanceof AdsScreenshotSignalProcessor) {
                                    tag = "FBAdsScreenshotSignalProcessor";
                                } else if (processor instanceof AudioOnSignalProcessor) {
                                    tag = "FBAudioOnSignalProcessor";
                                } else if (processor instanceof SessionHolder8) {
                                    // This class is mapped to the screenshot tag here.
                                    tag = "FBScreenshotSignalProcessor";
                                } else if (processor instanceof TimeSinceEngagementProcessor) {
                                    tag = "FBTimeSinceEngagementProcessor";
                                } else if (processor instanceof OrganicPostDwellProcessor) {
                                    tag = "FBOrganicPostDwellProcessor";
                                } else if (processor instanceof VpvCountAppSessionProcessor) {
                                    tag = "FBVpvCountAppSessionProcessor";
                                } else if (processor instanceof SeenStateDwellProcessor) {
                                    tag = "FBSeenStateDwellProcessor";
                                } else if (processor instanceof AvgVideoDurationWatchedProcessor) {
                                    tag = "FBAvgVideoDurationWatchedProcessor";
                                } else if (processor instanceof ViewerExitPosProcessor) {
                                    tag = "FBViewerExitPosProcessor";
                                } else if (processor instanceof TimeToTabEntryProcessor) {
                                    tag = "FBTimeToTabEntryProcessor";
                                } else if (processor instanceof SmartNavProcessor) {
                                    tag = "FBSmartNavProcessor";
                                } else if (processor instanceof CommentPrefetchActivityProcessor) {
                                    tag = "FBCommentPrefetchActivityProcessor";
                                } else if (processor instanceof TabStallRateProcessor) {
                                    tag = "FBTabStallRateProcessor";
                                } else if (processor instanceof LfvWatchTimeRatioProcessor) {
                                    tag = "FBLfvWatchTimeRatioProcessor";
                                } else if (processor instanceof ReelsConsumptionProcessor) {
                                    tag = "FBReelsConsumptionProcessor";
                                } else if (processor instanceof ReelsAdWatchTimeProcessor) {
                                    tag = "FBReelsAdWatchTimeProcessor";
                                } else if (processor instanceof ReelsSwipeAwayTimeProcessor) {
                                    tag = "FBReelsSwipeAwayTimeProcessor";
                                } else if (processor instanceof ReelsAdWatchTimeRatioProcessor) {
                                    tag = "FBReelsAdWatchTimeRatioProcessor";
                                } else if (processor instanceof ReelsAdEngagementRatioProcessor) {
                                    tag = "FBReelsAdEngagementRatioProcessor";
                                } else if (processor instanceof ReelsAdSwipeProcessor) {
                                    tag = "FBReelsAdSwipeProcessor";
                                } else if (processor instanceof SwipeHesitationTimeProcessor) {
                                    tag = "FBSwipeHesitationTimeProcessor";
                                } else if (processor instanceof TapVsSwipeRatioProcessor) {
                                    tag = "FBTapVsSwipeRatioProcessor";
                                } else if (processor instanceof ReelsTabTimingProcessor) {
                                    tag = "FBReelsTabTimingProcessor";
                                } else if (processor instanceof SessionLikedPostIdsProcessor) {
                                    tag = "FBSessionLikedPostIdsProcessor";
                                } else if (processor instanceof TabAdsCountAppSessionProcessor) {
                                    tag = "FBTabAdsCountAppSessionProcessor";
                                } else if (processor instanceof CommentDwellTabProcessor) {
                                    tag = "FBCommentDwellTabProcessor";
                                } else if (processor instanceof SignalPerfFlushProcessor) {
                                    tag = "FBSignalPerfFlushProcessor";
                                } else {
                                    tag = null;
                                }
                                // The wrapper holds the original processor and replaces it in the
                                // output list. The copy of base is what changes; base itself is
                                // not modified.
                                if (tag != null) {
                                    ProcessorWrapper wrapper = new ProcessorWrapper();
                                    wrapper.inner = processor;
                                    wrapper.name = tag;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    processor = wrapper;
                                }
                            }
                        }
                        target.add(processor);
                    }
                    wrappedProcessors = target;
                }

                // Checks the signals list before it is stored in the result.
                Preconditions2.checkAt(signals, 1);
                // primary holds the signals and secondary holds the processors, possibly wrapped.
                ListPair result = new ListPair();
                result.secondary = wrappedProcessors;
                result.primary = signals;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                if (interval != null) {
                    // start was read under the same non-null test, so the elapsed time is measured
                    // from invoke's start. The count is the list size: 72 when the session context
                    // is disabled and 75 when it is enabled.
                    interval.elapsedNanos = MontageUtils.elapsedNanos(start);
                    interval.count = wrappedProcessors.size();
                }

                // Returns the pair whether or not timing was on.
                return result;
            }
        }
    }
}
