/*
 * When an effect becomes ready, walks every subscriber. For each one with a session whose effect
 * store knows the effect and whose item has interactive metadata with an id pending for that
 * subscriber, it removes the id and posts an EffectReadyTask to the subscriber's executor. A
 * failed check skips only that subscriber.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.expression.effect.interactive.metadata.InteractiveEffectMetadata;
import com.facebook.messaging.montage.model.art.EffectItem;

import java.util.Map;

public final class EffectSubscriptionDispatcher {
    public EffectStore effectStore;
    public Map effectsById;
    public java.util.Set pendingItems;
    public java.util.Set subscribers;
    public ServiceLocator7 sessionProvider;
    public ServiceLocator7 cacheProvider;

    public static final void dispatchEffectReady(EffectSubscriptionDispatcher dispatcher,
            long effectId) {
        java.util.Set subs = dispatcher.subscribers;
        for (Object subscriber : subs) {
            SubscriberState subState = ((Subscriber) subscriber).state;
            FbUserSession session = subState.session;
            if (session == null) {
                continue;
            }
            // The long id is turned into a string for each subscriber, for both the store lookup
            // and the task.
            String effectIdStr = String.valueOf(effectId);
            EffectItem item = InternalHelpers.getEffectStore(session).find(effectIdStr);
            if (item == null) {
                continue;
            }
            InteractiveEffectMetadata metadata = item.interactiveMetadata;
            if (metadata == null) {
                continue;
            }
            String metaId = metadata.effectId;
            if (metaId == null) {
                continue;
            }
            // The pending check uses the metadata's effectId, while the task below receives
            // effectIdStr, the id that was looked up.
            java.util.Set pending = subState.pendingIds;
            if (!pending.contains(metaId)) {
                continue;
            }
            // The id is removed before the task is posted, so a second ready signal for the same
            // effect finds it gone and posts nothing; each pending id is served once.
            pending.remove(metaId);
            ServiceLocator7.getExecutor(subState.executorProvider)
                    .execute(new EffectReadyTask(subState, effectIdStr));
        }
    }
}
