/*
 * Makes the loading dialogs (service 116142): a modal spinner on the given context with a message,
 * which the back key does not cancel; the caller shows and dismisses it.
 */
package app.messaging;

import android.content.Context;

public final class DialogBuilderFactory {
    public DialogBuilderFactory() {
    }

    public final LoadingDialog create(Context context, String message) {
        LoadingDialog dialog = new LoadingDialog(context, 0);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage(message);
        return dialog;
    }
}
