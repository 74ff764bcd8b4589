/*
 * Holds at most one broadcast subscription for the hide-contact-succeeded action and forwards
 * matching broadcasts to a Refreshable through a ConnectivityCallback. subscribe drops any
 * existing subscription first. It then builds a new registration on the broadcast manager obtained
 * from the Context and prepares it. unsubscribe releases the subscription if it is ready and
 * clears the field either way.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Listens for hide-contact completions and hands them to a {@link Refreshable}.
 */
public final class ActiveNowHideReceiver {
    /**
     * Null when not subscribed; subscribe sets it and unsubscribe clears it.
     */
    public ReadinessController activeSubscription;
    public final Context context;
    public final ServiceLocator7 broadcastManagerProvider;

    public ActiveNowHideReceiver(Context context) {
        Preconditions2.requireNonNullParameter(context, 0);
        this.context = context;
        this.broadcastManagerProvider = ContextualProviderFactory.provide(context, 65605);
    }

    public final void unsubscribe() {
        ReadinessController readinessController = this.activeSubscription;
        // A subscription that is not ready is dropped without being released.
        if (readinessController != null && readinessController.isReady()) {
            readinessController.release();
        }
        this.activeSubscription = null;
    }

    public final void subscribe(FbUserSession fbUserSession, Refreshable refreshable) {
        Preconditions2.requireNonNullParameter(fbUserSession, 0);
        Preconditions2.requireNonNullParameter(refreshable, 1);
        if (this.activeSubscription != null) {
            unsubscribe();
        }
        ConnectivityCallback connectivityCallback = new ConnectivityCallback(refreshable, 4);
        IntentDispatcher2 intentDispatcher2 = (IntentDispatcher2) this.broadcastManagerProvider.delegate
                .get();
        BroadcastRegistry broadcastRegistry = new BroadcastRegistry(intentDispatcher2);
        broadcastRegistry.register(connectivityCallback,
                "com.facebook.orca.ACTION_USER_CONTROLS_HIDE_CONTACT_SUCCEEDED");
        BroadcastSubscription subscription = broadcastRegistry.build();
        // Stored before prepare, so a later unsubscribe can still reach it if prepare throws.
        this.activeSubscription = subscription;
        subscription.prepare();
    }
}
