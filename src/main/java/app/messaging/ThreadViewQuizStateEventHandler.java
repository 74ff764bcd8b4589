/*
 * When a boolean MobileConfig flag is on for the session, starts a mailbox task that works on the
 * quiz state of the held thread. It creates a future from a mailbox API handle, hands the future,
 * the handle and a QuizStateTask carrying the thread's canonical id to RuntimeHelpers, and
 * attaches a result callback built from the thread's data, run on an injected executor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.concurrent.Executor;

public final class ThreadViewQuizStateEventHandler implements EventHandler4 {
    public FbUserSession userSession;
    public ThreadKey threadKey;

    @Override // X.EventHandler4
    public String getHandlerName() {
        return "ThreadViewQuizStateEventHandler";
    }

    @Override // X.EventHandler4
    public void handleEvent(ComposerEvent3 composerEvent3, String str) {
        if (!AnimationFinisher.matchesEvent(composerEvent3, str)) {
            throw MessagingUtils.internalEventError(str);
        }
        FbUserSession fbUserSession = this.userSession;
        // With the flag off, the event is accepted and nothing else happens.
        if (CommonHelpers.getBoolean(CoroutineErrors.getMobileConfig(fbUserSession), 72342857176854844L)) {
            ThreadDataProvider dataProvider = (ThreadDataProvider) ServiceLocator.getInstance(fbUserSession, 82149);
            ThreadKey key = this.threadKey;
            ThreadData threadData = dataProvider.getForThread(key);
            // The canonical id, not the key object, is what reaches the task.
            long threadId = key.getCanonicalId();
            ThreadCallback callback = ThreadCallback.create(threadData, 77);
            Executor executor = InjectorLookup.getExecutor(16430);
            MailboxHandle mailbox = MailboxHelpers.getMailbox(fbUserSession);
            // Each event builds its own reporter, API handle and future; nothing is kept between
            // events.
            SurveyReporter reporter = new SurveyReporter(mailbox);
            MailboxApiHandle callContext = CoroutineUtils.getApiHandle(reporter, 0);
            MailboxFutureImpl future = CancellableTask.create(callContext);
            RuntimeHelpers.cancelIfNotDoneWith(future, callContext, new QuizStateTask(1, threadId, reporter, future), false);
            // The callback is added after the task is handed over, and runs on the executor looked
            // up above.
            future.addResultCallback(new ResultCallback(callback, 34), executor);
        }
    }
}
