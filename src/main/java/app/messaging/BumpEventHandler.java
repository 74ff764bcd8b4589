/*
 * Handles a single event type, SendBumpEvent, by handing it to BumpMessageSender.sendBumpMessage
 * together with the session, bump helper, database, media store, composer context and enabled
 * flag. All collaborators are read from params once in the constructor, so every send uses the
 * same set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.feature.bumpmessage.event.SendBumpEvent;

public final class BumpEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 composerDelegate;
    public final SessionFlagDbParams params;
    public final FbUserSession userSession;
    public final ProfileListener dbProvider;
    public final MediaStore2 sessionProvider;
    public final BumpHelper bumpContext;
    public final boolean bumpEnabled;

    public BumpEventHandler(ComposerContext2 composerContext, SessionFlagDbParams params) {
        Preconditions2.checkNotNull(composerContext);
        this.composerDelegate = composerContext;
        this.params = params;
        this.userSession = params.userSession;
        this.dbProvider = params.db;
        this.sessionProvider = params.mediaStore;
        this.bumpContext = params.bumpHelper;
        // Copied as a primitive at construction, so every send passes the value params held at
        // that moment.
        this.bumpEnabled = params.enabled;
    }

    @Override
    public String getHandlerName() {
        return "BumpPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        Preconditions2.checkNotNull(event);
        Preconditions2.checkNotNullValue(eventType);
        // Only this exact name is accepted; even data-source events, which the other handlers
        // take, throw here.
        if (!eventType.equals("com.facebook.xapp.messaging.feature.bumpmessage.event.SendBumpEvent")) {
            throw MessagingUtils2.internalEventError(eventType);
        }
        BumpMessageSender.sendBumpMessage(
                this.userSession,
                this.bumpContext,
                this.dbProvider,
                this.sessionProvider,
                this.composerDelegate,
                (SendBumpEvent) event,
                this.bumpEnabled);
    }
}
