/*
 * Routes the URL of a tapped SecureUriCta, with the stored session and thread entry, through a
 * lazily fetched DeepLinkRouter; other source types do nothing.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SecureUriActionHandler implements ContextCallback {
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public void onCtaClicked(Context context, CtaSource ctaSource) {
        Preconditions2.checkNotNullArgument(context);
        Preconditions2.checkArgumentNotNull(ctaSource);
        if (ctaSource instanceof SecureUriCta) {
            // The router is wrapped lazily and resolved only after parsing succeeds.
            LazyProvider3 lazy = LazyProvider3.lazyOf(148335);
            String str = ((SecureUriCta) ctaSource).url;
            Uri uri = null;
            // A SecurityException or UnsupportedOperationException while parsing leaves uri null,
            // and a null uri makes the tap a no-op.
            try {
                uri = UriParser2.parse(str);
            } catch (SecurityException | UnsupportedOperationException unused) {
            }
            if (uri != null) {
                ((DeepLinkRouter) lazy.get()).routeWithThread(context, uri, this.session, ThreadEntryResolver.resolve(this.threadKey));
            }
        }
    }
}
