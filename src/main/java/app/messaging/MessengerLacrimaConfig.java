/*
 * Sets up the app's crash and error reporting library in two phases. earlyInit builds a reporting
 * configuration from an app components snapshot, a list of add-ons and an optional startup
 * sampler. It then creates the session, prepares the report files, runs the Java init tasks and
 * sends pending reports. earlyNativeInit later reuses the stored lacrimaConfig and policy to lock
 * the session buffer in memory and run the native init tasks, so earlyInit must run first or it
 * only logs and returns. Both phases hold this object's monitor while touching those fields, and
 * any failure in either ends in installFallbackHandler. createSampler and getAddOns are static
 * helpers called from earlyInit.
 */
package app.messaging;

import android.app.Application;
import android.os.SystemClock;
import android.util.Log;

import com.facebook.endtoend.EndToEnd;
import com.facebook.errorreporting.lacrima.common.check.DirectReports;
import com.facebook.errorreporting.lacrima.common.mappedfile.mlocked.MLockedFile;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.soloader.SoLoader;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

/**
 * Controls the initialization of Lacrima for the app.
 */
public final class MessengerLacrimaConfig {

  public static MessengerLacrimaConfig instance;

  public static final MessengerLacrimaDefaults defaultHolder =
    new MessengerLacrimaDefaults(0);

  // Guarded by 'this'
  public LooperMessageListener lacrimaConfig;
  /**
   * Set by earlyInit to the same LacrimaConfigSource handed to the config builder. It is never
   * cleared, while lacrimaConfig is cleared on failure, and earlyNativeInit requires both to be
   * non-null.
   */
  public LacrimaPolicy policy;
  public final Application application;

  /**
   * Only stores the application; nothing is initialized until earlyInit is called.
   */
  public MessengerLacrimaConfig(Application app) {
    application = app;
  }

  /**
   * Builds a sampler from the three timeouts and registers it with AppInfoHolder, then decides how
   * it starts from startMode. Its work runs on one executor shared by every sampler this method
   * creates. earlyInit passes samplerWindowA, B and C as the warm, hot and cold timeouts, in that
   * order.
   */
  public static final LacrimaSampler createSampler(
      Supplier2 scopeSupplier,
      int threadPriority,
      int startMode,
      long warmStartTimeout,
      long hotStartTimeout,
      long coldStartTimeout) {
    SamplerConfig samplerConfig =
        SamplerConfig.of(warmStartTimeout, hotStartTimeout, coldStartTimeout);
    ClockSource timeClock = ClockSource.INSTANCE;
    ExecutorService executor;
    // Locking on SamplerPool.class means concurrent callers create at most one executor, and all
    // later calls reuse the stored one.
    synchronized (SamplerPool.class) {
      executor = SamplerPool.executor;
      if (executor == null) {
        // Single worker thread, priority clamped to the valid nice range
        int priority = Math.max(-20, Math.min(19, threadPriority));
        // With a core size of 0, a maximum of 1 and an unbounded queue, tasks run one at a time on
        // a thread created on demand. That thread ends after 10 idle seconds. The priority clamp
        // keeps it in range: a priority of 25 becomes 19, and -30 becomes -20.
        executor = new ThreadPoolExecutor(
            0, 1, 10L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new PriorityThreadFactory("mtsSampler", priority));
        SamplerPool.executor = executor;
      }
    }

    Preconditions2.checkNotNull(executor);
    SamplerStatsSink stats = SamplerStatsSink.INSTANCE;
    LacrimaSampler sampler = new LacrimaSampler(
        stats, samplerConfig,
        executor,
        timeClock,
        scopeSupplier);
    AppInfoHolder.register(sampler, true);

    // The integer code selects one of the sampler start modes tested below.
    SamplerMode mode = SamplerMode.fromCode(startMode);

    // EARLY_JAVA starts sampling right away and returns without adding a start listener.
    if (mode == SamplerMode.EARLY_JAVA) {
      sampler.startEarly();
      return sampler;
    }

    StartupTrigger triggerer;
    // In EVERY_START_COMPLETE mode the sampler is its own trigger; any other mode wraps it in
    // DeferredSampler. In both cases a StartListener on AppInfoHolder forwards start events to
    // that trigger.
    if (mode == SamplerMode.EVERY_START_COMPLETE) {
      triggerer = sampler;
    } else {
      triggerer = new DeferredSampler(sampler);
    }
    StartListener listener = new StartListener(triggerer, sampler);
    AppInfoHolder.addListener(listener);
    return sampler;
  }

  /**
   * Reads the tag suppliers from the current config before clearing it. It then installs a
   * reporting handler and reports the original failure with those tags resolved. Callers hold this
   * object's monitor, since both init methods are synchronized.
   */
  private final void installFallbackHandler(Throwable t) {
    Supplier2 primary = null;
    Supplier2 secondary = null;
    Supplier2 tertiary = null;
    // lacrimaConfig is still null when earlyInit failed before build, so all three tags stay null
    // and are reported as null.
    LooperMessageListener c = lacrimaConfig;
    if (c != null) {
      primary = c.primaryTag;
      secondary = c.secondaryTag;
      tertiary = c.tertiaryTag;
    }

    String pid = FeatureFlags6.getInstance().getTag();
    HashMap options = CollectionFactory.newHashMap();
    // When an ExceptionHandlerManager instance exists, the handler is registered through it with
    // priority 100. Otherwise it becomes the default uncaught handler.
    if (ExceptionHandlerManager.getInstance() != null) {
      ReportingHandler reportingHandler = new ReportingHandler(pid, options,
        primary, secondary, tertiary);
      ExceptionHandlerManager.install(reportingHandler, 100);
    } else {
      Thread.UncaughtExceptionHandler oldHandler =
          Thread.getDefaultUncaughtExceptionHandler();
      // The previous default handler is passed to DefaultExceptionHandler together with the tags.
      Thread.UncaughtExceptionHandler reportingHandler =
          new DefaultExceptionHandler(pid, oldHandler,
              options, primary, secondary, tertiary);
      Thread.setDefaultUncaughtExceptionHandler(reportingHandler);
    }
    Logger4.error("MessengerLacrimaConfig", "Fallback error reporting", t);
    // Clearing the config makes a later earlyNativeInit take its null branch and return instead of
    // using a half-built config.
    lacrimaConfig = null;
    String primaryTagStr = null;
    String secondaryTagStr = null;
    String tertiaryTagStr = null;
    if (primary != null) {
      primaryTagStr = Supplier2.resolve(primary);
    }
    if (secondary != null) {
      secondaryTagStr = Supplier2.resolve(secondary);
    }
    if (tertiary != null) {
      // The tertiary tag is resolved with resolveAlt, unlike the other two.
      tertiaryTagStr = Supplier2.resolveAlt(tertiary);
    }
    String pid2 = FeatureFlags6.getInstance().getTag();
    HashMap options1 = CollectionFactory.newHashMap();
    // The same options1 map is passed to all four ErrorReporter calls below.
    ErrorReporter.report(ErrorKind.SOFT_ERROR, StackTraces.format(t), options1);
    ErrorReporter.reportTags(primaryTagStr,
        secondaryTagStr,
        tertiaryTagStr,
        pid2,
        options1);
    ErrorReporter.reportMessage("Lacrima", "Use fallback error handler",
        options1);
    ErrorReporter.getInstance().logEvent(
        "android_large_soft_error", options1);
  }

  /**
   * Runs after earlyInit, on the same monitor. Failures in the native steps are recorded with the
   * init task in flight and rethrown, and the outer catch turns them into installFallbackHandler.
   */
  public final synchronized void earlyNativeInit() {
    LooperMessageListener lacrimaConfig = this.lacrimaConfig;
    LacrimaPolicy policy = this.policy;

    // Example: if earlyInit was never called, both fields are null. The event then carries
    // policy_null=1 and config_null=1, and the method returns without any native work.
    if (policy == null || lacrimaConfig == null) {
      AbstractMap options = CollectionFactory.newHashMap();
      if (policy == null) {
        options.put("policy_null", "1");
      }
      if (lacrimaConfig == null) {
        options.put("config_null", "1");
      }
      TraceLogger.event("MessengerLacrimaConfig.earlyNativeInitException", options);

      Logger4.debug(
          "MessengerLacrimaConfig",
          "MessengerLacrimaConfig.earlyInit wasn't called.");
      return;
    }

    TraceLogger.begin("MessengerLacrimaConfig.earlyNativeInitBegin",
      null);
    Logger4.debug("MessengerLacrimaConfig",
      "MessengerLacrimaConfig.earlyNativeInit");
    // The session derived from the config is locked before any scheduling happens.
    MemoryLocker.lockSession(CollectionFactory.sessionFor(lacrimaConfig));
    try {
      // Uses the shared ResourceFactory scheduler when one is set, or else a default one.
      // try-with-resources closes the scheduled resource even when init throws.
      AppInitScheduler scheduler = ResourceFactory.instance;
      if (scheduler == null) {
        scheduler = ResourceFactory.createDefault();
      }
      try (ManagedResource future =
          scheduler.schedule("lacrimaEarlyNativeInit")) {
        TraceLogger.begin("LacrimaConfig.earlyNativeInitBegin", null);
        // The native steps run only when earlyInit created a session manager; otherwise this block
        // is skipped without any event.
        if (lacrimaConfig.sessionManager != null) {
          TraceSection.begin("earlyNativeInit", -507217368);
          Tracer tracer = TracerProvider.get();
          int spanId = tracer.startSpan("earlyNativeInit");
          // Tracks how far memory locking got. It stays "unknown" if anything fails before the
          // buffer is locked and becomes "locked" afterwards, and the exception event reports it
          // as "mlock".
          String status = "unknown";
          try {
            // Load the mlock native library once
            if (lacrimaConfig.mlockEnabled && !MLockedFile.sLibraryLoaded) {
              // A failed load is logged and leaves sLibraryLoaded false, so a later call with
              // mlock enabled tries SoLoader again.
              boolean loaded = true;
              try {
                try {
                  SoLoader.loadLibrary("appstatelogger2");
                } catch (UnsatisfiedLinkError | RuntimeException e) {
                  TracerProvider.get().logError("LoadAppstatelogger2", e, null);
                  loaded = false;
                }
              } catch (Throwable e) {
                MLockedFile.sLibraryLoaded = true;
                throw e;
              }
              MLockedFile.sLibraryLoaded = loaded;
            }
            LacrimaSession session = CollectionFactory.sessionFor(lacrimaConfig);
            LockedBuffer buffer = session.lockedBuffer;
            // The locked buffer is created on first use and kept on the session.
            if (buffer == null) {
              buffer = session.createLockedBuffer();
            }
            // The buffer is locked while holding buffer.lock, so other code that synchronizes on
            // the same lock never sees it half locked.
            synchronized (buffer.lock) {
              buffer.mlockedFile.mlockBuffer();
              status = "locked";
            }

            Tracer listTracer = TracerProvider.get();
            listTracer.mark(spanId, "early_native_init_list_start");
            // Each task's id is stored in initInFlight before it runs, so the catch block can name
            // the task that threw. Markers bracket each task: a task named X produces
            // early_native_list_X_start and early_native_list_X_end.
            for (EarlyInitTask next : (List<EarlyInitTask>) lacrimaConfig.nativeInitTasks) {
              Integer taskId = next.getId();
              String name = InitNames.nameOf(taskId);
              listTracer.mark(spanId, Strings2.concatThreeStrings("early_native_list_", name, "_start"));
              lacrimaConfig.initInFlight = taskId;
              next.run(lacrimaConfig);
              listTracer.mark(spanId, Strings2.concatThreeStrings("early_native_list_", name, "_end"));
            }
            listTracer.mark(spanId, "early_native_init_list_end");
            // Recorded only when every native task has completed.
            CollectionFactory.sessionFor(lacrimaConfig).lastInitTime = SystemClock.uptimeMillis();
            TraceLogger.begin("LacrimaConfig.earlyNativeInitEnd", null);
            tracer.finishSpan(spanId, null);
          } catch (Throwable t) {
            try {
              AbstractMap options = CollectionFactory.newHashMap();
              options.put("mlock", status);
              Integer inFlight = lacrimaConfig.initInFlight;
              String runningEnum = "none";
              if (inFlight != null) {
                runningEnum = InitNames.nameOf(inFlight);
              }
              options.put("init_in_flight", runningEnum);
              String stackTraceString = Log.getStackTraceString(t);

              // Bounds the event payload: a 3500-character trace is passed to truncate with a
              // limit of 2000.
              if (stackTraceString.length() > 2000) {
                stackTraceString = CollectionFactory.truncate(stackTraceString, 2000);
              }
              options.put("stack trace", stackTraceString);
              TraceLogger.event("LacrimaConfig.earlyNativeInitException", options);
              TracerProvider.get().logError("EarlyNativeInitException", t, null);
              LooperMessageListener.recordError(lacrimaConfig, "earlyNativeInit exception", t);
              // Rethrowing sends the failure to the outer catch, which installs the fallback
              // handler. The finally block still closes the trace section.
              throw t;
            } finally {
              TraceSection.end(-1705743841);
            }
          }
          // Reached only on success, so the section gets the success end code; the error path ends
          // it in the finally block above.
          TraceSection.end(247846743);
        }
      }
    } catch (Throwable t) {
      // Catches every failure in this method, including those from the scheduler and from session
      // locking.
      Logger4.error("MessengerLacrimaConfig",
        "MessengerLacrimaConfig.earlyNativeInit failed", t);
      installFallbackHandler(t);
    }
  }

  /**
   * serviceName feeds the trace logger and the builder's service name supplier. timeoutMs goes to
   * the add-ons and the builder, and earlyTimeoutMs goes only to the builder. Every step after the
   * ErrorReporter setup is wrapped so that any failure installs the fallback handler.
   */
  public final void earlyInit(String serviceName, long timeoutMs, long earlyTimeoutMs) {
    synchronized (this) {
      SessionIdSupplier supplier = SessionIdSupplier.INSTANCE;
      // Trace logging needs both flags. Only then are the service name, session id and a worker
      // pool attached to TraceLogger; otherwise no pool is created.
      boolean tlog = TraceFlags.enabled && TraceFlags.verbose;
      TraceLogger.loggingEnabled = tlog;
      if (tlog) {
        TraceLogger.serviceName = serviceName;
        TraceLogger.appId = "YOUR_APP_ID";
        TraceLogger.sessionId = (String) supplier.get();

        // Core and maximum are both 3, so the 15-second keep-alive never retires these three
        // threads under the executor's defaults.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
            3, 3, 15,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

        TraceLogger.executor = executor;
      }

      TraceLogger.event("MessengerLacrimaConfig.earlyJavaInitBegin", null);
      Logger4.debug("MessengerLacrimaConfig",
        "MessengerLacrimaConfig.earlyInit");
      Application app = application;
      // This snapshot's flags drive most of the decisions below: sampler, add-ons, queue size,
      // thresholds.
      AppComponentsSnapshot appHolder = AppComponentsFactory.create(app);
      TraceSection.begin("MessengerLacrimaConfig.earlyInit", -55823721);

      LacrimaFlags.primaryId = appHolder.primaryId;
      LacrimaFlags.secondaryId = appHolder.secondaryId;

      boolean strictMode = appHolder.strictMode;

      // These suppliers are handed to ErrorReporter below. All of its static fields are set under
      // ErrorReporter.LOCK, so code reading them under that lock sees them all at once, and the
      // reporter is left disabled.
      SimpleSupplier fdidSupplier = new SimpleSupplier(this, 0);
      DefaultTimeSupplier clockSupplier = DefaultTimeSupplier.INSTANCE;

      SimpleSupplier sessionSupplier = new SimpleSupplier(this, 1);
      synchronized (ErrorReporter.LOCK) {
        // Init the ErrorReporter library
        boolean enabledFlag = false;
        ErrorReporter.appContext = app;
        ErrorReporter.appId = "YOUR_APP_ID";
        ErrorReporter.idSupplier = fdidSupplier;
        ErrorReporter.timeSupplier = clockSupplier;
        ErrorReporter.tagSupplier = sessionSupplier;
        ErrorReporter.enabled = enabledFlag;
      }
      // Copied into the builder's directReportsEnabled after the add-ons have run.
      DirectReports.A00 = strictMode;

      int endCode;
      // endCode carries the success or failure value for the final TraceSection.end, so the outer
      // section is closed exactly once on either path.
      try {
        // Any failure below falls back to a basic exception handler.
        AppComponentsSnapshot holder = AppComponentsFactory.create(app);
        // Three more snapshots are created and passed, together with the first, to
        // LacrimaConfigSource.
        AppComponentsSnapshot appHolder2 = AppComponentsFactory.create(app);
        AppComponentsSnapshot appHolder3 = AppComponentsFactory.create(app);

        if (appHolder.internalInstrumentation) {
          // Report internal Lacrima events through QPL.
          Logger4.debug("MessengerLacrimaConfig",
              "Enabling Lacrima internal instrumentation. " +
              "Reporting events by QPL.");

          QplLogger tagger = MarkerLogger5.logger;
          // Replaces the global tracer, so every later TracerProvider.get call in this method
          // reports through QplTraceSink.
          TracerProvider.tracer = new QplTraceSink(tagger);
        }

        LacrimaConfigSource sinkProvider =
          new LacrimaConfigSource(app, holder, appHolder, appHolder2, appHolder3);
        // Set before the config is built and kept even if a later step fails.
        policy = sinkProvider;

        boolean end2endEnabled = EndToEnd.A05();
        ConstantSupplier snapshotSupplier = new ConstantSupplier(4);

        EventSink sinkFactory = EventSink.INSTANCE;
        IndexedFactory sinkSupplier = new IndexedFactory(sinkProvider, 17);
        boolean fdidEnabled = appHolder.fdidCollector;
        ArrayList extras = CollectionFactory.newArrayList();
        // If the FDID factory cannot be created, the error is only logged, extras stays empty and
        // init continues.
        if (fdidEnabled) {
          try {
            SimpleFactory fdidFactory = new SimpleFactory(this, 20);
            extras.add(fdidFactory);
          } catch (Throwable t) {
            Logger4.error("MessengerLacrimaConfig",
                "Failed to create FDID collector factory", t);
          }
        }
        // The sampler needs both the global feature flag and the snapshot flag.
        boolean samplerEnabled =
          FeatureFlags6.getInstance().isSamplerEnabled() &&
          appHolder.samplerEnabled;
        LacrimaSampler sampler = null;
        if (samplerEnabled) {
          long warmStartTimeout = appHolder.samplerWindowA;
          long hotStartTimeout = appHolder.samplerWindowB;
          long coldStartTimeout = appHolder.samplerWindowC;
          int threadPriority = appHolder.samplerLevelA;
          int startMode = appHolder.samplerLevelB;
          // Double-checked creation: a quick unlocked read, then a second check under
          // SamplerCache.lock, so two threads never create two handles.
          SamplerHandle samplerHandle = SamplerCache.instance;
          if (samplerHandle == null) {
            synchronized (SamplerCache.lock) {
              samplerHandle = SamplerCache.instance;
              if (samplerHandle == null) {
                samplerHandle = SamplerCache.create(app);
                SamplerCache.instance = samplerHandle;
              }
            }
          }
          SamplerSupplierAdapter scopeSupplier = new SamplerSupplierAdapter(samplerHandle, 5);
          sampler = createSampler(scopeSupplier, threadPriority, startMode,
              warmStartTimeout, hotStartTimeout, coldStartTimeout);
          // Publishing to SamplerHolder is optional; the sampler is still added as an add-on below
          // either way.
          if (appHolder.samplerPublish) {
            SamplerHolder.instance = sampler;
          }
        }

        Logger4.debug("MessengerLacrimaConfig", "Using Lacrima AddOn Config");
        SettingsHolder settings = new SettingsHolder(0);

        IndexedFactory sessionTagSupplier = new IndexedFactory(this, 15);
        IndexedFactory sessionInfoSupplier = new IndexedFactory(this, 16);
        // getAddOns supplies the basic add-ons in a fixed order. The list is made mutable so the
        // conditional add-ons below can be appended, and the final order is the order in which
        // addToConfig is called.
        AbstractCollection addOns = CollectionUtils.toMutableCollection(getAddOns(
            app, sampler, sinkProvider, settings,
            sinkFactory, MarkerLogger5.logger,
            extras, sessionTagSupplier, sessionInfoSupplier,
            timeoutMs, end2endEnabled));
        AppComponentsSnapshot components = sinkProvider.appComponents;
        // HeapAddOn is included unless the snapshot disables it.
        if (!components.defaultAddOnDisabled) {
          addOns.add(new HeapAddOn(0));
        }
        SnapshotError8 errorFactory = new SnapshotError8(app, sinkProvider, sinkSupplier);
        addOns.add(errorFactory);
        ReportAddOn reportFactory = new ReportAddOn(sinkProvider);
        addOns.add(reportFactory);
        addOns.add(new LifecycleAddOn(sinkProvider));
        if (sampler != null) {
          SamplerAddOn samplerFactory = new SamplerAddOn(sampler);
          addOns.add(samplerFactory);
        }
        if (components.webViewAddOnEnabled) {
          WebViewAddOn webViewFactory = new WebViewAddOn(app);
          addOns.add(webViewFactory);
        }
        if (fdidEnabled) {
          try {
            DeviceIdSupplier deviceSupplier = new DeviceIdSupplier(this, 9);
            FamilyDeviceIdAddOn deviceFactory = new FamilyDeviceIdAddOn(deviceSupplier);
            addOns.add(deviceFactory);
          } catch (Throwable t) {
            Logger4.error("MessengerLacrimaConfig", "Failed to add FamilyDeviceIdAddOn", t);
          }
        }

        AddOnConfig addOnHolder = new AddOnConfig(app);
        TraceSection.begin("MainAddOnConfig.getConfig", 420878036);
        int configSpanId = TracerProvider.get().startSpan("MainAddOnConfig");
        LacrimaConfigBuilder configBuilder;
        try {
          // The full list is stored on addOnHolder, which is passed to each addToConfig call.
          List addOnList = addOnHolder.addOns = CollectionFactory.toList(addOns);
          Application holderApp = addOnHolder.application;
          configBuilder = new LacrimaConfigBuilder(holderApp);
          for (AddOn addOn : (List<AddOn>) addOnList) {
            String simpleName = addOn.getClass().getSimpleName();
            TraceSection.begin(Strings2.concat("MainAddOnConfig.processAddOns.", simpleName), -362544981);
            int addOnEndCode;
            // A failing add-on is logged and skipped, and the loop moves on, so the config gets
            // the contributions of the add-ons that succeeded. Only an error thrown while logging
            // ends the section and propagates.
            try {
              addOn.addToConfig(configBuilder, addOnHolder);
              addOnEndCode = -1257669992;
            } catch (Throwable t) {
              try {
                Logger4.errorf("Lacrima", t, "Add on error: %s", simpleName);
                TracerProvider.get().logError("AddOnAddToLacrimaConfig", t, null);
                addOnEndCode = 2024604289;
              } catch (Throwable t2) {
                TraceSection.end(988371275);
                throw t2;
              }
            }
            TraceSection.end(addOnEndCode);
          }
        } catch (Throwable t) {
          // The span and section are closed before rethrowing, so traces stay balanced when the
          // loop aborts.
          Tracer.endSpan(configSpanId, null);
          TraceSection.end(-1817665404);
          throw t;
        }
        Tracer.endSpan(configSpanId, null);
        TraceSection.end(-760183266);

        // The queue size has a floor of 3: a flag of 1 gives 3 and a flag of 8 gives 8.
        configBuilder.queueSize = Math.max(appHolder.queueSizeFlag, 3);
        // Set here, before build, and still true when the internal settings check further down
        // reads it.
        LacrimaFlags.initialized = true;
        configBuilder.defaultTagSupplier = new ConstantSupplier(2);
        configBuilder.sinkSupplier = sinkSupplier;
        configBuilder.directReportsEnabled = DirectReports.A00;
        configBuilder.serviceNameSupplier = new IndexedFactory(serviceName, 0);
        configBuilder.earlyTimeoutMs = earlyTimeoutMs;
        configBuilder.sessionCallback = new ConfigCallback(this, 3);
        configBuilder.reportCallback = new ConfigCallback(this, 4);
        configBuilder.extraTagSupplier = snapshotSupplier;
        configBuilder.flagQ = true;
        configBuilder.fallbackTagSupplier = new ConstantSupplier(3);
        configBuilder.configCallback = new ConfigCallback(this, 2);
        configBuilder.appComponentsSupplier = new IndexedFactory(appHolder, 14);
        configBuilder.extraTagProvider = new SupplierAdapter(snapshotSupplier);
        configBuilder.rateLimited = appHolder.rateLimitFlag;
        configBuilder.flagM = true;
        configBuilder.flagS = true;
        configBuilder.flagL = true;
        configBuilder.reportSizeLimit = components.reportSizeLimit;
        configBuilder.flushOnExit = components.flushOnExitFlag;
        configBuilder.timeoutMs = timeoutMs;
        configBuilder.policy = sinkProvider;
        // The built config is stored in the monitor-guarded field, where earlyNativeInit and
        // installFallbackHandler read it later.
        this.lacrimaConfig = configBuilder.build();

        int thresholdLevel = appHolder.thresholdFlag;
        // The threshold is published under the Thresholds class lock.
        synchronized (Thresholds.class) {
          Thresholds.threshold = thresholdLevel;
        }

        // The tags are read null-safely because build may return null; that case is rejected
        // explicitly a few steps later.
        Supplier2 primary = this.lacrimaConfig != null ?
          this.lacrimaConfig.primaryTag : null;
        Supplier2 secondary = this.lacrimaConfig != null ?
          this.lacrimaConfig.secondaryTag : null;
        Supplier2 tertiary = this.lacrimaConfig != null ?
          this.lacrimaConfig.tertiaryTag : null;
        // Only a positive level is reported. For example, level 2 sends the message
        // "CMIYC.CrashRemedyLevel=2" with the resolved tags.
        int remedyLevel = SystemState.crashRemedyLevel();
        if (remedyLevel > 0) {
          String primaryTag = primary != null ? Supplier2.resolve(primary) : null;
          String secondaryTag = secondary != null ? Supplier2.resolve(secondary) : null;
          String tertiaryTag = tertiary != null ? Supplier2.resolve(tertiary) : null;
          StringBuilder sb = new StringBuilder();
          sb.append("CMIYC.CrashRemedyLevel=").append(remedyLevel);
          String message = sb.toString();
          DirectReports.A02(primaryTag, secondaryTag, tertiaryTag,
              (String) snapshotSupplier.get(), message, "Applied remedy for crash loop", null);
        }
        int instaCrashRemedyLevel = SystemState.instaCrashRemedyLevel();
        if (instaCrashRemedyLevel > 0) {
          String primaryTag = primary != null ? Supplier2.resolve(primary) : null;
          String secondaryTag = secondary != null ? Supplier2.resolve(secondary) : null;
          // As in installFallbackHandler, this report resolves the tertiary tag with resolveAlt,
          // while the crash-loop report above uses resolve.
          String tertiaryTag = tertiary != null ? Supplier2.resolveAlt(tertiary) : null;
          StringBuilder sb = new StringBuilder();
          sb.append("CMIYC.InstaCrashRemedyLevel=").append(instaCrashRemedyLevel);
          String message = sb.toString();
          DirectReports.A02(primaryTag, secondaryTag, tertiaryTag,
              (String) snapshotSupplier.get(), message, "Applied remedy for instacrash loop", null);
        }
        LooperMessageListener lacrimaConfig = this.lacrimaConfig;

        // A null config becomes an IllegalStateException, which the outer catch turns into the
        // fallback handler.
        if (lacrimaConfig == null) {
          throw CollectionFactory.newIllegalState("lacrimaConfig should be initialized");
        } else {
          TraceLogger.begin("LacrimaConfig.earlyJavaInitBegin", null);
        }

        try {
          ExceptionHandlerManager exceptionHandlerManager = ExceptionHandlerManager.getInstance();
          Tracer tracer = TracerProvider.get();
          int spanId = tracer.startSpan("earlyJavaInit");

          // The manager is initialized here only if it does not exist yet.
          if (exceptionHandlerManager == null) {
            Logger4.debug("lacrima", "ExceptionHandlerManager not initialized, initializing.");
            ExceptionHandlerManager.init();
          }

          TraceSection.begin("earlyJavaInit", -1315101632);

          TracerProvider.get().mark(spanId, "init_session_manager_start");
          // The session is built from the resolved seed and stored as sessionManager, which
          // earlyNativeInit checks before doing native work.
          LacrimaSession session = lacrimaConfig.sessionManager =
            LooperMessageListener.createSession(lacrimaConfig,
                  Supplier2.resolve(lacrimaConfig.seedSupplier));

          LacrimaPolicy policy = lacrimaConfig.sessionPolicy;

          Supplier2 configSupplier = lacrimaConfig.sessionFactory;
          // The session factory is created on first use and cached on the config.
          if (configSupplier == null) {
            configSupplier = new IndexedFactory(lacrimaConfig, 9);
            lacrimaConfig.sessionFactory = configSupplier;
          }
          SessionConfig config = (SessionConfig) configSupplier.get();

          SessionOptions options =
            new SessionOptions(0);
          lacrimaConfig.sessionController =
            new SessionController(options, config, policy, session,
              lacrimaConfig.sessionLimit, lacrimaConfig.flagM,
              lacrimaConfig.flagK, lacrimaConfig.flagR, lacrimaConfig.flagT);

          TracerProvider.get().mark(spanId, "init_session_manager_end");

          // Keep reports when running under automated test runners
          TraceSection.begin("KeepReportsForTesting.jest", 427534586);
          try {
            // Only a non-empty value from SystemPropertyReader is used; an empty result falls back
            // to the Java system property, and a null there makes the test false. For example, an
            // empty first read and a Java property of "sapienz" keeps reports. A first read of
            // "other" is not replaced and does not match.
            String reportSource = SystemPropertyReader.get("fb.report_source");
            if ((!reportSource.equals("")
                || (reportSource = System.getProperty("fb.report_source")) != null)
                && (reportSource.equals("jest_e2e") || reportSource.equals("sapienz"))) {
              ReportSender.keepReportsForTesting = true;
            }
          } catch (Throwable t) {
            TraceSection.end(-1058351375);
            throw t;
          }
          TraceSection.end(-2073879747);

          TraceSection.begin("FixedLengthFiles.init", -779714208);
          try {
            tracer.mark(spanId, "fixed_length_files_start");
            LooperMessageListener.initFixedFiles(lacrimaConfig);
            // Below 10240 free bytes the reports file is cleared first, and the collector file is
            // cleared only if space is still short. Both files then get ensureSize either way.
            if (StorageStats.freeBytes() < 10240L) {
              FixedLengthFile.open("reports").clear();
              if (StorageStats.freeBytes() < 10240L) {
                FixedLengthFile.open("collector").clear();
              }
            }
            FixedLengthFile.open("collector").ensureSize();
            FixedLengthFile.open("reports").ensureSize();
            tracer.mark(spanId, "fixed_length_files_end");
          } catch (Throwable t) {
            TraceSection.end(-696788887);
            throw t;
          }
          TraceSection.end(-541967531);

          if (!LacrimaFlags.initialized) {
            TraceSection.begin("InternalSettingsEndpoint", 78286623);
            try {
              tracer.mark(spanId, "set_internal_settings_endpoint_start");
              Supplier2 endpointSupplier = lacrimaConfig.endpointSupplier;
              endpointSupplier.get();
              InternalSettings.endpointSupplier = endpointSupplier;
              SettingsStore store = (SettingsStore) endpointSupplier.get();
              String endpointOverride = store.getString("endpoint_override", null);
              if (endpointOverride != null) {
                InternalSettings.endpoint = endpointOverride;
                Supplier2 endpointSupplier1 = InternalSettings.endpointSupplier;
                if (endpointSupplier1 != null) {
                  ((SettingsStore) endpointSupplier1.get()).putString("endpoint_override", endpointOverride);
                }
              }
              tracer.mark(spanId, "set_internal_settings_endpoint_end");
            } catch (Throwable t) {
              TraceSection.end(321366678);
              throw t;
            }
            TraceSection.end(-177865217);
          }
          // The session is locked again now that the controller and report files are set up.
          MemoryLocker.lockSession(lacrimaConfig.sessionManager);

          ServiceHolder holder1 = ServiceHolder.get();
          SessionListener listener = new SessionListener(lacrimaConfig);
          // The listener is assigned while holding the ServiceHolder's monitor.
          synchronized (holder1) {
            holder1.listener = listener;
          }

          TraceLogger.begin("LacrimaConfig.sessionSetUp", null);

          tracer.mark(spanId, "early_java_list_and_send_start");
          Tracer p = TracerProvider.get();
          p.mark(spanId, "early_java_init_list_start");
          // Same pattern as the native task list: initInFlight names the running task for the
          // error event.
          for (EarlyInitTask next : (List<EarlyInitTask>) lacrimaConfig.javaInitTasks) {
            Integer taskId = next.getId();
            String name = InitNames.nameOf(taskId);
            p.mark(spanId, Strings2.concatThreeStrings("early_java_init_list_", name, "_start"));
            lacrimaConfig.initInFlight = taskId;
            next.run(lacrimaConfig);
            p.mark(spanId, Strings2.concatThreeStrings("early_java_init_list_", name, "_end"));
          }
          p.mark(spanId, "early_java_init_list_end");

          TraceSection.begin("sendPendingReports", 1083926513);
          TracerProvider.get().mark(spanId, "blocking_send_pending_reports_start");
          try {
            LooperMessageListener looperMessageListener = lacrimaConfig;
            // Sending blocks only when pendingOnStart is set and the cached report count is above
            // the threshold. For example, with a threshold of 5, six reports send blocking and
            // five take the non-blocking path.
            int cacheCount = looperMessageListener.getReportCache().list("").length;
            boolean pendingOnStart = looperMessageListener.pendingOnStart;
            if (pendingOnStart && cacheCount > looperMessageListener.pendingThreshold) {
              Logger4.debug("lacrima", "Send pending reports blocking");
              LooperMessageListener.sendPendingReports(looperMessageListener, true);
              // About one in a thousand blocking sends also emits a direct report, with tags
              // resolved through resolveAlt.
              double rand = Math.random();
              if (rand < 0.001) {
                Supplier2 primary2 = lacrimaConfig.primaryTag;
                Supplier2 secondary2 = lacrimaConfig.secondaryTag;
                Supplier2 tertiary2 = lacrimaConfig.tertiaryTag;
                Supplier2 extra = lacrimaConfig.extraTag;
                String primaryTag = Supplier2.resolveAlt(primary2);
                String secondaryTag = Supplier2.resolveAlt(secondary2);
                String tertiaryTag = Supplier2.resolveAlt(tertiary2);
                String extraTag = Supplier2.resolveAlt(extra);
                String tag = "lacrima";
                String message = "Send reports blocking";
                DirectReports.A02(primaryTag, secondaryTag, tertiaryTag,
                  extraTag, tag, message, null);
              }
            } else {
              Logger4.debug("lacrima", "Sending pending reports");
              // The non-blocking path sends critical reports, then large reports, then everything
              // else.
              ReportSender sender = (ReportSender) lacrimaConfig.senderSupplier.get();
              ReportType crashType = ReportType.CRITICAL_REPORT;
              sender.send(crashType, false);
              ReportType largeType = ReportType.LARGE_REPORT;
              sender.send(largeType, false);
              sender.sendAll(false);
            }
          } catch (Throwable t) {
            // The end marker and section are emitted before rethrowing, mirroring the success
            // path.
            TracerProvider.get().mark(spanId, "blocking_send_pending_reports_end");
            TraceSection.end(-1079663651);
            throw t;
          }
          TracerProvider.get().mark(spanId, "blocking_send_pending_reports_end");
          TraceSection.end(-1539644245);
          tracer.mark(spanId, "early_java_list_and_send_end");
          tracer.finishSpan(spanId, null);

          TraceLogger.begin("LacrimaConfig.earlyJavaInitEnd", null);
        } catch (Throwable t) {
          try {
            AbstractMap options = CollectionFactory.newHashMap();
            // A null initInFlight is reported as "none".
            Integer inFlight = lacrimaConfig.initInFlight;
            String runningEnum = "none";
            if (inFlight != null) {
              runningEnum = InitNames.nameOf(inFlight);
            }
            options.put("init_in_flight", runningEnum);
            String stackTraceString = Log.getStackTraceString(t);

            if (stackTraceString.length() > 2000) {
              // A trace longer than 2000 characters keeps only its first 2000, so a 2500-character
              // trace loses its last 500.
              stackTraceString = stackTraceString.substring(0, 2000);
            }
            options.put("stack trace", stackTraceString);
            TraceLogger.event("LacrimaConfig.earlyJavaInitException", options);
            TracerProvider.get().logError("EarlyJavaInitException", t, null);
            LooperMessageListener.recordError(lacrimaConfig, "earlyJavaInit exception", t);
            throw t;
          } finally {
            TraceSection.end(-1759594462);
          }
        }
        TraceSection.end(1031297203);
        endCode = 1552033146;
      } catch (Throwable ex) {
        try {
          // Any failure inside earlyInit ends here. The ErrorReporter fields and the policy stay
          // set, while installFallbackHandler clears lacrimaConfig.
          Logger4.error("MessengerLacrimaConfig",
              "MessengerLacrimaConfig.earlyInit failed", ex);
          installFallbackHandler(ex);
        } catch (Throwable t) {
          TraceSection.end(359643292);
          throw t;
        }
        // The failure end code is used only when installFallbackHandler returns normally. If it
        // throws, the section is ended inside the catch and the error propagates.
        endCode = -608941770;
      }
      TraceSection.end(endCode);
    }
  }

  /**
   * Builds the basic add-on list in a fixed order, mostly from queries on the policy. Several
   * policy calls are made only for their effects between constructions (refreshFlags,
   * prepareCache, resetCounters, clearQueue, flushPending, flushStats, warmUp), so moving them
   * changes what the later queries and add-ons see. On failure it closes the span and section and
   * rethrows.
   */
  public static final ArrayList getAddOns(Application app,
                  Sampler sampler,
                  LacrimaPolicy nativeConfig,
                  SettingsHolder builder,
                  EventSink sinkFactory,
                  LightweightQuickPerformanceLogger logger, List extraAddOns,
                  Supplier2 sessionSupplier2,
                  Supplier2 supplier, long time, boolean endToEndEnabling) {
    TraceSection.begin("BasicAddOns.getAddOns", -901980818);
    int spanId = TracerProvider.get().startSpan("BasicAddOns");

    ArrayList addOns;
    try {
      addOns = CollectionFactory.newArrayList();
      // A single factory is shared by the session, device, crash, process and file add-ons.
      IndexedFactory sinkFactory2 = new IndexedFactory(nativeConfig, 13);
      boolean debugBuild = nativeConfig.isDebugBuild();
      AppStateInfo systemState = new AppStateInfo(app, debugBuild);
      int sampleRate = LacrimaFlags.rolloutPercent;
      // SessionAddOn is added only for a partial rollout: 1 to 99 adds it, while 0 or 100 leaves
      // it out. For example, 50 adds it.
      boolean flag = false;
      if (sampleRate > 0) {
        if (sampleRate < 100) {
          flag = true;
        }
      }
      if (flag) {
        addOns.add(new SessionAddOn(app, systemState, nativeConfig,
          builder, extraAddOns, sinkFactory2, time, endToEndEnabling));
      }
      NetworkAddOn networkFactory = new NetworkAddOn(app, nativeConfig, time);
      addOns.add(networkFactory);
      boolean traceEnabled = nativeConfig.isTraceEnabled();
      int maxLevel = nativeConfig.maxLevel();
      boolean altPath = nativeConfig.usesAltPath();
      addOns.add(new DeviceInfoAddOn(app, builder, sinkFactory,
          sinkFactory2, maxLevel, traceEnabled, altPath));
      if (nativeConfig.shouldUseExtra()) {
        addOns.add(new CrashAddOn(
            app, systemState, nativeConfig,
            builder,
            sinkFactory2,
            endToEndEnabling));
      }
      nativeConfig.refreshFlags();
      boolean tracePassive = nativeConfig.isPassive();
      boolean sse41Enabled = nativeConfig.isBackgroundOk();
      ProcessAddOn processFactory = new ProcessAddOn(app, nativeConfig, builder,
        sinkFactory2, sessionSupplier2, supplier, tracePassive, sse41Enabled);
      addOns.add(processFactory);
      FileAddOn fileFactory = new FileAddOn(
            app,
            sampler,
            nativeConfig, builder,
            sinkFactory2);
      addOns.add(fileFactory);
      addOns.add(new MemoryAddOn(nativeConfig));
      addOns.add(new TimingAddOn(systemState, nativeConfig));
      nativeConfig.prepareCache();
      addOns.add(new CounterAddOn(0));
      long windowMs = nativeConfig.getWindowMs();
      nativeConfig.resetCounters();
      boolean async = nativeConfig.allowsAsync();
      nativeConfig.clearQueue();
      boolean hasHeartbeat = nativeConfig.hasHeartbeat();
      boolean hasSnapshot = nativeConfig.hasSnapshot();
      addOns.add(new UptimeAddOn(windowMs, async, hasHeartbeat,
          hasSnapshot));
      addOns.add(new LogAddOn(0));
      boolean passive = nativeConfig.isPassive();
      PowerAddOn powerFactory = new PowerAddOn(passive);
      addOns.add(powerFactory);
      nativeConfig.flushPending();
      nativeConfig.flushStats();
      boolean verbose = nativeConfig.hasVerbose();
      addOns.add(new ThermalAddOn(verbose));
      addOns.add(new LatencyAddOn(time));
      addOns.add(new BatteryAddOn(0));
      addOns.add(new BandwidthAddOn(0));
      addOns.add(new AppStateAddOn(nativeConfig, logger));
      addOns.add(new EventAddOn(0));
      addOns.add(new SensorAddOn());
      addOns.add(new NetInfoAddOn(0));
      addOns.add(new ScreenAddOn(nativeConfig));
      addOns.add(new LocaleAddOn(0));
      addOns.add(new ThreadInfoAddOn(nativeConfig));
      // ExtraAddOn and TraceAddOn are configured through field assignments, and each is added only
      // when its policy check passes.
      if (nativeConfig.isNativeReady()) {
        ExtraAddOn extraFactory = new ExtraAddOn();
        extraFactory.application = app;
        extraFactory.policy = nativeConfig;
        extraFactory.logger = logger;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        addOns.add(extraFactory);
      }
      if (nativeConfig.isFdidEnabled()) {
        TraceAddOn traceFactory = new TraceAddOn();
        traceFactory.policy = nativeConfig;
        traceFactory.logger = logger;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        addOns.add(traceFactory);
      }
      // warmUp runs after every add-on has been constructed and before the list is returned.
      nativeConfig.warmUp();
    } catch (Throwable t) {
      Tracer.endSpan(spanId, null);
      TraceSection.end(2069787898);
      throw t;
    }
    Tracer.endSpan(spanId, null);
    TraceSection.end(1130221127);
    return addOns;
  }
}
