/*
 * Unit-returning callback whose behaviour caseKind picks, acting on two captured objects and a
 * boolean. Case 0 forwards a view to the media dispatcher's request-state update. Case 1 reacts to
 * a CancellationException by clearing the presence provider's current fetch and, when required,
 * rebuilding its state flow value. Every other kind settles a pending consumption on the
 * repository, either merging it into the queue or notifying it outside the lock, and then
 * decrements the repository's pending counter.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.View;

import com.facebook.messaging.peopletab.segments.activenow.provider.PresenceActiveNowDataProvider;
import com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Several merged lambda bodies; caseKind selects the one that runs.
public final class ConsumptionCleanupAction extends Lambda implements Function1 {
    /**
     * Any value other than 0 or 1 runs the repository branch, so target must then be the
     * consumption repository.
     */
    public final int caseKind;
    public final Object target;
    /**
     * In case 1 this is the job the provider is compared against; in the repository branch it is
     * the token matched against pendingToken.
     */
    public final Object owner;
    public final boolean flag;

    public ConsumptionCleanupAction(int caseKind, Object target, Object owner, boolean flag) {
        super(1);
        this.caseKind = caseKind;
        this.target = target;
        this.owner = owner;
        this.flag = flag;
    }

    /**
     * Shortcut for kind 0 with flag false, storing the dispatcher as target and the scope as
     * owner.
     */
    public ConsumptionCleanupAction(ComponentScope composeScope, MediaDispatcher mediaDispatcher) {
        super(1);
        this.caseKind = 0;
        this.target = mediaDispatcher;
        this.owner = composeScope;
        this.flag = false;
    }

    @Override
    public Object invoke(Object object) {
        switch (caseKind) {
            case 0:
                {
                    View view = (View) object;
                    NullChecks.requireNonNull(view);
                    MediaDispatcher mediaDispatcher = (MediaDispatcher) target;
                    // The dispatcher is passed both as itself and through its suggestion field.
                    MediaDispatcher.updateRequestState(view, (ComponentScope) owner, mediaDispatcher.suggestion, mediaDispatcher, flag);
                    break;
                }
            case 1:
                // Any other input, including null, leaves the provider untouched.
                if (object instanceof CancellationException) {
                    PresenceActiveNowDataProvider provider = (PresenceActiveNowDataProvider) target;
                    // Acts only if this job is still the provider's current fetchJob and the
                    // active-now config is current for the session. A job that was replaced
                    // changes nothing.
                    if (provider.fetchJob == owner && PresenceActiveNowDataProvider.getActiveNowConfig(provider).isCurrent(provider.userSession)) {
                        provider.fetchJob = null;
                        boolean resetState = flag;
                        // Cleared whenever the guard above passes, whatever the flag.
                        provider.fetchInFlight.set(false);
                        // With resetState, the provider goes idle and the method returns early
                        // unless a retry was requested, and that request is consumed here. Without
                        // resetState, the state flow update always runs.
                        if (resetState) {
                            provider.refreshPending = false;
                            provider.fetchState = LazyMode.IDLE;
                            if (!provider.retryRequested) {
                                break;
                            }
                            provider.retryRequested = false;
                        }
                        synchronized (provider.rowsLock) {
                            MutableStateFlow stateFlow = provider.stateFlow;
                            PresenceState value = (PresenceState) stateFlow.getValue();
                            // The value is replaced only when it is null or its state is not
                            // already true, and this check is done under rowsLock.
                            if (value == null || !BooleanChecks.isTrue(value.state)) {
                                stateFlow.setValue(PresenceStateFactoryKt.create((PresenceState) stateFlow.getValue()));
                            }
                        }
                    }
                }
                break;
            default:
                {
                    pending: {
                        // With flag false, nothing is settled and only the counter below changes.
                        if (flag) {
                            MsgrQuicksnapConsumptionRepositoryImpl repository = (MsgrQuicksnapConsumptionRepositoryImpl) target;
                            Object token = owner;
                            PendingConsumption toNotify;
                            // Holding the repository monitor makes the token check and the
                            // clearing of both pending fields one atomic step.
                            synchronized (repository) {
                                // Another request took over the pending work; leave it alone.
                                if (repository.pendingToken != token) {
                                    break pending;
                                }
                                toNotify = null;
                                repository.pendingToken = null;
                                PendingConsumption pendingConsumption = repository.pendingConsumption;
                                repository.pendingConsumption = null;
                                ConsumptionCacheStore cacheStore = MsgrQuicksnapConsumptionRepositoryImpl.getCacheStore(repository);
                                boolean enabled;
                                // enabled is read under the cache store's own lock, nested inside
                                // the repository monitor.
                                synchronized (cacheStore.lock) {
                                    enabled = cacheStore.enabled;
                                }
                                // When the cache is enabled, the pending work is folded into
                                // queued. Otherwise it is kept for the notification below.
                                if (enabled) {
                                    repository.queued = MsgrQuicksnapConsumptionRepositoryImpl.mergeConsumption(repository.queued, pendingConsumption);
                                } else {
                                    toNotify = pendingConsumption;
                                }
                            }
                            // notifyConsumed runs after the repository monitor is released.
                            if (toNotify != null) {
                                boolean flagA = toNotify.flagA;
                                boolean flagB = toNotify.flagB;
                                boolean flagC = toNotify.flagC;
                                boolean flagD = toNotify.flagD;
                                repository.notifyConsumed(toNotify.consumedId, flagA, flagB, flagC, flagD);
                            }
                        }
                    }
                    ((MsgrQuicksnapConsumptionRepositoryImpl) target).pendingCount.decrementAndGet();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
