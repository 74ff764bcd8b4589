/*
 * Reacts to an effect being selected during a call when the receiver is an EffectSelectionHandler.
 * It looks the effect up by id in the thread item store. Only an item that exists, is interactive
 * and equals the store's current item moves on. The session's effect controller is then set to
 * ACTIVE, and each notification target creates a disclosure keyed by the parsed rawKey, with a
 * callback that carries the effect's instance id. Every other case returns without side effects.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.expression.effect.interactive.metadata.InteractiveEffectMetadata;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.facebook.messaging.rtc.incall.plugins.notification.feature.effect.interactive.InteractiveEffectNotificationFeature;

public abstract class EffectSelectionListener {
    public void onEffectSelected(final String rawKey, long effectId, long value) {
        EffectSelectionHandler effectSelectionHandler;
        if (this instanceof EffectSelectionHandler) {
            effectSelectionHandler = (EffectSelectionHandler) this;
            // rawKey must be non-null because it is parsed into the disclosure key for every
            // target.
            Preconditions2.checkNotNull(rawKey);
            EffectSessionState effectSessionState = effectSelectionHandler.state;
            FbUserSession userSession = effectSessionState.userSession;
            // The store is keyed by the id's decimal string, so effect id 42 is looked up as "42";
            // a missing item ends the call silently.
            EffectItem effectItem = ((ThreadItemStore) ServiceLocator4.get(userSession, 148997))
                    .getItem(String.valueOf(effectId));
            if (effectItem != null) {
                if (effectItem.isInteractive()) {
                    // A selected item that is not the store's current item is ignored, even if it
                    // is interactive.
                    if (effectItem.equals(((ThreadItemStore) ServiceLocator4.get(userSession, 148997))
                            .current)) {
                        EffectController effectController = EffectSessionState.getController(effectSessionState);
                        // With no controller, neither the mode change nor any notification
                        // happens.
                        if (effectController != null) {
                            effectController.setMode(LazyMode.ACTIVE);

                            // The controller is already ACTIVE at this point, so missing metadata
                            // or a missing instance id throws and leaves the controller in that
                            // mode.
                            InteractiveEffectMetadata interactiveEffectMetadata = effectItem.interactiveMetadata;
                            if (interactiveEffectMetadata != null) {
                                final String instanceId = interactiveEffectMetadata.instanceId;
                                if (instanceId != null) {
                                    // Iterate over notification handlers
                                    for (EffectNotificationTarget handler : (java.util.Set<EffectNotificationTarget>) effectSessionState.targets) {
                                        // Each target uses its own feature's context and session,
                                        // but all of them share the same parsed rawKey and
                                        // instance id.
                                        InteractiveEffectNotificationFeature feature = handler.feature;
                                        BusinessDisclosureManager disclosureManager = (BusinessDisclosureManager) ServiceLocator7.get(feature.disclosureManager);
                                        FbUserSession featureSession = feature.userSession;
                                        disclosureManager.create(feature.context, featureSession, ProviderFactory.toUserKey(rawKey))
                                                .registerCallback(new EffectNotificationAction(feature, instanceId));
                                    }
                                } else {
                                    throw CollectionFactory.illegalNull("Required value was null.");
                                }
                            } else {
                                throw CollectionFactory.illegalNull("Required value was null.");
                            }
                        }
                    }
                }
            }
        }
    }
}
