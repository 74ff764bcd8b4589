/*
 * Opens a fixed help URL through the located deep-link router when the binding's capability is
 * UK_OSA_CTA; other capabilities do nothing.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class UkCtaHandler implements ContextCallback {
    public FbUserSession session;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.checkNotNullArg(context);
        Preconditions2.requireNotNull(binding);
        if (binding.getCapability() == CapabilityInfo.UK_OSA_CTA) {
            DeepLinkRouter deepLinkRouter = (DeepLinkRouter) ServiceLocator5.get(148335);
            // The URL string is parsed on each call, and the current session goes along with the
            // open request.
            deepLinkRouter.open(context, UriParser.parse("https://www.messenger.com/help/1145318292241859/?helpref=uk_lm"), this.session);
        }
    }
}
