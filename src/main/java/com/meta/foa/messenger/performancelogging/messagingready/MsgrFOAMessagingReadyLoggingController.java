/*
 * Manages the Messenger messaging-ready logger on top of ActiveLoggerSet. ensureLoggerStarted
 * returns the current logger or, under a lock, creates a FlowLogger2 from the provider holder and
 * starts its flow. It uses APP_START for the first creation in the process and ACCOUNT_SWITCH for
 * each later one. The first bootstrap source offered since the last reset is kept in
 * pendingBootstrapSource and annotated on the logger. onLoggerEnded clears that source and the
 * msys TtoSyncComplete listener that registerMsysTtoSyncCompleteListener installs.
 */
package com.meta.foa.messenger.performancelogging.messagingready;

import app.messaging.ActiveLoggerSet;
import X.AtomicRefUtils;
import X.FlowLogger2;
import X.FlowStartSource;
import app.messaging.ListUtils;
import app.messaging.LoggerDependencies;
import app.messaging.MessagingReadyControllerProvider;
import app.messaging.MessagingReadyHolder;
import app.messaging.MessagingReadyLoggerProvider;
import app.messaging.MobileConfigProvider;
import app.messaging.TraceSection;
import X.TtoSyncCompleteListener;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mci.TimeToOnlineExpectationsTrackerJNI;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Controller that manages the lifecycle of the logger for FOA messaging ready performance logging.
 */
public final class MsgrFOAMessagingReadyLoggingController extends ActiveLoggerSet {

    /**
     * ensureLoggerStarted writes the same literal inline rather than reading this constant.
     */
    public static final String ACCOUNT_SWITCH_SOURCE = "account_switch";

    /**
     * Volatile so that getInstanceOrNull sees a value written from another thread.
     */
    public static volatile MsgrFOAMessagingReadyLoggingController instance;

    public static final MessagingReadyControllerProvider Companion = new MessagingReadyControllerProvider(0);

    /**
     * Static, so it outlives any single controller or logger. The first getAndSet returns false
     * (APP_START), and every later one returns true (ACCOUNT_SWITCH).
     */
    public static final AtomicBoolean hasBootstrappedBefore = new AtomicBoolean(false);

    public final String TAG;

    /**
     * Holds the first bootstrap source offered since the last reset; it is only written by
     * compareAndSet from null or by a reset to null.
     */
    public final AtomicReference pendingBootstrapSource;

    public MsgrFOAMessagingReadyLoggingController() {
        super(false, false, null, 5, null);
        TAG = "MsgrFOAMessagingReadyLoggingController";
        pendingBootstrapSource = new AtomicReference<>(null);
    }

    public static final AtomicBoolean access$getHasBootstrappedBefore$cp() {
        return hasBootstrappedBefore;
    }

    public static final MsgrFOAMessagingReadyLoggingController access$getInstance$cp() {
        return instance;
    }

    public static final void access$setInstance$cp(MsgrFOAMessagingReadyLoggingController controller) {
        instance = controller;
    }

    /**
     * Registers the listener that receives the msys TtoSyncComplete event.
     */
    @NeverInline
    public final void registerMsysTtoSyncCompleteListener() {
        // The static listener slot is filled before the native callback is registered;
        // onLoggerEnded sets the slot back to null.
        TimeToOnlineExpectationsTrackerJNI.sMsysTtoSyncCompleteListener = new TtoSyncCompleteListener(this);
        TimeToOnlineExpectationsTrackerJNI.registerSyncCompleteCallback();
    }

    public final MsgrFOAMessagingReadyLogger getLogger() {

    // Only the first value of the active-loggers map is checked, so null is returned if that value
    // is another logger type.
    Object first = ListUtils.firstOrNull(getActiveLoggers().values());
    if (first instanceof MsgrFOAMessagingReadyLogger) {
        return (MsgrFOAMessagingReadyLogger) first;
    }
    return null;
    }

    /**
     * Ensures that a logger flow is started and returns the current logger, creating one if missing.
     *
     * @param userSession Current user session
     * @param bootstrapSource Bootstrap-specific source that triggered this flow
     */
    public final MsgrFOAMessagingReadyLogger ensureLoggerStarted(
        FbUserSession userSession,
        String bootstrapSource) {

        // Succeeds only while no source is pending. For example, calls with "push" then "resume"
        // keep "push", and only the "push" call annotates an already running logger.
        boolean compareAndSet = AtomicRefUtils.compareAndSet(pendingBootstrapSource, null, bootstrapSource);
        MsgrFOAMessagingReadyLogger logger = getLogger();
        MsgrFOAMessagingReadyLogger messagingReadyLogger = null;
        // Lock-free fast path. A later caller's source is not annotated because its compareAndSet
        // failed.
        if (logger != null) {
            if (compareAndSet) {
                logger.annotateBootstrapStartSource(bootstrapSource);
            }
            return logger;
        }
        // The logger is re-read under the lock so that concurrent callers create and start at most
        // one logger through this method.
        synchronized(this) {
            logger = getLogger();
            if (logger == null) {
                boolean getAndSet = hasBootstrappedBefore.getAndSet(true);
                FlowStartSource flowStartSource = getAndSet ? FlowStartSource.ACCOUNT_SWITCH : FlowStartSource.APP_START;
                // The trace section is closed on both the normal and the exception path, each with
                // its own id, and the exception is rethrown.
                TraceSection.beginSection("Companion.createInstance", -469880135);
                try {
                    MessagingReadyHolder holder = MessagingReadyLoggerProvider.holder;

                    // Without a holder no logger is created and the method returns null.
                    // hasBootstrappedBefore has still been set, so the next creation counts as an
                    // account switch.
                    if (holder != null) {
                        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.getContext();
                        boolean shouldLogExpansionProgressWithForceResyncV2 =
                            context.B1R(36320687291383771L);
                        boolean shouldSetMsysCacheTtlPolicy =
                            context.B1R(36321683724125149L);
                        LoggerDependencies dependencies = holder.dependencies;
                        MsgrFOAMessagingReadyLoggingController controller = Companion.getController();
                        // The two mobile config flags are read on every creation and passed to the
                        // new FlowLogger2 constructor.
                        Object callbackProxy = new FlowLogger2(
                            userSession,
                            controller,
                            dependencies,
                            shouldLogExpansionProgressWithForceResyncV2,
                            shouldSetMsysCacheTtlPolicy);
                        logger = (MsgrFOAMessagingReadyLogger) callbackProxy;
                    } else {
                        logger = null;
                    }
                } catch (Throwable e) {
                    TraceSection.endSection(-973010207);
                    throw e;
                }
                TraceSection.endSection(603069782);
                // The instanceof check already excludes null.
                if (logger instanceof MsgrFOAMessagingReadyLogger && logger != null) {
                    logger.onStartFlow(userSession, flowStartSource);
                    // After an earlier bootstrap the source is forced to "account_switch" and any
                    // pending source is ignored. On the first bootstrap the pending source may
                    // come from this call or from an earlier one.
                    if (getAndSet) {
                        bootstrapSource = "account_switch";
                        logger.annotateBootstrapStartSource(bootstrapSource);
                    } else {
                        bootstrapSource = (String)this.pendingBootstrapSource.get();
                        if (bootstrapSource != null) {
                            logger.annotateBootstrapStartSource(bootstrapSource);
                        }
                    }
                    messagingReadyLogger = logger;
                }
            } else {
                // Another thread created the logger between the two checks, so it is returned
                // without starting its flow again.
                messagingReadyLogger = logger;
            }
        }
        return messagingReadyLogger;
    }

    /**
     * Resets the global hasBootstrappedBefore flag for testing purposes.
     *
     * WARNING: This is ONLY for testing and should NOT be used in production code!
     */
    public static final void resetHasBootstrappedBeforeForTesting() {
    hasBootstrappedBefore.set(false);
    }

    public final void resetPendingBootstrapSourceForTesting() {
        pendingBootstrapSource.set(null);
    }

    @Override
    public void onLoggerEnded(FOAMessagingPerformanceLogger logger, Object boundAppScope) {
        super.onLoggerEnded(logger, boundAppScope);

        // Clearing lets the first caller of the next flow record its own bootstrap source.
        pendingBootstrapSource.set(null);

        // Only the static listener slot is cleared; the native callback registration is not
        // touched here.
        TimeToOnlineExpectationsTrackerJNI.sMsysTtoSyncCompleteListener = null;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    public static final MsgrFOAMessagingReadyLoggingController getInstance(
    ) {
        return Companion.getController();
    }

    /**
     * Reads the static field directly, so it returns null until an instance has been stored;
     * getInstance goes through Companion.getController instead.
     */
    public static final MsgrFOAMessagingReadyLoggingController getInstanceOrNull() {
        return instance;
    }
}
