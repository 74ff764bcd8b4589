/*
 * Builds objects on demand from a numeric id. createObjectById keeps the low 14 bits of the id as
 * a tag and sends it down a chain of when-dispatchers: createObjectById (0–84),
 * createTierOneSecondaryObject (85–93), createTierOneObject (94–137), createTierTwoObject
 * (138–150) and createTierThreeObject (151–230). Each dispatcher passes any tag it does not handle
 * to the next one, and the last one throws for tags that are left over. A case either calls a
 * constructor, returns an object looked up by id through the ServiceLocator, ProviderFactory2 or
 * ComponentLocator helpers, or assembles an object from several lookups and field stores. The
 * untyped argument is cast differently per case (Context, FbUserSession or SessionScope), so a
 * caller must pass what the chosen tag expects; pickLocationImplementation supplies the location
 * backend choice for tag 189.
 */
package app.messaging

import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.telephony.TelephonyManager
import android.view.ViewGroup

import com.facebook.auth.usersession.FbUserSession
import com.facebook.battery.metrics.location.LocationMetricsCollector
import com.facebook.blescan.BleScanOperation
import com.facebook.common.appchoreographer.fb.USLTaskInstrumentation
import com.facebook.common.perftest.DrawFrameLogger
import com.facebook.common.time.RealtimeSinceBootClock
import com.facebook.contacts.upload.ContactsUploadServiceHandler
import com.facebook.contacts.upload.MessengerNewCcuServiceHandler
import com.facebook.graphservice.interfaces.TreeSerializer
import com.facebook.location.providers.FbLocationStatusMonitor
import com.facebook.messaging.hatchkit.setup.binding.MessengerMuseThreadsImpl
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.threadlist.MessageRequestsIntentHandler
import com.facebook.messaging.wellbeing.unknowncontact.reachabilitycontrols.upsell.AddPhoneNumberNuxIntentHandler
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.quicklog.LightweightQuickPerformanceLogger
import com.facebook.storage.cask.fbapps.FBCask
import com.facebook.xapp.messaging.capability.vector.Capabilities
import com.google.android.gms.common.GoogleApiAvailability
import com.google.common.collect.EvictingQueue
import com.google.common.collect.ImmutableList

import java.util.Collections
import java.util.LinkedList
import java.util.TreeMap
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray

import redex.`$StoreFenceHelper` as StoreFenceHelper

/**
 * Has no instance state. All work happens in the companion's static factory functions.
 */
class ServiceFactory4 {
    companion object {
        /**
         * Handles tags 94–137, reached from createTierOneSecondaryObject's fallback. It forwards
         * anything else to createTierTwoObject with the arguments reordered to (tag, rawId,
         * injector, service). rawId is carried only so the final dispatcher can report the
         * unmasked id when no case matches.
         */
        @JvmStatic
        fun createTierOneObject(service: Any?, tag: Int, injector: FbUserSession?, rawId: Int): Any? {
            // Tags 96–137 mostly build a fresh instance with a no-argument or single-int
            // constructor. Those need no setup beyond the constructor call.
            when (tag) {
                94 -> {
                    // A non-null cast: passing null or a non-Context here throws before any object
                    // is built.
                    val ctx = service as Context
                    // The context is assigned through apply right after construction, so the
                    // holder is never returned without it.
                    val obj = ThemedContextHolder().apply { context = ctx }
                    // Written after the holder's field store and before it is returned. Further
                    // field assignments on this object belong above this write.
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                // The raw argument goes through untouched, so MessengerComponents.create decides
                // how to interpret it.
                95 -> return MessengerComponents.create(service)
                96 -> return SettingsBinding(0)
                97 -> return SettingsObserver()
                98 -> return SessionPlugins.create(service)
                99 -> return MessageRequestsIntentHandler(0)
                100 -> return IntentHandlerRegistry()
                // Not built here: the instance comes from ServiceLocator5 under a fixed id, so
                // this tag returns whatever that locator hands out for it.
                101 -> return ServiceLocator5.getInstance(213092)
                102 -> return NotificationIntentHandler()
                103 -> return AddPhoneNumberNuxIntentHandler(0)
                104 -> return ReachabilitySettingsHandler()
                105 -> return MessageRequestsBadge()
                106 -> return UnknownContactFilter()
                107 -> return SpamFilterHandler()
                108 -> return ContactPointHandler(0)
                109 -> return ContactPointObserver()
                110 -> return PrivacySettingsHandler()
                111 -> return PrivacyCheckupBinding(0)
                112 -> return BlockingHandler()
                113 -> return RestrictHandler()
                114 -> return ReportHandler()
                115 -> return SafetyNoticeHandler()
                116 -> return SafetyTipsProvider()
                117 -> return WellbeingPromptBinding(0)
                118 -> return WellbeingTimerBinding(0)
                119 -> return NotificationChannelBinding(0)
                120 -> {
                    // A nullable cast, so a null argument is accepted and reaches both receivers
                    // and the observer as null.
                    val ctx = service as Context?
                    val receiver1 = NetworkChangeReceiver(ctx)
                    val receiver2 = PowerChangeReceiver(ctx)
                    val obj = DeviceStateObserver()
                    // The base class keeps its own copy of the context.
                    obj.appContext = ctx
                    // Both receivers are built from the same context before the observer, then
                    // stored as its first and second members.
                    obj.first = receiver1
                    obj.second = receiver2
                    // One fence write comes between the base-class copy and the context store, and
                    // a second follows it. The context field is therefore set after the receivers
                    // and before the object is returned.
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    obj.context = ctx
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                121 -> return DeviceStateCache()
                122 -> return BatteryStateMonitor()
                123 -> return StorageStateMonitor()
                124 -> return StorageBinding(0)
                125 -> return MediaPickerPlugin()
                126 -> return MediaUploadPlugin()
                127 -> return MediaViewerPlugin()
                128 -> return MediaBinding(0)
                129 -> return MediaCacheCleaner()
                130 -> return ContactsUploadState()
                131 -> return ContactsBinding(0)
                132 -> return ContactsSyncBinding(0)
                133 -> return ContactsSyncMonitor()
                134 -> return ContactsImportBinding(0)
                135 -> return ContactsExportBinding(0)
                136 -> return ContactsCache()
                137 -> return ContactsIndexer()
                else -> return createTierTwoObject(tag, rawId, injector, service)
            }
        }

        /**
         * Handles tags 138–150. Note the parameter order (tag, rawId, injector, service), which
         * differs from the tier-one functions. Anything else goes on to createTierThreeObject with
         * the same order.
         */
        @JvmStatic
        fun createTierTwoObject(tag: Int, rawId: Int, injector: FbUserSession?, service: Any?): Any? {
            when (tag) {
                138 -> return FrameMetricsBinding(0)
                139 -> return ScrollMetricsBinding(0)
                140 -> return RenderMetricsBinding(0)
                141 -> return StartupMetricsBinding(0)
                142 -> return StartupMetricsTracker()
                143 -> return MemoryMetricsBinding(0)
                144 -> return NetworkMetricsBinding(0)
                145 -> return NetworkMetricsTracker()
                146 -> return DrawFrameLogger()
                147 -> return TraceBinding(0)
                148 -> return TraceUploadBinding(0)
                149 -> {
                    // Tags 149 and 150 require a non-null FbUserSession as the argument. Any other
                    // type, or null, makes the cast throw.
                    val sessionId = service as FbUserSession
                    val obj = SessionPerfState()
                    obj.session = sessionId
                    obj.name = ""
                    // first and second come from ServiceLocator8 by fixed ids. third is a fresh
                    // empty value from CoroutineUtils, not a shared one.
                    obj.first = ServiceLocator8.getService(83414)
                    obj.second = ServiceLocator8.getService(83501)
                    // This is the last field filled before the fence write. A value added to
                    // SessionPerfState later should be assigned before that write too.
                    obj.third = CoroutineUtils.createEmptyValue()
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                150 -> {
                    val sessionId = service as FbUserSession
                    val obj = SessionTraceState()
                    obj.session = sessionId
                    // getSessionItemOrNull is scoped to this session, so second and third can be
                    // null when the session has no item under those ids. Users of
                    // SessionTraceState must allow for that.
                    obj.second = ServiceLocator4.getSessionItemOrNull(sessionId, 213071)
                    obj.first = ServiceLocator8.getService(148311)
                    obj.third = ServiceLocator4.getSessionItemOrNull(sessionId, 213141)
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                else -> return createTierThreeObject(tag, rawId, injector, service)
            }
        }

        /**
         * Entry point for the whole chain. The id is masked to a tag, tags 0–84 are handled here,
         * and the rest go to createTierOneSecondaryObject with the original unmasked id as rawId.
         * Example: id 0x4005 (16389) gives tag 5 and reaches InboxComponents.create. Id 0x00E7
         * (231) passes through every dispatcher and ends in the RuntimeException of
         * createTierThreeObject, whose message carries 231.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun createObjectById(id: Int, injector: FbUserSession?, context: Any?): Any? {
            // Only the low 14 bits select the case, so tags range from 0 to 16383. Higher bits are
            // ignored for dispatch but kept in the id passed down for error reporting.
            val tag = id and 0x3FFF
            // The alias keeps the parameter name used by the other dispatchers, so case code reads
            // the same in every tier.
            val service = context
            when (tag) {
                0 -> {
                    // A nullable cast: a null argument yields a ComponentHolder with no session
                    // instead of a failure.
                    val sessionId = service as FbUserSession?
                    return ComponentHolder(sessionId)
                }
                1 -> return InboxBootstrapper(0)
                // Returns the existing InboxDefaults.instance rather than a new object, so all
                // callers of tag 2 see the same one.
                2 -> return InboxDefaults.instance
                3 -> return InboxPrefetcher(0)
                4 -> return InboxBadgeUpdater()
                5 -> return InboxComponents.create(service)
                6 -> {
                    // The factory comes from a lazy delegate, so the first request for tag 6
                    // triggers its creation. The cast throws if the lazy value is of another type.
                    val fragment = InboxFragmentFactory.lazyInstance.value as InboxFragmentFactory
                    // ViewGroup.LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the
                    // inbox fragment fills its container. The two int arguments are resource ids
                    // passed through as given.
                    val obj = FragmentSpec(
                        ViewGroup.LayoutParams(-1, -1),
                        fragment,
                        "InboxFragment",
                        2132804220,
                        2132870228,
                    )
                    return obj
                }
                7 -> {
                    val fragment = ComposeFragmentFactory.instance
                    // ViewGroup.LayoutParams(-1, -2) means MATCH_PARENT width and WRAP_CONTENT
                    // height, so the compose fragment takes only the height it needs.
                    val obj = FragmentSpec(
                        ViewGroup.LayoutParams(-1, -2),
                        fragment,
                        "ComposeFragment",
                        2132804710,
                        2132869933,
                    )
                    return obj
                }
                8 -> return FragmentSpecRegistry()
                9 -> return ThreadViewBinder()
                10 -> return InboxRowRenderer(0)
                11 -> return FragmentTransitionHelper()
                12 -> return FragmentBackStackHelper()
                13 -> return AppStateListener(0)
                14 -> return AppStateMonitor()
                15 -> return StartupTaskRunner(0)
                16 -> {
                    // The registry holds collectors keyed by class. The second cast is to a
                    // non-null type, so a missing LocationMetricsType entry throws instead of
                    // returning null.
                    val cache = ServiceLocator5.getInstance(213009) as MetricsCollectorRegistry
                    return cache.collectors[LocationMetricsType::class.java] as LocationMetricsCollector
                }
                // Reads the current value from ScanStatsProvider's shared holder on each call
                // instead of building an object.
                17 -> return ScanStatsProvider.instance.get()
                // Tags 18 and 20 share this code, so both always return the same kind of result.
                18, 20 -> {
                    val client = ServiceLocator6.getService(131270) as AttachmentMode?
                    val flag = LocationFeatureConfig.from(client)
                    // LocationFeatureConfig.from reads the config for the given client, and its
                    // enabled flag picks between two registered service ids. Example: enabled =
                    // true returns the service at 213167; false returns the one at 16493.
                    return ServiceLocator6.getService(if (flag.enabled) 213167 else 16493)
                }
                19 -> return ServiceLocator6.getService(16604)
                21 -> return LocationServiceBinding(12)
                22 -> {
                    // The policy is required: the `!!` below throws if the lookup gives null. The
                    // Wi-Fi manager holder and info provider may be null.
                    val excludeLabel = ServiceLocator6.getService(180235) as ScanPolicy?
                    val defaultPrefs = ScanSettingsBinding(45)
                    // getOptionalProvider(...).orNull() turns an absent optional provider into
                    // null rather than an error.
                    val cache = ProviderFactory2.getOptionalProvider(113).orNull() as WifiManagerHolder?
                    val webInfo = ServiceLocator6.getService(131141) as WifiInfoProvider?
                    val fragment = ScanSettingsWrapper(defaultPrefs, 21)
                    // The settings binding is built fresh with 45, wrapped with 21, and passed as
                    // the last argument. Argument order must match ScanRequestHelper's
                    // constructor.
                    return ScanRequestHelper(
                        excludeLabel!!,
                        webInfo,
                        cache,
                        fragment,
                    )
                }
                23 -> {
                    // Falls back to AppContextProvider.getApplication() when the cached
                    // application field is still null. The same two-step lookup appears in tags
                    // 25, 26 and 54.
                    val app = AppContextProvider.application ?: AppContextProvider.getApplication()
                    val repo = ServiceLocator6.getService(197313) as Clock3?
                    val monitor = ServiceLocator6.getService(65596) as Clock?
                    val scheduler = ServiceLocator6.getService(16434) as ScheduledExecutorService?
                    val source = ServiceLocator6.getService(213017) as ScanPermissionChecker?
                    val config = ServiceLocator6.getService(213016) as ScanInterval
                    // A fresh WifiScanStats is made for each scanner instead of being looked up,
                    // so each scanner built here has its own.
                    val flags = WifiScanStats()
                    // The throttle interval comes from the ScanInterval service. The cast to a
                    // non-null ScanInterval throws if that lookup gives null, so tag 23 cannot be
                    // built without it.
                    val provider = config.intervalMs
                    // The throttler gets both clocks and the interval. The scanner is then given
                    // the same two clocks directly as well.
                    val enabled = ScanThrottler(repo, monitor, provider)
                    val cache = WifiManagerHolder.from(app)
                    val store = ScanResultStore(app)
                    return WifiScanner(
                        app, repo, monitor, cache, flags, source, enabled, store, scheduler,
                    )
                }
                // A fixed value passed straight to the ScanInterval constructor, whose intervalMs
                // tag 23 reads.
                24 -> return ScanInterval(300000L)
                25 -> {
                    val ctx = AppContextProvider.application ?: AppContextProvider.getApplication()
                    return ScanPermissionChecker(ctx)
                }
                26 -> {
                    // Every part here is nullable. The coordinator is built even if none of the
                    // three service lookups succeed.
                    val config = ServiceLocator6.getService(213016) as ScanInterval?
                    val wifi = ServiceLocator6.getService(213015) as WifiScanner?
                    val app = AppContextProvider.application ?: AppContextProvider.getApplication()
                    val holder = ServiceLocator6.getService(213014) as ScanRequestHelper?
                    val cache = WifiManagerHolder.from(app)
                    // The Wi-Fi manager holder comes from the application context, not from the
                    // optional provider used in tag 22.
                    return ScanCoordinator(cache, holder, wifi, config)
                }
                27 -> return ScanJobBinding(0)
                28 -> return NetworkStateTracker()
                29 -> return DeviceStateTracker()
                30 -> return ConnectivityBinding(2)
                31 -> return ConnectivityBinding(3)
                32 -> return ImageLoaderFactory.create()
                33 -> {
                    // The three nullable lookups are passed in reverse order: config first, then
                    // decoder holder, then scheduler. This matches DecodingStage's parameter
                    // order, not the lookup order.
                    val poster = ServiceLocator6.getService(180288) as ImageRequestScheduler?
                    val ui = ServiceLocator6.getService(213027) as ImageDecoderHolder?
                    val config = ServiceLocator6.getService(213029) as ComposerFeatures?
                    return DecodingStage(
                        config,
                        ui,
                        poster,
                    )
                }
                34 -> return ImageCacheStats()
                35 -> {
                    // A nullable decoder config is wrapped; a null lookup produces a holder with
                    // no config.
                    val inner = ServiceLocator6.getService(213031) as DecoderConfig?
                    return ImageDecoderHolder(inner)
                }
                36 -> return ImageStageBinding(0)
                37 -> return ServiceLocator6.getService(213026)
                38 -> {
                    // A non-null cast: the wrapper cannot be built unless the producer service
                    // exists.
                    val provider = ServiceLocator6.getService(213035) as ImageProducer
                    return ImageProducerWrapper(provider)
                }
                39 -> {
                    // The optional provider may be absent, in which case DecoderConfig gets null
                    // options.
                    val params = ProviderFactory2.getOptionalProvider(158).orNull() as DecoderOptions?
                    return DecoderConfig(params)
                }
                40 -> {
                    // The preferences service is required (non-null cast). Every setting below
                    // reads from this one preferences object.
                    val pool = ServiceLocator6.getService(98331) as FbSharedPreferences
                    val settingsKey = ImagePrefKeys.settingsKey
                    val cache = BooleanPrefSetting(pool, settingsKey)
                    val keyState = ImagePrefKeys.overrideEnabledKey
                    // The override key picks between two settings shapes. When it is set, the
                    // image options are frozen from stored booleans now. Otherwise three live
                    // BooleanPrefSetting objects are handed over. A missing override key counts as
                    // false, so the default path is the second branch.
                    if (pool.getBoolean(keyState, false)) {
                        // Each read gives a default for an absent key: prefetch, downsample and
                        // disk cache default to true; progressive, webp and animation default to
                        // false. Example: with only the override key stored, the options are
                        // (true, true, true, false, false, false).
                        val delegate = pool.getBoolean(ImagePrefKeys.prefetchEnabledKey, true)
                        val initializer = pool.getBoolean(ImagePrefKeys.downsampleEnabledKey, true)
                        val page = pool.getBoolean(ImagePrefKeys.diskCacheEnabledKey, true)
                        val metrics = pool.getBoolean(ImagePrefKeys.progressiveEnabledKey, false)
                        val queue = pool.getBoolean(ImagePrefKeys.webpEnabledKey, false)
                        val shader = pool.getBoolean(ImagePrefKeys.animationEnabledKey, false)
                        // The constructor takes the six flags positionally in the order they were
                        // read. Swapping two reads would silently swap two options.
                        val obj = ImagePipelineOptions(delegate, initializer, page, metrics, queue, shader)
                        return OverrideImageSettings(cache, obj, ImagePolicies.defaultPolicy)
                    } else {
                        // Disk, network and memory settings each wrap the same preferences with
                        // their own key, so they can be read later rather than fixed at creation.
                        val receiver = BooleanPrefSetting(pool, ImagePrefKeys.diskSettingsKey)
                        val operation = BooleanPrefSetting(pool, ImagePrefKeys.networkSettingsKey)
                        val border = BooleanPrefSetting(pool, ImagePrefKeys.memorySettingsKey)
                        return DefaultImageSettings(
                            cache,
                            receiver,
                            operation,
                            border,
                        )
                    }
                }
                41 -> return ImageSettingsListener()
                42 -> {
                    // Set 71 is cast without checks to a set of ProducerPlugin. An element of
                    // another type fails only when the loop reaches it.
                    val set = ServiceLocator6.getSet(71)
                    // The registry is built and filled before the stage is created, so the stage
                    // receives every plugin from the set. An empty set gives an empty registry.
                    val memoized: ProducerPluginRegistry = DefaultProducerPluginRegistry()
                    for (e in set as Set<ProducerPlugin>) {
                        memoized.register(e)
                    }
                    return PluginImageStage(memoized)
                }
                43 -> {
                    // Producers are added in a fixed order: the default producer first, then the
                    // primary source, then the optional secondary source, then any extra sources.
                    // Example: a primary source, no secondary and two extras give four producers.
                    val ds = ArrayList<ImageProducer>()
                    ds.add(DefaultImageProducer(0))
                    val cache = ServiceLocator6.getService(180292) as ImageSourceConfig
                    val extras = ServiceLocator6.getSet(42) as Set<ImageSource>
                    // The primary source is required; `!!` throws if the config has none.
                    val main = cache.getPrimarySource()!!
                    ds.add(ImageProducers.fromSource(main))
                    val preBase = cache.getSecondarySource()
                    // A missing secondary source is skipped instead of being added as null.
                    if (preBase != null) {
                        ds.add(ImageProducers.fromSource(preBase))
                    }
                    // Extras are appended in the set's iteration order, after the config's own
                    // sources.
                    val transformed = extras.map { ImageProducers.fromSource(it) }
                    ds.addAll(transformed)
                    // The list is spread into varargs, so the composite receives the producers in
                    // the order built above.
                    return CompositeImageProducer(*ds.toTypedArray())
                }
                44 -> return AssistantThreadsStore()
                45 -> return MessengerMuseThreadsImpl()
                46 -> return AssistantThreadsLoader()
                47 -> return AssistantBinding(0)
                48 -> return AssistantSessionTracker()
                49 -> {
                    // A nullable cast: the assistant session holder can be created without a
                    // session.
                    val sessionId = service as FbUserSession?
                    return AssistantSessionHolder(sessionId)
                }
                50 -> return AssistantNotifier()
                51 -> return AssistantPrefetcher()
                52 -> {
                    // Nullable lookups, passed on as they are. Only the image source config and
                    // the executor supplier use non-null casts and must exist.
                    val browser = ServiceLocator6.getService(180318) as NetworkFetcher?
                    val mirror = ServiceLocator6.getService(16433) as ScheduledExecutorService?
                    val layout = ServiceLocator6.getService(180422) as BitmapPool?
                    val cache = ServiceLocator6.getService(180292) as ImageSourceConfig
                    val applyOps = ServiceLocator6.getService(181060) as ExecutorSupplier
                    // Called for its effect before the rest of the pipeline settings are
                    // assembled. Its return value is not kept.
                    ServiceWarmup.warm(ServiceLocator6.getService(114948) as HttpClientProvider?)
                    // Both the context and the cached result come from MobileConfigProvider. The
                    // cached result is later cast to MobileConfigUnsafeContext to read two
                    // booleans.
                    val receiver = MobileConfigProvider.getContext()
                    val context = MobileConfigProvider.getCachedResult()
                    val memoizer = RealtimeSinceBootClock.A00
                    val primaryTag = ServiceFactory4Tag(0)
                    val executor = applyOps.getBackgroundExecutor()
                    // The queue has no capacity bound, so queued Runnables for this serial
                    // executor are never refused for lack of space.
                    val nv = LinkedBlockingQueue<Runnable>()
                    // The serial executor gets its name, its queue and the background executor
                    // from ExecutorSupplier. The resulting task object is passed as an argument of
                    // ImagePipelineSettings.
                    val task = NamedSerialExecutor("SerialExecutor", nv, executor)
                    val hyperlink = ImageConfigReader(receiver)
                    val assetBase = ServiceFactory4Tag(1)
                    val holder = ServiceFactory4Tag(2)
                    val enableHeader = ServiceFactory4Tag(3)
                    val codec = ServiceLocator6.getService(180295) as ImageMemoryTracker?
                    val queue = cache.getRequestQueue()
                    val embed = CacheKeyPolicies.fullPolicy
                    val refresh = CacheKeyPolicies.thumbnailPolicy
                    // Throws if the cached result is not a MobileConfigUnsafeContext. The two
                    // getBoolean calls read fixed config keys passed through as given.
                    val setHardwareBox = context as MobileConfigUnsafeContext
                    val config = setHardwareBox.getBoolean(72344270220311562L)
                    val layerType = setHardwareBox.getBoolean(72344270220377099L)
                    // Arguments are positional: the two literal false values sit between the
                    // scheduled executor and the two config booleans. Reordering any of the
                    // eighteen values changes behaviour without a compile error when the types
                    // match.
                    return ImagePipelineSettings(
                        primaryTag,
                        hyperlink,
                        assetBase,
                        embed,
                        refresh,
                        holder,
                        enableHeader,
                        memoizer,
                        codec,
                        browser,
                        layout,
                        queue,
                        task,
                        mirror,
                        false,
                        false,
                        config,
                        layerType,
                    )
                }
                53 -> return ImageCacheBinding(0)
                54 -> {
                    val ctx = AppContextProvider.application ?: AppContextProvider.getApplication()
                    // The display metrics provider may be null. The resources always come from the
                    // application context resolved above.
                    val holder = ServiceLocator6.getService(180291) as DisplayMetricsProvider?
                    val frame = ctx.resources
                    return ImageResizeConfig(
                        frame,
                        holder,
                    )
                }
                55 -> return EmojiLoader()
                56 -> return EmojiBinding(0)
                57 -> return StickerBinding(0)
                58 -> return StickerComponents.create(service)
                59 -> return StickerSearchBinding(0)
                60 -> return StickerSearchIndex()
                61 -> return StickerSearchCache()
                62 -> return GifComponents.createSearch(service)
                63 -> return GifComponents.createLoader(service)
                64 -> return GifPickerComponents.create(service)
                65 -> return GifPrefetcher()
                66 -> return MediaTrayBinding(0)
                67 -> return MediaTrayPermissionBinding(0)
                68 -> return ServiceLocator5.getInstance(213058)
                69 -> return ServiceLocator6.getService(213057)
                70 -> return ServiceLocator5.getInstance(213059)
                71 -> return CameraBinding(0)
                72 -> return CameraComponents.create(service)
                73 -> return CameraEffectsLoader()
                74 -> return CameraEffectsCache()
                75 -> return CameraRollLoader()
                76 -> return CameraRollBinding(0)
                77 -> return ComposerPlugins.createDefault()
                78 -> return ComposerPlugins.createWithContext(service)
                79 -> return ComposerPlugins.createWithSession(service)
                80 -> return ComposerPlugins.createShared()
                81 -> return ComposerPluginRegistry()
                82 -> return ComposerBinding(0)
                83 -> return ComposerStateObserver()
                84 -> return ComposerActionHandler()
                else -> return createTierOneSecondaryObject(service, tag, injector, id)
            }
        }

        @JvmStatic
        fun createTierOneSecondaryObject(service: Any?, tag: Int, injector: FbUserSession?, rawId: Int): Any? {
            when (tag) {
                // Handles tags 85–93, reached from createObjectById's fallback. Anything else goes
                // to createTierOneObject with the same arguments, so the tier-one function runs
                // after this one even though its tags are lower.
                85 -> return ContextBoundFactory(service, 1)
                86 -> {
                    val sessionId = service as FbUserSession?
                    return UserSessionHolder(sessionId)
                }
                87 -> return ThreadListPrefetcher()
                88 -> return ThreadListObserver()
                89 -> {
                    // A non-null cast: tag 89 needs an FbUserSession, and the channel is its
                    // session item, which may be null.
                    val sessionId = service as FbUserSession
                    val obj = SessionChannelHolder()
                    obj.session = sessionId
                    obj.channel = ServiceLocator4.getSessionItemOrNull(sessionId, 131329)
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                90 -> return ThreadSummaryBinding(0)
                91 -> return ThreadSummaryCache()
                92 -> {
                    // Tag 92 takes a SessionScope. The holder's channel is the scope's item, and a
                    // SessionEndListener wrapping the holder is added to the checked scope before
                    // returning. From then on the holder is also referenced from that scope's
                    // listeners.
                    val sessionId = service as SessionScope
                    val obj = SessionListenerHolder()
                    obj.channel = ServiceLocator4.getSessionItemOrNull(sessionId, 83226)
                    ArgChecker.getChecked(sessionId).addListener(SessionEndListener(obj, 3))
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                93 -> {
                    // A non-null Context cast. The controller stores it and then gets a provider,
                    // a service and a listener that wraps the controller itself.
                    val activity = service as Context
                    val obj = AccessCodeController()
                    obj.context = activity
                    obj.provider = ProviderFactory2.getProvider(16422)
                    // Both wrapped values start empty (wrapNullable(null)). The three lists are
                    // created separately, so each list is its own object.
                    obj.first = AlphaMath.wrapNullable(null)
                    obj.service = ServiceLocator8.getInstance(16696)
                    obj.listener = AccessCodeListener(obj, 1)
                    obj.list = CoroutineUtils.createMutableList()
                    obj.list2 = CoroutineUtils.createMutableList()
                    obj.list3 = CoroutineUtils.createMutableList()
                    // The flag holder starts at false.
                    obj.flag = CoroutineUtils.createFlagHolder(false)
                    obj.second = AlphaMath.wrapNullable(null)
                    // The map is parsed from a string resource, read through RuntimeHelpers with
                    // the two ids shown, at creation time. Resource changes take effect only for
                    // objects built later.
                    obj.map = MapFactory2.createFromString(
                        RuntimeHelpers.getStringResource(995, 2132542690),
                    )
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                else -> return createTierOneObject(service, tag, injector, rawId)
            }
        }

        // A saved choice other than the default wins, unless it asks for Play services
        // that are not available; otherwise Play services are used when allowed and present.
        private fun pickLocationImplementation(): LocationImplementation {
            // The saved choice is read from shared preferences. The default preference's key is
            // used when nothing is stored, so an empty store behaves like an explicit default.
            val prefs = RuntimeHelpers.getSharedPreferences()
            val prefKey = LocationPrefs.implementationKey
            val currentPref = LocationImplementationPref.DEFAULT
            val savedPref = prefs.getInt(prefKey, currentPref.key)
            // Scans all known preferences for one whose key equals the saved value. If none
            // matches, the loop ends without a return and the automatic rule below applies.
            for (type in LocationImplementationPref.ALL) {
                if (type.key == savedPref) {
                    // Only a non-default saved choice is honoured. A match on the default breaks
                    // out of the loop and falls through to the automatic rule.
                    if (type != currentPref) {
                        val probe = ServiceLocator6.getService(213175) as PlayServicesProbe
                        var isAvailable: Boolean
                        // Any exception while probing counts as Play services being unavailable. A
                        // result code of 0 is treated as available.
                        try {
                            isAvailable =
                                GoogleApiAvailability.A00.isGooglePlayServicesAvailable(probe.application, 12451000) == 0
                        } catch (e: Exception) {
                            isAvailable = false
                        }
                        // Availability affects only the Play services preference. Example: saved
                        // GOOGLE_PLAY_PREF with probe result 2 returns ANDROID_PLATFORM, while any
                        // other non-default saved type returns its own implementation regardless
                        // of the probe.
                        if (!isAvailable && type === LocationImplementationPref.GOOGLE_PLAY_PREF) {
                            return LocationImplementation.ANDROID_PLATFORM
                        }
                        // The matched preference must carry an implementation; `!!` throws if it
                        // does not.
                        return type.locationImplementation!!
                    }
                    break
                }
            }
            // Automatic rule, in order: the config boolean forces the platform backend, then the
            // "location_interstitial" flag forces it, and only after both does the Play services
            // probe decide.
            val flagProvider = ServiceLocator6.getOptional(137)
            val enabled1 = CoroutineUtils.getBooleanConfig(
                MobileConfigProvider.getContext(),
                36312973530175573L,
            )
            if (enabled1) return LocationImplementation.ANDROID_PLATFORM
            // The optional flags provider is read with get() here, whereas tag 181 uses orNull()
            // and tolerates its absence.
            val flags = flagProvider.get() as FeatureFlags8
            if (flags.getBoolean("location_interstitial")) return LocationImplementation.ANDROID_PLATFORM
            val probe = ServiceLocator6.getService(213175) as PlayServicesProbe
            // Example: config false, flag false, probe returns 0 gives GOOGLE_PLAY. Any nonzero
            // code or an exception gives ANDROID_PLATFORM.
            return try {
                val code = GoogleApiAvailability.A00.isGooglePlayServicesAvailable(probe.application, 12451000)
                val isOk = code == 0
                if (isOk) LocationImplementation.GOOGLE_PLAY else LocationImplementation.ANDROID_PLATFORM
            } catch (e: Exception) {
                LocationImplementation.ANDROID_PLATFORM
            }
        }

        @JvmStatic
        fun createTierThreeObject(tag: Int, rawId: Int, injector: FbUserSession?, service: Any?): Any? {
            when (tag) {
                151 -> {
                    // Tags 151, 152, 159 and 209 require a non-null FbUserSession and fail on the
                    // cast otherwise.
                    val sessionId = service as FbUserSession
                    val obj = SessionDataHolder()
                    obj.session = sessionId
                    obj.token = ServiceLocator8.getService(213147)
                    // A synchronized wrapper locks each single call. Iterating over it still needs
                    // the caller to lock the list.
                    obj.items = Collections.synchronizedList(CollectionFactory.newList())
                    val cmp = ReverseComparator.instance
                    // The sorted map orders keys by ReverseComparator.instance rather than by
                    // their natural order.
                    obj.sortedItems = TreeMap(cmp)
                    // The status starts as UNKNOWN until other code sets it.
                    obj.status = ThreadSettingsPollEntryPoint.UNKNOWN
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                152 -> {
                    val sessionId = service as FbUserSession
                    val obj = ThreadListState()
                    obj.session = sessionId
                    // The three ids are fetched through ServiceLocator8. ownerKey uses the same id
                    // as SessionDataHolder's token in tag 151.
                    obj.userId = ServiceLocator8.getService(213145)
                    obj.cacheKey = ServiceLocator8.getService(213146)
                    obj.ownerKey = ServiceLocator8.getService(213147)
                    obj.pendingList = Collections.synchronizedList(CollectionFactory.newList())
                    obj.syncList = Collections.synchronizedList(CollectionFactory.newList())
                    // The buffer starts as an empty immutable list, so it must be replaced rather
                    // than added to.
                    obj.itemsBuffer = ImmutableList.of()
                    obj.capabilities = Capabilities.DEFAULT
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                153 -> return ComposerDraftState()
                154 -> return ComposerFocusState()
                155 -> return ReactionPicker()
                156 -> return AttachmentLoader()
                157 -> return ServiceLocator6.getService(132649)
                158 -> {
                    // The owner is nullable, so the probe can be returned with no owner.
                    val owner = ServiceLocator6.getService(213149) as ProbeTarget?
                    val probe = ServiceProbe()
                    probe.owner = owner
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return probe
                }
                159 -> {
                    val sessionId = service as FbUserSession
                    val obj = MessageDraft()
                    obj.session = sessionId
                    obj.userId = ServiceLocator8.getService(213155)
                    obj.provider = ProviderFactory2.getProvider(83037)
                    // map and list are both created with CollectionFactory.newMap(), so both
                    // fields hold maps.
                    obj.map = CollectionFactory.newMap()
                    obj.list = CollectionFactory.newMap()
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                160 -> return ThreadBadgeStore()
                161 -> return StickerPackLoader(0)
                162 -> return ImageCache()
                163 -> return RouteTable()
                164 -> return SignalRecorder()
                165 -> return PresenceTracker(0)
                166 -> return UploadQueue(0)
                167 -> return EventQueue()
                168 -> return ComposeHierarchyDumper(0)
                169 -> {
                    // One AtomicIntegerArray slot exists per LocationProviderKind value. Adding a
                    // kind grows the array automatically, because the size comes from values()
                    // each time.
                    val obj = ProviderRegistry()
                    obj.provider = ProviderFactory2.getProvider(16594)
                    val size = LocationProviderKind.values().size
                    obj.flags = AtomicIntegerArray(size)
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                170 -> {
                    val obj = AtomicMap()
                    // The set, the map and the flags are created fresh for each AtomicMap, so two
                    // instances share none of them.
                    obj.owner = CollectionFactory.newSet()
                    obj.entries = CollectionFactory.newMap()
                    obj.flag = AppointmentEventHelper.createFlags()
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                171 -> return SyncWorker(0)
                172 -> return WifiScanStats()
                173 -> return GarvoriaSurveyController()
                174 -> return FrameCounter(0)
                175 -> return TrackerSession()
                176 -> return StatusBadge()
                177 -> return DeviceInfoProvider()
                178 -> return USLTaskInstrumentation()
                179 -> return ContactSyncTask()
                180 -> {
                    // LocationGate is enabled unless "location_interstitial" is set. requireValue
                    // is used on the optional provider, unlike tag 181's null-tolerant read.
                    val config = LayoutUtils.getFeatureFlags()
                    val manager = ResolveFromContextHelper.resolve(
                        AppContextProvider.getApplication(),
                        180334,
                    ) as LocationManager?
                    val provider = ProviderFactory2.getOptionalProvider(137)
                    val flags = CoroutineUtils.requireValue(provider) as FeatureFlags8
                    // Example: the flag returns true, so enabled is false and the gate starts
                    // disabled.
                    val enabled = !flags.getBoolean("location_interstitial")
                    val obj = LocationGate()
                    obj.config = config
                    obj.locationManager = manager
                    obj.enabled = enabled
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                181 -> {
                    // The location manager comes from the application through
                    // ResolveFromContextHelper and may be null.
                    val ctx = AppContextProvider.getApplication()
                    val manager = ResolveFromContextHelper.resolve(ctx, 180334) as LocationManager?
                    val options = ProviderFactory2.getOptionalProvider(137).orNull() as FeatureFlags8?
                    val enabled = !(options != null && options.getBoolean("location_interstitial"))
                    return IntegerConfig(ctx, manager, enabled)
                }
                182 -> return ConnectivityMonitor(0)
                183 -> {
                    val app = AppContextProvider.getApplication()
                    // Only the application is stored. Its availability checks in
                    // pickLocationImplementation and tag 196 read this field.
                    val obj = PlayServicesProbe()
                    obj.application = app
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                184 -> {
                    val app = AppContextProvider.getApplication()
                    val obj = AppHolder()
                    obj.application = app
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                185 -> {
                    val config = LayoutUtils.getFeatureFlags()
                    // Tags 185–187 share the same base arguments: clock, feature flags, serial
                    // executor, scheduler, eligibility gate and optional Wi-Fi, scan, holder,
                    // history and logger services. They differ in which of these are required and
                    // in the fields set after construction.
                    val timeout = AppointmentEventHelper.getClock()
                    val clock = ServiceLocator6.getService(65596) as Clock?
                    val scheduler = ServiceLocator6.getService(16434) as ScheduledExecutorService?
                    val callbackReg = ServiceLocator5.getInstance(213176) as AppHolder?
                    val serialOps = ThreadKeyHelper.newExecutor()
                    val handler = ServiceLocator5.getInstance(16427) as Handler?
                    val gate = ServiceLocator6.getService(213180) as LocationEligibility?
                    val wifi = ServiceLocator5.getInstance(213164) as WifiScanStats?
                    val signalRecorder = ServiceLocator5.getInstance(213163) as BitmapProcessor?
                    val wifiManager = Utils.getBooleanFromLookup(113) as WifiManagerHolder?
                    val scanHelper = ServiceLocator6.getService(213014) as ScanRequestHelper?
                    val holder = ServiceLocator6.getService(213184) as ProviderHolder?
                    val history = Utils.getBooleanFromLookup(408) as LocationHistoryStore?
                    val logger = ServiceLocator6.getService(131220) as LightweightQuickPerformanceLogger?
                    val obj = LocationScanner(
                        timeout,
                        clock,
                        config,
                        history,
                        wifiManager,
                        scanHelper,
                        wifi,
                        signalRecorder,
                        gate,
                        holder,
                        logger,
                        serialOps,
                        scheduler,
                    )
                    // The callback wraps the finished scanner, so it can only be made after the
                    // constructor returns. Handler, holder and scheduler are then stored on the
                    // same object.
                    obj.callback = LocationCallback(obj)
                    obj.handler = handler
                    obj.holder = callbackReg
                    obj.scheduler = scheduler
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                186 -> {
                    // Unlike tag 185, these lookups use `!!` and non-null casts, so a missing
                    // clock, flags, executor, scheduler, gate or processor throws instead of
                    // producing a scanner with nulls.
                    val config = LayoutUtils.getFeatureFlags()!!
                    val timeout = AppointmentEventHelper.getClock()!!
                    val clock = ServiceLocator6.getService(65596) as Clock
                    val scheduler = ServiceLocator6.getService(16434) as ScheduledExecutorService
                    val serialOps = ThreadKeyHelper.newExecutor()!!
                    val manager = ResolveFromContextHelper.resolve(
                        AppContextProvider.getApplication(),
                        180334,
                    ) as LocationManager?
                    val gate = ServiceLocator6.getService(213180) as LocationEligibility
                    val wifi = ServiceLocator5.getInstance(213164) as WifiScanStats?
                    val signalRecorder = ServiceLocator5.getInstance(213163) as BitmapProcessor
                    val wifiManager = Utils.getBooleanFromLookup(113) as WifiManagerHolder?
                    val scanHelper = ServiceLocator6.getService(213014) as ScanRequestHelper?
                    val holder = ServiceLocator6.getService(213184) as ProviderHolder?
                    val history = Utils.getBooleanFromLookup(408) as LocationHistoryStore?
                    val logger = ServiceLocator6.getService(131220) as LightweightQuickPerformanceLogger?
                    val bridge = ManagerLocationScanner(
                        timeout,
                        clock,
                        config,
                        history,
                        wifiManager,
                        scanHelper,
                        wifi,
                        signalRecorder,
                        gate,
                        holder,
                        logger,
                        serialOps,
                        scheduler,
                    )
                    bridge.config = config
                    bridge.scheduler = scheduler
                    bridge.manager = manager
                    // The started flag is a fresh AtomicBoolean, initially false. The callback
                    // wraps the bridge only after its other fields are assigned.
                    bridge.started = AtomicBoolean()
                    bridge.callback = ManagerLocationCallback(bridge)
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return bridge
                }
                187 -> {
                    val config = LayoutUtils.getFeatureFlags()!!
                    val timeout = AppointmentEventHelper.getClock()!!
                    val clock = ServiceLocator6.getService(65596) as Clock
                    val scheduler = ServiceLocator6.getService(16434) as ScheduledExecutorService
                    val serialOps = ThreadKeyHelper.newExecutor()!!
                    val gate = ServiceLocator6.getService(213180) as LocationEligibility
                    val wifiManager = Utils.getBooleanFromLookup(113) as WifiManagerHolder?
                    val scanHelper = ServiceLocator6.getService(213014) as ScanRequestHelper?
                    val holder = ServiceLocator6.getService(213184) as ProviderHolder?
                    val history = Utils.getBooleanFromLookup(408) as LocationHistoryStore?
                    val logger = ServiceLocator6.getService(131220) as LightweightQuickPerformanceLogger?
                    val bitmapProcessor = BitmapProcessor(0)
                    // This variant passes null for the Wi-Fi stats and a new BitmapProcessor(0)
                    // instead of the looked-up processor, so it does not use either shared
                    // service.
                    val obj = StaticLocationScanner(
                        timeout,
                        clock,
                        config,
                        history,
                        wifiManager,
                        scanHelper,
                        null,
                        bitmapProcessor,
                        gate,
                        holder,
                        logger,
                        serialOps,
                        scheduler,
                    )
                    // The clock passed to the constructor is also stored as obj.clock, and the
                    // started flag begins false.
                    obj.clock = timeout
                    obj.scheduler = scheduler
                    obj.started = AtomicBoolean()
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                188 -> {
                    // The eligibility gate gets flags, location manager, time source, holder, scan
                    // helper and logger, plus a bounded queue.
                    val config = LayoutUtils.getFeatureFlags()!!
                    val manager = ResolveFromContextHelper.resolve(
                        AppContextProvider.getApplication(),
                        180334,
                    ) as LocationManager?
                    val tree = ServiceLocator6.getService(213185) as LocationTimeSource
                    val holder = ServiceLocator6.getService(213184) as ProviderHolder?
                    val scanHelper = ServiceLocator6.getService(213014) as ScanRequestHelper?
                    val logger = ServiceLocator6.getService(131220) as LightweightQuickPerformanceLogger?
                    val obj = LocationEligibility()
                    obj.config = config
                    obj.manager = manager
                    obj.source = tree
                    obj.holder = holder
                    obj.scanHelper = scanHelper
                    obj.logger = logger
                    // The queue size comes from config only when a ProviderHolder exists;
                    // otherwise it is 10. The Long from config is narrowed with toInt(), which
                    // keeps only its low 32 bits.
                    val capacity = if (holder != null) {
                        CoroutineUtils.currentTimeOrDefault(
                            MobileConfigProvider.getContext(),
                            36592013263831496L,
                        ).toInt()
                    } else {
                        10
                    }
                    // EvictingQueue drops the oldest element when full and rejects a negative
                    // size. Example: with capacity 10, the eleventh add removes the first entry.
                    obj.queue = EvictingQueue.create<Any>(capacity)
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                189 -> {
                    // Initialisation and the service lookup run for their effects before the
                    // backend is chosen. Their results are not used.
                    GraphQlUtil.initFromContext(
                        AppContextProvider.getApplication(),
                        ResolveFromContextHelper.getRegistry(),
                    )
                    ServiceLocator6.getService(16517)
                    // Test runs with static mock locations bypass the saved and automatic choice
                    // entirely.
                    val impl = if (BuildInfo.isTestRun && MockLocationConfig.useStaticLocation) {
                        LocationImplementation.MOCK_MPK_STATIC
                    } else {
                        pickLocationImplementation()
                    }
                    // Maps the enum's declaration position to a service id. Reordering
                    // LocationImplementation constants changes which instance is returned, and any
                    // ordinal beyond 2 throws an IllegalStateException from CoroutineUtils.
                    val typeId = when (impl.ordinal) {
                        0 -> 213178
                        1 -> 213177
                        2 -> 213179
                        else -> throw CoroutineUtils.createIllegalState()
                    }
                    return ServiceLocator5.getInstance(typeId)
                }
                190 -> {
                    // A non-null cast: the loader cannot be built without the eligibility gate.
                    val gate = ServiceLocator6.getService(213180) as LocationEligibility
                    val loader = ProviderLoader()
                    loader.eligibility = gate
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return loader
                }
                191 -> return LocationListenerRegistry()
                192 -> {
                    // The holder takes the current session from AppContext2 at creation time, not
                    // from the argument.
                    val sessionId = AppContext2.getSession()
                    val obj = ProviderHolder()
                    obj.session = sessionId
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                193 -> {
                    // Two clocks are kept: clock from AppointmentEventHelper and clock1 from the
                    // locator. Both may be null.
                    val timeout = AppointmentEventHelper.getClock()
                    val clock = ServiceLocator6.getService(65596) as Clock?
                    val obj = LocationTimeSource()
                    obj.clock = timeout
                    obj.clock1 = clock
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                194 -> {
                    val config = LayoutUtils.getFeatureFlags()
                    val holder = ServiceLocator5.getInstance(213181) as GpsStatusListener?
                    val gate = ServiceLocator6.getService(213180) as LocationEligibility?
                    val timeout = AppointmentEventHelper.getClock()
                    val scheduler = ServiceLocator6.getService(16434) as ScheduledExecutorService?
                    val obj = GpsSignalReader()
                    // The GPS callback wraps the reader before the other fields are set.
                    obj.callback = GpsCallback(obj)
                    obj.config = config
                    obj.statusListener = holder
                    obj.eligibility = gate
                    obj.clock = timeout
                    obj.scheduler = scheduler
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                195 -> {
                    val config = LayoutUtils.getFeatureFlags()
                    val manager = ResolveFromContextHelper.resolve(
                        AppContextProvider.getApplication(),
                        180334,
                    ) as LocationManager?
                    val timeout = ServiceLocator6.getService(65596) as Clock?
                    val scheduler = ServiceLocator6.getService(16434) as ScheduledExecutorService?
                    val gate = ServiceLocator6.getService(213180) as LocationEligibility?
                    val wifi = ServiceLocator5.getInstance(213164) as WifiScanStats?
                    val scanHelper = ServiceLocator6.getService(213014) as ScanRequestHelper?
                    val loader = ServiceLocator6.getService(213183) as LocationListenerRegistry
                    val optional = ServiceLocator6.getService(213182)
                    val obj = LocationUpdateDispatcher()
                    // The dispatcher's listener list is a CopyOnWriteArrayList from LayoutUtils.
                    // Adding the loader later does not disturb readers already iterating it.
                    val registry = LayoutUtils.CopyOnWriteArrayList()
                    obj.listeners = registry
                    obj.config = config
                    obj.manager = manager
                    obj.clock = timeout
                    obj.scheduler = scheduler
                    obj.eligibility = gate
                    obj.stats = wifi
                    obj.scanHelper = scanHelper
                    obj.items = CollectionFactory.newList()
                    obj.started = false
                    // self points back to the dispatcher.
                    obj.self = obj
                    // Here the fence write precedes the listener wiring. The dispatcher's fields
                    // are all set before the loader is added to its list and the optional service
                    // is added to the loader's own listeners.
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    registry.add(loader)
                    loader.listeners.add(optional)
                    return obj
                }
                196 -> {
                    AppContextProvider.getApplication()
                    ServiceLocator6.getService(16517)
                    // Repeats the automatic rule of pickLocationImplementation inline, but the
                    // saved preference is never read. A stored user choice has no effect on this
                    // tag.
                    val impl = if (BuildInfo.isTestRun && MockLocationConfig.useStaticLocation) {
                        LocationImplementation.MOCK_MPK_STATIC
                    } else {
                        val provider = ProviderFactory2.getOptionalProvider(137)
                        val locator = ProviderFactory2.getProvider(213175)
                        CardUpdater.getProvidedState()
                        val mobileConfigContext = MobileConfigProvider.getContext()
                        val enabled = CoroutineUtils.getBooleanConfig(
                            mobileConfigContext,
                            36312973530175573L,
                        )
                        // Example: config true gives enabled1 false and ANDROID_PLATFORM without
                        // reading the flag or probing Play services.
                        val enabled1 = !enabled
                        if (enabled1) {
                            val gate = provider.get() as FeatureFlags8
                            val enabled2 = gate.getBoolean("location_interstitial")
                            val enabled3 = !enabled2
                            if (enabled3) {
                                // The probe is reached through the provider from ProviderFactory2,
                                // and any exception during the check counts as unavailable.
                                val ctxProvider = ServiceLocator7.getValue(locator) as PlayServicesProbe
                                var exists: Boolean
                                try {
                                    exists =
                                        GoogleApiAvailability.A00.isGooglePlayServicesAvailable(ctxProvider.application, 12451000) == 0
                                } catch (e: Exception) {
                                    exists = false
                                }
                                if (exists) LocationImplementation.GOOGLE_PLAY else LocationImplementation.ANDROID_PLATFORM
                            } else {
                                LocationImplementation.ANDROID_PLATFORM
                            }
                        } else {
                            LocationImplementation.ANDROID_PLATFORM
                        }
                    }
                    // Ordinal 0 and every ordinal above 1 are looked up by id. Only ordinal 1
                    // builds a BackgroundCheck here from flags, the app holder and the current
                    // session. Unlike tag 189, an unexpected ordinal does not throw.
                    when (impl.ordinal) {
                        0 -> return ServiceLocator5.getInstance(213172) as LocationClient?
                        1 -> {
                            val config = LayoutUtils.getFeatureFlags()
                            val holder = ServiceLocator5.getInstance(213176) as AppHolder?
                            val sessionId = AppContext2.getSession()
                            val obj = BackgroundCheck()
                            obj.session = sessionId
                            obj.config = config
                            obj.holder = holder
                            StoreFenceHelper.DUMMY_VOLATILE = 0
                            return obj
                        }
                        else -> return ServiceLocator5.getInstance(213174) as LocationClient?
                    }
                }
                197 -> return LocationSettingsMonitor()
                198 -> return FbLocationStatusMonitor()
                199 -> return LocationStatusBinding(1)
                200 -> {
                    // The scanner is required. Its context, permissions, clocks, stats and
                    // executor are copied into the reader, so later reassignment of those fields
                    // on the scanner does not reach the reader.
                    val scanner = ServiceLocator6.getService(213015) as WifiScanner
                    val ctx = scanner.appContext
                    val permissions = scanner.permissions
                    val timeout = scanner.clock3
                    val connectivity = scanner.clock
                    val signal = scanner.stats
                    val connectivityEvent = scanner.executor
                    val obj = WifiSignalReader()
                    obj.scanner = scanner
                    obj.appContext = ctx
                    obj.permissions = permissions
                    obj.clock3 = timeout
                    obj.stats = signal
                    obj.clock = connectivity
                    obj.executor = connectivityEvent
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                201 -> return LocationStatusBinding(0)
                202 -> {
                    // The timestamp store starts with an empty map and the local clock from
                    // ExecutorHolder4.
                    val localClock = ExecutorHolder4.getLocalClock()
                    val obj = ScanTimestampStore()
                    obj.map = CollectionFactory.newMap()
                    obj.clock = localClock
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                203 -> {
                    // The call log filter is optional; absence gives a context with a null filter.
                    // The items list and the LinkedList queue start empty.
                    val optional = ServiceLocator6.getOptional(406)
                    val repo = ServiceLocator6.getService(197313) as Clock3?
                    val monitor = ServiceLocator6.getService(65595) as Clock?
                    val cache = ServiceLocator6.getService(213194) as ScanTimestampStore?
                    val callLog = optional.orNull() as CallLogFilter?
                    val callLogContext = CallLogContext()
                    callLogContext.items = CollectionFactory.newList()
                    callLogContext.queue = LinkedList()
                    callLogContext.clock3 = repo
                    callLogContext.clock = monitor
                    callLogContext.holder = cache
                    callLogContext.callLog = callLog
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return callLogContext
                }
                204 -> return CallLogFilter()
                205 -> {
                    // The executor, the application and the call log context are stored on the BLE
                    // scan operation. The executor and the call log context may be null.
                    val serialOps = ServiceLocator6.getService(16437) as ScheduledExecutorService?
                    val ctx = AppContextProvider.getApplication()
                    val callLogContext = ServiceLocator5.getInstance(213195) as CallLogContext?
                    val obj = BleScanOperation()
                    obj.executor = serialOps
                    obj.application = ctx
                    obj.context = callLogContext
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                206 -> {
                    val connectivity = ServiceLocator6.getService(132068) as SignalSource?
                    val foregroundAction = ForegroundScanAction.instance
                    val notification = NotificationScanAction.instance
                    val immediate = ImmediateScanAction.instance
                    val scanner = ServiceLocator6.getService(213015) as WifiScanner?
                    val opState = ServiceLocator6.getService(16437) as ScheduledExecutorService?
                    val obj = ForegroundSignalReaders()
                    // mode starts at 0. The three actions are the singleton instances of their
                    // types, and the signal source and scanner may be null.
                    obj.mode = 0
                    obj.source = connectivity
                    obj.first = foregroundAction
                    obj.second = notification
                    obj.third = immediate
                    obj.scanner = scanner
                    obj.executor = opState
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                207 -> {
                    // A nullable cast: the handler's session and every session-scoped lookup below
                    // receive null when no session is passed.
                    val sessionId = service as FbUserSession?
                    val obj = ContactsUploadServiceHandler()
                    obj.state = ServiceLocator6.getService(213122) as ContactsUploadState?
                    obj.queue = ComponentLocator.getComponent(131925)
                    obj.cache = ComponentLocator.getComponent(98331)
                    obj.store = ComponentLocator.getComponent(131134)
                    obj.holder = ServiceLocator5.getInstance(132613) as ContactsUploadGate?
                    obj.flag = false
                    obj.session = sessionId
                    val app = AppContextProvider.getApplication()
                    obj.application = app
                    obj.sender = ComponentLocator2.getComponent(app, 65605) as UploadSender?
                    obj.snapshot = ServiceLocator4.getSessionItem(sessionId, 132735) as ContactsSnapshotStore?
                    obj.settings = ServiceLocator4.getSessionItem(sessionId, 213202) as ContactsUploadSettings?
                    ServiceLocator5.register(
                        ColorSchemeProvider2.getColorScheme(526).get() as ScopeMarker?,
                    )
                    val progress: UploadProgressTracker
                    try {
                        progress = UploadProgressTracker()
                        // The progress tracker takes two components, a color-scheme value, the
                        // session and a nullable session item, all looked up while the first
                        // registration is active.
                        progress.first = ComponentLocator.getComponent(16432)
                        progress.second = ComponentLocator.getComponent(98331)
                        progress.third = ColorSchemeProvider2.getColorScheme(49182)
                        progress.session = sessionId
                        progress.fourth = ServiceLocator4.getSessionItemOrNull(sessionId, 132735)
                        StoreFenceHelper.DUMMY_VOLATILE = 0
                    } finally {
                        ServiceLocator5.endScope()
                    }
                    obj.progressTracker = progress
                    obj.cursor = ServiceLocator4.getSessionItem(sessionId, 133278) as ContactsCursorFactory?
                    obj.listener = ColorSchemeProvider2.getColorScheme(49182)
                    // The progress receiver, result receiver and callback each wrap the partly
                    // built handler. They are created after state, cursor and listener are set, so
                    // they see those values.
                    obj.progressReceiver = UploadProgressReceiver(obj)
                    obj.resultReceiver = UploadResultReceiver(obj)
                    obj.sorter = UploadCallback(obj, 7)
                    obj.factory = ComponentLocator2.getComponent(app, 49167) as UploadNotificationFactory?
                    obj.newCcu = MessengerNewCcuServiceHandler()
                    ServiceLocator5.register(ServiceLocator5.getInstance(525) as ScopeMarker?)
                    val reader: PhoneInfoReader
                    try {
                        reader = PhoneInfoReader()
                        val context = AppContextProvider.getApplication()
                        reader.application = context
                        // A fresh phone number normalizer is built for each reader. The telephony
                        // manager comes from the application context and may be null.
                        reader.normalizer = PhoneNumberNormalizer()
                        reader.phoneListener = ServiceLocator5.getInstance(131583) as PhoneStateListenerFactory?
                        reader.telephony = ComponentLocator2.getComponent(
                            context,
                            131442,
                        ) as TelephonyManager?
                        reader.session = sessionId
                        StoreFenceHelper.DUMMY_VOLATILE = 0
                    } finally {
                        ServiceLocator5.endScope()
                    }
                    // The reader is attached only after its scope has ended. The fence write then
                    // follows the last field store on the handler.
                    obj.reader = reader
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                208 -> return ContactsUploadScheduler()
                209 -> {
                    val sessionId = service as FbUserSession
                    val obj = SessionTriple()
                    obj.session = sessionId
                    obj.first = ServiceLocator8.getService(213200)
                    obj.second = ProviderFactory2.getProvider(131269)
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                210 -> {
                    val source = service as SessionScope?
                    val source1 = ContactsUploadSettings()
                    source1.snapshot =
                        ServiceLocator4.getSessionItem(source, 132735) as ContactsSnapshotStore?
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return source1
                }
                211 -> return ThreadSyncBinding(0)
                212 -> return ThreadPrefetchBinding(0)
                213 -> return ThreadPrefetcher()
                214 -> return ThreadCursorLoader()
                215 -> return ThreadCursorObserver()
                216 -> return ThreadCursorBinding(0)
                217 -> return ThreadCursorCache()
                218 -> return ThreadCursorStore()
                219 -> return ThreadPageLoader()
                220 -> return ThreadPageCache()
                221 -> {
                    // A non-null session is required. The cask store creates storage for that
                    // session from the cursor config, the limits and a single-item list.
                    val params = service as FbUserSession
                    val store = ServiceLocator6.getService(131118) as CaskStoreFactory
                    val collection = GraphCursorCasks.cursorsConfig
                    // The list holds the session item with id 213215, the same item tag 222 reads
                    // and casts to CursorCaskConfig.
                    val items = ImmutableList.of(
                        ServiceLocator4.getSessionItem(params, 213215),
                    )
                    // The four limits are passed through as given, and the name string matches the
                    // one tag 223 gives CursorCaskConfig.
                    val settings = StoreLimits(25600, 5242880L, "graph_cursors", true)
                    val storage = store.create(params, collection, settings, items)
                    return GraphCursorCache(storage)
                }
                222 -> {
                    val params = service as SessionScope?
                    val obj = GraphCursorStorage()
                    // A non-null cast: the session must have a CursorCaskConfig under this id, or
                    // building the storage throws.
                    val holder = ServiceLocator4.getSessionItem(params, 213215) as CursorCaskConfig
                    val store = holder.cask
                    val directoryConfig = GraphCursorCasks.directoryConfig
                    // The private directory is resolved for the config's own session, not the
                    // argument.
                    val privateDir = store.getDirectory(holder.session, directoryConfig)
                    // `!!` throws if the version key is null. The key and shared preferences go
                    // into a holder that the disk cache keeps as its owner.
                    val key = GraphCursorPrefs.versionKey!!
                    val persistence = FbSharedPreferencesHolder()
                    persistence.sharedPreferences = RuntimeHelpers.getSharedPreferences()
                    persistence.key = key
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    val json = ServiceLocator5.getInstance(148991) as TreeSerializer?
                    privateDir.mkdirs()
                    val diskCache = DiskTreeCache()
                    diskCache.map = CollectionFactory.newMap()
                    diskCache.file = privateDir
                    diskCache.owner = persistence
                    diskCache.serializer = json
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    obj.first = diskCache
                    // The memory cache's third member is the disk cache, so lookups have a memory
                    // level backed by the disk level. obj.first and obj.second hold these two
                    // levels.
                    val memoryCache = MemoryTreeCache()
                    memoryCache.second = CollectionFactory.newMap()
                    memoryCache.first = CollectionFactory.newMap()
                    memoryCache.third = diskCache
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    obj.second = memoryCache
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                223 -> {
                    // The four migrations are kept in this list order.
                    val sessionId = service as FbUserSession?
                    val buckets = ImmutableList.of(
                        CursorSchemaMigration(),
                        CursorIndexMigration(),
                        CursorCleanupMigration(),
                        CursorVersionMigration(),
                    )
                    // The cask is looked up after construction and may be null, as may the
                    // session.
                    val obj = CursorCaskConfig(buckets, "graph_cursors", 50)
                    obj.session = sessionId
                    obj.cask = ServiceLocator6.getService(131206) as FBCask?
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                224 -> return CursorPrefetcher()
                225 -> return CursorBinding(0)
                226 -> {
                    val obj: ImagePipelineHolder
                    // Locking on the class object serialises concurrent tag-226 requests while
                    // factory.get() runs.
                    synchronized(ImagePipelineHolder::class.java) {
                        obj = ImagePipelineHolder.factory.get()
                    }
                    return obj
                }
                227 -> return RequestIdGenerator(0)
                228 -> {
                    val ctx = AppContextProvider.getApplication()
                    // The image source config is required (non-null cast). Its secondary source
                    // may be null and is passed to the builder as is.
                    val cache = ServiceLocator6.getService(180292) as ImageSourceConfig
                    val pipelineHolder = ServiceLocator6.getService(213218) as ImagePipelineHolder?
                    val store = ServiceLocator6.getService(180291) as DisplayMetricsProvider?
                    val spec = cache.getSecondarySource()
                    // A new RequestIdGenerator(0) is made here instead of going through tag 227.
                    // This builder does not share a generator with other tag-227 users.
                    val idGen = RequestIdGenerator(0)
                    val uiScheduler = ServiceLocator6.getService(16447) as Executor?
                    val consumer = ServiceLocator6.getService(181067) as ImageRequestListener?
                    return ImagePipelineBuilder(
                        ctx,
                        pipelineHolder,
                        idGen,
                        store,
                        consumer,
                        spec,
                        uiScheduler,
                    )
                }
                229 -> {
                    val ctx = AppContextProvider.getApplication()
                    // Formats and most other inputs are nullable. The app context, set 71 and the
                    // combined plugin set are required for the constructor.
                    val formats = Utils.getBooleanFromLookup(414) as ImageFormatRegistry?
                    val nullError = ImageExceptions.nullImageException
                    val items = ComponentLocator.getComponent(180288)
                    val cache = ImageCacheTrimmer(ctx, 0)
                    val store = ServiceLocator6.getService(98331) as FbSharedPreferences?
                    val c = ColorSchemeProvider2.getColorScheme(131506)
                    val key = Key(ctx, 6)
                    val extractor = ServiceLocator6.getService(180280) as MemoryTrimmer?
                    val collector = CollectorFactory.create()
                    val renderer = ServiceLocator6.getSet(71)
                    // The combined set merges set 49 with a value from
                    // ServiceLocator5.getLong(146), and is passed as the builder's third
                    // constructor argument.
                    val stringBuilder = PluginSets.combine(
                        ServiceLocator6.getSet(49),
                        ServiceLocator5.getLong(146),
                    )
                    val obj = ImagePipelineConfigBuilder(ctx, renderer, stringBuilder)
                    // The remaining inputs are stored after construction, ending with a fresh
                    // DefaultImageDecoderConfig as extra, then the fence write.
                    obj.indexed = items
                    obj.key = key
                    obj.preferences = store
                    obj.provider = c
                    obj.cacheTrimmer = cache
                    obj.memoryTrimmer = extractor
                    obj.collector = collector
                    obj.formatRegistry = formats
                    obj.extra = DefaultImageDecoderConfig()
                    StoreFenceHelper.DUMMY_VOLATILE = 0
                    return obj
                }
                230 -> {
                    // The decoder gets the application's Resources directly.
                    val resources = AppContextProvider.getApplication().resources
                    val obj = ResourceImageDecoder(resources)
                    return obj
                }
                else -> {
                    // Reached only when no dispatcher in the chain matched. The message uses
                    // rawId, the unmasked id given to createObjectById, so a tag-231 request made
                    // with id 16615 reports 16615.
                    val message = ResultWrapper.getString(4).plus(rawId.toString())
                    throw RuntimeException(message)
                }
            }
        }
    }
}
