/*
 * Shows a dialog built with the environment's color scheme, with a title and message from string
 * resources and a positive button given no listener. The thread key provider is opened before the
 * dialog is built.
 */
package app.messaging;

import android.content.Context;

public final class SendButtonScheduleSendRunnable implements Runnable {
    public final SendButtonEnvironment environment;

    public SendButtonScheduleSendRunnable(SendButtonEnvironment environment) {
        this.environment = environment;
    }

    @Override
    public final void run() {
        SendButtonEnvironment environment = this.environment;
        Context context = environment.view.getContext();

        // No dialog is shown when the send button view's getContext returns null.
        if (context != null) {
            ServiceLocator7.ensureOpen(environment.threadKeyProvider);

            DialogBuilder dialog = MessagingHelpers.getColorSchemeBuilder(context, environment.colorSchemeProvider);
            dialog.setTitleRes(2132020281);
            dialog.setMessageRes(2132020278);
            dialog.setPositiveButton(null);
            // The dialog cannot be cancelled, so it stays open until a button closes it.
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
