/*
 * Fetches from a mailbox feature for one user session and hands the result to a callback. The
 * constructor resolves a backend service for the session and defers creating the MailboxFeature
 * until first use through a lazy value. fetch builds a future on the feature's API handle,
 * dispatches a request task, cancels the future if the dispatch is refused, and then attaches the
 * callback.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import kotlin.jvm.functions.Function1;

public final class MailboxFetcher {
    public AvatarConfigHolder avatarConfigHolder;
    public final LazyValue4 mailboxFeature;
    public final BackendHolder backend;
    public final FbUserSession session;
    public final ChangedListener changedListener;

    public MailboxFetcher(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullParam(fbUserSession, 0);
        this.session = fbUserSession;
        this.backend = (BackendHolder) ServiceLocator4.getService(fbUserSession, 131518);
        // The lazy value delays creating the MailboxFeature until fetch first needs it.
        this.mailboxFeature = LazyFactory2.create(new SwitchLambda6(this, 2));
        this.changedListener = new MailboxCallbackImpl(this, 0);
    }

    public final void fetch(Function1 function1) {
        // The first call triggers the lazy creation; later calls reuse the same feature.
        MailboxFeature feature = (MailboxFeature) this.mailboxFeature.getValue();
        MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = new MailboxFutureImpl(handle);
        // dispatch returning false means the task was not accepted, so the future is cancelled
        // instead of being left pending.
        if (!handle.dispatch(new MailboxRequestTask(feature, future, 0))) {
            future.cancel(false);
        }
        // The callback is attached after dispatch in both cases, so it is registered whether the
        // task ran or the future was cancelled.
        future.addResultCallback(new ResultCallback(function1, 0));
    }
}
