/*
 * On a ThreadCta tap with a thread key set, records thread activity and then routes a URI from
 * mobile config to that thread. Advanced crypto threads go through a session-scoped runner given a
 * MailboxResultCallback and the thread's crypto id; other threads update ThreadAnalytics directly.
 * Routing is skipped when the configured string fails to parse, though the activity step has
 * already run.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class ThreadDeepLinkHandler implements ContextCallback {
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public void onCtaClicked(Context context, CtaSource ctaSource) {
        Preconditions2.checkNotNullArgument(context);
        Preconditions2.checkArgumentNotNull(ctaSource);
        // A null thread key makes the tap a no-op even for a matching source.
        if ((ctaSource instanceof ThreadCta) && this.threadKey != null) {
            ThreadKey threadKey2 = this.threadKey;
            LazyProvider4 analyticsProvider = ServiceLocator4.getService(83558);
            FbUserSession fbUserSession = this.session;
            LazyProvider4 runnerProvider = ServiceLocator.getLazyService(fbUserSession, 65572);
            // Only one branch runs: the runner for advanced crypto threads, the direct analytics
            // update for all others.
            if (threadKey2.isAdvancedCrypto()) {
                ((SemanticSearchRunnerB) LazyProvider4.resolve(runnerProvider)).run(new MailboxResultCallback(analyticsProvider, this, 51), threadKey2.cryptoId);
            } else {
                ((ThreadAnalytics) LazyProvider4.resolve(analyticsProvider)).update(fbUserSession, threadKey2, null);
            }
            LazyProvider4 routerProvider = ServiceLocator4.getService(148335);
            // The URI string is read from mobile config on each tap.
            String uriString = MobileConfigUnsafeContext.getString(MobileConfigProvider.get(), 36882842676495817L);
            Uri uri = null;
            // A SecurityException or UnsupportedOperationException while parsing leaves uri null,
            // which skips routing.
            try {
                uri = UriParser2.parse(uriString);
            } catch (SecurityException | UnsupportedOperationException unused) {
            }
            if (uri != null) {
                ((DeepLinkRouter) LazyProvider4.resolve(routerProvider)).routeWithThread(context, uri, fbUserSession, ThreadEntryResolver.resolve(threadKey2));
            }
        }
    }
}
