/*
 * Delivers saved-reply storage outcomes to a SwipeableSavedRepliesTrayCreationView by posting a
 * task on the executor held in the view's A08 lazy field. Kind 0 posts SavedReplyFailureTask or
 * SavedReplySuccessTask. Any other kind posts the matching Other task, and on success only when
 * the view's A0A is non-null. Each task receives the session and the view, and failure tasks also
 * receive the throwable.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.nativepagereply.savedreplies.creation.ui.SwipeableSavedRepliesTrayCreationView;

import java.util.concurrent.Executor;

public final class SavedReplyStorageCallback implements ResultCallback {
    /**
     * SavedReplyCreationSubmitter uses kind 0; every other value takes the default branches.
     */
    public final int kind;
    public final Object view;
    /**
     * Kept as Object and cast back to FbUserSession when a task is built.
     */
    public final Object session;

    public SavedReplyStorageCallback(FbUserSession fbUserSession, SwipeableSavedRepliesTrayCreationView swipeableSavedRepliesTrayCreationView, int i) {
        this.kind = i;
        this.view = swipeableSavedRepliesTrayCreationView;
        this.session = fbUserSession;
    }

    @Override // X.ResultCallback
    public final void onFailure(Throwable th) {
        int i = this.kind;
        // The throwable is checked before either branch, since both failure tasks carry it.
        NullChecks.checkParameterNotNull(th);
        Object obj = this.view;
        switch (i) {
            case 0:
                SwipeableSavedRepliesTrayCreationView swipeableSavedRepliesTrayCreationView = (SwipeableSavedRepliesTrayCreationView) obj;
                LazyInstance executorLazy = swipeableSavedRepliesTrayCreationView.A08;
                NullChecks.checkNotNull(executorLazy);
                ((Executor) executorLazy.get()).execute(new SavedReplyFailureTask((FbUserSession) this.session, swipeableSavedRepliesTrayCreationView, th));
                return;
            default:
                SwipeableSavedRepliesTrayCreationView swipeableSavedRepliesTrayCreationView2 = (SwipeableSavedRepliesTrayCreationView) obj;
                LazyInstance executorLazy2 = swipeableSavedRepliesTrayCreationView2.A08;
                NullChecks.checkNotNull(executorLazy2);
                ((Executor) executorLazy2.get()).execute(new SavedReplyOtherFailureTask((FbUserSession) this.session, swipeableSavedRepliesTrayCreationView2, th));
                return;
        }
    }

    @Override // X.ResultCallback
    public final void onSuccess() {
        int i = this.kind;
        Object obj = this.view;
        switch (i) {
            case 0:
                SwipeableSavedRepliesTrayCreationView swipeableSavedRepliesTrayCreationView = (SwipeableSavedRepliesTrayCreationView) obj;
                LazyInstance executorLazy = swipeableSavedRepliesTrayCreationView.A08;
                NullChecks.checkNotNull(executorLazy);
                ((Executor) executorLazy.get()).execute(new SavedReplySuccessTask((FbUserSession) this.session, swipeableSavedRepliesTrayCreationView));
                return;
            default:
                SwipeableSavedRepliesTrayCreationView swipeableSavedRepliesTrayCreationView2 = (SwipeableSavedRepliesTrayCreationView) obj;
                // For any non-zero kind, success is dropped when A0A is null, and no task is
                // posted.
                if (swipeableSavedRepliesTrayCreationView2.A0A != null) {
                    LazyInstance executorLazy2 = swipeableSavedRepliesTrayCreationView2.A08;
                    NullChecks.checkNotNull(executorLazy2);
                    ((Executor) executorLazy2.get()).execute(new SavedReplyOtherSuccessTask((FbUserSession) this.session, swipeableSavedRepliesTrayCreationView2));
                    return;
                }
                return;
        }
    }
}
