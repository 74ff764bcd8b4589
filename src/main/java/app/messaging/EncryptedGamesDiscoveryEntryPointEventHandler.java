/*
 * Drives the games discovery entry point in the composer. Data-source events store the latest
 * item. A show-games-list event is turned into a GamesDiscoveryCreation event that carries its
 * entry point and is dispatched through the composer context. A GamesDiscoveryCreation event
 * launches discovery with the session, thread key, context and the stored item. The launch
 * therefore uses whatever item the last data-source event left, or the holder's initial contents
 * if none arrived. Unmatched event types throw.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.games.extension.discovery.encryptedplugin.GamesDiscoveryCreation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.feature.emojipong.event.ShowGamesListEvent;

public final class EncryptedGamesDiscoveryEntryPointEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 host;
    public final SessionThreadHolderGateE source;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;
    public final ValueHolder12 gamesSourceHolder;

    public EncryptedGamesDiscoveryEntryPointEventHandler(SessionThreadHolderGateE sessionThreadHolderGateE, ComposerContext2 composerContext) {
        Preconditions2.requireNonNull(composerContext);
        host = composerContext;
        source = sessionThreadHolderGateE;
        threadKey = sessionThreadHolderGateE.threadKey;
        userSession = sessionThreadHolderGateE.session;
        gamesSourceHolder = ResultWrapper.newHolder();
    }

    @Override
    public String getPluginName() {
        return "EncryptedGamesDiscoveryComposerEntryPointComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        // Unlike the other two cases, the data-source case is confirmed by the data-source check
        // rather than by a name comparison.
        switch (StateUtils.hashOf(event, eventType)) {
            case 378730098:
                if (AnimationUtils2.isDataSourceEvent(eventType)) {
                    Object data = ((DataSourceComposerEvent) event).data;
                    if (data instanceof ComposerDataSourceItem) {
                        ValueHolder12 holder = gamesSourceHolder;
                        Preconditions2.requireNonNullValue(holder);
                        holder.value = data;
                        return;
                    }
                    // A data-source event whose data is not an item is still accepted; nothing is
                    // stored and no error is thrown.
                    return;
                }
                break;
            case 588350180:
                if (eventType.equals("com.facebook.messaging.games.extension.discovery.encryptedplugin.GamesDiscoveryCreation")) {
                    GamesDiscoveryCreation creation = (GamesDiscoveryCreation) event;
                    ComposerContext2 context = host;
                    FbUserSession session = userSession;
                    ThreadKey key = threadKey;
                    // The cast needs no type check, because the data-source branch above is the
                    // only writer and stores only ComposerDataSourceItem values.
                    ComposerDataSourceItem dataSourceItem = (ComposerDataSourceItem) gamesSourceHolder.value;
                    GamesDiscoveryLauncher.launchGamesDiscovery(session, creation, key, context, dataSourceItem);
                    return;
                }
                break;
            case 759217544:
                if (eventType.equals("com.facebook.xapp.messaging.feature.emojipong.event.ShowGamesListEvent")) {
                    ShowGamesListEvent showGamesListEvent = (ShowGamesListEvent) event;
                    ComposerContext2 context = host;
                    // host is already required non-null by the constructor; this repeats that
                    // check before dispatch.
                    Preconditions2.requireNonNull(context);
                    Integer entryPoint = showGamesListEvent.entryPoint;
                    // Discovery is not launched here; a creation event is emitted instead,
                    // carrying the entry point exactly as received, including null, since it is a
                    // boxed Integer.
                    ComposerEvents.dispatch(context, new GamesDiscoveryCreation(entryPoint));
                    return;
                }
                break;
        }
        throw MessagingUtils2.internalEventError(eventType);
    }
}
