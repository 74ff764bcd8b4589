/*
 * A lifecycle callback for deleting a message request thread. Pause marks and logs the delete,
 * starts the threads-remove service operation for the folder, and notifies any retry listener.
 * Stop sends an accept through the privacy sender with the analytics target. Resume fails the
 * shared result future with a ServiceException. Start does nothing.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MessageRequestDeleteCallback implements LifecycleCallbacks2 {
    public final FbUserSession userSession;
    public final LazyProvider4 resultRef;
    public final ThreadKey threadKey;
    public final MessageRequestDependencies helper;
    public final ThreadFolder folder;
    public final String analyticsTarget;
    public final String analyticsEntry;
    public final String analyticsDetail;

    public MessageRequestDeleteCallback(FbUserSession session, LazyProvider4 callback,
                                        ThreadKey key, MessageRequestDependencies dependencies,
                                        ThreadFolder threadType, String target, String entry, String detail) {
        this.helper = dependencies;
        this.userSession = session;
        this.threadKey = key;
        this.folder = threadType;
        this.analyticsTarget = target;
        this.analyticsEntry = entry;
        this.analyticsDetail = detail;
        this.resultRef = callback;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onStopped() {
        ((PrivacyContextHolder) LazyProvider4.get(helper.senderProvider))
                .sendAccept(userSession, threadKey, folder, analyticsTarget, 8);
    }

    @Override
    public void onResumed() {
        LazyProvider2 lazyProvider = resultRef.provider;
        // Both delegates come from the same provider. The first receives a failed future built by
        // the second.
        SettableFutureDelegate settableFutureDelegate = (SettableFutureDelegate) lazyProvider.get();
        SettableFutureDelegate settableFutureDelegate2 = (SettableFutureDelegate) lazyProvider.get();
        // The Throwable is created here, so its stack trace points at this callback.
        Throwable cause = new Throwable("Message request failed to delete.");
        ServiceException serviceException = ServiceException.of(cause);
        Preconditions2.checkExceptionNotNull(serviceException);
        settableFutureDelegate.setFuture(settableFutureDelegate2.failedFuture(serviceException));
    }

    @Override
    public void onPaused() {
        ((LandingScreenPerfLogger) ServiceLocator3.get(82883))
                .markThreadAction(ThreadAction.DELETE);
        MessageRequestDependencies helper = this.helper;
        ((ThreadActionLogger) LazyProvider4.get(helper.loggerRef))
                .log(threadKey, folder, analyticsEntry, analyticsDetail);
        // The bundle carries the folder's database name and the remove operation type under a key
        // from the string table. The runner receives it together with the session, the key and a
        // caller tag.
        Bundle bundle = CollectionFactory.newBundle();
        bundle.putString("folder_name", folder.dbName);
        ThreadsOperationType operationType = ThreadsOperationType.THREADS_REMOVE;
        String string = StringTable11.getString(557);
        bundle.putSerializable(string, operationType);
        ((ServiceRunner) LazyProvider4.get(helper.runnerProvider)).run(bundle, userSession
                , threadKey, "MessageRequestsActionHelper");
        // The retry listener is optional. It is called after the service run call returns.
        RetryDismissListener retryDismissListener = helper.retryListener;
        if (retryDismissListener != null) {
            retryDismissListener.onRetry();
        }
    }
}
