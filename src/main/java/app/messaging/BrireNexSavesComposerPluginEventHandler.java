/*
 * Routes three composer events for the saves feature: a menu-opened notification, a menu
 * impression logged against the user session, and an activation that starts creation with the
 * session, saves session, thread key and composer context. Beyond the values copied from the
 * holder at construction, the handler keeps no state. Any other event type throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class BrireNexSavesComposerPluginEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 host;
    public final ThreadKey threadKey;
    public final SavesSession savesSession;
    public final FbUserSession userSession;
    public final BrireNexSavesHolder source;

    public BrireNexSavesComposerPluginEventHandler(BrireNexSavesHolder brireNexSavesHolder, ComposerContext2 composerContext) {
        Preconditions2.requireNonNull(composerContext);
        host = composerContext;
        source = brireNexSavesHolder;
        threadKey = brireNexSavesHolder.threadKey;
        savesSession = brireNexSavesHolder.savesSession;
        userSession = brireNexSavesHolder.userSession;
    }

    @Override
    public String getPluginName() {
        return "BrireNexSavesComposerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        // Each case compares the full event name with equals before it acts, so a name that lands
        // on a case value but differs breaks out to the error below.
        switch (StateUtils.hashOf(event, eventType)) {
            case -1671856311:
                if (eventType.equals("com.facebook.xapp.messaging.composer.composermenu.event.ComposerMenuOpenedEvent")) {
                    // Takes no arguments, so the menu-opened path does not use this handler's
                    // thread or session.
                    BrireNexSavesHandler.onMenuOpened();
                    return;
                }
                break;
            case -1046445779:
                if (eventType.equals("com.facebook.messaging.crossappsaves.composer.BrireNexSavesComposerMenuImpressionEvent")) {
                    BrireNexSavesHandler.logMenuImpression(userSession);
                    return;
                }
                break;
            case 481833937:
                if (eventType.equals("com.facebook.messaging.crossappsaves.composer.ActivateBrireNexSavesCreation")) {
                    // The only branch that uses host, which the constructor requires to be
                    // non-null.
                    BrireNexSavesHandler.activate(userSession, savesSession, threadKey, host);
                    return;
                }
                break;
        }
        throw MessagingUtils2.internalEventError(eventType);
    }
}
