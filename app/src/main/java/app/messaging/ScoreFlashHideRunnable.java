/*
 * End action of the score flash animation: once the fade and rise finish, the label is set to GONE
 * (8) and stops taking layout space.
 */
package app.messaging;

import com.facebook.resources.ui.FbTextView;

public final class ScoreFlashHideRunnable implements Runnable {
    public static final String __redex_internal_original_name = "EmojiBasketballFragment$showScoreFlash$1";
    public final FbTextView textView;

    public ScoreFlashHideRunnable(FbTextView fbTextView) {
        this.textView = fbTextView;
    }

    @Override
    public final void run() {
        this.textView.setVisibility(8);
    }
}
