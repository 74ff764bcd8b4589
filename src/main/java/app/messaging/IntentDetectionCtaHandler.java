/*
 * Opens a deep link through a located router, but only when the binding's capability is the
 * intent-detection admin-message CTA.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class IntentDetectionCtaHandler implements ContextCallback {
    public FbUserSession session;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.checkNotNullArg(context);
        Preconditions2.requireNotNull(binding);
        if (binding.getCapability() == CapabilityInfo.INTENT_DETECTION_ADMIN_MESSAGE_CTA) {
            DeepLinkRouter deepLinkRouter = (DeepLinkRouter) ServiceLocator5.get(148335);
            // The URI text comes from string resource 1; it is parsed on each call and opened with
            // the current session.
            deepLinkRouter.open(context, UriParser.parse(StringResources.getString(1)), this.session);
        }
    }
}
