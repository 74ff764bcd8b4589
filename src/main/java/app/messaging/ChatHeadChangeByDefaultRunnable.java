/*
 * Switches chat heads to their default mode: dispatches the intent from
 * ThreadSettingsIntentFactory through the service, then rebuilds and applies the mode and
 * refreshes the chat heads.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.chatheads.service.ChatHeadService;

public final class ChatHeadChangeByDefaultRunnable implements Runnable {
    public final ChatHeadService service;
    public final FbUserSession session;

    public ChatHeadChangeByDefaultRunnable(final FbUserSession session, final ChatHeadService service) {
        this.service = service;
        this.session = session;
    }

    @Override
    public final void run() {
        final Intent create = ThreadSettingsIntentFactory.create();
        final ChatHeadService service = this.service;
        IntentDispatcher.dispatchIntent(service, create, ChatHeadService.dispatchCallback(service));
        // The mode is built from the current session and service state and applied before the
        // refresh.
        ChatHeadService.applyMode(service, ChatHeadService.buildMode(this.session, service));
        ChatHeadService.refreshChatHeads(service);
    }
}
