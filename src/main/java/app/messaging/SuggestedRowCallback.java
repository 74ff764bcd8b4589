/*
 * Serves three suggestion rows through one listener: avatar search, sticker search and sticker
 * hint, chosen by an integer kind. Each method casts the stored row and callback to the types for
 * that kind, so a row that does not match its kind throws ClassCastException.
 * onSuggestionCountChanged stores the count on the row, and logging of sent and selected stickers
 * reads it back. A selection notifies the keyboard controller's listener, lets the sticker handler
 * act unless the sticker is skipped, logs, and ends with finishSelection. The hint kind resets its
 * suggestion tray before doing any of that.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.composer.avatar.StickerSuggestionsController;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.avatar.AvatarSearchSuggestedRow;
import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.sticker.StickerSearchSuggestionRow;
import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.stickerhint.StickerHintSuggestedRow;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class SuggestedRowCallback implements SuggestedRowListener
{
    // 0: avatar search row, 1: sticker search row, otherwise: sticker hint row
    public final int type;
    /**
     * Held as Object, so its real type must match the kind, or the casts below throw.
     */
    public final Object row;
    /**
     * Must be a RowHostCallback that is also a ComposerRowHost, because sticker events cast it to
     * both.
     */
    public final Object callback;
    
    @Override
    public ThreadKey getThreadKey() {
        final int type = this.type;
        ThreadKey threadKey = null;
        // Any kind other than 0 or 1, negatives included, is read as a sticker hint row.
        switch (type) {
            default: {
                threadKey = ((StickerHintSuggestedRow)this.row).threadKey;
                break;
            }
            case 1: {
                threadKey = ((StickerSearchSuggestionRow)this.row).threadKey;
                break;
            }
            case 0: {
                threadKey = ((AvatarSearchSuggestedRow)this.row).threadKey;
                break;
            }
        }
        return threadKey;
    }
    
    @Override
    public void clearSuggestions() {
    }
    
    @Override
    public void showSuggestions() {
    }
    
    @Override
    public void onSuggestionCountChanged(final int count) {
        // Only the count is stored. Unlike the generative search row, visibility and state are
        // left alone.
        switch (this.type) {
            case 0: {
                ((AvatarSearchSuggestedRow)this.row).suggestionCount = count;
                return;
            }
            case 1: {
                ((StickerSearchSuggestionRow)this.row).suggestionCount = count;
                return;
            }
            default: {
                ((StickerHintSuggestedRow)this.row).suggestionCount = count;
                return;
            }
        }
    }
    
    @Override
    public void onMediaSelected(final MediaResource mediaResource) {
        // Null media is ignored.
        if (mediaResource != null) {
            ((RowHostCallback)this.callback).sendMedia(mediaResource);
        }
    }
    
    @Override
    public void onStickerSent(final Sticker sticker, final StickerOrigin origin, final String s, final int n) {
        final int type = this.type;
        // The origin is checked before the count is read from the row.
        Preconditions2.checkArgNotNull(origin);
        final RowHostCallback callback = (RowHostCallback)this.callback;
        int count = 0;
        switch (type) {
            default: {
                count = ((StickerHintSuggestedRow)this.row).suggestionCount;
                break;
            }
            case 1: {
                count = ((StickerSearchSuggestionRow)this.row).suggestionCount;
                break;
            }
            case 0: {
                count = ((AvatarSearchSuggestedRow)this.row).suggestionCount;
                break;
            }
        }
        String s2;
        if (s == null) {
            s2 = "";
        }
        else {
            s2 = s;
        }
        // Sent events log the sticker, the query, the stored count and the int argument, with no
        // thread key or search flag.
        SuggestedKeyboardController.getLogger(((ComposerRowHost)callback).controller).logStickerSent(sticker, s2, count, n);
    }
    
    @Override
    public void onStickerSelected(final Sticker sticker, final StickerSurface surface, final StickerOrigin origin, final String s, final int n) {
        // Holds the caller's query. Each branch swaps in an empty string when the query is null.
        String s2 = s;
        SuggestedKeyboardController controller;
        switch (this.type) {
            case 0: {
                // The avatar kind checks sticker, origin and surface in three separate calls.
                Preconditions2.checkStickerNotNull(sticker);
                Preconditions2.checkArgNotNull(origin);
                Preconditions2.checkSurfaceNotNull(surface);
                final RowHostCallback callback = (RowHostCallback)this.callback;
                final AvatarSearchSuggestedRow row = (AvatarSearchSuggestedRow)this.row;
                final ThreadKey threadKey = row.threadKey;
                final int count = row.suggestionCount;
                if (s == null) {
                    s2 = "";
                }
                controller = ((ComposerRowHost)callback).controller;
                final StickerSelectionListener selectionListener = controller.selectionListener;
                // The selection listener is optional and is told about the sticker before any
                // handling.
                if (selectionListener != null) {
                    selectionListener.onSticker(sticker);
                }
                ServiceLocator7.touch(controller.usageProvider);
                // Skipped stickers bypass the handler but still reach the listener and the logger.
                if (!StickerChecks.shouldSkip(sticker)) {
                    final StickerActionHandler handler = (StickerActionHandler)ServiceLocator7.get(controller.stickerHandlerProvider);
                    final FbUserSession session = controller.session;
                    // A missing session throws here, so the selection is neither logged nor
                    // finished.
                    if (session == null) {
                        CoroutineUtils.reportUninitialized();
                        throw ExceptionFactory.createAndThrow();
                    }
                    handler.handle(session, sticker, new ControllerStickerCallback(controller));
                }
                // Avatar selections pass the suggestion count in both count slots.
                SuggestedKeyboardController.getLogger(controller).logStickerSelected(threadKey, sticker, origin, null, s2, count, count, n);
                break;
            }
            case 1: {
                // The sticker search kind turns ComposeHelpers.checkArgs into a 1 or 0 flag,
                // logged after the count.
                final int checked = ComposeHelpers.checkArgs(sticker, origin) ? 1 : 0;
                final StickerSearchSuggestionRow row = (StickerSearchSuggestionRow)this.row;
                final ThreadKey threadKey = row.threadKey;
                final int count = row.suggestionCount;
                if (s == null) {
                    s2 = "";
                }
                controller = ((ComposerRowHost)(RowHostCallback)this.callback).controller;
                final StickerSelectionListener selectionListener = controller.selectionListener;
                if (selectionListener != null) {
                    selectionListener.onSticker(sticker);
                }
                ServiceLocator7.touch(controller.usageProvider);
                if (!StickerChecks.shouldSkip(sticker)) {
                    final StickerActionHandler handler = (StickerActionHandler)ServiceLocator7.get(controller.stickerHandlerProvider);
                    final FbUserSession session = controller.session;
                    // As in the avatar branch, a missing session throws before logging and
                    // finishSelection.
                    if (session == null) {
                        CoroutineUtils.reportUninitialized();
                        throw ExceptionFactory.createAndThrow();
                    }
                    handler.handle(session, sticker, new ControllerStickerCallback(controller));
                }
                // Here the slot after the count gets the 1 or 0 flag instead of the count.
                SuggestedKeyboardController.getLogger(controller).logStickerSelected(threadKey, sticker, origin, null, s2, count, checked, n);
                break;
            }
            default: {
                // The hint kind checks sticker, origin and surface in a single call.
                IteratorUtil.checkNotNullArgs(0, sticker, origin, surface);
                final StickerHintSuggestedRow row = (StickerHintSuggestedRow)this.row;
                // The suggestions controller comes from the row's own provider, not from the
                // keyboard controller.
                final SuggestionsTray tray = ((StickerSuggestionsController)ServiceLocator7.get(row.controllerProvider)).tray;
                if (tray != null) {
                    final TrayPosition position = tray.position;
                    if (position != null) {
                        // The tray's start and end are set to 0 before the reset. A tray without a
                        // position is only reset.
                        position.start = 0;
                        position.end = 0;
                    }
                    // With no tray, the rest of the selection still proceeds.
                    tray.reset();
                }
                final RowHostCallback callback = (RowHostCallback)this.callback;
                final ThreadKey threadKey = row.threadKey;
                final int count = row.suggestionCount;
                if (s == null) {
                    s2 = "";
                }
                controller = ((ComposerRowHost)callback).controller;
                final StickerSelectionListener selectionListener = controller.selectionListener;
                if (selectionListener != null) {
                    selectionListener.onSticker(sticker);
                }
                ServiceLocator7.touch(controller.usageProvider);
                if (!StickerChecks.shouldSkip(sticker)) {
                    final StickerActionHandler handler = (StickerActionHandler)ServiceLocator7.get(controller.stickerHandlerProvider);
                    final FbUserSession session = controller.session;
                    if (session == null) {
                        CoroutineUtils.reportUninitialized();
                        throw ExceptionFactory.createAndThrow();
                    }
                    handler.handle(session, sticker, new ControllerStickerCallback(controller));
                }
                // Hint selections always log 0 after the count.
                SuggestedKeyboardController.getLogger(controller).logStickerSelected(threadKey, sticker, origin, null, s2, count, 0, n);
                break;
            }
        }
        // Runs once, after whichever branch handled the kind, since every branch assigns the
        // controller.
        controller.finishSelection();
    }
    
    public SuggestedRowCallback(final Object row, final Object callback, final int type) {
        this.type = type;
        this.row = row;
        this.callback = callback;
    }
}
