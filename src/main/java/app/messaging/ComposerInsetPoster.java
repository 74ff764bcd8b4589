/*
 * Defers inset handling. Each change is packed, with the view, LithoView, fragment, header binder
 * and inset value, into a ComposerInsetRunnable posted to the layout's message queue, so the work
 * runs later rather than inside the callback.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.LithoView;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.ui.ClippedQuicksnapFrameLayout;

public final class ComposerInsetPoster implements InsetCallback {
    public final ComposerHeaderBinder headerBinder;
    public final ClippedQuicksnapFrameLayout layout;
    public final View view;
    public final LithoView lithoView;
    public final MsgrQuicksnapComposerFragment fragment;

    public ComposerInsetPoster(View view, LithoView lithoView, MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment, ComposerHeaderBinder composerHeaderBinder, ClippedQuicksnapFrameLayout clippedQuicksnapFrameLayout) {
        this.layout = clippedQuicksnapFrameLayout;
        this.fragment = msgrQuicksnapComposerFragment;
        this.view = view;
        this.lithoView = lithoView;
        this.headerBinder = composerHeaderBinder;
    }

    @Override
    public final void onInsetChanged(int i) {
        // Each post captures its own inset value, so two quick changes queue two runnables, each
        // with the inset it saw.
        this.layout.post(new ComposerInsetRunnable(this.view, this.lithoView, this.fragment, this.headerBinder, i));
    }
}
