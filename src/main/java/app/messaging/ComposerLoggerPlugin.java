/*
 * Routes composer events to static ComposerLogger methods, tagging them with the user session, the
 * thread key and, for some events, the session token given at construction. getLoggedEventTypes
 * names the 22 event classes of interest, and onComposerEvent gives each of them one branch,
 * chosen by runtime type. The two expression-tray events log nothing themselves but rewrite the
 * static ComposerLogger.currentTray and loggedKeys state, which every plugin instance shares.
 * Every handled event, and a composer closed without sending, sets hasLogged through markActive.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.emoji.event.EmojiLoggingEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.event.logging.ComposerButtonLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayCloseLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayOpenedLoggingEvent;
import com.facebook.xapp.messaging.composer.gif.event.GifLoggingEvent;
import com.facebook.xapp.messaging.composer.hotlike.event.HotLikeSendEvent;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInput;
import com.facebook.xapp.messaging.composer.sticker.event.RemoveRecentStickerLoggingEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerClickEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerImpressionEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerLoggingEvent;
import com.facebook.xapp.messaging.composer.suggested.event.SuggestedLoggingEvent;
import com.facebook.xapp.messaging.composer.suggested.event.SuggestedStickerClickEvent;
import com.facebook.xapp.messaging.composer.text.event.SendTextEvent;
import com.facebook.xapp.messaging.composer.text.event.TextInputTypingEvent;
import com.facebook.xapp.messaging.feature.draft.event.MessageDraftLoggingEvent;
import com.facebook.xapp.messaging.feature.stickersuggestions.event.ActivateStickerSuggestionsEvent;
import com.facebook.xapp.messaging.feature.stickersuggestions.event.StickerSuggestionsHintClickEvent;
import com.facebook.xapp.messaging.feature.stickersuggestions.event.StickerSuggestionsHintImpressionEvent;
import com.facebook.xapp.messaging.powerups.events.PowerUpLoggingEvent;
import com.facebook.xapp.messaging.sticker.favorite.events.FavoriteLoggingEvent;
import com.facebook.xapp.messaging.sticker.favorite.events.RemoveFavoriteStickerLoggingEvent;

import java.util.HashSet;
import java.util.Set;

public final class ComposerLoggerPlugin implements ComposerPlugin {
    /**
     * Only markActive writes this, and only ever to true; nothing in this class resets it, so once
     * set it stays set for the plugin's life.
     */
    public boolean hasLogged;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    /**
     * Passed only to the typing, send-text and soft-input loggers.
     */
    public final String sessionToken;
    /**
     * Cache for getLoggedEventTypes; null until its first call, then the same set is returned each
     * time.
     */
    public HashSet eventClasses;

    /**
     * Stores the session, thread key and token for the logging branches without null-checking
     * them; the ComposerButtonLoggingEvent branch is the one place that checks session and key.
     */
    public ComposerLoggerPlugin(FbUserSession userSession, ThreadKey threadKey, String sessionToken) {
        this.threadKey = threadKey;
        this.userSession = userSession;
        this.sessionToken = sessionToken;
    }

    /**
     * Idempotent: the first call sets hasLogged and later calls find it already true and do
     * nothing, so branches can call it unconditionally.
     */
    private final void markActive() {
        if (!this.hasLogged) {
            this.hasLogged = true;
        }
    }

    /**
     * Builds the set on first use and caches it, so every later call returns that same HashSet
     * rather than a copy. Each of its 22 classes has a matching instanceof branch in
     * onComposerEvent, so keep both in step when adding an event type.
     */
    @Override
    public Set getLoggedEventTypes() {
        HashSet set = this.eventClasses;
        if (set == null) {
            HashSet newSet = new HashSet();
            newSet.add(ExpressionTrayOpenedLoggingEvent.class);
            newSet.add(ExpressionTrayCloseLoggingEvent.class);
            newSet.add(EmojiLoggingEvent.class);
            newSet.add(StickerLoggingEvent.class);
            newSet.add(GifLoggingEvent.class);
            newSet.add(SuggestedLoggingEvent.class);
            newSet.add(PowerUpLoggingEvent.class);
            newSet.add(FavoriteLoggingEvent.class);
            newSet.add(RemoveFavoriteStickerLoggingEvent.class);
            newSet.add(SuggestedStickerClickEvent.class);
            newSet.add(StickerClickEvent.class);
            newSet.add(StickerImpressionEvent.class);
            newSet.add(MessageDraftLoggingEvent.class);
            newSet.add(TextInputTypingEvent.class);
            newSet.add(SendTextEvent.class);
            newSet.add(UpdateSoftInput.class);
            newSet.add(RemoveRecentStickerLoggingEvent.class);
            newSet.add(ActivateStickerSuggestionsEvent.class);
            newSet.add(StickerSuggestionsHintClickEvent.class);
            newSet.add(StickerSuggestionsHintImpressionEvent.class);
            newSet.add(ComposerButtonLoggingEvent.class);
            newSet.add(HotLikeSendEvent.class);
            this.eventClasses = newSet;
            return newSet;
        }
        return set;
    }

    /**
     * Constant name, identical for every instance regardless of thread or session.
     */
    @Override
    public String getName() {
        return "MsgrComposerLoggerPlugin";
    }

    /**
     * Null-checks all four arguments, then walks an if/else chain of instanceof tests in which the
     * first match wins and only one branch runs. An event whose type no branch tests falls off the
     * end with no effect, and the plugin is not marked active.
     */
    @Override
    public void onComposerEvent(Capabilities caps, CapabilityRegistry registry, ComposerContext2 context, ComposerEvent event) {
        Preconditions2.checkNotNull(context, 0);
        Preconditions2.checkNotNull(event, 1);
        Preconditions2.checkNotNull(registry, 2);
        Preconditions2.checkNotNull(caps, 3);

        if (event instanceof ExpressionTrayOpenedLoggingEvent) {
            markActive();
            String previousTray = ComposerLogger.currentTray;
            // Opening a tray starts a fresh tray session: the shared currentTray is replaced by a
            // new id from ProviderFactory.newSessionId, overwriting whatever tray was recorded
            // before.
            ComposerLogger.currentTray = ProviderFactory.newSessionId();
        } else if (event instanceof ExpressionTrayCloseLoggingEvent) {
            markActive();
            // Closing resets currentTray to the empty string and clears loggedKeys, so the next
            // tray opening starts with no keys remembered from this one.
            ComposerLogger.currentTray = "";
            ComposerLogger.loggedKeys.clear();
        } else if (event instanceof EmojiLoggingEvent) {
            // From here most branches share one shape: mark active, cast the event to its type,
            // then pass the user session, thread key and typed event to the matching static
            // ComposerLogger method.
            markActive();
            FbUserSession session = this.userSession;
            EmojiLoggingEvent emojiEvent = (EmojiLoggingEvent) event;
            ComposerLogger.logEmojiEvent(session, this.threadKey, emojiEvent);
        } else if (event instanceof StickerLoggingEvent) {
            markActive();
            FbUserSession session = this.userSession;
            StickerLoggingEvent stickerEvent = (StickerLoggingEvent) event;
            ComposerLogger.logStickerEvent(session, this.threadKey, stickerEvent);
        } else if (event instanceof GifLoggingEvent) {
            markActive();
            FbUserSession session = this.userSession;
            GifLoggingEvent gifEvent = (GifLoggingEvent) event;
            ComposerLogger.logGifEvent(session, this.threadKey, gifEvent);
        } else if (event instanceof SuggestedLoggingEvent) {
            markActive();
            FbUserSession session = this.userSession;
            SuggestedLoggingEvent suggestedEvent = (SuggestedLoggingEvent) event;
            ComposerLogger.logSuggestedEvent(session, this.threadKey, suggestedEvent);
        } else if (event instanceof PowerUpLoggingEvent) {
            markActive();
            FbUserSession session = this.userSession;
            PowerUpLoggingEvent powerUpEvent = (PowerUpLoggingEvent) event;
            ComposerLogger.logPowerUpEvent(session, this.threadKey, powerUpEvent);
        } else if (event instanceof FavoriteLoggingEvent) {
            markActive();
            // The favorite and remove-favorite loggers take only the thread key and the event,
            // with no user session.
            FavoriteLoggingEvent favoriteEvent = (FavoriteLoggingEvent) event;
            ComposerLogger.logFavoriteEvent(this.threadKey, favoriteEvent);
        } else if (event instanceof RemoveFavoriteStickerLoggingEvent) {
            markActive();
            RemoveFavoriteStickerLoggingEvent removeEvent = (RemoveFavoriteStickerLoggingEvent) event;
            ComposerLogger.logRemoveFavoriteStickerEvent(this.threadKey, removeEvent);
        } else if (event instanceof SuggestedStickerClickEvent) {
            markActive();
            SuggestedStickerClickEvent clickEvent = (SuggestedStickerClickEvent) event;
            ThreadKey key = this.threadKey;
            ComposerLogger.logSuggestedStickerClick(this.userSession, key, clickEvent);
        } else if (event instanceof StickerClickEvent) {
            markActive();
            FbUserSession session = this.userSession;
            StickerClickEvent clickEvent = (StickerClickEvent) event;
            ComposerLogger.logStickerClickEvent(session, this.threadKey, clickEvent);
        } else if (event instanceof StickerImpressionEvent) {
            markActive();
            FbUserSession session = this.userSession;
            StickerImpressionEvent impressionEvent = (StickerImpressionEvent) event;
            ComposerLogger.logStickerImpressionEvent(session, this.threadKey, impressionEvent);
        } else if (event instanceof MessageDraftLoggingEvent) {
            markActive();
            FbUserSession session = this.userSession;
            MessageDraftLoggingEvent draftEvent = (MessageDraftLoggingEvent) event;
            ComposerLogger.logMessageDraftEvent(session, this.threadKey, draftEvent);
        } else if (event instanceof TextInputTypingEvent) {
            markActive();
            FbUserSession session = this.userSession;
            TextInputTypingEvent typingEvent = (TextInputTypingEvent) event;
            String token = this.sessionToken;
            // Typing is the first branch to append sessionToken after the event, alongside the
            // session and thread key.
            ComposerLogger.logTextInputTypingEvent(session, this.threadKey, typingEvent, token);
        } else if (event instanceof SendTextEvent) {
            markActive();
            FbUserSession session = this.userSession;
            ThreadKey key = this.threadKey;
            String token = this.sessionToken;
            // The SendTextEvent itself isn't passed on; the send is logged from the session,
            // thread key and token alone.
            ComposerLogger.logSendTextEvent(session, key, token);
        } else if (event instanceof UpdateSoftInput) {
            markActive();
            FbUserSession session = this.userSession;
            UpdateSoftInput inputEvent = (UpdateSoftInput) event;
            String token = this.sessionToken;
            // Soft-input changes are logged in the same form as typing, with the event followed by
            // the token.
            ComposerLogger.logUpdateSoftInput(session, this.threadKey, inputEvent, token);
        } else if (event instanceof RemoveRecentStickerLoggingEvent) {
            markActive();
            RemoveRecentStickerLoggingEvent removeEvent = (RemoveRecentStickerLoggingEvent) event;
            // The only branch that forwards the composer context, here together with the thread
            // key and event but no session.
            ComposerLogger.logRemoveRecentStickerEvent(this.threadKey, context, removeEvent);
        } else if (event instanceof ActivateStickerSuggestionsEvent) {
            markActive();
            FbUserSession session = this.userSession;
            ActivateStickerSuggestionsEvent activateEvent = (ActivateStickerSuggestionsEvent) event;
            ComposerLogger.logActivateStickerSuggestions(session, this.threadKey, activateEvent);
        } else if (event instanceof StickerSuggestionsHintClickEvent) {
            markActive();
            FbUserSession session = this.userSession;
            StickerSuggestionsHintClickEvent hintEvent = (StickerSuggestionsHintClickEvent) event;
            ComposerLogger.logStickerSuggestionsHintClick(session, this.threadKey, hintEvent);
        } else if (event instanceof StickerSuggestionsHintImpressionEvent) {
            markActive();
            FbUserSession session = this.userSession;
            StickerSuggestionsHintImpressionEvent impressionEvent = (StickerSuggestionsHintImpressionEvent) event;
            ComposerLogger.logStickerSuggestionsHintImpression(session, this.threadKey, impressionEvent);
        } else if (event instanceof ComposerButtonLoggingEvent) {
            markActive();
            FbUserSession session = this.userSession;
            ComposerButtonLoggingEvent buttonEvent = (ComposerButtonLoggingEvent) event;
            ThreadKey key = this.threadKey;
            String tray = ComposerLogger.currentTray;
            // Session and key go through checkNotNull before logging; only the feature type from
            // the nested buttonEvent reaches the logger, with null as the last argument.
            Preconditions2.checkNotNull(session, 1);
            Preconditions2.checkNotNull(key, 3);
            ComposerLogger.logButtonEvent(buttonEvent.buttonEvent.ls1LCFeatureType, session, key, null);
        } else if (event instanceof HotLikeSendEvent) {
            markActive();
            FbUserSession session = this.userSession;
            HotLikeSendEvent hotLikeEvent = (HotLikeSendEvent) event;
            // Last branch of the chain; HotLikeSendEvent is logged in the common session, thread
            // key and event form.
            ComposerLogger.logHotLikeSend(session, this.threadKey, hotLikeEvent);
        }
    }

    /**
     * Null-checks the arguments, then marks the plugin active only when the composer closed
     * without a send; a close after sending leaves hasLogged as it was.
     */
    @Override
    public void onComposerClosed(Capabilities caps, CapabilityRegistry registry, ComposerContext2 context, boolean wasSent) {
        Preconditions2.checkNotNull(context, 0);
        Preconditions2.checkNotNull(registry, 1);
        Preconditions2.checkNotNull(caps, 2);

        if (!wasSent) {
            markActive();
        }
    }
}
