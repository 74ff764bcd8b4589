/*
 * Starts a compose-message user flow when the matching event arrives and ends it when the activity
 * is destroyed. Both steps go through the same user flow logger and a token holder made for each
 * handler, so start and destroy for one composer work on the same token. Any event other than
 * these two throws.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.xapp.messaging.composer.userflow.event.ComposeMessageUserFlowEvent;

public final class ComposeMessageUserFlowLoggerPluginEventHandler extends AbstractThreadEventHandler {
    public final ComposeMessageUserFlowHolder source;
    public final UserFlowLogger userFlowLogger;
    public final ThreadKey threadKey;
    /**
     * Fixed identifier, passed only to start; destroy works from the logger and the token alone.
     */
    public final int flowId;
    public final ValueHolder12 userFlowToken;

    public ComposeMessageUserFlowLoggerPluginEventHandler(ComposeMessageUserFlowHolder composeMessageUserFlowHolder) {
        source = composeMessageUserFlowHolder;
        userFlowLogger = composeMessageUserFlowHolder.userFlowLogger;
        threadKey = composeMessageUserFlowHolder.threadKey;
        flowId = 60491570;

        ValueHolder12 holder = ResultWrapper.newHolder();
        userFlowToken = holder;
        // Each handler instance makes its own token, so two composers never share one flow token.
        holder.value = CollectionFactory.newUserFlowToken();
    }

    @Override
    public String getPluginName() {
        return "ComposeMessageUserFlowLoggerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        Preconditions2.requireNonNull(event);
        Preconditions2.requireNonNullValue(eventType);

        if (eventType.equals("com.facebook.xapp.messaging.composer.userflow.event.ComposeMessageUserFlowEvent")) {
            ComposeMessageUserFlowHandler.start(threadKey, userFlowLogger, userFlowToken, (ComposeMessageUserFlowEvent) event, flowId);
            return;
        }

        // Destroy is the only other event accepted; anything else throws here.
        if (!eventType.equals("com.facebook.xapp.messaging.composer.activity.event.DestroyActivityEvent")) {
            throw MessagingUtils2.internalEventError(eventType);
        }

        ComposeMessageUserFlowHandler.destroy(userFlowLogger, userFlowToken);
    }
}
