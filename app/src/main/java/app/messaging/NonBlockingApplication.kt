/*
 * Starts an Android application process in stages. attachBaseContext closes the provider, service
 * and receiver gates, then runs a few init tasks inline at raised thread priority. After that,
 * depending on a feature flag, it either starts a deferred init thread or installs message-queue
 * wrappers. ensureDelegate builds an init scheduler, registers tasks chosen by scope bit and
 * process type, then waits on initCondition until the delegate is set. Lifecycle callbacks and
 * resource lookups go through that delegate, and openInitGates reopens the gates from
 * maybeOpenInitGates or ensureDelegate according to the same flag.
 */
package app.messaging

import android.app.ActivityThread
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.ConditionVariable
import android.os.Process
import android.os.SystemClock
import android.os.Trace
import com.facebook.messenger.app.MessengerApplication
import com.facebook.perf.background.BackgroundStartupDetector
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

/**
 * Base application whose work is handed to an ApplicationLike delegate. The concrete class must be
 * a MessengerApplication, because ensureDelegate and attachBaseContext cast this to it, and the
 * cast throws otherwise.
 */
abstract class NonBlockingApplication :
    ApplicationBase(), ProcessInfoProvider, ApplicationCallbacks {
  @JvmField
  var sharedLibrariesErrorDelegate: MessengerApplication.MessengerSharedLibrariesErrorDelegate? =
      null

  /**
   * Volatile because getResources, onLowMemory and onTrimMemory read it without a lock, while
   * ensureDelegate checks it under this object's monitor.
   */
  @Volatile @JvmField var delegate: ApplicationLike? = null

  @Volatile @JvmField var pendingDelegate: ApplicationLike? = null

  /**
   * ensureDelegate blocks on this when delegate is still null after scheduling, and throws if
   * delegate is still null once the wait ends.
   */
  @JvmField val initCondition = ConditionVariable()
  @JvmField val initLock: Any = CollectionFactory.newObject()

  init {
    // Only one Application object may exist per process.
    synchronized(instanceLock) {
      if (instanceCreated) {
        Logger4.logError(
            "NonBlockingApp", "Multiple instances of the Application object were created.")
        System.exit(222)
      }
      instanceCreated = true
    }
  }

  /**
   * Android's Configuration keeps night mode in the 0x30 bits of uiMode, and 32 (0x20) is the
   * night-yes value. A uiMode of 0x21 masks to 0x20 and returns true; 0x11 masks to 0x10 and
   * returns false.
   */
  fun isNightMode(): Boolean = (resources.configuration.uiMode and 0x30) == 32

  /**
   * Opens the gates only when the flag is on. ensureDelegate opens them in the flag-off case,
   * after the delegate exists.
   */
  fun maybeOpenInitGates() {
    if (FeatureFlags6.instance().isEnabled()) {
      openInitGates()
    }

    if (FeatureFlags6.instance().isEnabled()) {
      MessageQueueCompat.holder.instance()
      FeatureFlags6.instance()
      getDelegate()
    }
  }

  /**
   * The whole body runs under this object's monitor and is skipped once delegate is non-null, so
   * concurrent callers queue behind the first one, including during its wait on initCondition. If
   * that pass throws, the next call schedules again.
   */
  override fun ensureDelegate() {
    synchronized(this) {
      if (delegate == null) {
        // Throws ClassCastException for any subclass that is not a MessengerApplication.
        val application = this as MessengerApplication
        val tracer = application.sectionTracer
        tracer.beginSection("MessengerApplication.createDelegate").use {
          // Takes the AppInitScheduler class monitor and then the factory's, nested inside this
          // object's monitor; other code taking these locks needs the same order to avoid
          // deadlock. Passes the processor count plus two, for example 10 on an 8-core device.
          val scheduler =
              synchronized(AppInitScheduler::class.java) {
                val factory = AppInitScheduler.factory
                synchronized(factory) {
                  AppInitSchedulerFactory.create(
                      application, tracer, factory, Runtime.getRuntime().availableProcessors() + 1 + 1)
                }
              }
          val initContext = ApplicationInitContext(application)
          // Bit of the current init scope; each task runs only in the scopes its mask names.
          val scopeFlags = 1 shl AppInitFlags.scopeIndex()
          // Each schedule call passes a task name, a priority label, the numbers of the tasks it
          // depends on, and its own number. The missing-dependency log lines below use the same
          // numbering. For example, LoadLibDexLoad (254) depends on 238 and 438, the numbers given
          // to InitSharedLibraries and the error-reporting task. Process type 5 and every other
          // type register the same tasks, with some dependencies and masks differing.
          when (ProcessTypeResolver.resolve(application)) {
            5 -> {
              // The masks select scope bits: 0x3f is bits 0 to 5, 0x3d is those minus bit 1, 0x29
              // is bits 0, 3 and 5, 0x1c is bits 2 to 4, and 0x21 is bits 0 and 5. With scope
              // index 2 the flags are 4, which passes 0x3f, 0x3d, 0x1c and the bit-2 check but not
              // 0x29. That scope therefore gets the library chain and the single-dex impl but not
              // CreateApplicationImpl.
              if ((scopeFlags and 0x3f) != 0) {
                scheduleReliabilityInitConfigureErrorReporting(initContext, scheduler)
              }
              val mainFlags = scopeFlags and 0x3d
              if (mainFlags != 0) {
                scheduleInitSharedLibraries(initContext, scheduler)
              }
              if (mainFlags != 0) {
                // These form a chain: LoadLibDexLoad waits for 238 and 438, SetupFbGlog waits for
                // 254, and DisableRuntimeVerification waits for 454. Most later tasks then depend
                // on 132.
                AppInitScheduler.schedule(
                    initContext, scheduler, "LoadLibDexLoad", "NORMAL", intArrayOf(238, 438), null,
                    254, 0, true)
                AppInitScheduler.schedule(
                    initContext, scheduler, "SetupFbGlog", "NORMAL", intArrayOf(254), null, 454, 0,
                    true)
              }
              if (mainFlags != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "DisableRuntimeVerification", "NORMAL", intArrayOf(454),
                    null, 132, 0, true)
              }
              val longTailFlags = scopeFlags and 0x29
              if (longTailFlags != 0) {
                // GeneratePerfStats (187) depends only on 238 and is one of the inputs of
                // CreateApplicationImpl.
                AppInitScheduler.schedule(
                    initContext, scheduler, "GeneratePerfStats", "NORMAL", intArrayOf(238), null,
                    187, 0, true)
              }
              if (longTailFlags != 0) {
                // LoadDexes, IsolatedLongtailAppInit and LoadVoltronModules extend the chain 132,
                // 252, 246, 256. MaybeTraceColdStart (265) also waits only on 132.
                AppInitScheduler.schedule(
                    initContext, scheduler, "LoadDexes", "NORMAL", intArrayOf(132), null, 252, 0,
                    true)
                AppInitScheduler.schedule(
                    initContext, scheduler, "IsolatedLongtailAppInit", "NORMAL", intArrayOf(252),
                    null, 246, 0, true)
                AppInitScheduler.schedule(
                    initContext, scheduler, "LoadVoltronModules", "NORMAL", intArrayOf(246), null,
                    256, 0, true)
                AppInitScheduler.schedule(
                    initContext, scheduler, "MaybeTraceColdStart", "NORMAL", intArrayOf(132), null,
                    265, 0, true)
              }
              if (longTailFlags != 0) {
                // In this branch CreateApplicationImpl (126) waits for 187, 256 and 265. In the
                // other branch it waits only for 187 and 256, because there LoadVoltronModules
                // already depends on 265.
                AppInitScheduler.schedule(
                    initContext, scheduler, "CreateApplicationImpl", "CRITICAL_PATH",
                    intArrayOf(187, 256, 265), null, 126, 0, true)
              }
              // With scope index 1 the flags are 2, which passes 0x3f and this check but no other
              // mask here. Only error reporting and this minimal-process task are registered for
              // that scope.
              if ((scopeFlags and 2) != 0) {
                scheduleSecondaryMinimalProcessImpl(initContext, scheduler)
              }
              if ((scopeFlags and 4) != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "CreateApplicationImplForSecondarySingleDexProcess",
                    "CRITICAL_PATH", intArrayOf(132), null, 128, 0, true)
              }
              if (longTailFlags != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "InitUltralight", "CRITICAL_PATH", intArrayOf(256),
                    null, 245, 0, true)
                AppInitScheduler.schedule(
                    initContext, scheduler, "RunOnApplicationInit", "CRITICAL_PATH",
                    intArrayOf(256), null, 442, 0, true)
                scheduleMainDexTasks(initContext, scheduler)
              }
              if (mainFlags != 0) {
                scheduleInitClassTracing(initContext, scheduler)
              }
              val secondaryFlags = scopeFlags and 0x1c
              if (secondaryFlags != 0) {
                scheduleInitDeadCodeDetection(initContext, scheduler)
              }
              if ((scopeFlags and 0x21) != 0) {
                scheduleInitDeadResourceDetection(initContext, scheduler)
              }
              if (mainFlags != 0) {
                // Here InitLacrimaEarlyNative is registered late with a false last argument, and
                // no task depends on 221. The other branch registers it early with true and makes
                // LoadVoltronModules and LoadLibColdStart wait for it.
                AppInitScheduler.schedule(
                    initContext, scheduler, "InitLacrimaEarlyNative", "NORMAL", intArrayOf(454),
                    null, 221, 0, false)
                AppInitScheduler.schedule(
                    initContext, scheduler, "LoadLibColdStart", "NORMAL", intArrayOf(132), null,
                    253, 0, true)
              }
              if (secondaryFlags != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "InitProfiloForSecondaryProcess", "NORMAL",
                    intArrayOf(253), null, 232, 0, false)
                // Passes null dependencies, as does PreloadStartupLightSharedPreferenceUsages
                // below.
                AppInitScheduler.schedule(
                    initContext, scheduler, "InitSecondaryProcessBatteryMetrics", "NORMAL", null,
                    null, 236, 0, false)
              }
              if (mainFlags != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "InitTerminateHandler", "NORMAL", intArrayOf(253), null,
                    243, 0, false)
              }
              if ((scopeFlags and 1) != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "PreloadStartupLightSharedPreferenceUsages", "NORMAL",
                    null, null, 403, 0, false)
              }
              // These lines only log; no task numbered 163 or 174 is registered in this pass.
              Logger4.logFormat(
                  "OnProcessInitInvoker", "Ignored missing AppInit dependency: %d:%s", 163,
                  "Fadvise")
              Logger4.logFormat(
                  "OnProcessInitInvoker", "Ignored missing AppInit dependency: %d:%s", 174,
                  "FixArtDebugging")
            }

            else -> {
              // Uses the same scope masks as the type-5 branch; it differs in dependencies and in
              // the masks guarding InitLacrimaEarlyNative and MaybeTraceColdStart.
              if ((scopeFlags and 0x3f) != 0) {
                scheduleReliabilityInitConfigureErrorReporting(initContext, scheduler)
              }
              val mainFlags = scopeFlags and 0x3d
              if (mainFlags != 0) {
                scheduleInitSharedLibraries(initContext, scheduler)
              }
              if (mainFlags != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "LoadLibDexLoad", "NORMAL", intArrayOf(238, 438), null,
                    254, 0, true)
                AppInitScheduler.schedule(
                    initContext, scheduler, "SetupFbGlog", "NORMAL", intArrayOf(254), null, 454, 0,
                    true)
              }
              if (mainFlags != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "DisableRuntimeVerification", "NORMAL", intArrayOf(454),
                    null, 132, 0, true)
              }
              val longTailFlags = scopeFlags and 0x29
              if (longTailFlags != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "GeneratePerfStats", "NORMAL", intArrayOf(238), null,
                    187, 0, true)
              }
              if (mainFlags != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "InitLacrimaEarlyNative", "NORMAL", intArrayOf(454),
                    null, 221, 0, true)
              }
              if (longTailFlags != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "LoadDexes", "NORMAL", intArrayOf(132), null, 252, 0,
                    true)
                AppInitScheduler.schedule(
                    initContext, scheduler, "IsolatedLongtailAppInit", "NORMAL", intArrayOf(252),
                    null, 246, 0, true)
              }
              if (mainFlags != 0) {
                // Here MaybeTraceColdStart is under 0x3d, so scopes with bit 2 or 4 also register
                // it, unlike the type-5 branch where it needs 0x29.
                AppInitScheduler.schedule(
                    initContext, scheduler, "MaybeTraceColdStart", "NORMAL", intArrayOf(132), null,
                    265, 0, true)
              }
              if (longTailFlags != 0) {
                // In this branch LoadVoltronModules waits on 221, 246 and 265.
                AppInitScheduler.schedule(
                    initContext, scheduler, "LoadVoltronModules", "NORMAL",
                    intArrayOf(221, 246, 265), null, 256, 0, true)
              }
              if (longTailFlags != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "CreateApplicationImpl", "CRITICAL_PATH",
                    intArrayOf(187, 256), null, 126, 0, true)
              }
              if ((scopeFlags and 2) != 0) {
                scheduleSecondaryMinimalProcessImpl(initContext, scheduler)
              }
              if ((scopeFlags and 4) != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "CreateApplicationImplForSecondarySingleDexProcess",
                    "CRITICAL_PATH", intArrayOf(132), null, 128, 0, true)
              }
              if (longTailFlags != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "InitUltralight", "CRITICAL_PATH", intArrayOf(256),
                    null, 245, 0, true)
                AppInitScheduler.schedule(
                    initContext, scheduler, "RunOnApplicationInit", "CRITICAL_PATH",
                    intArrayOf(256), null, 442, 0, true)
                scheduleMainDexTasks(initContext, scheduler)
              }
              if (mainFlags != 0) {
                scheduleInitClassTracing(initContext, scheduler)
              }
              val secondaryFlags = scopeFlags and 0x1c
              if (secondaryFlags != 0) {
                scheduleInitDeadCodeDetection(initContext, scheduler)
              }
              if ((scopeFlags and 0x21) != 0) {
                scheduleInitDeadResourceDetection(initContext, scheduler)
              }
              if (mainFlags != 0) {
                // In this branch LoadLibColdStart waits for 221 and 265 rather than 132.
                AppInitScheduler.schedule(
                    initContext, scheduler, "LoadLibColdStart", "NORMAL", intArrayOf(221, 265),
                    null, 253, 0, true)
              }
              if (secondaryFlags != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "InitProfiloForSecondaryProcess", "NORMAL",
                    intArrayOf(253), null, 232, 0, false)
                AppInitScheduler.schedule(
                    initContext, scheduler, "InitSecondaryProcessBatteryMetrics", "NORMAL", null,
                    null, 236, 0, false)
              }
              if (mainFlags != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "InitTerminateHandler", "NORMAL", intArrayOf(253), null,
                    243, 0, false)
              }
              if ((scopeFlags and 1) != 0) {
                AppInitScheduler.schedule(
                    initContext, scheduler, "PreloadStartupLightSharedPreferenceUsages", "NORMAL",
                    null, null, 403, 0, false)
              }
              // Unlike the type-5 branch, only 174 is logged.
              Logger4.logFormat(
                  "OnProcessInitInvoker", "Ignored missing AppInit dependency: %d:%s", 174,
                  "FixArtDebugging")
            }
          }
        }

        // Scheduling may not have set delegate by this point. The thread then blocks with this
        // object's monitor held, and a delegate still null after the wait is treated as an illegal
        // state.
        if (delegate == null) {
          initCondition.block()
          if (delegate == null) {
            throw CollectionFactory.illegalStateError()
          }
        }

        // With the flag off, the gates closed in attachBaseContext stay shut until the delegate
        // exists.
        if (!FeatureFlags6.instance().isEnabled()) {
          openInitGates()
        }
      }
    }
  }

  /**
   * Bypasses the override below and returns the framework resources even when the delegate
   * supplies its own.
   */
  override fun getBaseResources(): Resources = super.getResources()

  /**
   * The trace section begun here is ended on every exit path. The catch ends it on failure, the
   * last line ends it on the deferred path, and installMessageQueueCompat ends it otherwise. That
   * call sits outside the try, so a failure inside it does not end the section twice.
   */
  public override fun attachBaseContext(realContext: Context) {
    Trace.beginSection("NonBlockingApp.attachBaseContext")
    val installMessageQueue: Boolean
    try {
      super.attachBaseContext(realContext)
      ActivityThreadHook.install(ActivityThread.currentActivityThread())
      AppContextProvider.setApplication(this)
      // Closes the provider, service and receiver gates right after the base context is attached;
      // openInitGates reopens them in the same order.
      val providersGate = ProvidersGate.condition
      Logger4.logFormat("InitStatus", "Providers blocked (%s)", providersGate.hashCode())
      providersGate.close()
      val servicesGate = ServicesGate.condition
      Logger4.logMessage(
          "InitStatus", Strings2.enclose("Services blocked (", ")", servicesGate.hashCode()))
      servicesGate.close()
      val receiversGate = ReceiversGate.condition
      Logger4.logMessage(
          "InitStatus",
          Strings2.enclose("BroadcastReceivers blocked (", ")", receiversGate.hashCode()))
      receiversGate.close()

      val application = this as MessengerApplication
      StartupGlobals.handler = DefaultStartupHandler.instance
      SharedComponentHolder.component = AppComponents.of(application).sharedComponent
      PerfLoggerHolder().logger.markerStartWithCancelPolicy(
          824316542, false, 0, Clock2.processStartTimeMs(), TimeUnit.MILLISECONDS)
      val tracer = application.sectionTracer
      tracer.beginSection("MessengerApplication.onBaseContextAttached").use {
        val appInitFlags = 1 shl AppInitFlags.scopeIndex()
        val elevatedPriorityToken: Int
        val restoredPriorityToken: Int
        // Each process type gets a pair of tokens, passed to ThreadPriorityUtil with the raised
        // priority and with the restored priority. Any type not listed uses the else pair.
        when (ProcessTypeResolver.resolve(application)) {
          0 -> {
            elevatedPriorityToken = -1814214674
            restoredPriorityToken = -2119573517
          }

          1 -> {
            elevatedPriorityToken = 66229653
            restoredPriorityToken = 1391483821
          }

          4 -> {
            elevatedPriorityToken = -1255089397
            restoredPriorityToken = 1820098544
          }

          5 -> {
            elevatedPriorityToken = -262949294
            restoredPriorityToken = -127681026
          }

          7 -> {
            elevatedPriorityToken = -259480696
            restoredPriorityToken = 457862704
          }

          10 -> {
            elevatedPriorityToken = 1816422006
            restoredPriorityToken = 1798045780
          }

          else -> {
            elevatedPriorityToken = 1033814334
            restoredPriorityToken = 356560304
          }
        }
        // Saves the current priority so it can be restored after the inline tasks. Both set calls
        // swallow IllegalArgumentException and SecurityException, so if the change fails the tasks
        // run at the old priority. Under Linux niceness, -16 is a higher priority than the default
        // of 0.
        val oldThreadPriority = Process.getThreadPriority(Process.myTid())
        try {
          ThreadPriorityUtil.setThreadPriority(-16, elevatedPriorityToken)
        } catch (e: IllegalArgumentException) {
        } catch (e: SecurityException) {
        }

        // Every inline task follows one pattern: log, open a trace section, run the work. On a
        // throw it closes the section, attaches any close failure as suppressed, and rethrows. On
        // success, finishTask closes the section before the Finished line is logged. Tasks run in
        // this fixed order, gated by the same scope masks as the scheduled tasks.
        if ((appInitFlags and 0x3f) != 0) {
          Logger4.logFormat("AppInitScheduler", "Running %s", "ReliabilityInitCatchMeIfYouCan")
          val de = tracer.beginSection("AppInit_ReliabilityInitCatchMeIfYouCan")
          try {
            ReliabilityInit.install(application)
          } catch (e: Throwable) {
            try {
              de.close()
            } catch (closeError: Throwable) {
              e.addSuppressed(closeError)
            }
            throw e
          }
          Logger4.logFormat(
              "AppInitScheduler", "  Finished %s", *finishTask(de, "ReliabilityInitCatchMeIfYouCan"))
        }

        if ((appInitFlags and 0x21) != 0) {
          Logger4.logFormat("AppInitScheduler", "Running %s", "SetLogLevel")
          val de = tracer.beginSection("AppInit_SetLogLevel")
          try {
            initLogLevel(application)
          } catch (e: Throwable) {
            try {
              de.close()
            } catch (closeError: Throwable) {
              e.addSuppressed(closeError)
            }
            throw e
          }
          Logger4.logFormat("AppInitScheduler", "  Finished %s", *finishTask(de, "SetLogLevel"))
        }

        // 0x2d is bits 0, 2, 3 and 5, so scope indexes 1 and 4 skip the background detector.
        if ((appInitFlags and 0x2d) != 0) {
          Logger4.logFormat("AppInitScheduler", "Running %s", "InitBackgroundDetector")
          val de = tracer.beginSection("AppInit_InitBackgroundDetector")
          try {
            initBackgroundDetector(application)
          } catch (e: Throwable) {
            try {
              de.close()
            } catch (closeError: Throwable) {
              e.addSuppressed(closeError)
            }
            throw e
          }
          Logger4.logFormat(
              "AppInitScheduler", "  Finished %s", *finishTask(de, "InitBackgroundDetector"))
        }

        // Bit 0 alone, shared by InitBackgroundConfig, the splash-screen step and
        // SetupAsyncForegroundServices.
        val defaultScopeFlags = appInitFlags and 1
        if (defaultScopeFlags != 0) {
          Logger4.logFormat("AppInitScheduler", "Running %s", "InitBackgroundConfig")
          val de = tracer.beginSection("AppInit_InitBackgroundConfig")
          try {
            BackgroundConfigFlag.enabled = true
          } catch (e: Throwable) {
            try {
              de.close()
            } catch (closeError: Throwable) {
              e.addSuppressed(closeError)
            }
            throw e
          }
          Logger4.logFormat(
              "AppInitScheduler", "  Finished %s", *finishTask(de, "InitBackgroundConfig"))
        }

        // Here runInitExoResources supplies the Running line, the section and the task name, and
        // its result is spread into the Finished line.
        if ((appInitFlags and 0x3d) != 0) {
          Logger4.logFormat(
              "AppInitScheduler",
              "  Finished %s",
              *runInitExoResources(tracer, arrayOf<Any?>("InitExoResources")))
        }

        if (defaultScopeFlags != 0) {
          Logger4.logFormat(
              "AppInitScheduler", "Running %s", "InitShouldAvoidBundleUnpackDuringSplashScreen")
          val avoidUnpackSection =
              tracer.beginSection("AppInit_InitShouldAvoidBundleUnpackDuringSplashScreen")
          try {
            FeatureFlags6.instance()
          } catch (e: Throwable) {
            try {
              avoidUnpackSection.close()
            } catch (closeError: Throwable) {
              e.addSuppressed(closeError)
            }
            throw e
          }
          Logger4.logFormat(
              "AppInitScheduler",
              "  Finished %s",
              *finishTask(avoidUnpackSection, "InitShouldAvoidBundleUnpackDuringSplashScreen"))
          Logger4.logFormat("AppInitScheduler", "Running %s", "SetupAsyncForegroundServices")
          val foregroundServicesSection =
              tracer.beginSection("AppInit_SetupAsyncForegroundServices")
          try {
            MessengerApplication.setupAsyncForegroundServices(application)
          } catch (e: Throwable) {
            try {
              foregroundServicesSection.close()
            } catch (closeError: Throwable) {
              e.addSuppressed(closeError)
            }
            throw e
          }
          Logger4.logFormat(
              "AppInitScheduler",
              "  Finished %s",
              *finishTask(foregroundServicesSection, "SetupAsyncForegroundServices"))
        }

        try {
          ThreadPriorityUtil.setThreadPriority(oldThreadPriority, restoredPriorityToken)
        } catch (e: IllegalArgumentException) {
        } catch (e: SecurityException) {
        }
      }

      // The same flag picks the path. When it is on, startup is marked deferred and
      // DeferredInitThread is started; when it is off, installMessageQueueCompat runs after the
      // try.
      if (FeatureFlags6.instance().isEnabled()) {
        StartupState.deferredInit = true
      }
      installMessageQueue = !FeatureFlags6.instance().isEnabled()
      if (!installMessageQueue) {
        DeferredInitThread(this).start()
      }
    } catch (e: Throwable) {
      Trace.endSection()
      throw e
    }
    if (installMessageQueue) {
      // Ends the trace section begun above.
      installMessageQueueCompat(this)
      return
    }
    Trace.endSection()
  }

  /**
   * Can block until the delegate exists, so calling it from a lifecycle method may wait on
   * initCondition. Throws an illegal-state error if delegate is still null afterwards.
   */
  override fun getDelegate(): ApplicationLike {
    ensureDelegate()
    return delegate ?: throw CollectionFactory.illegalStateError()
  }

  /**
   * Reads the volatile field once, so the type check and the call use the same object. A null
   * delegate, a delegate of another type, or a null override all fall back to the framework
   * resources.
   */
  override fun getResources(): Resources {
    val delegate = delegate
    if (delegate is OverridingResourcesDelegate) {
      delegate.getOverridingResources()?.let {
        return it
      }
    }

    return super.getResources()
  }

  /**
   * With the flag on, InitStarter runs. Otherwise, when queue wrappers were installed, InitThread
   * runs an InitRunnable over the queue state machine while this thread waits; without wrappers,
   * the delegate's onCreate runs on the calling thread.
   */
  override fun onCreate() {
    Trace.beginSection("NonBlockingApp.onCreate")
    try {
      super.onCreate()
      if (FeatureFlags6.instance().isEnabled()) {
        InitStarter(this).start()
      } else {
        val messageQueueCompat = MessageQueueCompat.holder
        val stateMachine = messageQueueCompat.instance()
        if (MessageQueueCompat.useWrappers) {
          val initRunnable = InitRunnable(stateMachine)
          InitThread(initRunnable, this).also {
            it.start()
            // Waits until the runnable reports ready and then joins the thread; an interrupt
            // during the join becomes an AssertionError.
            initRunnable.awaitReady()
            try {
              it.join()
            } catch (interruptedException: InterruptedException) {
              throw CollectionFactory.assertionErrorFrom(interruptedException)
            }
          }
          // After the init thread ends, the wrappers are removed, wrapping is disabled and the
          // queues are recreated. Any queue left in pendingQueues afterwards is an assertion
          // failure.
          MessageQueueCompat.unwrapQueues(stateMachine)
          stateMachine.wrappingEnabled = false
          MessageQueueCompat.recreateQueues(stateMachine)

          if (!stateMachine.pendingQueues.isEmpty()) {
            throw CollectionFactory.assertionError("should have recreated everything")
          }
        } else {
          // Creates the delegate if needed, possibly waiting on initCondition, then calls its
          // onCreate.
          getDelegate().onCreate()
        }

        getDelegate()
        messageQueueCompat.instance()
        FeatureFlags6.instance()
        getDelegate()
      }
    } finally {
      Trace.endSection()
    }
  }

  /**
   * Forwards only to a delegate that already exists; unlike getDelegate it never creates one or
   * waits for one. onTrimMemory below follows the same rule.
   */
  override fun onLowMemory() {
    Trace.beginSection("NonBlockingApp.onLowMemory")
    try {
      super.onLowMemory()
      delegate?.onLowMemory()
    } finally {
      Trace.endSection()
    }
  }

  override fun onTrimMemory(level: Int) {
    Trace.beginSection("NonBlockingApp.onTrimMemory")
    try {
      super.onTrimMemory(level)
      delegate?.onTrimMemory(level)
    } finally {
      Trace.endSection()
    }
  }

  companion object {
    /**
     * Set by the first constructor and never cleared here.
     */
    @JvmField var instanceCreated = false
    @JvmField val instanceLock = InitLock(0)

    // Records the uptime at class load for startup timing.
    init {
      Clock2.processStartUptimeMs = SystemClock.uptimeMillis()
    }

    /**
     * Loads the class named by Strings2.concat of the runtime class name and "Impl", then calls
     * its constructor whose single parameter is exactly the runtime class. A subclass therefore
     * needs its own matching Impl class. Failures to find, access or instantiate it become
     * IllegalArgumentException.
     */
    @JvmStatic
    fun createDelegate(application: NonBlockingApplication): ApplicationLike {
      try {
        val constructor =
            Class.forName(Strings2.concat(application.javaClass.name, "Impl"))
                .getDeclaredConstructor(application.javaClass)
        return (constructor.newInstance(application) as ApplicationLike)
      } catch (e: InvocationTargetException) {
        // When the constructor itself threw, its cause is rethrown directly if it is a
        // RuntimeException and wrapped otherwise. A null cause makes the InvocationTargetException
        // itself the one wrapped.
        val targetException = e.cause ?: e
        if (targetException is RuntimeException) {
          throw targetException
        } else {
          throw CollectionFactory.wrapThrowable(targetException)
        }
      } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException(e)
      } catch (e: InstantiationException) {
        throw IllegalArgumentException(e)
      } catch (e: NoSuchMethodException) {
        throw IllegalArgumentException(e)
      } catch (e: IllegalAccessException) {
        throw IllegalArgumentException(e)
      }
    }

    /**
     * Sets each ready flag before opening its gate, so a thread released by the gate already sees
     * the flag true. Then reopens the provider, service and receiver gates closed in
     * attachBaseContext.
     */
    @JvmStatic
    fun openInitGates() {
      InitGateState.primaryReady.set(true)
      InitGateState.primaryGate.open()
      InitGateState.secondaryReady.set(true)
      InitGateState.secondaryGate.open()
      val providersGate = ProvidersGate.condition
      Logger4.logFormat(
          "InitStatus",
          "Providers unblocked (%s)",
          *CollectionFactory.boxedArrayOf(providersGate.hashCode()))
      providersGate.open()
      val servicesGate = ServicesGate.condition
      Logger4.logMessage(
          "InitStatus", Strings2.enclose("Services unblocked (", ")", servicesGate.hashCode()))
      servicesGate.open()
      val receiversGate = ReceiversGate.condition
      Logger4.logMessage(
          "InitStatus",
          Strings2.enclose("BroadcastReceivers unblocked (", ")", receiversGate.hashCode()))
      receiversGate.open()
    }

    /**
     * Initializes BackgroundStartupDetector with the listener, handler and config taken from the
     * application's components, plus two fixed boolean arguments.
     */
    @JvmStatic
    fun initBackgroundDetector(application: Application) {
      val appComponentsSnapshot = AppComponents.of(application)
      BackgroundStartupDetector.Companion.initialize(
          application,
          false,
          true,
          appComponentsSnapshot.backgroundStartupListener,
          appComponentsSnapshot.backgroundStartupHandler,
          appComponentsSnapshot.backgroundStartupConfig)
    }

    /**
     * Sets Logger4 to level 5 and routes Logger5 through the components' logger delegate.
     */
    @JvmStatic
    fun initLogLevel(application: Application) {
      Logger4.setLogLevel(5)
      Logger5.delegate = AppComponents.of(application).loggerDelegate
    }

    /**
     * The pump is created only if all five reflected MessageQueue and Message members are present.
     * A missing one becomes a NoSuchMethodException, which is swallowed along with the other
     * reflection failures, so pump is not assigned. Wrappers need a pump, wrapping not disabled by
     * the provider, and shouldUseWrappers agreeing. ProcessStartThread starts whenever nothing
     * above throws.
     */
    @JvmStatic
    fun installMessageQueueCompat(delegate: ProcessInfoProvider) {
      try {
        val stateMachine = MessageQueueCompat.holder.instance()
        try {
          if (MessageQueueFields.queueMessages == null ||
              MessageQueueFields.queueNext == null ||
              MessageQueueFields.messageNext == null ||
              MessageQueueFields.messageTarget == null ||
              MessageQueueFields.messageWhen == null) {
            throw NoSuchMethodException(
                "MessageQueueCompat: a MessageQueue/Message member required by the pump is unavailable")
          }
          MessageQueuePumpState.supported = true
          stateMachine.pump = MessageQueuePump.create()
        } catch (e: InvocationTargetException) {
        } catch (e: NoSuchMethodException) {
        } catch (e: IllegalAccessException) {
        } catch (e: NoSuchFieldException) {
        }
        val shouldUseWrappers =
            if (!delegate.isMessageQueueWrappingDisabled())
                MessageQueueCompat.shouldUseWrappers(delegate)
            else false
        if (stateMachine.pump != null && shouldUseWrappers) {
          // useWrappers takes installWrappers' result, so a false result leaves wrapping off and
          // onCreate takes the direct path.
          MessageQueueCompat.useWrappers = MessageQueueCompat.installWrappers(stateMachine)
        }
        if (MessageQueueCompat.useWrappers) {
          stateMachine.wrappingEnabled = true
        }
        ProcessStartThread(delegate).start()
      } finally {
        // Ends the trace section begun by attachBaseContext.
        Trace.endSection()
      }
    }

    /**
     * InitClassTracing (209) waits on 454, and InitDeadCodeDetection depends on it. Every scope
     * that passes 0x1c also passes 0x3d, so 209 is always registered when dead-code detection is.
     */
    @JvmStatic
    fun scheduleInitClassTracing(initContext: AppInitContext, scheduler: AppInitScheduler) {
      AppInitScheduler.schedule(
          initContext, scheduler, "InitClassTracing", "NORMAL", intArrayOf(454), null, 209, 0,
          false)
    }

    @JvmStatic
    fun scheduleSecondaryMinimalProcessImpl(
        initContext: AppInitContext,
        scheduler: AppInitScheduler,
    ) {
      // Registers the minimal-process impl (127) with no dependencies, so the scheduler can start
      // it at once.
      AppInitScheduler.schedule(
          initContext, scheduler, "CreateApplicationImplForSecondaryMinimalProcess",
          "CRITICAL_PATH", null, null, 127, 0, true)
    }

    @JvmStatic
    fun scheduleInitDeadCodeDetection(initContext: AppInitContext, scheduler: AppInitScheduler) {
      // Numbered 211 and ordered after class tracing through its dependency on 209.
      AppInitScheduler.schedule(
          initContext, scheduler, "InitDeadCodeDetection", "NORMAL", intArrayOf(209), null, 211, 0,
          false)
    }

    @JvmStatic
    fun scheduleInitDeadResourceDetection(
        initContext: AppInitContext,
        scheduler: AppInitScheduler
    ) {
      // InitDeadResourceDetection (212) waits on 254. Every scope passing 0x21 also passes 0x3d,
      // so LoadLibDexLoad is registered too.
      AppInitScheduler.schedule(
          initContext, scheduler, "InitDeadResourceDetection", "NORMAL", intArrayOf(254), null,
          212, 0, false)
    }

    @JvmStatic
    fun scheduleReliabilityInitConfigureErrorReporting(
        initContext: AppInitContext,
        scheduler: AppInitScheduler,
    ) {
      // Number 438, with no dependencies and the VERY_HIGH label; LoadLibDexLoad waits on it.
      AppInitScheduler.schedule(
          initContext, scheduler, "ReliabilityInitConfigureErrorReportingOnProcess", "VERY_HIGH",
          null, null, 438, 0, true)
    }

    @JvmStatic
    fun scheduleInitSharedLibraries(
        initContext: AppInitContext,
        scheduler: AppInitScheduler,
    ) {
      // Number 238, with no dependencies; both LoadLibDexLoad and GeneratePerfStats wait on it.
      AppInitScheduler.schedule(
          initContext, scheduler, "InitSharedLibraries", "NORMAL", null, null, 238, 0, true)
    }

    @JvmStatic
    fun scheduleMainDexTasks(initContext: AppInitContext, scheduler: AppInitScheduler) {
      // Both tasks wait on LoadDexes (252); the first is given the number 0.
      AppInitScheduler.schedule(
          initContext, scheduler, "AddMainDexStoreInfoToReliabilityLogging", "NORMAL",
          intArrayOf(252), null, 0, 0, false)
      AppInitScheduler.schedule(
          initContext, scheduler, "FreeApkZipToReduceMemoryUsage", "NORMAL", intArrayOf(252), null,
          183, 0, false)
    }

    @JvmStatic
    fun finishTask(section: ManagedResource, taskName: Any?): Array<Any?> {
      // Closes the section first, then returns the name as a one-element array for spreading into
      // the log vararg. If close throws, the error propagates and the Finished line is not logged.
      section.close()
      return arrayOf(taskName)
    }

    @JvmStatic
    fun runInitExoResources(tracer: SectionTracer, args: Array<Any?>): Array<Any?> {
      // Logs the Running line with the given arguments, opens and immediately closes the section,
      // then returns the name for the caller's Finished line.
      Logger4.logFormat("AppInitScheduler", "Running %s", *args)
      tracer.beginSection("AppInit_InitExoResources").close()
      return arrayOf<Any?>("InitExoResources")
    }
  }
}
