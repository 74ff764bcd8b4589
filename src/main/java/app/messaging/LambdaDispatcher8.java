/*
 * Each LambdaDispatcher8 holds one captured object and an integer kind. invoke() switches on kind
 * to run one of many small, unrelated bodies, each casting the captured object to the type it
 * needs. Most bodies build and return a configuration or helper object, read a boolean
 * configuration value, or perform a side effect and return Unit.INSTANCE. Kinds with no body of
 * their own return the captured object unchanged. The longer bodies live in static helpers that
 * take the dispatcher and read its arg; the largest builds a dependency map among signal
 * descriptors and uses the recursive visitDescriptor walk to report dependency cycles before
 * indexing resolvers by name.
 */
package app.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.view.OrientationEventListener;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.security.attestation.zca.receipt.AttestationReceiptAppJob;
import com.facebook.media.attachment.Kaleidoscope;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.presence.note.animatedemoji.NotesAnimatedEmoji;
import com.facebook.video.exoserviceclient.FbVpsController;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.wearable.common.comms.hera.host.intf.IHeraHost;
import com.facebook.wearable.common.comms.hera.shared.engine.IHeraHostCallEngine;
import com.facebook.wearable.common.comms.hera.shared.host.HeraHostSharedImpl;
import com.facebook.wearable.common.comms.hera.shared.intf.Camera;
import com.facebook.wearable.mediastream.model.SUPToggleState;
import com.meta.wearable.comms.calling.hera.engine.camera.FeatureCameraApi;
import com.meta.wearable.warp.core.api.transport.acdc.Transport;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Implementing Function0 lets an instance stand wherever a zero-argument Kotlin function is
 * expected. Both fields are final and set once, so repeated invoke() calls on one instance always
 * take the same branch.
 */
public final class LambdaDispatcher8 extends LambdaBase implements Function0 {
    /**
     * Selects the switch branch in invoke(). Values without a case, such as 51, fall to the
     * default and return arg.
     */
    public final int kind;
    /**
     * Each branch casts this to its own expected type, so pairing a kind with an arg of a
     * different type fails with ClassCastException at that cast.
     */
    public final Object arg;

    /**
     * Arguments come in (arg, kind) order, the same order used for the nested construction at case
     * 49.
     */
    public LambdaDispatcher8(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
        super(0);
    }

    @Override
    public Object invoke() {
        // kind selects which lambda body runs.
        switch (kind) {
            // Cases 0 and 1 read the listener through orientationListener.getValue() on each use.
            // They enable (case 0) or disable (case 1) it only when canDetectOrientation() is
            // true; otherwise they do nothing and still return Unit.
            case 0:
                if (((OrientationEventListener) ((OrientationController) arg).orientationListener.getValue()).canDetectOrientation()) {
                    ((OrientationEventListener) ((OrientationController) arg).orientationListener.getValue()).enable();
                }
                return Unit.INSTANCE;
            case 1:
                if (((OrientationEventListener) ((OrientationController) arg).orientationListener.getValue()).canDetectOrientation()) {
                    ((OrientationEventListener) ((OrientationController) arg).orientationListener.getValue()).disable();
                }
                return Unit.INSTANCE;
            case 2:
                // Does not run anything now; it returns a new CallbackDispatcher10 over the same
                // arg with variant 0.
                return new CallbackDispatcher10(arg, 0);
            case 3:
                // Resolves the store and scheduler from the job's providers and records whether
                // both are non-null. It packs them with an action lookup into a schedule config. A
                // missing dependency does not throw here; it only makes the flag false.
                AttestationReceiptAppJob attestationReceiptAppJob = (AttestationReceiptAppJob) arg;
                AttestationStore attestationStore = (AttestationStore) LazyProvider4.get(attestationReceiptAppJob.storeProvider);
                ScheduledExecutorService scheduledExecutorService = LazyProvider4.getScheduledExecutor(attestationReceiptAppJob.executorProvider);
                ActionLookup actionLookup = ActionLookup.create(attestationReceiptAppJob, 11);
                boolean allPresent = BooleanUtils2.allNotNull(attestationStore, scheduledExecutorService);
                AttestationScheduleConfig obj = new AttestationScheduleConfig();
                obj.store = attestationStore;
                obj.scheduler = scheduledExecutorService;
                obj.action = actionLookup;
                obj.flag = CoroutineUtils.newFlag(allPresent);
                // This volatile write follows all the field stores. Under the Java memory model, a
                // thread that later reads that volatile also sees the filled fields.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            case 4:
                return createAttestationJobConfig(this);
            case 5:
                // Builds a list pre-sized from the source, wrapping each RenderTarget in a
                // RenderTargetHolder in iteration order. An empty source gives an empty list.
                List list = ((AtzSource) arg).getItems();
                ArrayList arrayList = new ArrayList<>(ListCopier.sizeOf(list));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(new RenderTargetHolder((RenderTarget) it.next()));
                }
                return arrayList;
            case 6:
                return new ActionWrapper2(new ActionHandler3(arg, 25));
            case 7:
                // Reads a boolean from the default config group. The numeric key is passed through
                // as is.
                return CoroutineUtils.getBoolean(MobileConfigOptions.DEFAULT_GROUP, MobileConfigProvider.get(), 36321683733234708L);
            case 8:
                return readDeviceNetworkState(this);
            case 9:
            // Kinds 9 and 10 share one body: both fetch the same service and let it create an
            // object for the captured Fragment.
            case 10:
                return ((FragmentHelper) ServiceLocator2.getService(32878)).create((Fragment) arg);
            case 11:
                // When composerHandler is null, settle() is skipped and Unit is still returned.
                ComposerSettledHandler composerHandler = ((MontageComposerFragment) arg).composerHandler;
                if (composerHandler != null) {
                    composerHandler.settle();
                }
                return Unit.INSTANCE;
            case 12:
                return new KaleidoscopeWrapper(new Kaleidoscope((CdnParams) arg));
            case 13:
                // requireContext() throws IllegalStateException when the fragment has no context.
                // This kind must therefore only run while the fragment is attached.
                return ComponentLocator.get(((Fragment) arg).requireContext(), 83472);
            case 14:
                ExecutorOwner executorOwner = (ExecutorOwner) arg;
                ThreadPoolExecutor.DiscardOldestPolicy discardOldestPolicy = ExecutorOwner.DISCARD_POLICY;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                ArrayBlockingQueue<Runnable> arrayBlockingQueue = new ArrayBlockingQueue<>(2);
                NamedThreadFactory threadFactory = NamedThreadFactory.INSTANCE;
                // Builds a one-thread pool: core and maximum sizes are both 1, the queue holds 2
                // tasks, and keep-alive is 10 seconds. With one task running and two queued, a
                // fourth submission goes to the RejectionHandler built around the owner.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 10L, timeUnit, arrayBlockingQueue, threadFactory, new RejectionHandler(executorOwner));
                // The single core thread may also time out after 10 idle seconds, so an idle
                // executor holds no thread. The next submission starts a fresh one.
                executor.allowCoreThreadTimeOut(true);
                return executor;
            case 15:
                // Kinds 15, 16 and 29 wrap the plugin in a call, device or session observer. Each
                // invoke() creates a new observer instance.
                return new WarpCallObserver((WarpMessengerPluginImplementation) arg);
            case 16:
                return new WarpDeviceObserver((WarpMessengerPluginImplementation) arg);
            case 17:
                // Assembles a TransportProvider from the plugin's scope and flow holder, an action
                // over the plugin's started flag, and a plugin action. It then gives the provider
                // a fresh state and three fresh result holders for call, session and device.
                WarpMessengerPluginImplementation warpMessengerPluginImplementation = (WarpMessengerPluginImplementation) arg;
                Set set = WarpMessengerPluginImplementation.PLUGIN_KEYS;
                PluginScope pluginScope = warpMessengerPluginImplementation.scope;
                FlowHolder flowHolder = warpMessengerPluginImplementation.flowHolder;
                AtomicBoolean atomicBoolean = warpMessengerPluginImplementation.started;
                AtomicFlagAction flagAction = new AtomicFlagAction(atomicBoolean, 22);
                PluginAction pluginAction = new PluginAction(warpMessengerPluginImplementation, 11);
                Preconditions2.requireNonNullValue(flowHolder);
                TransportProvider transportProvider = new TransportProvider();
                transportProvider.scope = pluginScope;
                transportProvider.flowHolder = flowHolder;
                transportProvider.flagAction = flagAction;
                transportProvider.pluginAction = pluginAction;
                transportProvider.state = CoroutineErrors.newState();
                transportProvider.callHolder = ResultWrapper.newHolder();
                transportProvider.sessionHolder = ResultWrapper.newHolder();
                transportProvider.deviceHolder = ResultWrapper.newHolder();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return transportProvider;
            case 18:
            case 23:
            // Kinds 18 and 23, and every kind without its own case (such as the 51 used at case
            // 49), return the captured object unchanged. In that role the dispatcher acts as a
            // constant supplier.
            default:
                return arg;
            case 19:
                WarpMessengerPluginImplementation warpMessengerPluginImplementation2 = (WarpMessengerPluginImplementation) arg;
                Set set2 = WarpMessengerPluginImplementation.PLUGIN_KEYS;
                // Returns whatever the plugin's messengerProvider yields when resolved through
                // LazyProvider4.
                return LazyProvider4.get(warpMessengerPluginImplementation2.messengerProvider);
            case 20:
            // Kinds 20 and 27 return the same callEventHandler field.
            case 27:
                WarpMessengerPluginImplementation warpMessengerPluginImplementation3 = (WarpMessengerPluginImplementation) arg;
                Set set3 = WarpMessengerPluginImplementation.PLUGIN_KEYS;
                return warpMessengerPluginImplementation3.callEventHandler;
            case 21:
                WarpMessengerPluginImplementation warpMessengerPluginImplementation4 = (WarpMessengerPluginImplementation) arg;
                Set set4 = WarpMessengerPluginImplementation.PLUGIN_KEYS;
                return warpMessengerPluginImplementation4.scope;
            case 28:
                return toggleWearableCamera(this);
            case 24:
                WarpMessengerPluginImplementation warpMessengerPluginImplementation6 = (WarpMessengerPluginImplementation) arg;
                Set set6 = WarpMessengerPluginImplementation.PLUGIN_KEYS;
                return warpMessengerPluginImplementation6.warpController;
            case 25:
            case 26:
                WarpMessengerPluginImplementation warpMessengerPluginImplementation7 = (WarpMessengerPluginImplementation) arg;
                Set set7 = WarpMessengerPluginImplementation.PLUGIN_KEYS;
                // Returns rtcMux once it is set. While it is still null, the property is reported
                // as uninitialized and the exception from ExceptionFactory is thrown. These kinds
                // must not run before rtcMux is assigned.
                Object rtcMux = warpMessengerPluginImplementation7.rtcMux;
                if (rtcMux != null) {
                    return rtcMux;
                }
                Preconditions2.reportUninitializedProperty("rtcMux");
                throw ExceptionFactory.createAndThrow();
            case 29:
                return new WarpSessionObserver((WarpMessengerPluginImplementation) arg);
            case 30:
                Set set8 = WarpMessengerPluginImplementation.PLUGIN_KEYS;
                return BooleanUtils2.readBoolean(MobileConfigProvider.get(), 36316881956908139L);
            case 31:
                return createToggleButtonConfig(this);
            case 32:
                return buildWarpPluginConfig(this);
            case 33:
                // True only while the holder's state is a WarpStateBusy. Any other state,
                // including null, gives false, because instanceof on null is false.
                return Boolean.valueOf(((ToggleStateHolder) arg).state instanceof WarpStateBusy);
            case 34:
                // The arg is unwrapped through LazyProvider4 before its enabled field is read.
                return Boolean.valueOf(((NotesAnimatedEmoji) LazyProvider4.unwrap(arg)).enabled);
            case 35:
                // Kinds 35, 36 and 37 read three separate boolean keys from the same NotesConfig
                // mobile config.
                return BooleanUtils2.readBoolean(NotesConfig.mobileConfig((NotesConfig) arg), 36310624225199396L);
            case 36:
                return BooleanUtils2.readBoolean(NotesConfig.mobileConfig((NotesConfig) arg), 36310624225264933L);
            case 37:
                return BooleanUtils2.readBoolean(NotesConfig.mobileConfig((NotesConfig) arg), 36310624225854761L);
            case 38:
                UploadListener uploadListener = ((MediaUploader) arg).listener;
                RequestContext requestContext = RequestContext.DEFAULT;
                return new UploadRequest(requestContext, uploadListener);
            case 39:
                // Does nothing when ChannelFactory has no instance. Otherwise it reads two pool
                // sizes from config and posts a PoolTrimTask to the factory's handler, so the
                // trimming runs later on that handler, not inside this call.
                ChannelFactory heroManager = ChannelFactory.getInstance();
                if (heroManager != null) {
                    MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) MobileConfigProvider.get();
                    // Each long config value is narrowed by an int cast, which keeps only its low
                    // 32 bits.
                    int maxStaticVideoPlayerPoolSize = (int) MathUtils.toLongValue(mobileConfig.readLong(36603596788276066L));
                    int maxProgressiveVideoPlayerPoolSize = (int) MathUtils.toLongValue(mobileConfig.readLong(36603596788341603L));
                    // The trace section is closed on both paths. If posting throws, the catch ends
                    // the section and rethrows; otherwise it ends after the post. Each path uses
                    // its own marker.
                    TraceSection.begin("HeroManager.trimPlayerPoolsAndClearCodecPoolForBackground", -1102054027);
                    try {
                        ChannelFactory.getHandler(heroManager).post(new PoolTrimTask(heroManager, maxStaticVideoPlayerPoolSize, maxProgressiveVideoPlayerPoolSize));
                    } catch (Throwable th) {
                        TraceSection.end(-1060053489);
                        throw th;
                    }
                    TraceSection.end(-1000007680);
                }
                return Unit.INSTANCE;
            case 40:
                // Takes the language of the locale from the controller's provider and checks it is
                // non-null before returning it.
                String language = ((LocaleProvider) ((FbVpsController) arg).localeHolder.provider.get()).getLocale().getLanguage();
                Preconditions2.requireNonNullResult(language);
                return language;
            case 41:
                // Converts available bytes to mebibytes by dividing by 1048576 (1024 × 1024) in
                // float arithmetic, then boxes the result as a Double. For example, 536870912
                // bytes gives 512.0.
                return Double.valueOf(((MemoryStatsSource) LazyProvider4.get(((FbVpsController) arg).memoryStatsProvider)).snapshot().memoryInfo.availMem / 1048576.0f);
            case 42:
                FbVpsController fbVpsController = (FbVpsController) arg;
                // Acts only when the controller holds a heroManager. The stored prefetch enum
                // ordinal picks the flag: 0 sets true, 1 sets false, and any other ordinal falls
                // back to PrefetchPrefs.DEFAULT_VALUE.get().
                ChannelFactory channelFactory = fbVpsController.heroManager;
                if (channelFactory != null) {
                    FbSharedPreferences preferences = LazyProvider4.getPreferences(fbVpsController.preferencesProvider);
                    int ordinal = preferences.getEnumValue(PrefetchPrefs.PREF_KEY).ordinal();
                    channelFactory.setFlag(ordinal != 0 ? ordinal != 1 ? PrefetchPrefs.DEFAULT_VALUE.get() : false : true);
                }
                return Unit.INSTANCE;
            case 43:
                // Starts from the failure reasons for response codes 403, 404, 410 and 503. It
                // adds 500 only when the player's config flag is on, then returns the set as a
                // list.
                Set set9 = SetFactory.newMutableSet(new FailureReason2[]{FailureReason2.RESPONSE_CODE_403, FailureReason2.RESPONSE_CODE_404, FailureReason2.RESPONSE_CODE_410, FailureReason2.RESPONSE_CODE_503});
                GrootPlayer grootPlayer = (GrootPlayer) arg;
                int i = GrootPlayer.FLAGS;
                if (CoroutineErrors.readFlag(grootPlayer.mobileConfig, 36312926295234519L)) {
                    set9.add(FailureReason2.RESPONSE_CODE_500);
                }
                return ListUtils2.toList(set9);
            case 44:
                // Asks the flags snapshot service whether the player's context is enabled and
                // returns that answer directly.
                FlagsSnapshot flagsSnapshot = (FlagsSnapshot) ServiceLocator2.getService(114961);
                List plugins = RichVideoPlayer.DEFAULT_PLUGINS;
                return flagsSnapshot.isEnabledFor(((RichVideoPlayer) arg).playerContext);
            case 45:
                // Caches the config value in the shared SoundState. The first call reads config
                // and sets initialized; later calls return the stored enabled value without
                // reading config again.
                SoundState soundState = (SoundState) LazyProvider4.get(((SoundStateOwner) arg).soundStateProvider);
                if (!soundState.initialized) {
                    soundState.enabled = CoroutineUtils.getBoolean(MobileConfigOptions.DEFAULT_GROUP, soundState.config, 72339172158603828L);
                    soundState.initialized = true;
                }
                return Boolean.valueOf(soundState.enabled);
            case 46:
                // Checks the binding's view before fetching the icon. Beyond that check, the
                // returned icon does not depend on arg, since both getIcon arguments are
                // constants.
                Preconditions2.requireNonNullField(((BadgeHost) arg).binding.view);
                return ((BadgeIconProvider) ServiceLocator3.getService(82374)).getIcon(2132476540, -1);
            case 47:
                try {
                    // Returns total memory only when the stats source exists and reports a
                    // positive total. A missing source, a total of 0 or less, or a
                    // RuntimeException during the query all give null; the exception case is also
                    // logged.
                    MemoryStatsSource memoryStats = (MemoryStatsSource) ((ActivityManagerHolder) arg).memoryStats.getValue();
                    if (memoryStats != null) {
                        long totalMemory = memoryStats.snapshot().totalMemory;
                        if (totalMemory > 0) {
                            return Long.valueOf(totalMemory);
                        }
                    }
                    return null;
                } catch (RuntimeException e) {
                    Logger4.logError(StringTable4.getStringByIndex(819), "Total memory query failed", e);
                    return null;
                }
            case 48:
                return SignalRegistry.build((SignalRegistry) arg);
            case 49:
                SignalModule signalModule = (SignalModule) arg;
                SignalScope signalScope = SignalScope.DEFAULT;
                // Wraps a lazy service handle in a nested dispatcher of kind 51. Since 51 has no
                // case, that dispatcher's invoke() returns the lazy handle itself, so the
                // EventSink receives the handle rather than a resolved service.
                return new EventSink(signalScope, new LambdaDispatcher8(ServiceLocator.getLazy(signalModule.injector, 181105), 51));
            case 50:
                return indexSignalsByName(this);
            case 52:
                return buildSignalDescriptors(this);
            case 54:
                // Calls the transport settings' connection factory on every invoke(), so each call
                // may produce a different connection object.
                return ((Transport) arg).settings.connectionFactory.invoke();
        }
    }

    /**
     * Reads eight string settings from config and copies them into a WarpPluginSettings. It then
     * wraps the plugin's context and those settings in a WarpPluginConfig with a lazily created
     * deferred part.
     */
    public static Object buildWarpPluginConfig(LambdaDispatcher8 t) {
        WarpMessengerPluginImplementation warpMessengerPluginImplementation = (WarpMessengerPluginImplementation) t.arg;
        Set set = WarpMessengerPluginImplementation.PLUGIN_KEYS;
        Context context = warpMessengerPluginImplementation.context;
        String valueSetting = BooleanUtils2.readString(MobileConfigProvider.get(), 36879831905993835L);
        String detailSetting = BooleanUtils2.readString(MobileConfigProvider.get(), 36879831906059372L);
        String scopeSetting = BooleanUtils2.readString(MobileConfigProvider.get(), 36879831906452591L);
        String targetSetting = BooleanUtils2.readString(MobileConfigProvider.get(), 36879831907435634L);
        String modeSetting = BooleanUtils2.readString(MobileConfigProvider.get(), 36879831905469546L);
        String variantSetting = BooleanUtils2.readString(MobileConfigProvider.get(), 36879831906714736L);
        String extraSetting = BooleanUtils2.readString(MobileConfigProvider.get(), 36879831906780273L);
        String gatedSetting = BooleanUtils2.readString(MobileConfigProvider.get(), 36879831908353139L);
        String str = null;
        // gatedSetting is always read but only kept when this separate flag is on. Otherwise
        // gatedExtra stays null.
        if (CoroutineErrors.readFlag(MobileConfigProvider.get(), 36316881954876504L)) {
            str = gatedSetting;
        }
        WarpPluginSettings settings = new WarpPluginSettings(0);
        settings.value = valueSetting;
        settings.detail = detailSetting;
        settings.scope = scopeSetting;
        settings.target = targetSetting;
        settings.mode = modeSetting;
        settings.variant = variantSetting;
        settings.extra = extraSetting;
        settings.gatedExtra = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        WarpPluginConfig pluginConfig = new WarpPluginConfig();
        pluginConfig.context = context;
        pluginConfig.settings = settings;
        // The initializer captures the half-built pluginConfig itself. By this point context and
        // settings are already assigned on it.
        pluginConfig.deferred = LazyFactory.create(IntConstants.LAZY_MODE, InitializerLambda.of(pluginConfig, 79));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return pluginConfig;
    }

    /**
     * Gathers device model, OS release, network type, the low-memory flag and whether music is
     * playing into a DeviceState, together with a fixed app version string.
     */
    public static Object readDeviceNetworkState(LambdaDispatcher8 t) {
        SystemServices systemServices = (SystemServices) LazyProvider4.get(((DeviceStateSource) t.arg).systemServicesProvider);
        String str = Build.MODEL;
        Preconditions2.requireNonNullProperty(str);
        String str2 = Build.VERSION.RELEASE;
        Preconditions2.requireNonNullProperty(str2);
        LazyProvider4.ensure(systemServices.context);
        ConnectivityManager connectivityManager = systemServices.connectivity;
        Network activeNetwork;
        NetworkCapabilities networkCapabilities;
        NetworkType networkType;
        // Falls to OFFLINE when there is no ConnectivityManager, no active network, or no
        // capabilities for it. Otherwise transport 1 (TRANSPORT_WIFI) is checked before transport
        // 0 (TRANSPORT_CELLULAR), so a network reporting both is WIFI. A network with neither,
        // such as Ethernet, is UNKNOWN.
        if (connectivityManager != null && (activeNetwork = connectivityManager.getActiveNetwork()) != null
                && (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null) {
            networkType = networkCapabilities.hasTransport(1) ? NetworkType.WIFI
                    : networkCapabilities.hasTransport(0) ? NetworkType.CELLULAR : NetworkType.UNKNOWN;
        } else {
            networkType = NetworkType.OFFLINE;
        }
        // Low memory comes from a fresh MemoryStatsSource snapshot, and music activity from the
        // audio service held in SystemServices.
        boolean lowMemory = ((MemoryStatsSource) LazyProvider4.get(systemServices.memoryStats)).snapshot().memoryInfo.lowMemory;
        boolean isMusicActive = systemServices.audio.isMusicActive();
        return new DeviceState(networkType, str, str2, "586.0.0.55.92", lowMemory, isMusicActive);
    }

    /**
     * Resolves the executor, store, monitor and callback target from the job's providers and
     * builds an AttestationJobConfig. The config holds those values, a callback dispatcher over
     * the callback target, an action handler for the job, the system ConnectivityManager, the
     * monitor inside a MonitorHolder, and a fresh state.
     */
    public static Object createAttestationJobConfig(LambdaDispatcher8 t) {
        AttestationReceiptAppJob attestationReceiptAppJob = (AttestationReceiptAppJob) t.arg;
        Executor executor = LazyProvider4.getExecutor(attestationReceiptAppJob.executorProvider);
        AttestationStore attestationStore = (AttestationStore) LazyProvider4.get(attestationReceiptAppJob.storeProvider);
        AttestationMonitor attestationMonitor = (AttestationMonitor) LazyProvider4.get(attestationReceiptAppJob.monitorProvider);
        Object callbackTarget = LazyProvider4.get(attestationReceiptAppJob.callbackProvider);

        CallbackDispatcher3 callbackDispatcher = new CallbackDispatcher3(callbackTarget, 11);
        ActionHandler3 actionHandler = ActionHandler3.of(attestationReceiptAppJob, 14);
        ConnectivityManager connectivityManager = AppContextProvider.get().getSystemService(ConnectivityManager.class);
        // Only the executor, store and monitor go through this check; callbackTarget and
        // connectivityManager are stored without it.
        BooleanUtils2.checkAllNotNull(executor, attestationStore, attestationMonitor);

        AttestationJobConfig jobConfig = new AttestationJobConfig();
        jobConfig.executor = executor;
        jobConfig.store = attestationStore;
        jobConfig.callback = callbackDispatcher;
        jobConfig.handler = actionHandler;
        jobConfig.connectivityManager = connectivityManager;

        MonitorHolder monitorHolder = new MonitorHolder();
        monitorHolder.monitor = attestationMonitor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        jobConfig.monitorHolder = monitorHolder;
        jobConfig.state = CoroutineErrors.newState();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return jobConfig;
    }

    /**
     * Activates the first registered wearable camera for the current call, then sends a user
     * action event. A host that is not a HeraHostSharedImpl, or a null engine, logs a warning. No
     * current call id returns silently. A missing camera or empty device id logs a warning naming
     * the call id.
     */
    public static Object toggleWearableCamera(LambdaDispatcher8 t) {
        WarpMessengerPluginImplementation warpMessengerPluginImplementation = (WarpMessengerPluginImplementation) t.arg;
        Set set = WarpMessengerPluginImplementation.PLUGIN_KEYS;
        IHeraHost iHeraHost = warpMessengerPluginImplementation.heraHost;
        if (iHeraHost instanceof HeraHostSharedImpl) {
            HeraHostSharedImpl heraHostSharedImpl = (HeraHostSharedImpl) iHeraHost;
            IHeraHostCallEngine engineOrNull = heraHostSharedImpl.getEngineOrNull();
            if (engineOrNull != null) {
                String currentCallId = engineOrNull.getCurrentCallId();
                if (currentCallId != null) {
                    String str = "";
                    // Only the first camera in the list is considered. str starts as "" so the
                    // non-empty test fails cleanly when there is no camera.
                    Camera camera = (Camera) ListUtils2.firstOrNull(warpMessengerPluginImplementation.cameras);
                    if (camera != null && (str = camera.deviceId) != null && str.length() > 0) {
                        // The phone's own camera is addressed as "host".
                        if (str.equals(warpMessengerPluginImplementation.hostDeviceId)) {
                            str = "host";
                        }
                        WarpLog.Companion.d("WarpMessengerPluginImpl", StringUtils2.concatFourStrings("activateCamera: callId=", currentCallId, ", target=", str));
                        FeatureCameraApi cameraApi = engineOrNull.getCameraApi();
                        // A null camera API throws the exception built by CollectionUtils2, and
                        // the user action event is then not sent.
                        if (cameraApi != null) {
                            cameraApi.activateCamera(currentCallId, str, null, null);
                            // The event is sent only after activateCamera has returned without
                            // throwing.
                            warpMessengerPluginImplementation.callEventHandler.handleUserActionEventMessage(currentCallId, "GLASSES_CAMERA_TOGGLED_FROM_PHONE", null);
                        } else {
                            throw CollectionUtils2.throwNullIllegalState();
                        }
                    } else {
                        WarpLog.Companion.w("WarpMessengerPluginImpl", StringUtils2.concatStrings("No wearable camera registered, skipping toggle: callId=", currentCallId), (Throwable) null);
                    }
                }
            } else {
                WarpLog.Companion.w("WarpMessengerPluginImpl", "Engine is null when trying to toggle camera", (Throwable) null);
            }
        } else {
            WarpLog.Companion.w("WarpMessengerPluginImpl", "Engine is null when trying to toggle camera", (Throwable) null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the toggle button config on first use. It copies the session and scope, starts
     * disconnected with the initial connection state, wires three scopes from service lookups, and
     * creates a ToggleViewModel from three thunks and a callback, all bound to obj.
     */
    public static Object createToggleButtonConfig(LambdaDispatcher8 t) {
        WarpLog.Companion.i("WarpMessengerPluginImpl", "Lazily initializing toggleButton");

        WarpMessengerPluginImplementation warpMessengerPluginImplementation = (WarpMessengerPluginImplementation) t.arg;
        Set set = WarpMessengerPluginImplementation.PLUGIN_KEYS;
        FbUserSession fbUserSession = warpMessengerPluginImplementation.userSession;
        PluginScope pluginScope = warpMessengerPluginImplementation.scope;
        ToggleButtonConfig obj = new ToggleButtonConfig();
        obj.userSession = fbUserSession;
        obj.scope = pluginScope;
        obj.viewBinder = new ToggleViewBinder(0, 0);
        obj.supToggleState = DisconnectedToggleState.disconnected;
        obj.onToggle = IndexedProvider2.create(94);
        obj.userSessionScope = ServiceLocator4.get(82620);
        obj.messagingScope = ServiceLocator4.get(131779);
        obj.glassesScope = ProviderFactory.create(180231);
        obj.connectionState = InitialConnectionState.INSTANCE;
        DispatchingThunk2 firstThunk = DispatchingThunk2.of(obj, 164);
        ActionCallback5 actionCallback = ActionCallback5.newInstance(obj, 5);
        DispatchingThunk2 secondThunk = DispatchingThunk2.of(obj, 165);
        DispatchingThunk2 thirdThunk = DispatchingThunk2.of(obj, 166);
        DispatcherFactory dispatcher = DispatcherFactory.forCase(25);
        obj.toggleViewModel = new ToggleViewModel(firstThunk, secondThunk, thirdThunk, actionCallback, dispatcher);

        // The flag is static, so every creation of this config clears deviceIsReadyToConnect
        // globally, not just for this instance.
        SUPToggleState.deviceIsReadyToConnect = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return obj;
    }

    /**
     * Maps each configured signal name to its SignalKey through BY_NAME, dropping names with no
     * key. It then indexes the found keys by their type's enum name. If two keys share a type
     * name, only the later one stays in the map.
     */
    public static Object indexSignalsByName(LambdaDispatcher8 t) {
        SignalIndex signalIndex = (SignalIndex) t.arg;
        Set set = signalIndex.config.signalNames;
        ArrayList keys = CollectionUtils2.newArrayList();
        Iterator nameIterator = set.iterator();
        while (nameIterator.hasNext()) {
            Object next = nameIterator.next();
            SignalKey initialKey = SignalKeys.INITIAL;
            Preconditions2.requireNonNull(next);
            Object mapGet = MapLookups.mapGet(SignalKeys.BY_NAME.getValue(), next);
            if (mapGet != null) {
                keys.add(mapGet);
            }
        }
        // The map is sized from the number of keys actually found, not from the number of
        // configured names.
        AbstractMap byName = CoroutineErrors.newMapWithCapacity(ListCopier.capacityFor(keys));
        Iterator keyIterator = keys.iterator();
        while (keyIterator.hasNext()) {
            Object key = keyIterator.next();
            byName.put(((SignalKey) key).type.name(), key);
        }

        return byName;
    }

    /**
     * Builds the SignalSetup in stages: names each processor, collects descriptors, maps each
     * descriptor to its providers, reports cycles, then indexes resolvers by signal name. Any
     * Exception at any stage is reported as INTERNALS_BUILD_FAILED, and SignalSetup.EMPTY is
     * returned instead of propagating the error.
     */
    public static Object buildSignalDescriptors(LambdaDispatcher8 t) {
        try {
            ListPair listPair = (ListPair) ((SignalStore) t.arg).configSupplier.invoke();
            // The passthrough processor is appended after the configured secondary list, so it is
            // always the last entry.
            List passthrough = Collections.singletonList(new SignalPassthroughProcessor());
            AbstractCollection sources = ListUtils2.concat(listPair.secondary, passthrough);
            sources.size();
            ArrayList entries = ListCopier.newSizedList(sources);
            for (FeedDataSource source : (AbstractCollection<FeedDataSource>) sources) {
                Preconditions2.requireNonNull(source);
                ProcessorEntry entry = new ProcessorEntry();
                entry.processor = source;
                entry.metadata = CollectionUtils2.newContainer();

                // Name priority: the passthrough gets a fixed name, then a DescriptorProcessor or
                // NamedProcessor supplies its own name. When that is null or no type matches, the
                // enclosing class's simple name is used, or the class's own simple name for a
                // top-level class. A nested class Outer.Inner gives "Outer".
                String str = source instanceof SignalPassthroughProcessor ? "FOASignalPassthroughProcessor" :
                    source instanceof DescriptorProcessor ? ((DescriptorProcessor) source).name :
                    source instanceof NamedProcessor ? ((NamedProcessor) source).name :
                    null;
                if (str == null) {
                    Class<?> cls = source.getClass();
                    Class<?> enclosingClass = cls.getEnclosingClass();
                    str = enclosingClass != null ? enclosingClass.getSimpleName() : cls.getSimpleName();
                }
                entry.name = str;

                // Only DescriptorProcessor sources carry a descriptor. The rest keep null and are
                // left out of the dependency analysis below.
                SignalDescriptor descriptor = source instanceof DescriptorProcessor ? ((DescriptorProcessor) source).descriptor : null;
                entry.descriptor = descriptor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                entries.add(entry);
            }

            List descriptors = CollectionUtils2.newArrayList();
            Iterator entryIterator = entries.iterator();
            while (entryIterator.hasNext()) {
                SignalDescriptor entryDescriptor = ((ProcessorEntry) entryIterator.next()).descriptor;
                if (entryDescriptor != null) {
                    descriptors.add(entryDescriptor);
                }
            }
            // The map capacity is raised to at least 16 even for a few descriptors.
            int capacity = ListCopier.mapCapacity(descriptors);
            if (capacity < 16) {
                capacity = 16;
            }
            // For each descriptor, the descriptors whose outputs it depends on.
            AbstractMap dependencyMap = CoroutineErrors.newMapWithCapacity(capacity);
            // Every descriptor, including current itself, is tested as a candidate. A candidate
            // becomes a provider as soon as one of current's dependencies is among its outputs,
            // and the break stops it being added twice. A descriptor that provides one of its own
            // dependencies lists itself and forms a one-step cycle.
            for (Object item : descriptors) {
                SignalDescriptor current = (SignalDescriptor) item;
                AbstractCollection providers = CollectionUtils2.newArrayList();
                Iterator candidateIterator = descriptors.iterator();
                while (candidateIterator.hasNext()) {
                    Object candidate = candidateIterator.next();
                    SignalDescriptor other = (SignalDescriptor) candidate;
                    Set dependencies = current.dependencies;
                    // A descriptor with no dependencies skips the scan and keeps an empty provider
                    // list.
                    if (!(dependencies instanceof Collection) || !dependencies.isEmpty()) {
                        Iterator dependencyIterator = dependencies.iterator();
                        while (dependencyIterator.hasNext()) {
                            if (other.outputs.provides((SignalKey) dependencyIterator.next())) {
                                providers.add(candidate);
                                break;
                            }
                        }
                    }
                }
                dependencyMap.put(item, providers);
            }

            // cycles collects joined cycle strings, path is the current depth-first chain, and
            // visited holds fully explored descriptors. All three are shared across starting
            // points, so a descriptor finished from one start is not walked again.
            ArrayList cycles = CollectionUtils2.newArrayList();
            ArrayList path = CollectionUtils2.newArrayList();
            LinkedHashSet visited = CoroutineErrors.newLinkedHashSet();
            Iterator descriptorIterator = descriptors.iterator();
            while (descriptorIterator.hasNext()) {
                visitDescriptor((SignalDescriptor) descriptorIterator.next(), path, cycles, dependencyMap, visited);
            }

            // Repeated cycle strings are removed before logging.
            List distinctCycles = ListUtils2.distinct(cycles);
            // Cycles are always logged. A report is sent only when CycleReporting is enabled and
            // the logger returns a report, and the cycle text is attached only to sampled reports.
            // Any exception while reporting is logged and does not stop the build.
            if (!distinctCycles.isEmpty()) {
                Object[] formatArgs = new Object[1];
                String s = IteratorUtil.join("; ", distinctCycles);
                formatArgs[0] = s;
                Preconditions2.requireNonNullParameter(s, 0);
                String key = StringTable4.getStringByIndex(347);
                Logger4.logFormatted(key, "Descriptor cycle: %s", formatArgs);

                try {
                    if (CycleReporting.CONFIG.isEnabled()) {
                        ErrorReporter2 report = BooleanUtils2.getLogger().createReport(false, "descriptor_cycle", 203493779);
                        if (report != null) {
                            if (report.isSampled()) {
                                report.addExtra("cycles", s);
                            }

                            report.report();
                        }
                    }
                } catch (Exception e) {
                    Logger4.logException(key, e, "Could not report a descriptor cycle");
                }
            }

            List resolvers = listPair.primary;
            int resolverCapacity = ListCopier.mapCapacity(resolvers);
            if (resolverCapacity < 16) {
                resolverCapacity = 16;
            }
            AbstractMap map = CoroutineErrors.newMapWithCapacity(resolverCapacity);
            // A later resolver with the same signal name overwrites the earlier entry, so the last
            // one wins. For example, resolvers named a, b, a give a map of 2 entries for 3
            // resolvers.
            for (Object resolver : resolvers) {
                map.put(((SpfSignalSource) resolver).getSignalName(), resolver);
            }
            // A map smaller than the list signals duplicates. Only then are resolvers grouped by
            // name, and names with more than one resolver are listed in the warning. The full
            // resolvers list is still kept in the setup.
            if (map.size() < resolvers.size()) {
                LinkedHashMap grouped = CoroutineErrors.newMap();
                for (Object resolver : resolvers) {
                    ((List) AnalyticsLogger.getOrPutList(((SpfSignalSource) resolver).getSignalName(), grouped)).add(resolver);
                }
                AbstractMap duplicates = CoroutineErrors.newMap();
                Iterator groupIterator = CollectionUtils2.entryIterator(grouped);
                while (groupIterator.hasNext()) {
                    Map.Entry group = CollectionUtils2.nextEntry(groupIterator);
                    if (((List) group.getValue()).size() > 1) {
                        StringConcat.putEntry(duplicates, group);
                    }
                }

                Logger4.logWarning("FOASignalStore",
                          "Duplicate signal names found in onDemandResolvers: "
                        + IteratorUtil.join(", ", duplicates.keySet())
                        + ". Some resolvers will be ignored.");
            }

            // The setup carries the processor entries, the complete resolver list, and the name
            // index built above.
            SignalSetup signalSetup = new SignalSetup();
            signalSetup.processors = entries;
            signalSetup.resolvers = resolvers;
            signalSetup.resolversByName = map;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return signalSetup;
        } catch (Exception e) {
            SignalStore.reportError(null, SignalStoreError.INTERNALS_BUILD_FAILED, null, null, e);
            return SignalSetup.EMPTY;
        }
    }

    // Depth-first walk; reaching a descriptor that is already on the path records a cycle.
    public static final void visitDescriptor(SignalDescriptor descriptor, List list, List list2, Map map, Set set) {
        // Example: A depends on B and B depends on A. Starting at A, the path becomes [A, B];
        // visiting A again finds it at index 0. The slice [A, B] plus A is then transformed per
        // element and joined with " -> " into one cycle entry.
        int indexOf = list.indexOf(descriptor);
        if (indexOf >= 0) {
            list2.add(DispatcherFactory.joinWithTransform(" -> ",
                    ListUtils2.appendElement(descriptor, list.subList(indexOf, list.size())), 85));
            return;
        }
        // This check follows the path check on purpose, because a descriptor on the current path
        // is not yet in visited and must be recorded as a cycle. A fully explored descriptor is
        // skipped, so shared subgraphs are walked once.
        if (set.contains(descriptor)) {
            return;
        }
        list.add(descriptor);
        // A descriptor missing from the map is treated as having no providers.
        List list3 = MontageUtils.getListFromMap(descriptor, map);
        if (list3 == null) {
            list3 = EmptyList2.INSTANCE;
        }
        Iterator it = list3.iterator();
        while (it.hasNext()) {
            visitDescriptor((SignalDescriptor) it.next(), list, list2, map, set);
        }
        // Removes the descriptor from the path before marking it visited, so the path always
        // matches the current chain from the starting descriptor.
        list.remove(CoroutineErrors.lastIndex(list));
        set.add(descriptor);
    }
}
