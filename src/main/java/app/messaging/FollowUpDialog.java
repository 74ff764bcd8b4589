/*
 * Routes a follow-up action either through a confirmation dialog or straight to the callback,
 * using the context and callback stored on the instance.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.auth.model.NuxFollowUpAction;

/**
 * Shows a follow-up dialog when the action asks for one, otherwise hands the
 * action to the callback directly.
 */
public final class FollowUpDialog {
    public Context context;
    public FbUserSession userSession;
    public FollowUpCallback callback;
    public DialogPresenter presenter;

    /**
     * i and i2 go to the builder as title and message. When confirmation is needed, the callback
     * is not called here; the negative button and cancel listeners receive the follow-up, session
     * and action instead.
     */
    public static void showFollowUp(FbUserSession session, NuxFollowUpAction action, FollowUpDialog followUp, int i, int i2) {
        if (action.needsConfirmation) {
            Context context = followUp.context;
            DialogBuilder2 builder = new DialogBuilder2(context);
            builder.setTitle(i);
            builder.setMessage(i2);
            builder.setNegativeListener(new ActionClickListener5(2, followUp, session, action), 2132022430);
            Dialog dialog = builder.buildDialog();
            // Cancelling gets its own listener, so dismissing the dialog without pressing a button
            // still reaches a handler.
            dialog.setOnCancelListener(new ActionCancelListener(4, followUp, session, action));
            dialog.show();
            return;
        }
        followUp.callback.onAction(action);
    }
}
