/*
 * Ties a coroutine job to a user session's lifecycle. The constructor rejects a null session,
 * resolves that session's mailbox actions service, wraps its API handle provider, and builds a
 * scope on the dispatcher returned by getDispatcher(false). onSessionStart launches a Scheduler
 * job in that scope and keeps it in subscription. onSessionStop cancels it and stores whatever
 * cancelAndClear returns.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import com.facebook.auth.usersession.FbUserSession;

public final class MailboxSessionController extends MailboxSessionBase {
    public final MailboxActions mailboxFeature;

    public final MetaProviderWrapper metaProvider;

    public final CoroutineScope scope;

    public final FbUserSession session;

    public Job subscription;

    @Override
    public void onSessionStart(FbUserSession fbUserSession) {
        MailboxSessionController mailboxSessionController = this;

        subscription = CoroutineLauncher2.launch(
                new Scheduler(mailboxSessionController, null, 12), mailboxSessionController.scope);
    }

    @Override
    public void onSessionStop(FbUserSession fbUserSession) {
        subscription = JobHelpers.cancelAndClear(subscription);
    }

    public MailboxSessionController(FbUserSession fbUserSession) {
        super();
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        session = fbUserSession;
        mailboxFeature = (MailboxActions) ServiceLocator4.getService(fbUserSession, 65568);

        FeatureHost mMailboxApiHandleMetaProvider = mailboxFeature.mMailboxApiHandleMetaProvider;

        metaProvider = new MetaProviderWrapper(mMailboxApiHandleMetaProvider);

        scope = JobScopeFactory.create(DispatcherProvider.getDispatcher(false));
    }
}
