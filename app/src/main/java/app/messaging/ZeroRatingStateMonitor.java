/*
 * Watches whether zero rating is active for one user session and tells registered listeners when
 * that state flips. The constructor registers a receiver for the zero-rating state-changed
 * broadcast through a BroadcastRegistry built on the dispatcher from zeroConfigProvider, then
 * seeds lastKnownState. addListener prepares that subscription when it is not ready yet.
 * notifyIfChanged compares a fresh isZeroRatingActive query with lastKnownState and notifies
 * listeners only when the two differ.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ZeroRatingStateMonitor {
    public final FbUserSession userSession;
    public final ServiceLocator7 zeroRatingStatusProvider;
    public final ServiceLocator7 zeroConfigProvider;
    public final CopyOnWriteArrayList listeners;
    public final ReadinessController zeroRatingSubscription;
    public boolean lastKnownState;

    public ZeroRatingStateMonitor(FbUserSession userSession, Context context) {
        this.userSession = userSession;

        zeroRatingStatusProvider = ProviderFactory2.getProvider(131411);

        Context applicationContext = context.getApplicationContext();
        // The application context is checked for null before it is used for the dispatcher
        // provider lookup.
        Preconditions2.checkNotNull(applicationContext);
        zeroConfigProvider = ContextualProviderFactory.getProvider(applicationContext, 65605);

        listeners = new CopyOnWriteArrayList();

        IntentDispatcher2 intentDispatcher = (IntentDispatcher2)zeroConfigProvider.provider.get();
        BroadcastRegistry registry = new BroadcastRegistry(intentDispatcher);

        // The receiver is given this monitor.
        ZeroRatingStateReceiver receiver = new ZeroRatingStateReceiver(this, 2);

        final String ZERO_RATING_STATE_CHANGED_INTENT = "com.facebook.zero.ZERO_RATING_STATE_CHANGED";
        registry.register(receiver, ZERO_RATING_STATE_CHANGED_INTENT);

        zeroRatingSubscription = registry.build();

        // Seeding the state here means the first notifyIfChanged reports only changes made after
        // construction.
        boolean hasZeroRating = isZeroRatingActive();
        lastKnownState = hasZeroRating;
    }

    /**
     * Returns without notifying when the state is unchanged. On a change it stores the new value
     * and gives each listener a freshly queried state. CopyOnWriteArrayList iterates over a
     * snapshot, so listeners added during the loop are not called in this round.
     */
    public static final void notifyIfChanged(ZeroRatingStateMonitor monitor) {
        boolean currentState = monitor.isZeroRatingActive();
        boolean oldState = monitor.lastKnownState;
        if (currentState != oldState) {
            currentState = monitor.isZeroRatingActive();
            monitor.lastKnownState = currentState;

            for (ZeroRatingListener listener : (CopyOnWriteArrayList<ZeroRatingListener>)monitor.listeners) {
                currentState = monitor.isZeroRatingActive();
                listener.onStateChanged(currentState);
            }
        }
    }

    public void addListener(ZeroRatingListener listener) {
        Preconditions2.checkNotNullParameter(listener, 0);

        listeners.add(listener);

        // When the subscription is not ready, it is prepared and notifyIfChanged runs at once,
        // which catches any change since lastKnownState was seeded.
        ReadinessController subscription = zeroRatingSubscription;
        boolean isReady = subscription.isReady();
        if (!isReady) {
            subscription.prepare();
            ZeroRatingStateMonitor.notifyIfChanged(this);
        }
    }

    /**
     * True when the provided object reports zero rating in general. Otherwise the object is asked
     * whether it is zero rated for this session. Each call fetches the object from the provider
     * again.
     */
    public boolean isZeroRatingActive() {
        Provider4 provider = zeroRatingStatusProvider.provider;
        MessageRef ref = (MessageRef)provider.get();
        boolean hasZeroRating = ref.hasZeroRating();
        if (!hasZeroRating) {
            ref = (MessageRef)provider.get();
            hasZeroRating = ref.isZeroRatedFor(userSession);
        }
        return hasZeroRating;
    }
}
