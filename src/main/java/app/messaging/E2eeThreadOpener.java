/*
 * Opens the URI held in string resource 1 through DeepLinkRouter, under the MESSENGER_E2EE_THREAD
 * entry point, when an E2eeThreadCta is tapped and a host fragment is set; any other tap does
 * nothing.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

public final class E2eeThreadOpener implements ContextCallback {
    public BaseFragment4 deps;
    public FbUserSession session;

    @Override
    public void onCtaClicked(Context context, CtaSource ctaSource) {
        Preconditions2.checkNotNullArgument(context);
        Preconditions2.checkArgumentNotNull(ctaSource);
        // deps is only tested for presence and is not otherwise used.
        if ((ctaSource instanceof E2eeThreadCta) && this.deps != null) {
            LazyServiceB lazyService = (LazyServiceB) ServiceLocator2.get(82443);
            FbUserSession fbUserSession = this.session;
            Uri uri = IteratorUtil.parseUri(StringResources.getString(1));
            Preconditions2.checkNotNullArgument(fbUserSession);
            // The lazy service is opened before routing, although its value is not used here.
            LazyProvider4.ensureOpen(lazyService.service);
            DeepLinkRouter.route(context, uri, fbUserSession, ComponentFactory2.getCdaService(), EntryPoint7.MESSENGER_E2EE_THREAD);
        }
    }
}
