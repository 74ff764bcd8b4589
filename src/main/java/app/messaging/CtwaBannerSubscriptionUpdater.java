/*
 * Brings a CTWA redirect banner subscription in line with desiredEnabled. Under lock, an update
 * loop claims isUpdating and reads the wanted state. Outside the lock, it subscribes or
 * unsubscribes. Under lock again, it records the outcome. After a success it loops, so a change to
 * desiredEnabled made during the call is picked up. After a caught Exception it counts a retry and
 * stops, and it hands further action to the onBannerHidden or onBannerShown callbacks.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CtwaBannerSubscriptionUpdater {
    public SubscriptionHandle subscription;
    public Function1 onSubscribed;
    public ThreadKey threadKey;
    public int retryCount;
    public boolean appliedEnabled;
    public Object lock;
    public Function1 onBannerHidden;
    public Function1 onBannerShown;
    public Function0 onChanged;
    public boolean isUpdating;
    public boolean desiredEnabled;
    public boolean hasRetried;

    public static final void runUpdateLoop(CtwaBannerSubscriptionUpdater updater) {
        boolean again;
        do {
            Object lock = updater.lock;
            boolean desired;
            synchronized (lock) {
                // Another caller holds the update. After a successful call, that caller loops and
                // rereads desiredEnabled, so this call can return.
                if (updater.isUpdating) {
                    return;
                }
                desired = updater.desiredEnabled;
                // Nothing to do when the applied state already matches. This is also how the loop
                // ends after a success.
                if (desired == updater.appliedEnabled) {
                    return;
                }
                // The flag is set under the lock, but the subscription call runs outside it, so
                // other threads can change desiredEnabled without waiting for that call.
                updater.isUpdating = true;
            }
            again = true;

            boolean failed = false;
            try {
                try {
                    if (desired) {
                        updater.subscription.subscribe(
                                updater.threadKey,
                                updater.onSubscribed,
                                12);
                    } else {
                        updater.subscription.unsubscribe(12);
                    }
                } catch (Exception e) {
                    Logger4.logException(
                            "CTWARedirectBannerSubscription",
                            e,
                            "Failed to update CTWA redirect banner subscription");
                    failed = true;
                }
            } catch (Throwable t) {
                // Updates the retry bookkeeping like the failure path does, but invokes no
                // callback, and it must clear isUpdating or every later call would return at once.
                synchronized (lock) {
                    if (updater.desiredEnabled != updater.appliedEnabled) {
                        if (!updater.hasRetried && updater.retryCount < 3) {
                            updater.hasRetried = true;
                            updater.retryCount++;
                        }
                    } else {
                        updater.retryCount = 0;
                    }
                    updater.isUpdating = false;
                }
                throw t;
            }

            boolean shouldNotifyChanged;
            if (!failed) {
                synchronized (lock) {
                    updater.appliedEnabled = desired;
                    updater.retryCount = 0;
                    // onChanged fires only when the subscription is now on and still wanted. A
                    // successful unsubscribe notifies nothing, though the loop still runs again.
                    shouldNotifyChanged = desired && updater.desiredEnabled;
                    updater.isUpdating = false;
                }
            } else {
                boolean retry = false;
                boolean gaveUp = false;
                synchronized (lock) {
                    shouldNotifyChanged = updater.desiredEnabled;
                    // desiredEnabled went back to the applied value during the failed call, so
                    // there is nothing to retry and the count resets. onChanged then fires if that
                    // value is true.
                    if (shouldNotifyChanged == updater.appliedEnabled) {
                        updater.retryCount = 0;
                    } else {
                        // only one retry may be pending; after three attempts give up
                        if (!updater.hasRetried) {
                            // With retryCount 2 and no pending retry, this sets hasRetried, raises
                            // the count to 3 and calls onBannerHidden. With the count already 3
                            // and hasRetried false, it sets gaveUp instead, and onBannerShown gets
                            // desired.
                            if (updater.retryCount < 3) {
                                updater.hasRetried = true;
                                updater.retryCount++;
                                retry = true;
                            } else {
                                gaveUp = true;
                            }
                        }
                        shouldNotifyChanged = false;
                    }
                    updater.isUpdating = false;
                }
                // A failure always ends the loop, so any retry goes through the onBannerHidden
                // callback rather than another pass here.
                again = false;
                // Both callbacks run after the lock is released, so they do not hold up other
                // threads changing the updater's state.
                if (retry) {
                    ((BannerCallback) updater.onBannerHidden).invoke(new BannerState(updater));
                }
                if (gaveUp) {
                    ((BannerCallback) updater.onBannerShown).invoke(Boolean.valueOf(desired));
                }
            }

            if (shouldNotifyChanged) {
                updater.onChanged.invoke();
            }
        } while (again);
    }
}
