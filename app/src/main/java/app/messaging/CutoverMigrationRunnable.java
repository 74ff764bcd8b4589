/*
 * Runs as the scheduled job body for CutoverMigrationTriggerHandler. It reads that handler's
 * session and thread key, builds a mailbox request task for the key's crypto id, and dispatches it
 * on an API handle. It then ties the resulting future to an executor from the handler's executor
 * holder. Every input comes from the handler's fields, so they must be set before run is called.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import java.util.concurrent.Executor;

public final class CutoverMigrationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ThreadViewCutoverMigrationTriggerHandler$onResume$1";
    public final CutoverMigrationTriggerHandler handler;

    public CutoverMigrationRunnable(CutoverMigrationTriggerHandler cutoverMigrationTriggerHandler) {
        this.handler = cutoverMigrationTriggerHandler;
    }

    @Override
    public final void run() {
        CutoverMigrationTriggerHandler cutoverMigrationTriggerHandler = this.handler;
        ExecutorHolder executorHolder = (ExecutorHolder) cutoverMigrationTriggerHandler.executorHolderProvider.provider.get();
        FbUserSession fbUserSession = cutoverMigrationTriggerHandler.userSession;
        ThreadKey threadKey = cutoverMigrationTriggerHandler.threadKey;
        MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator4.getService(fbUserSession, 65749);
        long j = threadKey.cryptoId;
        MailboxApiHandle apiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = new MailboxFutureImpl(apiHandle);
        // The future is cancelled when the task could not be queued on the mailbox
        if (!apiHandle.dispatch(new MailboxRequestTask(2, j, mailboxFeature, future))) {
            future.cancel(false);
        }
        // The executor is attached after the dispatch attempt, and this also happens when the
        // future was just cancelled.
        future.setExecutor((Executor) executorHolder.executorProvider.get());
    }
}
