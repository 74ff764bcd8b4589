/*
 * Runs once after the observed view's first layout to reveal the LithoView. It then hands the
 * LithoView an ImageOverlayAnimationData built from the frame's size and the dark flag.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.LithoView;
import com.facebook.messaging.quicksnap.creation.ui.ClippedQuicksnapFrameLayout;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {

    public final LithoView lithoView;
    public final boolean dark;
    public final ClippedQuicksnapFrameLayout frameLayout;
    public final CornerPeekController settings;

    public VisibilityLayoutListener(LithoView lithoView, CornerPeekController settings, ClippedQuicksnapFrameLayout frameLayout, boolean dark) {
        this.lithoView = lithoView;
        this.dark = dark;
        this.frameLayout = frameLayout;
        this.settings = settings;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        this.lithoView.setVisibility(View.VISIBLE);
        // animationTime comes from the frame's size: a 720 by 1280 frame gives 1280 when dark (the
        // larger side) and 720 otherwise (the width).
        long animationTime = CoroutineUtils.asLong(this.dark ? Math.max(this.frameLayout.getWidth(), this.frameLayout.getHeight()) : this.frameLayout.getWidth());
        // When dark, no colour scheme is passed; otherwise the scheme from settings is used.
        // isDarkMode is read separately from the user session through
        // ExceptionFilter.isEnabledFor.
        MigColorScheme migColorScheme = this.dark ? null : this.settings.colorScheme;
        boolean isDarkMode = ExceptionFilter.isEnabledFor(this.settings.userSession);
        ImageOverlayAnimationData state = new ImageOverlayAnimationData();
        state.animationTime = animationTime;
        state.showOverlay = this.dark;
        state.colorScheme = migColorScheme;
        state.isDarkMode = isDarkMode;
        // Store fence so the fields above are published before the component is handed over
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.lithoView.A13(state);
    }
}
