/*
 * On a TopicSubscriptionCta, creates a subscription request for the thread through the
 * thread-subscription manager. It subscribes a callback that holds the context, this handler and
 * the session. The manager provider is obtained once at construction.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class TopicSubscriptionHandler implements ContextCallback {
    public final ThreadKey threadKey;
    public final FbUserSession session;
    public final BaseFragment4 host;
    public final ServiceLocator7 threadSubscriptionProvider;

    public TopicSubscriptionHandler(FbUserSession session, BaseFragment4 host, ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.session = session;
        this.host = host;
        this.threadSubscriptionProvider = ServiceLocator8.provide(82479);
    }

    @Override
    public void onContextReady(Context context, CtaSource source) {
        Preconditions2.requireNonNull(context);
        Preconditions2.checkNotNull(source);
        if (source instanceof TopicSubscriptionCta) {
            FbUserSession sess = this.session;
            // The session must also be a TitleProvider, and any other session skips the request
            // without error.
            if (sess instanceof TitleProvider) {
                ThreadViewModelFactory2 manager = (ThreadViewModelFactory2) ServiceLocator7.get(this.threadSubscriptionProvider);
                ThreadKey tk = this.threadKey;
                ResultWrapper.createRequest(sess, manager, tk, "TopicSubscriptionViewCallToActionHandler")
                        .subscribe(new SubscriptionCallback(4, context, this, sess));
            }
        }
    }
}
