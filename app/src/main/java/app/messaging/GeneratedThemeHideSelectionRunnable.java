/*
 * Hides the held LithoView. 8 is View.GONE, so the view also stops taking layout space.
 */
package app.messaging;

import com.facebook.litho.LithoView;

public final class GeneratedThemeHideSelectionRunnable implements Runnable {
    public final LithoView lithoView;

    public GeneratedThemeHideSelectionRunnable(LithoView lithoView) {
        this.lithoView = lithoView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.lithoView.setVisibility(8);
    }
}
