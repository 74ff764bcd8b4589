/*
 * Sets up process-wide messaging infrastructure stored in MsysInfraNoSqliteObjectHolder.
 * configureAppState runs under a class lock: it runs the startup hook, stores a new
 * AppStateHandler in the holder and passes any app-state settings to the background startup
 * detector. ensureNetworkSession creates the one NetworkSession lazily with double-checked
 * locking. It builds a NotificationCenter, prepares the network logger, builds the session from
 * the two suppliers and publishes it to the holder and native code. The creating caller then
 * finishes the logger outside the locks.
 */
package app.messaging;

import com.facebook.msys.config.infranosqlite.MsysInfraNoSqliteObjectHolder;
import com.facebook.msys.mci.AppStateHandler;
import com.facebook.msys.mci.NetworkSession;
import com.facebook.msys.mci.NotificationCenter;
import com.facebook.perf.background.BackgroundStartupDetector;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.simplejni.fataljavaexceptiondescriptionhandler.breakpad.BreakpadFatalJavaExceptionDescriptionHandler;
import com.mci.networkMCFBridgejniDispatcher;

public final class MsysInfraBootstrapper {
    public static final void configureAppState(AppInitArgs args) {
        synchronized (MsysInfraBootstrapper.class) {
            // Reading the companion loads the Breakpad handler class.
            BreakpadFatalJavaExceptionDescriptionHandler.Companion companion =
                    BreakpadFatalJavaExceptionDescriptionHandler.Companion;
            StartupHooks.hook.run();

            // Build AppState handler for MCI app-state transitions.
            AppStateHandler appStateHandler = new AppStateHandler();
            appStateHandler.setRegularAppStateUpdate(false);
            appStateHandler.setDisableAppStatePersistence(false);
            // Writes to the holder's fields take the holder's own lock, which is separate from
            // this class's lock.
            synchronized (MsysInfraNoSqliteObjectHolder.class) {
                MsysInfraNoSqliteObjectHolder.A02.A00 = appStateHandler;
            }

            AppStateSettings appStateSettings = args.appStateSettings;
            // The settings are optional; without them the detector is not called.
            if (appStateSettings != null) {
                BackgroundStartupDetector.Companion.A0E(appStateSettings);
            }
        }
    }

    public static final void ensureNetworkSession(
            Supplier3 nameSupplier,
            Supplier3 policySupplier,
            LightweightQuickPerformanceLogger logger) {
        Preconditions2.checkIndexedArg(nameSupplier, 0);
        Preconditions2.checkIndexedArg(policySupplier, 1);

        TraceSection.beginSection("MsysInfraNoSqliteBootstrapper.ensureNetworkSession", -29354280);
        // Each exit path closes the trace section with its own marker.
        int endMarker;
        try {
            // Fast path: when a session already exists, the lock is never taken.
            if (MsysInfraNoSqliteObjectHolder.A01() == null) {
                NetworkSession networkSession;
                boolean createdNotificationCenter = false;

                synchronized (MsysInfraBootstrapper.class) {
                    // The session is read again under the lock, so two callers racing past the
                    // fast path create only one session.
                    networkSession = MsysInfraNoSqliteObjectHolder.A01();
                    if (networkSession == null) {
                        TraceSection.beginSection("MsysInfraNoSqliteBootstrapper.createNotificationCenter", 1311936459);
                        NotificationCenter notificationCenter;
                        try {
                            notificationCenter = NotificationCenterFactory.create();

                            NetworkLoggerFactory.create(logger).prepare();
                        } catch (Throwable t) {
                            TraceSection.endSection(-487559259);
                            throw t;
                        }
                        TraceSection.endSection(-2083746337);

                        Object name = nameSupplier.get();
                        // These getClass calls throw NullPointerException if a supplier returns
                        // null, before any session is built.
                        name.getClass();
                        Object policy = policySupplier.get();
                        policy.getClass();
                        networkSession =
                                new NetworkSession(
                                        (String) name,
                                        notificationCenter,
                                        (NetworkSecurityPolicy) policy);

                        synchronized (MsysInfraNoSqliteObjectHolder.class) {
                            MsysInfraNoSqliteObjectHolder.A02.A01 = networkSession;
                            networkMCFBridgejniDispatcher.MCIGlobalInjectMCINetworkSessionNative(networkSession);
                            createdNotificationCenter = true;
                        }
                    }
                }
                // Only the caller that created the session finishes the logger, and it does so
                // after both locks are released.
                if (createdNotificationCenter) {
                    NetworkLoggerFactory.create(logger).finish();
                }
                // networkSession is non-null on both branches above, so this branch is not
                // expected to run.
                if (networkSession == null) {
                    Preconditions2.checkResultNotNull(networkSession);
                    throw UnreachableException.createAndThrow();
                }
                endMarker = -1382339304;
            } else {
                endMarker = 1060265300;
            }
        } catch (Throwable t) {
            // Any throwable, including one rethrown from the inner section, closes the outer
            // section with its own marker and then propagates.
            TraceSection.endSection(279195934);
            throw t;
        }
        TraceSection.endSection(endMarker);
    }
}
