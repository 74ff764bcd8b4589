/*
 * Starts quicksnap creation work for the signed-in session and reconciles pending video records
 * once a card signal arrives. start() skips the anonymous session and launches a coroutine over
 * the merged feature set at most once per instance through startGuard. It then asks an optional
 * list saver to load and, when a flag object is enabled, launches a LinkageEvent that carries this
 * instance. reconcileVideoRecords is a suspending state machine: it waits for the first matching
 * value of the card's action flow, then checks the session is unchanged and, if records or media
 * are pending, starts the video record reconciler.
 */
package com.facebook.messaging.quicksnap.creation.engine.appjob;

import app.messaging.DispatcherProvider;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineAwaiter;
import app.messaging.CoroutineFactory;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import app.messaging.FeatureFlags4;
import app.messaging.LinkageEvent;
import app.messaging.NetworkCallContinuation2;
import app.messaging.PrefKey;
import app.messaging.Preconditions2;
import app.messaging.QuicksnapLoadAction;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.SendCardValue;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.SetHelpers;
import app.messaging.SwitchingFlow;
import app.messaging.SwitchingLifecycleObserver;
import app.messaging.TitleProvider;
import app.messaging.ThreadViewHelper;
import app.messaging.AppointmentEventHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.EventLogger3;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver;
import com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapVideoRecordReconciler;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class MsgrQuicksnapCreationEngineStarterImpl {
    public final ServiceLocator7 sessionSource = ThreadViewHelper.getCoreProvider();
    public final Handler handler = CollectionFactory.newHandler();
    /**
     * Set once by start(). getAndSet(true) lets only the first call on an instance launch the
     * feature-set coroutine, while the later steps in start() run on every call.
     */
    public final AtomicBoolean startGuard = AppointmentEventHelper.createFlag();
    public boolean started;
    public final SwitchingLifecycleObserver retryRunnable = new SwitchingLifecycleObserver(this, 16);

    /**
     * Returns Unit when finished, or COROUTINE_SUSPENDED while waiting. The frame's savedArg
     * fields keep the session and card across the suspension.
     */
    public static final Object reconcileVideoRecords(FbUserSession session, MsgrQuicksnapCreationEngineStarterImpl impl,
            Continuation continuation) {
        TitleProvider owner = session;
        NetworkCallContinuation2 cont;
        // Resume with the caller's frame when it belongs to this method, otherwise start a new one.
        if (!(continuation instanceof NetworkCallContinuation2)
                || ((cont = (NetworkCallContinuation2) continuation).kind != 3)
                || (cont.stateBits & Integer.MIN_VALUE) == 0) {
            cont = new NetworkCallContinuation2(impl, continuation, 3);
        } else {
            // Clears the resume marker bit so stateBits holds the plain state. For example,
            // MIN_VALUE + 1 becomes 1, and the switch resumes in case 1.
            cont.stateBits -= Integer.MIN_VALUE;
        }
        // On resumption this holds the value delivered to the frame; a failure in it is rethrown
        // by throwOnFailure before anything is used.
        Object result = cont.savedArg3;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SendCardValue cardValue;
        switch (cont.stateBits) {
            case 0:
                ResultUnwrapper2.throwOnFailure(result);
                cardValue = (SendCardValue) ServiceLocator4.get(session, 164374);
                MutableStateFlow actionFlow = cardValue.actionFlow;
                SwitchingFlow transform = new SwitchingFlow(actionFlow, 3);
                // Session and card are saved in the frame before suspending because locals do not
                // survive it; case 1 reads them back.
                cont.savedArg1 = session;
                cont.savedArg2 = cardValue;
                cont.stateBits = 1;
                // Suspends until the transformed action flow yields its first matching value. A
                // direct result skips suspension and falls through with that value.
                result = CoroutineAwaiter.firstMatching(cont, transform);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                cardValue = (SendCardValue) cont.savedArg2;
                owner = (TitleProvider) cont.savedArg1;
                ResultUnwrapper2.throwOnFailure(result);
                break;
            default:
                throw CoroutineUtils.illegalStateError();
        }
        // The awaited value is read as a boolean that only decides whether the extra service
        // lookup below happens.
        boolean dialSupported = CollectionFactory.asBoolean(result);
        FbUserSession currentSession = ServiceLocator7.get(impl.sessionSource);
        // Only act if the session has not changed while suspended.
        if (Preconditions2.areEqual(currentSession, owner)) {
            if (dialSupported) {
                // Only looked up; the returned object is not used here.
                ServiceLocator4.get(owner, 164377);
            }
            // Either pending marker is enough. With neither set, nothing is reconciled even when
            // the session matches.
            if (cardValue.pendingRecords.isSet() || cardValue.pendingMedia.isSet()) {
                MsgrQuicksnapVideoRecordReconciler reconciler = (MsgrQuicksnapVideoRecordReconciler) ServiceLocator4.get(owner, 231616);
                reconciler.start(DispatcherProvider.getDispatcher());
            }
        }
        return Unit.INSTANCE;
    }

    public final void start() {
        FbUserSession session = ServiceLocator7.get(this.sessionSource);
        // No work is started for the anonymous session, not even the saver load or the linkage
        // launch.
        if (Preconditions2.areEqual(session, EventLogger3.ANONYMOUS_SESSION)) {
            return;
        }
        if (!this.startGuard.getAndSet(true)) {
            PrefKey prefKey = FeatureFlags4.PREF_KEY;
            // Stored overrides are unioned with the session's feature set, and the launch happens
            // only when the union has at least one entry.
            Set<String> storedOverrides = RuntimeHelpers.prefs().getStringSet(prefKey);
            Set<String> flags = FeatureFlags4.getFeatureSet(session);
            Set<String> merged = SetHelpers.union(flags, storedOverrides);
            if (!merged.isEmpty()) {
                CoroutineFactory.launch(merged, DispatcherProvider.getDispatcher(), 93);
            }
        }
        // getOrNull lets a session without a list saver skip the load instead of failing.
        MsgrQuicksnapListSaver saver = (MsgrQuicksnapListSaver) ServiceLocator4.getOrNull(session, 596);
        if (saver != null) {
            CoroutineScope scope = saver.scope;
            // Runs in the saver's own scope, so the load's lifetime follows that scope rather than
            // this object.
            CoroutineLauncher2.launch(new QuicksnapLoadAction(saver, null, 32), scope);
        }
        FeatureFlags4 flags4 = (FeatureFlags4) ServiceLocator4.get(session, 164060);
        if (flags4.isEnabled()) {
            CoroutineDispatcher dispatcher = DispatcherProvider.getDispatcher();
            CoroutineLauncher2.launch(new LinkageEvent(session, this, null, 74), dispatcher);
        }
    }
}
