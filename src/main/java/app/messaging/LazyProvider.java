/*
 * Turns an integer kind into one value on demand, acting as a zero-argument function that callers
 * invoke or get. invoke handles one set of kinds and passes every kind it lacks to the static
 * create, which handles the rest and returns null for any kind that neither switch lists. Values
 * come from service-locator lookups by numeric key, the application context, mobile-config flags,
 * system clocks and properties, enum lookup maps, and compiled patterns for inline code markup.
 * Most kinds build a new object on every call; others return shared instances, locator results or
 * the process-wide registry that kind 139 creates lazily under a lock.
 */
package app.messaging;

import kotlin.time.DurationUnit;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.LruCache;
import android.util.SparseIntArray;

import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.endtoend.EndToEnd;
import com.facebook.messaging.analytics.ttrc.surface.msys.event.SyncGroupStatusUpdate;
import com.facebook.messaging.communitymessaging.threadfull.model.ThreadFullnessState;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.mobileconfig.init.MobileConfigInit;
import com.facebook.presence.model.upi.AppState;
import com.facebook.presence.model.upi.PresencePollingMode;
import com.facebook.tigon.fbtigon.FBTigonConfig;
import com.google.common.collect.ImmutableList;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import androidx.compose.foundation.content.MediaType;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Dispatchers;

public final class LazyProvider extends LambdaBase implements Function0 {
  /**
   * Set once by the constructor and never changed, so each instance always yields the same branch;
   * no range check is made, and a kind that neither switch lists makes invoke return null.
   */
  public final int kind;
  public LazyProvider(int i) { super(0); this.kind = i; }

  /**
   * Second half of the kind table, reached only from invoke's default branch, so a kind handled in
   * invoke never gets here; it returns null for any kind it does not list.
   */
  public static Object create(int kind) {
    switch(kind) {
case 55: {
            // Builds a lookup map from each constant's value field to the constant; the
            // LinkedHashMap keeps declaration order, and if two constants share a value, the later
            // one replaces the earlier.
            final ItemKind[] values = ItemKind.values();
            final int length = values.length;
            // The initial capacity is never below 16, even for enums with few constants. For
            // example, if capacityFor returns 4, the map is created with 16.
            final int capacity = MapFactory.capacityFor(length);
            final int i = capacity < 16 ? 16 : capacity;
            final AbstractMap linkedHashMap = new LinkedHashMap(i);
            for (int index = 0; index < length; index++) {
                final ItemKind entry = values[index];
                linkedHashMap.put(entry.value, entry);
            }
            return linkedHashMap;
}
case 56: {
            final ItemState[] values = ItemState.values();
            final int length = values.length;
            final int capacity = MapFactory.capacityFor(length);
            final int i = capacity < 16 ? 16 : capacity;
            final AbstractMap linkedHashMap = new LinkedHashMap(i);
            for (int index = 0; index < length; index++) {
                final ItemState entry = values[index];
                linkedHashMap.put(entry.value, entry);
            }
            return linkedHashMap;
}
case 57: {
            final Application application = AppContextProvider.application;
            // The static application field may not be set yet, so AppContextProvider.get() is the
            // fallback; kinds 102, 106, 120 and 99 to 101 use the same two-step lookup.
            return AppComponents.from(application == null ? AppContextProvider.get() : application);
}
case 58: {
            final ThreadFullnessState[] values = ThreadFullnessState.values();
            final int length = values.length;
            final int capacity = MapFactory.capacityFor(length);
            final int i = capacity < 16 ? 16 : capacity;
            final AbstractMap linkedHashMap = new LinkedHashMap(i);
            // Same value-to-constant map as kind 55, built with a for-each loop over the
            // constants.
            for (final ThreadFullnessState state : values) {
                linkedHashMap.put(state.value, state);
            }
            return linkedHashMap;
}
// The LiveData starts holding 0, so observers see a number straight away rather than null.
case 60:         return new MutableLiveData(Integer.valueOf(0));
case 62:             return EmptyState.INSTANCE;
case 63:             return UuidGenerator.generate().toString();
case 65:             return new DefaultCallback(0);
case 66: {
            final HandlerProvider handlerProvider = (HandlerProvider) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 16469);
            // Asks the located handler provider for a normal-priority handler named "MDCore-Db",
            // then wraps it so that code expecting an executor can post work to that handler.
            final Handler handler = handlerProvider.getHandler(ThreadPriority.NORMAL, "MDCore-Db");
            return new HandlerExecutor(handler);
}
case 68: {
            final ImmutableList emptyList = ImmutableList.of();
            // Starts at an empty immutable list, so readers never get null before the first real
            // value is set.
            return new AtomicReference(emptyList);
}
case 69:             return CoroutineLauncher2.create(new ContextElement(null, 0));
case 70:             return new PendingQueue();
case 73: {
            final SuggestedActionsResolver resolver = (SuggestedActionsResolver) ServiceLocator2.get(114869);
            final Application application = AppContextProvider.application;
            return resolver.resolve(application == null ? AppContextProvider.get() : application, ExperimentVariant.Exp6);
}
case 75: {
            final Looper mainLooper = Looper.getMainLooper();
            // Builds a new Handler bound to the main thread on each call; kinds 78 and 118 do
            // exactly the same.
            return new Handler(mainLooper);
}
case 76:             return ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 163890);
case 77:             return Dispatchers.forKind(DispatcherKind.BACKGROUND);
case 78: {
            final Looper mainLooper = Looper.getMainLooper();
            return new Handler(mainLooper);
}
case 79:             return new TimestampValue(500L);
case 84:             return EmptyResult.INSTANCE;
case 86:             return EmptyList.INSTANCE;
case 87:             return EmptyList.INSTANCE;
case 88:             return ThreadLocalHolder.current.get();
case 89:             return new ThreadState();
case 90:             return ThreadLocalHolder.current.get();
case 93:             return new SessionTracker();
case 94: {
            final RetryPolicy policy = (RetryPolicy) ServiceLocator2.get(16534);
            // The located policy's enabled flag is set before the policy is wrapped, so the
            // RetryingProvider receives it already switched on.
            policy.enabled = true;
            return new RetryingProvider(policy, 0);
}
case 95:             return ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 147519);
case 96:             return ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 147520);
case 98:             return new StatsCollector();
case 99: {
            final Application application = AppContextProvider.application;
            // Global-scope config manager: unlike kind 100 it has a scope, a params source built
            // from the located init object and a required emergency-push handler, and it passes
            // mode 2 where kind 100 passes 1 and kind 101 passes 4.
            final Application app = application == null ? AppContextProvider.get() : application;
            final Binding primaryBinding = ProviderFactory.lazy(131176);
            final Binding secondaryBinding = ProviderFactory.lazy(131542);
            final EmergencyPushHandler emergencyPushHandler = (EmergencyPushHandler) ServiceLocator2.get(131174);
            final Binding tertiaryBinding = ProviderFactory.lazy(132161);
            final java.util.Set listeners = ServiceLocator3.getSet(95);
            // The listener set is checked for null before it is handed on; kinds 100 and 101 make
            // the same check.
            Preconditions2.checkNotNull(listeners);
            final ConfigHolder3 configHolder = (ConfigHolder3) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 131085);
            final GlobalSessionScope scope = GlobalSessionScope.INSTANCE;
            final MobileConfigInit init = (MobileConfigInit) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 131093);
            final InitParamsSource paramsSource = new InitParamsSource(init);
            return MobileConfigFactory.create(app, primaryBinding, secondaryBinding, tertiaryBinding, ProviderFactory.lazy(131218), ProviderFactory.lazy(132163), ProviderFactory.lazy(114721), scope, configHolder, paramsSource, emergencyPushHandler, listeners, 2);
}
case 100: {
            Application application = AppContextProvider.application;
            if (application == null) {
                application = AppContextProvider.get();
            }
            final Binding primaryBinding = ProviderFactory.lazy(131176);
            final Binding secondaryBinding = ProviderFactory.lazy(131542);
            final Binding tertiaryBinding = ProviderFactory.lazy(132161);
            final java.util.Set listeners = ServiceLocator3.getSet(95);
            Preconditions2.checkNotNull(listeners);
            final ConfigHolder3 configHolder = (ConfigHolder3) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 131087);
            EmergencyPushHandler emergencyPushHandler;
            // Sessionless setup must still succeed when the emergency-push binding cannot be
            // resolved, so the failure is logged and null is passed in its place.
            try {
                emergencyPushHandler = (EmergencyPushHandler) ServiceLocator2.get(131174);
            } catch (Exception e) {
                LogUtil.logException("MobileConfigInitModule",
                        "Ultralight.getEager(MobileConfigEmergencyPush) binding unavailable in createSessionlessMobileConfig",
                        e);
                emergencyPushHandler = null;
            }
            // Sessionless variant: it passes no scope and an empty params source, and it takes
            // config holder key 131087 where the global and user variants take 131085 and 131086.
            return MobileConfigFactory.create(application, primaryBinding, secondaryBinding, tertiaryBinding, ProviderFactory.lazy(131218), ProviderFactory.lazy(132163), ProviderFactory.lazy(114721), null, configHolder, new EmptyParamsSource(0), emergencyPushHandler, listeners, 1);
}
case 101: {
            final Application application = AppContextProvider.application;
            final Application app = application == null ? AppContextProvider.get() : application;
            final Binding primaryBinding = ProviderFactory.lazy(131176);
            final Binding secondaryBinding = ProviderFactory.lazy(131542);
            // The emergency-push binding is created here but resolved only after the session and
            // store are fetched, at the line that calls get on it.
            final EagerBinding emergencyPushBinding = new EagerBinding(131174);
            final Binding tertiaryBinding = ProviderFactory.lazy(132162);
            final java.util.Set listeners = ServiceLocator3.getSet(95);
            Preconditions2.checkNotNull(listeners);
            final ConfigHolder3 configHolder = (ConfigHolder3) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 131086);
            final UserSessionScope scope = UserSessionScope.INSTANCE;
            final FbUserSession session = ((FlagsSnapshot) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 82373)).getUserSession();
            final SessionStore sessionStore = (SessionStore) ServiceLocator2.get(131179);
            // Params for the user-scoped manager come from the current user session, read from the
            // located flags snapshot, together with the located session store.
            final SessionParamsSource paramsSource = new SessionParamsSource(session, sessionStore);
            final EmergencyPushHandler emergencyPushHandler = (EmergencyPushHandler) emergencyPushBinding.get();
            // Differs from the global variant in its tertiary binding key, in two of its lazy keys
            // (131219 and 132168) and in passing mode 4.
            final MobileConfigManager manager = MobileConfigFactory.create(app, primaryBinding, secondaryBinding, tertiaryBinding, ProviderFactory.lazy(131219), ProviderFactory.lazy(132168), ProviderFactory.lazy(114721), scope, configHolder, paramsSource, emergencyPushHandler, listeners, 4);
            ((ConfigListenerRegistry) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 65662)).register(new ConfigListener(manager));
            return manager;
}
case 102: {
            final ComponentRegistry componentRegistry = (ComponentRegistry) ServiceLocator2.get(114961);
            final Application application = AppContextProvider.application;
            return componentRegistry.lookup(application == null ? AppContextProvider.get() : application);
}
case 106: {
            final Application application = AppContextProvider.application;
            return AppComponents.from(application == null ? AppContextProvider.get() : application);
}
// Pairs the enum's constants with the names "0", "1" and "2" and no annotations; kind 108 does the
// same for the polling-mode enum.
case 107:             return EnumHelper.createWithNames("com.facebook.presence.model.upi.AppState", AppState.values(), new String[]{"0", "1", "2"}, new Annotation[][]{null, null, null});
case 108:             return EnumHelper.createWithNames("com.facebook.presence.model.upi.PresencePollingMode", PresencePollingMode.values(), new String[]{"0", "1", "2"}, new Annotation[][]{null, null, null});
// Boolean.parseBoolean gives true only for "true" in any letter case, so an unset or null
// property, or any other text, gives false; kinds 110 and 111 behave the same.
case 109:             return Boolean.valueOf(Boolean.parseBoolean(SystemProps.get("perfmarker_to_logcat")));
case 110:             return Boolean.valueOf(Boolean.parseBoolean(SystemProps.get("perfmarker_to_logcat_json")));
case 111:             return Boolean.valueOf(Boolean.parseBoolean(SystemProps.get("perfmarker_send_all")));
case 112:             return PerfMarkerSink.create();
case 113:             return NoOpListener.INSTANCE;
case 114: {
            final boolean initialized = StartupFlags.initialized;
            return null;
}
// A new mutable list with room for four elements before it has to grow.
case 115:             return new ArrayList(4);
case 116:             return "";
case 118: {
            final Looper mainLooper = Looper.getMainLooper();
            return new Handler(mainLooper);
}
case 119:             return Boolean.valueOf(((MobileConfigUnsafeContext)MobileConfigProvider.get()).getBoolean(72341048995094154L));
case 120: {
            final Context context = AppContextProvider.application;
            // Mode 0 is Context.MODE_PRIVATE; this uses the context field where the other kinds
            // use the application field, with the same fallback to AppContextProvider.get().
            return (context == null ? AppContextProvider.get() : context).getSharedPreferences("migrate_store", 0);
}
case 121:             return new ListenerSet(0);
case 123:             return "";
// Uptime in milliseconds since boot; this clock stops during deep sleep, unlike elapsedRealtime in
// invoke's kind 80.
case 124:             return Long.valueOf(SystemClock.uptimeMillis());
case 125:             return ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 229449);
case 126:             return ((FBTigonConfig)ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 65648)).tigonBatteryUseWireTimestamps;
case 127:             return ((FBTigonConfig)ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 65648)).tigonBatteryUseConnectionAcquisitionStartTimestamps;
case 128: {
            // Matches a span between triple backticks whose content starts and ends with a
            // non-space character; the lookbehind needs the start of input, whitespace, '*', '_',
            // a quote or '(' before it, and the lookahead needs whitespace, one of those marks,
            // punctuation, ')' or the end of input after it. For example, "see ```x``` now"
            // matches, but "a```x```" does not, because a letter comes before the span.
            final Pattern compile = Pattern.compile("(?<=[\\s*_'\"(]|^)(```)(\\S(?:.*?\\S)??)(```)(?=[\\s*_,.;:!?'\")]|$)");
            Preconditions2.checkNotNull(compile);
            final CodeSpanStyle style = CodeSpanStyle.INSTANCE;
            return new InlineStyleRule(InlineStyleRule.DEFAULT_MATCHER, style, compile, true, true, true);
}
case 129: {
            // Flag 8 is Pattern.MULTILINE, so '^' matches at each line start: a block opens with
            // ``` at a line start plus an optional space, must contain at least one non-space
            // character, and ends at the nearest ``` that begins a line.
            final Pattern compile = Pattern.compile("(^``` ?)(\\s*?\\S[\\s\\S]*?)(^```)\\s*?", 8);
            Preconditions2.checkNotNull(compile);
            final CodeBlockStyle style = CodeBlockStyle.INSTANCE;
            return new InlineStyleRule(InlineStyleRule.DEFAULT_MATCHER, style, compile, false, true, true);
}
// Each preference key is built by extending a base namespace with a fixed suffix; kinds 130 to 137
// in both switches follow the same pattern.
case 132:             return PrefStore.SHARED.extend("zero/easy_dogfooding_balance_simulation_status");
case 134:             return PrefStore.SHARED.extend("zero/dogfood_id");
case 136:             return PrefNamespace.ROOT.extend("zero_rating2/");
case 137:             return PrefStore.CONFIG.extend("zero_sdk/");
// Reads the current time from the shared awake-time-since-boot clock; each call returns a new
// value.
case 140:             return Long.valueOf(AwakeTimeSinceBootClock.INSTANCE.now());
case 141: {
            final TimeSource timeSource = TimeSource.INSTANCE;
            // Stamps the time source with its own clock's current reading.
            return TimeSource.stamp(timeSource, timeSource.clock.now());
}
case 142: {
            final Context context = AppContextProvider.application;
            // Picks one of two fixed integers by whether the application's package name equals a
            // fixed string; if the application field is not set yet, the second integer is chosen.
            return ("com.dalnera.android".equals(context != null ? context.getPackageName() : null) ? Integer.valueOf(693580670) : Integer.valueOf(117389613));
}
// A new four-element array on each call, so a caller can change its copy without affecting others.
case 144:             return new MediaType[]{MediaTypes.GIF, MediaTypes.INSTAGRAM_REELS, MediaTypes.ANIMATED_IMAGE, MediaTypes.RELIABLE};
default:return null;
}
}

  /** What the provider hands out: the value its lambda makes. */
  public Object get() {
    // Delegates straight to invoke, so nothing is cached here and each get runs the branch again.
    return invoke();
  }

  @Override
  public Object invoke() {
    // First half of the kind table; any kind it does not list falls through to create.
    switch(kind) {
case 0: {
            ComponentRegistry componentRegistry = (ComponentRegistry) ServiceLocator2.get(114961);
            final Application application = AppContextProvider.application;
            FlagsSnapshot.of(componentRegistry.lookup(application == null ? AppContextProvider.get() : application));
            // The long flag is cast to int, which keeps only the low 32 bits; for example, a
            // stored 4294967297 becomes 1.
            return Integer.valueOf((int)((MobileConfigUnsafeContext)MobileConfigProvider.get()).getLong(72620625598218278L));
}
case 1:             return Boolean.valueOf(false);
case 2: {
            // Reads only the context field, with no fallback to AppContextProvider.get(), so this
            // returns null until that field is set; kind 3 is identical.
            final Context context = AppContextProvider.context;
            if (context != null) {
                return AppComponents.from(context);
            }
            return null;
}
case 3: {
            final Context context = AppContextProvider.context;
            if (context != null) {
                return AppComponents.from(context);
            }
            return null;
}
case 4:             return Boolean.valueOf(true);
case 5:             return Boolean.valueOf(false);
case 6:         return Boolean.valueOf(false);
case 7:             return Boolean.valueOf(false);
case 8: {
            // Three seconds is converted through TimeUnits before being wrapped; kind 9 does the
            // same with five seconds.
            final long duration = TimeUnits.convert(DurationUnit.SECONDS, 3L);

            return new TimeSpan(duration);
}
case 9: {
            final long duration = TimeUnits.convert(DurationUnit.SECONDS, 5L);

            return new TimeSpan(duration);
}
// Autoboxes to the same Boolean false that the other branches get from Boolean.valueOf(false).
case 10:             return false;
case 11:             return Boolean.valueOf(false);
case 12:             return new StateHolder();
case 13: {
            final HandlerThread handlerThread = new HandlerThread("MemoryManagerCodePageout");
            // Each call creates a new thread; it is registered and then started, and getLooper
            // waits until the thread's looper exists, so start must run first or that wait would
            // never end.
            ThreadRegistry.register(handlerThread);
            handlerThread.start();
            final Looper looper = handlerThread.getLooper();

            return new Handler(looper);
}
case 14: {
            final BackgroundThreadFactory threadFactory = BackgroundThreadFactory.INSTANCE;
            // A scheduled pool with one core thread, so scheduled tasks run one at a time, on
            // threads from the shared background factory.
            return new ScheduledThreadPoolExecutor(1, threadFactory);
}
// Holds at most 256 entries, since the default size of each entry is 1; kinds 16 and 17 each build
// their own separate cache of the same size.
case 15:             return new LruCache(256);
case 16:             return new LruCache(256);
case 17:             return new LruCache(256);
case 18:             try {
                // Reaches the non-public getKey method of Resources.Theme through reflection; any
                // failure, such as the method being absent or access being refused, returns null,
                // so callers must handle null.
                final AccessibleObject declaredMethod = Resources.Theme.class.getDeclaredMethod("getKey");
                declaredMethod.setAccessible(true);
                return declaredMethod;
            } catch (Throwable th) {
                return null;
            }
case 19:             return new ObjectPool();
// The boolean flag is read with a default of true.
case 20:             return EndToEnd.getBooleanFlag("fds_control_themes", true);
case 21: {
            final FeatureState state = FeatureDefaults.INSTANCE;
            final List result = new ArrayList();
            // The cast unboxes the gate's value; when the gate is off, the config binding is
            // loaded first, and in either case the new empty list is returned.
            if (!(Boolean) FeatureGate.enabled.getValue()) {
                Binding.ensureLoaded(FeatureGate.config);
            }
            return result;
}
case 22:             try {
                // Any exception from the lookup or from reading the flag yields false, so this
                // never throws; kind 23 does the same with another flag.
                return Boolean.valueOf(((MobileConfigUnsafeContext)((ConfigContextProvider) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 114905)).get()).getBoolean(2378183598649973006L));
            } catch (Exception e) {
                return Boolean.valueOf(false);
            }
case 23:             try {
                return Boolean.valueOf(((MobileConfigUnsafeContext)((ConfigContextProvider) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 114905)).get()).getBoolean(72339528616970892L));
            } catch (Exception e) {
                return Boolean.valueOf(false);
            }
case 24:             return null;
case 25:             return new PendingResult();
// Returns the value field of the located source, read at call time; kind 27 does the same with
// another key.
case 26:             return ((ValueSourceImpl) (ValueSource) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 180284)).value;
case 27:             return ((ValueSourceImpl) (ValueSource) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 180399)).value;
// A new pipeline on each call: one stage with a fallback, fed by a markdown source built from the
// default config and wrapped with default options.
case 28:             return new ConfiguredPipeline(new Pipeline(new StageWithFallback(new PipelineStage(0), new MiscFunction2Dispatcher(0)), new MarkdownUtilsSource(PipelineConfig.DEFAULT)), new PipelineOptions(0));
case 29:             return Boolean.valueOf(true);
case 30:             return MobileConfigProvider.getGlobal();
case 31:             return new IndexedStore(12);
case 32:             return ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 82345);
case 33:             return ServiceLocator2.get(82346);
case 34: {
            // Kinds 34 to 37 each pair a plain and a scheduled executor taken from different keys
            // and wrap the pair in a dispatcher; 34 and 37 use scoped lookups, while 35 and 36 go
            // through ProviderFactory2.
            final ExecutorService executorService = (ExecutorService) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 16431);
            final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 16437);

            final ExecutorBundle bundle = new ExecutorBundle(executorService, scheduledExecutorService);

            return new ExecutorDispatcher(bundle);
}
case 35: {
            final ExecutorService executorService2 = (ExecutorService) ProviderFactory2.get(16822);
            final ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) ProviderFactory2.get(16444);

            final ExecutorBundle bundle = new ExecutorBundle(executorService2, scheduledExecutorService2);

            return new ExecutorDispatcher(bundle);
}
case 36: {
            final ExecutorService executorService3 = (ExecutorService) ProviderFactory2.get(16422);
            final ScheduledExecutorService scheduledExecutorService3 = (ScheduledExecutorService) ProviderFactory2.get(16445);

            final ExecutorBundle bundle = new ExecutorBundle(executorService3, scheduledExecutorService3);

            return new ExecutorDispatcher(bundle);
}
case 37: {
            final ExecutorService executorService4 = (ExecutorService) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 16423);
            final ScheduledExecutorService scheduledExecutorService4 = (ScheduledExecutorService) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 16436);

            final ExecutorBundle bundle = new ExecutorBundle(executorService4, scheduledExecutorService4);

            return new ExecutorDispatcher(bundle);
}
case 38:             return null;
case 39:             return NoOpHandler.INSTANCE;
case 40:             return new SparseIntArray(1);
case 41:             return "-1";
case 42: {
            // Eighteen component classes, returned as a list in this order.
            final Class[] clsArr = {BaseComponent.class, NoteItem.class, ViewState4.class, Modifier2.class, LayoutSpec.class, ButtonStyleSpec.class, NoteEventSink.class, DimensionValue.class, RecyclerTarget.class, PaddingSpec.class, BorderSpec.class, ClickSpec.class, ListOwner.class, VisibilitySpec.class, AlignmentSpec.class, ScrollCoordinator.class, AccessibilitySpec.class, TransitionSpec.class};

            return kotlin.collections.CollectionsKt.listOf(clsArr);
}
case 43:             return null;
case 44:             return Integer.valueOf(0);
case 45: {
            final ComponentRegistry componentRegistry = (ComponentRegistry) ServiceLocator2.get(114961);
            final Application application = AppContextProvider.application;
            return AnalyticsLoggerProvider.from(FlagsSnapshot.of(componentRegistry.lookup(application == null ? AppContextProvider.get() : application)));
}
case 46: {
            // The set starts with Arabic and Farsi; when the flag is on, eight more codes are
            // added. The result is whether the current locale's language is in the set: for
            // example, "ar" always gives true, and "th" gives true only when the flag is on.
            final java.util.Set languages = SetFactory.newSet(new String[]{"ar", "fa"});
            FlagsSnapshot.of((LocaleSettings) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 114948));
            if (((MobileConfigUnsafeContext)MobileConfigProvider.get()).getBoolean(72341757664306353L)) {
                languages.addAll(Arrays.asList(new String[]{"th", "he", "bn", "gu", "kn", "ml", "ta", "te"}));
            }
            return Boolean.valueOf(languages.contains(((LocaleProvider) ProviderFactory2.get(16489)).getLocale().getLanguage()));
}
case 47:             return ((SettingsReader) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 229551)).read();
// Each call creates a new Timer, and each Timer starts its own non-daemon thread; kinds 49, 50 and
// 59 do the same.
case 48:             return new Timer();
case 49:             return new Timer();
case 50:             return new Timer();
case 51:             return ((InstanceSupplier) ServiceLocator2.get(131451)).get();
case 52: {
            // Four event subscribers from scoped lookups, listed in this fixed order.
            final EventSubscriber[] eventSubscriberArr = {(EventSubscriber) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 114891), (EventSubscriber) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 196650), (EventSubscriber) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 196651), (EventSubscriber) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 114822)};

            return kotlin.collections.CollectionsKt.listOf(eventSubscriberArr);
}
case 53: {
            final List list = SyncGroups.ALL;
            final int size = ListCopier.sizeOrDefault(list, 10);

            final int capacity = MapFactory.capacityFor(size);
            final int initialCapacity = capacity < 16 ? 16 : capacity;
            final AbstractMap linkedHashMap = CollectionFactory.newLinkedHashMap(initialCapacity);
            // Seeds one status update per sync group, with the group's integer id and zeros for
            // every other field; the ordered map is then copied into a ConcurrentHashMap, which
            // keeps the entries but not their order.
            for (Object obj : list) {
                int groupId = CollectionUtils2.toInt(obj);
                linkedHashMap.put(obj, new SyncGroupStatusUpdate(groupId, 0, 0L, 0L));
            }
            return new ConcurrentHashMap(linkedHashMap);
}
// The lookup result is discarded, and the reporter is built with AppContextProvider.get() directly
// rather than the application field.
case 54:             ServiceLocator2.get(231093);
            return new ApplicationErrorReporter(AppContextProvider.get());
case 59:             return new Timer();
case 61:             return TraceUtils.wrap(CollectionUtils2.newValue());
case 64:             return ServiceLocator2.get(231277);
case 67: {
            final Looper mainLooper = Looper.getMainLooper();
            // The main looper is checked for null before the scheduler is bound to it.
            Preconditions2.checkNotNull(mainLooper);

            return new LooperScheduler(mainLooper);
}
case 71:             return ProviderFactory2.get(98447);
case 72:             return Boolean.valueOf(true);
case 74:             return Boolean.valueOf(false);
case 80:             return Long.valueOf(SystemClock.elapsedRealtime());
case 81: {
            final IconSize iconSize = IconSize.SIZE_32;
            final IconRequest request = new IconRequest();
            request.size = iconSize;
            // The icon request's provider field is set to a lazy binding rather than a resolved
            // value, so the lookup happens only when the request uses it.
            request.provider = ProviderFactory.lazy(82375);
            // Store fence so the fields are published before the object escapes.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return request;
}
case 82:             return UnknownModelRenderer.INSTANCE;
case 83:             return UnknownModelRenderer.INSTANCE;
case 85:             return UnknownModelRenderer.INSTANCE;
case 91: {
            final ItemAction[] values = ItemAction.values();
            final int length = values.length;
            final int capacity = MapFactory.capacityFor(length);
            final int initialCapacity = capacity < 16 ? 16 : capacity;
            final AbstractMap linkedHashMap = CollectionFactory.newLinkedHashMap(initialCapacity);
            for (final ItemAction action : values) {
                // Fills the lookup map one constant at a time, with each constant's value field as
                // the key.
                ProviderFactory2.putByKey(action, linkedHashMap, action.value);
            }
            return linkedHashMap;
}
// Wall-clock milliseconds, which can jump when the system time changes, unlike kind 80's
// elapsedRealtime, which keeps counting through sleep.
case 92:             return Long.valueOf(System.currentTimeMillis());
case 97:             return ProviderFactory2.get(148451);
case 103:         return ProviderFactory.lazy(131171);
case 104: {
            final QueryRunner runner = (QueryRunner) ProviderFactory2.get(131322);
            final RequestPriority priority = RequestPriorities.DEFAULT;
            final QueryOptionsBuilder builder = new QueryOptionsBuilder();
            // The query options are built with a fixed override mode and fresh extras before being
            // frozen into QueryOptions.
            builder.overrideMode = "<override-ignore>";
            builder.extras = CollectionUtils2.newExtras();
            final QueryOptions options = new QueryOptions(builder);
            final int priorityValue = priority.value;
            // The same priority value is passed both when the query is prepared and when it runs.
            return QueryRunner.run(runner, QueryRunner.prepare(options, priorityValue), priorityValue);
}
// Matches the textual UUID shape of 8, 4, 4, 4 and 12 hexadecimal digits in either case; there are
// no anchors, so find() can match inside longer text, while matches() needs the whole string.
case 105:             return Pattern.compile("\\p{XDigit}{8}-\\p{XDigit}{4}-\\p{XDigit}{4}-\\p{XDigit}{4}-\\p{XDigit}{12}");
case 117: {
            // Like kind 13, but the thread is created with priority 5 and a different name; each
            // call again starts a new thread.
            final HandlerThread handlerThread = new HandlerThread("ThreadUtilsBackgroundHandler", 5);
            ThreadRegistry.register(handlerThread);
            handlerThread.start();
            final Looper looper = handlerThread.getLooper();
            return new Handler(looper);
}
case 122:             return Boolean.valueOf(false);
case 130:             return PrefStore.CONFIG.extend("zero/capiV2/");
case 131:             return PrefStore.SHARED.extend("zero/carrier_detection_cache");
case 133:             return PrefStore.SHARED.extend("zero/easy_dogfooding_show_mode_toggle");
case 135:             return PrefStore.SHARED.extend("zero/easy_dogfood_id");
// Accepts only http or https URLs, optionally with a "b-" prefix, whose host starts with one of a
// few fixed api or graph labels and ends in one fixed domain, followed by anything.
case 138:             return new LinkFilter("^https?://(b-)?((api|api2|z-m-api|api-read)|(graph|graph2|z-m-graph))\\.([0-9a-zA-Z\\.-]*)?facebook\\.com.*$");
case 139: {
            // Double-checked creation: the fast path skips the lock once the instance exists, and
            // the second read under the lock stops two racing threads from each creating a
            // registry.
            SharedRegistry registry = SharedRegistry.instance;
            if (registry == null) {
                synchronized (SharedRegistry.LOCK) {
                    registry = SharedRegistry.instance;
                    if (registry == null) {
                        registry = new SharedRegistry();
                        SharedRegistry.instance = registry;
                    }
                }
            }
            return registry;
}
// Builds the helper over the sync-engine target constants using the plain create, not the
// name-supplying variant used in create's kinds 107 and 108.
case 143:             return EnumHelper.create("com.meta.mdcore.config.MDCoreSyncEngineTarget", MDCoreSyncEngineTarget.values());
// Any kind not listed above is passed to create, which returns null if it does not list the kind
// either.
default:return create(kind);
}
}
}
