/*
 * Produces one of twenty-one objects on demand, picked by the type code given to the constructor.
 * Each case fetches its inputs by numeric key through ServiceLocator5, ServiceLocator6 or
 * ProviderFactory, mostly in the current scope. Results include user data, credentials and
 * loopers, as well as configured loaders, an image decoder setup, tracers and cached CPU
 * capability answers. Many cases return null when a feature is off, a lookup fails or the platform
 * is too old, and any type above 20 also returns null, so callers must accept null from create.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.HandlerThread;

import com.facebook.auth.credentials.UserTokenCredentials;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.build.BuildConstants;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.common.util.TriState;
import com.facebook.jni.CpuCapabilitiesJni;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLoggerGKs;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ServiceSupplier extends Supplier3 {
    public final int type;

    public ServiceSupplier(int i) {
        this.type = i;
    }

    @Override
    public Object create() {
        // Cases 0, 3 and 4 always return null; 0 and 3 perform lookups or initialization before
        // doing so.
        switch (this.type) {
            case 0:
                Context context = AppContextProvider.getApplication();
                ServiceLocator5.getInstance(230906);
                context.getPackageName();
                return null;
            case 1:
                ServiceLocator6.preload(131460);
                // The preload is issued before the preferences lookup. MediaSettings is built only
                // if the feature flags are available; otherwise the result is null.
                FbSharedPreferences preferences = (FbSharedPreferences) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 98331);
                ComponentLocator componentLocator = new ComponentLocator(131958);
                Clock3 clock3 = (Clock3) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 197313);
                MediaSettingsAction settingsAction = new MediaSettingsAction(0);
                FeatureFlags6 featureFlags = FeatureFlags6.getInstance();
                Preconditions2.checkNotNull(featureFlags);
                if (featureFlags.isUnavailable()) {
                    return null;
                }
                return new MediaSettings(clock3, componentLocator, preferences, featureFlags.getValue(), settingsAction);
            case 2:
                ConfigSupplier3 configSupplier = ConfigSupplier3.INSTANCE;
                LoaderConfig loaderConfig = (LoaderConfig) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 131116);
                // Fails fast if the shared config supplier holds no value, before any loader is
                // built.
                Preconditions2.checkValueNotNull(configSupplier.get());
                // This static switch is written on every call of case 2, whichever branch follows.
                EventDataReader.enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getGlobalContext()).getBoolean(72339528633354967L);
                // The checks run in order. The first key causes a loader to be created while null
                // is still returned. Otherwise, a disabled LoaderConfig gives null, and so does a
                // non-debug build with the third key set. Past those checks, the last key chooses
                // between a plain loader and a CompositeLoader wrapping InvokeDispatchFunction0.
                if (((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultContext()).getBoolean(36310443802427849L)) {
                    LoaderFactory.create(loaderConfig, configSupplier);
                    return null;
                }
                if (!LoaderConfig.isEnabled()) {
                    return null;
                }
                if (!BuildConstants.isDebugBuild() && CoroutineUtils.isEnabled(MobileConfigProvider.getDefaultContext(), 2342153453015925191L)) {
                    return null;
                }
                if (!CoroutineUtils.isEnabled(MobileConfigProvider.getDefaultContext(), 2342153453015335364L)) {
                    return LoaderFactory.create(loaderConfig, configSupplier);
                }
                return new CompositeLoader(new LoaderOption(0), new InvokeDispatchFunction0(loaderConfig, configSupplier, 0));
            case 3:
                ServiceLocator6.preload(16464);
                UserSessionProvider2.initialize((ComponentResult2) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 114948));
                return null;
            case 4:
                return null;
            case 5:
                // Cases 5, 6 and 7 read the same FeatureProvider under key 114945. Case 6 returns
                // only the profile data, and null when getUser gives null.
                return ((FeatureProvider) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 114945)).getUser();
            case 6:
                User user = ((FeatureProvider) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 114945)).getUser();
                if (user != null) {
                    return user.profileData;
                }
                return null;
            case 7:
                return ((FeatureProvider) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 114945)).getState();
            case 8:
                // The same key 114945 is cast here to ViewerContextProvider. An EMPTY viewer
                // context yields no credentials; any other context builds UserTokenCredentials
                // from its user id and token.
                ViewerContext viewerContext = ((ViewerContextProvider) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 114945)).getViewerContext();
                if (!Preconditions2.areEqual(viewerContext, ViewerContext.EMPTY)) {
                    return new UserTokenCredentials(viewerContext.mUserId, viewerContext.mAuthToken);
                }
                return null;
            case 9:
                // Reading this static field makes HandlerThreadModule initialize before the
                // handler thread is looked up.
                HandlerThreadModule handlerThreadInit = HandlerThreadModule.$redex_init_class;
                return ((HandlerThread) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 16411)).getLooper();
            case 10:
                try {
                    // The default storage directory is returned as a string. A RuntimeException
                    // from the lookup is logged and turned into null.
                    return ((StorageDirectoryProvider) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 131206)).getDirectory(null, StorageLocation.DEFAULT).toString();
                } catch (RuntimeException unused) {
                    Logger4.error("MNSDGWClientBuilderModule", "Failed to get dns cache dir");
                    return null;
                }
            case 11:
                DecoderModuleConfig decoderModuleConfig = ImageDecoderModule.config;
                // Both extra sets are fetched and null-checked first, from two different locators.
                Set extraFormats = ServiceLocator6.getSet(140);
                Preconditions2.checkNotNull(extraFormats);
                Set extraDecoders = ServiceLocator5.getSet(141);
                Preconditions2.checkNotNull(extraDecoders);
                ImageFormatKey baseFormat = BaseImageFormats.FORMAT;
                BaseFormatChecker baseChecker = new BaseFormatChecker(0);
                BaseImageDecoder baseDecoder = new BaseImageDecoder(0);
                // Checkers always end as the base then the extended checker. Decoders hold the
                // base and extended entries, plus the animated one only when the animation setting
                // is true, so the map ends with two or three entries.
                ArrayList checkers = new ArrayList<>();
                checkers.add(baseChecker);
                Map decoders = new HashMap<>();
                decoders.put(baseFormat, baseDecoder);
                // Additional injected formats or decoders are not supported
                Iterator it = extraFormats.iterator();
                // Only the first element is consumed before throwing, so a single injected entry
                // makes the whole setup fail.
                if (it.hasNext()) {
                    it.next();
                    throw CollectionFactory.notImplemented("getImageFormat");
                }
                Iterator it2 = extraDecoders.iterator();
                if (it2.hasNext()) {
                    it2.next();
                    throw CollectionFactory.notImplemented("getImageFormat");
                }
                ImageFormatKey extendedFormat = ExtendedImageFormats.FORMAT;
                ExtendedFormatChecker extendedChecker = new ExtendedFormatChecker();
                ExtendedImageDecoder extendedDecoder = new ExtendedImageDecoder(0);
                checkers.add(extendedChecker);
                decoders.put(extendedFormat, extendedDecoder);
                ImageConfig imageConfig = (ImageConfig) ProviderFactory.get(180281);
                // The decode flag comes from the config options, and the animated decoder gets the
                // module's default handler before it is registered under the animated format.
                if (RuntimeHelpers.isTrue(imageConfig.animationSetting)) {
                    Object pool = ProviderFactory.get(180422);
                    BitmapPool bitmapPool = (BitmapPool) pool;
                    boolean z = imageConfig.getOptions().decodeEnabled;
                    imageConfig.getOptions();
                    Preconditions2.checkParameterNotNull(bitmapPool, 0);
                    AnimatedImageDecoder animatedDecoder = new AnimatedImageDecoder(bitmapPool, false, z, true);
                    animatedDecoder.handler = ImageDecoderModule.defaultHandler;
                    decoders.put(AnimatedImageFormats.FORMAT, animatedDecoder);
                }
                return new ImageDecoderSetup(checkers, decoders);
            case 12:
                // Uses the cached application when set, else fetches it.
                Application application = AppContextProvider.application;
                if (application == null) {
                    application = AppContextProvider.getApplication();
                }
                // Below API 29 no tracker is created and null is returned.
                if (Build.VERSION.SDK_INT < 29) {
                    return null;
                }
                AppLifecycleTracker tracker;
                // Lazily created process-wide instance
                synchronized (AppLifecycleTracker.LOCK) {
                    tracker = AppLifecycleTracker.instance;
                    // The null check runs under LOCK, so concurrent callers create at most one
                    // tracker, built with the application of whichever caller got there first.
                    if (tracker == null) {
                        tracker = new AppLifecycleTracker(application);
                        AppLifecycleTracker.instance = tracker;
                    }
                }
                return tracker;
            case 13:
                // Type 13 answers false without any lookup.
                return false;
            case 14:
                // A missing preference reads as false.
                return Boolean.valueOf(((FbSharedPreferences) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 98331)).getBoolean(SettingKeys.ENABLED, false));
            case 15:
                ViewerContext viewerContext2 = ((ViewerContextProvider) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 114945)).getViewerContext();
                // A null or EMPTY viewer context gives null; any other gives its user id.
                if (!Preconditions2.areEqual(viewerContext2, ViewerContext.EMPTY) && viewerContext2 != null) {
                    return viewerContext2.mUserId;
                }
                return null;
            case 16:
                // Each call creates a new thread named MqttHandler at urgent priority. It must be
                // started before getLooper, which returns a looper only for a live thread.
                HandlerThread handlerThread = ((HandlerProvider) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 16469)).createHandlerThread("MqttHandler", ThreadPriority.URGENT.androidThreadPriority);
                handlerThread.start();
                return handlerThread.getLooper();
            case 17:
                boolean perfLoggingInit = PerfLoggingConfig.enabled;
                QuickPerformanceLoggerGKs quickPerformanceLoggerGKs = (QuickPerformanceLoggerGKs) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 16392);
                ComponentLocator componentLocator2 = new ComponentLocator(16390);
                ComponentLocator componentLocator3 = new ComponentLocator(16440);
                // With scroll health tracing off, a no-op tracer is returned; otherwise the tracer
                // receives the two locators as a pair.
                if (!quickPerformanceLoggerGKs.isScrollHealthTracingEnabled()) {
                    return new NoOpScrollHealthTracer(0);
                }
                SourceTargetPair sourceTargetPair = new SourceTargetPair(componentLocator2, componentLocator3);
                quickPerformanceLoggerGKs.getScrollHealthSampleRate();
                quickPerformanceLoggerGKs.isFrameCounterEnabled();
                return new ScrollHealthTracer(sourceTargetPair);
            case 18:
                boolean perfLoggingInit2 = PerfLoggingConfig.enabled;
                QuickPerformanceLoggerGKs quickPerformanceLoggerGKs2 = (QuickPerformanceLoggerGKs) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 16392);
                AwakeTimeSinceBootClock awakeTimeSinceBootClock = (AwakeTimeSinceBootClock) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 65599);
                TraceConfig traceConfig = (TraceConfig) ServiceLocator6.getProvider(154).get();
                // A real MethodTracer needs both scroll health tracing and method tracer injection
                // on; if either is off, a no-op tracer is returned.
                if (!quickPerformanceLoggerGKs2.isScrollHealthTracingEnabled() || !quickPerformanceLoggerGKs2.isMethodTracerInjectionEnabled()) {
                    return new NoOpMethodTracer(0);
                }
                quickPerformanceLoggerGKs2.isMethodTracerEnabled();
                return new MethodTracer(awakeTimeSinceBootClock, traceConfig);
            case 19:
                // True when the CPU supports NEON or is x86; detection results are cached
                CpuFeatureCache cpuFeatureCache = (CpuFeatureCache) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 16633);
                TriState triState = cpuFeatureCache.neonSupport;
                if (triState == TriState.UNSET) {
                    triState = CpuCapabilitiesJni.nativeDeviceSupportsNeon() ? TriState.YES : TriState.NO;
                    cpuFeatureCache.neonSupport = triState;
                }
                if (triState == TriState.YES) {
                    return true;
                }
                // x86 is probed only when NEON is unsupported, so on a NEON device x86Support
                // stays UNSET.
                TriState x86State = cpuFeatureCache.x86Support;
                if (x86State == TriState.UNSET) {
                    x86State = CpuCapabilitiesJni.nativeDeviceSupportsX86() ? TriState.YES : TriState.NO;
                    cpuFeatureCache.x86Support = x86State;
                }
                return x86State == TriState.YES;
            case 20:
                return ((ConnectionState3) ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 131188)).getStatus();
            default:
                return null;
        }
    }
}
