/*
 * Builds lazily requested values for an image pipeline, disk caches, event logging and config
 * flags, choosing one per integer switchIndex against a single untyped target. invoke handles its
 * own indexes and hands the rest to dispatchPrimary. dispatchPrimary hands unmatched indexes to
 * dispatchSecondary, which hands them to dispatchTertiary, where anything still unmatched yields
 * null. Each index casts target to the one type it expects, so pairing an index with the wrong
 * target throws ClassCastException. Several cases only pick a parameter and then share a common
 * tail: invoke turns seconds into a TimeSpan, dispatchSecondary builds a ConfigDelayed,
 * dispatchTertiary reads a float and dispatchPrimary parses a string list.
 */
package app.messaging

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.SparseIntArray
import com.facebook.graphservice.fb.GraphQLServiceJNI
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.meta.images.smartfetch.aiqconfig.Rule
import com.meta.images.smartfetch.aiqconfig.condition.Condition
import com.meta.images.smartfetch.aiqconfig.condition.ConditionDeserializer
import com.meta.images.smartfetch.aiqconfig.modifier.Modifier
import com.meta.images.smartfetch.aiqconfig.modifier.ModifierDeserializer
import dalvik.annotation.optimization.NeverInline
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.Semaphore

/**
 * Lazily computed values; [switchIndex] selects which value [invoke] produces from [target].
 */
class DispatchingFunction4(
    @JvmField val target: Any?,
    @JvmField val switchIndex: Int,
) : ArityFunction(0), Function0<Any?> {

    /**
     * Returns the value for switchIndex. This method keeps no cache of its own, so each call
     * rebuilds the object or rereads the config. Cases that only assign seconds skip the return
     * and reach the TimeSpan conversion at the end. For example, index 12 sets seconds to 2 and
     * returns TimeSpan(TimeUnits.convert(TimeUnit2.SECONDS, 2)). Any index with no branch here
     * goes to dispatchPrimary, and from there down the chain.
     */
    override fun invoke(): Any? {
        // Only the fall-through cases assign this value, and every other branch returns first.
        // That is why a single val with no initial value compiles: each path that reaches the
        // final line has assigned it exactly once.
        val seconds: Long
        when (switchIndex) {
            // Index 0 passes straight through to build() on a SyncService target.
            0 -> return (target as SyncService).build()

            1 -> {
                // Both lazies of the registry are forced here. The prefs lazy is read before the
                // helper lazy, but the RegistryComponent constructor takes the helper before the
                // prefs, so the argument order differs from the read order.
                val registry = target as ComponentRegistry
                val prefs = registry.prefsLazy.value as PrefsStore
                val helper = registry.resultHelperLazy.value as ResultHelper
                return RegistryComponent(registry, helper, prefs)
            }

            // The target is itself a zero-argument function, and its result is returned unchanged.
            2 -> return (target as Function0<*>).invoke()

            // The locator's delegate is resolved on every call, and the ResultHelperFactory is
            // asked for the entry named by the key below.
            3 -> return ((target as ServiceLocator7).delegate.get() as ResultHelperFactory)
                .get("analytics_flexible_sampling_policy")

            4 -> {
                // The result is true only when the configured policy name has at least one
                // character. An empty name gives false.
                val length = ((target as ServiceLocator7).delegate.get() as SamplingConfig).policyName().length
                return length > 0
            }

            5 -> {
                // Builds a LoggerConfig from fixed defaults plus app-level settings and overrides,
                // then records it in the shared registry before returning it.
                val samplingLocator = ProviderFactory2.create(132021)
                val application: Application = AppContextHolder.get()
                val settings = AppComponents.of(application)
                val overrides = AppComponents.of(application)
                // The sampling provider is looked up only when the settings report that one
                // exists. Otherwise the builder gets null.
                val samplingProvider = if (settings.hasSamplingProvider) {
                    ServiceLocator7.get(samplingLocator) as SamplingProvider
                } else {
                    null
                }
                // Several fields are written twice below, and the later write is the one
                // LoggerConfig(builder) sees. initialDelay therefore ends at 0, and workerCount
                // and batchSize come from the overrides rather than from the 4 and 20 set here.
                val builder = LoggerConfigBuilder(0)
                builder.workerCount = 4
                builder.batchSize = 20
                builder.lowWatermark = 15
                builder.initialDelay = 10
                builder.samplingProvider = samplingProvider
                builder.enabled = true
                builder.queueCapacity = settings.queueCapacity
                builder.queueThreshold = settings.queueThreshold
                builder.flushInterval = settings.flushInterval
                builder.autoFlush = true
                builder.batchingEnabled = overrides.batchingEnabled
                builder.compressionEnabled = overrides.compressionEnabled
                builder.initialDelay = 0
                val workerCount = overrides.workerCount
                // Clamps the worker count to at least 1. An override of 0 or -3 becomes 1, while
                // an override of 6 stays 6.
                builder.workerCount = if (workerCount < 1) 1 else workerCount
                builder.batchSize = overrides.batchSize
                builder.retryEnabled = overrides.retryEnabled
                builder.uploadEnabled = AppComponents.of(application).uploadEnabled
                builder.lowPriorityEnabled = overrides.lowPriorityEnabled
                builder.highPriorityEnabled = overrides.highPriorityEnabled
                builder.persistenceEnabled = overrides.persistenceEnabled
                builder.deduplicationEnabled = overrides.deduplicationEnabled
                builder.maxEvents = AppComponents.of(application).maxEvents
                val config = LoggerConfig(builder)
                // The put on the static configs map runs under the LoggerConfigRegistry class
                // lock, so concurrent builds apply their puts one at a time. The config is stored
                // as a key with a null value.
                synchronized(LoggerConfigRegistry::class.java) {
                    LoggerConfigRegistry.configs.put(config, null)
                }
                return config
            }

            6 -> {
                // Reads one boolean flag through B1R from the config context held by the
                // FeatureConfig's locator.
                val featureConfig = target as FeatureConfig
                return (featureConfig.configLocator.delegate.get() as MobileConfigUnsafeContext).B1R(72343750531364698L)
            }

            // Indexes 7 to 10 each read a different long from the entry's config locator and
            // convert it from seconds inside getDurationSeconds.
            7 -> return getDurationSeconds(
                ServiceLocator7.getInstance((target as ServiceLocatorEntry).configLocator),
                36599117137253181L
            )

            8 -> return getDurationSeconds(
                ServiceLocator7.getInstance((target as ServiceLocatorEntry).configLocator),
                36599117137580863L
            )

            9 -> return getDurationSeconds(
                ServiceLocator7.getInstance((target as ServiceLocatorEntry).configLocator),
                36599117137711937L
            )

            10 -> return getDurationSeconds(
                ServiceLocator7.getInstance((target as ServiceLocatorEntry).configLocator),
                36599117137646400L
            )

            // These are fixed durations with no config read. Indexes 11 and 18 give 5 seconds, 12,
            // 13, 19 and 20 give 2, and 23 gives 10; all are converted by the shared tail.
            11, 18 -> seconds = 5L

            12, 13, 19, 20 -> seconds = 2L

            14 -> {
                val entry = target as ServiceLocatorEntry
                // The initLocator delegate is resolved first and its result is dropped. The flag
                // itself is read from the global MobileConfigProvider, not from the entry.
                entry.initLocator.delegate.get()
                return (MobileConfigProvider.get() as MobileConfigUnsafeContext).B1R(72340778412153603L)
            }

            15 -> {
                val entry = target as ServiceLocatorEntry
                // Touches the initLocator before reading, then reads a long from the entry's
                // configSource and converts it as seconds. Index 17 in dispatchSecondary does
                // exactly the same.
                ServiceLocator7.touch(entry.initLocator)
                return getDurationSeconds(ProviderFactory.configOf(entry.configSource), 72622253388924005L)
            }

            16 -> {
                val entry = target as ServiceLocatorEntry
                // Uses the same touch-then-read order as index 15, but returns the boolean from
                // CoroutineUtils.isEnabled instead of a duration.
                ServiceLocator7.touch(entry.initLocator)
                return CoroutineUtils.isEnabled(ProviderFactory.configOf(entry.configSource), 72340778412153603L)
            }

            21 -> {
                // The result is true whenever the first flag is on. Only when that flag is off
                // does the result come from reading the second flag.
                if (!(MobileConfigProvider.get() as MobileConfigUnsafeContext).B1R(72343050449335016L)) {
                    return CoroutineUtils.readBoolean(MobileConfigProvider.get(), 72343050449400553L)
                }
                return true
            }

            // Indexes 22, 24 and 26 read the seconds with BoV and fall through to the shared
            // conversion. Indexes 7 to 10 do the same work inside getDurationSeconds.
            22 -> seconds = ((target as ServiceLocatorEntry).configLocator.delegate.get() as MobileConfigUnsafeContext)
                .BoV(36592683276960636L)

            23 -> seconds = 10L

            24 -> seconds = ((target as ServiceLocatorEntry).configLocator.delegate.get() as MobileConfigUnsafeContext)
                .BoV(36599117136925499L)

            // Returns the raw boolean flag rather than a duration.
            25 -> return ((target as ServiceLocatorEntry).configLocator.delegate.get() as MobileConfigUnsafeContext)
                .B1R(36317642160287988L)

            26 -> seconds = ((target as ServiceLocatorEntry).configLocator.delegate.get() as MobileConfigUnsafeContext)
                .BoV(36599117137056572L)

            // Resolves the holder's locator and returns a fresh value from ResultHelper2.create on
            // each call.
            29 -> return ((target as ResultHolder).helperLocator.delegate.get() as ResultHelper2).create()

            30 -> {
                // Starts the background task only when none is pending or the previous one has
                // finished. While a task is still running, the call does nothing beyond returning
                // Unit.
                val taskHolder = target as TaskHolder
                val future: Future<*>? = taskHolder.pending
                // A null future means no task has been submitted yet. Future.isDone is also true
                // for cancelled or failed tasks, so those are resubmitted too. The new future
                // replaces pending, and the next call checks that one.
                if (future == null || future.isDone) {
                    taskHolder.pending = (taskHolder.executorLocator.delegate.get() as ExecutorService)
                        .submit(TaskRunnable(taskHolder))
                }
                return Unit
            }

            35 -> {
                val factory = target as SequenceFactory
                // With tracing off, the sequence is built directly. With tracing on, the same
                // build runs inside a named trace section. The untraced path forces the lazy with
                // .value, while the traced path goes through CoroutineUtils.producerOf.
                if (!TraceSections.get().isTracing()) {
                    return factory.producerFactory.newEncodedSequence(
                        factory.commonNetworkFetch.value as ImageProducer,
                        factory.useResize
                    )
                }
                // Trace.beginSection is paired with endSection in finally, so the section closes
                // even when building the sequence throws. Sections must nest, and an unclosed one
                // would distort every later section on this thread.
                android.os.Trace.beginSection("ProducerSequenceFactory#getBackgroundNetworkFetchToEncodedMemorySequence:init")
                try {
                    return factory.producerFactory.newEncodedSequence(
                        CoroutineUtils.producerOf(factory.commonNetworkFetch),
                        factory.useResize
                    )
                } finally {
                    android.os.Trace.endSection()
                }
            }

            36 -> {
                val factory = target as SequenceFactory
                // Both the traced and untraced paths make the same buildNetworkFetchSequence call
                // on the factory's networkFetcher. Only the trace section differs.
                if (!TraceSections.get().isTracing()) {
                    return factory.buildNetworkFetchSequence(factory.networkFetcher)
                }
                android.os.Trace.beginSection("ProducerSequenceFactory#getCommonNetworkFetchToEncodedMemorySequence")
                try {
                    return factory.buildNetworkFetchSequence(factory.networkFetcher)
                } finally {
                    android.os.Trace.endSection()
                }
            }

            44 -> {
                // Wraps a ResourceFetchProducer into the local image sequence. That producer reads
                // from the app Resources through the producer factory's byte buffer factory on the
                // I/O executor.
                val factory = target as SequenceFactory
                val producers = factory.producerFactory
                val executor: Executor = producers.executors.ioExecutor()
                val bufferFactory = producers.byteBufferFactory
                val resources: Resources = producers.resources
                return SequenceFactory.toLocalImageSequence(
                    factory,
                    ResourceFetchProducer(resources, bufferFactory, executor)
                )
            }

            45 -> {
                // Below API 29 this branch throws instead of building anything, so callers must
                // request index 45 only on API 29 or later.
                if (Build.VERSION.SDK_INT < 29) {
                    throw Throwable("Unreachable exception. Just to make linter happy for the lazy block.")
                }
                // Builds the local thumbnail producer from the factory's thumbnail source and
                // fallback, then wraps it into the thumbnail sequence.
                val factory = target as SequenceFactory
                return SequenceFactory.toThumbnailSequence(
                    factory,
                    factory.producerFactory.newLocalThumbnailProducer(factory.thumbnailSource, factory.thumbnailFallback)
                )
            }

            48 -> {
                val factory = target as SequenceFactory
                // Uses the same traced and untraced split as index 35, feeding the common network
                // fetch producer into the bitmap cache sequence.
                if (!TraceSections.get().isTracing()) {
                    return factory.toBitmapCacheSequence(factory.commonNetworkFetch.value as ImageProducer)
                }
                android.os.Trace.beginSection("ProducerSequenceFactory#getNetworkFetchSequence:init")
                try {
                    return factory.toBitmapCacheSequence(CoroutineUtils.producerOf(factory.commonNetworkFetch))
                } finally {
                    android.os.Trace.endSection()
                }
            }

            49 -> {
                val factory = target as SequenceFactory
                if (!TraceSections.get().isTracing()) {
                    // Forces the background network-fetch lazy and wraps its producer in a
                    // PrefetchProducer. The traced path does the same through
                    // CoroutineUtils.producerOf.
                    val producer = factory.backgroundNetworkFetch.value as ImageProducer
                    return PrefetchProducer(producer)
                }
                android.os.Trace.beginSection("ProducerSequenceFactory#getNetworkFetchToEncodedMemoryPrefetchSequence")
                try {
                    val producer = CoroutineUtils.producerOf(factory.backgroundNetworkFetch)
                    return PrefetchProducer(producer)
                } finally {
                    android.os.Trace.endSection()
                }
            }

            // Here the target is itself the config context, and one flag is read from it.
            51 -> return (target as MobileConfigUnsafeContext).B1R(36310551173465150L)

            53 -> {
                // Chooses a bitmap pool from the configured pool type name. Some names return a
                // finished pool at once. The others pick a trim registry and params, then share
                // the BytePoolImpl construction below.
                val config = (target as PoolSource).config
                val type = config.bitmapPoolType
                val registry: ComposerListener2
                val params: ConfigRef
                // Kotlin checks the branches of this when in order with equals. The StringTable3
                // entry is therefore compared after "legacy_default_params" and before the two
                // dummy names, and a value matching an earlier branch never reaches it.
                when (type) {
                    "legacy_default_params" -> {
                        registry = config.trimRegistry
                        // Legacy params use the shared default buckets from SparseIntArray2, with
                        // 0 and -1 as the other two ConfigRef arguments.
                        val buckets: SparseIntArray = SparseIntArray2.defaults
                        params = ConfigRef(buckets, 0, -1)
                    }

                    StringTable3.get(608) -> {
                        val sizeLimit = config.poolSizeLimit
                        val bitmapSizeLimit = config.bitmapSizeLimit
                        val statsTracker = ConfigContextProvider.get()
                        // Returns a BoundedPool sized by the config's two limits and the shared
                        // stats tracker. It skips the trim registration that the pool at the end
                        // of this case gets.
                        return BoundedPool(statsTracker, sizeLimit, bitmapSizeLimit)
                    }

                    "dummy_with_tracking" -> return TrackingPool()

                    "dummy" -> return EmptyPool(0)

                    else -> {
                        // Any other name, unknown ones included, uses the config's own bitmap pool
                        // params.
                        registry = config.trimRegistry
                        params = config.bitmapPoolParams
                    }
                }
                val stats = config.bitmapPoolStats
                val pool: BasePool = BytePoolImpl(registry, params, stats)
                // The pool is registered with its own trimRegistry before it is handed out. The
                // dummy and bounded pools returned above do not reach this step.
                pool.trimRegistry.register(pool)
                return pool
            }

            56 -> {
                try {
                    // Loads the pool class by name and looks up its constructor taking a
                    // ComposerListener2, a ConfigRef and a MemoryPolicy, so this file holds no
                    // compile-time reference to the class.
                    val constructor: Constructor<*> = Class.forName("com.facebook.imagepipeline.memory.NativeMemoryChunkPool")
                        .getConstructor(ComposerListener2::class.java, ConfigRef::class.java, MemoryPolicy::class.java)
                    val config = (target as PoolSource).config
                    val pool = constructor.newInstance(
                        config.trimRegistry,
                        config.memoryChunkPoolParams,
                        config.memoryChunkPoolStats
                    )
                    return pool
                        ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.imagepipeline.memory.MemoryChunkPool")
                } catch (e: ClassNotFoundException) {
                    // Any of the five reflection failures caught here gives null, including the
                    // class being absent from the app. Callers must be ready for no native chunk
                    // pool.
                    return null
                } catch (e: IllegalAccessException) {
                    return null
                } catch (e: InstantiationException) {
                    return null
                } catch (e: NoSuchMethodException) {
                    return null
                } catch (e: InvocationTargetException) {
                    return null
                }
            }

            57 -> {
                // Forces the pooled byte factory lazy and wraps it in a StreamCopier.
                val bytePoolFactory = (target as PoolSource).pooledByteFactoryLazy.value as BytePoolFactory
                return StreamCopier(bytePoolFactory)
            }

            59 -> {
                // Builds a BytePoolFactory from the config's trim registry, pooled byte params and
                // pooled byte stats.
                val config = (target as PoolSource).config
                val registry = config.trimRegistry
                val params = config.pooledByteParams
                val stats = config.pooledByteStats
                return BytePoolFactory(registry, params, stats)
            }

            60 -> {
                // Builds one FeedItem per disk cache config. The configs' iteration order is kept
                // in a LinkedHashMap presized with MapFactory.capacityFor. An empty config map
                // gives an empty CacheMap.
                val holder = target as ListHolder
                val configs = holder.diskCacheConfigs() as Map<Any?, Any?>
                val capacity = MapFactory.capacityFor(configs.size)
                val caches = LinkedHashMap<Any?, Any?>(capacity)
                for ((key, value) in configs) {
                    val cache = value as ExperimentsValue
                    // The buffer factory, stream copier, executors, events and probe flags are
                    // fetched from the config holder again for every entry. Each FeedItem gets
                    // whatever the holder returns at that moment.
                    val bufferFactory = ListHolder.configHolderOf(holder).poolFactory()
                        .byteBufferFactory(ListHolder.configHolderOf(holder).memoryChunkType())
                    val streamCopier = ListHolder.configHolderOf(holder).poolFactory().streamCopierLazy.value as StreamCopier
                    val ioExecutor: Executor = ListHolder.configHolderOf(holder).executorSupplier().ioExecutor()
                    val writeExecutor: Executor = ListHolder.configHolderOf(holder).executorSupplier().writeExecutor()
                    val cacheEvents = ListHolder.configHolderOf(holder).cacheEvents()
                    val diskProbe = ListHolder.configHolderOf(holder).experiments().diskCacheProbeEnabled
                    val encodedProbe = ListHolder.configHolderOf(holder).experiments().encodedCacheProbeEnabled
                    val diskCacheGate = ListHolder.configHolderOf(holder).diskCacheGate
                    caches[key] = FeedItem(
                        cache,
                        streamCopier,
                        cacheEvents,
                        bufferFactory,
                        ioExecutor,
                        writeExecutor,
                        diskCacheGate,
                        diskProbe,
                        encodedProbe
                    )
                }
                return CacheMap(caches)
            }

            61 -> {
                // Builds the disk caches keyed by config id. When an offline cache is present, a
                // fallback entry that pairs it with the main cache is added.
                val holder = target as ListHolder
                val configHolder = ListHolder.configHolderOf(holder)
                val previewSource = LazyProvider4.get(ServiceLocatorKeys.currentScope(), 114774)
                // The defaults map always holds exactly one entry, "e2ee_cache_id", whose disk
                // config uses the "persistent" directory. The directory supplier is a
                // ProviderLambda over the preview source.
                val diskBuilder = DiskConfigBuilder(null)
                diskBuilder.directorySupplier = ProviderLambda(previewSource, 11)
                diskBuilder.directoryName = "persistent"
                val defaults = CacheMap.of("e2ee_cache_id", BuiltDiskConfig(diskBuilder)) as Map<Any?, Any?>
                val extraConfigs = HashMap<Any?, Any?>()
                var configs: Map<Any?, Any?> = extraConfigs
                val offlineEnabled = (ConfigHolder.configOf(configHolder) as MobileConfigUnsafeContext).B1R(72342431974042155L)
                val fallbackEnabled = (ConfigHolder.configOf(configHolder) as MobileConfigUnsafeContext).B1R(72343565845411327L)
                // If either of the two flags is on, the offline disk config is added as an extra
                // entry, resolved from the holder's locator.
                if (offlineEnabled || fallbackEnabled) {
                    extraConfigs["offline_feed_disk_cache_config_id"] = configHolder.offlineDiskConfigLocator.delegate.get()
                }
                // When extras exist, the defaults are merged into the extras map and null values
                // are skipped. When there are none, the defaults map is used alone. Example: both
                // flags off gives one config, and either flag on gives two.
                if (!extraConfigs.isEmpty()) {
                    // Defaults are added next to the extra configs.
                    for (key in defaults.keys) {
                        val value = defaults[key]
                        if (value != null) {
                            extraConfigs[key] = value
                        }
                    }
                } else {
                    configs = defaults
                }
                val capacity = MapFactory.capacityFor(configs.size)
                val caches = LinkedHashMap<Any?, Any?>(capacity)
                for ((key, value) in configs) {
                    // Creates one cache per config through the shared FeedFactory, keeping the
                    // config key for each.
                    caches[key] = (holder.cacheFactoryLazy.value as FeedFactory).createCache(value as DiskConfig)
                }
                val result = LinkedHashMap<Any?, Any?>(caches)
                // If an offline cache was created, a third entry,
                // "feed_main_with_offline_fallback", wraps the main cache and the offline cache.
                // Both flags off leaves one entry; otherwise there are three, unless the offline
                // cache came back null.
                val offlineCache = result["offline_feed_disk_cache_config_id"] as ExperimentsValue?
                if (offlineCache != null) {
                    val mainCache = holder.mainCache()
                    val feedExtra = ProviderFactory.getService(180657) as FeedExtra
                    result["feed_main_with_offline_fallback"] = FeedOfflineFallback(mainCache, offlineCache, feedExtra)
                    return result
                }
                return result
            }

            62 -> {
                // Combines the preview source, behind an adapter and a wrapper, with a FeedFactory
                // fetched from the injector target.
                val previewSource = LazyProvider4.get(ServiceLocatorKeys.currentScope(), 114774) as PreviewSource
                val adapter = PreviewAdapter(previewSource)
                val wrapper = PreviewWrapper(adapter)
                val feedFactory = ServiceLocator.get(target as Injector, 229926) as FeedFactory
                return FeedBundle(feedFactory, wrapper)
            }

            63 -> {
                val holder = target as ListHolder
                // Uses the same FeedItem assembly as index 60, but for the single main cache, with
                // every dependency reread from the config holder.
                val mainCache = holder.mainCache()
                val bufferFactory = ListHolder.configHolderOf(holder).poolFactory()
                    .byteBufferFactory(ListHolder.configHolderOf(holder).memoryChunkType())
                val streamCopier = ListHolder.configHolderOf(holder).poolFactory().streamCopierLazy.value as StreamCopier
                val ioExecutor: Executor = ListHolder.configHolderOf(holder).executorSupplier().ioExecutor()
                val writeExecutor: Executor = ListHolder.configHolderOf(holder).executorSupplier().writeExecutor()
                val cacheEvents = ListHolder.configHolderOf(holder).cacheEvents()
                val diskProbe = ListHolder.configHolderOf(holder).experiments().diskCacheProbeEnabled
                val encodedProbe = ListHolder.configHolderOf(holder).experiments().encodedCacheProbeEnabled
                val diskCacheGate = ListHolder.configHolderOf(holder).diskCacheGate
                return FeedItem(
                    mainCache,
                    streamCopier,
                    cacheEvents,
                    bufferFactory,
                    ioExecutor,
                    writeExecutor,
                    diskCacheGate,
                    diskProbe,
                    encodedProbe
                )
            }

            64 -> {
                val holder = target as ListHolder
                // Creates the small-image cache from the small disk config through the shared
                // cache factory lazy.
                val diskConfig = ListHolder.configHolderOf(holder).smallDiskConfigLocator.delegate.get() as DiskConfig
                return (holder.cacheFactoryLazy.value as FeedFactory).createCache(diskConfig)
            }

            65 -> {
                val holder = target as ListHolder
                // Mirrors index 63 for the small-image cache.
                val smallImageCache = holder.smallImageCache()
                val bufferFactory = ListHolder.configHolderOf(holder).poolFactory()
                    .byteBufferFactory(ListHolder.configHolderOf(holder).memoryChunkType())
                val streamCopier = ListHolder.configHolderOf(holder).poolFactory().streamCopierLazy.value as StreamCopier
                val ioExecutor: Executor = ListHolder.configHolderOf(holder).executorSupplier().ioExecutor()
                val writeExecutor: Executor = ListHolder.configHolderOf(holder).executorSupplier().writeExecutor()
                val cacheEvents = ListHolder.configHolderOf(holder).cacheEvents()
                val diskProbe = ListHolder.configHolderOf(holder).experiments().diskCacheProbeEnabled
                val encodedProbe = ListHolder.configHolderOf(holder).experiments().encodedCacheProbeEnabled
                val diskCacheGate = ListHolder.configHolderOf(holder).diskCacheGate
                return FeedItem(
                    smallImageCache,
                    streamCopier,
                    cacheEvents,
                    bufferFactory,
                    ioExecutor,
                    writeExecutor,
                    diskCacheGate,
                    diskProbe,
                    encodedProbe
                )
            }

            else -> return dispatchPrimary(this, switchIndex)
        }
        return TimeSpan(TimeUnits.convert(TimeUnit2.SECONDS, seconds))
    }

    /**
     * The static helpers continue the dispatch chain. Indexes that invoke does not handle are
     * tried in dispatchPrimary, then dispatchSecondary, then dispatchTertiary.
     */
    companion object {
        /**
         * Forces the given lazy, casts its value to ImageProducer and wraps it in ResolvedValue.
         * If the value is not an ImageProducer, the cast throws.
         */
        @JvmStatic
        @NeverInline
        fun wrapValue(resultsValue: LazyValue4): ResolvedValue {
            val producer = resultsValue.value as ImageProducer
            return ResolvedValue(producer)
        }

        /**
         * Returns the config context of a SetSource target. Every index that goes through this
         * helper needs a SetSource target.
         */
        @JvmStatic
        @NeverInline
        fun unwrapConfig(function4: DispatchingFunction4): ConfigContext {
            return SetSource.configOf(function4.target as SetSource)
        }

        /**
         * Fills the remaining fields of a builder already prepared by dispatchPrimary's index 71,
         * mixing fixed true settings with flag reads, and returns the builder wrapped in
         * ConfigResult. Most flags come from the config passed in. The ones read through
         * ConfigHolder.configOf come from the target holder instead.
         */
        @JvmStatic
        fun buildConfig(
            out: ConfigBuilder,
            config: MobileConfigUnsafeContext,
            configContext: Any?,
            function4: DispatchingFunction4,
        ): Any {
            out.webpSupportEnabled = true
            out.cancellationEnabled = config.B1R(36310551172351033L)
            out.nativeDecodingEnabled = true
            out.partialCachingEnabled = !config.B1R(36311191119661673L)
            out.downscaleToViewEnabled = config.B1R(36310551175038022L)
            out.layoutTaskFactory = ComponentLayoutTask(configContext, 0)
            out.bitmapPrepareEnabled = true
            out.resizeByRatio = config.B1R(36310551175562312L)
            // The memory type is 2 when its flag is on and 0 otherwise.
            out.memoryType = if (config.B1R(36310551178904673L)) 2L else 0L
            out.threadHandoffEnabled = config.B1R(36310551176676435L)
            // The four prepare-to-draw settings are read into locals first and then assigned
            // together. Both size limits are read as ints.
            val prepareToDraw = config.B1R(36310551177462871L)
            val prepareMinSize = CoroutineUtils.readInt(config, 36592026154238414L)
            val prepareMaxSize = CoroutineUtils.readInt(config, 36592026154303951L)
            val prepareForPrefetch = config.B1R(36310551177659480L)
            out.prepareToDrawEnabled = prepareToDraw
            out.prepareMinSize = prepareMinSize
            out.prepareMaxSize = prepareMaxSize
            out.prepareForPrefetch = prepareForPrefetch
            val flag1 = config.B1R(36310551176873044L)
            val flag2 = config.B1R(36310551176938581L)
            val flag3 = config.B1R(2342153560393057381L)
            val flag4 = config.B1R(36310551179297892L)
            val flag5 = config.B1R(2342153560395482222L)
            val flag6 = config.B1R(2342153560395547759L)
            // The six decoder flags are passed to ConfigFlags by position, so their order here
            // decides which flag drives which option.
            out.decoderOptions = ConfigFlags(flag1, flag2, flag3, flag4, flag5, flag6)
            // The target must be a ConfigHolder, as it is when index 71 calls this method. Any
            // other target throws ClassCastException here, after the fields above have already
            // been set.
            val holder = function4.target as ConfigHolder
            out.memoryProbeEnabled = CoroutineUtils.readBoolean(ConfigHolder.configOf(holder), 72341048994569863L)
            out.diskProbeEnabled = CoroutineUtils.readBoolean(ConfigHolder.configOf(holder), 72341048994766472L)
            out.diskCacheProbeEnabled = config.B1R(36315425965942163L)
            out.encodedCacheProbeEnabled = config.B1R(36315425966925211L)
            out.storeEntrySize = config.B1R(36315425970464180L)
            out.keepCancelledAsLowPriority = config.B1R(36310551178576990L)
            out.downsampleLargeImages = config.B1R(36310551178642527L)
            out.prefetchShortcutEnabled = config.B1R(36310551179035746L)
            out.encodedCacheEnabled = CoroutineUtils.readBoolean(ConfigHolder.configOf(holder), 72341882218423798L)
            out.ignoreSizeMismatch = CoroutineUtils.readBoolean(ConfigHolder.configOf(holder), 72339708964900511L)
            out.decodingBufferHelperEnabled = CoroutineUtils.readBoolean(ConfigHolder.configOf(holder), 72341048994832009L)
            out.trackedKeysSize = CoroutineUtils.readInt(config, 36592026155680212L)
            return ConfigResult(out)
        }

        /**
         * Resolves five locators from the holder and wraps the fallback in CdnCacheKeyFunctionRef.
         * The results are assigned to a new FactoryBundle, whose options are always
         * EmptyOptions.INSTANCE. Index 72 calls this only when its flag is on.
         */
        @JvmStatic
        fun buildFactoryBundle(source: ConfigHolder): Any {
            val clock = ServiceLocator7.get(source.clockLocator) as Clock
            val options = EmptyOptions.INSTANCE
            val factory = ServiceLocator7.get(source.factoryLocator) as ConfigEvent1
            val builder = ServiceLocator7.get(source.builderLocator) as ConfigEvent2
            val sequence = ServiceLocator7.get(source.sequenceLocator) as ConfigEvent3
            val fallback = ServiceLocator7.get(source.fallbackLocator)
            val config = CdnCacheKeyFunctionRef(fallback, 1)
            val factoryBundle = FactoryBundle()
            factoryBundle.clock = clock
            factoryBundle.options = options
            factoryBundle.factory = factory
            factoryBundle.builder = builder
            factoryBundle.sequence = sequence
            factoryBundle.config = config
            return factoryBundle
        }

        /**
         * Builds the background local-file sequence for index 34: a PipelineRunner on the I/O
         * executor becomes an encoded sequence, honoring useResize. The build is wrapped in a
         * trace section only while TraceState reports tracing.
         */
        @JvmStatic
        fun buildBackgroundLocalFileFetchSequence(function4: DispatchingFunction4): Any? {
            val factory = function4.target as SequenceFactory
            if (!TraceState.isTracing()) {
                val producers = factory.producerFactory
                val executor: Executor = producers.executors.ioExecutor()
                val bufferFactory = producers.byteBufferFactory
                return producers.newEncodedSequence(
                    SequenceFactory.toEncodedSequence(factory, PipelineRunner(bufferFactory, executor)),
                    factory.useResize
                )
            }
            android.os.Trace.beginSection("ProducerSequenceFactory#getBackgroundLocalFileFetchToEncodeMemorySequence")
            try {
                val producers = factory.producerFactory
                val executor: Executor = producers.executors.ioExecutor()
                val bufferFactory = producers.byteBufferFactory
                return producers.newEncodedSequence(
                    SequenceFactory.toEncodedSequence(factory, PipelineRunner(bufferFactory, executor)),
                    factory.useResize
                )
            } finally {
                android.os.Trace.endSection()
            }
        }

        /**
         * Handles its own indexes and passes the rest to dispatchTertiary. Indexes 86, 92 and 165
         * only choose a delay and a block, then share the ConfigDelayed construction at the end.
         */
        @JvmStatic
        fun dispatchSecondary(function4: DispatchingFunction4, switchIndex: Int): Any? {
            val delay: Long
            val block: Function0<*>
            when (switchIndex) {
                17 -> {
                    // Produces the same result as invoke's index 15: touch the initLocator, then
                    // read the same long and convert it as seconds.
                    val entry = function4.target as ServiceLocatorEntry
                    ServiceLocator7.touch(entry.initLocator)
                    return getDurationSeconds(ProviderFactory.configOf(entry.configSource), 72622253388924005L)
                }

                27 -> return getDurationSeconds(
                    ServiceLocator7.getInstance((function4.target as ServiceLocatorEntry).configLocator),
                    36599117137318718L
                )

                // Resolves the flags snapshot and reads it against the application context.
                28 -> return (ServiceLocator7.get((function4.target as ServiceLocatorEntry2).snapshotLocator) as FlagsSnapshot)
                    .read(AppContextHolder.get())

                31 -> {
                    // Uses the session override from the app config when it is enabled. Otherwise
                    // a long is read from the GraphQL service's sessionless config. The value is
                    // narrowed with toInt, which keeps only the low 32 bits.
                    val settings = CoroutineUtils.appConfigOf(AppContextHolder.get())
                    val limit: Long = if (settings.useSessionOverride) {
                        settings.sessionOverrideValue.toLong()
                    } else {
                        val jni = function4.target as GraphQLServiceJNI
                        CoroutineUtils.readLong(CoroutineUtils.getConfig(jni.sessionlessMC), 18582837431176881L)
                    }
                    return limit.toInt()
                }

                // Index 32 returns the target itself.
                32 -> return function4.target

                33 -> {
                    val factory = function4.target as SequenceFactory
                    // Wraps a local content-URI fetch producer into an encoded sequence, with the
                    // same build traced or untraced.
                    if (!TraceState.isTracing()) {
                        val producers = factory.producerFactory
                        return producers.newEncodedSequence(
                            SequenceFactory.toEncodedSequence(factory, producers.newLocalContentUriFetchProducer()),
                            factory.useResize
                        )
                    }
                    android.os.Trace.beginSection("ProducerSequenceFactory#getBackgroundLocalContentUriFetchToEncodeMemorySequence:init")
                    try {
                        val producers = factory.producerFactory
                        return producers.newEncodedSequence(
                            SequenceFactory.toEncodedSequence(factory, producers.newLocalContentUriFetchProducer()),
                            factory.useResize
                        )
                    } finally {
                        android.os.Trace.endSection()
                    }
                }

                34 -> return buildBackgroundLocalFileFetchSequence(function4)

                37 -> {
                    // Builds a decode sequence over a DataFetchProducer using the shared
                    // DataDecoder, with the factory's downsample setting and true as the last
                    // argument, then wraps it in the bitmap cache sequence.
                    val factory = function4.target as SequenceFactory
                    val producers = factory.producerFactory
                    val bufferFactory = producers.byteBufferFactory
                    val decoder = DataDecoder.INSTANCE
                    val dataFetch = DataFetchProducer(bufferFactory, decoder)
                    return factory.toBitmapCacheSequence(
                        producers.newDecodeSequence(DataSequenceSource(dataFetch), factory.useDownsample, true)
                    )
                }

                38 -> {
                    val factory = function4.target as SequenceFactory
                    val producers = factory.producerFactory
                    val executor: Executor = producers.executors.ioExecutor()
                    val bufferFactory = producers.byteBufferFactory
                    val assetManager: AssetManager = producers.assetManager
                    // AssetRunner receives its AssetManager through a field set after
                    // construction, so the field must be set before the sequence is built.
                    val assetFetch = AssetRunner(bufferFactory, executor)
                    assetFetch.assetManager = assetManager
                    return SequenceFactory.toLocalImageSequence(factory, assetFetch)
                }

                39 -> {
                    val factory = function4.target as SequenceFactory
                    if (!TraceState.isTracing()) {
                        // Forces the background content-URI lazy through wrapValue, with or
                        // without a trace section.
                        return wrapValue(factory.backgroundLocalContentUriFetch)
                    }
                    android.os.Trace.beginSection("ProducerSequenceFactory#getLocalContentUriFetchEncodedImageProducerSequence:init")
                    try {
                        return wrapValue(factory.backgroundLocalContentUriFetch)
                    } finally {
                        android.os.Trace.endSection()
                    }
                }

                40 -> {
                    val factory = function4.target as SequenceFactory
                    val producers = factory.producerFactory
                    // Builds a content-URI sequence with two thumbnail sources in array order. The
                    // first is a ThumbnailProducer on the I/O executor and the second is a
                    // LocalThumbnailFetcher on the dedicated thumbnail executor.
                    val contentUriFetch = producers.newLocalContentUriFetchProducer()
                    val executors = producers.executors
                    val executor: Executor = executors.ioExecutor()
                    val bufferFactory = producers.byteBufferFactory
                    val resolver: ContentResolver = producers.contentResolver
                    val thumbnailProducer = ThumbnailProducer(bufferFactory, executor)
                    thumbnailProducer.contentResolver = resolver
                    val thumbnailExecutor: Executor = executors.thumbnailExecutor()
                    val thumbnailSources = arrayOf<ThumbnailSource>(
                        thumbnailProducer,
                        LocalThumbnailFetcher(resolver, bufferFactory, thumbnailExecutor)
                    )
                    return SequenceFactory.toSequenceWithThumbnails(factory, contentUriFetch, thumbnailSources)
                }

                41 -> {
                    val factory = function4.target as SequenceFactory
                    if (!TraceState.isTracing()) {
                        // Forces the background local-file lazy through wrapValue.
                        return wrapValue(factory.backgroundLocalFileFetch)
                    }
                    android.os.Trace.beginSection("ProducerSequenceFactory#getLocalFileFetchEncodedImageProducerSequence:init")
                    try {
                        return wrapValue(factory.backgroundLocalFileFetch)
                    } finally {
                        android.os.Trace.endSection()
                    }
                }

                42 -> {
                    val factory = function4.target as SequenceFactory
                    if (!TraceState.isTracing()) {
                        // Wraps the background local-file producer for prefetching, using the same
                        // traced and untraced split.
                        val producer = CoroutineUtils.producerOf(factory.backgroundLocalFileFetch)
                        return PrefetchProducer(producer)
                    }
                    android.os.Trace.beginSection("ProducerSequenceFactory#getLocalFileFetchToEncodedMemoryPrefetchSequence:init")
                    try {
                        val producer = CoroutineUtils.producerOf(factory.backgroundLocalFileFetch)
                        return PrefetchProducer(producer)
                    } finally {
                        android.os.Trace.endSection()
                    }
                }

                47 -> {
                    val factory = function4.target as SequenceFactory
                    if (!TraceState.isTracing()) {
                        // Forces the background network-fetch lazy through wrapValue.
                        return wrapValue(factory.backgroundNetworkFetch)
                    }
                    android.os.Trace.beginSection("ProducerSequenceFactory#getNetworkFetchEncodedImageProducerSequence:init")
                    try {
                        return wrapValue(factory.backgroundNetworkFetch)
                    } finally {
                        android.os.Trace.endSection()
                    }
                }

                52 -> {
                    try {
                        // Follows the same reflective pattern as invoke's index 56 for a different
                        // pool class, with the same three constructor arguments. Any of the five
                        // caught failures gives null.
                        val constructor: Constructor<*> = Class.forName("com.facebook.imagepipeline.memory.AshmemMemoryChunkPool")
                            .getConstructor(ComposerListener2::class.java, ConfigRef::class.java, MemoryPolicy::class.java)
                        val config = (function4.target as PoolSource).config
                        val pool = constructor.newInstance(
                            config.trimRegistry,
                            config.memoryChunkPoolParams,
                            config.memoryChunkPoolStats
                        )
                        return pool
                            ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.imagepipeline.memory.MemoryChunkPool")
                    } catch (e: ClassNotFoundException) {
                        return null
                    } catch (e: IllegalAccessException) {
                        return null
                    } catch (e: InstantiationException) {
                        return null
                    } catch (e: NoSuchMethodException) {
                        return null
                    } catch (e: InvocationTargetException) {
                        return null
                    }
                }

                54 -> {
                    try {
                        // Follows the same reflective pattern for a third pool class. A missing
                        // class or a failing constructor gives null.
                        val constructor: Constructor<*> = Class.forName("com.facebook.imagepipeline.memory.BufferMemoryChunkPool")
                            .getConstructor(ComposerListener2::class.java, ConfigRef::class.java, MemoryPolicy::class.java)
                        val config = (function4.target as PoolSource).config
                        val pool = constructor.newInstance(
                            config.trimRegistry,
                            config.memoryChunkPoolParams,
                            config.memoryChunkPoolStats
                        )
                        return pool
                            ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.imagepipeline.memory.MemoryChunkPool")
                    } catch (e: ClassNotFoundException) {
                        return null
                    } catch (e: IllegalAccessException) {
                        return null
                    } catch (e: InstantiationException) {
                        return null
                    } catch (e: NoSuchMethodException) {
                        return null
                    } catch (e: InvocationTargetException) {
                        return null
                    }
                }

                // Indexes 67 and 68 read boolean flags from the ConfigHolder's config provider.
                67 -> return CoroutineUtils.isEnabled(
                    CoroutineUtils.getConfig((function4.target as ConfigHolder).configProvider),
                    36321610709681047L
                )

                68 -> return CoroutineUtils.isEnabled(
                    CoroutineUtils.getConfig((function4.target as ConfigHolder).configProvider),
                    36321610709615510L
                )

                // The plain flag cases from here on all read a boolean from the SetSource config
                // through unwrapConfig.
                84 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425966138773L)

                86 -> {
                    // Index 86 takes its delay from the SetSource's delay lazy and builds a
                    // DelayLambda block, then falls through to the ConfigDelayed construction.
                    val source = function4.target as SetSource
                    delay = MobileConfig.longValue(source.delayLazy)
                    block = DelayLambda(source, 1)
                }

                89 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425957750107L)

                92 -> {
                    // Uses the same delay lazy as index 86, but with a SetSourceLambda block.
                    val source = function4.target as SetSource
                    delay = MobileConfig.longValue(source.delayLazy)
                    block = SetSourceLambda(source, 2)
                }

                93 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425968563626L)

                94 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425956832599L)

                98 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425958077789L)

                99 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425958012252L)

                100 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425958274399L)

                102 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425969612208L)

                103 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425966531991L)

                // These cases read a config string and hand it to SetSource.parseValues, returning
                // whatever collection that produces.
                108 -> return SetSource.parseValues(MobileConfig.readString(unwrapConfig(function4), 36878375915225941L))

                111 -> return SetSource.parseValues(MobileConfig.readString(unwrapConfig(function4), 36878375915291478L))

                114 -> return SetSource.parseValues(MobileConfig.readString(unwrapConfig(function4), 36878375915357015L))

                117 -> return SetSource.parseValues(MobileConfig.readString(unwrapConfig(function4), 36878375915422552L))

                120 -> return SetSource.parseValues(MobileConfig.readString(unwrapConfig(function4), 36878375914963793L))

                123 -> return SetSource.parseValues(MobileConfig.readString(unwrapConfig(function4), 36878375915094867L))

                126 -> return SetSource.parseValues(MobileConfig.readString(unwrapConfig(function4), 36878375915029330L))

                129 -> return SetSource.parseValues(MobileConfig.readString(unwrapConfig(function4), 36878375915160404L))

                132 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425966007700L)

                133 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425965090189L)

                140 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425966335382L)

                141 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425965811090L)

                144 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425959191908L)

                145 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 2342158435174851955L)

                147 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 2342158435173213542L)

                148 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425959126371L)

                152 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425962141049L)

                154 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425967121821L)

                155 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425966990748L)

                156 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425970005426L)

                157 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425966728601L)

                158 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425969546671L)

                159 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425966794138L)

                162 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425969415597L)

                163 -> return CoroutineUtils.isEnabled(unwrapConfig(function4), 36315425958339936L)

                165 -> {
                    // Index 165 uses the secondary delay lazy, unlike 86 and 92.
                    val source = function4.target as SetSource
                    delay = MobileConfig.longValue(source.secondaryDelayLazy)
                    block = SetSourceLambda(source, 3)
                }

                else -> return dispatchTertiary(function4, switchIndex)
            }
            // Only indexes 86, 92 and 165 reach this point, each with both delay and block
            // assigned. The result pairs them in a new ConfigDelayed.
            val delayed = ConfigDelayed()
            delayed.delay = delay
            delayed.block = block
            return delayed
        }

        /**
         * Last step of the chain. It returns null for any index it does not know, so a wrong index
         * shows up as a null value rather than an exception. Indexes 135 to 139 only choose a
         * parameter and a default, then share the float read at the end.
         */
        @JvmStatic
        fun dispatchTertiary(function4: DispatchingFunction4, switchIndex: Int): Any? {
            val doubleConfig: ConfigContext
            val defaultValue: Double
            val doubleParam: Long
            when (switchIndex) {
                43 -> {
                    // Wraps a PipelineRunner over the I/O executor into the local image sequence.
                    val factory = function4.target as SequenceFactory
                    val producers = factory.producerFactory
                    val executor: Executor = producers.executors.ioExecutor()
                    val bufferFactory = producers.byteBufferFactory
                    return SequenceFactory.toLocalImageSequence(factory, PipelineRunner(bufferFactory, executor))
                }

                46 -> {
                    val factory = function4.target as SequenceFactory
                    val producers = factory.producerFactory
                    val executor: Executor = producers.executors.ioExecutor()
                    val resolver: ContentResolver = producers.contentResolver
                    // VideoThumbnailProducer gets its executor and content resolver through fields
                    // after construction, then is wrapped into the thumbnail sequence.
                    val videoThumbnails = VideoThumbnailProducer()
                    videoThumbnails.executor = executor
                    videoThumbnails.contentResolver = resolver
                    return SequenceFactory.toThumbnailSequence(factory, videoThumbnails)
                }

                50 -> {
                    val factory = function4.target as SequenceFactory
                    val producers = factory.producerFactory
                    val executor: Executor = producers.executors.ioExecutor()
                    val bufferFactory = producers.byteBufferFactory
                    val resolver: ContentResolver = producers.contentResolver
                    // ContentPipeline reads through the content resolver, which is set on it after
                    // construction, and feeds the local image sequence.
                    val contentPipeline = ContentPipeline(bufferFactory, executor)
                    contentPipeline.contentResolver = resolver
                    return SequenceFactory.toLocalImageSequence(factory, contentPipeline)
                }

                55 -> {
                    // Checks the params' maxTotalSize before any pool exists, so an invalid value
                    // stops the build at checkArgument. The holder's trimmer is a SemaphoreTask in
                    // mode 0 bound to the holder.
                    val config = (function4.target as PoolSource).config
                    val registry = config.trimRegistry
                    val params = config.byteArrayPoolParams
                    val holder = PoolHolder()
                    CoroutineUtils.checkArgument(MobileConfig.isValid(params.maxTotalSize))
                    val statsTracker = ConfigContextProvider.get()
                    holder.pool = PoolFactory(registry, params, statsTracker)
                    holder.trimmer = SemaphoreTask(holder, 0)
                    return holder
                }

                58 -> {
                    // Builds a SharedPool guarded by a single-permit Semaphore, so at most one
                    // holder has the buffer at a time. The trimmer uses SemaphoreTask mode 1, and
                    // the pool is registered with the trim registry.
                    val config = (function4.target as PoolSource).config
                    val registry = config.trimRegistry
                    val params = config.byteArrayPoolParams
                    val pool = SharedPool()
                    CoroutineUtils.checkArgument(MobileConfig.isValid(params.maxBucketSize))
                    pool.buffer = BufferReference(0)
                    pool.semaphore = Semaphore(1)
                    pool.trimmer = SemaphoreTask(pool, 1)
                    registry.register(pool)
                    return pool
                }

                // Reads a double and narrows it to Float.
                77 -> return CoroutineUtils.readDouble(unwrapConfig(function4), 37159850897572274L).toFloat()

                78 -> {
                    // Parses a config string into an ImmutableSet of ints. An empty string gives
                    // an empty set without splitting. Example: parts "3", "x" and "5" give {3, 5},
                    // and one report is sent for "x".
                    val raw = MobileConfig.readString(unwrapConfig(function4), 36878375918764897L)
                    val set: ImmutableSet<*>
                    if (raw.length == 0) {
                        set = ImmutableSet.of<Any>()
                    } else {
                        val parts = StringSplitter2.splitList(raw)
                        val builder = IntSetBuilder()
                        val iterator = parts.iterator()
                        while (iterator.hasNext()) {
                            val part = StringSplitter2.nextString(iterator)
                            // Empty parts are skipped silently, and only non-empty parts that fail
                            // base-10 parsing are reported.
                            if (part.length > 0) {
                                val value = NumberParser2.toIntOrNull(part, 10)
                                if (value != null) {
                                    builder.add(value)
                                    continue
                                }
                                // Each invalid part produces its own error report, and the loop
                                // continues with the next part.
                                val event = MobileConfig.errorReporter().create("invalid_mc_int_value", 432347222)
                                event.put("message", StringUtils2.concat("Invalid int value in MC param, skipping: ", part))
                                event.report()
                            }
                        }
                        set = builder.build()
                    }
                    return set
                }

                79 -> return TraceUtils.intParam(unwrapConfig(function4), 36596900941991486L)

                80 -> {
                    // Parses rule objects from JSON held in config. The result is null unless the
                    // rules flag is on and the JSON string is non-empty.
                    val source = function4.target as SetSource
                    if (MobileConfig.lazyBoolean(source.rulesEnabledLazy)) {
                        val rulesJsonLazy = source.rulesJsonLazy
                        if ((CoroutineUtils.lazyValue(rulesJsonLazy) as String).length > 0) {
                            try {
                                val failedIndices = ArrayList<Int>()
                                var firstError: RuntimeException? = null
                                val json = CoroutineUtils.lazyValue(rulesJsonLazy) as String
                                // Gson is set up with custom deserializers for the Condition and
                                // Modifier types before parsing, so nested rule parts use them.
                                val gsonBuilder = JsonConfigBuilder()
                                val conditionDeserializer = ConditionDeserializer(0)
                                val conditionToken = TypeToken.get(Condition::class.java)
                                val factories = gsonBuilder.factories
                                val conditionType: Type = conditionToken.type
                                val conditionRawType = conditionToken.rawType
                                // matchRawType records whether the token's type equals its raw
                                // type. For a plain class token such as Condition's, the two are
                                // the same.
                                val conditionExact = CollectionUtils2.areEqual(conditionType, conditionRawType)
                                val conditionRegistration = TypeAdapterRegistration()
                                conditionRegistration.adapter = conditionDeserializer
                                conditionRegistration.typeToken = conditionToken
                                conditionRegistration.matchRawType = conditionExact
                                factories.add(conditionRegistration)
                                val modifierDeserializer = ModifierDeserializer(0)
                                val modifierToken = TypeToken.get(Modifier::class.java)
                                val modifierType: Type = modifierToken.type
                                val modifierRawType = modifierToken.rawType
                                val modifierExact = CollectionUtils2.areEqual(modifierType, modifierRawType)
                                val modifierRegistration = TypeAdapterRegistration()
                                modifierRegistration.adapter = modifierDeserializer
                                modifierRegistration.typeToken = modifierToken
                                modifierRegistration.matchRawType = modifierExact
                                factories.add(modifierRegistration)
                                val gson: Gson = gsonBuilder.create()
                                // JsonParser.parseString throws on malformed JSON, and the outer
                                // catch turns that into a null result.
                                val element: JsonElement = JsonParser.parseString(json)
                                val rules: Array<Rule>
                                // Only a top-level JSON array yields rules. An object or a
                                // primitive gives an empty array, not null.
                                if (element is JsonArray) {
                                    val parsed = ArrayList<Rule>()
                                    element.forEachIndexed { index, item ->
                                        // Rules that fail to parse are skipped; their indices are collected.
                                        val rule: Rule? = try {
                                            gson.fromJson(item, Rule::class.java)
                                        } catch (e: RuntimeException) {
                                            // A failed element's index is recorded and only the
                                            // first exception is kept. The element is dropped, so
                                            // the returned array can be shorter than the JSON
                                            // array.
                                            ProviderFactory.addIndex(failedIndices, index)
                                            if (firstError == null) {
                                                firstError = e
                                            }
                                            null
                                        }
                                        if (rule != null) {
                                            parsed.add(rule)
                                        }
                                    }
                                    rules = parsed.toTypedArray()
                                } else {
                                    rules = arrayOf()
                                }
                                if (!failedIndices.isEmpty()) {
                                    failedIndices.size
                                    JoinUtils.join(",", "", "", failedIndices, null, -1)
                                }
                                return rules
                            } catch (e: Exception) {
                            }
                        }
                    }
                    return null
                }

                // Returns the raw string from Cfb without parsing it.
                82 -> return (unwrapConfig(function4) as MobileConfigUnsafeContext).Cfb(36878375922697062L)

                83 -> {
                    // Splits the string on ";" into entries and each entry on ",". Entries with
                    // fewer than three parts are skipped. Example: "a,4,_;b,_,2;c,1" gives a
                    // mapped to 4 and b mapped to null, and c is skipped.
                    val raw = MobileConfig.readString(unwrapConfig(function4), 36878375919485794L)
                    val entries = AnnotationMap<Any?, Any?>()
                    val iterator = StringSplitter2.split(raw, ";", 0).iterator()
                    while (iterator.hasNext()) {
                        val parts = StringSplitter2.split(CollectionUtils2.nextString(iterator), ",", 0)
                        if (parts.size >= 3) {
                            val key = parts[0]
                            val first = CoroutineUtils.stringAt(parts, 1)
                            val second = CoroutineUtils.stringAt(parts, 2)
                            var parsed: Int? = null
                            // "_" means no value. It and non-numeric text both leave parsed as
                            // null rather than failing the whole entry.
                            if ("_" != first) {
                                try {
                                    parsed = Integer.parseInt(first)
                                } catch (e: NumberFormatException) {
                                }
                            }
                            if ("_" != second) {
                                try {
                                    Integer.parseInt(second)
                                } catch (e: NumberFormatException) {
                                }
                            }
                            val value = ExperimentValue()
                            value.parsedValue = parsed
                            entries.put(key, value)
                        }
                    }
                    return entries.build()
                }

                85 -> return CoroutineUtils.readDouble(unwrapConfig(function4), 37159850887676333L)

                87 -> return CoroutineUtils.readLong(unwrapConfig(function4), 36596900946513475L)

                101 -> return CoroutineUtils.readLong(unwrapConfig(function4), 36596900942908992L)

                104 -> return CoroutineUtils.readLong(unwrapConfig(function4), 36596900939697722L)

                105 -> {
                    // Builds a range only when both ends are non-negative and, where both are
                    // non-zero, they agree with the direction. Example: increasing with start 10
                    // and end 5 gives null, while start 10 and end 0 passes because zero skips the
                    // order check.
                    val source = function4.target as SetSource
                    val increasing = CoroutineUtils.readBoolean(SetSource.configOf(source), 2342158435176949117L)
                    val start = CoroutineUtils.readLong(SetSource.configOf(source), 36596900940025404L)
                    val end = CoroutineUtils.readLong(SetSource.configOf(source), 36596900940090941L)
                    if (start >= 0L && end >= 0L) {
                        if (increasing) {
                            if (start != 0L && end != 0L && end < start) {
                                return null
                            }
                        } else if (start != 0L && end != 0L && end > start) {
                            return null
                        }
                        val range = RangeHolder()
                        range.increasing = increasing
                        range.start = start
                        range.end = end
                        return range
                    }
                    return null
                }

                131 -> return SetSource.parseEntries(MobileConfig.readString(unwrapConfig(function4), 36878375920010084L))

                134 -> return SetSource.parseEntries(MobileConfig.readString(unwrapConfig(function4), 36878375910310727L))

                135 -> {
                    // Indexes 135 to 139 choose a double parameter and its default, then fall
                    // through to the shared BL1 read. For example, index 136 reads with default
                    // 1.5.
                    doubleConfig = unwrapConfig(function4)
                    defaultValue = 1.0
                    doubleParam = 37159850890101167L
                }

                136 -> {
                    doubleConfig = unwrapConfig(function4)
                    defaultValue = 1.5
                    doubleParam = 37159850890166704L
                }

                137 -> {
                    doubleConfig = unwrapConfig(function4)
                    defaultValue = 2.0
                    doubleParam = 37159850890232241L
                }

                138 -> {
                    doubleConfig = unwrapConfig(function4)
                    defaultValue = 0.5
                    doubleParam = 37159850890035630L
                }

                139 -> {
                    doubleConfig = unwrapConfig(function4)
                    defaultValue = 0.25
                    doubleParam = 37159850899997110L
                }

                142 -> return CoroutineUtils.readLong(unwrapConfig(function4), 36596900942581311L)

                150 -> {
                    // Both lazies true gives OPTIMAL, and only enlarge true gives ENLARGE_ONLY.
                    // Every other combination, including both false, gives REDUCE_ONLY.
                    val source = function4.target as SetSource
                    val allowEnlarge = source.allowEnlargeLazy
                    if (MobileConfig.lazyBoolean(allowEnlarge) && MobileConfig.lazyBoolean(source.allowReduceLazy)) {
                        return ScaleMode.OPTIMAL
                    }
                    if (MobileConfig.lazyBoolean(allowEnlarge)) {
                        return ScaleMode.ENLARGE_ONLY
                    }
                    return ScaleMode.REDUCE_ONLY
                }

                161 -> return TraceUtils.intParam(unwrapConfig(function4), 36596900935110199L)

                166 -> return CoroutineUtils.readLong(unwrapConfig(function4), 36596900946644548L)

                167 -> {
                    // Builds display info from the context's current configuration and wraps the
                    // context in a ThemedContext held by a new ContextHolder.
                    val context = function4.target as Context
                    val factory = DisplayInfo.factory
                    val configuration: Configuration = context.resources.configuration
                    val displayInfo = factory.from(configuration)
                    val themedContext = ThemedContext(context, displayInfo)
                    val holder = ContextHolder()
                    holder.context = themedContext
                    return holder
                }

                else -> return null
            }
            // Only indexes 135 to 139 reach this point. BL1 reads the double with the chosen
            // default, and the result is narrowed to Float.
            return (doubleConfig as MobileConfigUnsafeContext).BL1(doubleParam, defaultValue).toFloat()
        }

        /**
         * First step after invoke. It handles its own indexes and passes the rest to
         * dispatchSecondary. String-list cases only choose a config and a parameter, then share
         * the parse at the end.
         */
        @JvmStatic
        fun dispatchPrimary(function4: DispatchingFunction4, switchIndex: Int): Any? {
            val stringConfig: ConfigContext
            val stringParam: Long
            when (switchIndex) {
                66 -> {
                    // Creates the main cache from the main disk config through the shared cache
                    // factory lazy.
                    val holder = function4.target as ListHolder
                    val diskConfig = ListHolder.configHolderOf(holder).mainDiskConfigLocator.delegate.get() as DiskConfig
                    return (holder.cacheFactoryLazy.value as FeedFactory).createCache(diskConfig)
                }

                // Indexes 69, 70 and 74 read a boolean from the ConfigHolder's config provider.
                69 -> return ((function4.target as ConfigHolder).configProvider.get() as MobileConfigUnsafeContext)
                    .B1R(36321610709877656L)

                70 -> return ((function4.target as ConfigHolder).configProvider.get() as MobileConfigUnsafeContext)
                    .B1R(36321610710008729L)

                71 -> {
                    // Prepares the pipeline config builder with fixed values and flags, then hands
                    // it to buildConfig to finish. The target holder is passed along for the reads
                    // buildConfig makes.
                    val holder = function4.target as ConfigHolder
                    val prefetchStrategy = ProviderLambda(holder, 10)
                    val config = holder.configProvider.get() as ConfigContext
                    val context: Context = holder.context
                    val pipelineBuilder = PipelineConfigBuilder(context)
                    val builder = ConfigBuilder(pipelineBuilder)
                    val unsafeConfig = config as MobileConfigUnsafeContext
                    // Writes a process-wide PipelineGlobals flag as a side effect, so building
                    // this config changes global state before the result is returned.
                    PipelineGlobals.enabled = unsafeConfig.B1R(36310551175627849L)
                    builder.producerFactoryMethod = ConfigHolderCallback(holder)
                    builder.fetchStrategyFactory = ProviderLambda(holder, 9)
                    builder.prefetchStrategyFactory = prefetchStrategy
                    builder.progressivePrefetchEnabled = true
                    // The retry limit is fixed at 30 and read from no config.
                    builder.retryLimit = 30
                    builder.feedCacheEnabled = (ConfigHolder.configOf(holder) as MobileConfigUnsafeContext).B1R(72344270220311562L)
                    builder.feedPrefetchEnabled = (ConfigHolder.configOf(holder) as MobileConfigUnsafeContext).B1R(72344270220377099L)
                    builder.lazyDataSource = unsafeConfig.B1R(36310551172547642L)
                    builder.uiThreadHandoffOnly = unsafeConfig.B1R(36310551182640241L)
                    val interval = (ConfigHolder.configOf(holder) as MobileConfigUnsafeContext).BoV(72622523971339523L)
                    // An interval below 1 leaves the builder's own default in place. For example,
                    // 0 keeps the default and 5 sets 5.
                    if (interval >= 1L) {
                        builder.downsampleInterval = interval
                    }
                    return buildConfig(builder, unsafeConfig, config, function4)
                }

                72 -> {
                    val holder = function4.target as ConfigHolder
                    // The fallback is resolved before the flag is checked, so its lookup runs even
                    // when the bundle is returned instead.
                    val useBundle = (holder.configProvider.get() as MobileConfigUnsafeContext).B1R(36310551180543080L)
                    val fallback = holder.fallbackLocator.delegate.get()
                    if (useBundle) {
                        return buildFactoryBundle(holder)
                    }
                    return fallback
                }

                73 -> {
                    // Chains preview eligibility, load policy and selector over the preview
                    // source, and pairs them with a page policy built from the holder's config
                    // snapshot.
                    val previewSource = LazyProvider4.get(ServiceLocatorKeys.currentScope(), 114774) as PreviewSource
                    val eligibility = PreviewEligibility(previewSource)
                    val loadPolicy = PreviewLoadPolicy(eligibility)
                    val selector = PreviewPolicySelector(loadPolicy, eligibility, previewSource)
                    val snapshot = ConfigHolder.configOf(function4.target as ConfigHolder)
                    val pageLoader = PageLoader2(snapshot)
                    val pagePolicy = PreviewLoadPolicy(pageLoader)
                    return TypeRoutedLoadPolicy(selector, pagePolicy)
                }

                74 -> return ((function4.target as ConfigHolder).configProvider.get() as MobileConfigUnsafeContext)
                    .B1R(36310551180346471L)

                // The single-flag cases in this method read a boolean through B1R from the
                // SetSource config.
                75 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425967187358L)

                76 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425967252895L)

                81 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425969350060L)

                88 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425969481134L)

                90 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425958798689L)

                91 -> {
                    // The string-list cases, from 91 through 130, only set the config and the
                    // parameter here. The read and parse happen once after the when.
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375920730981L
                }

                95 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425956767062L)

                96 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425960174952L)

                97 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425960240489L)

                106 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425958208862L)

                107 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375911949128L
                }

                109 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375915815769L
                }

                110 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375912080202L
                }

                112 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375915881306L
                }

                113 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375912014665L
                }

                115 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375916077917L
                }

                116 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375912145739L
                }

                118 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375916143454L
                }

                119 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375912342348L
                }

                121 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375916012380L
                }

                122 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375913128782L
                }

                124 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375915946843L
                }

                125 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375912407885L
                }

                127 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375916274528L
                }

                128 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375913194319L
                }

                130 -> {
                    stringConfig = SetSource.configOf(function4.target as SetSource)
                    stringParam = 36878375916208991L
                }

                143 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425962075512L)

                146 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425965221263L)

                149 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425957684570L)

                151 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425959847271L)

                153 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425962927483L)

                160 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(36315425970070963L)

                164 -> return (SetSource.configOf(function4.target as SetSource) as MobileConfigUnsafeContext).B1R(2342158435174917492L)

                168 -> {
                    // Indexes 168 and 169 wrap the same session target in a fresh SessionHolder on
                    // each call, producing a SessionStore and a SessionCache respectively.
                    val session = function4.target as UserSession
                    val holder = SessionHolder()
                    holder.session = session
                    return SessionStore(holder)
                }

                169 -> {
                    val session = function4.target as UserSession
                    val holder = SessionHolder()
                    holder.session = session
                    return SessionCache(holder)
                }

                else -> return dispatchSecondary(function4, switchIndex)
            }
            // Reached only by the string-list cases. The string is read with Cfb and parsed by
            // SetSource.parseValues.
            val value = (stringConfig as MobileConfigUnsafeContext).Cfb(stringParam)
            return SetSource.parseValues(value)
        }

        /**
         * Reads a long with BoV from the given config context and converts it from seconds with
         * TimeUnits.convert. A config object that is not a MobileConfigUnsafeContext throws
         * ClassCastException.
         */
        @JvmStatic
        @NeverInline
        fun getDurationSeconds(mobileConfig: Any?, id: Long): TimeSpan {
            val value = (mobileConfig as MobileConfigUnsafeContext).BoV(id)
            val duration = TimeUnits.convert(TimeUnit2.SECONDS, value)
            return TimeSpan(duration)
        }
    }
}
