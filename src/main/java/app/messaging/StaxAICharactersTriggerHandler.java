/*
 * On thread open, starts a survey fetch for keys where A1B is true and A1m is false, using the
 * thread's type code and first user id. The returned task is kept as the subscription, and a
 * CtwaRedirectRunnable is attached to run on an executor. On a second event, whose name comes from
 * string resources, it cancels that fetch and logs a thread event. It then runs the stored task
 * when the feature flag is on. Other names throw.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.concurrent.Executor;
import androidx.activity.Cancellable;

public final class StaxAICharactersTriggerHandler implements EventHandler {
    /**
     * No constructor sets these fields, so they must be assigned before handleEvent runs;
     * threadKey is dereferenced without a check.
     */
    public Context appContext;
    public FbUserSession userSession;
    public LazyInstance lazyService;
    public ThreadKey threadKey;
    public CharactersTask task;
    /**
     * This stays null until a qualifying thread open, which is why the close branch checks it
     * before cancelling.
     */
    public Cancellable subscription;
    public FragmentManagerSource threadProvider;

    @Override
    public final String getHandlerName() {
        return "StaxAICharactersThreadViewQPTriggerHandler";
    }

    @Override
    public final void handleEvent(ComposerEvent composerEvent, String str) {
        Checks.checkNotNullString(str);
        if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            ThreadKey threadKey = this.threadKey;
            if (threadKey.A1B() && !threadKey.A1m()) {
                long j = threadKey.firstUserId;
                SurveyReporter surveyReporter = (SurveyReporter) ServiceLocator.get(CommonHelpers.getRuntime().getRuntimeContext(), 65963);
                Executor executor = ServiceExecutors.getExecutor(16430);
                ListenableTask fetch = surveyReporter.startFetch(ThreadKey.getTypeCode(threadKey.type), j);
                this.subscription = fetch;
                // The runnable is attached to the fetch and executed through the executor obtained
                // above.
                fetch.addListener(CtwaRedirectRunnable.create(this, 8), executor);
            }
        } else {
            if (!str.equals(StringResources.getString(2))) {
                throw TraceUtils.internalEventError(str);
            }
            Cancellable cancellable = this.subscription;
            if (cancellable != null) {
                cancellable.cancel();
            }
            FbUserSession fbUserSession = this.userSession;
            // The thread event is logged whether or not the feature flag check passes.
            ThreadEventLogger.log(fbUserSession, this.threadKey, 1151);
            LazyInstance.ensureOpen(this.lazyService);
            if (FeatureFlagCheck.isEnabled()) {
                ((TaskRunner) ServiceLocator.get(fbUserSession, 82641)).run(this.task);
            }
        }
    }
}
