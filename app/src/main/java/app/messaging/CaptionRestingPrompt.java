/*
 * The caption prompt that rests over a quick snap; fadePromptOut fades its view out and then hides
 * it (FadePromptOutRunnable) so it keeps its layout space.
 */
package app.messaging;

import android.view.View;

public final class CaptionRestingPrompt {
    public final View view;

    public CaptionRestingPrompt(View view) {
        this.view = view;
    }

    public final void fadePromptOut() {
        view.animate().alpha(0.0f).withEndAction(new FadePromptOutRunnable(this));
    }
}
