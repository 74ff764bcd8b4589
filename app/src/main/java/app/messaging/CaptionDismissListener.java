/*
 * Restores the caption editor after dismissal: it empties the text, hides the transliteration
 * strip (GONE), shows the edit text (VISIBLE) and only then calls onDone, so the callback sees the
 * reset views.
 */
package app.messaging;

import com.facebook.widget.text.BetterEditTextView;

public final class CaptionDismissListener implements DismissListener22 {
    public final CaptionEditor owner;

    public CaptionDismissListener(CaptionEditor captionEditor) {
        this.owner = captionEditor;
    }

    @Override
    public final void onDismiss() {
        CaptionEditor captionEditor = this.owner;
        BetterEditTextView betterEditTextView = captionEditor.betterEditTextView;
        betterEditTextView.setText("");
        captionEditor.transliterationStrip.setVisibility(8);
        betterEditTextView.setVisibility(0);
        captionEditor.onDone.invoke();
    }
}
