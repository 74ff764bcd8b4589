/*
 * Lazily builds and caches one object per key. The kind of object depends on which subclass this
 * cache is: a text recognizer task, a model processor, a barcode scanner task, or one of four
 * client-info types. get holds the lock on the instances map for the whole lookup and build, so a
 * key already cached is never rebuilt by get, and later calls return the same object. Builders
 * take the Context and other services from a ComponentRegistry, pick a module or legacy backend
 * from version checks, and wire the backend into a task with a counter and an executor named
 * "mlkit:vision". Client-info builders also assemble transport sinks and schedule two tasks on
 * TaskRegistry before caching.
 */
package app.messaging;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_barcode.zzad;
import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import redex.$StoreFenceHelper;

// Keeps one created instance per key; which instance gets created depends on the subclass.
public abstract class DetectorCache {

   /**
    * Maps each key passed to get to the object built for it. get reads and writes it only while
    * holding the map's own monitor.
    */
   public final Map instances = CollectionFactory.newMap();

   /**
    * Returns the cached object for key, or builds, stores and returns a new one. The key is cast
    * to the options type the subclass expects, so a key of the wrong type throws
    * ClassCastException before anything is stored. Any exception during a build leaves the map
    * unchanged, so the next call for that key tries again.
    */
   public Object get(Object key) {
      // The lock covers both the lookup and the whole build. Two threads asking for the same key
      // therefore cannot both build it, but a slow build also blocks lookups for every other key
      // in this cache.
      synchronized (this.instances) {
         // containsKey is checked before get. Every branch below stores a freshly constructed
         // object, so a stored value is never null and the two checks agree.
         if (this.instances.containsKey(key)) {
            return this.instances.get(key);
         }

         Object created;
         if (this instanceof TextRecognizerCache) {
            TextRecognizerCache cache = (TextRecognizerCache)this;
            TextRecognitionOptions options = (TextRecognitionOptions)key;
            // The client info is fetched once here and shared by the module backend and the task.
            DetectorClientInfo2 clientInfo = RequestLauncher.launch(options.getLoggerName());
            ComponentRegistry registry = cache.registry;
            boolean enabled = TextRecognizerTask.enabled;
            // The backend's Context comes from this cache's own registry. The executor's Context
            // further down comes from the global ComponentRegistry instance.
            Context context = (Context)registry.get(Context.class);
            TextRecognizerBackend backend;
            // The legacy backend is used only when the version from getApkVersion is below
            // 204700000 and the options do not use the bundled model. For example, a version of
            // 204600000 with bundled options still takes the module branch, because the second
            // condition fails.
            if (ServicesVersion.getApkVersion(context) < 204700000 && !options.usesBundledModel()) {
               LegacyTextRecognizerBackend legacyBackend = new LegacyTextRecognizerBackend();
               backend = legacyBackend;
               // The legacy backend gets a zzp built with 0, with A00 set to null before it is
               // attached.
               zzp nativeOptions = new zzp(0);
               nativeOptions.A00 = null;
               // Writing this volatile field keeps the plain field stores above from being
               // reordered after it. The stores that follow therefore publish objects whose
               // earlier fields are already written. The same write recurs after each group of
               // stores below.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               legacyBackend.nativeOptions = nativeOptions;
               legacyBackend.context = context;
            } else {
               // The module backend keeps the options and client info, which the legacy backend
               // does not receive.
               ModuleTextRecognizerBackend moduleBackend = new ModuleTextRecognizerBackend();
               backend = moduleBackend;
               moduleBackend.context = context;
               moduleBackend.options = options;
               moduleBackend.clientInfo = clientInfo;
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Every text recognizer task built here shares the one static TASK_QUEUE.
            TaskQueue taskQueue = TextRecognizerTask.TASK_QUEUE;
            TextRecognizerTask task = new TextRecognizerTask();
            // The task starts with a reference count of 0 and an unset closed flag. Both are
            // written before the task is attached to anything else.
            created = task;
            ((ModelTask)task).refCount = new AtomicInteger(0);
            ((ModelTask)task).closed = CoroutineUtils.newFlag(false);
            ((ModelTask)task).taskQueue = taskQueue;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            task.clientInfo = clientInfo;
            task.backend = backend;
            // The counter's executor uses the Context from the global registry, not from this
            // cache's registry.
            Context appContext = (Context)ComponentRegistry.getInstance().get(Context.class);
            AtomicCounterB counter = new AtomicCounterB();
            // lastValue starts at -1, marking that no value has been recorded yet.
            counter.lastValue = new AtomicLong(-1L);
            TaskName taskName = new TaskName("mlkit:vision");
            counter.executor = new TaskExecutor2(appContext, taskName);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            task.counter = counter;
            task.options = options;
            // After this barrier, every field of the task, its backend and its counter has been
            // written, and the task is then stored in the map.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         } else if (this instanceof ModelProcessorCache) {
            ModelProcessorCache cache = (ModelProcessorCache)this;
            ModelProcessorOptions options = (ModelProcessorOptions)key;
            ComponentRegistry registry = cache.registry;
            // Both the Context and the ModelProcessorResources come from this cache's registry.
            // The processor takes them, along with the options key, through its constructor.
            Context context = (Context)registry.get(Context.class);
            ModelProcessorResources resources = (ModelProcessorResources)registry.get(ModelProcessorResources.class);
            created = new ModelProcessor(context, resources, options);
         } else if (this instanceof BarcodeScannerCache) {
            BarcodeScannerCache cache = (BarcodeScannerCache)this;
            BarcodeScannerSettings settings = (BarcodeScannerSettings)key;
            ComponentRegistry registry = cache.registry;
            Context context = (Context)registry.get(Context.class);
            String libraryName;
            // The library name used to look up the client info depends only on the build flavor,
            // not on the key.
            if (BuildFlavor.isBundled()) {
               libraryName = "barcode-scanning";
            } else {
               libraryName = "play-services-mlkit-barcode-scanning";
            }

            DetectorClientInfo clientInfo = ClientInfoRegistry.get(libraryName);
            BarcodeFeatures features = ModuleBarcodeScannerBackend.FEATURES;
            BarcodeScannerBackend backend;
            // The module backend is chosen when a local barcode module is present (version above
            // 0), or when the version from getApkVersion is at least 204500000. Otherwise the
            // legacy backend is used. For example, with no local module and a version of
            // 204400000, the legacy branch runs.
            if (ModuleVersion.getLocalVersion(context, "com.google.mlkit.dynamite.barcode") > 0 || ServicesVersion.getApkVersion(context) >= 204500000) {
               ModuleBarcodeScannerBackend moduleBackend = new ModuleBarcodeScannerBackend();
               backend = moduleBackend;
               moduleBackend.context = context;
               moduleBackend.settings = settings;
               moduleBackend.clientInfo = clientInfo;
            } else {
               LegacyBarcodeScannerBackend legacyBackend = new LegacyBarcodeScannerBackend();
               backend = legacyBackend;
               // The legacy backend's zzad is built with 0, and its A00 is set to 0 after it is
               // attached.
               zzad nativeOptions = new zzad(0);
               legacyBackend.nativeOptions = nativeOptions;
               legacyBackend.context = context;
               nativeOptions.A00 = 0;
               legacyBackend.clientInfo = clientInfo;
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            BarcodeScannerTask task = new BarcodeScannerTask();
            created = task;
            // Each barcode task gets its own new ScanState.
            task.state = new ScanState();
            // A null key stops the build here with the given message, so nothing is cached for it.
            Preconditions3.checkNotNull(settings, "BarcodeScannerOptions can not be null");
            task.settings = settings;
            task.backend = backend;
            task.clientInfo = clientInfo;
            // Unlike the text branch, the executor's Context here comes from this cache's
            // registry.
            Context appContext = (Context)registry.get(Context.class);
            AtomicCounter counter = new AtomicCounter();
            counter.lastValue = new AtomicLong(-1L);
            TaskName taskName = new TaskName("mlkit:vision");
            counter.executor = new TaskExecutor2(appContext, taskName);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            task.counter = counter;
         } else if (this instanceof DetectorClientInfo2Cache) {
            // This branch and the next three share one shape: build sinks from the key's config,
            // create the info object, schedule an info task and a model task, and record a module
            // version.
            DetectorClientInfo2Key infoKey = (DetectorClientInfo2Key)key;
            DetectorClientInfo2Defaults defaults = DetectorClientInfo2.DEFAULTS;
            ComponentRegistry registry = ComponentRegistry.getInstance();
            Context context = (Context)ComponentRegistry.getInstance().get(Context.class);
            DetectorClientInfo2Sinks sinks = new DetectorClientInfo2Sinks();
            // The sink list stays empty unless transportEnabled is set on the config. When it is
            // set, the list gets exactly one sink.
            ArrayList sinkList = CollectionFactory.newArrayList();
            sinks.sinks = sinkList;
            DetectorClientInfo2Config config = (DetectorClientInfo2Config)infoKey;
            if (config.transportEnabled) {
               DetectorClientInfo2Sink sink = new DetectorClientInfo2Sink();
               sink.options = infoKey;
               TransportDestination destination = TransportDestination.INSTANCE;
               // initialize is called with the Context before getInstance is asked for a factory.
               // Both the JSON transport and the plain transport share that factory.
               TransportRuntimeHolder.initialize(context);
               EventTransportFactory factory = TransportRuntimeHolder.getInstance().newFactory(destination);
               // The JSON transport is added only when TransportDestination lists "json" among its
               // supported encodings. The plain transport below is always added.
               if (TransportDestination.SUPPORTED_ENCODINGS.contains(new TransportEncoding("json"))) {
                  DetectorClientInfo2JsonTransport jsonTransport = new DetectorClientInfo2JsonTransport();
                  jsonTransport.factory = factory;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  // The transport is wrapped in a LazyValue rather than stored directly on the
                  // sink.
                  sink.jsonTransport = new LazyValue(jsonTransport);
               }

               DetectorClientInfo2Transport transport = new DetectorClientInfo2Transport();
               transport.factory = factory;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               sink.transport = new LazyValue(transport);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               sinkList.add(sink);
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String libraryName = config.libraryName;
            Context appContext = (Context)registry.get(Context.class);
            ModelInfo modelInfo = (ModelInfo)registry.get(ModelInfo.class);
            DetectorClientInfo2 clientInfo = new DetectorClientInfo2();
            created = clientInfo;
            // eventCounts and eventTimestamps are new maps for each info object, so counts are
            // never shared between keys.
            clientInfo.eventCounts = CollectionFactory.newMap();
            clientInfo.eventTimestamps = CollectionFactory.newMap();
            clientInfo.packageName = appContext.getPackageName();
            clientInfo.appVersion = AppVersion.get(appContext);
            clientInfo.modelInfo = modelInfo;
            clientInfo.sinks = sinks;
            // ensureInitialized runs before the library name is set and before any task is
            // scheduled.
            DetectorClientInfo2Setup.ensureInitialized();
            clientInfo.libraryName = libraryName;
            TaskRegistry taskRegistry = TaskRegistry.getInstance();
            DetectorClientInfo2Task infoTask = new DetectorClientInfo2Task();
            infoTask.clientInfo = clientInfo;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The info task holds the client info itself and is scheduled before the model task.
            clientInfo.infoTask = taskRegistry.schedule(infoTask);
            TaskRegistry modelTaskRegistry = TaskRegistry.getInstance();
            // A null ModelInfo throws here. The info task has already been scheduled by then, but
            // the object is not stored in the map.
            Objects.requireNonNull(modelInfo);
            DetectorClientInfo2ModelTask modelTask = new DetectorClientInfo2ModelTask();
            modelTask.modelInfo = modelInfo;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            clientInfo.modelTask = modelTaskRegistry.schedule(modelTask);
            DetectorClientInfo2ModuleNames moduleNames = DetectorClientInfo2.MODULE_NAMES;
            int moduleVersion;
            // The module version is looked up only for library names found in MODULE_NAMES. Any
            // other name records -1.
            if (moduleNames.containsKey(libraryName)) {
               String moduleName = (String)moduleNames.get(libraryName);
               // The third argument passed to getModuleVersion is false.
               moduleVersion = ModuleVersion.getModuleVersion(appContext, moduleName, false);
            } else {
               moduleVersion = -1;
            }

            clientInfo.moduleVersion = moduleVersion;
         } else if (this instanceof FaceDetectorInfoCache) {
            FaceDetectorInfoKey infoKey = (FaceDetectorInfoKey)key;
            FaceDetectorInfoDefaults defaults = FaceDetectorInfo.DEFAULTS;
            ComponentRegistry registry = ComponentRegistry.getInstance();
            // The Context used to set up the transport comes from the global registry, the same
            // one that supplies appContext below.
            Context context = (Context)ComponentRegistry.getInstance().get(Context.class);
            FaceDetectorInfoSinks sinks = new FaceDetectorInfoSinks();
            ArrayList sinkList = CollectionFactory.newArrayList();
            sinks.sinks = sinkList;
            FaceDetectorInfoConfig config = (FaceDetectorInfoConfig)infoKey;
            // The sink list is empty unless transportEnabled is set, in which case it holds one
            // sink.
            if (config.transportEnabled) {
               FaceDetectorInfoSink sink = new FaceDetectorInfoSink();
               sink.options = infoKey;
               TransportDestination destination = TransportDestination.INSTANCE;
               TransportRuntimeHolder.initialize(context);
               EventTransportFactory factory = TransportRuntimeHolder.getInstance().newFactory(destination);
               // The JSON transport is present only when "json" is a supported encoding.
               if (TransportDestination.SUPPORTED_ENCODINGS.contains(new TransportEncoding("json"))) {
                  FaceDetectorInfoJsonTransport jsonTransport = new FaceDetectorInfoJsonTransport();
                  jsonTransport.factory = factory;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  sink.jsonTransport = new LazyValue(jsonTransport);
               }

               FaceDetectorInfoTransport transport = new FaceDetectorInfoTransport();
               transport.factory = factory;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               sink.transport = new LazyValue(transport);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               sinkList.add(sink);
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String libraryName = config.libraryName;
            Context appContext = (Context)registry.get(Context.class);
            ModelInfo modelInfo = (ModelInfo)registry.get(ModelInfo.class);
            FaceDetectorInfo info = new FaceDetectorInfo();
            created = info;
            // Each FaceDetectorInfo gets its own new event count and timestamp maps.
            info.eventCounts = CollectionFactory.newMap();
            info.eventTimestamps = CollectionFactory.newMap();
            info.packageName = appContext.getPackageName();
            info.appVersion = AppVersion.get(appContext);
            info.modelInfo = modelInfo;
            info.sinks = sinks;
            // ensureInitialized runs before the library name is set and the tasks are scheduled.
            FaceDetectorInfoSetup.ensureInitialized();
            info.libraryName = libraryName;
            TaskRegistry taskRegistry = TaskRegistry.getInstance();
            FaceDetectorInfoTask infoTask = new FaceDetectorInfoTask();
            infoTask.info = info;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            info.infoTask = taskRegistry.schedule(infoTask);
            TaskRegistry modelTaskRegistry = TaskRegistry.getInstance();
            // A null ModelInfo throws after the info task is scheduled, and nothing is cached for
            // the key.
            Objects.requireNonNull(modelInfo);
            FaceDetectorInfoModelTask modelTask = new FaceDetectorInfoModelTask();
            modelTask.modelInfo = modelInfo;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            info.modelTask = modelTaskRegistry.schedule(modelTask);
            FaceDetectorInfoModuleNames moduleNames = FaceDetectorInfo.MODULE_NAMES;
            int moduleVersion;
            // Library names missing from MODULE_NAMES record a module version of -1.
            if (moduleNames.containsKey(libraryName)) {
               String moduleName = (String)moduleNames.get(libraryName);
               moduleVersion = ModuleVersion.getModuleVersion(appContext, moduleName, false);
            } else {
               moduleVersion = -1;
            }

            info.moduleVersion = moduleVersion;
         } else if (this instanceof DetectorClientInfoCache) {
            DetectorClientInfoKey infoKey = (DetectorClientInfoKey)key;
            ComponentRegistry registry = ComponentRegistry.getInstance();
            Context context = (Context)ComponentRegistry.getInstance().get(Context.class);
            DetectorClientInfoSinks sinks = new DetectorClientInfoSinks();
            ArrayList sinkList = CollectionFactory.newArrayList();
            sinks.sinks = sinkList;
            DetectorClientInfoConfig config = (DetectorClientInfoConfig)infoKey;
            // The sink list is empty unless transportEnabled is set, in which case it holds one
            // sink.
            if (config.transportEnabled) {
               DetectorClientInfoSink sink = new DetectorClientInfoSink();
               sink.options = infoKey;
               TransportDestination destination = TransportDestination.INSTANCE;
               TransportRuntimeHolder.initialize(context);
               EventTransportFactory factory = TransportRuntimeHolder.getInstance().newFactory(destination);
               // The JSON transport is added only if "json" is among the supported encodings.
               if (TransportDestination.SUPPORTED_ENCODINGS.contains(new TransportEncoding("json"))) {
                  DetectorClientInfoJsonTransport jsonTransport = new DetectorClientInfoJsonTransport();
                  jsonTransport.factory = factory;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  sink.jsonTransport = new LazyValue(jsonTransport);
               }

               DetectorClientInfoTransport transport = new DetectorClientInfoTransport();
               transport.factory = factory;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               sink.transport = new LazyValue(transport);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               sinkList.add(sink);
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String libraryName = config.libraryName;
            Context appContext = (Context)registry.get(Context.class);
            ModelInfo modelInfo = (ModelInfo)registry.get(ModelInfo.class);
            DetectorClientInfo clientInfo = new DetectorClientInfo();
            created = clientInfo;
            clientInfo.eventCounts = CollectionFactory.newMap();
            clientInfo.eventTimestamps = CollectionFactory.newMap();
            clientInfo.packageName = appContext.getPackageName();
            clientInfo.appVersion = AppVersion.get(appContext);
            clientInfo.modelInfo = modelInfo;
            clientInfo.sinks = sinks;
            // This branch has no ensureInitialized step between wiring the sinks and setting the
            // library name.
            clientInfo.libraryName = libraryName;
            TaskRegistry taskRegistry = TaskRegistry.getInstance();
            DetectorClientInfoTask infoTask = new DetectorClientInfoTask();
            // Here the info task receives only the library name, not the client info object.
            infoTask.libraryName = libraryName;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            clientInfo.infoTask = taskRegistry.schedule(infoTask);
            TaskRegistry modelTaskRegistry = TaskRegistry.getInstance();
            // A null ModelInfo throws after the info task is scheduled, and nothing is cached.
            Objects.requireNonNull(modelInfo);
            DetectorClientInfoModelTask modelTask = new DetectorClientInfoModelTask();
            modelTask.modelInfo = modelInfo;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            clientInfo.modelTask = modelTaskRegistry.schedule(modelTask);
            DetectorClientInfoModuleNames moduleNames = DetectorClientInfo.MODULE_NAMES;
            int moduleVersion;
            // Library names missing from MODULE_NAMES record a module version of -1.
            if (moduleNames.containsKey(libraryName)) {
               String moduleName = (String)moduleNames.get(libraryName);
               moduleVersion = ModuleVersion.getModuleVersion(appContext, moduleName, false);
            } else {
               moduleVersion = -1;
            }

            clientInfo.moduleVersion = moduleVersion;
         } else {
            // Any subclass not matched above ends up here, so its keys must be
            // BasicDetectorClientInfoKey instances.
            BasicDetectorClientInfoKey infoKey = (BasicDetectorClientInfoKey)key;
            BasicDetectorClientInfoModuleNames initialModuleNames = BasicDetectorClientInfo.MODULE_NAMES;
            ComponentRegistry registry = ComponentRegistry.getInstance();
            Context context = (Context)ComponentRegistry.getInstance().get(Context.class);
            BasicDetectorClientInfoSinks sinks = new BasicDetectorClientInfoSinks();
            ArrayList sinkList = CollectionFactory.newArrayList();
            sinks.sinks = sinkList;
            BasicDetectorClientInfoConfig config = (BasicDetectorClientInfoConfig)infoKey;
            // The sink list is empty unless transportEnabled is set, in which case it holds one
            // sink.
            if (config.transportEnabled) {
               BasicDetectorClientInfoSink sink = new BasicDetectorClientInfoSink();
               sink.options = infoKey;
               TransportDestination destination = TransportDestination.INSTANCE;
               TransportRuntimeHolder.initialize(context);
               EventTransportFactory factory = TransportRuntimeHolder.getInstance().newFactory(destination);
               // The JSON transport is added only if "json" is among the supported encodings.
               if (TransportDestination.SUPPORTED_ENCODINGS.contains(new TransportEncoding("json"))) {
                  BasicDetectorClientInfoJsonTransport jsonTransport = new BasicDetectorClientInfoJsonTransport();
                  jsonTransport.factory = factory;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  sink.jsonTransport = new LazyValue(jsonTransport);
               }

               BasicDetectorClientInfoTransport transport = new BasicDetectorClientInfoTransport();
               transport.factory = factory;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               sink.transport = new LazyValue(transport);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               sinkList.add(sink);
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String libraryName = config.libraryName;
            Context appContext = (Context)registry.get(Context.class);
            ModelInfo modelInfo = (ModelInfo)registry.get(ModelInfo.class);
            BasicDetectorClientInfo clientInfo = new BasicDetectorClientInfo();
            created = clientInfo;
            appContext.getPackageName();
            AppVersion.get(appContext);
            clientInfo.modelInfo = modelInfo;
            clientInfo.sinks = sinks;
            // Locking on the class creates the shared SharedLoggingState at most once. Later
            // builds find it already set and leave it unchanged.
            synchronized (SharedLoggingState.class) {
               if (SharedLoggingState.instance == null) {
                  SharedLoggingState.instance = new SharedLoggingState(0);
               }
            }

            clientInfo.libraryName = libraryName;
            TaskRegistry taskRegistry = TaskRegistry.getInstance();
            BasicDetectorClientInfoTask infoTask = new BasicDetectorClientInfoTask();
            infoTask.clientInfo = clientInfo;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The info task holds the client info and is scheduled before the model task.
            clientInfo.infoTask = taskRegistry.schedule(infoTask);
            TaskRegistry modelTaskRegistry = TaskRegistry.getInstance();
            // A null ModelInfo throws after the info task is scheduled, and nothing is cached.
            Objects.requireNonNull(modelInfo);
            BasicDetectorClientInfoModelTask modelTask = new BasicDetectorClientInfoModelTask();
            modelTask.modelInfo = modelInfo;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            clientInfo.modelTask = modelTaskRegistry.schedule(modelTask);
            BasicDetectorClientInfoModuleNames moduleNames = BasicDetectorClientInfo.MODULE_NAMES;
            if (moduleNames.containsKey(libraryName)) {
               String moduleName = (String)moduleNames.get(libraryName);
               ModuleVersion.getModuleVersion(appContext, moduleName, false);
            }
         }

         // The barrier comes before the map store, so the built object's fields are written before
         // it becomes reachable through the map.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // The object is stored only after its branch finishes without an exception.
         this.instances.put(key, created);
         return created;
      }
   }
}
