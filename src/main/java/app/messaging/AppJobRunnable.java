/*
 * Runs one scheduled app job for a trigger, chosen by a numeric job index. run() first does some
 * per-queue work: background actions and one-time performance markers. It then decides from the
 * index whether gating allows the job and times that decision, and hands the outcome to runAppJob.
 * runAppJob turns the same index into a log name and logs a skipped or started event. On the run
 * path it checks any required module, has AppJobsRegistry execute the job inside a trace section,
 * and logs a finished event with wait and execution times. Both methods read state from the owning
 * queue (trigger name, enqueue time, providers, finish listener) and report completion through its
 * finish listener.
 */
package app.messaging;

import com.facebook.messaging.peopletab.segments.activenow.loader.ActiveNowPrefetcher;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.perf.background.BackgroundStartupDetector;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Holds one queue and one job index and does all its work in run(). Nothing in this class stops
 * two instances with the same queue and index from each running the job and logging it, so any
 * de-duplication must happen where instances are created.
 */
public final class AppJobRunnable implements Runnable {
    public static final String __redex_internal_original_name = "AppJobsSchedulerTriggersQueue$AppJobsRunnable";
    /**
     * Queue the job was enqueued on. run() casts it to AppJobsSchedulerTriggersQueue and reads
     * from it the trigger name, the enqueue timestamp, every provider holder used for logging,
     * gating and execution, and the finish listener that must hear about each job.
     */
    public final TriggersQueue queueItem;
    /**
     * Key into three tables that must agree: the log-name switch in runAppJob, the gating switch
     * in run(), and AppJobsRegistry.runJob. An index with no case in the gating switch is never
     * executed. An index with no case in the name switch is logged with an empty job name.
     */
    public final int jobIndex;

    /**
     * Only stores its two arguments. No provider is resolved and no check is made until run(), so
     * building an instance costs nothing and cannot fail on gating or module state.
     */
    public AppJobRunnable(TriggersQueue appJobsSchedulerTriggersQueue, int i) {
        this.queueItem = appJobsSchedulerTriggersQueue;
        this.jobIndex = i;
    }

    /**
     * Second half of the work, called by run() with the gating outcome in shouldRun and the gating
     * duration in neededTime. The job name is computed first, so skipped, started and finished
     * events all carry it. The clock and registry are reached through their providers on each use
     * rather than held, so every timestamp is a fresh clock reading. Each way out of this method
     * notifies the queue's finish listener once: the normal end, the module-check exit and the
     * exception path.
     */
    public static void runAppJob(AppJobsSchedulerTriggersQueue appJobsSchedulerTriggersQueue, ServiceLocator7 clockProvider, ServiceLocator7 appJobRegistryProvider, String trigger, int jobIndex, int neededTime, boolean shouldRun) {
        // Leaving this labelled block, by falling off its end or by break done from the module
        // check, reaches the trailing onJobFinished(trigger, jobIndex) call. So a job dropped for
        // a missing module is still reported finished to the queue, even though neither a started
        // nor a finished event is logged for it.
        done: {
            // Any throwable from naming, logging, the module check or the job itself lands in the
            // catch at the end. That catch notifies the finish listener with the queue's
            // triggerName and rethrows. The trailing notification is then not reached, so the
            // listener hears once per call whichever path is taken.
            try {
                // The initial value is also the final name for cases 374 and 376, whose bodies
                // only break. Every other listed case overwrites it, and default replaces it with
                // an empty string. For example, index 376 logs
                // DeviceStateSnapshotAppJob.onAppBackgrounded without ever assigning it.
                String jobName = "DeviceStateSnapshotAppJob.onAppBackgrounded";
                // Index-to-name table used only for analytics fields and the trace section label;
                // it has no effect on whether a job runs. Names take the form Class.method, so
                // several indices of one class differ only by method. Indices 1 and 2 both begin
                // with TouchExplorationStateChangeDetector and are told apart by
                // onForegroundAppJob versus onBackgroundAppJob.
                switch (jobIndex) {
                    // Cases here run from 0 through 575 without gaps, and the gating switch in
                    // run() covers the same range. Every known index therefore gets both a name
                    // and a gate. Adding an index means a case in both switches, or it falls to a
                    // default branch in each.
                    case 0: {
                        jobName = "QuickExperimentMemoryCacheObserverManager.init";
                        break;
                    }
                    // Indices 1 and 2 log different methods, but run() gates them together under
                    // one class name, TouchExplorationStateChangeDetector. Example: if that name
                    // is disabled, run() sets validRun false for both. Each then logs
                    // appjobs_android_job_skipped under its own method name here.
                    case 1: {
                        jobName = "TouchExplorationStateChangeDetector.onForegroundAppJob";
                        break;
                    }
                    case 2: {
                        jobName = "TouchExplorationStateChangeDetector.onBackgroundAppJob";
                        break;
                    }
                    case 3: {
                        jobName = "AcraCriticalDataController.init";
                        break;
                    }
                    case 4: {
                        jobName = "ClientPeriodicEventReporterManager.init";
                        break;
                    }
                    // Indices 5 and 6 share the NavigationLoggerChatHeadCoreController gate in
                    // run(). Likewise 7 and 8 share the CommunicationScheduler gate. A config
                    // change to either class name therefore toggles its foreground and background
                    // jobs together.
                    case 5: {
                        jobName = "NavigationLoggerChatHeadCoreController.foregroundedImmediate";
                        break;
                    }
                    case 6: {
                        jobName = "NavigationLoggerChatHeadCoreController.backgroundedImmediate";
                        break;
                    }
                    case 7: {
                        jobName = "CommunicationScheduler.onForegroundAppJob";
                        break;
                    }
                    case 8: {
                        jobName = "CommunicationScheduler.onBackgroundAppJob";
                        break;
                    }
                    case 9: {
                        jobName = "NetworkDataCategorizer.init";
                        break;
                    }
                    case 10: {
                        jobName = "DeviceInfoHelper.init";
                        break;
                    }
                    // Indices 11 and 12 share the FbMetricsDebuggerManager gate, so initialize and
                    // onAppBackgrounded run or skip as a pair. Index 13 stands alone under
                    // MobileConfigSampledAccessListenerImpl.
                    case 11: {
                        jobName = "FbMetricsDebuggerManager.initialize";
                        break;
                    }
                    case 12: {
                        jobName = "FbMetricsDebuggerManager.onAppBackgrounded";
                        break;
                    }
                    case 13: {
                        jobName = "MobileConfigSampledAccessListenerImpl.sendAllDeferredLogsAppJob";
                        break;
                    }
                    case 14: {
                        jobName = "ApkTestingExposureLogger.init";
                        break;
                    }
                    case 15: {
                        jobName = "PreTosAppInit.enableFlagClear";
                        break;
                    }
                    case 16: {
                        jobName = "M4aMessageQueueDoctorInitializer.init";
                        break;
                    }
                    case 17: {
                        jobName = "M4aTimeoutConfigInitializer.appInit";
                        break;
                    }
                    case 18: {
                        jobName = "TTRCTraceAppJob.backgroundedImmediate";
                        break;
                    }
                    case 19: {
                        jobName = "ReportAndroidDexInfoAppJob.run";
                        break;
                    }
                    case 20: {
                        jobName = "LatStatusJob.onForegroundLatStatusJob";
                        break;
                    }
                    case 21: {
                        jobName = "WearablesDeviceInfoCacheAppJob.loadWearablesDeviceInfoCache";
                        break;
                    }
                    // Indices 22 and 23 form one gate in run() under FbAnimatorLeakDetector. A
                    // skip of either is still logged separately under its own name here, and
                    // trigger_name records which trigger produced it.
                    case 22: {
                        jobName = "FbAnimatorLeakDetector.init";
                        break;
                    }
                    case 23: {
                        jobName = "FbAnimatorLeakDetector.onBackgroundAppJob";
                        break;
                    }
                    // Indices 24 to 26 reach their gate through a direct JobGating.isEnabled call
                    // on the FbCpuSpinScheduler class name in run(), not through the shared
                    // jobClassName path. The check is the same call with the same arguments, so
                    // all three are on or off together for a given gating config.
                    case 24: {
                        jobName = "FbCpuSpinScheduler.onAppInit";
                        break;
                    }
                    case 25: {
                        jobName = "FbCpuSpinScheduler.onAppForeground";
                        break;
                    }
                    case 26: {
                        jobName = "FbCpuSpinScheduler.onAppBackground";
                        break;
                    }
                    // Indices 27 and 28 share the BatteryMetricsController gate, while 29 and 30
                    // share the BatteryMetricsReporter gate. The two class names are looked up
                    // separately, so the controller's jobs can run while the reporter's are
                    // skipped, or the reverse.
                    case 27: {
                        jobName = "BatteryMetricsController.onAppForeground";
                        break;
                    }
                    case 28: {
                        jobName = "BatteryMetricsController.onApplicationInit";
                        break;
                    }
                    case 29: {
                        jobName = "BatteryMetricsReporter.onForegroundAppJob";
                        break;
                    }
                    case 30: {
                        jobName = "BatteryMetricsReporter.onBackgroundAppJob";
                        break;
                    }
                    case 31: {
                        jobName = "RestrictedModeLogger.onAppInitialized";
                        break;
                    }
                    // Indices 32 and 33 share the SamsungWarningNotificationLogger gate, so init
                    // and onTransition go together. Indices 34 and 35 are gated one by one under
                    // their own class names.
                    case 32: {
                        jobName = "SamsungWarningNotificationLogger.init";
                        break;
                    }
                    case 33: {
                        jobName = "SamsungWarningNotificationLogger.onTransition";
                        break;
                    }
                    case 34: {
                        jobName = "BreakpadFlagsController.init";
                        break;
                    }
                    case 35: {
                        jobName = "FBAutofillDataManagerInit.init";
                        break;
                    }
                    // Indices 36 and 37 share the ActivityStackManager gate, and 38 and 39 share
                    // the ActivityStackResetter gate. These are separate names in run(), so 36 can
                    // be enabled while 38 is not, despite the shared package.
                    case 36: {
                        jobName = "ActivityStackManager.onAppForeground";
                        break;
                    }
                    case 37: {
                        jobName = "ActivityStackManager.onAppBackground";
                        break;
                    }
                    case 38: {
                        jobName = "ActivityStackResetter.onForegroundAppJob";
                        break;
                    }
                    case 39: {
                        jobName = "ActivityStackResetter.onBackgroundAppJob";
                        break;
                    }
                    case 40: {
                        jobName = "USLTaskInstrumentation.init";
                        break;
                    }
                    case 41: {
                        jobName = "FbColdStartExperimentsWriter.init";
                        break;
                    }
                    case 42: {
                        jobName = "CombinedThreadPoolAsyncInit.init";
                        break;
                    }
                    // Indices 43 and 44 share the CombinedThreadPoolLoggerAppStateListener gate.
                    // Index 42 is gated by CombinedThreadPoolAsyncInit, so the common name prefix
                    // does not tie their gates together.
                    case 43: {
                        jobName = "CombinedThreadPoolLoggerAppStateListener.onForegroundAppJob";
                        break;
                    }
                    case 44: {
                        jobName = "CombinedThreadPoolLoggerAppStateListener.onBackgroundAppJob";
                        break;
                    }
                    // Indices 45 and 46 share the FbDataConnectionManager gate. The background
                    // name is at 45 and init at 46; nothing in this file orders or sequences jobs
                    // by index, so the numbering carries no meaning for execution order.
                    case 45: {
                        jobName = "FbDataConnectionManager.onBackgroundAppJob";
                        break;
                    }
                    case 46: {
                        jobName = "FbDataConnectionManager.init";
                        break;
                    }
                    // Indices 47 to 49 are in run()'s list that jumps straight to the decided
                    // label. They have no gating call at all: validRun stays true and runAppJob
                    // executes the job whenever this runnable runs. No module check applies to
                    // these indices either.
                    case 47: {
                        jobName = "BackgroundKillModule.init";
                        break;
                    }
                    case 48: {
                        jobName = "BackgroundKillModule.onAppForegrounded";
                        break;
                    }
                    case 49: {
                        jobName = "BackgroundKillModule.onAppBackgrounded";
                        break;
                    }
                    // Indices 50 and 51 are gated under two different class names,
                    // ColdstartExperimentsController and ErrorReporter. They sit between the
                    // ungated runs 47 to 49 and 52 to 54 but do not share their unconditional
                    // treatment.
                    case 50: {
                        jobName = "ColdstartExperimentsController.init";
                        break;
                    }
                    case 51: {
                        jobName = "ErrorReporter.reportPendingSoftErrors";
                        break;
                    }
                    // Indices 52 to 54 are ungated like 47 to 49. The names here are the only
                    // place the three MlockModule methods are told apart, in analytics and in
                    // trace sections.
                    case 52: {
                        jobName = "MlockModule.onAppForegrounded";
                        break;
                    }
                    case 53: {
                        jobName = "MlockModule.onAppBackgrounded";
                        break;
                    }
                    case 54: {
                        jobName = "MlockModule.onApplicationInitialized";
                        break;
                    }
                    // Indices 55 and 56 share one gate under ZawgyiFontDetectorIntegration. A
                    // config change cannot enable the entered-app job without the left-app job, or
                    // the reverse.
                    case 55: {
                        jobName = "ZawgyiFontDetectorIntegration.onUserEnteredApp";
                        break;
                    }
                    case 56: {
                        jobName = "ZawgyiFontDetectorIntegration.onUserLeftApp";
                        break;
                    }
                    case 57: {
                        jobName = "FbSharedPreferenceInitializer.syncStartupCacheForNextColdStart";
                        break;
                    }
                    case 58: {
                        jobName = "AccountChangeCacheCleaner.onLoginQueriesComplete";
                        break;
                    }
                    case 59: {
                        jobName = "LyraFlagsController.init";
                        break;
                    }
                    case 60: {
                        jobName = "FrameworkOemLeakFixHelper.init";
                        break;
                    }
                    case 61: {
                        jobName = "AndroidNetChecker.init";
                        break;
                    }
                    // Indices 62 and 63 share the NetChecker gate, while 61 has its own
                    // AndroidNetChecker gate. The two checkers can be toggled separately even
                    // though their names look alike.
                    case 62: {
                        jobName = "NetChecker.init";
                        break;
                    }
                    case 63: {
                        jobName = "NetChecker.onForegroundAppJob";
                        break;
                    }
                    case 64: {
                        jobName = "NetworkManagerInit.init";
                        break;
                    }
                    case 65: {
                        jobName = "NetworkConnectionMonitor.init";
                        break;
                    }
                    // Indices 66 and 67 share the AttestationReceiptAppJob gate. The
                    // onForegrounded and onNetworkChanged names let analytics tell which trigger
                    // caused the run, because the gate result alone is the same for both.
                    case 66: {
                        jobName = "AttestationReceiptAppJob.onForegrounded";
                        break;
                    }
                    case 67: {
                        jobName = "AttestationReceiptAppJob.onNetworkChanged";
                        break;
                    }
                    case 68: {
                        jobName = "UserInteractionHistory.saveLastUsedTimeAppJob";
                        break;
                    }
                    // Index 69 is gated by ConditionalWorkerJobScheduler, while 70 to 72 are
                    // ungated in run(). Indices 73 and 74 then have separate gates,
                    // ConfigurationConditionalWorker and ConfigurationConditionalWorkerInfo, so
                    // the conditional-worker family mixes gated and ungated jobs.
                    case 69: {
                        jobName = "ConditionalWorkerJobScheduler.init";
                        break;
                    }
                    // Indices 70 to 72 are sent straight to decided by run(), so
                    // ConditionalWorkerManager's init, foreground and background jobs read no
                    // config before executing.
                    case 70: {
                        jobName = "ConditionalWorkerManager.init";
                        break;
                    }
                    case 71: {
                        jobName = "ConditionalWorkerManager.onForegroundAppJob";
                        break;
                    }
                    case 72: {
                        jobName = "ConditionalWorkerManager.onBackgroundAppJob";
                        break;
                    }
                    case 73: {
                        jobName = "ConfigurationConditionalWorker.init";
                        break;
                    }
                    case 74: {
                        jobName = "ConfigurationConditionalWorkerInfo.updateUserLeftApp";
                        break;
                    }
                    case 75: {
                        jobName = "CollationChangedTracker.init";
                        break;
                    }
                    case 76: {
                        jobName = "FBMMessengerExposures.init";
                        break;
                    }
                    case 77: {
                        jobName = "DartsLoggerAppJob.onAppBackgroundedTrigger";
                        break;
                    }
                    // Indices 78 and 79 share the FileDartsLoggerAppJob gate. Indices 77 and 80
                    // each carry their own class name, so the three Darts logger classes are
                    // toggled independently. Index 81 is separate again under
                    // DartsQuickParamsAppJob.
                    case 78: {
                        jobName = "FileDartsLoggerAppJob.onAppForegroundedImmediateTrigger";
                        break;
                    }
                    case 79: {
                        jobName = "FileDartsLoggerAppJob.onAppBackgroundedTrigger";
                        break;
                    }
                    case 80: {
                        jobName = "MLDWDartsLoggerAppJob.onAppForegroundedImmediateTrigger";
                        break;
                    }
                    case 81: {
                        jobName = "DartsQuickParamsAppJob.onFirstAppForegrounded";
                        break;
                    }
                    case 82: {
                        jobName = "OldDatabasesCleaner.init";
                        break;
                    }
                    case 83: {
                        jobName = "DeadCodeConfigSync.init";
                        break;
                    }
                    // Indices 84 and 85 share the PerfOverlayAppJob gate, and 89 and 90 share the
                    // SadDataOverlayAppJob gate. Each pair's enter and exit therefore run or skip
                    // together.
                    case 84: {
                        jobName = "PerfOverlayAppJob.onJobEnter";
                        break;
                    }
                    case 85: {
                        jobName = "PerfOverlayAppJob.onJobExit";
                        break;
                    }
                    case 86: {
                        jobName = "PLogConfigPersistenceInitAppJob.initPersistence";
                        break;
                    }
                    case 87: {
                        jobName = "PLogConfigSyncAppJob.syncPLogConfigs";
                        break;
                    }
                    case 88: {
                        jobName = "PLogCrashRecoveryAppJob.recoverFromPreviousCrash";
                        break;
                    }
                    case 89: {
                        jobName = "SadDataOverlayAppJob.onJobEnter";
                        break;
                    }
                    case 90: {
                        jobName = "SadDataOverlayAppJob.onJobExit";
                        break;
                    }
                    case 91: {
                        jobName = "DelayedWorkerExecutionTimeManager.maybeCleanUpOldPrefs";
                        break;
                    }
                    case 92: {
                        jobName = "DeviceConditionHelper.init";
                        break;
                    }
                    case 93: {
                        jobName = "ResourceManager.onTransitionAppJob";
                        break;
                    }
                    // Indices 94 and 95 share the ResourceMonitor gate. Index 93 uses
                    // ResourceManager, a different name, so it is gated on its own.
                    case 94: {
                        jobName = "ResourceMonitor.onForegroundAppJob";
                        break;
                    }
                    case 95: {
                        jobName = "ResourceMonitor.onBackgroundAppJob";
                        break;
                    }
                    case 96: {
                        jobName = "UniqueFamilyDeviceIdBroadcastSender.onAppBackgrounded";
                        break;
                    }
                    case 97: {
                        jobName = "ZeroToggleStickyModeManager.init";
                        break;
                    }
                    case 98: {
                        jobName = "CarrierInsightsDialog.onAppForeground";
                        break;
                    }
                    // Indices 99 to 102 reach JobGating.isEnabled with the AppStateSyncerProvider
                    // name through run()'s break resolved path. Four triggers share one decision,
                    // so disabling that name silences foreground, foreground-idle, background and
                    // connectivity jobs alike.
                    case 99: {
                        jobName = "AppStateSyncerProvider.onAppForegrounded";
                        break;
                    }
                    case 100: {
                        jobName = "AppStateSyncerProvider.onAppForegroundedIdle";
                        break;
                    }
                    case 101: {
                        jobName = "AppStateSyncerProvider.onAppBackgrounded";
                        break;
                    }
                    case 102: {
                        jobName = "AppStateSyncerProvider.onNetworkConnectivityChanged";
                        break;
                    }
                    case 103: {
                        jobName = "LacrimaReportUploader.init";
                        break;
                    }
                    case 104: {
                        jobName = "FBAvatarStatusAppJob.fetchAvatarAssetsConfig";
                        break;
                    }
                    // Indices 105 and 106 share the FbAvatarUserPreferencesAppJob gate, and 107
                    // and 108 share the FBPayMessengerConfig gate. Index 104 stands alone under
                    // FBAvatarStatusAppJob.
                    case 105: {
                        jobName = "FbAvatarUserPreferencesAppJob.requestAvatarUserPreferences";
                        break;
                    }
                    case 106: {
                        jobName = "FbAvatarUserPreferencesAppJob.requestAvatarUserPreferencesOnAppForegrounded";
                        break;
                    }
                    case 107: {
                        jobName = "FBPayMessengerConfig.onUserLogin";
                        break;
                    }
                    case 108: {
                        jobName = "FBPayMessengerConfig.initFromAppJob";
                        break;
                    }
                    // Indices 109 to 111 face two checks. run() gates them on the
                    // JsPackagerWatcherAppJob name, and runAppJob then requires the module named
                    // by StringTable.get(70) to be available. A job that passes gating but lacks
                    // the module is dropped with no skipped, started or finished event. Only the
                    // finish listener hears about it.
                    case 109: {
                        jobName = "JsPackagerWatcherAppJob.onWatcherJobInit";
                        break;
                    }
                    case 110: {
                        jobName = "JsPackagerWatcherAppJob.onWatcherJobEnter";
                        break;
                    }
                    case 111: {
                        jobName = "JsPackagerWatcherAppJob.onWatcherJobExit";
                        break;
                    }
                    case 112: {
                        jobName = "DubbingLanguagePreferenceSyncAppJob.syncDubbingLanguagePreferences";
                        break;
                    }
                    case 113: {
                        jobName = "FontPrefetcher.init";
                        break;
                    }
                    // Indices 114 and 115 share the UITrackerLoggingInitializer gate, and 119 and
                    // 120 share the BackgroundAudioStateManager gate. Each pair toggles its
                    // foreground and background halves together.
                    case 114: {
                        jobName = "UITrackerLoggingInitializer.onForeground";
                        break;
                    }
                    case 115: {
                        jobName = "UITrackerLoggingInitializer.onBackground";
                        break;
                    }
                    case 116: {
                        jobName = "FDSFailedLoadingStatePreloadImagesAppJob.onSimpleJobEnter";
                        break;
                    }
                    case 117: {
                        jobName = "LimitedPersonalizationModeFetchAppJob.onFirstAppForegrounded";
                        break;
                    }
                    case 118: {
                        jobName = "VpvWaterfallLogger.onAppBackground";
                        break;
                    }
                    case 119: {
                        jobName = "BackgroundAudioStateManager.onUserEnteredApp";
                        break;
                    }
                    case 120: {
                        jobName = "BackgroundAudioStateManager.onUserLeftApp";
                        break;
                    }
                    case 121: {
                        jobName = "MessengerFixieOps.init";
                        break;
                    }
                    case 122: {
                        jobName = "FxFbAppBackgroundedNativeAuthLoggingUtil.coldStartInit";
                        break;
                    }
                    case 123: {
                        jobName = "FxFbAppStartNativeAuthLoggingUtil.coldStartInit";
                        break;
                    }
                    case 124: {
                        jobName = "FxFbAppStartServerImpressionMigrationUtil.coldStartInit";
                        break;
                    }
                    case 125: {
                        jobName = "PymkUnitUpsellAppStartNativeAuthUtil.coldStartInit";
                        break;
                    }
                    case 126: {
                        jobName = "FXFBWaffleHoldoutGatingAppJob.coldAndWarmStartAppJob";
                        break;
                    }
                    case 127: {
                        jobName = "GatekeeperUsageReporterAppJob.sendReport";
                        break;
                    }
                    case 128: {
                        jobName = "OfflineMutationsManager.initTrigger";
                        break;
                    }
                    case 129: {
                        jobName = "SemColdStartLogger.OnUserEnteredApp";
                        break;
                    }
                    case 130: {
                        jobName = "ProxyDetector.init";
                        break;
                    }
                    // Indices 131 to 133 are the only indices gated by a MobileConfig boolean read
                    // directly, through B1R with a fixed long key, rather than by class name.
                    // JobGating's class-name lookup therefore has no say over NetworkStateLogger's
                    // three jobs.
                    case 131: {
                        jobName = "NetworkStateLogger.initialize";
                        break;
                    }
                    case 132: {
                        jobName = "NetworkStateLogger.onSessionStart";
                        break;
                    }
                    case 133: {
                        jobName = "NetworkStateLogger.onSessionEnd";
                        break;
                    }
                    case 134: {
                        jobName = "CacheEmergencyDeleter.init";
                        break;
                    }
                    // Indices 135 and 136 share one gate under
                    // GarvoriaBookmarksMenuPrefetchAppJob, so the plain prefetch and the
                    // foreground prefetch are enabled together.
                    case 135: {
                        jobName = "GarvoriaBookmarksMenuPrefetchAppJob.prefetch";
                        break;
                    }
                    case 136: {
                        jobName = "GarvoriaBookmarksMenuPrefetchAppJob.prefetchOnForeground";
                        break;
                    }
                    // Pairs 137 and 138, 139 and 140, and 143 and 144 each form a
                    // foreground/background pair under one class-name gate. Indices 141 and 142
                    // stand alone.
                    case 137: {
                        jobName = "FbKeyframesAppStateManager.onForegroundAppJob";
                        break;
                    }
                    case 138: {
                        jobName = "FbKeyframesAppStateManager.onBackgroundAppJob";
                        break;
                    }
                    case 139: {
                        jobName = "ForegroundLocationFrameworkController.onUserEnteredApp";
                        break;
                    }
                    case 140: {
                        jobName = "ForegroundLocationFrameworkController.onUserLeftApp";
                        break;
                    }
                    case 141: {
                        jobName = "FbLocationStatusMonitor.init";
                        break;
                    }
                    case 142: {
                        jobName = "FBMemoryManager.init";
                        break;
                    }
                    case 143: {
                        jobName = "FBMemoryManagerHooks.onForegroundAppJob";
                        break;
                    }
                    case 144: {
                        jobName = "FBMemoryManagerHooks.onBackgroundAppJob";
                        break;
                    }
                    case 145: {
                        jobName = "M4aMemoryProgramInitializer.onAppInit";
                        break;
                    }
                    case 146: {
                        jobName = "MemoryTimelineEnabler.startTrackingMemory";
                        break;
                    }
                    case 147: {
                        jobName = "InboxCredentialRefreshAppJob.onAppForegrounded";
                        break;
                    }
                    case 148: {
                        jobName = "FetchSOAPAccountsAppJob.fetchSOAPAccounts";
                        break;
                    }
                    case 149: {
                        jobName = "AccountAwareDrawerGatingSharedPrefsWriter.onAppInit";
                        break;
                    }
                    case 150: {
                        jobName = "CleanDisappearingMessagePrefKeyAppJob.cleanFbSharedPrefKeys";
                        break;
                    }
                    case 151: {
                        jobName = "M4APsiIndexingScheduler.init";
                        break;
                    }
                    case 152: {
                        jobName = "MessagingInteractionStateManager.cancelAllMarkersWhenUserLeavesApp";
                        break;
                    }
                    case 153: {
                        jobName = "MessagingPerformanceLogger.waMsysConnected";
                        break;
                    }
                    // Indices 154 to 156 reach JobGating.isEnabled with the
                    // MessagingStateChangePerformanceLogger name through run()'s break resolved
                    // path. Index 157 is a different class with its own gate, so the blackout
                    // logger can differ from the state-change logger.
                    case 154: {
                        jobName = "MessagingStateChangePerformanceLogger.onAppInitialized";
                        break;
                    }
                    case 155: {
                        jobName = "MessagingStateChangePerformanceLogger.onEnterForeground";
                        break;
                    }
                    case 156: {
                        jobName = "MessagingStateChangePerformanceLogger.onEnterBackground";
                        break;
                    }
                    case 157: {
                        jobName = "MessagingConnectionBlackoutLogger.onEnterForeground";
                        break;
                    }
                    case 158: {
                        jobName = "AggregatedReliabilityLogger.init";
                        break;
                    }
                    // Indices 159 and 160 share the OneTraceIdAppStateManager gate. Index 161
                    // (OrcaCrashLoopDrill) and index 162 (AppIconRevertRegistrarAppJob) are gated
                    // one by one.
                    case 159: {
                        jobName = "OneTraceIdAppStateManager.onAppForeGround";
                        break;
                    }
                    case 160: {
                        jobName = "OneTraceIdAppStateManager.onAppBackground";
                        break;
                    }
                    case 161: {
                        jobName = "OrcaCrashLoopDrill.init";
                        break;
                    }
                    case 162: {
                        jobName = "AppIconRevertRegistrarAppJob.onForeground";
                        break;
                    }
                    // Indices 163 to 166 are ungated in run(). MsgAwareTraceRecorder's initialize,
                    // foreground, background and logout jobs run on every trigger that schedules
                    // them, with no config lookup.
                    case 163: {
                        jobName = "MsgAwareTraceRecorder.initialize";
                        break;
                    }
                    case 164: {
                        jobName = "MsgAwareTraceRecorder.onAppForegrounded";
                        break;
                    }
                    case 165: {
                        jobName = "MsgAwareTraceRecorder.onAppBackgrounded";
                        break;
                    }
                    case 166: {
                        jobName = "MsgAwareTraceRecorder.onLoggedOut";
                        break;
                    }
                    case 167: {
                        jobName = "MessengerLauncherBadgesControllerAppJob.initTrigger";
                        break;
                    }
                    case 168: {
                        jobName = "ConnectionStatusAppJob.appBackgrounded";
                        break;
                    }
                    case 169: {
                        jobName = "ConnectionStatusAppJob.appForegrounded";
                        break;
                    }
                    case 170: {
                        jobName = "BaselineProfileAppJob.onAppInit";
                        break;
                    }
                    case 171: {
                        jobName = "BubblesSettingsManager.onApplicationInit";
                        break;
                    }
                    case 172: {
                        jobName = "MessagingSearchDebugDataTrackerAppJob.initTrigger";
                        break;
                    }
                    case 173: {
                        jobName = "MessagingAdsWarmUpAppJob.warmupGarvoriaLWI";
                        break;
                    }
                    case 174: {
                        jobName = "BiiMActorIdFetchJob.init";
                        break;
                    }
                    case 175: {
                        jobName = "UserSuggestedReplyPrefetchAppJob.init";
                        break;
                    }
                    case 176: {
                        jobName = "CaptivePortalNotificationManager.init";
                        break;
                    }
                    case 177: {
                        jobName = "CloseFriendsFeedSeenStateAppJob.onAppBackgrounded";
                        break;
                    }
                    // Index 178 uses CloseFriendsStoriesTrayPreloadAppJob, while 179 and 180 share
                    // CloseFriendsFeedPrefetchAppJob. Jobs 178 and 179 carry the same
                    // onFirstAppForegrounded method name but are governed by two separate gates.
                    case 178: {
                        jobName = "CloseFriendsStoriesTrayPreloadAppJob.onFirstAppForegrounded";
                        break;
                    }
                    case 179: {
                        jobName = "CloseFriendsFeedPrefetchAppJob.onFirstAppForegrounded";
                        break;
                    }
                    case 180: {
                        jobName = "CloseFriendsFeedPrefetchAppJob.onAppForegrounded";
                        break;
                    }
                    // Pairs 181 and 182, 183 and 184, and 187 and 188 each share one class-name
                    // gate in run(). Indices 185 and 186 are gated alone.
                    case 181: {
                        jobName = "GroupMCSubscriptionJob.onAppForeground";
                        break;
                    }
                    case 182: {
                        jobName = "GroupMCSubscriptionJob.onAppBackground";
                        break;
                    }
                    case 183: {
                        jobName = "ConnectionStatusMonitorInitializer.init";
                        break;
                    }
                    case 184: {
                        jobName = "ConnectionStatusMonitorInitializer.initBannerConnectionStatusMonitorOnLogin";
                        break;
                    }
                    case 185: {
                        jobName = "SatelliteConnectivityCheckerInitializer.init";
                        break;
                    }
                    case 186: {
                        jobName = "ContactsServiceListener.init";
                        break;
                    }
                    case 187: {
                        jobName = "ContactObserversRegistrationHandler.registerWhenUserEntersApp";
                        break;
                    }
                    case 188: {
                        jobName = "ContactObserversRegistrationHandler.unregisterWhenUserLeavesApp";
                        break;
                    }
                    case 189: {
                        jobName = "SecretConversationBackgroundLogger.onAppInitialization";
                        break;
                    }
                    case 190: {
                        jobName = "DatabaseDeltaLogger.logDatabaseDelta";
                        break;
                    }
                    case 191: {
                        jobName = "DatabaseStatsLogger.init";
                        break;
                    }
                    // Indices 192 and 193 share the EarlyAccessAppJob gate, so the periodic-sync
                    // job and the logout job are enabled or skipped as one.
                    case 192: {
                        jobName = "EarlyAccessAppJob.schedulePeriodicSync";
                        break;
                    }
                    case 193: {
                        jobName = "EarlyAccessAppJob.onLogoutComplete";
                        break;
                    }
                    // Indices 194 to 202 each have a separate class-name gate, although all belong
                    // to one package in run(). Toggling one does not touch the others.
                    case 194: {
                        jobName = "AutoEbUpsellTypeFetchJob.onForeground";
                        break;
                    }
                    case 195: {
                        jobName = "DefaultEbStartupJob.onForeground";
                        break;
                    }
                    case 196: {
                        jobName = "EbBlockStoreCloudMigrationJob.onForeground";
                        break;
                    }
                    case 197: {
                        jobName = "EncryptedBackupNuxFlagResetJob.onForeground";
                        break;
                    }
                    case 198: {
                        jobName = "EncryptedBackupOmnistoreRegisterJob.onForeground";
                        break;
                    }
                    case 199: {
                        jobName = "EncryptedBackupsAutoRestoreStartupJob.onForeground";
                        break;
                    }
                    case 200: {
                        jobName = "EncryptedBackupsKvbShadowTestJob.onForeground";
                        break;
                    }
                    case 201: {
                        jobName = "EncryptedBackupsTriggerOtcDialogJob.onForeground";
                        break;
                    }
                    case 202: {
                        jobName = "IntegrityCheckStartupJob.onForeground";
                        break;
                    }
                    // Index 203 shares the OneTapOtcSessionInitAppJob gate with 564, far away in
                    // index order. The gating switch lists them as one case pair, so both move
                    // together if that class name is switched off.
                    case 203: {
                        jobName = "OneTapOtcSessionInitAppJob.onAppBackgrounded";
                        break;
                    }
                    case 204: {
                        jobName = "PinReminderV2SyncStartupJob.onForeground";
                        break;
                    }
                    case 205: {
                        jobName = "PinUpsellTypeFetchJob.onForeground";
                        break;
                    }
                    case 206: {
                        jobName = "VestaHardBlockFlagSyncStartupJob.onForeground";
                        break;
                    }
                    case 207: {
                        jobName = "TmvRestoringChatsToastController.onForeground";
                        break;
                    }
                    case 208: {
                        jobName = "ExposureBalancerAppJob.onLoginComplete";
                        break;
                    }
                    // Indices 209 to 211 (MessengerSupervisionScreenTimeTracker) and 212 to 214
                    // (SupervisionManagerAppJob) are all in run()'s ungated list. These six run on
                    // each of their triggers without any config lookup.
                    case 209: {
                        jobName = "MessengerSupervisionScreenTimeTracker.onLoginComplete";
                        break;
                    }
                    case 210: {
                        jobName = "MessengerSupervisionScreenTimeTracker.onAppForegrounded";
                        break;
                    }
                    case 211: {
                        jobName = "MessengerSupervisionScreenTimeTracker.onAppBackgrounded";
                        break;
                    }
                    case 212: {
                        jobName = "SupervisionManagerAppJob.onAppForegroundedTrigger";
                        break;
                    }
                    case 213: {
                        jobName = "SupervisionManagerAppJob.onLoginTrigger";
                        break;
                    }
                    case 214: {
                        jobName = "SupervisionManagerAppJob.onAppBackgroundedTrigger";
                        break;
                    }
                    case 215: {
                        jobName = "MessagingFileLogger.maybeClearExpiredLogsWhenIdle";
                        break;
                    }
                    case 216: {
                        jobName = "InboxFollowupAppStateTrackerAppJob.onForeground";
                        break;
                    }
                    case 217: {
                        jobName = "FxMsgrFetaUserInfoAppStartUtil.coldStartInit";
                        break;
                    }
                    case 218: {
                        jobName = "FxMsgrLinkageCacheAppStartUtil.coldStartInit";
                        break;
                    }
                    // Indices 219 to 221 have a case in run() that only breaks, so they are gated
                    // on jobClassName's initial value, the DailyGameChallengeResultsAppJob class
                    // name. The effect equals a shared gate like any other trio, but it comes from
                    // initialisation rather than assignment; changing that initial value would
                    // regate these three.
                    case 219: {
                        jobName = "DailyGameChallengeResultsAppJob.onLoginComplete";
                        break;
                    }
                    case 220: {
                        jobName = "DailyGameChallengeResultsAppJob.onAppForegroundedImmediate";
                        break;
                    }
                    case 221: {
                        jobName = "DailyGameChallengeResultsAppJob.onLogoutComplete";
                        break;
                    }
                    case 222: {
                        jobName = "EmojiPongLoadAvatarJob.onAppForeground";
                        break;
                    }
                    // Indices 223 and 224 share the MsgrGrowthChatHeadsEnabledLogger gate. Index
                    // 225 stands alone.
                    case 223: {
                        jobName = "MsgrGrowthChatHeadsEnabledLogger.onLoginComplete";
                        break;
                    }
                    case 224: {
                        jobName = "MsgrGrowthChatHeadsEnabledLogger.onFirstAppForegrounded";
                        break;
                    }
                    case 225: {
                        jobName = "MessengerMuseEntryCheckAppJob.onTrigger";
                        break;
                    }
                    // Indices 226 and 227 share the HorizonVoltronPredownloadAppJob gate, and 228
                    // and 229 share the JewelClientNotificationGeneratorAppJob gate.
                    case 226: {
                        jobName = "HorizonVoltronPredownloadAppJob.onAppForegrounded";
                        break;
                    }
                    case 227: {
                        jobName = "HorizonVoltronPredownloadAppJob.onAppBackgrounded";
                        break;
                    }
                    case 228: {
                        jobName = "JewelClientNotificationGeneratorAppJob.onAppForegrounded";
                        break;
                    }
                    case 229: {
                        jobName = "JewelClientNotificationGeneratorAppJob.onLoginQueriesComplete";
                        break;
                    }
                    case 230: {
                        jobName = "InboxBadgeController.init";
                        break;
                    }
                    case 231: {
                        jobName = "UnreadInboxItemsCalculatorAppJob.initTrigger";
                        break;
                    }
                    case 232: {
                        jobName = "MessengerInstallReferrerFetcher.onApplicationInit";
                        break;
                    }
                    case 233: {
                        jobName = "MessengerUserUtilsCacheInvalidator.onAppInit";
                        break;
                    }
                    case 234: {
                        jobName = "MessengerLiveLocationInitializer.initImpl";
                        break;
                    }
                    case 235: {
                        jobName = "RemoteLogoutBroadcastReceiver.init";
                        break;
                    }
                    case 236: {
                        jobName = "MessengerLogoutAppJob.onAppForeground";
                        break;
                    }
                    case 237: {
                        jobName = "MarketplaceBadgeController.init";
                        break;
                    }
                    case 238: {
                        jobName = "MediaUploadManagerAppJob.initTrigger";
                        break;
                    }
                    case 239: {
                        jobName = "UnifiedResponseDataMapperInitializer.initialize";
                        break;
                    }
                    case 240: {
                        jobName = "NotifSettingsUpdateHandler.onLoginComplete";
                        break;
                    }
                    case 241: {
                        jobName = "NotificationPreferenceLoginSync.onLoginComplete";
                        break;
                    }
                    case 242: {
                        jobName = "MontageTabGatingUtil.onLoginQueriesComplete";
                        break;
                    }
                    case 243: {
                        jobName = "FriendsInboxTrayAppStateTracker.onForeground";
                        break;
                    }
                    case 244: {
                        jobName = "StatusPlaceholderSessionTracker.onAppForegroundedImmediate";
                        break;
                    }
                    case 245: {
                        jobName = "MontageMessageExpirationCoordinator.init";
                        break;
                    }
                    case 246: {
                        jobName = "MontageViewerActivityListener.onAppBackgrounded";
                        break;
                    }
                    // Indices 247 and 248 share the AppStateTracker gate, and 249 and 250 share
                    // the MsysThreadListObserverAppStateManager gate. Indices 251 to 253 each have
                    // their own.
                    case 247: {
                        jobName = "AppStateTracker.onEnterForeground";
                        break;
                    }
                    case 248: {
                        jobName = "AppStateTracker.onEnterBackground";
                        break;
                    }
                    case 249: {
                        jobName = "MsysThreadListObserverAppStateManager.onAppForeground";
                        break;
                    }
                    case 250: {
                        jobName = "MsysThreadListObserverAppStateManager.onAppBackground";
                        break;
                    }
                    case 251: {
                        jobName = "MsysErrorNotificationHandlerAppJob.onEnterBackgroundTrigger";
                        break;
                    }
                    case 252: {
                        jobName = "NotificationEngineOpenPathPushNotificationCleaner.cleanUpOldPushNotifications";
                        break;
                    }
                    case 253: {
                        jobName = "MsysPushNotificationCleanerAppJob.onEnterBackground";
                        break;
                    }
                    case 254: {
                        jobName = "NotificationPresenceAppJob.onFirstAppForegrounded";
                        break;
                    }
                    case 255: {
                        jobName = "MetaAiBotInit.prefetchMetaAiTabData";
                        break;
                    }
                    case 256: {
                        jobName = "MutationEngineAppStartJob.onAppForegrounded";
                        break;
                    }
                    case 257: {
                        jobName = "BusinessInboxMessagingUserFlowLogger.onLogout";
                        break;
                    }
                    case 258: {
                        jobName = "BusinessInboxUserStorageKeyPrefetcher.init";
                        break;
                    }
                    case 259: {
                        jobName = "BusinessInboxBadgingInitializer.init";
                        break;
                    }
                    case 260: {
                        jobName = "ProfileBadgeImpressionLogger.reportBadgeImpressionOnAppForegrounded";
                        break;
                    }
                    case 261: {
                        jobName = "BusinessInboxFAQPrefetchAppJob.fetchFAQDetails";
                        break;
                    }
                    case 262: {
                        jobName = "BusinessInboxFiltersResetAppJob.resetFilterSelection";
                        break;
                    }
                    case 263: {
                        jobName = "BusinessInboxNotificationLoggerInitJob.initTrigger";
                        break;
                    }
                    case 264: {
                        jobName = "CurrentAccountInboxBadgeUpdateReceiver.init";
                        break;
                    }
                    case 265: {
                        jobName = "MenuRedesignLogger.onAppBackground";
                        break;
                    }
                    case 266: {
                        jobName = "M4TabLoggerAppJob.clearContentOnBackgroundTrigger";
                        break;
                    }
                    case 267: {
                        jobName = "NewFriendBumpPQResortAppJob.callPQResortGraphql";
                        break;
                    }
                    case 268: {
                        jobName = "NewFriendBumpTurnOnSettingAppJob.callNewFriendBumpTurnOnSettingGraphql";
                        break;
                    }
                    case 269: {
                        jobName = "ActiveNotificationsTrackerAppJobListener.onUserLeftApp";
                        break;
                    }
                    case 270: {
                        jobName = "PushQplBackgroundListener.onAppBackgrounded";
                        break;
                    }
                    case 271: {
                        jobName = "AccountStatusHandler.onLoginComplete";
                        break;
                    }
                    case 272: {
                        jobName = "BackgroundAccountNuxUpdateAppJob.onLoginComplete";
                        break;
                    }
                    case 273: {
                        jobName = "MessengerNotificationChannelInitializer.init";
                        break;
                    }
                    case 274: {
                        jobName = "MessagesNotificationManager.init";
                        break;
                    }
                    case 275: {
                        jobName = "FbmExposureInitializer.init";
                        break;
                    }
                    case 276: {
                        jobName = "PushSettingsReporter.handleUserEnteredApp";
                        break;
                    }
                    // Indices 277 and 278 share the OsPushSettingReporter gate. Index 276 is
                    // PushSettingsReporter, a different name and a different gate.
                    case 277: {
                        jobName = "OsPushSettingReporter.onColdStart";
                        break;
                    }
                    case 278: {
                        jobName = "OsPushSettingReporter.onAppForegrounded";
                        break;
                    }
                    case 279: {
                        jobName = "RealtimeLoggingExposureInitializer.init";
                        break;
                    }
                    case 280: {
                        jobName = "WRSNotificationRemovalAppJob.initTrigger";
                        break;
                    }
                    case 281: {
                        jobName = "PageReplyInitializer.init";
                        break;
                    }
                    // Indices 282 to 286 are gated in run() by the result of
                    // ActiveNowPrefetcher.A02.A00(), not by JobGating. Class-name config for
                    // ActiveNowPrefetcher therefore has no effect on these five jobs.
                    case 282: {
                        jobName = "ActiveNowPrefetcher.startLoader";
                        break;
                    }
                    case 283: {
                        jobName = "ActiveNowPrefetcher.preloadStories";
                        break;
                    }
                    case 284: {
                        jobName = "ActiveNowPrefetcher.registerBadgePrefetchCallback";
                        break;
                    }
                    case 285: {
                        jobName = "ActiveNowPrefetcher.startTabBadgeLoader";
                        break;
                    }
                    case 286: {
                        jobName = "ActiveNowPrefetcher.stopTabBadgeLiveQuery";
                        break;
                    }
                    // Indices 287 and 288 share the ContactChangeObserverRegistrationHandler gate.
                    // It is separate from the ContactObserversRegistrationHandler gate used by 187
                    // and 188.
                    case 287: {
                        jobName = "ContactChangeObserverRegistrationHandler.maybeSyncPhonebookContacts";
                        break;
                    }
                    case 288: {
                        jobName = "ContactChangeObserverRegistrationHandler.unregisterWhenUserLeavesApp";
                        break;
                    }
                    case 289: {
                        jobName = "PhotoBucketModelWarmupAppJob.onAppForegrounded";
                        break;
                    }
                    case 290: {
                        jobName = "ProModeMessagingToolsStatePrefetcher.init";
                        break;
                    }
                    case 291: {
                        jobName = "CloseFriendListFetchAppJob.refreshOnForeground";
                        break;
                    }
                    // Indices 292 and 293 share the MuteStatusUpdateAppJob gate, and 294 and 295
                    // share the MuteStatusCleanUpAppJob gate. Index 296 has its own.
                    case 292: {
                        jobName = "MuteStatusUpdateAppJob.updateStatusOnInit";
                        break;
                    }
                    case 293: {
                        jobName = "MuteStatusUpdateAppJob.updateStatusOnForeground";
                        break;
                    }
                    case 294: {
                        jobName = "MuteStatusCleanUpAppJob.clearMuteStatusIfUserNotLoggedIn";
                        break;
                    }
                    case 295: {
                        jobName = "MuteStatusCleanUpAppJob.cleanUpMuteStatusRows";
                        break;
                    }
                    case 296: {
                        jobName = "MuteStatusLifecycleMonitorInitializer.init";
                        break;
                    }
                    // Indices 297 to 303 skip config gating, but run() first calls
                    // ServiceLocator.getInstance(163890) and InitGuard.ensureInitialized() for
                    // them. If either throws, run() reports the job finished and rethrows before
                    // runAppJob is reached, so no event is logged here.
                    case 297: {
                        jobName = "MsgrQuicksnapAppJob.onFirstAppForegrounded";
                        break;
                    }
                    case 298: {
                        jobName = "MsgrQuicksnapAppJob.onAppForegroundedImmediate";
                        break;
                    }
                    case 299: {
                        jobName = "MsgrQuicksnapAppJob.onLoginComplete";
                        break;
                    }
                    case 300: {
                        jobName = "MsgrQuicksnapAppJob.onAppBackgrounded";
                        break;
                    }
                    case 301: {
                        jobName = "MsgrQuicksnapAppJob.onNetworkConnectivityChanged";
                        break;
                    }
                    case 302: {
                        jobName = "MsgrQuicksnapAppJob.scheduleQuicksnapPeriodicRefresh";
                        break;
                    }
                    case 303: {
                        jobName = "MsgrQuicksnapAppJob.onLogoutComplete";
                        break;
                    }
                    // Index 304 is gated by MsgrQuicksnapNuxPrefetchAppJob, unlike the ungated
                    // MsgrQuicksnapAppJob indices just before it.
                    case 304: {
                        jobName = "MsgrQuicksnapNuxPrefetchAppJob.onAppForegrounded";
                        break;
                    }
                    case 305: {
                        jobName = "ReadThreadInitializer.init";
                        break;
                    }
                    case 306: {
                        jobName = "MessengerTouchResponsivenessLoomTracer.onUserLeftApp";
                        break;
                    }
                    case 307: {
                        jobName = "OrcaConnectFunnelXplatAppJob.runAppJob";
                        break;
                    }
                    // Indices 308 and 309 share the ThreadScreenshotDetector gate. Index 310 is
                    // gated alone.
                    case 308: {
                        jobName = "ThreadScreenshotDetector.onForegroundAppJob";
                        break;
                    }
                    case 309: {
                        jobName = "ThreadScreenshotDetector.onBackgroundAppJob";
                        break;
                    }
                    case 310: {
                        jobName = "ScreenSecureActionRegistrationAppJob.onAppInitialized";
                        break;
                    }
                    // Indices 311 to 315 reach JobGating.isEnabled with the
                    // M4AScreenTimeSyncAppJob name through run()'s break resolved path. All five
                    // triggers share that result.
                    case 311: {
                        jobName = "M4AScreenTimeSyncAppJob.onLoginCompleteTrigger";
                        break;
                    }
                    case 312: {
                        jobName = "M4AScreenTimeSyncAppJob.onAppForegroundedImmediateTrigger";
                        break;
                    }
                    case 313: {
                        jobName = "M4AScreenTimeSyncAppJob.onAppForeground";
                        break;
                    }
                    case 314: {
                        jobName = "M4AScreenTimeSyncAppJob.onAppBackgroundedTrigger";
                        break;
                    }
                    case 315: {
                        jobName = "M4AScreenTimeSyncAppJob.onLogoutCompleteTrigger";
                        break;
                    }
                    case 316: {
                        jobName = "ReelsFetcherAppJob.onAppBackgrounded";
                        break;
                    }
                    case 317: {
                        jobName = "SendFailureNotificationsCleaner.init";
                        break;
                    }
                    case 318: {
                        jobName = "StartupRetryInitializer.init";
                        break;
                    }
                    case 319: {
                        jobName = "SocialInboxBackgroundFetchAppJob.schedulePeriodicBackgroundFetch";
                        break;
                    }
                    case 320: {
                        jobName = "SocialInboxForegroundFetchAppJob.runFetchTasks";
                        break;
                    }
                    case 321: {
                        jobName = "SocialInboxLogoutAppJob.cancelPeriodicBackgroundFetch";
                        break;
                    }
                    case 322: {
                        jobName = "MessengerAccessibilityChatSoundsDownloader.init";
                        break;
                    }
                    case 323: {
                        jobName = "MessengerStreamVolCacheJob.onForeground";
                        break;
                    }
                    case 324: {
                        jobName = "NotificationSoundInitializer.ensureNotificationSoundsAreSavedToSystem";
                        break;
                    }
                    case 325: {
                        jobName = "AppJobHelper.init";
                        break;
                    }
                    // Pairs 326 and 327, 328 and 329, and 333 and 334 each share one class-name
                    // gate. Indices 330 to 332 stand alone.
                    case 326: {
                        jobName = "StellaAccountChangeAppJob.onLoginComplete";
                        break;
                    }
                    case 327: {
                        jobName = "StellaAccountChangeAppJob.onLogoutComplete";
                        break;
                    }
                    case 328: {
                        jobName = "MessagesSyncLogger.onEnterForeground";
                        break;
                    }
                    case 329: {
                        jobName = "MessagesSyncLogger.onEnterBackground";
                        break;
                    }
                    case 330: {
                        jobName = "MessagesSyncLoggedInUserFetcher.init";
                        break;
                    }
                    case 331: {
                        jobName = "MsgrBackgroundSyncAppJob.sendForegroundUserChangedBroadcast";
                        break;
                    }
                    case 332: {
                        jobName = "MessengerHeroManagerWarmUpAppJob.warmUpHeroManager";
                        break;
                    }
                    case 333: {
                        jobName = "WarpPluginAppJob.onAppForegrounded";
                        break;
                    }
                    case 334: {
                        jobName = "WarpPluginAppJob.onLogoutComplete";
                        break;
                    }
                    case 335: {
                        jobName = "SpectraViewerContactsAppJob.onAppForegroundedOrLoginTrigger";
                        break;
                    }
                    case 336: {
                        jobName = "MessageRequestFolderInboxRollbackHandler.rollbackMessageRequestFolderExperiment";
                        break;
                    }
                    case 337: {
                        jobName = "PendingFolderStartupSubscriber.subscribePendingFolder";
                        break;
                    }
                    // Indices 338 and 339 share the MCLAppJobDelegate gate. Indices 347 to 349
                    // likewise share the MsgrMetaCasperAppJob gate.
                    case 338: {
                        jobName = "MCLAppJobDelegate.foregrounded";
                        break;
                    }
                    case 339: {
                        jobName = "MCLAppJobDelegate.backgrounded";
                        break;
                    }
                    case 340: {
                        jobName = "MibLoggingExperimentExposure.init";
                        break;
                    }
                    case 341: {
                        jobName = "OrcaLibPhoneNumberInitializer.init";
                        break;
                    }
                    case 342: {
                        jobName = "StatusShareIntentGatingAppJob.init";
                        break;
                    }
                    case 343: {
                        jobName = "ExperimentUpdater.init";
                        break;
                    }
                    case 344: {
                        jobName = "LacrimaConfigController.triggerNoncriticalInit";
                        break;
                    }
                    case 345: {
                        jobName = "MessengerLightSharedPreferencesCache.onApplicationInit";
                        break;
                    }
                    case 346: {
                        jobName = "InAppUpdater.checkUpdateAvailability";
                        break;
                    }
                    case 347: {
                        jobName = "MsgrMetaCasperAppJob.onFirstAppForegrounded";
                        break;
                    }
                    case 348: {
                        jobName = "MsgrMetaCasperAppJob.onAppForegrounded";
                        break;
                    }
                    case 349: {
                        jobName = "MsgrMetaCasperAppJob.onAppBackgrounded";
                        break;
                    }
                    case 350: {
                        jobName = "CrashLoopDetectorConfigController.init";
                        break;
                    }
                    case 351: {
                        jobName = "CriticalAuthDataSetter.init";
                        break;
                    }
                    // Indices 352 to 355 are ungated. This file does not choose between the V2 and
                    // plain MsysAppStateHandler variants; each one runs whenever its trigger
                    // schedules it.
                    case 352: {
                        jobName = "MsysAppStateHandler.onEnterForegroundV2";
                        break;
                    }
                    case 353: {
                        jobName = "MsysAppStateHandler.onEnterForeground";
                        break;
                    }
                    case 354: {
                        jobName = "MsysAppStateHandler.onEnterBackground";
                        break;
                    }
                    case 355: {
                        jobName = "MsysAppStateHandler.onEnterBackgroundV2";
                        break;
                    }
                    // Indices 356 and 357 share the MessengerMsysBackgroundLoggerAppJob gate.
                    // Further on, 363 and 364 share the MqttBypassAppJobDi gate, so the permit and
                    // block jobs are enabled together.
                    case 356: {
                        jobName = "MessengerMsysBackgroundLoggerAppJob.onBackgroundAppJobTrigger";
                        break;
                    }
                    case 357: {
                        jobName = "MessengerMsysBackgroundLoggerAppJob.onForegroundAppJobTrigger";
                        break;
                    }
                    case 358: {
                        jobName = "MessengerTrafficNetworkTelemetryManager.onUserLoginComplete";
                        break;
                    }
                    case 359: {
                        jobName = "MessengerTrustedDeviceAppJob.runAppJob";
                        break;
                    }
                    case 360: {
                        jobName = "BoostAppJob.initAppJob";
                        break;
                    }
                    case 361: {
                        jobName = "FbMobileConfigLifecycleRegistrar.onAppInitCompleted";
                        break;
                    }
                    case 362: {
                        jobName = "FbEarlyInjectionReporterRegistrar.sendReports";
                        break;
                    }
                    case 363: {
                        jobName = "MqttBypassAppJobDi.permitConnectionCreation";
                        break;
                    }
                    case 364: {
                        jobName = "MqttBypassAppJobDi.blockConnectionCreation";
                        break;
                    }
                    case 365: {
                        jobName = "ClientSubscriptionCollector.init";
                        break;
                    }
                    case 366: {
                        jobName = "NTStateJSVM.init";
                        break;
                    }
                    case 367: {
                        jobName = "WhiteChromeActivityStack.onSimpleJobEnter";
                        break;
                    }
                    case 368: {
                        jobName = "NavigationBarLoggerAppJob.onAppBackgrounded";
                        break;
                    }
                    case 369: {
                        jobName = "TabbarAnimationManagerAppJob.initTrigger";
                        break;
                    }
                    // Indices 370 and 371 share the SUBSBenefitAppJob gate. Index 372 is gated
                    // alone.
                    case 370: {
                        jobName = "SUBSBenefitAppJob.onAppForegrounded";
                        break;
                    }
                    case 371: {
                        jobName = "SUBSBenefitAppJob.onLoginComplete";
                        break;
                    }
                    case 372: {
                        jobName = "NotificationSyncSeeMoreButtonController.onUserLoginOrForeground";
                        break;
                    }
                    // Indices 373 and 375 log the same name, but run() gates 373 with 374 under
                    // the fb4a DeviceStateSnapshotAppJob class and 375 with 376 under the m4a one.
                    // job_name alone cannot tell 373 from 375 in analytics or trace sections.
                    case 373:
                    case 375: {
                        jobName = "DeviceStateSnapshotAppJob.onAppForegrounded";
                        break;
                    }
                    // Indices 374 and 376 only break, keeping the initial
                    // DeviceStateSnapshotAppJob.onAppBackgrounded name. As with 373 and 375, the
                    // fb4a and m4a variants share one log name.
                    case 374:
                    case 376: {
                        break;
                    }
                    // Indices 377 to 380 each have a separate class-name gate, so the debug and
                    // warm-up variants of the read and unread reminder jobs are independent.
                    case 377: {
                        jobName = "ReadReplyReminderDebugAppJob.init";
                        break;
                    }
                    case 378: {
                        jobName = "ReadReplyReminderWarmUpAppJob.init";
                        break;
                    }
                    case 379: {
                        jobName = "UnreadReplyReminderDebugAppJob.init";
                        break;
                    }
                    case 380: {
                        jobName = "UnreadReplyReminderWarmUpAppJob.init";
                        break;
                    }
                    // Index 381 is gated by class name in run(), and runAppJob also tests it
                    // against the module named by StringTable.get(594). The module check compares
                    // jobIndex with 381 alone, so no other index is tied to that module.
                    case 381: {
                        jobName = "M4AScamDetectionMLAppJob.init";
                        break;
                    }
                    case 382: {
                        jobName = "OdinLidWarmUpAppJob.init";
                        break;
                    }
                    case 383: {
                        jobName = "M4AIntentClassifierMLAppJob.init";
                        break;
                    }
                    case 384: {
                        jobName = "M4APSIAppJob.init";
                        break;
                    }
                    case 385: {
                        jobName = "RsysOdinAppJob.init";
                        break;
                    }
                    // Indices 386 to 388 each carry their own gate, so eager warm-up, background
                    // prefetch and foreground warm-up can be toggled apart.
                    case 386: {
                        jobName = "VmEagerWarmUpAppJob.onForegroundImmediate";
                        break;
                    }
                    case 387: {
                        jobName = "VmPrefetchAppJob.onBackground";
                        break;
                    }
                    case 388: {
                        jobName = "VmWarmUpAppJob.onForeground";
                        break;
                    }
                    case 389: {
                        jobName = "FdidOfflineExperimentAATester.onAppBackgrounded";
                        break;
                    }
                    // Indices 390 to 394 each carry their own class-name gate, so the five
                    // background jobs can be switched one by one.
                    case 390: {
                        jobName = "MessengerPapayaBackgroundJob.onAppBackgrounded";
                        break;
                    }
                    case 391: {
                        jobName = "MessengerPapayaBatchEngineBackgroundJob.onAppBackgrounded";
                        break;
                    }
                    case 392: {
                        jobName = "MessengerPapayaFADoubleLoggingBackgroundJob.onAppBackgrounded";
                        break;
                    }
                    case 393: {
                        jobName = "MessengerPapayaLightweightEngineBackgroundJob.onAppBackgrounded";
                        break;
                    }
                    case 394: {
                        jobName = "MessengerPapayaSyntheticLoggingBackgroundJob.onAppBackgrounded";
                        break;
                    }
                    case 395: {
                        jobName = "FBLastUsedTimeJob.onForegroundAppJob";
                        break;
                    }
                    case 396: {
                        jobName = "SimCarrierInfoLogWorkerAppJob.initTrigger";
                        break;
                    }
                    case 397: {
                        jobName = "DcpColdStartSynchronization.init";
                        break;
                    }
                    case 398: {
                        jobName = "StartupStateMachine.appJobClearStartupWhenUserLeavesApp";
                        break;
                    }
                    case 399: {
                        jobName = "DebugImageTracker.onAppBackgrounded";
                        break;
                    }
                    case 400: {
                        jobName = "PlatformLoggerInit.init";
                        break;
                    }
                    case 401: {
                        jobName = "RadioPowerManagerInstaller.init";
                        break;
                    }
                    case 402: {
                        jobName = "ODIRPurgeJob.purgeODIRStorage";
                        break;
                    }
                    case 403: {
                        jobName = "HeavyNodeInstrumentation.reportHeaviestPreferenceNodes";
                        break;
                    }
                    case 404: {
                        jobName = "AdjustExternalValueStorageAppJob.adjustExternalValues";
                        break;
                    }
                    case 405: {
                        jobName = "FbSharedPreferencesWriteLatch.init";
                        break;
                    }
                    // Indices 406 and 407 share the ExperimentalPreloadManagerAppJob gate. Indices
                    // 408 to 412, the PreloadManagerAppJob jobs, are ungated in run().
                    case 406: {
                        jobName = "ExperimentalPreloadManagerAppJob.onAppForegroundTrigger";
                        break;
                    }
                    case 407: {
                        jobName = "ExperimentalPreloadManagerAppJob.onAppBackgroundTrigger";
                        break;
                    }
                    // Indices 408 to 412 run on each of their triggers with no config check. Among
                    // the preload jobs, only ExperimentalPreloadManagerAppJob can be switched off
                    // by class name.
                    case 408: {
                        jobName = "PreloadManagerAppJob.onAppForegroundTrigger";
                        break;
                    }
                    case 409: {
                        jobName = "PreloadManagerAppJob.onLoginCompleteTrigger";
                        break;
                    }
                    case 410: {
                        jobName = "PreloadManagerAppJob.onNewsFeedEnterTrigger";
                        break;
                    }
                    case 411: {
                        jobName = "PreloadManagerAppJob.moveToForegroundImmediateTrigger";
                        break;
                    }
                    case 412: {
                        jobName = "PreloadManagerAppJob.onAppBackgroundTrigger";
                        break;
                    }
                    // Indices 413 and 414 share the DefaultPresenceManager gate, and 415 to 417
                    // share the PresenceManagerV2 gate. The two presence managers are gated
                    // independently, so both, one or neither may run.
                    case 413: {
                        jobName = "DefaultPresenceManager.onAppJobLoginComplete";
                        break;
                    }
                    case 414: {
                        jobName = "DefaultPresenceManager.onAppJobLogoutComplete";
                        break;
                    }
                    case 415: {
                        jobName = "PresenceManagerV2.onAppJobLoginComplete";
                        break;
                    }
                    case 416: {
                        jobName = "PresenceManagerV2.onAppJobLogoutComplete";
                        break;
                    }
                    case 417: {
                        jobName = "PresenceManagerV2.onAppJobApplicationInit";
                        break;
                    }
                    case 418: {
                        jobName = "PresenceAfterUILoadedInitializer.init";
                        break;
                    }
                    // Indices 419 and 420 share the PrivacyFlowTriggerAppJob gate. Further on, 422
                    // and 423 share the PushInitializer gate, and 428 and 429 share the
                    // QplHealthCountersLifecycleJob gate.
                    case 419: {
                        jobName = "PrivacyFlowTriggerAppJob.onNewLoggedInSession";
                        break;
                    }
                    case 420: {
                        jobName = "PrivacyFlowTriggerAppJob.onAppForegrounded";
                        break;
                    }
                    case 421: {
                        jobName = "PrivacyPermissionSnapshotsLoggerController.logPermissionsSnapshots";
                        break;
                    }
                    case 422: {
                        jobName = "PushInitializer.init";
                        break;
                    }
                    case 423: {
                        jobName = "PushInitializer.onAppForegrounded";
                        break;
                    }
                    case 424: {
                        jobName = "ClientSubscriptionAutoSubscriber.init";
                        break;
                    }
                    case 425: {
                        jobName = "IoStatsProvider.onBackgroundAppJob";
                        break;
                    }
                    case 426: {
                        jobName = "QPLOnAppBackgroundedJob.onAppBackgrounded";
                        break;
                    }
                    case 427: {
                        jobName = "QPLOnApplicationInit.onApplicationInit";
                        break;
                    }
                    case 428: {
                        jobName = "QplHealthCountersLifecycleJob.onAppForegrounded";
                        break;
                    }
                    case 429: {
                        jobName = "QplHealthCountersLifecycleJob.onAppBackgrounded";
                        break;
                    }
                    case 430: {
                        jobName = "InitUserFlowJSI.onFirstAppForegrounded";
                        break;
                    }
                    case 431: {
                        jobName = "QuickPromotionEventManager.init";
                        break;
                    }
                    case 432: {
                        jobName = "SpqpSessionAppJob.onAppBackgrounded";
                        break;
                    }
                    // Indices 433 and 434 share the QuicksilverScreenshotDetector gate, separate
                    // from ThreadScreenshotDetector at 308 and 309.
                    case 433: {
                        jobName = "QuicksilverScreenshotDetector.onForegroundAppJob";
                        break;
                    }
                    case 434: {
                        jobName = "QuicksilverScreenshotDetector.onBackgroundAppJob";
                        break;
                    }
                    case 435: {
                        jobName = "DynamicAnalysisConfigSync.init";
                        break;
                    }
                    case 436: {
                        jobName = "OptionalStringResourcesAppJob.init";
                        break;
                    }
                    case 437: {
                        jobName = "StringResourcesFetcher.refreshUserGender";
                        break;
                    }
                    case 438: {
                        jobName = "VoltronResourcePreloader.init";
                        break;
                    }
                    case 439: {
                        jobName = "QTLanguagePackPreloader.init";
                        break;
                    }
                    case 440: {
                        jobName = "RtcVideoExpressionInitializer.init";
                        break;
                    }
                    case 441: {
                        jobName = "PytorchModelLoadManager.initDownload";
                        break;
                    }
                    case 442: {
                        jobName = "RtcInitializerAppJob.onInitLogin";
                        break;
                    }
                    case 443: {
                        jobName = "DgwPlatformizedSignalingProxyInitializerAppJob.onInitLogin";
                        break;
                    }
                    // Indices 444 and 445 share one gate for the first-foreground and
                    // every-foreground jobs. Index 446 has its own
                    // RtcNativeLibPreloadPostTtrcRegistrar gate.
                    case 444: {
                        jobName = "RtcNativeLibPreloadForegroundAppJob.onFirstForeground";
                        break;
                    }
                    case 445: {
                        jobName = "RtcNativeLibPreloadForegroundAppJob.onEveryForeground";
                        break;
                    }
                    case 446: {
                        jobName = "RtcNativeLibPreloadPostTtrcRegistrar.onAppInit";
                        break;
                    }
                    case 447: {
                        jobName = "LogPersistenceAppJob.init";
                        break;
                    }
                    case 448: {
                        jobName = "FbnsLiteInitializer.init";
                        break;
                    }
                    // Indices 449 and 450 (ScreenRecordContentObserver) and 451 and 452
                    // (ScreenshotContentObserver) are two separate pairs, each with one gate.
                    case 449: {
                        jobName = "ScreenRecordContentObserver.onForegroundAppJob";
                        break;
                    }
                    case 450: {
                        jobName = "ScreenRecordContentObserver.onBackgroundAppJob";
                        break;
                    }
                    case 451: {
                        jobName = "ScreenshotContentObserver.onForegroundAppJob";
                        break;
                    }
                    case 452: {
                        jobName = "ScreenshotContentObserver.onBackgroundAppJob";
                        break;
                    }
                    case 453: {
                        jobName = "TempFilesCleanerJob.purgeTempFiles";
                        break;
                    }
                    case 454: {
                        jobName = "ContentProviderLoggerInit.initialize";
                        break;
                    }
                    case 455: {
                        jobName = "IntentLoggerMobileConfigListener.init";
                        break;
                    }
                    case 456: {
                        jobName = "IntentSwitchOffMobileConfigDI.init";
                        break;
                    }
                    // Indices 457 and 458 share the DetectController gate. Index 459 is
                    // HookController, gated on its own.
                    case 457: {
                        jobName = "DetectController.onBackgrounded";
                        break;
                    }
                    case 458: {
                        jobName = "DetectController.onForegrounded";
                        break;
                    }
                    case 459: {
                        jobName = "HookController.init_hooks";
                        break;
                    }
                    case 460: {
                        jobName = "ApplicationInfoProviderInitializerAppJob.initializeApplicationInfoProvider";
                        break;
                    }
                    case 461: {
                        jobName = "FBAppsAvailableSpaceMonitor.onAppForeground";
                        break;
                    }
                    case 462: {
                        jobName = "FBCask.requestCleanup";
                        break;
                    }
                    case 463: {
                        jobName = "FBAppAdHocCaskRegisters.registerAdhocPaths";
                        break;
                    }
                    case 464: {
                        jobName = "ExternalStoragePathDebugConnection.onForeground";
                        break;
                    }
                    // Indices 465 and 466 share the IonicFBAppConnection gate, and 468 and 469
                    // share the FBAppsStorageResourceMonitor gate.
                    case 465: {
                        jobName = "IonicFBAppConnection.onAppForeground";
                        break;
                    }
                    case 466: {
                        jobName = "IonicFBAppConnection.onAppBackground";
                        break;
                    }
                    case 467: {
                        jobName = "KeyStatsConditionalWorker.reportEverythingPending";
                        break;
                    }
                    case 468: {
                        jobName = "FBAppsStorageResourceMonitor.onAppForeground";
                        break;
                    }
                    case 469: {
                        jobName = "FBAppsStorageResourceMonitor.onAppBackground";
                        break;
                    }
                    case 470: {
                        jobName = "FbTrashManager.onAppBackground";
                        break;
                    }
                    // Indices 471 to 473 share the PrewarmingJobsQueue gate, and 474 and 475 share
                    // the SyncInitializer gate.
                    case 471: {
                        jobName = "PrewarmingJobsQueue.moveToForegroundImmediate";
                        break;
                    }
                    case 472: {
                        jobName = "PrewarmingJobsQueue.moveToForeground";
                        break;
                    }
                    case 473: {
                        jobName = "PrewarmingJobsQueue.moveToBackground";
                        break;
                    }
                    case 474: {
                        jobName = "SyncInitializer.init";
                        break;
                    }
                    case 475: {
                        jobName = "SyncInitializer.onForegroundAppJobImmediate";
                        break;
                    }
                    case 476: {
                        jobName = "TigonStartupLogger.onInit";
                        break;
                    }
                    // Indices 477 to 479 share the FBReliableMediaMonitor gate, and 481 and 482
                    // share the FBClickIDLifecycleManager gate.
                    case 477: {
                        jobName = "FBReliableMediaMonitor.foreground";
                        break;
                    }
                    case 478: {
                        jobName = "FBReliableMediaMonitor.foregroundImmediate";
                        break;
                    }
                    case 479: {
                        jobName = "FBReliableMediaMonitor.background";
                        break;
                    }
                    case 480: {
                        jobName = "FBProcessDetourAppJob.init";
                        break;
                    }
                    case 481: {
                        jobName = "FBClickIDLifecycleManager.refreshClickIds";
                        break;
                    }
                    case 482: {
                        jobName = "FBClickIDLifecycleManager.refreshEpdStatus";
                        break;
                    }
                    case 483: {
                        jobName = "FileCacheDelayedWorkerScheduler.init";
                        break;
                    }
                    case 484: {
                        jobName = "VideoCacheStartupAppJob.onApplicationInit";
                        break;
                    }
                    // Indices 485 to 489 are ungated, so every FbVpsController job, including the
                    // logout one, runs on its trigger without a config lookup.
                    case 485: {
                        jobName = "FbVpsController.syncInFlightRequestDiagnosticsOwner";
                        break;
                    }
                    case 486: {
                        jobName = "FbVpsController.onFirstAppForegroundedLoadCacheDirectory";
                        break;
                    }
                    case 487: {
                        jobName = "FbVpsController.onForegroundAppJob";
                        break;
                    }
                    case 488: {
                        jobName = "FbVpsController.onBackgroundAppJob";
                        break;
                    }
                    case 489: {
                        jobName = "FbVpsController.onLogoutComplete";
                        break;
                    }
                    // Indices 490 and 491 are two distinct class names,
                    // HeroServiceInitializerAppJobForeground and HeroServiceInitializerAppJobInit,
                    // so each has its own gate.
                    case 490: {
                        jobName = "HeroServiceInitializerAppJobForeground.init";
                        break;
                    }
                    case 491: {
                        jobName = "HeroServiceInitializerAppJobInit.onApplicationInit";
                        break;
                    }
                    // Indices 492 and 493 share the VideoAudioVolumeObserversManager gate. Later
                    // pairs 497 and 498 (VoltronInitHandler) and 499 and 500 (TagBotsLoader)
                    // follow the same pattern.
                    case 492: {
                        jobName = "VideoAudioVolumeObserversManager.onRegisterWhenUserEnterApp";
                        break;
                    }
                    case 493: {
                        jobName = "VideoAudioVolumeObserversManager.onUnregisterWhenUserLeaveApp";
                        break;
                    }
                    case 494: {
                        jobName = "FbAppJobScheduledPrefetcher.prefetch";
                        break;
                    }
                    case 495: {
                        jobName = "LanguagePackCleanJob.clean";
                        break;
                    }
                    case 496: {
                        jobName = "UploadLongtailClassLoadsAppJob.uploadLongtailClassLoads";
                        break;
                    }
                    case 497: {
                        jobName = "VoltronInitHandler.init";
                        break;
                    }
                    case 498: {
                        jobName = "VoltronInitHandler.initOnBackground";
                        break;
                    }
                    case 499: {
                        jobName = "TagBotsLoader.onAppForegrounded";
                        break;
                    }
                    case 500: {
                        jobName = "TagBotsLoader.onUserLoggedOut";
                        break;
                    }
                    // Indices 501 and 502 share the NativeXAnalyticsAppJobHandler gate. Index 503
                    // is gated separately under NativeXAnalyticsLowPriorityInit.
                    case 501: {
                        jobName = "NativeXAnalyticsAppJobHandler.onForegroundAppJob";
                        break;
                    }
                    case 502: {
                        jobName = "NativeXAnalyticsAppJobHandler.onBackgroundAppJob";
                        break;
                    }
                    case 503: {
                        jobName = "NativeXAnalyticsLowPriorityInit.init";
                        break;
                    }
                    case 504: {
                        jobName = "VoiceMessageLibraryPreloader.preloadLibraries";
                        break;
                    }
                    case 505: {
                        jobName = "MsysVoiceMessagesProgressBackgroundAppJob.deleteStaleVoiceMessageProgress";
                        break;
                    }
                    // Indices 506 and 507 share one gate, so fetchAndSubscribe and unsubscribe are
                    // enabled or skipped together.
                    case 506: {
                        jobName = "AdvancedSpamFilteringControlsSyncManager.fetchAndSubscribe";
                        break;
                    }
                    case 507: {
                        jobName = "AdvancedSpamFilteringControlsSyncManager.unsubscribe";
                        break;
                    }
                    case 508: {
                        jobName = "LocalZeroTokenManagerReceiverRegistration.onForegroundAppJob";
                        break;
                    }
                    // Indices 509 to 511 share the ZeroInterstitialEligibilityManager gate. Index
                    // 512 stands alone.
                    case 509: {
                        jobName = "ZeroInterstitialEligibilityManager.onForegroundAppJob";
                        break;
                    }
                    case 510: {
                        jobName = "ZeroInterstitialEligibilityManager.onLoginQueryCompleteAppJob";
                        break;
                    }
                    case 511: {
                        jobName = "ZeroInterstitialEligibilityManager.onLoginQueryCompleteImmediateAppJob";
                        break;
                    }
                    case 512: {
                        jobName = "ZeroCmsUtil.init";
                        break;
                    }
                    // Indices 513 to 516 are ungated, so ZeroEasyDogfoodController runs on each of
                    // its four triggers.
                    case 513: {
                        jobName = "ZeroEasyDogfoodController.appForegrounded";
                        break;
                    }
                    case 514: {
                        jobName = "ZeroEasyDogfoodController.onLogout";
                        break;
                    }
                    case 515: {
                        jobName = "ZeroEasyDogfoodController.onLoginQueriesCompleteAppJob";
                        break;
                    }
                    case 516: {
                        jobName = "ZeroEasyDogfoodController.onLoginCompleteAppJob";
                        break;
                    }
                    // Indices 517 to 520 each have a separate gate.
                    case 517: {
                        jobName = "ZeroMessengerNuxManager.init";
                        break;
                    }
                    case 518: {
                        jobName = "ZeroBalanceMessengerInit.initZeroBalanceForMessenger";
                        break;
                    }
                    case 519: {
                        jobName = "ZeroMessengerMqttDisconnectTrigger.onForeground";
                        break;
                    }
                    case 520: {
                        jobName = "ZeroMessengerNetworkErrorTrigger.onForeground";
                        break;
                    }
                    // Indices 521 to 525 are the last ungated block, so AppStateListener's five
                    // jobs skip config lookup.
                    case 521: {
                        jobName = "AppStateListener.onForegroundAppJob";
                        break;
                    }
                    case 522: {
                        jobName = "AppStateListener.onBackgroundedAppJob";
                        break;
                    }
                    case 523: {
                        jobName = "AppStateListener.onNetworkConnectivityChanged";
                        break;
                    }
                    case 524: {
                        jobName = "AppStateListener.onUserLogin";
                        break;
                    }
                    case 525: {
                        jobName = "AppStateListener.onUserLogout";
                        break;
                    }
                    case 526: {
                        jobName = "ZeroSDKServiceProvider.maybeInitFullStore";
                        break;
                    }
                    case 527: {
                        jobName = "ZeroStateChangeReporter.initImmediately";
                        break;
                    }
                    case 528: {
                        jobName = "ZeroBalanceForegroundTrigger.onForegroundAppJob";
                        break;
                    }
                    // Indices 529 and 530 share the ZeroBalanceForegroundTriggerV2 gate, separate
                    // from the ZeroBalanceForegroundTrigger gate at 528. Indices 532 and 533 share
                    // the ZeroBalanceForegroundListener gate.
                    case 529: {
                        jobName = "ZeroBalanceForegroundTriggerV2.onForegroundAppJob";
                        break;
                    }
                    case 530: {
                        jobName = "ZeroBalanceForegroundTriggerV2.onLoginAppJob";
                        break;
                    }
                    case 531: {
                        jobName = "ZeroBalanceResultForPreFetchRecommendationsController.onForegroundAppJob";
                        break;
                    }
                    case 532: {
                        jobName = "ZeroBalanceForegroundListener.onAppForegrounded";
                        break;
                    }
                    case 533: {
                        jobName = "ZeroBalanceForegroundListener.onAppBackgrounded";
                        break;
                    }
                    case 534: {
                        jobName = "ZeroPaidPingManager.onNetworkConnectivityChanged";
                        break;
                    }
                    case 535: {
                        jobName = "FbDspCorrelationManagerImpl.onAppForeground";
                        break;
                    }
                    case 536: {
                        jobName = "FbVistaManager.initializeIfNeeded";
                        break;
                    }
                    // Indices 536 to 539 are gated by a fresh VistaGating(0).isEnabled() call in
                    // run(). FbVistaManager's initialise, stop, foreground and background jobs all
                    // share that result.
                    case 537: {
                        jobName = "FbVistaManager.stopVistaScan";
                        break;
                    }
                    case 538: {
                        jobName = "FbVistaManager.onAppForeground";
                        break;
                    }
                    case 539: {
                        jobName = "FbVistaManager.onAppBackgrounded";
                        break;
                    }
                    case 540: {
                        jobName = "MessengerMetaAIConsentSyncAppJob.fetchNUXConsentOnFirstAppForegroundAndLoginComplete";
                        break;
                    }
                    case 541: {
                        jobName = "MessengerModelSelectionPrefetchAppJob.prefetchModelSelectionOnFirstAppForegroundAndLoginComplete";
                        break;
                    }
                    // Indices 542 and 543 share the FBAppSessionForegroundTimeMarkAppJob gate.
                    // Indices 544 and 545 are separate classes in the same package, each gated
                    // alone.
                    case 542: {
                        jobName = "FBAppSessionForegroundTimeMarkAppJob.onForegrounded";
                        break;
                    }
                    case 543: {
                        jobName = "FBAppSessionForegroundTimeMarkAppJob.onBackground";
                        break;
                    }
                    case 544: {
                        jobName = "FBOrphanSignalProvider.onApplicationInit";
                        break;
                    }
                    case 545: {
                        jobName = "FBSmartNavAppJob.onAppForegrounded";
                        break;
                    }
                    case 546: {
                        jobName = "FbOSAgeCollectionAppJob.onTrigger";
                        break;
                    }
                    case 547: {
                        jobName = "BreakpadDumpProcessJob.processDumpsOnAppStartup";
                        break;
                    }
                    // Indices 548 and 549 share the BlackBoxAppStateAwareManager gate, and 551 to
                    // 553 share the AfterColdStartInitializer gate.
                    case 548: {
                        jobName = "BlackBoxAppStateAwareManager.onAppForegrounded";
                        break;
                    }
                    case 549: {
                        jobName = "BlackBoxAppStateAwareManager.onAppBackgrounded";
                        break;
                    }
                    case 550: {
                        jobName = "MmapBufferProcessJob.cleanupMmapBuffersOnAppStartup";
                        break;
                    }
                    case 551: {
                        jobName = "AfterColdStartInitializer.init";
                        break;
                    }
                    case 552: {
                        jobName = "AfterColdStartInitializer.initAfterLoginQueriesComplete";
                        break;
                    }
                    case 553: {
                        jobName = "AfterColdStartInitializer.initAfterLogin";
                        break;
                    }
                    case 554: {
                        jobName = "NotificationControls.init";
                        break;
                    }
                    case 555: {
                        jobName = "TimeLockLogger.onAppInit";
                        break;
                    }
                    case 556: {
                        jobName = "SlidingPanelEntryPointNuxAppJob.maybeShowSlidingPanelNux";
                        break;
                    }
                    case 557: {
                        jobName = "CallHistoryRetentionAppJob.purgeCallHistory";
                        break;
                    }
                    case 558: {
                        jobName = "CallsTabServerSeedAppJob.seedCallHistory";
                        break;
                    }
                    // Indices 559 and 560 share the CloseFriendsFeedBadgeRefreshAppJob gate.
                    case 559: {
                        jobName = "CloseFriendsFeedBadgeRefreshAppJob.onAppForegrounded";
                        break;
                    }
                    case 560: {
                        jobName = "CloseFriendsFeedBadgeRefreshAppJob.onLoginComplete";
                        break;
                    }
                    case 561: {
                        jobName = "EBCreatePinBannerStartupJob.onFirstForegroundAppJob";
                        break;
                    }
                    case 562: {
                        jobName = "InfiniteRetroactiveBackupsStartupJob.onFirstForegroundAppJob";
                        break;
                    }
                    case 563: {
                        jobName = "MinosFetchPublicKeysStartupJob.onForeground";
                        break;
                    }
                    // Index 564 is the foreground counterpart of 203 and shares its gate in run().
                    case 564: {
                        jobName = "OneTapOtcSessionInitAppJob.onAppForegrounded";
                        break;
                    }
                    case 565: {
                        jobName = "FBMMessageExpirationNUXToggleStateSync.onAppStartup";
                        break;
                    }
                    // Indices 566 and 567 share the MessageExpirationHandler gate. Index 565 is
                    // gated under its own class.
                    case 566: {
                        jobName = "MessageExpirationHandler.onAppStartup";
                        break;
                    }
                    case 567: {
                        jobName = "MessageExpirationHandler.onForegroundAppJob";
                        break;
                    }
                    case 568: {
                        jobName = "MoreMenuAppJob.onFirstAppForegrounded";
                        break;
                    }
                    case 569: {
                        jobName = "StorageManagementAppJob.onForegroundAppJob";
                        break;
                    }
                    case 570: {
                        jobName = "MessengerAccountCustomDataListener.onAppInit";
                        break;
                    }
                    // Indices 571 and 572 share the FBMetaSubsEntrypointExperienceAppJob gate, and
                    // 573 and 574 share the MSGRMetaSubsEntrypointExperienceAppJob gate.
                    case 571: {
                        jobName = "FBMetaSubsEntrypointExperienceAppJob.onAppForegrounded";
                        break;
                    }
                    case 572: {
                        jobName = "FBMetaSubsEntrypointExperienceAppJob.onLoginComplete";
                        break;
                    }
                    case 573: {
                        jobName = "MSGRMetaSubsEntrypointExperienceAppJob.onAppForegrounded";
                        break;
                    }
                    case 574: {
                        jobName = "MSGRMetaSubsEntrypointExperienceAppJob.onLoginComplete";
                        break;
                    }
                    // Index 575 is the highest index either switch knows. An index beyond it gets
                    // an empty name here and is never executed, because run()'s default marks it
                    // invalid.
                    case 575: {
                        jobName = "NotesAnimatedEmoji.init";
                        break;
                    }
                    // An index with no case, such as 600, ends with an empty jobName. run()
                    // already set validRun false for it, so the only event it can produce is a
                    // skipped event with an empty job_name.
                    default: {
                        jobName = "";
                        break;
                    }
                }
                // Reused across paths: it holds the skipped event on the skip path and the
                // finished event on the run path. The started event has its own variable.
                AnalyticsEvent2 analyticsLogEvt;
                // shouldRun false means run() found the index unknown or its gate disabled. The
                // job is not executed, no module is checked, and control goes to the trailing
                // finish notification after the skip is logged.
                if (!shouldRun) {
                    // The analytics logger is reached by walking provider hops from the queue's
                    // appWideLoggers through analyticsState and loggerHolder. Every hop calls
                    // get() on each use; nothing in this class caches the logger between jobs.
                    analyticsLogEvt = AnalyticsEvents.forLogger(((AnalyticsLoggerHolder) ((AnalyticsStateHolder) ((AppWideLoggers) appJobsSchedulerTriggersQueue.appWideLoggers.provider.get()).analyticsState.provider.get()).loggerHolder.provider.get()).getAnalyticsLogger())
                            .createEvent("appjobs_android_job_skipped");
                    // Fields are attached and the event logged only when it is sampled. An
                    // unsampled event is never logged.
                    if (analyticsLogEvt.isSampled()) {
                        analyticsLogEvt.addString("trigger_name", trigger);
                        analyticsLogEvt.addString("job_name", jobName);
                        // is_needed_time is neededTime from run(), the clock units spent deciding
                        // the gate. Example: readings of 5000 before gating and 5003 after give 3.
                        analyticsLogEvt.addLong("is_needed_time", Boxing.longOf(neededTime));
                        analyticsLogEvt.log();
                    }
                } else {
                    // Reached only when gating passed. The requirements checker supplies the
                    // module checker used below.
                    JobRequirementsChecker requirementsChecker = (JobRequirementsChecker) appJobsSchedulerTriggersQueue.requirementsChecker.provider.get();
                    requirementsChecker.preloadedDependency.provider.get();
                    // Module checker whose loader provider is resolved just before
                    // ModuleAvailability is consulted.
                    ModuleChecker moduleChecker = (ModuleChecker) requirementsChecker.moduleChecker.provider.get();
                    // Some jobs need a module to be available before they may run
                    String requiredModule;
                    // Module selection. Index 381 maps to StringTable.get(594), 109 to 111 keep
                    // StringTable.get(70), and every other index ends with an empty string, which
                    // the length test below treats as needing no module. Example: index 110 reads
                    // StringTable.get(70) and keeps it; index 5 reads it and the inner default
                    // resets it.
                    if (jobIndex != 381) {
                        requiredModule = StringTable.get(70);
                        // The inner switch keeps the value just read only for 109 to 111. The
                        // lookup of StringTable.get(70) still happens for every index except 381,
                        // including those that discard it.
                        switch (jobIndex) {
                            case 109:
                            case 110:
                            case 111:
                                break;
                            default:
                                requiredModule = "";
                                break;
                        }
                    } else {
                        requiredModule = StringTable.get(594);
                    }
                    // A non-empty module name triggers the availability check. With an empty name,
                    // the job goes straight on to timing and the started event.
                    if (requiredModule.length() != 0) {
                        moduleChecker.loader.provider.get();
                        // ModuleAvailability.INSTANCE.get() is asked afresh for each job. If it
                        // reports the module unavailable, the job is dropped at this point.
                        if (!ModuleAvailability.INSTANCE.get().isAvailable(requiredModule)) {
                            // Leaving through break done skips the started event, the job and the
                            // finished event, yet still reaches the trailing onJobFinished. The
                            // queue sees a finish with no analytics record of why the job did not
                            // run.
                            break done;
                        }
                    }
                    // now is the start point for both wait_time and execution_time. It is read
                    // after the module check, so that check counts as waiting, not as execution.
                    long now = ((Clock) clockProvider.get()).now();
                    // Wait time is the gap since the queue's enqueuedAt, narrowed to int. Example:
                    // enqueuedAt 1000 and now 1250 give 250. A gap larger than Integer.MAX_VALUE
                    // clock units wraps on the cast and turns negative or truncated.
                    int waitTime = (int) (now - ((TriggersQueue) appJobsSchedulerTriggersQueue).enqueuedAt);
                    // The provider is kept so the success and failure paths can resolve
                    // AppWideLoggers again after the job.
                    Provider4 loggersProvider = appJobsSchedulerTriggersQueue.appWideLoggers.provider;
                    // The started event is logged before the job runs. A job that throws leaves a
                    // started event with no matching finished event.
                    AnalyticsEvent2 startedEvt = AnalyticsEvents.forLogger(((AnalyticsLoggerHolder) ((AnalyticsStateHolder) ((AppWideLoggers) loggersProvider.get()).analyticsState.provider.get()).loggerHolder.provider.get()).getAnalyticsLogger())
                            .createEvent("appjobs_android_job_started");
                    // wait_time here equals the value later put in the finished event, since both
                    // come from the same waitTime.
                    if (startedEvt.isSampled()) {
                        startedEvt.addString("trigger_name", trigger);
                        startedEvt.addString("job_name", jobName);
                        startedEvt.addLong("wait_time", Boxing.longOf(waitTime));
                        startedEvt.addLong("is_needed_time", Boxing.longOf(neededTime));
                        startedEvt.log();
                    }
                    // Trace section labelled with jobName. It is ended on both the success path
                    // and the throw path below, so begin and end stay paired whichever way the job
                    // exits.
                    TraceSection.beginSection("AppJob#%s", jobName, -23371024);
                    // The registry executes the job by index. Any throwable from it passes through
                    // the catch below and then the outer catch, which notifies the listener.
                    try {
                        ((AppJobsRegistry) appJobRegistryProvider.get()).runJob(jobIndex);
                    } catch (Throwable e) {
                        // Ends the trace section before rethrowing, so a failing job does not
                        // leave it open. No finished event is logged for a failed job.
                        TraceSection.endSection(511368301);
                        AppWideLoggers appWideLoggers = (AppWideLoggers) loggersProvider.get();
                        ((Clock) clockProvider.get()).now();
                        appWideLoggers.analyticsState.provider.get();
                        // Rethrown unchanged to the outer catch, which reports the finish and
                        // rethrows again.
                        throw e;
                    }
                    // Success path closes the trace section before the end-time reading. The
                    // endSection call and the AppWideLoggers lookup below therefore fall inside
                    // executionTime.
                    TraceSection.endSection(-88004563);
                    AppWideLoggers appWideLoggers = (AppWideLoggers) loggersProvider.get();
                    // Execution time is the clock gap around the job, narrowed to int. Example:
                    // start 2000 and end 2040 give 40.
                    int executionTime = (int) (((Clock) clockProvider.get()).now() - now);
                    // The finished event is built only on success and reuses analyticsLogEvt.
                    analyticsLogEvt = AnalyticsEvents.forLogger(((AnalyticsLoggerHolder) ((AnalyticsStateHolder) appWideLoggers.analyticsState.provider.get()).loggerHolder.provider.get()).getAnalyticsLogger())
                            .createEvent("appjobs_android_job_finished");
                    if (analyticsLogEvt.isSampled()) {
                        analyticsLogEvt.addString("trigger_name", trigger);
                        analyticsLogEvt.addString("job_name", jobName);
                        // The finished event carries wait_time and execution_time but not
                        // is_needed_time, unlike the started and skipped events.
                        analyticsLogEvt.addLong("wait_time", (long) waitTime);
                        analyticsLogEvt.addLong("execution_time", (long) executionTime);
                        analyticsLogEvt.log();
                    }
                }
            } catch (Throwable e) {
                ((TriggersQueue) appJobsSchedulerTriggersQueue).finishListener.onJobFinished(((TriggersQueue) appJobsSchedulerTriggersQueue).triggerName, jobIndex);
                // Rethrown after the listener is told, so the caller of run() still sees the
                // failure. The trailing notification below is not reached on this path.
                throw e;
            }
        }
        ((TriggersQueue) appJobsSchedulerTriggersQueue).finishListener.onJobFinished(trigger, jobIndex);
    }

    /**
     * Entry point: resolves the queue's handlers, may fire background actions and performance
     * markers, then decides gating and passes the result to runAppJob. Any throwable in that
     * preparation notifies the finish listener and rethrows without calling runAppJob.
     */
    @Override // java.lang.Runnable
    public void run() {
        // Both fields are final, so these locals match them for the whole call.
        TriggersQueue queue = queueItem;
        int jobIndex = this.jobIndex;
        // Precondition: queueItem must be an AppJobsSchedulerTriggersQueue. This cast sits before
        // the try, so a mismatch throws ClassCastException without notifying the finish listener.
        AppJobsSchedulerTriggersQueue appJobsSchedulerTriggersQueue = (AppJobsSchedulerTriggersQueue) queue;
        String trigger;
        Provider4 clockProvider;
        Provider4 appJobRegistryProvider;
        // Defaults to true. run() clears it only when the index is unknown or its gate reports
        // disabled.
        boolean validRun;
        // Clock units from just before the gating switch to just after it, forwarded to runAppJob
        // as is_needed_time.
        int neededTime;

        // Everything up to the gating result is inside this try, so a failure in any provider,
        // background action or gate check still reaches the finish listener.
        try {
            // Resolved for every job, but its context is used only in the background branch below.
            BackgroundTriggerHandler backgroundHandler = (BackgroundTriggerHandler) appJobsSchedulerTriggersQueue.backgroundHandler.provider.get();
            trigger = ((TriggersQueue) appJobsSchedulerTriggersQueue).triggerName;
            // Only the app_backgrounded trigger can fire the background action, and only when
            // BackgroundStartupDetector.Companion.A0G() returns false. Every runnable on such a
            // queue reaches this test, so onRealBackground may run once per job rather than once
            // per trigger.
            if (trigger.equals("app_backgrounded") && !BackgroundStartupDetector.Companion.A0G()) {
                BackgroundActions.onRealBackground(backgroundHandler.context);
            }
            // compareAndSet(true, false) lets only one runnable that finds the flag true claim the
            // marker step; later runnables see false and skip it. The flag is cleared even when
            // suppressMarkers is set or the trigger matches neither name, so no marker starts
            // later for that queue.
            if (appJobsSchedulerTriggersQueue.markersPending.compareAndSet(true, false)) {
                AppWideLoggers appWideLoggers = (AppWideLoggers) appJobsSchedulerTriggersQueue.appWideLoggers.provider.get();
                // With suppressMarkers set, the claim above is spent but no marker is started.
                if (!((TriggersQueue) appJobsSchedulerTriggersQueue).suppressMarkers) {
                    QplMarkerHelper qplMarkerHelper = (QplMarkerHelper) appWideLoggers.qplMarkerHelper.provider.get();

                    // Two triggers start QuickPerformanceLogger markers with fixed ids, and any
                    // other trigger starts none. Nothing in this class ends these markers.
                    if (trigger.equals("application_init")) {
                        ((QuickPerformanceLogger) qplMarkerHelper.performanceLogger.provider.get()).markerStart(3997702);
                    } else if (trigger.equals("first_app_foregrounded")) {
                        ((QuickPerformanceLogger) qplMarkerHelper.performanceLogger.provider.get()).markerStart(3997701);
                    }
                }
            }

            // The clock provider is kept and passed to runAppJob, which reads the clock again for
            // its own timings.
            clockProvider = appJobsSchedulerTriggersQueue.clock.provider;
            // Start of the gating timer. Markers and background actions above are not counted in
            // neededTime.
            long now = ((Clock) clockProvider.get()).now();

            // The registry provider is resolved here and again after gating; runAppJob resolves it
            // once more to execute the job.
            appJobRegistryProvider = appJobsSchedulerTriggersQueue.appJobsRegistry.provider;
            appJobRegistryProvider.get();

            // Config handle passed to every JobGating.isEnabled call in the switch below.
            JobGatingConfig jobsRunMobileConfigHandler = (JobGatingConfig) appJobsSchedulerTriggersQueue.gatingConfig.provider.get();
            // The initial value is the gate name for 219 to 221, whose case only breaks. Every
            // other case that plainly breaks assigns its own name first.
            String jobClassName = "com.facebook.messaging.games.challengeresults.DailyGameChallengeResultsAppJob";
            // Assumed runnable until the labelled blocks below show otherwise.
            validRun = true;
            // Decides whether the job is enabled; some jobs always run, unknown jobs never do
            decided: {
                // Reached from default through break unknownJob, which skips the enabled test and
                // drops to validRun = false.
                unknownJob: {
                    boolean enabled;
                    // Cases leave this block in one of two ways. break resolved leaves enabled
                    // already set by a special check. A plain break after setting jobClassName
                    // leads to the common class-name gate just after the switch.
                    resolved: {
                        // Three outcomes per index: ungated cases jump straight past validRun =
                        // false, gated cases set enabled, and unknown indices jump to the invalid
                        // path. Example: 47 is ungated, 0 is gated by its class name, and 600 hits
                        // default.
                        switch (jobIndex) {
                            // Most cases only pick the class name. The common JobGating.isEnabled
                            // call after the switch does the check.
                            case 0: {
                                jobClassName = "com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheObserverManager";
                                break;
                            }
                            // Indices grouped in one case share one class name and hence get one
                            // gate decision in each run() call.
                            case 1:
                            case 2: {
                                jobClassName = "com.facebook.accessibility.logging.TouchExplorationStateChangeDetector";
                                break;
                            }
                            case 3: {
                                jobClassName = "com.facebook.acradi.criticaldata.setter.AcraCriticalDataController";
                                break;
                            }
                            case 4: {
                                jobClassName = "com.facebook.analytics.ClientPeriodicEventReporterManager";
                                break;
                            }
                            case 5:
                            case 6: {
                                jobClassName = "com.facebook.analytics.NavigationLoggerChatHeadCoreController";
                                break;
                            }
                            case 7:
                            case 8: {
                                jobClassName = "com.facebook.analytics.counterlogger.CommunicationScheduler";
                                break;
                            }
                            case 9: {
                                jobClassName = "com.facebook.analytics.NetworkDataCategorizer";
                                break;
                            }
                            case 10: {
                                jobClassName = "com.facebook.analytics.analyticsmodule.DeviceInfoHelper";
                                break;
                            }
                            case 11:
                            case 12: {
                                jobClassName = "com.facebook.analytics.fbmetricsdebugger.managers.FbMetricsDebuggerManager";
                                break;
                            }
                            case 13: {
                                jobClassName = "com.facebook.analytics.mobileconfigreliability.MobileConfigSampledAccessListenerImpl";
                                break;
                            }
                            case 14: {
                                jobClassName = "com.facebook.apk_testing.ApkTestingExposureLogger";
                                break;
                            }
                            case 15: {
                                jobClassName = "com.facebook.appcomponentmanager.appinit.PreTosAppInit";
                                break;
                            }
                            case 16: {
                                jobClassName = "com.facebook.appperf.messagequeue.apps.M4aMessageQueueDoctorInitializer";
                                break;
                            }
                            case 17: {
                                jobClassName = "com.facebook.appperf.timeout.apps.M4aTimeoutConfigInitializer";
                                break;
                            }
                            case 18: {
                                jobClassName = "com.facebook.appperf.ttrc.TTRCTraceAppJob";
                                break;
                            }
                            case 19: {
                                jobClassName = "com.facebook.art.dexlogger.fb4a.ReportAndroidDexInfoAppJob";
                                break;
                            }
                            case 20: {
                                jobClassName = "com.facebook.attribution.LatStatusJob";
                                break;
                            }
                            case 21: {
                                jobClassName = "com.facebook.audience.wearable.cache.WearablesDeviceInfoCacheAppJob";
                                break;
                            }
                            case 22:
                            case 23: {
                                jobClassName = "com.facebook.battery.animatorleakdetector.fbimpl.FbAnimatorLeakDetector";
                                break;
                            }
                            // This direct isEnabled call gives the same answer that setting
                            // jobClassName and breaking would. It only bypasses the common call
                            // after the switch.
                            case 24:
                            case 25:
                            case 26: {
                                enabled = JobGating.isEnabled(jobsRunMobileConfigHandler, "com.facebook.battery.cpuspin.di.FbCpuSpinScheduler");
                                break resolved;
                            }
                            case 27:
                            case 28: {
                                jobClassName = "com.facebook.battery.instrumentation.BatteryMetricsController";
                                break;
                            }
                            case 29:
                            case 30: {
                                jobClassName = "com.facebook.battery.instrumentation.BatteryMetricsReporter";
                                break;
                            }
                            case 31: {
                                jobClassName = "com.facebook.battery.pie.RestrictedModeLogger";
                                break;
                            }
                            case 32:
                            case 33: {
                                jobClassName = "com.facebook.battery.samsunglegacy.SamsungWarningNotificationLogger";
                                break;
                            }
                            case 34: {
                                jobClassName = "com.facebook.breakpad.BreakpadFlagsController";
                                break;
                            }
                            case 35: {
                                jobClassName = "com.facebook.browser.lite.extensions.autofill.facebook.datamanager.FBAutofillDataManagerInit";
                                break;
                            }
                            case 36:
                            case 37: {
                                jobClassName = "com.facebook.common.activitycleaner.ActivityStackManager";
                                break;
                            }
                            case 38:
                            case 39: {
                                jobClassName = "com.facebook.common.activitycleaner.ActivityStackResetter";
                                break;
                            }
                            case 40: {
                                jobClassName = "com.facebook.common.appchoreographer.fb.USLTaskInstrumentation";
                                break;
                            }
                            case 41: {
                                jobClassName = "com.facebook.common.coldstartexperiments.writer.module.FbColdStartExperimentsWriter";
                                break;
                            }
                            case 42: {
                                jobClassName = "com.facebook.common.combinedthreadpool.asyncinit.CombinedThreadPoolAsyncInit";
                                break;
                            }
                            case 43:
                            case 44: {
                                jobClassName = "com.facebook.common.combinedthreadpool.asyncinit.CombinedThreadPoolLoggerAppStateListener";
                                break;
                            }
                            case 45:
                            case 46: {
                                jobClassName = "com.facebook.common.connectionstatus.FbDataConnectionManager";
                                break;
                            }
                            // Every index in this list jumps to the decided label, skipping both
                            // the class-name gate and validRun = false, so these jobs pass gating
                            // without a config lookup. runAppJob's module check does not cover any
                            // of them.
                            case 47:
                            case 48:
                            case 49:
                            case 52:
                            case 53:
                            case 54:
                            case 70:
                            case 71:
                            case 72:
                            case 163:
                            case 164:
                            case 165:
                            case 166:
                            case 209:
                            case 210:
                            case 211:
                            case 212:
                            case 213:
                            case 214:
                            case 352:
                            case 353:
                            case 354:
                            case 355:
                            case 408:
                            case 409:
                            case 410:
                            case 411:
                            case 412:
                            case 485:
                            case 486:
                            case 487:
                            case 488:
                            case 489:
                            case 513:
                            case 514:
                            case 515:
                            case 516:
                            case 521:
                            case 522:
                            case 523:
                            case 524:
                            case 525: {
                                break decided;
                            }
                            // Class-name cases resume here after the ungated block. The order of
                            // cases in this switch has no effect on any outcome.
                            case 50: {
                                jobClassName = "com.facebook.common.dextricksdi.ColdstartExperimentsController";
                                break;
                            }
                            case 51: {
                                jobClassName = "com.facebook.common.dextricksdi.ErrorReporter";
                                break;
                            }
                            case 55:
                            case 56: {
                                jobClassName = "com.facebook.common.i18n.zawgyi.ZawgyiFontDetectorIntegration";
                                break;
                            }
                            case 57: {
                                jobClassName = "com.facebook.common.init.impl.FbSharedPreferenceInitializer";
                                break;
                            }
                            case 58: {
                                jobClassName = "com.facebook.common.lsplugins.accountchangecachecleaner.AccountChangeCacheCleaner";
                                break;
                            }
                            case 59: {
                                jobClassName = "com.facebook.common.lyradi.LyraFlagsController";
                                break;
                            }
                            case 60: {
                                jobClassName = "com.facebook.common.memory.frameworkoemleakfix.di.FrameworkOemLeakFixHelper";
                                break;
                            }
                            case 61: {
                                jobClassName = "com.facebook.common.netchecker.AndroidNetChecker";
                                break;
                            }
                            case 62:
                            case 63: {
                                jobClassName = "com.facebook.common.netchecker.NetChecker";
                                break;
                            }
                            case 64: {
                                jobClassName = "com.facebook.common.network.NetworkManagerInit";
                                break;
                            }
                            case 65: {
                                jobClassName = "com.facebook.common.networkmonitor.NetworkConnectionMonitor";
                                break;
                            }
                            case 66:
                            case 67: {
                                jobClassName = "com.facebook.common.security.attestation.zca.receipt.AttestationReceiptAppJob";
                                break;
                            }
                            case 68: {
                                jobClassName = "com.facebook.common.userinteraction.UserInteractionHistory";
                                break;
                            }
                            case 69: {
                                jobClassName = "com.facebook.conditionalworker.ConditionalWorkerJobScheduler";
                                break;
                            }
                            case 73: {
                                jobClassName = "com.facebook.config.background.impl.ConfigurationConditionalWorker";
                                break;
                            }
                            case 74: {
                                jobClassName = "com.facebook.config.background.impl.ConfigurationConditionalWorkerInfo";
                                break;
                            }
                            case 75: {
                                jobClassName = "com.facebook.contacts.properties.CollationChangedTracker";
                                break;
                            }
                            case 76: {
                                jobClassName = "com.facebook.crossappvalue.FBMMessengerExposures";
                                break;
                            }
                            case 77: {
                                jobClassName = "com.facebook.darts.DartsLoggerAppJob";
                                break;
                            }
                            case 78:
                            case 79: {
                                jobClassName = "com.facebook.darts.FileDartsLoggerAppJob";
                                break;
                            }
                            case 80: {
                                jobClassName = "com.facebook.darts.MLDWDartsLoggerAppJob";
                                break;
                            }
                            case 81: {
                                jobClassName = "com.facebook.darts.quickparams.DartsQuickParamsAppJob";
                                break;
                            }
                            case 82: {
                                jobClassName = "com.facebook.database.olddbcleaner.OldDatabasesCleaner";
                                break;
                            }
                            case 83: {
                                jobClassName = "com.facebook.deadcode.DeadCodeConfigSync";
                                break;
                            }
                            case 84:
                            case 85: {
                                jobClassName = "com.facebook.debug.perfoverlay.PerfOverlayAppJob";
                                break;
                            }
                            case 86: {
                                jobClassName = "com.facebook.debug.plog.fb.appjob.PLogConfigPersistenceInitAppJob";
                                break;
                            }
                            case 87: {
                                jobClassName = "com.facebook.debug.plog.fb.appjob.PLogConfigSyncAppJob";
                                break;
                            }
                            case 88: {
                                jobClassName = "com.facebook.debug.plog.fb.appjob.PLogCrashRecoveryAppJob";
                                break;
                            }
                            case 89:
                            case 90: {
                                jobClassName = "com.facebook.debug.saddataoverlay.SadDataOverlayAppJob";
                                break;
                            }
                            case 91: {
                                jobClassName = "com.facebook.delayedworker.DelayedWorkerExecutionTimeManager";
                                break;
                            }
                            case 92: {
                                jobClassName = "com.facebook.device.DeviceConditionHelper";
                                break;
                            }
                            case 93: {
                                jobClassName = "com.facebook.device.resourcemonitor.ResourceManager";
                                break;
                            }
                            case 94:
                            case 95: {
                                jobClassName = "com.facebook.device.resourcemonitor.ResourceMonitor";
                                break;
                            }
                            case 96: {
                                jobClassName = "com.facebook.device_id.UniqueFamilyDeviceIdBroadcastSender";
                                break;
                            }
                            case 97: {
                                jobClassName = "com.facebook.dialtone.ZeroToggleStickyModeManager";
                                break;
                            }
                            case 98: {
                                jobClassName = "com.facebook.dialtone.carrierinsights.CarrierInsightsDialog";
                                break;
                            }
                            // Special-case gates set enabled directly and break resolved,
                            // bypassing the common class-name call after the switch.
                            case 99:
                            case 100:
                            case 101:
                            case 102: {
                                enabled = JobGating.isEnabled(jobsRunMobileConfigHandler, "com.facebook.distribgw.client.di.AppStateSyncerProvider");
                                break resolved;
                            }
                            case 103: {
                                jobClassName = "com.facebook.errorreporting.lacrima.sender.resumable.uploader.LacrimaReportUploader";
                                break;
                            }
                            case 104: {
                                jobClassName = "com.facebook.fbavatar.avatarstatusjob.FBAvatarStatusAppJob";
                                break;
                            }
                            case 105:
                            case 106: {
                                jobClassName = "com.facebook.fbavatar.userpreferences.FbAvatarUserPreferencesAppJob";
                                break;
                            }
                            case 107:
                            case 108: {
                                jobClassName = "com.facebook.fbpay.platforms.messenger.config.FBPayMessengerConfig";
                                break;
                            }
                            // runAppJob later checks a module for these same indices, before
                            // logging the started event, so a job can pass here and still not run.
                            case 109:
                            case 110:
                            case 111: {
                                enabled = JobGating.isEnabled(jobsRunMobileConfigHandler, "com.facebook.fbreact.internalsettings.JsPackagerWatcherAppJob");
                                break resolved;
                            }
                            case 112: {
                                jobClassName = "com.facebook.fbshorts.dubbing.DubbingLanguagePreferenceSyncAppJob";
                                break;
                            }
                            case 113: {
                                jobClassName = "com.facebook.fbui.fonts.prefetch.FontPrefetcher";
                                break;
                            }
                            case 114:
                            case 115: {
                                jobClassName = "com.facebook.fbui.uitracker.logger.UITrackerLoggingInitializer";
                                break;
                            }
                            case 116: {
                                jobClassName = "com.facebook.fds.errorstate.FDSFailedLoadingStatePreloadImagesAppJob";
                                break;
                            }
                            case 117: {
                                jobClassName = "com.facebook.feed.limitedpersonalizationmode.LimitedPersonalizationModeFetchAppJob";
                                break;
                            }
                            case 118: {
                                jobClassName = "com.facebook.feed.logging.waterfall.VpvWaterfallLogger";
                                break;
                            }
                            case 119:
                            case 120: {
                                jobClassName = "com.facebook.feed.video.inline.sound.api.BackgroundAudioStateManager";
                                break;
                            }
                            case 121: {
                                jobClassName = "com.facebook.fixie.apps.messenger.MessengerFixieOps";
                                break;
                            }
                            case 122: {
                                jobClassName = "com.facebook.fxcal.upsell.common.FxFbAppBackgroundedNativeAuthLoggingUtil";
                                break;
                            }
                            case 123: {
                                jobClassName = "com.facebook.fxcal.upsell.common.FxFbAppStartNativeAuthLoggingUtil";
                                break;
                            }
                            case 124: {
                                jobClassName = "com.facebook.fxcal.upsell.common.FxFbAppStartServerImpressionMigrationUtil";
                                break;
                            }
                            case 125: {
                                jobClassName = "com.facebook.fxcal.upsell.common.PymkUnitUpsellAppStartNativeAuthUtil";
                                break;
                            }
                            case 126: {
                                jobClassName = "com.facebook.fxwaffleholdoutgating.startup.FXFBWaffleHoldoutGatingAppJob";
                                break;
                            }
                            case 127: {
                                jobClassName = "com.facebook.gk.appjob.GatekeeperUsageReporterAppJob";
                                break;
                            }
                            case 128: {
                                jobClassName = "com.facebook.graphql.executor.OfflineMutationsManager";
                                break;
                            }
                            case 129: {
                                jobClassName = "com.facebook.growth.sem.SemColdStartLogger";
                                break;
                            }
                            case 130: {
                                jobClassName = "com.facebook.http.config.proxies.ProxyDetector";
                                break;
                            }
                            // enabled comes from MobileConfigs.getContext() with a fixed key, not
                            // from the gating config handle used everywhere else in this switch.
                            case 131:
                            case 132:
                            case 133: {
                                enabled = ((MobileConfigUnsafeContext) MobileConfigs.getContext()).B1R(36310546876007475L);
                                break resolved;
                            }
                            case 134: {
                                jobClassName = "com.facebook.imagepipeline.internal.cache.CacheEmergencyDeleter";
                                break;
                            }
                            case 135:
                            case 136: {
                                jobClassName = "com.facebook.katana.activity.paneldefinition.bloksbookmarks.GarvoriaBookmarksMenuPrefetchAppJob";
                                break;
                            }
                            case 137:
                            case 138: {
                                jobClassName = "com.facebook.keyframes.fb.FbKeyframesAppStateManager";
                                break;
                            }
                            case 139:
                            case 140: {
                                jobClassName = "com.facebook.location.foreground.ForegroundLocationFrameworkController";
                                break;
                            }
                            case 141: {
                                jobClassName = "com.facebook.location.providers.FbLocationStatusMonitor";
                                break;
                            }
                            case 142: {
                                jobClassName = "com.facebook.memory.fbmemorymanager.FBMemoryManager";
                                break;
                            }
                            case 143:
                            case 144: {
                                jobClassName = "com.facebook.memory.fbmemorymanager.FBMemoryManagerHooks";
                                break;
                            }
                            case 145: {
                                jobClassName = "com.facebook.memory.surfacemetrics.enabler.m4a.M4aMemoryProgramInitializer";
                                break;
                            }
                            case 146: {
                                jobClassName = "com.facebook.memorytimeline.di.enabler.MemoryTimelineEnabler";
                                break;
                            }
                            case 147: {
                                jobClassName = "com.facebook.messaging.accountlogin.plugins.autologin.inboxlifecycle.InboxCredentialRefreshAppJob";
                                break;
                            }
                            case 148: {
                                jobClassName = "com.facebook.messaging.accountswitch.accountprovider.FetchSOAPAccountsAppJob";
                                break;
                            }
                            case 149: {
                                jobClassName = "com.facebook.messaging.additionalprofiles.drawer.gating.appjob.AccountAwareDrawerGatingSharedPrefsWriter";
                                break;
                            }
                            case 150: {
                                jobClassName = "com.facebook.messaging.advancedcrypto.thread.events.handler.disappearingmessage.adminmessage.CleanDisappearingMessagePrefKeyAppJob";
                                break;
                            }
                            case 151: {
                                jobClassName = "com.facebook.messaging.aibot.psi.appjob.M4APsiIndexingScheduler";
                                break;
                            }
                            case 152: {
                                jobClassName = "com.facebook.messaging.analytics.perf.MessagingInteractionStateManager";
                                break;
                            }
                            case 153: {
                                jobClassName = "com.facebook.messaging.analytics.perf.MessagingPerformanceLogger";
                                break;
                            }
                            // Same mechanics as 99 to 102: a direct class-name check whose result
                            // is carried out through break resolved.
                            case 154:
                            case 155:
                            case 156: {
                                enabled = JobGating.isEnabled(jobsRunMobileConfigHandler,
                                        "com.facebook.messaging.analytics.perf.efficiency.MessagingStateChangePerformanceLogger");
                                break resolved;
                            }
                            case 157: {
                                jobClassName = "com.facebook.messaging.analytics.perf.efficiency.connection.MessagingConnectionBlackoutLogger";
                                break;
                            }
                            case 158: {
                                jobClassName = "com.facebook.messaging.analytics.reliability.AggregatedReliabilityLogger";
                                break;
                            }
                            case 159:
                            case 160: {
                                jobClassName = "com.facebook.messaging.analytics.reliability.orca.OneTraceIdAppStateManager";
                                break;
                            }
                            case 161: {
                                jobClassName = "com.facebook.messaging.app.init.OrcaCrashLoopDrill";
                                break;
                            }
                            case 162: {
                                jobClassName = "com.facebook.messaging.appicon.revert.AppIconRevertRegistrarAppJob";
                                break;
                            }
                            case 167: {
                                jobClassName = "com.facebook.messaging.badging.appicon.controller.MessengerLauncherBadgesControllerAppJob";
                                break;
                            }
                            case 168:
                            case 169: {
                                jobClassName = "com.facebook.messaging.banner.datafetch.connectivity.datasource.ConnectionStatusAppJob";
                                break;
                            }
                            case 170: {
                                jobClassName = "com.facebook.messaging.baselinechecking.BaselineProfileAppJob";
                                break;
                            }
                            case 171: {
                                jobClassName = "com.facebook.messaging.bubbles.settings.BubblesSettingsManager";
                                break;
                            }
                            case 172: {
                                jobClassName = "com.facebook.messaging.bugreporter.search.MessagingSearchDebugDataTrackerAppJob";
                                break;
                            }
                            case 173: {
                                jobClassName = "com.facebook.messaging.business.plugins.adcreation.data.MessagingAdsWarmUpAppJob";
                                break;
                            }
                            case 174: {
                                jobClassName = "com.facebook.messaging.business.bizrtc.appjobs.BiiMActorIdFetchJob";
                                break;
                            }
                            case 175: {
                                jobClassName = "com.facebook.messaging.business.plugins.suggestedreply.control.UserSuggestedReplyPrefetchAppJob";
                                break;
                            }
                            case 176: {
                                jobClassName = "com.facebook.messaging.captiveportal.CaptivePortalNotificationManager";
                                break;
                            }
                            case 177: {
                                jobClassName = "com.facebook.messaging.closefriendsfeed.appjob.CloseFriendsFeedSeenStateAppJob";
                                break;
                            }
                            case 178: {
                                jobClassName = "com.facebook.messaging.closefriendsfeed.appjob.CloseFriendsStoriesTrayPreloadAppJob";
                                break;
                            }
                            case 179:
                            case 180: {
                                jobClassName = "com.facebook.messaging.closefriendsfeed.prefetch.CloseFriendsFeedPrefetchAppJob";
                                break;
                            }
                            case 181:
                            case 182: {
                                jobClassName = "com.facebook.messaging.communitymessaging.mobileconfig.observer.GroupMCSubscriptionJob";
                                break;
                            }
                            case 183:
                            case 184: {
                                jobClassName = "com.facebook.messaging.connectivity.ConnectionStatusMonitorInitializer";
                                break;
                            }
                            case 185: {
                                jobClassName = "com.facebook.messaging.connectivity.satellite.SatelliteConnectivityCheckerInitializer";
                                break;
                            }
                            case 186: {
                                jobClassName = "com.facebook.messaging.contacts.cache.ContactsServiceListener";
                                break;
                            }
                            case 187:
                            case 188: {
                                jobClassName = "com.facebook.messaging.contacts.loader.nonwork.ContactObserversRegistrationHandler";
                                break;
                            }
                            case 189: {
                                jobClassName = "com.facebook.messaging.cutover.secretconversations.appjob.SecretConversationBackgroundLogger";
                                break;
                            }
                            case 190: {
                                jobClassName = "com.facebook.messaging.database.analytics.DatabaseDeltaLogger";
                                break;
                            }
                            case 191: {
                                jobClassName = "com.facebook.messaging.database.analytics.DatabaseStatsLogger";
                                break;
                            }
                            case 192:
                            case 193: {
                                jobClassName = "com.facebook.messaging.earlyaccess.appjob.EarlyAccessAppJob";
                                break;
                            }
                            case 194: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.AutoEbUpsellTypeFetchJob";
                                break;
                            }
                            case 195: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.DefaultEbStartupJob";
                                break;
                            }
                            case 196: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.EbBlockStoreCloudMigrationJob";
                                break;
                            }
                            case 197: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.EncryptedBackupNuxFlagResetJob";
                                break;
                            }
                            case 198: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.EncryptedBackupOmnistoreRegisterJob";
                                break;
                            }
                            case 199: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.EncryptedBackupsAutoRestoreStartupJob";
                                break;
                            }
                            case 200: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.EncryptedBackupsKvbShadowTestJob";
                                break;
                            }
                            case 201: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.EncryptedBackupsTriggerOtcDialogJob";
                                break;
                            }
                            case 202: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.IntegrityCheckStartupJob";
                                break;
                            }
                            // 203 and 564 sit in one case group, so one gate governs the
                            // background and foreground variants even though their indices are far
                            // apart.
                            case 203:
                            case 564: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.OneTapOtcSessionInitAppJob";
                                break;
                            }
                            case 204: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.PinReminderV2SyncStartupJob";
                                break;
                            }
                            case 205: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.PinUpsellTypeFetchJob";
                                break;
                            }
                            case 206: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.VestaHardBlockFlagSyncStartupJob";
                                break;
                            }
                            case 207: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.visibility.TmvRestoringChatsToastController";
                                break;
                            }
                            case 208: {
                                jobClassName = "com.facebook.messaging.exposurebalancer.ExposureBalancerAppJob";
                                break;
                            }
                            case 215: {
                                jobClassName = "com.facebook.messaging.filelogger.MessagingFileLogger";
                                break;
                            }
                            case 216: {
                                jobClassName = "com.facebook.messaging.followup.sessiontracker.InboxFollowupAppStateTrackerAppJob";
                                break;
                            }
                            case 217: {
                                jobClassName = "com.facebook.messaging.fx.init.FxMsgrFetaUserInfoAppStartUtil";
                                break;
                            }
                            case 218: {
                                jobClassName = "com.facebook.messaging.fx.init.FxMsgrLinkageCacheAppStartUtil";
                                break;
                            }
                            // A plain break with no assignment leaves jobClassName at its initial
                            // value, so these three use the DailyGameChallengeResultsAppJob gate.
                            case 219:
                            case 220:
                            case 221: {
                                break;
                            }
                            case 222: {
                                jobClassName = "com.facebook.messaging.games.emojipong.emojipongappjob.EmojiPongLoadAvatarJob";
                                break;
                            }
                            case 223:
                            case 224: {
                                jobClassName = "com.facebook.messaging.growth.logging.MsgrGrowthChatHeadsEnabledLogger";
                                break;
                            }
                            case 225: {
                                jobClassName = "com.facebook.messaging.hatchkit.setup.entrystatus.MessengerMuseEntryCheckAppJob";
                                break;
                            }
                            case 226:
                            case 227: {
                                jobClassName = "com.facebook.messaging.horizon.quicksilver.HorizonVoltronPredownloadAppJob";
                                break;
                            }
                            case 228:
                            case 229: {
                                jobClassName = "com.facebook.messaging.inbox.jewel.appjob.JewelClientNotificationGeneratorAppJob";
                                break;
                            }
                            case 230: {
                                jobClassName = "com.facebook.messaging.inbox.tab.badging.InboxBadgeController";
                                break;
                            }
                            case 231: {
                                jobClassName = "com.facebook.messaging.inbox.unread.calculator.UnreadInboxItemsCalculatorAppJob";
                                break;
                            }
                            case 232: {
                                jobClassName = "com.facebook.messaging.invites.referrer.MessengerInstallReferrerFetcher";
                                break;
                            }
                            case 233: {
                                jobClassName = "com.facebook.messaging.ipc.MessengerUserUtilsCacheInvalidator";
                                break;
                            }
                            case 234: {
                                jobClassName = "com.facebook.messaging.livelocation.bindings.MessengerLiveLocationInitializer";
                                break;
                            }
                            case 235: {
                                jobClassName = "com.facebook.messaging.login.RemoteLogoutBroadcastReceiver";
                                break;
                            }
                            case 236: {
                                jobClassName = "com.facebook.messaging.logout.appjob.MessengerLogoutAppJob";
                                break;
                            }
                            case 237: {
                                jobClassName = "com.facebook.messaging.marketplace.unread.badgecontroller.MarketplaceBadgeController";
                                break;
                            }
                            case 238: {
                                jobClassName = "com.facebook.messaging.media.upload.MediaUploadManagerAppJob";
                                break;
                            }
                            case 239: {
                                jobClassName = "com.facebook.messaging.messenger.UnifiedResponseDataMapperInitializer";
                                break;
                            }
                            case 240: {
                                jobClassName = "com.facebook.messaging.messengerprefs.notif.NotifSettingsUpdateHandler";
                                break;
                            }
                            case 241: {
                                jobClassName = "com.facebook.messaging.messengerprefs.sync.NotificationPreferenceLoginSync";
                                break;
                            }
                            case 242: {
                                jobClassName = "com.facebook.messaging.montage.gating.MontageTabGatingUtil";
                                break;
                            }
                            case 243: {
                                jobClassName = "com.facebook.messaging.montage.inboxunit.activenow.sessiontracker.FriendsInboxTrayAppStateTracker";
                                break;
                            }
                            case 244: {
                                jobClassName = "com.facebook.messaging.montage.inboxunit.activenow.sessiontracker.StatusPlaceholderSessionTracker";
                                break;
                            }
                            case 245: {
                                jobClassName = "com.facebook.messaging.montage.init.MontageMessageExpirationCoordinator";
                                break;
                            }
                            case 246: {
                                jobClassName = "com.facebook.messaging.montage.viewer.logging.MontageViewerActivityListener";
                                break;
                            }
                            case 247:
                            case 248: {
                                jobClassName = "com.facebook.messaging.msys.appstatecache.AppStateTracker";
                                break;
                            }
                            case 249:
                            case 250: {
                                jobClassName = "com.facebook.messaging.msys.core.MsysThreadListObserverAppStateManager";
                                break;
                            }
                            case 251: {
                                jobClassName = "com.facebook.messaging.msys.errornotifications.MsysErrorNotificationHandlerAppJob";
                                break;
                            }
                            case 252: {
                                jobClassName = "com.facebook.messaging.msys.notificationengine.jobs.NotificationEngineOpenPathPushNotificationCleaner";
                                break;
                            }
                            case 253: {
                                jobClassName = "com.facebook.messaging.msys.pushnotifications.cleaner.MsysPushNotificationCleanerAppJob";
                                break;
                            }
                            case 254: {
                                jobClassName = "com.facebook.messaging.msys.pushnotifications.presence.NotificationPresenceAppJob";
                                break;
                            }
                            case 255: {
                                jobClassName = "com.facebook.messaging.msys.thread.aibot.prefetcher.MetaAiBotInit";
                                break;
                            }
                            case 256: {
                                jobClassName = "com.facebook.messaging.muteng.appjob.MutationEngineAppStartJob";
                                break;
                            }
                            case 257: {
                                jobClassName = "com.facebook.messaging.nativepagereply.analytics.BusinessInboxMessagingUserFlowLogger";
                                break;
                            }
                            case 258: {
                                jobClassName = "com.facebook.messaging.nativepagereply.auth.cache.BusinessInboxUserStorageKeyPrefetcher";
                                break;
                            }
                            case 259: {
                                jobClassName = "com.facebook.messaging.nativepagereply.badgeupdate.init.BusinessInboxBadgingInitializer";
                                break;
                            }
                            case 260: {
                                jobClassName = "com.facebook.messaging.nativepagereply.badgeupdate.logging.ProfileBadgeImpressionLogger";
                                break;
                            }
                            case 261: {
                                jobClassName = "com.facebook.messaging.nativepagereply.faq.data.prefetcher.BusinessInboxFAQPrefetchAppJob";
                                break;
                            }
                            case 262: {
                                jobClassName = "com.facebook.messaging.nativepagereply.filters.appjob.BusinessInboxFiltersResetAppJob";
                                break;
                            }
                            case 263: {
                                jobClassName = "com.facebook.messaging.nativepagereply.notification.logging.BusinessInboxNotificationLoggerInitJob";
                                break;
                            }
                            case 264: {
                                jobClassName = "com.facebook.messaging.nativepagereply.shortcuts.updatereceiver.CurrentAccountInboxBadgeUpdateReceiver";
                                break;
                            }
                            case 265: {
                                jobClassName = "com.facebook.messaging.navigation.home.drawer.analytics.MenuRedesignLogger";
                                break;
                            }
                            case 266: {
                                jobClassName = "com.facebook.messaging.navigation.home.tabs.logging.M4TabLoggerAppJob";
                                break;
                            }
                            case 267: {
                                jobClassName = "com.facebook.messaging.newfriendbump.pqresort.appjob.NewFriendBumpPQResortAppJob";
                                break;
                            }
                            case 268: {
                                jobClassName = "com.facebook.messaging.newfriendbump.turnonsetting.appjob.NewFriendBumpTurnOnSettingAppJob";
                                break;
                            }
                            case 269: {
                                jobClassName = "com.facebook.messaging.notify.activenotificationstracker.ActiveNotificationsTrackerAppJobListener";
                                break;
                            }
                            case 270: {
                                jobClassName = "com.facebook.messaging.notify.analytics.qpl.push.impl.PushQplBackgroundListener";
                                break;
                            }
                            case 271: {
                                jobClassName = "com.facebook.messaging.notify.backgroundaccount.manager.AccountStatusHandler";
                                break;
                            }
                            case 272: {
                                jobClassName = "com.facebook.messaging.notify.backgroundaccount.manager.BackgroundAccountNuxUpdateAppJob";
                                break;
                            }
                            case 273: {
                                jobClassName = "com.facebook.messaging.notify.channel.MessengerNotificationChannelInitializer";
                                break;
                            }
                            case 274: {
                                jobClassName = "com.facebook.messaging.notify.client.MessagesNotificationManager";
                                break;
                            }
                            case 275: {
                                jobClassName = "com.facebook.messaging.notify.fbm.FbmExposureInitializer";
                                break;
                            }
                            case 276: {
                                jobClassName = "com.facebook.messaging.notify.logging.conditionalworkerimpl.PushSettingsReporter";
                                break;
                            }
                            case 277:
                            case 278: {
                                jobClassName = "com.facebook.messaging.notify.logging.ospushsetting.OsPushSettingReporter";
                                break;
                            }
                            case 279: {
                                jobClassName = "com.facebook.messaging.notify.logging.push.RealtimeLoggingExposureInitializer";
                                break;
                            }
                            case 280: {
                                jobClassName = "com.facebook.messaging.notify.wantratesurvey.data.WRSNotificationRemovalAppJob";
                                break;
                            }
                            case 281: {
                                jobClassName = "com.facebook.messaging.pagereply.init.PageReplyInitializer";
                                break;
                            }
                            // The result of ActiveNowPrefetcher.A02.A00() is taken as enabled,
                            // with no config handle involved.
                            case 282:
                            case 283:
                            case 284:
                            case 285:
                            case 286: {
                                enabled = ActiveNowPrefetcher.A02.A00();
                                break resolved;
                            }
                            case 287:
                            case 288: {
                                jobClassName = "com.facebook.messaging.phonebookintegration.contactschangeobserver.ContactChangeObserverRegistrationHandler";
                                break;
                            }
                            case 289: {
                                jobClassName = "com.facebook.messaging.photobucket.appjob.PhotoBucketModelWarmupAppJob";
                                break;
                            }
                            case 290: {
                                jobClassName = "com.facebook.messaging.professionalmode.businesstools.statemanager.ProModeMessagingToolsStatePrefetcher";
                                break;
                            }
                            case 291: {
                                jobClassName = "com.facebook.messaging.push.dedup.appjob.CloseFriendListFetchAppJob";
                                break;
                            }
                            case 292:
                            case 293: {
                                jobClassName = "com.facebook.messaging.push.dedup.appjob.MuteStatusUpdateAppJob";
                                break;
                            }
                            case 294:
                            case 295: {
                                jobClassName = "com.facebook.messaging.push.dedup.appjob.cleanup.MuteStatusCleanUpAppJob";
                                break;
                            }
                            case 296: {
                                jobClassName = "com.facebook.messaging.push.dedup.lifecycle.MuteStatusLifecycleMonitorInitializer";
                                break;
                            }
                            // These calls happen before any logging. An exception from them goes
                            // to run()'s catch, which reports the job finished and rethrows
                            // without calling runAppJob.
                            case 297:
                            case 298:
                            case 299:
                            case 300:
                            case 301:
                            case 302:
                            case 303: {
                                ServiceLocator.getInstance(163890);
                                InitGuard.ensureInitialized();
                                // After the two calls the job exits straight to decided, so no
                                // config gate applies to 297 to 303.
                                break decided;
                            }
                            case 304: {
                                jobClassName = "com.facebook.messaging.quicksnap.appjob.MsgrQuicksnapNuxPrefetchAppJob";
                                break;
                            }
                            case 305: {
                                jobClassName = "com.facebook.messaging.read.ReadThreadInitializer";
                                break;
                            }
                            case 306: {
                                jobClassName = "com.facebook.messaging.responsiveness.touch.loom.MessengerTouchResponsivenessLoomTracer";
                                break;
                            }
                            case 307: {
                                jobClassName = "com.facebook.messaging.rtc.logging.connectfunnel.appjob.xplat.OrcaConnectFunnelXplatAppJob";
                                break;
                            }
                            case 308:
                            case 309: {
                                jobClassName = "com.facebook.messaging.screenshotdetection.ThreadScreenshotDetector";
                                break;
                            }
                            case 310: {
                                jobClassName = "com.facebook.messaging.screensignaldetection.ScreenSecureActionRegistrationAppJob";
                                break;
                            }
                            // Five M4AScreenTimeSyncAppJob indices resolve through one direct
                            // class-name check.
                            case 311:
                            case 312:
                            case 313:
                            case 314:
                            case 315: {
                                enabled = JobGating.isEnabled(jobsRunMobileConfigHandler, "com.facebook.messaging.screentime.M4AScreenTimeSyncAppJob");
                                break resolved;
                            }
                            case 316: {
                                jobClassName = "com.facebook.messaging.search.nullstate.prefetch.ReelsFetcherAppJob";
                                break;
                            }
                            case 317: {
                                jobClassName = "com.facebook.messaging.send.client.SendFailureNotificationsCleaner";
                                break;
                            }
                            case 318: {
                                jobClassName = "com.facebook.messaging.send.client.StartupRetryInitializer";
                                break;
                            }
                            case 319: {
                                jobClassName = "com.facebook.messaging.socialinbox.appjob.SocialInboxBackgroundFetchAppJob";
                                break;
                            }
                            case 320: {
                                jobClassName = "com.facebook.messaging.socialinbox.appjob.SocialInboxForegroundFetchAppJob";
                                break;
                            }
                            case 321: {
                                jobClassName = "com.facebook.messaging.socialinbox.appjob.SocialInboxLogoutAppJob";
                                break;
                            }
                            case 322: {
                                jobClassName = "com.facebook.messaging.sounds.accessibility.MessengerAccessibilityChatSoundsDownloader";
                                break;
                            }
                            case 323: {
                                jobClassName = "com.facebook.messaging.sounds.audiosystemstream.MessengerStreamVolCacheJob";
                                break;
                            }
                            case 324: {
                                jobClassName = "com.facebook.messaging.sounds.notification.NotificationSoundInitializer";
                                break;
                            }
                            case 325: {
                                jobClassName = "com.facebook.messaging.stella.contacts.StellaContactBroadcastReceiver.AppJobHelper";
                                break;
                            }
                            case 326:
                            case 327: {
                                jobClassName = "com.facebook.messaging.stella.intents.StellaAccountChangeAppJob";
                                break;
                            }
                            case 328:
                            case 329: {
                                jobClassName = "com.facebook.messaging.sync.MessagesSyncLogger";
                                break;
                            }
                            case 330: {
                                jobClassName = "com.facebook.messaging.sync.connection.MessagesSyncLoggedInUserFetcher";
                                break;
                            }
                            case 331: {
                                jobClassName = "com.facebook.messaging.tincan.tincanoverwamsys.backgroundsync.impl.MsgrBackgroundSyncAppJob";
                                break;
                            }
                            case 332: {
                                jobClassName = "com.facebook.messaging.video.appjobs.MessengerHeroManagerWarmUpAppJob";
                                break;
                            }
                            case 333:
                            case 334: {
                                jobClassName = "com.facebook.messaging.wearable.warp.appjob.WarpPluginAppJob";
                                break;
                            }
                            case 335: {
                                jobClassName = "com.facebook.messaging.wellbeing.spectra.viewercontacts.appjob.SpectraViewerContactsAppJob";
                                break;
                            }
                            case 336: {
                                jobClassName = "com.facebook.messaging.wellbeing.unknowncontact.messagerequests.actions.inboxfolderrollback.MessageRequestFolderInboxRollbackHandler";
                                break;
                            }
                            case 337: {
                                jobClassName = "com.facebook.messaging.wellbeing.unknowncontact.messagerequests.badge.msys.PendingFolderStartupSubscriber";
                                break;
                            }
                            case 338:
                            case 339: {
                                jobClassName = "com.facebook.messagingconnectivitylogger.mclbase.MCLAppJobDelegate";
                                break;
                            }
                            case 340: {
                                jobClassName = "com.facebook.messaginginblue.logging.MibLoggingExperimentExposure";
                                break;
                            }
                            case 341: {
                                jobClassName = "com.facebook.messenger.app.OrcaLibPhoneNumberInitializer";
                                break;
                            }
                            case 342: {
                                jobClassName = "com.facebook.messenger.intents.StatusShareIntentGatingAppJob";
                                break;
                            }
                            case 343: {
                                jobClassName = "com.facebook.messenger.warmup.EarliestPossibleColdStartClassPreloadStarterOrca.ExperimentUpdater";
                                break;
                            }
                            case 344: {
                                jobClassName = "com.facebook.messenger.app.lacrima.LacrimaConfigController";
                                break;
                            }
                            case 345: {
                                jobClassName = "com.facebook.messenger.app.preload.MessengerLightSharedPreferencesCache";
                                break;
                            }
                            case 346: {
                                jobClassName = "com.facebook.messenger.app.update.InAppUpdater";
                                break;
                            }
                            case 347:
                            case 348:
                            case 349: {
                                jobClassName = "com.facebook.messenger.casper.integration.MsgrMetaCasperAppJob";
                                break;
                            }
                            case 350: {
                                jobClassName = "com.facebook.messenger.crashloop.CrashLoopDetectorConfigController";
                                break;
                            }
                            case 351: {
                                jobClassName = "com.facebook.messenger.crashloop.CriticalAuthDataSetter";
                                break;
                            }
                            case 356:
                            case 357: {
                                jobClassName = "com.facebook.messenger.msys.logging.MessengerMsysBackgroundLoggerAppJob";
                                break;
                            }
                            case 358: {
                                jobClassName = "com.facebook.messenger.traffic.nts.msgrappinit.MessengerTrafficNetworkTelemetryManager";
                                break;
                            }
                            case 359: {
                                jobClassName = "com.facebook.messenger.trusteddevice.registration.jobs.MessengerTrustedDeviceAppJob";
                                break;
                            }
                            case 360: {
                                jobClassName = "com.facebook.mobileboost.apps.extra.BoostAppJob";
                                break;
                            }
                            case 361: {
                                jobClassName = "com.facebook.mobileconfig.init.applifecycle.fb.FbMobileConfigLifecycleRegistrar";
                                break;
                            }
                            case 362: {
                                jobClassName = "com.facebook.mobileconfig.init.injectionreporter.fb.FbEarlyInjectionReporterRegistrar";
                                break;
                            }
                            case 363:
                            case 364: {
                                jobClassName = "com.facebook.mqttbypass.implementation.di.MqttBypassAppJobDi";
                                break;
                            }
                            case 365: {
                                jobClassName = "com.facebook.multiusermqtt.utils.ClientSubscriptionCollector";
                                break;
                            }
                            case 366: {
                                jobClassName = "com.facebook.nativetemplates.fb.state.NTStateJSVM";
                                break;
                            }
                            case 367: {
                                jobClassName = "com.facebook.navigation.navbar.legacy.abtest.WhiteChromeActivityStack";
                                break;
                            }
                            case 368: {
                                jobClassName = "com.facebook.navigation.navbar.logger.NavigationBarLoggerAppJob";
                                break;
                            }
                            case 369: {
                                jobClassName = "com.facebook.navigation.tabbar.ui.animation.TabbarAnimationManagerAppJob";
                                break;
                            }
                            case 370:
                            case 371: {
                                jobClassName = "com.facebook.nme.subs.appjob.SUBSBenefitAppJob";
                                break;
                            }
                            case 372: {
                                jobClassName = "com.facebook.notifications.sync.seemore.NotificationSyncSeeMoreButtonController";
                                break;
                            }
                            // 373 and 374 use the fb4a class name, and 375 and 376 the m4a one,
                            // though runAppJob gives 373 and 375 the same log name.
                            case 373:
                            case 374: {
                                jobClassName = "com.facebook.odinusecases.devicestatesnapshot.fb4a.DeviceStateSnapshotAppJob";
                                break;
                            }
                            case 375:
                            case 376: {
                                jobClassName = "com.facebook.odinusecases.devicestatesnapshot.m4a.DeviceStateSnapshotAppJob";
                                break;
                            }
                            case 377: {
                                jobClassName = "com.facebook.odinusecases.fb4a.replyreminder.read.ReadReplyReminderDebugAppJob";
                                break;
                            }
                            case 378: {
                                jobClassName = "com.facebook.odinusecases.fb4a.replyreminder.read.ReadReplyReminderWarmUpAppJob";
                                break;
                            }
                            case 379: {
                                jobClassName = "com.facebook.odinusecases.fb4a.replyreminder.unread.UnreadReplyReminderDebugAppJob";
                                break;
                            }
                            case 380: {
                                jobClassName = "com.facebook.odinusecases.fb4a.replyreminder.unread.UnreadReplyReminderWarmUpAppJob";
                                break;
                            }
                            // Gated here by class name; runAppJob adds a module check for this
                            // index alone.
                            case 381: {
                                jobClassName = "com.facebook.odinusecases.integrity.scamdetection.m4a.M4AScamDetectionMLAppJob";
                                break;
                            }
                            case 382: {
                                jobClassName = "com.facebook.odinusecases.languageidentifier.fb.OdinLidWarmUpAppJob";
                                break;
                            }
                            case 383: {
                                jobClassName = "com.facebook.odinusecases.metaai.intentclassifier.m4a.M4AIntentClassifierMLAppJob";
                                break;
                            }
                            case 384: {
                                jobClassName = "com.facebook.odinusecases.metaai.psi.m4a.M4APSIAppJob";
                                break;
                            }
                            case 385: {
                                jobClassName = "com.facebook.odinusecases.rsys.RsysOdinAppJob";
                                break;
                            }
                            case 386: {
                                jobClassName = "com.facebook.odml.ranking.appjob.VmEagerWarmUpAppJob";
                                break;
                            }
                            case 387: {
                                jobClassName = "com.facebook.odml.ranking.appjob.VmPrefetchAppJob";
                                break;
                            }
                            case 388: {
                                jobClassName = "com.facebook.odml.ranking.appjob.VmWarmUpAppJob";
                                break;
                            }
                            case 389: {
                                jobClassName = "com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentAATester";
                                break;
                            }
                            case 390: {
                                jobClassName = "com.facebook.papaya.fb.messenger.MessengerPapayaBackgroundJob";
                                break;
                            }
                            case 391: {
                                jobClassName = "com.facebook.papaya.fb.messenger.MessengerPapayaBatchEngineBackgroundJob";
                                break;
                            }
                            case 392: {
                                jobClassName = "com.facebook.papaya.fb.messenger.MessengerPapayaFADoubleLoggingBackgroundJob";
                                break;
                            }
                            case 393: {
                                jobClassName = "com.facebook.papaya.fb.messenger.MessengerPapayaLightweightEngineBackgroundJob";
                                break;
                            }
                            case 394: {
                                jobClassName = "com.facebook.papaya.fb.messenger.MessengerPapayaSyntheticLoggingBackgroundJob";
                                break;
                            }
                            case 395: {
                                jobClassName = "com.facebook.partneranalytics.marketinsights.FBLastUsedTimeJob";
                                break;
                            }
                            case 396: {
                                jobClassName = "com.facebook.partneranalytics.simcarrier.SimCarrierInfoLogWorkerAppJob";
                                break;
                            }
                            case 397: {
                                jobClassName = "com.facebook.payments.dcp.DcpColdStartSynchronization";
                                break;
                            }
                            case 398: {
                                jobClassName = "com.facebook.perf.startupstatemachine.StartupStateMachine";
                                break;
                            }
                            case 399: {
                                jobClassName = "com.facebook.photos.base.debug.DebugImageTracker";
                                break;
                            }
                            case 400: {
                                jobClassName = "com.facebook.platformlogger.PlatformLoggerInit";
                                break;
                            }
                            case 401: {
                                jobClassName = "com.facebook.powermanagement.RadioPowerManagerInstaller";
                                break;
                            }
                            case 402: {
                                jobClassName = "com.facebook.ppml.usecases.ondeviceinstallreferrer.ODIRPurgeJob";
                                break;
                            }
                            case 403: {
                                jobClassName = "com.facebook.prefs.shared.heavy.HeavyNodeInstrumentation";
                                break;
                            }
                            case 404: {
                                jobClassName = "com.facebook.prefs.shared.impl.AdjustExternalValueStorageAppJob";
                                break;
                            }
                            case 405: {
                                jobClassName = "com.facebook.prefs.shared.impl.FbSharedPreferencesWriteLatch";
                                break;
                            }
                            case 406:
                            case 407: {
                                jobClassName = "com.facebook.preloader.ExperimentalPreloadManagerAppJob";
                                break;
                            }
                            case 413:
                            case 414: {
                                jobClassName = "com.facebook.presence.DefaultPresenceManager";
                                break;
                            }
                            case 415:
                            case 416:
                            case 417: {
                                jobClassName = "com.facebook.presence.PresenceManagerV2";
                                break;
                            }
                            case 418: {
                                jobClassName = "com.facebook.presence.PresenceAfterUILoadedInitializer";
                                break;
                            }
                            case 419:
                            case 420: {
                                jobClassName = "com.facebook.privacyflowtrigger.PrivacyFlowTriggerAppJob";
                                break;
                            }
                            case 421: {
                                jobClassName = "com.facebook.privacypermissionsnapshots.fb.PrivacyPermissionSnapshotsLoggerController";
                                break;
                            }
                            case 422:
                            case 423: {
                                jobClassName = "com.facebook.push.init.PushInitializer";
                                break;
                            }
                            case 424: {
                                jobClassName = "com.facebook.push.mqtt.service.ClientSubscriptionAutoSubscriber";
                                break;
                            }
                            case 425: {
                                jobClassName = "com.facebook.quicklog.dataproviders.IoStatsProvider";
                                break;
                            }
                            case 426: {
                                jobClassName = "com.facebook.quicklog.module.QPLOnAppBackgroundedJob";
                                break;
                            }
                            case 427: {
                                jobClassName = "com.facebook.quicklog.module.QPLOnApplicationInit";
                                break;
                            }
                            case 428:
                            case 429: {
                                jobClassName = "com.facebook.quicklog.module.QplHealthCountersLifecycleJob";
                                break;
                            }
                            case 430: {
                                jobClassName = "com.facebook.quicklog.reliability.InitUserFlowJSI";
                                break;
                            }
                            case 431: {
                                jobClassName = "com.facebook.quickpromotion.event.QuickPromotionEventManager";
                                break;
                            }
                            case 432: {
                                jobClassName = "com.facebook.quickpromotion.spqp.plugin.SpqpSessionAppJob";
                                break;
                            }
                            case 433:
                            case 434: {
                                jobClassName = "com.facebook.quicksilver.screenshot.QuicksilverScreenshotDetector";
                                break;
                            }
                            case 435: {
                                jobClassName = "com.facebook.redex.dynamicanalysis.support.DynamicAnalysisConfigSync";
                                break;
                            }
                            case 436: {
                                jobClassName = "com.facebook.resources.impl.OptionalStringResourcesAppJob";
                                break;
                            }
                            case 437: {
                                jobClassName = "com.facebook.resources.impl.StringResourcesFetcher";
                                break;
                            }
                            case 438: {
                                jobClassName = "com.facebook.resources.impl.loading.downloader.voltron.VoltronResourcePreloader";
                                break;
                            }
                            case 439: {
                                jobClassName = "com.facebook.resources.impl.qt.loading.QTLanguagePackPreloader";
                                break;
                            }
                            case 440: {
                                jobClassName = "com.facebook.rtc.expression.RtcVideoExpressionInitializer";
                                break;
                            }
                            case 441: {
                                jobClassName = "com.facebook.rtc.fbwebrtc.pytorchmodelloader.PytorchModelLoadManager";
                                break;
                            }
                            case 442: {
                                jobClassName = "com.facebook.rtc.helpers.rtcinitializer.RtcInitializerAppJob";
                                break;
                            }
                            case 443: {
                                jobClassName = "com.facebook.rtc.helpers.rtcinitializer.dgwplatformizedsignalingproxyinit.DgwPlatformizedSignalingProxyInitializerAppJob";
                                break;
                            }
                            case 444:
                            case 445: {
                                jobClassName = "com.facebook.rtc.helpers.rtcinitializer.preload.RtcNativeLibPreloadForegroundAppJob";
                                break;
                            }
                            case 446: {
                                jobClassName = "com.facebook.rtc.helpers.rtcinitializer.preload.RtcNativeLibPreloadPostTtrcRegistrar";
                                break;
                            }
                            case 447: {
                                jobClassName = "com.facebook.rtc.logging.persistence.fbimpl.LogPersistenceAppJob";
                                break;
                            }
                            case 448: {
                                jobClassName = "com.facebook.rti.orca.FbnsLiteInitializer";
                                break;
                            }
                            case 449:
                            case 450: {
                                jobClassName = "com.facebook.screenshot.ScreenRecordContentObserver";
                                break;
                            }
                            case 451:
                            case 452: {
                                jobClassName = "com.facebook.screenshot.ScreenshotContentObserver";
                                break;
                            }
                            case 453: {
                                jobClassName = "com.facebook.secure.files.TempFilesCleanerJob";
                                break;
                            }
                            case 454: {
                                jobClassName = "com.facebook.secure.init.contentprovider.ContentProviderLoggerInit";
                                break;
                            }
                            case 455: {
                                jobClassName = "com.facebook.secure.intentlogger.IntentLoggerMobileConfigListener";
                                break;
                            }
                            case 456: {
                                jobClassName = "com.facebook.secure.intentswitchoff.IntentSwitchOffMobileConfigDI";
                                break;
                            }
                            case 457:
                            case 458: {
                                jobClassName = "com.facebook.security.detectkitv2.m4a.DetectController";
                                break;
                            }
                            case 459: {
                                jobClassName = "com.facebook.security.hooks.m4a.HookController";
                                break;
                            }
                            case 460: {
                                jobClassName = "com.facebook.sosource.appjob.ApplicationInfoProviderInitializerAppJob";
                                break;
                            }
                            case 461: {
                                jobClassName = "com.facebook.storage.bigfoot.apps.fbapps.FBAppsAvailableSpaceMonitor";
                                break;
                            }
                            case 462: {
                                jobClassName = "com.facebook.storage.cask.fbapps.FBCask";
                                break;
                            }
                            case 463: {
                                jobClassName = "com.facebook.storage.cask.fbapps.adhoc.FBAppAdHocCaskRegisters";
                                break;
                            }
                            case 464: {
                                jobClassName = "com.facebook.storage.external.fbapps.ExternalStoragePathDebugConnection";
                                break;
                            }
                            case 465:
                            case 466: {
                                jobClassName = "com.facebook.storage.ionic.fbapps.IonicFBAppConnection";
                                break;
                            }
                            case 467: {
                                jobClassName = "com.facebook.storage.keystats.fbapps.KeyStatsConditionalWorker";
                                break;
                            }
                            case 468:
                            case 469: {
                                jobClassName = "com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor";
                                break;
                            }
                            case 470: {
                                jobClassName = "com.facebook.storage.trash.fbapps.FbTrashManager";
                                break;
                            }
                            case 471:
                            case 472:
                            case 473: {
                                jobClassName = "com.facebook.surfaces.fb.PrewarmingJobsQueue";
                                break;
                            }
                            case 474:
                            case 475: {
                                jobClassName = "com.facebook.sync.SyncInitializer";
                                break;
                            }
                            case 476: {
                                jobClassName = "com.facebook.tigon.internal.TigonStartupLogger";
                                break;
                            }
                            case 477:
                            case 478:
                            case 479: {
                                jobClassName = "com.facebook.tigon.reliablemedia.FBReliableMediaMonitor";
                                break;
                            }
                            case 480: {
                                jobClassName = "com.facebook.tools.dextr.runtime.fbdetourappjob.FBProcessDetourAppJob";
                                break;
                            }
                            case 481:
                            case 482: {
                                jobClassName = "com.facebook.ui.browser.clickidconfig.FBClickIDLifecycleManager";
                                break;
                            }
                            case 483: {
                                jobClassName = "com.facebook.ui.media.cache.FileCacheDelayedWorkerScheduler";
                                break;
                            }
                            case 484: {
                                jobClassName = "com.facebook.video.cache.database.fb4a.VideoCacheStartupAppJob";
                                break;
                            }
                            case 490: {
                                jobClassName = "com.facebook.video.exoserviceclient.HeroServiceInitializerAppJobForeground";
                                break;
                            }
                            case 491: {
                                jobClassName = "com.facebook.video.exoserviceclient.HeroServiceInitializerAppJobInit";
                                break;
                            }
                            case 492:
                            case 493: {
                                jobClassName = "com.facebook.video.fbgrootplayer.VideoAudioVolumeObserversManager";
                                break;
                            }
                            case 494: {
                                jobClassName = "com.facebook.voltron.fbdownloader.lite.FbAppJobScheduledPrefetcher";
                                break;
                            }
                            case 495: {
                                jobClassName = "com.facebook.voltron.fbdownloader.lite.LanguagePackCleanJob";
                                break;
                            }
                            case 496: {
                                jobClassName = "com.facebook.voltron.longtail.uploader.UploadLongtailClassLoadsAppJob";
                                break;
                            }
                            case 497:
                            case 498: {
                                jobClassName = "com.facebook.voltron.runtimemodule.VoltronInitHandler";
                                break;
                            }
                            case 499:
                            case 500: {
                                jobClassName = "com.facebook.workchat.tagbots.loader.TagBotsLoader";
                                break;
                            }
                            case 501:
                            case 502: {
                                jobClassName = "com.facebook.xanalytics.provider.NativeXAnalyticsAppJobHandler";
                                break;
                            }
                            case 503: {
                                jobClassName = "com.facebook.xanalytics.provider.NativeXAnalyticsLowPriorityInit";
                                break;
                            }
                            case 504: {
                                jobClassName = "com.facebook.xapp.messaging.composer.audio.preload.VoiceMessageLibraryPreloader";
                                break;
                            }
                            case 505: {
                                jobClassName = "com.facebook.xapp.messaging.feature.audiomessage.repository.msys.MsysVoiceMessagesProgressBackgroundAppJob";
                                break;
                            }
                            case 506:
                            case 507: {
                                jobClassName = "com.facebook.xapp.messaging.feature.wellbeing.unknowncontact.advancedspamfilteringcontrols.sync.AdvancedSpamFilteringControlsSyncManager";
                                break;
                            }
                            case 508: {
                                jobClassName = "com.facebook.zero.LocalZeroTokenManagerReceiverRegistration";
                                break;
                            }
                            case 509:
                            case 510:
                            case 511: {
                                jobClassName = "com.facebook.zero.service.ZeroInterstitialEligibilityManager";
                                break;
                            }
                            case 512: {
                                jobClassName = "com.facebook.zero.cms.ZeroCmsUtil";
                                break;
                            }
                            case 517: {
                                jobClassName = "com.facebook.zero.messenger.semi.ZeroMessengerNuxManager";
                                break;
                            }
                            case 518: {
                                jobClassName = "com.facebook.zero.messenger.zerobalance.ZeroBalanceMessengerInit";
                                break;
                            }
                            case 519: {
                                jobClassName = "com.facebook.zero.messenger.zerobalance.ZeroMessengerMqttDisconnectTrigger";
                                break;
                            }
                            case 520: {
                                jobClassName = "com.facebook.zero.messenger.zerobalance.ZeroMessengerNetworkErrorTrigger";
                                break;
                            }
                            case 526: {
                                jobClassName = "com.facebook.zero.sdk.fb4a.ZeroSDKServiceProvider";
                                break;
                            }
                            case 527: {
                                jobClassName = "com.facebook.zero.statechange.ZeroStateChangeReporter";
                                break;
                            }
                            case 528: {
                                jobClassName = "com.facebook.zero.trigger.ZeroBalanceForegroundTrigger";
                                break;
                            }
                            case 529:
                            case 530: {
                                jobClassName = "com.facebook.zero.triggerv2.ZeroBalanceForegroundTriggerV2";
                                break;
                            }
                            case 531: {
                                jobClassName = "com.facebook.zero.zerobalance.ZeroBalanceResultForPreFetchRecommendationsController";
                                break;
                            }
                            case 532:
                            case 533: {
                                jobClassName = "com.facebook.zero.zerobalance.api.ZeroBalanceForegroundListener";
                                break;
                            }
                            case 534: {
                                jobClassName = "com.facebook.zero.zerobalance.ping.ZeroPaidPingManager";
                                break;
                            }
                            case 535: {
                                jobClassName = "com.meta.analytics.dsp.correlation.fb.impl.FbDspCorrelationManagerImpl";
                                break;
                            }
                            // A new VistaGating(0) is built on each call, and its isEnabled()
                            // decides all four indices.
                            case 536:
                            case 537:
                            case 538:
                            case 539: {
                                enabled = new VistaGating(0).isEnabled();
                                break resolved;
                            }
                            case 540: {
                                jobClassName = "com.meta.metaai.messenger.consentnux.appjob.MessengerMetaAIConsentSyncAppJob";
                                break;
                            }
                            case 541: {
                                jobClassName = "com.meta.metaai.messenger.modelselection.appjob.MessengerModelSelectionPrefetchAppJob";
                                break;
                            }
                            case 542:
                            case 543: {
                                jobClassName = "com.meta.fb.fborphansignalprovider.FBAppSessionForegroundTimeMarkAppJob";
                                break;
                            }
                            case 544: {
                                jobClassName = "com.meta.fb.fborphansignalprovider.FBOrphanSignalProvider";
                                break;
                            }
                            case 545: {
                                jobClassName = "com.meta.fb.fborphansignalprovider.FBSmartNavAppJob";
                                break;
                            }
                            case 546: {
                                jobClassName = "com.facebook.osagecollection.appjob.FbOSAgeCollectionAppJob";
                                break;
                            }
                            case 547: {
                                jobClassName = "com.facebook.profilo.blackbox.breakpad.BreakpadDumpProcessJob";
                                break;
                            }
                            case 548:
                            case 549: {
                                jobClassName = "com.facebook.profilo.blackbox.manager.BlackBoxAppStateAwareManager";
                                break;
                            }
                            case 550: {
                                jobClassName = "com.facebook.profilo.mmapbuf.MmapBufferProcessJob";
                                break;
                            }
                            case 551:
                            case 552:
                            case 553: {
                                jobClassName = "com.facebook.profilo.module.AfterColdStartInitializer";
                                break;
                            }
                            case 554: {
                                jobClassName = "com.facebook.profilo.module.NotificationControls";
                                break;
                            }
                            case 555: {
                                jobClassName = "com.facebook.debug.fps.TimeLockLogger";
                                break;
                            }
                            case 556: {
                                jobClassName = "com.facebook.katana.activity.paneldefinition.panelnux.SlidingPanelEntryPointNuxAppJob";
                                break;
                            }
                            case 557: {
                                jobClassName = "com.facebook.messaging.callstab.appjob.CallHistoryRetentionAppJob";
                                break;
                            }
                            case 558: {
                                jobClassName = "com.facebook.messaging.callstab.appjob.CallsTabServerSeedAppJob";
                                break;
                            }
                            case 559:
                            case 560: {
                                jobClassName = "com.facebook.messaging.closefriendsfeed.appjob.CloseFriendsFeedBadgeRefreshAppJob";
                                break;
                            }
                            case 561: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.EBCreatePinBannerStartupJob";
                                break;
                            }
                            case 562: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.InfiniteRetroactiveBackupsStartupJob";
                                break;
                            }
                            case 563: {
                                jobClassName = "com.facebook.messaging.encryptedbackups.appjob.MinosFetchPublicKeysStartupJob";
                                break;
                            }
                            case 565: {
                                jobClassName = "com.facebook.messaging.messageexpiration.appjob.FBMMessageExpirationNUXToggleStateSync";
                                break;
                            }
                            case 566:
                            case 567: {
                                jobClassName = "com.facebook.messaging.messageexpiration.appjob.MessageExpirationHandler";
                                break;
                            }
                            case 568: {
                                jobClassName = "com.facebook.messaging.navigation.plugins.drawerfoldersections.appjob.MoreMenuAppJob";
                                break;
                            }
                            case 569: {
                                jobClassName = "com.facebook.messaging.storagemanagement.appjob.StorageManagementAppJob";
                                break;
                            }
                            case 570: {
                                jobClassName = "com.facebook.messenger.app.accountcustomdata.MessengerAccountCustomDataListener";
                                break;
                            }
                            case 571:
                            case 572: {
                                jobClassName = "com.facebook.nme.subs.appjob.FBMetaSubsEntrypointExperienceAppJob";
                                break;
                            }
                            case 573:
                            case 574: {
                                jobClassName = "com.facebook.nme.subs.appjob.MSGRMetaSubsEntrypointExperienceAppJob";
                                break;
                            }
                            // Highest known index; any larger one falls to default.
                            case 575: {
                                jobClassName = "com.facebook.presence.note.animatedemoji.NotesAnimatedEmoji";
                                break;
                            }
                            // Unknown index: skips the enabled test entirely, and runAppJob then
                            // logs a skip with an empty job_name.
                            default: {
                                break unknownJob;
                            }
                        }
                        // Common gate for every case that plainly broke out of the switch: the
                        // class name chosen above is looked up in the gating config.
                        enabled = JobGating.isEnabled(jobsRunMobileConfigHandler, jobClassName);
                    }
                    // Enabled jobs jump past the invalid assignment with validRun still true.
                    if (enabled) {
                        break decided;
                    }
                }
                // Reached for unknown indices and for disabled gates alike. runAppJob cannot tell
                // the two apart and logs both as skipped.
                validRun = false;
            }

            // neededTime covers the gating switch, including the ServiceLocator and InitGuard
            // calls for 297 to 303. It is narrowed to int like the other timings.
            neededTime = (int) (((Clock) clockProvider.get()).now() - now);
            appJobRegistryProvider.get();
        } catch (Throwable throwable) {
            ((TriggersQueue) appJobsSchedulerTriggersQueue).finishListener.onJobFinished(((TriggersQueue) appJobsSchedulerTriggersQueue).triggerName, jobIndex);
            // Rethrown after notifying the listener. runAppJob is not called, so no skipped or
            // started event is logged for this job.
            throw throwable;
        }

        // Outside the try: from here runAppJob handles the finish notification, so the listener is
        // told once whether the job ran, was skipped, was dropped for a missing module, or failed.
        runAppJob(appJobsSchedulerTriggersQueue, clockProvider, appJobRegistryProvider, trigger, jobIndex, neededTime, validRun);
    }
}
