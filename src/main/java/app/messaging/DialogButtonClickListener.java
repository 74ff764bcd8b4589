/*
 * Forwards a dialog button click to the ActionHandler, together with the action item, its target
 * and the session captured at construction.
 */
package app.messaging;

import android.content.DialogInterface;

import com.facebook.auth.usersession.FbUserSession;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final ClickCallback clickCallback;
    public final ActionTarget actionTarget;
    public final ActionItem actionItem;
    public final ActionHandler actionHandler;
    public final FbUserSession fbUserSession;

    public DialogButtonClickListener(final FbUserSession fbUserSession, ActionHandler actionHandler, ActionItem actionItem, ClickCallback clickCallback, ActionTarget actionTarget) {
        this.clickCallback = clickCallback;
        this.actionTarget = actionTarget;
        this.actionItem = actionItem;
        this.actionHandler = actionHandler;
        this.fbUserSession = fbUserSession;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are ignored; the handler is told the source is
        // DIALOG_BUTTON, gets nulls in the other three positions, and the dialog is not dismissed
        // here.
        this.actionHandler.onButtonClick(null, this.fbUserSession, null, ClickSource.DIALOG_BUTTON, this.actionItem, this.actionTarget, null);
    }
}
