/*
 * Turns a dismissed notification into background work: dismissNotification looks up a message key
 * by source type and notification id in a recent-notification cache and, when one is found,
 * launches a coroutine on the default scope with it. The cache, a concurrent map and the session's
 * service are all created once in the constructor.
 */
package com.facebook.messaging.gadget.notify.plugins.notificationeventlistener.listener;

import X.CoroutineDispatchers;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import X.DismissalCoroutine;
import app.messaging.Preconditions2;
import X.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.TypedLruCache;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ConcurrentHashMap;

public final class GadgetPetNotificationDismissalListener {
    public final CoroutineScope coroutineScope;
    public final ConcurrentHashMap pendingNotifications;
    public final ServiceLocator7 petRepository;
    public final TypedLruCache recentNotificationCache;
    public final FbUserSession session;

    @NeverInline
    public GadgetPetNotificationDismissalListener(FbUserSession session) {
        Preconditions2.checkNotNull(session);
        this.session = session;
        this.petRepository = ServiceLocator4.getService(session, 164349);
        this.coroutineScope = CoroutineDispatchers.getDefaultScope();
        this.pendingNotifications = CoroutineUtils.newConcurrentMap();
        this.recentNotificationCache = new TypedLruCache(6);
    }

    public final void dismissNotification(String sourceType, int notifId) {
        String messageKey;
        // The lookup and removal happen together under the lock, so two calls for the same
        // notification cannot both get the key; only the first launches work.
        synchronized (this) {
            messageKey = (String) recentNotificationCache.remove(RuntimeHelpers.createKey(sourceType, notifId));
        }
        // No cached key means nothing is launched, e.g. for a notification never recorded or
        // already handled.
        if (messageKey != null) {
            CoroutineScope coroutineScope = this.coroutineScope;
            // The launch does not wait, so this method returns before the coroutine runs.
            CoroutineLauncher2.launch(new DismissalCoroutine(this, messageKey, null, 0), coroutineScope);
        }
    }
}
