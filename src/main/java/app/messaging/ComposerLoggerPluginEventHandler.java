/*
 * Forwards a wide set of composer interaction events to matching static ComposerLogger methods:
 * sends, typing, stickers, emoji, GIFs, suggestions, favorites, drafts, power-ups, soft input and
 * button taps. It adds this thread's user session and thread key, and for a few events the session
 * tag or the composer context. The two expression-tray events call no logger method and instead
 * manage ComposerLogger's static tray state. Opening sets a new tray session id, and closing
 * resets it and clears the logged tray items. Because that state is static, every handler instance
 * shares it. Unmatched event types throw.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.emoji.event.EmojiLoggingEvent;
import com.facebook.xapp.messaging.composer.event.logging.ComposerButtonLoggingEvent;
import com.facebook.xapp.messaging.composer.gif.event.GifLoggingEvent;
import com.facebook.xapp.messaging.composer.hotlike.event.HotLikeSendEvent;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInput;
import com.facebook.xapp.messaging.composer.sticker.event.RemoveRecentStickerLoggingEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerClickEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerImpressionEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerLoggingEvent;
import com.facebook.xapp.messaging.composer.suggested.event.SuggestedLoggingEvent;
import com.facebook.xapp.messaging.composer.suggested.event.SuggestedStickerClickEvent;
import com.facebook.xapp.messaging.composer.text.event.TextInputTypingEvent;
import com.facebook.xapp.messaging.feature.draft.event.MessageDraftLoggingEvent;
import com.facebook.xapp.messaging.feature.stickersuggestions.event.ActivateStickerSuggestionsEvent;
import com.facebook.xapp.messaging.feature.stickersuggestions.event.StickerSuggestionsHintClickEvent;
import com.facebook.xapp.messaging.feature.stickersuggestions.event.StickerSuggestionsHintImpressionEvent;
import com.facebook.xapp.messaging.powerups.events.PowerUpLoggingEvent;
import com.facebook.xapp.messaging.sticker.favorite.events.FavoriteLoggingEvent;
import com.facebook.xapp.messaging.sticker.favorite.events.RemoveFavoriteStickerLoggingEvent;

public final class ComposerLoggerPluginEventHandler extends AbstractThreadEventHandler {
    /**
     * Required non-null by the constructor, yet only the remove-recent-sticker call uses it.
     */
    public final ComposerContext2 host;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    /**
     * Passed only to the send-text, typing and soft-input loggers.
     */
    public final String sessionTag;
    public final ComposerSessionHolder source;

    /**
     * Copies the session, thread key and tag out of the holder once; if the holder's fields are
     * reassigned later, this handler keeps the values it copied.
     */
    public ComposerLoggerPluginEventHandler(ComposerSessionHolder composerSessionHolder, ComposerContext2 composerContext) {
        Preconditions2.requireNonNull(composerContext);
        host = composerContext;
        source = composerSessionHolder;
        userSession = composerSessionHolder.userSession;
        threadKey = composerSessionHolder.threadKey;
        sessionTag = composerSessionHolder.sessionTag;
    }

    @Override
    public String getPluginName() {
        return "MsgrComposerLoggerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        // Dispatch first matches the case value, then checks the exact event name with equals; a
        // value match with a different name breaks out and reaches the throw at the end.
        switch (StateUtils.hashOf(event, eventType)) {
            case -2117944787: // PowerUpLoggingEvent
                if (eventType.equals("com.facebook.xapp.messaging.powerups.events.PowerUpLoggingEvent")) {
                    ComposerLogger.logPowerUpEvent(userSession, threadKey, (PowerUpLoggingEvent) event);
                    return;
                }
                break;
            case -1497689729: // FavoriteLoggingEvent
                if (eventType.equals("com.facebook.xapp.messaging.sticker.favorite.events.FavoriteLoggingEvent")) {
                    // Favorite logging gets only the thread key and the event, not the user
                    // session.
                    ComposerLogger.logFavoriteEvent(threadKey, (FavoriteLoggingEvent) event);
                    return;
                }
                break;
            case -1287203610: // HotLikeSendEvent
                if (eventType.equals("com.facebook.xapp.messaging.composer.hotlike.event.HotLikeSendEvent")) {
                    ComposerLogger.logHotLikeSend(userSession, threadKey, (HotLikeSendEvent) event);
                    return;
                }
                break;
            case -890624822: // ComposerButtonLoggingEvent
                if (eventType.equals("com.facebook.xapp.messaging.composer.event.logging.ComposerButtonLoggingEvent")) {
                    ComposerButtonLoggingEvent buttonEvent = (ComposerButtonLoggingEvent) event;
                    // Both are checked here, so a missing session or thread key fails before the
                    // feature type is read from the event.
                    Preconditions2.requireNonNullValue(userSession);
                    Preconditions2.requireNonNullArg(threadKey);
                    // Only the button's feature type is logged, not the event object; this path
                    // always passes null as the last argument.
                    ComposerLogger.logFeatureType(buttonEvent.buttonInfo.ls1LCFeatureType, userSession, threadKey, null);
                    return;
                }
                break;
            case -854425366: // SendTextEvent
                if (eventType.equals("com.facebook.xapp.messaging.composer.text.event.SendTextEvent")) {
                    // The send-text event object is never read; only the session, the thread and
                    // the tag reach the logger.
                    ComposerLogger.logSendText(userSession, threadKey, sessionTag);
                    return;
                }
                break;
            case -697202480: // StickerClickEvent
                if (eventType.equals("com.facebook.xapp.messaging.composer.sticker.event.StickerClickEvent")) {
                    ComposerLogger.logStickerClick(userSession, threadKey, (StickerClickEvent) event);
                    return;
                }
                break;
            case -548159820: // ExpressionTrayCloseLoggingEvent
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayCloseLoggingEvent")) {
                    // Resets the tray session on close, so items logged after this are not tied to
                    // the tray that just closed; it pairs with the opened case below.
                    ComposerLogger.traySessionId = "";
                    // loggedTrayItems is static, so clearing it affects every user of
                    // ComposerLogger in the process, not just this thread.
                    ComposerLogger.loggedTrayItems.clear();
                    return;
                }
                break;
            case -463871742: // MessageDraftLoggingEvent
                if (eventType.equals("com.facebook.xapp.messaging.feature.draft.event.MessageDraftLoggingEvent")) {
                    ComposerLogger.logMessageDraft(userSession, threadKey, (MessageDraftLoggingEvent) event);
                    return;
                }
                break;
            case -203858645: // EmojiLoggingEvent
                if (eventType.equals("com.facebook.xapp.messaging.composer.emoji.event.EmojiLoggingEvent")) {
                    ComposerLogger.logEmoji(userSession, threadKey, (EmojiLoggingEvent) event);
                    return;
                }
                break;
            case -94154279: // StickerLoggingEvent
                if (eventType.equals("com.facebook.xapp.messaging.composer.sticker.event.StickerLoggingEvent")) {
                    ComposerLogger.logSticker(userSession, threadKey, (StickerLoggingEvent) event);
                    return;
                }
                break;
            case -55698284: // StickerSuggestionsHintImpressionEvent
                if (eventType.equals("com.facebook.xapp.messaging.feature.stickersuggestions.event.StickerSuggestionsHintImpressionEvent")) {
                    ComposerLogger.logStickerSuggestionsImpression(userSession, threadKey, (StickerSuggestionsHintImpressionEvent) event);
                    return;
                }
                break;
            case 359957185: // TextInputTypingEvent
                if (eventType.equals("com.facebook.xapp.messaging.composer.text.event.TextInputTypingEvent")) {
                    // The event is passed along with the tag, unlike the other sticker and emoji
                    // loggers, which get only session, thread and event.
                    ComposerLogger.logTextTyping(userSession, threadKey, (TextInputTypingEvent) event, sessionTag);
                    return;
                }
                break;
            case 388193679: // StickerSuggestionsHintClickEvent
                if (eventType.equals("com.facebook.xapp.messaging.feature.stickersuggestions.event.StickerSuggestionsHintClickEvent")) {
                    ComposerLogger.logStickerSuggestionsClick(userSession, threadKey, (StickerSuggestionsHintClickEvent) event);
                    return;
                }
                break;
            case 460012005: // SuggestedLoggingEvent
                if (eventType.equals("com.facebook.xapp.messaging.composer.suggested.event.SuggestedLoggingEvent")) {
                    ComposerLogger.logSuggested(userSession, threadKey, (SuggestedLoggingEvent) event);
                    return;
                }
                break;
            case 1036465072: // RemoveFavoriteStickerLoggingEvent
                if (eventType.equals("com.facebook.xapp.messaging.sticker.favorite.events.RemoveFavoriteStickerLoggingEvent")) {
                    // Like favorite logging, removal of a favorite is logged by thread key without
                    // the user session.
                    ComposerLogger.logRemoveFavoriteSticker(threadKey, (RemoveFavoriteStickerLoggingEvent) event);
                    return;
                }
                break;
            case 1178751450: // RemoveRecentStickerLoggingEvent
                if (eventType.equals("com.facebook.xapp.messaging.composer.sticker.event.RemoveRecentStickerLoggingEvent")) {
                    // Gets host besides the thread key and event; the user session is not passed.
                    ComposerLogger.logRemoveRecentSticker(threadKey, host, (RemoveRecentStickerLoggingEvent) event);
                    return;
                }
                break;
            case 1212262567: // GifLoggingEvent
                if (eventType.equals("com.facebook.xapp.messaging.composer.gif.event.GifLoggingEvent")) {
                    ComposerLogger.logGif(userSession, threadKey, (GifLoggingEvent) event);
                    return;
                }
                break;
            case 1669447555: // ExpressionTrayOpenedLoggingEvent
                if (eventType.equals("com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayOpenedLoggingEvent")) {
                    // A fresh id replaces any current one, so opening the tray twice without
                    // closing starts a new session but leaves loggedTrayItems as they were.
                    ComposerLogger.traySessionId = RandomIds.newId();
                    return;
                }
                break;
            case 1813431259: // UpdateSoftInput
                if (eventType.equals("com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInput")) {
                    // Soft-input updates are logged with the session tag, which ties them to the
                    // same tag used for send-text and typing.
                    ComposerLogger.logSoftInput(userSession, threadKey, (UpdateSoftInput) event, sessionTag);
                    return;
                }
                break;
            case 1835913715: // StickerImpressionEvent
                if (eventType.equals("com.facebook.xapp.messaging.composer.sticker.event.StickerImpressionEvent")) {
                    ComposerLogger.logStickerImpression(userSession, threadKey, (StickerImpressionEvent) event);
                    return;
                }
                break;
            case 2044306865: // ActivateStickerSuggestionsEvent
                if (eventType.equals("com.facebook.xapp.messaging.feature.stickersuggestions.event.ActivateStickerSuggestionsEvent")) {
                    ComposerLogger.logActivateStickerSuggestions(userSession, threadKey, (ActivateStickerSuggestionsEvent) event);
                    return;
                }
                break;
            case 2077753829: // SuggestedStickerClickEvent
                if (eventType.equals("com.facebook.xapp.messaging.composer.suggested.event.SuggestedStickerClickEvent")) {
                    ComposerLogger.logSuggestedStickerClick(userSession, threadKey, (SuggestedStickerClickEvent) event);
                    return;
                }
                break;
        }
        // Reached by any event type not listed and by case-value matches whose full names differ.
        throw MessagingUtils2.internalEventError(eventType);
    }
}
