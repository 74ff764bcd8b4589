/*
 * Handles cancellation of an interactive effect activity when the receiver is an
 * EffectNotificationBinder. It reads the requester id from the feature's request state and asks
 * the disclosure manager to create a disclosure for that parsed key, then registers a callback on
 * it. Any other subclass does nothing.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.rtc.incall.plugins.notification.feature.effect.interactive.InteractiveEffectNotificationFeature;
import com.facebook.rtcactivity.interfaces.RtcActivityCancelReason;

public abstract class EffectNotifier {
    public void onCancel(RtcActivityCancelReason reason) {
        EffectNotificationBinder effectNotificationBinder;
        if (this instanceof EffectNotificationBinder) {
            effectNotificationBinder = (EffectNotificationBinder) this;
            // The expression 1 - kind != 0 holds for every kind except 1, so only kind 1
            // continues; a VIDEO_OFF cancel also returns before any disclosure is made.
            if (1 - effectNotificationBinder.kind != 0 || reason == RtcActivityCancelReason.VIDEO_OFF) {
                return;
            }
            InteractiveEffectNotificationFeature feature = (InteractiveEffectNotificationFeature) effectNotificationBinder.feature;
            BusinessDisclosureManager disclosureManager = (BusinessDisclosureManager) ServiceLocator7.get(feature.disclosureManager);
            FbUserSession userSession = feature.userSession;
            Context context = feature.context;
            String requesterId = ((EffectRequestState) feature.requestStateProvider.get())._interactiveEffectRequesterId;
            // A null requester id means the request state was never set; it is reported as an
            // uninitialised property and a throw follows, so null is never parsed.
            if (requesterId == null) {
                Preconditions2.throwUninitializedProperty("_interactiveEffectRequesterId");
                throw ThrowHelper.createAndThrow();
            }
            disclosureManager.create(context, userSession, ProviderFactory.toUserKey(requesterId))
                    .registerCallback(new EffectNotificationCallback(feature, 4));
        }
    }
}
