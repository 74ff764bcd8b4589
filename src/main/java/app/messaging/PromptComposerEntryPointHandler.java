/*
 * Activates prompt creation in the composer when an ActivatePromptCreationEvent arrives. It passes
 * the session, thread key, the configuration read from the PresenterConfig and the composer
 * context to PromptCreationActivator. It handles no other event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class PromptComposerEntryPointHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 host;
    public final PresenterConfig promptSource;
    public final SessionThreadGate params;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public PromptComposerEntryPointHandler(SessionThreadGate params, ComposerContext2 host, PresenterConfig promptSource) {
        super();
        Preconditions2.checkNotNull(host);
        // Both host and promptSource are checked before use. promptSource itself is kept, so
        // getConfig is read each time the event fires rather than once at construction.
        Preconditions2.checkNotNullValue(promptSource);
        this.host = host;
        this.promptSource = promptSource;
        this.params = params;
        userSession = params.session;
        threadKey = params.threadKey;
    }

    @Override
    public String getHandlerName() {
        return "PromptComposerEntryPointPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        Preconditions2.checkNotNull(lifecycleEvent);
        Preconditions2.checkNotNullValue(eventName);

        if (eventName.equals("com.facebook.xapp.messaging.publicchats.prompt.composer.events.ActivatePromptCreationEvent")) {
            ComposerContext2 ctx = host;
            FbUserSession session = userSession;
            ThreadKey key = threadKey;
            // The event object is neither cast nor forwarded; only its name selects this path.
            PromptCreationActivator.activatePromptCreation(session, key, promptSource.getConfig(), ctx);
            return;
        }

        // Every other event name is reported as an internal error.
        throw TraceUtils.internalEventError(eventName);
    }
}
