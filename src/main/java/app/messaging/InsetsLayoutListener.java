/*
 * Runs once after the observed view's first layout to wire up window insets for the composer.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.LithoView;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;

public final class InsetsLayoutListener implements View.OnLayoutChangeListener {
    public final View anchorView;
    public final MsgrQuicksnapComposerFragment fragment;
    public final LithoView lithoView;
    public final int index;

    public InsetsLayoutListener(View anchorView, LithoView lithoView, MsgrQuicksnapComposerFragment fragment, int index) {
        this.fragment = fragment;
        this.lithoView = lithoView;
        this.index = index;
        this.anchorView = anchorView;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so later layouts do not install a second insets listener.
        view.removeOnLayoutChangeListener(this);
        MsgrQuicksnapComposerFragment fragment = this.fragment;
        LithoView lithoView = this.lithoView;
        int index = this.index;
        View anchorView = this.anchorView;
        // The insets listener is installed before requestApplyInsets so the dispatch that request
        // triggers reaches it. An InsetsRunnable with the same anchor, LithoView, fragment and
        // index is then handed to ComponentUpdater.
        InsetsCompat.applyInsets(view, new ComposerInsetsListener(anchorView, view, lithoView, fragment, index));
        view.requestApplyInsets();
        ComponentUpdater.updateComponent(view, new InsetsRunnable(view, anchorView, lithoView, fragment, index));
    }
}
