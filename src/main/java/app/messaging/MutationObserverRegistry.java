/*
 * Acts as a MutationObserver that forwards each batch item to every registered token, with
 * registration gated by a feature flag read from a lazily obtained provider. Add and remove share
 * one lock, so each membership change triggers exactly one onRegistered or onUnregistered.
 * Dispatch reads the copy-on-write set without that lock.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MutationObserverRegistry implements MutationObserver {
    public final FbUserSession userSession;
    public final ServiceLocator7 flagStore;
    public final CopyOnWriteArraySet observers;
    public final Object lock;

    @NeverInline
    public MutationObserverRegistry(FbUserSession fbUserSession) {
        Preconditions2.requireNonNullAt(fbUserSession, 0);
        this.userSession = fbUserSession;
        this.flagStore = ServiceLocator4.getLazy(fbUserSession, 116104);
        this.observers = new CopyOnWriteArraySet();
        this.lock = new Object();
    }

    public final void addObserver(RegistrationToken registrationToken) {
        Preconditions2.requireNonNullAt(registrationToken, 0);
        // With the flag off, the token is ignored and receives no onRegistered.
        if (((FeatureFlags) this.flagStore.provider.get()).isEnabled()) {
            synchronized (this.lock) {
                CopyOnWriteArraySet copyOnWriteArraySet = this.observers;
                if (!copyOnWriteArraySet.contains(registrationToken)) {
                    registrationToken.onRegistered();
                    copyOnWriteArraySet.add(registrationToken);
                }
            }
        }
    }

    public final void removeObserver(RegistrationToken registrationToken) {
        Preconditions2.requireNonNullAt(registrationToken, 0);
        synchronized (this.lock) {
            if (this.observers.remove(registrationToken)) {
                registrationToken.onUnregistered();
            }
        }
    }

    @Override // app.messaging.MutationObserver
    public final void onBatch(List pendingItems) {
        Preconditions2.requireNonNullAt(pendingItems, 0);
        CopyOnWriteArraySet copyOnWriteArraySet = this.observers;
        // One array is taken before the loop, so tokens added or removed during dispatch do not
        // affect this batch. Each item reaches all tokens before the next item is delivered.
        RegistrationToken[] registrationTokenArr = (RegistrationToken[]) copyOnWriteArraySet.toArray(new RegistrationToken[0]);
        Iterator it = pendingItems.iterator();
        while (it.hasNext()) {
            PendingItem pendingItem = (PendingItem) it.next();
            Preconditions2.requireNonNullArray(registrationTokenArr);
            for (RegistrationToken registrationToken : registrationTokenArr) {
                registrationToken.onItem(pendingItem);
            }
        }
    }

    /**
     * Reset notifications are ignored here.
     */
    @Override // app.messaging.MutationObserver
    public final void onReset() {
    }
}
