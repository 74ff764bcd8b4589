/*
 * Click listener that DialogBuilder2 installs on each button. It runs the caller's listener, if
 * there is one, and then dismisses the dialog when the builder's shared DismissFlag is enabled. If
 * the click arrives off the main thread, the dismissal is posted to the main handler.
 */
package app.messaging;

import android.content.DialogInterface;

public final class DialogClickListener6 implements DialogInterface.OnClickListener {
    public final DialogBuilder2 owner;
    public final DismissFlag dismissFlag;
    public final DialogInterface.OnClickListener delegate;

    public DialogClickListener6(DialogInterface.OnClickListener onClickListener, DismissFlag dismissFlag, DialogBuilder2 owner) {
        this.owner = owner;
        this.dismissFlag = dismissFlag;
        this.delegate = onClickListener;
    }

    @Override // android.content.DialogInterface$OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        DialogInterface.OnClickListener listener = this.delegate;
        if (listener != null) {
            listener.onClick(dialogInterface, i);
        }
        // The flag is read at click time, so a change made after the buttons were set still takes
        // effect.
        if (this.dismissFlag.enabled) {
            if (!MessagingUtils2.isMainThread()) {
                CollectionFactory.getMainHandler().post(new DialogDismissTask(dialogInterface));
            } else {
                dialogInterface.dismiss();
            }
        }
    }
}
