/*
 * Pushes a locally recorded gallery upsell dismissal to the server once.
 * syncGalleryUpsellDismissal is a suspending state machine that locks mutex and returns early if
 * the synced preference is already true or if no repository is available. Otherwise it calls the
 * repository's refreshData and, when that returns normally, writes the preference as true. A
 * non-cancellation Exception from that call, from resuming after it, or from the preference write
 * is logged and swallowed without setting the preference, so the next call tries again;
 * cancellation and other throwables are rethrown. Every path that reaches the locked section
 * unlocks the mutex before it returns or throws.
 */
package com.facebook.messaging.photobucket.repository;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineRepository;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.LogUtils;
import app.messaging.OptionalProvider;
import app.messaging.ConfigSource;
import app.messaging.ProviderFactory;
import app.messaging.ResultUnwrapper;
import app.messaging.ServiceLocator;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.SyncContinuation;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class MomentsGalleryUpsellStore {
    /**
     * Resolved to read the synced flag and, after a confirmed sync, to a mutable store that writes
     * it.
     */
    public ServiceLocator prefsProvider;
    /**
     * Resolved to a ConfigSource that turns the fixed name into the preference key; the read and
     * the write build the same key.
     */
    public ServiceLocator prefKeyFactory;
    /**
     * Optional repository; when it yields null, the sync is skipped and the flag stays unset.
     */
    public OptionalProvider discoveryRepository;
    public MutableStateFlow actionFlow;
    public MutableStateFlow stateFlowHolder;
    /**
     * Held across the whole check, call and write sequence, so concurrent callers run one at a
     * time, and a later caller sees the flag that a successful earlier caller wrote.
     */
    public Mutex mutex;

    // Under the mutex, confirms the gallery dismissal with the server once and remembers it in prefs.
    public static final Object syncGalleryUpsellDismissal(MomentsGalleryUpsellStore store, Continuation vr) {
        // Any throwable that escapes the state machine, including one thrown before the lock is
        // taken, is rethrown unchanged through rethrowUnchecked.
        try {
            int reuseContinuation;
            // The caller's continuation is reused only if it is a SyncContinuation for method 3
            // whose label has the sign bit set, which marks a re-entry; the bit is then cleared to
            // recover the state.
            if (vr instanceof SyncContinuation) {
                int methodId = ((SyncContinuation) vr).methodId;
                reuseContinuation = 1;
                if (methodId != 3) {
                    reuseContinuation = 0;
                }
            } else {
                reuseContinuation = 0;
            }
            SyncContinuation continuation;
            resolveContinuation: {
                if (reuseContinuation != 0) {
                    continuation = (SyncContinuation) vr;
                    int pendingLabel = continuation.label;
                    if ((pendingLabel & 0x80000000) != 0) {
                        continuation.label = pendingLabel - Integer.MIN_VALUE;
                        break resolveContinuation;
                    }
                }
                continuation = new SyncContinuation(store, vr, 3);
            }
            Object result = continuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // States: 0 is a first call, 1 resumes after mutex.lock suspended, 2 resumes after
            // refreshData suspended, and any other value throws.
            int label = continuation.label;
            Mutex mutex;
            Throwable failure;
            // The nested labelled blocks serve as exit routes: refreshed leads to the flag write,
            // syncFailed and requestFailed lead to logging, cancelled rethrows the cancellation,
            // done unlocks and returns normally, and failed unlocks and rethrows.
            failed: {
                done: {
                    CancellationException cancellation;
                    cancelled: {
                        Exception exception;
                        requestFailed: {
                            syncFailed: {
                                refreshed: {
                                    int savedState;
                                    if (label != 0) {
                                        if (label != 1) {
                                            if (label != 2) {
                                                throw CoroutineUtils.createIllegalState();
                                            }
                                            // On resuming after refreshData the mutex is still
                                            // held, so it is taken back from the continuation for
                                            // the unlock.
                                            mutex = (Mutex) continuation.mutex;
                                            try {
                                                try {
                                                    try {
                                                        ResultUnwrapper.throwOnFailure(result);
                                                        // A normal resumption means the server call
                                                        // completed, so control goes on to the flag write.
                                                        break refreshed;
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break cancelled;
                                                    }
                                                } catch (Exception caught) {
                                                    exception = caught;
                                                    break syncFailed;
                                                }
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        }
                                        // Resuming after the lock: the mutex is now held, and the
                                        // saved attempt value is restored.
                                        savedState = continuation.attempt;
                                        mutex = (Mutex) continuation.mutex;
                                        ResultUnwrapper.throwOnFailure(result);
                                    } else {
                                        ResultUnwrapper.throwOnFailure(result);
                                        mutex = store.mutex;
                                        // The mutex is stored in the continuation before locking,
                                        // so that either resumption unlocks the same instance.
                                        continuation.mutex = mutex;
                                        continuation.attempt = 0;
                                        continuation.label = 1;
                                        if (mutex.lock(null, continuation) == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                        savedState = 0;
                                    }
                                    try {
                                        if (ServiceLocator.resolvePrefs(store.prefsProvider)
                                                .getBoolean(((ConfigSource) ServiceLocator.resolveProvider(store.prefKeyFactory))
                                                .createKey("moments_gallery_upsell_dismissal_synced"), false)) {
                                            // Already synced: nothing is sent, and the mutex is
                                            // released through the done route.
                                            break done;
                                        }
                                        try {
                                            try {
                                                CoroutineRepository repository = (CoroutineRepository) store.discoveryRepository.orNull();
                                                if (repository == null) {
                                                    break done;
                                                }
                                                // Everything needed after the call is saved before
                                                // refreshData runs, so a suspension can resume at
                                                // state 2.
                                                continuation.mutex = mutex;
                                                continuation.pendingRequest = null;
                                                continuation.attempt = savedState;
                                                continuation.retries = 0;
                                                continuation.label = 2;
                                                // If refreshData returns without suspending, control
                                                // leaves the refreshed block and writes the flag
                                                // directly, the same as a resumption at state 2.
                                                if (repository.refreshData(continuation) == coroutineSingletons) {
                                                    return coroutineSingletons;
                                                }
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break cancelled;
                                            }
                                        } catch (Exception caught) {
                                            exception = caught;
                                            break requestFailed;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    try {
                                        try {
                                            // The flag is written only after refreshData returned
                                            // normally; a thrown exception skips this line.
                                            ProviderFactory.putBoolean(ServiceLocator.resolveMutablePrefs(store.prefsProvider),
                                                    ((ConfigSource) ServiceLocator.resolveProvider(store.prefKeyFactory))
                                                    .createKey("moments_gallery_upsell_dismissal_synced"), true);
                                            break done;
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break cancelled;
                                        }
                                    } catch (Exception caught) {
                                        exception = caught;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            try {} catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        try {
                            // The failure is logged and swallowed, which leaves the flag false so
                            // that a later call sends the dismissal again.
                            LogUtils.logError("MomentsGalleryUpsell", "Gallery dismissal pending server sync", exception);
                            break done;
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    try {
                        // Cancellation is not swallowed; it is routed through failed so that the
                        // mutex is unlocked before it propagates.
                        throw cancellation;
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                }
                Unit unit;
                try {
                    unit = Unit.INSTANCE;
                } catch (Throwable caught) {
                    failure = caught;
                    break failed;
                }
                // Normal exit for four cases: already synced, no repository, synced now, and
                // logged failure.
                mutex.unlock(null);
                return unit;
            }
            mutex.unlock(null);
            // The failure is rethrown only after the unlock, so an error thrown here does not
            // leave the mutex held.
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as it is; the RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
