/*
 * Reports a dialog cancel to a callback as one of two singleton events: ResetCancelEvent when
 * resetOnCancel is set, and KeepCancelEvent otherwise.
 */
package app.messaging;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final Function1 callback;
    public final boolean resetOnCancel;

    public CancelCallbackListener(boolean z, Function1 function1) {
        this.callback = function1;
        this.resetOnCancel = z;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.callback.invoke(this.resetOnCancel ? ResetCancelEvent.INSTANCE : KeepCancelEvent.INSTANCE);
    }
}
