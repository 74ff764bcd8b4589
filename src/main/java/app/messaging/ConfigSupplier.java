/*
 * Builds values on demand, one per numeric case: small strings describing device orientation and
 * network state, timestamps, feature-gate booleans, and freshly wired cache or holder objects with
 * their windows and clocks set. A single instance stands for one case, fixed at construction, and
 * each call to invoke runs that case's branch again, so object-building cases hand out a new
 * object on every call. Several builder cases create further instances for other cases and store
 * them inside the object they build, which lets the cache read a gate or a timestamp later instead
 * of once. Case numbers with no branch return null.
 */
package app.messaging;

import android.media.MediaPlayer;
import android.os.SystemClock;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.meta.flytrap.attachment.model.BugReportUploadPriority;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ConfigSupplier extends LambdaBase implements Function0 {

    /**
     * Chooses the switch branch that invoke runs. It is set once in the constructor and never
     * changes, so one instance always yields the same kind of value.
     */
    public final int $caseId;

    public ConfigSupplier(int caseId) {
        super(0);
        this.$caseId = caseId;
    }

    /**
     * Hands LazyFactory2.lazy the key together with a supplier for caseId. When and how often that
     * supplier runs is up to the factory.
     */
    public static LazyValue4 createLazy(Integer key, int caseId) {
        return LazyFactory2.lazy(key, new ConfigSupplier(caseId));
    }

    /**
     * Builder cases use this to nest suppliers for other cases inside the objects they create.
     */
    public static ConfigSupplier forCase(int caseId) {
        return new ConfigSupplier(caseId);
    }

    @Override
    public Object invoke() {
        // Only the branches that end in break (cases 6 and 13) assign this. It is returned after
        // the switch.
        Holder holder;
        switch (this.$caseId) {
            case 0:
                {
                    // Orientation 1 and 3 both map to "1" and orientation 2 maps to "2". Any other
                    // value, for example 0, gives null.
                    int orientation = AppointmentEventHelper.getConfiguration(AppContextProvider.get()).orientation;
                    if (orientation != 1) {
                        if (orientation == 2) {
                            return "2";
                        }
                        if (orientation != 3) {
                            return null;
                        }
                    }
                    return "1";
                }
            case 1:
                {
                    // A null network type gives null. Otherwise the value is compared in lower
                    // case, so "WIFI" and "wifi" both produce "wifi".
                    String networkType = ((DialSettingsWriter) ServiceLocator6.getService(131192)).getNetworkType();
                    if (networkType != null) {
                        String lowerCase = MessagingHelpers2.toLowerRoot(networkType);
                        String str = "wifi";
                        if (!lowerCase.equals("wifi")) {
                            str = "none";
                            if (!lowerCase.equals("none")) {
                                str = "mobile";
                                // The "mobile" bucket also takes any subtype written with a
                                // "mobile_" prefix, so "Mobile_LTE" becomes "mobile". Unrecognised
                                // types such as "ethernet" return null.
                                if (!lowerCase.equals("mobile") && !lowerCase.startsWith("mobile_")) {
                                    return null;
                                }
                            }
                        }
                        return str;
                    }
                    return null;
                }
            case 2:
                {
                    // When the RTT supplier has no value, the string is "-1.0", so callers always
                    // get a parsable float string.
                    Number rtt = (Number) NetworkQualityHolder.rttSupplier.invoke();
                    return String.valueOf(rtt != null ? rtt.floatValue() : -1.0F);
                }
            case 3:
                return String.valueOf(NetworkQualityHolder.sequence.get());
            case 4:
                // Returned boxed as a Long in nanoseconds. The time-only cases further down use
                // wall-clock milliseconds instead.
                return SystemClock.elapsedRealtimeNanos();
            case 5:
                return AnalyticsUtils.lookup(MetricKey.SESSION_METRIC);
            case 6:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    NavSurfaceCache navCache = new NavSurfaceCache(session);
                    holder = navCache;
                    // Each field is set before the shared return after the switch, which is what
                    // lets this branch break instead of returning here.
                    navCache.clock = RealtimeSinceBootClock.A00;
                    navCache.events = CollectionFactory.newList();
                    navCache.firstMap = CoroutineUtils.newMap();
                    navCache.secondMap = CoroutineUtils.newMap();
                    // Window lengths are in milliseconds: 300000 is 5 minutes, 600000 is 10,
                    // 1800000 is 30 and 3600000 is 60, matching the key names.
                    Pair2 window5 = Pair2.of(300000L, MetricKey.WINDOW_5_MIN_KEY);
                    Pair2 window10 = Pair2.of(600000L, MetricKey.WINDOW_10_MIN_KEY);
                    Pair2 window30 = Pair2.of(1800000L, MetricKey.WINDOW_30_MIN_KEY);
                    navCache.windows = Arrays.asList(AnalyticsUtils.newEntries(3600000L, MetricKey.WINDOW_60_MIN_KEY, window5, window10, window30));
                    break;
                }
            case 7:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    ListenerStateHolder stateHolder = new ListenerStateHolder(session);
                    stateHolder.state = new MutableStateHolder(0);
                    stateHolder.callbacks = new CallbackList();
                    // This helper field is written only after every field of the new object has
                    // been assigned, so the write always comes after the object is fully populated
                    // and before it leaves this method.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return stateHolder;
                }
            case 8:
                return GateChecker.check(null, MetricKey.DWELL_METRIC, "dwellCounts");
            case 9:
                return GateChecker.check(null, MetricKey.DWELL_METRIC, "reelsDwell");
            case 10:
                // Boolean gate read from the mobile config with a fixed parameter id. Case 17
                // checks the same id through a different helper.
                return RuntimeHelpers.isEnabled(CoroutineErrors.getMobileConfig(null), 36318990800533761L);
            case 11:
            // Cases 11 and 27 share this branch, so both return the same lookup.
            case 27:
                return AnalyticsUtils.lookup(MetricKey.ENABLED_METRIC);
            case 12:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    Set allowedKeys = SwipeConfigCache.ALLOWED_KEYS;
                    // The cache holds suppliers, not values, so cases 10 and 11 are evaluated
                    // whenever the cache invokes them rather than once here.
                    ConfigSupplier primary = forCase(10);
                    ConfigSupplier secondary = forCase(11);
                    SwipeConfigCache swipeConfigCache = new SwipeConfigCache(session);
                    swipeConfigCache.primaryConfig = primary;
                    swipeConfigCache.secondaryConfig = secondary;
                    swipeConfigCache.clock = RealtimeSinceBootClock.A00;
                    swipeConfigCache.entries = CollectionFactory.newList();
                    swipeConfigCache.counts = CoroutineUtils.newMap();
                    swipeConfigCache.lastKey = "";
                    // Four windows of 5, 10, 30 and 60 minutes are stored in ascending order.
                    // Arrays.asList wraps the array as a fixed-size list.
                    WindowSpec[] windowSpecs = new WindowSpec[4];
                    WindowSpec spec5 = new WindowSpec();
                    spec5.duration = 300000L;
                    spec5.key = MetricKey.STAT_5_MIN;
                    windowSpecs[0] = spec5;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    WindowSpec spec10 = new WindowSpec();
                    spec10.duration = 600000L;
                    spec10.key = MetricKey.STAT_10_MIN;
                    windowSpecs[1] = spec10;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    WindowSpec spec30 = new WindowSpec();
                    spec30.duration = 1800000L;
                    spec30.key = MetricKey.STAT_30_MIN;
                    windowSpecs[2] = spec30;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    WindowSpec spec60 = new WindowSpec();
                    spec60.duration = 3600000L;
                    spec60.key = MetricKey.STAT_60_MIN;
                    windowSpecs[3] = spec60;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    swipeConfigCache.windows = Arrays.asList(windowSpecs);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return swipeConfigCache;
                }
            case 13:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    CountedKeyState countedKeyState = new CountedKeyState(session);
                    holder = countedKeyState;
                    countedKeyState.clock = RealtimeSinceBootClock.A00;
                    // The third argument true makes the map iterate in access order, least
                    // recently accessed first. The 16 and 0.75 are the usual initial capacity and
                    // load factor.
                    countedKeyState.eventMap = new LinkedHashMap<>(16, 0.75F, true);
                    countedKeyState.topKey = "";
                    break;
                }
            case 14:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    RealtimeEntryCache adCache = new RealtimeEntryCache(session);
                    adCache.clock = RealtimeSinceBootClock.A00;
                    adCache.logMap = new LinkedHashMap<>(16, 0.75F, true);
                    adCache.tag = "";
                    AdWeightWindow[] adWindows = new AdWeightWindow[4];
                    // Each RollingStat gets a name, a lookup bound to this cache with its own
                    // index, and the window length in milliseconds.
                    RollingStat stat5 = new RollingStat("reels_avg_ad_wt_last_5min", ConfigLookup.bind(adCache, 162), 300000L);
                    AdWeightWindow window5 = new AdWeightWindow();
                    window5.stat = stat5;
                    window5.key = MetricKey.AD_WT_5_MIN;
                    adWindows[0] = window5;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    RollingStat stat10 = new RollingStat("reels_avg_ad_wt_last_10min", ConfigLookup.bind(adCache, 163), 600000L);
                    AdWeightWindow window10 = new AdWeightWindow();
                    window10.stat = stat10;
                    window10.key = MetricKey.AD_WT_10_MIN;
                    adWindows[1] = window10;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    RollingStat stat30 = new RollingStat("reels_avg_ad_wt_last_30min", ConfigLookup.bind(adCache, 164), 1800000L);
                    AdWeightWindow window30 = new AdWeightWindow();
                    window30.stat = stat30;
                    window30.key = MetricKey.AD_WT_30_MIN;
                    adWindows[2] = window30;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    RollingStat stat60 = new RollingStat("reels_avg_ad_wt_last_60min", ConfigLookup.bind(adCache, 165), 3600000L);
                    AdWeightWindow window60 = new AdWeightWindow();
                    window60.stat = stat60;
                    window60.key = MetricKey.AD_WT_60_MIN;
                    adWindows[3] = window60;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The list order follows the array: 5, 10, 30, then 60 minutes.
                    adCache.windows = Arrays.asList(adWindows);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return adCache;
                }
            case 15:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    ActiveKeyCache activeKeyCache = new ActiveKeyCache(session);
                    activeKeyCache.clock = RealtimeSinceBootClock.A00;
                    activeKeyCache.eventMap = new LinkedHashMap<>(16, 0.75F, true);
                    activeKeyCache.bundleMap = CoroutineUtils.newMap();
                    activeKeyCache.sessionKey = "";
                    // Same four-window layout as case 12, stored in historyList here.
                    AvgWindowSpec[] avgWindows = new AvgWindowSpec[4];
                    AvgWindowSpec avg5 = new AvgWindowSpec();
                    avg5.duration = 300000L;
                    avg5.key = MetricKey.AVG_5_MIN;
                    avgWindows[0] = avg5;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    AvgWindowSpec avg10 = new AvgWindowSpec();
                    avg10.duration = 600000L;
                    avg10.key = MetricKey.AVG_10_MIN;
                    avgWindows[1] = avg10;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    AvgWindowSpec avg30 = new AvgWindowSpec();
                    avg30.duration = 1800000L;
                    avg30.key = MetricKey.AVG_30_MIN;
                    avgWindows[2] = avg30;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    AvgWindowSpec avg60 = new AvgWindowSpec();
                    avg60.duration = 3600000L;
                    avg60.key = MetricKey.AVG_60_MIN;
                    avgWindows[3] = avg60;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    activeKeyCache.historyList = Arrays.asList(avgWindows);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return activeKeyCache;
                }
            case 16:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    LightControllerImpl lightController = new LightControllerImpl(session);
                    lightController.clock = RealtimeSinceBootClock.A00;
                    // Both maps are in access order, while lookupMap comes from a separate
                    // factory.
                    lightController.firstMap = new LinkedHashMap<>(16, 0.75F, true);
                    lightController.secondMap = new LinkedHashMap<>(16, 0.75F, true);
                    lightController.lookupMap = CoroutineUtils.newMap();
                    lightController.lastKey = "";
                    MetricKeyGroup[] groups = new MetricKeyGroup[4];
                    // Each group carries four metric keys followed by its window length in
                    // milliseconds.
                    groups[0] = new MetricKeyGroup(
                        MetricKey.CELL_5_MIN_A,
                        MetricKey.CELL_5_MIN_B,
                        MetricKey.CELL_5_MIN_C,
                        MetricKey.CELL_5_MIN_D,
                        300000L
                    );
                    groups[1] = new MetricKeyGroup(
                        MetricKey.CELL_10_MIN_A,
                        MetricKey.CELL_10_MIN_B,
                        MetricKey.CELL_10_MIN_C,
                        MetricKey.CELL_10_MIN_D,
                        600000L
                    );
                    groups[2] = new MetricKeyGroup(
                        MetricKey.CELL_30_MIN_A,
                        MetricKey.CELL_30_MIN_B,
                        MetricKey.CELL_30_MIN_C,
                        MetricKey.CELL_30_MIN_D,
                        1800000L
                    );
                    groups[3] = new MetricKeyGroup(
                        MetricKey.CELL_60_MIN_A,
                        MetricKey.CELL_60_MIN_B,
                        MetricKey.CELL_60_MIN_C,
                        MetricKey.CELL_60_MIN_D,
                        3600000L
                    );
                    lightController.windows = Arrays.asList(groups);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return lightController;
                }
            case 17:
                // Short-circuit AND: the two GateChecker calls run only when the config gate is
                // open, and GATE_METRIC is checked before ENABLED_METRIC.
                return CoroutineUtils.isGateOpen(CoroutineErrors.getMobileConfig(null), 36318990800533761L)
                        && GateChecker.check(null, MetricKey.GATE_METRIC, null)
                        && GateChecker.check(null, MetricKey.ENABLED_METRIC, null);
            case 18:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    NavSurfaceSettingsCache pctCache = new NavSurfaceSettingsCache(session);
                    pctCache.clock = RealtimeSinceBootClock.A00;
                    pctCache.eventMap = new LinkedHashMap<>(16, 0.75F, true);
                    pctCache.categoryMap = new LinkedHashMap<>(16, 0.75F, true);
                    pctCache.logKey = "";
                    SwipePctWindow[] pctWindows = new SwipePctWindow[4];
                    // The 5 and 10 minute stats take their lookups from ConfigLookup.bind, while
                    // the 30 and 60 minute stats below use ActionLookup.newInstance with indices 0
                    // and 1.
                    RollingStat stat5 = new RollingStat("reels_swipe_away_pct_5min", ConfigLookup.bind(pctCache, 168), 300000L);
                    SwipePctWindow pct5 = new SwipePctWindow();
                    pct5.stat = stat5;
                    pct5.key = MetricKey.PCT_5_MIN;
                    pctWindows[0] = pct5;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    RollingStat stat10 = new RollingStat("reels_swipe_away_pct_10min", ConfigLookup.bind(pctCache, 169), 600000L);
                    SwipePctWindow pct10 = new SwipePctWindow();
                    pct10.stat = stat10;
                    pct10.key = MetricKey.PCT_10_MIN;
                    pctWindows[1] = pct10;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    RollingStat stat30 = new RollingStat("reels_swipe_away_pct_30min", ActionLookup.newInstance(pctCache, 0), 1800000L);
                    SwipePctWindow pct30 = new SwipePctWindow();
                    pct30.stat = stat30;
                    pct30.key = MetricKey.PCT_30_MIN;
                    pctWindows[2] = pct30;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    RollingStat stat60 = new RollingStat("reels_swipe_away_pct_60min", ActionLookup.newInstance(pctCache, 1), 3600000L);
                    SwipePctWindow pct60 = new SwipePctWindow();
                    pct60.stat = stat60;
                    pct60.key = MetricKey.PCT_60_MIN;
                    pctWindows[3] = pct60;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    pctCache.settingsHistory = Arrays.asList(pctWindows);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return pctCache;
                }
            case 19:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    ConfigEntryCache swipeCache = new ConfigEntryCache(session);
                    swipeCache.clock = RealtimeSinceBootClock.A00;
                    swipeCache.eventMap = new LinkedHashMap<>(16, 0.75F, true);
                    swipeCache.logKey = "";
                    SwipeWindowSpec[] swipeWindows = new SwipeWindowSpec[4];
                    // All four swipe windows use ActionLookup.newInstance, with indices 2 through
                    // 5 in window order.
                    RollingStat stat5 = new RollingStat("reels_swipe_away_5min", ActionLookup.newInstance(swipeCache, 2), 300000L);
                    SwipeWindowSpec win5min = new SwipeWindowSpec();
                    win5min.stat = stat5;
                    win5min.key = MetricKey.SWIPE_5_MIN;
                    swipeWindows[0] = win5min;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    RollingStat stat10 = new RollingStat("reels_swipe_away_10min", ActionLookup.newInstance(swipeCache, 3), 600000L);
                    SwipeWindowSpec win10min = new SwipeWindowSpec();
                    win10min.stat = stat10;
                    win10min.key = MetricKey.SWIPE_10_MIN;
                    swipeWindows[1] = win10min;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    RollingStat stat30 = new RollingStat("reels_swipe_away_30min", ActionLookup.newInstance(swipeCache, 4), 1800000L);
                    SwipeWindowSpec win30min = new SwipeWindowSpec();
                    win30min.stat = stat30;
                    win30min.key = MetricKey.SWIPE_30_MIN;
                    swipeWindows[2] = win30min;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    RollingStat stat60 = new RollingStat("reels_swipe_away_60min", ActionLookup.newInstance(swipeCache, 5), 3600000L);
                    SwipeWindowSpec win60min = new SwipeWindowSpec();
                    win60min.stat = stat60;
                    win60min.key = MetricKey.SWIPE_60_MIN;
                    swipeWindows[3] = win60min;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    swipeCache.historyList = Arrays.asList(swipeWindows);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return swipeCache;
                }
            // The four cases share one branch and return boxed wall-clock milliseconds. Cases 21,
            // 24, 29 and 32 nest one of them as their time source.
            case 20:
            case 23:
            case 28:
            case 30:
                return System.currentTimeMillis();
            case 21:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    // KeyedSupplier pairs the metric key with the time supplier, so a timestamp is
                    // read each time it is invoked.
                    ConfigSupplier timeSupplier = forCase(20);
                    ActionEntry actionEntry = new ActionEntry(session);
                    actionEntry.keyedSupplier = new KeyedSupplier(MetricKey.VOICE_CONFIG_METRIC, timeSupplier);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return actionEntry;
                }
            case 22:
                {
                    MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) CoroutineErrors.getMobileConfig(null);
                    // Both flags must be true. The second one is read only if the first passes.
                    return context.B1R(2342162000006166729L) && context.B1R(36318990800599298L);
                }
            case 24:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    // The holder gets case 22 as its enabled check and case 23 as its time source,
                    // both evaluated each time the holder invokes them.
                    ConfigSupplier enabledSupplier = forCase(22);
                    ConfigSupplier timeSupplier = forCase(23);
                    VoiceCardTokenHolder voiceCardTokenHolder = new VoiceCardTokenHolder(session);
                    voiceCardTokenHolder.callback = enabledSupplier;
                    voiceCardTokenHolder.keyedSupplier = new KeyedSupplier(MetricKey.VOICE_LOG_METRIC, timeSupplier);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return voiceCardTokenHolder;
                }
            case 25:
                // Each call returns a new empty set from CollectionFactory, so callers never share
                // it.
                return CollectionFactory.newLinkedHashSet();
            case 26:
                {
                    MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) CoroutineErrors.getMobileConfig(null);
                    return context.B1R(2342162000006297802L) && context.B1R(36318990800468224L);
                }
            case 29:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    // Cases 26, 27 and 28 supply the enabled flag, the metric lookup and the
                    // timestamp. Note that the metric supplier is stored in the field called list.
                    ConfigSupplier enabledSupplier = forCase(26);
                    ConfigSupplier metricSupplier = forCase(27);
                    ConfigSupplier timeSupplier = forCase(28);
                    VoiceCardStateHolder stateHolder = new VoiceCardStateHolder(session);
                    stateHolder.callback = enabledSupplier;
                    stateHolder.list = metricSupplier;
                    stateHolder.keyedSupplier = new KeyedSupplier(MetricKey.VOICE_CALLBACK_METRIC, timeSupplier);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return stateHolder;
                }
            case 31:
                return AnalyticsUtils.lookup(MetricKey.VOICE_STATE_METRIC);
            case 32:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    // Case 30 is the holder's time source, and each holder gets its own callback
                    // registry.
                    ConfigSupplier timeSupplier = forCase(30);
                    Supplier supplier = new Supplier(session);
                    supplier.timeSupplier = timeSupplier;
                    supplier.callbacks = new CallbackRegistry();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return supplier;
                }
            case 33:
                return MarkerLogger5.INSTANCE;
            case 34:
                return AnalyticsUtils.lookup(MetricKey.GATE_METRIC);
            case 35:
                {
                    DispatcherConfig config = ReceiverDispatcher.defaultConfig;
                    // The binding combines the dispatcher's default config with the fixed value 25
                    // and becomes the view holder's listener.
                    ConfigBinding binding = new ConfigBinding(config, 25);
                    SessionKey session = SessionKey.DEFAULT;
                    VoiceCardViewHolder viewHolder = new VoiceCardViewHolder(session);
                    viewHolder.listener = binding;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return viewHolder;
                }
            case 36:
                return AnalyticsUtils.lookup(MetricKey.SHOW_METRIC);
            case 37:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    return new VoiceCardStateZ(session);
                }
            case 38:
                // The service is fetched from the locator by numeric id on every call, and its get
                // result is returned directly.
                return ((MgtProvider) ServiceLocator6.getService(181107)).get();
            case 39:
                {
                    SessionKey session = SessionKey.DEFAULT;
                    VoiceCardMapStateHolder mapStateHolder = new VoiceCardMapStateHolder(session);
                    mapStateHolder.configVersion = CoroutineUtils.newMap();
                    mapStateHolder.callbacks = new CallbackList();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return mapStateHolder;
                }
            case 40:
                {
                    // Falls back to 10000 when the config can't be read; otherwise clamped to [1, 1000000].
                    int cap = 10000;
                    try {
                        // The long is cast to int before it is clamped, so an out-of-int-range
                        // value wraps first. For example, 5000000000 becomes 705032704 and is then
                        // clamped to 1000000.
                        cap = (int) MobileConfigProvider.getConfig().getLong(ConfigParams.CAP_PARAM);
                        if (cap < 1) {
                            cap = 1;
                        } else if (cap > 1000000) {
                            cap = 1000000;
                        }
                    } catch (Exception e) {}
                    return cap;
                }
            case 41:
                // The enum is looked up by its fully qualified class name together with its
                // constant array.
                return EnumLookup.lookup("com.meta.flytrap.attachment.model.BugReportUploadPriority",
                        BugReportUploadPriority.values());
            case 42:
                return "MsgMediaPickerPrimitive";
            case 43:
                // The set is copy-on-write, so iterating over it is unaffected by concurrent adds
                // and removes.
                return new CopyOnWriteArraySet<>();
            case 44:
                return QuickPerformanceLoggerProvider.A00();
            case 45:
                {
                    ShaderSourceHolder shaderHolder = new ShaderSourceHolder(0);
                    // The vertex shader passes in_pos through unchanged and sets tc to the xy of
                    // in_tc transformed by tex_mat. The fragment shader colours each pixel with
                    // sample(tc).
                    shaderHolder.shaderSource = "varying vec2 tc;\nattribute vec4 in_pos;\nattribute vec4 in_tc;\nuniform mat4 tex_mat;\nvoid main() {\n  gl_Position = in_pos;\n  tc = (tex_mat * in_tc).xy;\n}\n";
                    shaderHolder.fragmentShader = "void main() {\n  gl_FragColor = sample(tc);\n}\n";
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return shaderHolder;
                }
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 58:
            case 59:
            case 60:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 70:
            case 71:
            case 72:
            case 73:
            case 75:
            case 76:
            case 79:
            case 82:
            case 83:
                // All of these cases produce Kotlin's Unit, the value of a function that has no
                // result.
                return Unit.INSTANCE;
            case 57:
            case 61:
                // Cases 57 and 61 each create a new platform MediaPlayer on every call, so the
                // caller owns that instance and must release it.
                return new MediaPlayer();
            case 62:
                return new PlayerHolder();
            case 69:
                return new StateMarker(0);
            case 74:
                // Case 74 and the default branch both return null, so an unknown case id gives
                // null rather than an exception.
                return null;
            case 77:
                {
                    // The status starts with empty strings, done set to false, an empty
                    // thread-safe queue and a progress counter at 0.
                    ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();
                    AtomicInteger progress = MontageUtils.newAtomicInteger(0);
                    StatusOutput statusOutput = new StatusOutput(0);
                    statusOutput.name = "";
                    statusOutput.message = "";
                    statusOutput.done = false;
                    statusOutput.queue = queue;
                    statusOutput.status = "";
                    statusOutput.progress = progress;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return statusOutput;
                }
            case 78:
                {
                    TextHolder textHolder = new TextHolder(0);
                    textHolder.text = "";
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return textHolder;
                }
            case 80:
                return CollectionFactory.newMap();
            case 81:
                return new ValueSlot(0);
            case 84:
                return "";
            default:
                return null;
        }
        // Reached only by the branches that break, which leave their object in holder.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }
}
