/*
 * Handles a failed load. It dismisses the loading dialog if one exists, then shows a toast with a
 * resource string through a presenter looked up from the session.
 */
package app.messaging;

import android.content.Context;

public final class StickerPackLoadFailedRunnable implements Runnable {
    public final ThemeLoader handler;

    public StickerPackLoadFailedRunnable(ThemeLoader handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        ThemeLoader myHandler = handler;
        LoadingDialog myDialog = myHandler.loadingDialog;

        // The dialog may never have been created. It is only dismissed, not cleared, so the field
        // keeps the same instance.
        if (myDialog != null) {
            myDialog.dismiss();
        }

        ToastPresenter presenter = (ToastPresenter) ServiceLocator4.get(myHandler.session, 114780);
        Context context = myHandler.appContext;
        String msg = myHandler.application.getResources().getString(2132024408);

        presenter.show(context, new ToastMessage(msg));
    }
}
