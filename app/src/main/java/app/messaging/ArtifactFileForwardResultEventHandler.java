/*
 * Shows a confirmation toast when a pending forward finishes with an activity result. On the
 * activity-result event it gets the session's pending-forward state lazily. It clears the pending
 * flag with compareAndSet. The toast appears only when that succeeds, the result code is RESULT_OK
 * (-1) and the intent holds a non-empty "extra_bcf_recipient_ids" list. Other event names throw.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.events.common.lifecycle.OnActivityResult;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;

public final class ArtifactFileForwardResultEventHandler implements EventHandler4 {
    public final Context context;
    public final FbUserSession userSession;
    public final ServiceLocator7 pendingForwardState;

    @NeverInline
    public ArtifactFileForwardResultEventHandler(FbUserSession userSession, Context context) {
        this.context = context;
        this.userSession = userSession;

        // The state is held lazily per session and is resolved only when a result arrives.
        this.pendingForwardState = ServiceLocator4.getLazy(userSession, 83220);
    }

    @Override
    public String getHandlerName() {
        return "MessengerArtifactFileForwardResultEventHandler";
    }

    @Override
    public void dispatch(ComposerEvent3 event, String name) {
        // isExpected is used twice: as the value compareAndSet expects, and to choose the index
        // passed to the later null check on the context.
        boolean isExpected = RuntimeHelpers.checkBoth(event, name);

        if (!name.equals("com.facebook.xapp.messaging.events.common.lifecycle.OnActivityResult")) {
            throw MessagingUtils2.internalEventError(name);
        }

        OnActivityResult onActivityResult = (OnActivityResult) event;
        PendingForwardState pendingForwardState = (PendingForwardState) ServiceLocator7.get(this.pendingForwardState);
        ActivityResult activityResult = onActivityResult.activityResult;
        Preconditions.checkNotNullWithIndex(activityResult, 0);

        // compareAndSet runs first because of the && short-circuit, so the flag is cleared
        // whenever it matched, even if the result code then fails. For example, a flag of true and
        // a cancelled result (code 0) leaves the flag false and shows no toast.
        if (pendingForwardState.pending.compareAndSet(isExpected, false) && activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
                AbstractCollection stringArrayListExtra = data.getStringArrayListExtra("extra_bcf_recipient_ids");
                // A missing or empty recipient list skips the toast, while the pending flag stays
                // cleared.
                if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
                    Context context = this.context;
                    Preconditions.checkNotNullWithIndex(context, isExpected ? 1 : 0);
                    // The toast provider is looked up from the context only on the path that shows
                    // the toast.
                    ToastProvider toastProvider = (ToastProvider) ComponentLocator2.get(
                            context,
                            49262);

                    ToastMessage toastMessage = new ToastMessage(2132029354);
                    toastProvider.show(toastMessage);
                }
            }
        }
    }
}
