/*
 * Handles broadcast intents for the chat head service in three roles chosen by kind, each wrapped
 * in a begin/end trace pair. Kind 0 hands the session to a SessionHandler. Kind 1 reacts to a
 * request to close system dialogs: it marks the screen locked when the reason is "lock" and
 * dismisses chat head dialogs while the service is active. Any other kind treats the user as
 * present: it sets the service state, clears the lock flag, refreshes the counter and runs the
 * unlock handling.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.chatheads.service.ChatHeadService;
import com.google.common.collect.ImmutableSet;

public final class ChatHeadReceiver implements IntentReceiver {
    /**
     * Decides how target is cast: a SessionHandler for kind 0, and a ChatHeadService for every
     * other kind.
     */
    public final int kind;
    public final Object target;
    public final Object session;

    public ChatHeadReceiver(Object session, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.session = session;
    }

    @Override
    public final void onReceive(Context context, Intent intent, ReceiverContext receiverContext) {
        int tokenBegin;
        int token;
        // Each branch stores its own begin token and picks its own end token. The single end call
        // after the switch then closes the matching trace span.
        switch (this.kind) {
            case 0:
                tokenBegin = TraceLogger2.begin(832881987);
                SessionHandler.handleSession((FbUserSession) this.session, (SessionHandler) this.target);
                token = 554793617;
                break;
            case 1: {
                int intTokenBegin = TraceLogger2.begin(186749429);
                Preconditions2.requireNonNull(intent);
                ChatHeadService chatHeadService = (ChatHeadService) this.target;
                String stringExtra = intent.getStringExtra("reason");
                FbUserSession fbUserSession = (FbUserSession) this.session;
                ImmutableSet immutableSet = ChatHeadService.ALLOWED_ACTIONS;
                // The locked flag is set even when the service is inactive. The lock handler
                // itself runs only while the service is active.
                boolean isLock = "lock".equals(stringExtra);
                if (isLock) {
                    BadgeCounter counter = chatHeadService.badgeCounter;
                    if (counter != null) {
                        counter.screenLocked = true;
                    }
                }
                if (ChatHeadService.isActive(chatHeadService)) {
                    BadgeCounter counter = chatHeadService.badgeCounter;
                    if (counter != null) {
                        // Dialogs are dismissed for any reason while the service is active, not
                        // only on lock.
                        counter.dismissDialogs("close_sys_dialogs");
                    }
                    if (isLock) {
                        ChatHeadService.handleLockEvent(fbUserSession, chatHeadService);
                    }
                }
                token = 1390493655;
                tokenBegin = intTokenBegin;
                break;
            }
            default: {
                tokenBegin = TraceLogger2.begin(170470410);
                ChatHeadService chatHeadService = (ChatHeadService) this.target;
                // The service state is updated before the lock flag is cleared.
                ChatHeadService.setState((FbUserSession) this.session, chatHeadService, 1);
                BadgeCounter counter = chatHeadService.badgeCounter;
                if (counter != null) {
                    counter.screenLocked = false;
                    // The counter is refreshed with the user_present reason only when it exists.
                    // onUnlock below runs either way.
                    BadgeCounter.refreshState(counter, "user_present");
                }
                ChatHeadService.onUnlock(chatHeadService);
                token = 581939730;
                break;
            }
        }
        TraceLogger2.end(token, tokenBegin);
    }
}
