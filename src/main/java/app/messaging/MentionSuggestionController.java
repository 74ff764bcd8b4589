/*
 * Keyboard offset listener for the mention suggestion view: it keeps the view's stored
 * bottomOffset and its bottom padding equal to the keyboard offset, and on dismissal closes the
 * composer's active mode when that mode is the mention sticker.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.mention.MentionSuggestionView;

public final class MentionSuggestionController implements KeyboardOffsetListener {
    public final MentionSuggestionView suggestionView;

    public MentionSuggestionController(MentionSuggestionView mentionSuggestionView) {
        this.suggestionView = mentionSuggestionView;
    }

    @Override
    public void onDismissed() {
        MentionControllerHolder holder = this.suggestionView.controllerHolder;
        // Without a holder there is no controller to close, so dismissal does nothing.
        if (holder != null) {
            MusicPlayerController controller = holder.value;
            if (controller.activeMode == ComposerMode.MENTION_STICKER) {
                controller.closeActiveMode();
            }
        }
    }

    @Override
    public void setOffset(int i) {
        MentionSuggestionView mentionSuggestionView = this.suggestionView;
        MentionViewDefaults defaults = MentionSuggestionView.DEFAULTS;
        // Stored so setOffsetIfChanged can compare later calls against it.
        mentionSuggestionView.bottomOffset = i;
        UiHelpers3.setBottomPadding(mentionSuggestionView, i);
    }

    @Override
    public void setOffsetIfChanged(int i) {
        MentionSuggestionView mentionSuggestionView = this.suggestionView;
        MentionViewDefaults defaults = MentionSuggestionView.DEFAULTS;
        // Skips repeated values: two calls with 300 apply padding once.
        if (i != mentionSuggestionView.bottomOffset) {
            setOffset(i);
        }
    }
}
