/*
 * Opens the notification preference screen, built with the "admin_message_cta" tag, when a
 * context-ready callback arrives. It acts only when the source is an AdminCtaMessage and ignores
 * any other source.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class AdminMessageCtaHandler implements ContextCallback {
    public FbUserSession session;

    @Override
    public void onContextReady(Context context, Binding source) {
        Preconditions2.requireNonNull(context);
        Preconditions2.checkNotNull(source);
        if (source instanceof AdminCtaMessage) {
            IntentLauncher.launch(context, NotificationPreferenceIntentFactory.create(context, "admin_message_cta", null));
        }
    }
}
