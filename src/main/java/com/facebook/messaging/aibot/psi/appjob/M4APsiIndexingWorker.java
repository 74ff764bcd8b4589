/*
 * Runs PSI indexing as a WorkManager job for the user id passed in the job input. It uses that
 * user's viewer context to resolve a session and backend, then hands completion to a callback.
 */
package com.facebook.messaging.aibot.psi.appjob;

import app.messaging.AppContextProvider;
import X.BackendHolder;
import X.IndexingCompletionCallback;
import X.MessagingHelpers;
import X.PsiIndexRunner;
import app.messaging.ServiceLocator;
import X.UserBackend;
import X.ViewerContextRegistry;
import X.WorkFailure;
import X.WorkResult;
import X.WorkSuccess;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;

public final class M4APsiIndexingWorker extends Worker {
    public final Context context;

    public M4APsiIndexingWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = AppContextProvider.get();
    }

    @Override
    public WorkResult doWork() {
        // If user_id is missing, or the registry has no viewer context for it, the job reports
        // failure and indexes nothing.
        String userId = getInputData().getString("user_id");
        if (userId != null) {
            ViewerContext viewerContext = (ViewerContext) ((ViewerContextRegistry) ServiceLocator.get(16682)).viewerContextsByUserId.get(userId);
            if (viewerContext != null) {
                FbUserSession session = MessagingHelpers.userSessions().forViewerContext(viewerContext);
                UserBackend backend = BackendHolder.forSession(session);
                // Indexing is only started here. Success is returned at once, and completion is
                // handled by the callback that holds the session, this worker and the backend.
                new PsiIndexRunner(backend).start().addCallback(new IndexingCompletionCallback(5, session, this, backend));
                return new WorkSuccess();
            }
        }
        return new WorkFailure();
    }
}
