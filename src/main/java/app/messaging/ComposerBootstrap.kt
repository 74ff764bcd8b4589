/*
 * Builds the ImageOptions2 used for image loading. create resolves its services from the service
 * locators and writes global ImageSource2, ImageLoggingConfig and ArenaMarketEventType settings.
 * It gathers controller listeners from two registered sets, then picks a renderer and one of two
 * controller implementations from boolean mobile-config flags. The controller, mini-preview
 * drawable factory, caller-context utilities and mobile config go into the returned options. Each
 * call builds new objects and rewrites the global settings, so the latest call's config values
 * win.
 */
package app.messaging

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.prefs.shared.FbSharedPreferences
import java.util.Arrays

abstract class ComposerBootstrap {
    companion object {
        public fun create(): ImageOptions2 {
            val futuresMobileConfig: InboxConfig =
                ServiceLocator3.getInstance(181060) as InboxConfig
            val contactPhotoFetch =
                ServiceLocator3.getInstance(213025) as FetchConfig
            val imageLoadListener =
                ServiceLocator3.getInstance(213034) as ImageLoadListener
            val composerImageFeatures =
                ServiceLocator3.getInstance(213029) as ComposerFeatures
            val callerContextUtils =
                ServiceLocator3.getInstance(213028) as CallerContextUtils
            // Lazy provider whose value is fetched only in the default-controller branch.
            val imageProvider = LazyProvider3(213032)
            val composerUtils =
                ServiceLocator3.getInstance(131667) as MiniPreviewDrawableFactory
            val composerSendFresco =
                ServiceLocator4.lazy(213033)
            val mobileConfigDebugProvider = MobileConfigProvider.getMobileConfig()
            val controllerListenerProvider =
                ServiceLocator4.lazy(66069)
            // One holder is shared by whichever controller is built. It carries the image load
            // listener and, after the loop, the controller listener list.
            val listenerHolder = ImageListenerHolder()
            listenerHolder.loadListener = imageLoadListener
            // The global image-source settings are overwritten on every create, and initialized is
            // set after enabled and threshold. The threshold is read as a Long and narrowed with
            // toInt, which keeps only the low 32 bits.
            ImageSource2.configListener = ChangeListener(mobileConfigDebugProvider, 0)
            val unsafe =
                mobileConfigDebugProvider as MobileConfigUnsafeContext
            ImageSource2.enabled = unsafe.getBoolean(36312140309205642L)
            ImageSource2.threshold =
                unsafe.getLong(36593615287420551L).toInt()
            ImageSource2.initialized = true
            val controllerListenerList = ControllerListenerList()
            // Listeners from both sets are joined into one list, and each add holds the list's
            // lock.
            val setArr =
                arrayOfNulls<Set<*>>(2)
            setArr[0] =
                ServiceLocator3.getSet(49)
            setArr[1] =
                ServiceLocator2.getSet(146)
            for (listener in IterableUtils.concat(*setArr)) {
                synchronized(controllerListenerList) {
                    controllerListenerList.listeners.add(listener)
                }
            }
            listenerHolder.controllerListeners = controllerListenerList
            // Bundles the two lazy providers without resolving them.
            val dependencies =
                PipelineDependencies(
                    controllerListenerProvider,
                    composerSendFresco
                )
            // With this flag on, a logging renderer is used: it resolves the listener provider
            // immediately, tags events with a fixed marker id and samples through ConfigSampler.
            // With the flag off, a plain ImageRenderer(0) is used.
            val renderer: ImageRenderer = if (unsafe.getBoolean(36312140309926546L)) {
                val controllerListener6 =
                    controllerListenerProvider.delegate
                        .get() as ControllerListener6
                val sampler = ConfigSampler(mobileConfigDebugProvider)
                val loggingRenderer = LoggingImageRenderer()
                loggingRenderer.listener = controllerListener6
                loggingRenderer.markerId = 42679587
                loggingRenderer.sampler = sampler
                loggingRenderer
            } else {
                ImageRenderer(0)
            }
            val controller: Any
            // With this flag off, DefaultImageController is built through its constructor; with it
            // on, ConfigurableImageController is built by assigning fields. Both get the same
            // features, fetch config, looper, executor, listener holder, dependencies and
            // renderer.
            if (!unsafe.getBoolean(36312140307698302L)) {
                val sourceFactory =
                    ServiceLocator3.getInstance(213030) as ImageSourceFactory
                val executor =
                    futuresMobileConfig.getExecutor()
                val fbLooper = FbLooper.INSTANCE
                val provider =
                    imageProvider.get() as ImageProvider
                controller =
                    DefaultImageController(
                        dependencies,
                        composerImageFeatures,
                        renderer,
                        listenerHolder,
                        sourceFactory,
                        contactPhotoFetch,
                        provider,
                        executor,
                        fbLooper
                    )
            } else {
                // Used only in this branch, as the option list of the OptionOverrides built below.
                val options = Arrays.asList<ConfigOption>(
                    CoreConfigOptions.SECOND,
                    ExtraConfigOptions.THIRD,
                    CoreConfigOptions.FIRST,
                    ExtraConfigOptions.FIRST,
                    ExtraConfigOptions.SECOND
                )
                val fbLooper = FbLooper.INSTANCE
                val executor =
                    futuresMobileConfig.getExecutor()
                val requestFactory =
                    ServiceLocator3.getInstance(213035) as ImageRequestFactory
                val configurableController = ConfigurableImageController()
                controller = configurableController
                configurableController.composerFeatures = composerImageFeatures
                configurableController.fetchConfig = contactPhotoFetch
                configurableController.looper = fbLooper
                configurableController.executor = executor
                configurableController.listenerHolder = listenerHolder
                configurableController.dependencies = dependencies
                configurableController.renderer = renderer
                configurableController.requestFactory = requestFactory
                // The callback is given the controller it belongs to.
                configurableController.callback = ControllerCallback(configurableController, 0)
                val fbSharedPreferences =
                    ServiceLocator3.getInstance(98331) as FbSharedPreferences
                val prefKey = PrefKeys.ROOT
                val optionStore =
                    SharedPrefsOptionStore(fbSharedPreferences, prefKey)
                // The overrides pair the five options above with a store backed by shared
                // preferences under PrefKeys.ROOT.
                val optionOverrides = OptionOverrides()
                optionOverrides.store = optionStore
                optionOverrides.options = options
                configurableController.optionOverrides = optionOverrides
            }
            // Both branches must yield an ImageController, or this cast throws ClassCastException.
            val imageController = controller as ImageController
            // Logging is switched on with a fresh DefaultImageLogger on every call, regardless of
            // flags.
            ImageLoggingConfig.enabled = true
            ImageLoggingConfig.logger = DefaultImageLogger(0)
            // This flag can only turn the feature on; a false value leaves whatever was set
            // before.
            if (unsafe.getBoolean(36312140310581911L)) {
                ArenaMarketEventType.featureEnabled = true
            }
            val imageOptions = ImageOptions2()
            imageOptions.controller = imageController
            imageOptions.miniPreviewDrawableFactory = composerUtils
            imageOptions.callerContextUtils = callerContextUtils
            imageOptions.mobileConfig = MobileConfigProvider.getMobileConfig()
            return imageOptions
        }
    }
}
