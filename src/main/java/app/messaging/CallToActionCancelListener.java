/*
 * Logs a URL call-to-action button event when its dialog is cancelled, with kind choosing the
 * logging mode. Both paths need the action's label and type, and skip logging without error if
 * either is null. Kind 0 also opens the invoker's handle first and logs with mode 1; any other
 * kind logs with mode 0.
 */
package app.messaging;

import android.content.DialogInterface;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.common.calltoaction.CallToActionInvoker;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;

public final class CallToActionCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object action;
    public final Object invoker;
    public final Object session;
    public final Object uri;

    /**
     * Arguments map in reverse order: obj is the Uri, obj2 the session, obj3 the invoker and obj4
     * the action.
     */
    public CallToActionCancelListener(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.action = obj4;
        this.invoker = obj3;
        this.session = obj2;
        this.uri = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;
        CallToAction callToAction = (CallToAction) this.action;
        String label;
        String type;
        FbUserSession fbUserSession;
        int mode;
        if (i != 0) {
            // This path returns without logging when there is no CallToAction.
            if (callToAction == null) {
                return;
            }
            label = callToAction.label;
            if (label == null) {
                return;
            }
            type = callToAction.type;
            if (type == null) {
                return;
            }
            fbUserSession = (FbUserSession) this.session;
            mode = 0;
        } else {
            label = callToAction.label;
            if (label == null) {
                return;
            }
            type = callToAction.type;
            if (type == null) {
                return;
            }
            // ensureOpen runs on the invoker's handle before logging, and only for kind 0.
            ServiceLocator7.ensureOpen(((CallToActionInvoker) this.invoker).handle);
            fbUserSession = (FbUserSession) this.session;
            mode = 1;
        }
        CallToActionLogger.logUrlButtonAction((Uri) this.uri, fbUserSession, label, type, mode);
    }
}
