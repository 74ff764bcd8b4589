/*
 * Shows the handler's loading dialog. The dialog is created on first use with a resource message
 * and cached on the handler.
 */
package app.messaging;

public final class StickerPackLoadingRunnable implements Runnable {
    public final ThemeLoader handler;

    public StickerPackLoadingRunnable(ThemeLoader handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        ThemeLoader myHandler = handler;
        LoadingDialog dialog = myHandler.loadingDialog;

        // The dialog is created once and stored, so later runs reuse the instance that the failure
        // runnable dismisses.
        if (dialog == null) {
            dialog = ((DialogBuilderFactory) ServiceLocator7.get(myHandler.dialogFactoryProvider)).create(
                    myHandler.contextHolder.getContext(),
                    myHandler.application.getResources().getText(2132024414).toString());
            myHandler.loadingDialog = dialog;
        }

        dialog.show();
    }
}
