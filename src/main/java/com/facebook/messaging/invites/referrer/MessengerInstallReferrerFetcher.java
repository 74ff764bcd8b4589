/*
 * Fetches the install referrer a limited number of times. A PrefsStore holds an attempt counter
 * and a resolved flag across runs. fetchInstallReferrer checks those, plus a feature check and a
 * config boolean, and bumps the counter under lock. It then opens a performance marker whose flow
 * id is the count before the bump and starts a ReferrerConnection. A callback and a scheduled
 * timeout task both get the shared markerFinished flag; endWithError ends the marker only after
 * claiming that flag. The static helpers give other classes access to the logger, the counter
 * reset and the resolved flag.
 */
package com.facebook.messaging.invites.referrer;

import app.messaging.ComponentCreator;
import app.messaging.CoroutineUtils;
import app.messaging.CachedValue;
import app.messaging.CollectionFactory;
import app.messaging.Feature2;
import app.messaging.FeatureFlagIdsF;
import app.messaging.InstallReferrerCallback;
import app.messaging.LazyFactory2;
import app.messaging.LazyValue4;
import app.messaging.Logger4;
import app.messaging.PrefsEditor;
import app.messaging.PrefsStore;
import app.messaging.Provider4;
import app.messaging.ProviderFactory2;
import app.messaging.ReferrerConnection;
import app.messaging.ReferrerDisconnectTask;
import app.messaging.ReferrerTimeoutTask;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.SetFactory2;
import app.messaging.StringTable10;
import app.messaging.StringTable8;
import app.messaging.ThreadLabelProvider;

import android.content.Context;
import android.os.RemoteException;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MessengerInstallReferrerFetcher {
    /**
     * The three UTM parameter names, built once as a static set.
     */
    public static final Set utmParamNames = SetFactory2.setOf(new String[]{"utm_source", "utm_campaign", "utm_content"});
    public final ServiceLocator7 performanceLogger;
    public final ServiceLocator7 scheduler;
    public final ServiceLocator7 playStoreLazy;
    public final ServiceLocator7 installReferrerLazy;
    public final ServiceLocator7 configProvider;
    /**
     * Lazily built from a ThreadLabelProvider given this instance; stores
     * INSTALL_REFERRER_ATTEMPT_COUNT and INSTALL_REFERRER_RESOLVED.
     */
    public final LazyValue4 prefs;
    /**
     * Guards the read-then-write of the attempt counter; the increment in fetchInstallReferrer and
     * resetAttemptCount hold it, markReferrerResolved does not.
     */
    public final Object lock;
    public final LazyValue4 appContext;

    public MessengerInstallReferrerFetcher() {
        this.installReferrerLazy = ProviderFactory2.forId(131141);
        this.appContext = LazyFactory2.lazy(new ComponentCreator(37));
        this.playStoreLazy = ProviderFactory2.forId(131145);
        this.prefs = LazyFactory2.lazy(new ThreadLabelProvider(this, 9));
        this.performanceLogger = ProviderFactory2.forId(16390);
        this.lock = new Object();
        this.configProvider = ProviderFactory2.forId(131171);
        this.scheduler = ProviderFactory2.forId(16437);
    }

    private final int getAttemptCount() {
        // A counter never written reads as 0.
        return ((PrefsStore) this.prefs.getValue()).getInt("INSTALL_REFERRER_ATTEMPT_COUNT", 0);
    }

    public static final QuickPerformanceLogger getPerformanceLogger(MessengerInstallReferrerFetcher messengerInstallReferrerFetcher) {
        return ServiceLocator7.getQuickPerformanceLogger(messengerInstallReferrerFetcher.performanceLogger);
    }

    /**
     * Takes the same lock as the increment, so a reset cannot land between the read and the write
     * of an increment.
     */
    public static final void resetAttemptCount(MessengerInstallReferrerFetcher messengerInstallReferrerFetcher) {
        synchronized (messengerInstallReferrerFetcher.lock) {
            PrefsEditor editor = ((PrefsStore) messengerInstallReferrerFetcher.prefs.getValue()).edit();
            editor.putInt("INSTALL_REFERRER_ATTEMPT_COUNT", 0);
            editor.commit();
        }
    }

    /**
     * Once this flag is 1, each later fetchInstallReferrer returns at its first check.
     */
    public static final void markReferrerResolved(MessengerInstallReferrerFetcher messengerInstallReferrerFetcher) {
        PrefsEditor editor = ((PrefsStore) messengerInstallReferrerFetcher.prefs.getValue()).edit();
        editor.putInt("INSTALL_REFERRER_RESOLVED", 1);
        editor.commit();
    }

    /**
     * One call makes at most one connection attempt. Example: with Feature2 off and a count of 0,
     * shouldFetch is false, so the call skips to the final check, and 0 is below 3, so nothing is
     * marked. With Feature2 on and a count of 0, the attempt goes ahead if the config boolean is
     * true: the counter becomes 1 and flow id 0 is used.
     */
    public final void fetchInstallReferrer() {
        try {
            if (((PrefsStore) this.prefs.getValue()).getInt("INSTALL_REFERRER_RESOLVED", 0) == 1) {
                return;
            }
            // At 3 or more recorded attempts, this block is skipped and the final check marks the
            // referrer resolved.
            if (((PrefsStore) this.prefs.getValue()).getInt("INSTALL_REFERRER_RESOLVED", 0) != 1 && getAttemptCount() < 3) {
                ServiceLocator7.ensureOpen(this.installReferrerLazy);
                boolean shouldFetch = true;
                // With Feature2 off, only counts 1 and 2 may fetch on this path; a count of 0 does
                // not.
                if (!Feature2.isEnabled()) {
                    int attemptCount = getAttemptCount();
                    shouldFetch = attemptCount > 0 && attemptCount < 3;
                }
                if (shouldFetch) {
                    Provider4 provider4 = this.configProvider.value;
                    // When this config boolean is false, the method returns without changing the
                    // counter or starting a marker.
                    if (((CachedValue) provider4.get()).getBoolean(FeatureFlagIdsF.firstId)) {
                        getAttemptCount();
                        // In sequential calls the flow id is the count before this attempt's
                        // increment, so the first three attempts use ids 0, 1 and 2 and their
                        // markers stay apart.
                        final int generateFlowId = getAttemptCount();
                        // The counter is raised before connecting, so the attempt still counts if
                        // anything below throws.
                        synchronized (this.lock) {
                            int attemptCount = getAttemptCount();
                            PrefsEditor editor = ((PrefsStore) this.prefs.getValue()).edit();
                            editor.putInt("INSTALL_REFERRER_ATTEMPT_COUNT", attemptCount + 1);
                            editor.commit();
                        }
                        // One flag, shared by the callback, the timeout task and every error path
                        // below, decides who ends the marker.
                        final AtomicBoolean markerFinished = CoroutineUtils.newAtomicBoolean(false);
                        ServiceLocator7 serviceLocator7 = this.performanceLogger;
                        ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(serviceLocator7)).markerStart(515637249, generateFlowId, false);
                        ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(serviceLocator7)).markerAnnotate(515637249, generateFlowId, StringTable10.lookupString(98), generateFlowId);
                        try {
                            // Lets the checked RemoteException be caught below
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // A null context is turned into an exception here, so it is logged and
                            // ends the marker through a catch below.
                            Context context = (Context) this.appContext.getValue();
                            if (context == null) {
                                throw CollectionFactory.newIllegalArgument("Please provide a valid Context.");
                            }
                            final ReferrerConnection referrerConnection = new ReferrerConnection();
                            referrerConnection.state = 0;
                            // The connection keeps the application context rather than the context
                            // value itself.
                            referrerConnection.connectionContext = context.getApplicationContext();
                            final AtomicBoolean connectionDone = CoroutineUtils.newAtomicBoolean(false);
                            // The timeout comes from config but never goes below 1000 ms: a
                            // configured 250 becomes 1000, while 5000 stays 5000.
                            long max = Math.max(((CachedValue) provider4.get()).getLong(FeatureFlagIdsF.secondId), 1000L);
                            // Empty when handed to the callback; the timeout's future is stored
                            // into it only after startConnection returns.
                            final AtomicReference atomicReference = new AtomicReference(null);
                            // A single disconnect task, built on the same connection and
                            // connectionDone flag, is given to both the callback and the timeout
                            // task.
                            final ReferrerDisconnectTask referrerDisconnectTask = new ReferrerDisconnectTask(referrerConnection, connectionDone, 2);
                            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(serviceLocator7)).markerPoint(515637249, generateFlowId, "connection_started");
                            referrerConnection.startConnection(new InstallReferrerCallback(referrerConnection, this, connectionDone, markerFinished, atomicReference, referrerDisconnectTask, generateFlowId));
                            // The timeout is scheduled only after the connection has started, and
                            // it runs once after max milliseconds on the scheduler's executor.
                            atomicReference.set(ServiceLocator7.getScheduledExecutor(this.scheduler).schedule(new ReferrerTimeoutTask(this, markerFinished, referrerDisconnectTask, generateFlowId), max, TimeUnit.MILLISECONDS));
                        } catch (SecurityException e) {
                            Logger4.logError("MessengerInstallReferrerFetcher", "SecurityException \u2014 device likely has no Play Store", e);
                            endWithError("security_exception", markerFinished, generateFlowId);
                            markReferrerResolved(this);
                            resetAttemptCount(this);
                        } catch (RemoteException e2) {
                            Logger4.logError("MessengerInstallReferrerFetcher", "RemoteException connecting to install referrer service", e2);
                            String constant = "remote_exception";
                            endWithError(constant, markerFinished, generateFlowId);
                        } catch (Exception e3) {
                            Logger4.logError("MessengerInstallReferrerFetcher", "Unexpected error during referrer fetch", e3);
                            String constant2 = StringTable8.getConstant(103);
                            endWithError(constant2, markerFinished, generateFlowId);
                        }
                    }
                    return;
                }
            }
            // Stops retrying once the attempt limit is reached
            if (getAttemptCount() >= 3) {
                markReferrerResolved(this);
            }
        } catch (Exception e4) {
            Logger4.logError("MessengerInstallReferrerFetcher", "Unexpected error during install referrer init", e4);
        }
    }

    public final void endWithError(String str, AtomicBoolean atomicBoolean, int i) {
        // The annotate and end steps run only when RuntimeHelpers.tryClaim returns true for the
        // shared flag, which ties this path to the same flag the callback and timeout task
        // receive.
        if (RuntimeHelpers.tryClaim(atomicBoolean)) {
            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(this.performanceLogger)).markerAnnotate(515637249, i, "error_type", str);
            ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(this.performanceLogger)).markerEnd(515637249, i, (short) 3);
        }
    }
}
