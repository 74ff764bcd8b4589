/*
 * Connects the generative search suggestion row to the composer. It switches the row's visibility
 * and state, records suggestion counts, forwards picked media, and logs and handles sticker sends
 * and selections. Visibility and state come from the count passed in and from the optional
 * EditText's text, which is read fresh on each call. Sticker events reach the
 * SuggestedKeyboardController by casting the callback to ComposerRowHost, so the callback must be
 * that type.
 */
package app.messaging;

import android.text.Editable;
import android.widget.EditText;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.genai.GenAiSearchSuggestedRow;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class GenAiSearchRowCallback implements SuggestedRowListener
{
    public final GenAiSearchSuggestedRow row;
    /**
     * May be null. In that case the text counts as blank in onSuggestionCountChanged.
     */
    public final EditText text;
    public final RowHostCallback callback;
    
    @Override
    public ThreadKey getThreadKey() {
        return this.row.threadKey;
    }
    
    @Override
    public void clearSuggestions() {
        final GenAiSearchSuggestedRow row = this.row;
        GenAiSearchSuggestedRow.setVisible(row, false);
        // Hiding goes with state FIRST and showing with SECOND. A later onSuggestionCountChanged
        // can override both.
        GenAiSearchSuggestedRow.setState(row, LazyMode.FIRST);
    }
    
    @Override
    public void showSuggestions() {
        final GenAiSearchSuggestedRow row = this.row;
        GenAiSearchSuggestedRow.setVisible(row, true);
        GenAiSearchSuggestedRow.setState(row, LazyMode.SECOND);
    }
    
    @Override
    public void onSuggestionCountChanged(final int count) {
        final GenAiSearchSuggestedRow row = this.row;
        // The count is stored first so that later sticker logging reports it.
        row.suggestionCount = count;
        // Without results the row stays visible only while the input is blank
        boolean visible = true;
        // Examples: count 0 with text "cat" hides the row. Count 0 with blank or missing text
        // keeps it shown. Count 3 shows it whatever the text.
        if (count <= 0) {
            final EditText text = this.text;
            if (text != null) {
                final Editable editable = text.getText();
                if (editable != null) {
                    final String s = editable.toString();
                    if (s != null) {
                        visible = StringUtils.isBlank(s);
                    }
                }
            }
        }
        GenAiSearchSuggestedRow.setVisible(row, visible);
        final EditText text2 = this.text;
        Editable editable2;
        String s2;
        Integer n;
        // State ignores the count. Non-blank text gives THIRTEENTH, while null or blank text gives
        // FIRST.
        if (text2 != null && (editable2 = text2.getText()) != null && (s2 = editable2.toString()) != null && !StringUtils.isBlank(s2)) {
            n = LazyMode.THIRTEENTH;
        }
        else {
            n = LazyMode.FIRST;
        }
        GenAiSearchSuggestedRow.setState(row, n);
    }
    
    @Override
    public void onMediaSelected(final MediaResource mediaResource) {
        // Null media is ignored.
        if (mediaResource != null) {
            this.callback.sendMedia(mediaResource);
        }
    }
    
    @Override
    public void onStickerSent(final Sticker sticker, final StickerOrigin origin, final String s, final int n) {
        // The origin is checked before the count is read.
        Preconditions2.checkArgNotNull(origin);
        final int count = this.row.suggestionCount;
        String s2;
        if (s == null) {
            s2 = "";
        }
        else {
            s2 = s;
        }
        // Sent events log the sticker, the query, the stored count and the int argument, with no
        // thread key.
        SuggestedKeyboardController.getLogger(((ComposerRowHost)this.callback).controller).logStickerSent(sticker, s2, count, n);
    }
    
    @Override
    public void onStickerSelected(final Sticker sticker, final StickerSurface surface, final StickerOrigin origin, final String s, final int n) {
        // Becomes 1 or 0 from ComposeHelpers.checkArgs and is logged in the slot after the count.
        final int checked = ComposeHelpers.checkArgs(sticker, origin) ? 1 : 0;
        final GenAiSearchSuggestedRow row = this.row;
        final ThreadKey threadKey = row.threadKey;
        final int count = row.suggestionCount;
        String s2;
        if (s == null) {
            s2 = "";
        }
        else {
            s2 = s;
        }
        final Boolean searchFlag = row.searchFlag;
        final SuggestedKeyboardController controller = ((ComposerRowHost)this.callback).controller;
        final StickerSelectionListener selectionListener = controller.selectionListener;
        if (selectionListener != null) {
            // The selection listener, if set, hears about the sticker before any handling or
            // logging.
            selectionListener.onSticker(sticker);
        }
        ServiceLocator7.touch(controller.usageProvider);
        // Stickers that shouldSkip accepts bypass the handler but are still logged.
        if (!StickerChecks.shouldSkip(sticker)) {
            final StickerActionHandler handler = (StickerActionHandler)ServiceLocator7.get(controller.stickerHandlerProvider);
            final FbUserSession session = controller.session;
            // A missing session throws here, so neither logging nor finishSelection runs.
            if (session == null) {
                CoroutineUtils.reportUninitialized();
                throw ExceptionFactory.createAndThrow();
            }
            handler.handle(session, sticker, new ControllerStickerCallback(controller));
        }
        // Unlike the avatar and sticker-hint paths, this passes the row's search flag.
        SuggestedKeyboardController.getLogger(controller).logStickerSelected(threadKey, sticker, origin, searchFlag, s2, count, checked, n);
        // Runs last, after the selection has been logged.
        controller.finishSelection();
    }
    
    public GenAiSearchRowCallback(final EditText text, final GenAiSearchSuggestedRow row, final RowHostCallback callback) {
        this.row = row;
        this.text = text;
        this.callback = callback;
    }
}
