package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent;

/**
 * Passes composer block impressions to GamesBlockImpressionHandler, with the user session,
 * composer context and a boolean holder taken from the host. Only ComposerBlockImpressionEvent is
 * accepted; any other name throws.
 */
public final class SeeMoreGamesPrefetchEventHandler extends AbstractThreadEventHandler {

    public final ValueHolder12 flagHolder;

    public final ComposerContext2 composerDelegate;

    public final SessionHolderGateJ host;

    public final FbUserSession userSession;

    public SeeMoreGamesPrefetchEventHandler(SessionHolderGateJ host, ComposerContext2 composerHost) {
        super();
        // Rejects a null composer context at construction.
        NullChecks.requireNonNullAt(composerHost, 0);
        this.composerDelegate = composerHost;
        this.host = host;
        this.userSession = host.session;
        // Starts false, and the same holder is passed to every handleImpression call, so whatever
        // that call records in it lasts as long as this handler.
        this.flagHolder = ValueHolder12.of(false);
    }

    @Override
    public String getPluginName() {
        return "SeeMoreGamesPrefetchPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventName) {
        NullChecks.requireNonNull(event);
        NullChecks.checkNotNull(eventName);
        String s = eventName;
        // Checking the exact name makes the cast below match the event class.
        if (!s.equals("com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent")) {
            throw MessagingUtils.internalEventError(eventName);
        }
        ComposerBlockImpressionEvent impression = (ComposerBlockImpressionEvent) event;

        FbUserSession userSession = this.userSession;
        ComposerContext2 composer = this.composerDelegate;

        ValueHolder12 hasFired = this.flagHolder;

        GamesBlockImpressionHandler.handleImpression(userSession, impression, composer, hasFired);
    }
}
