/*
 * Hides the loading layout of the generated theme creation screen and records the hidden state in
 * the fragment's store.
 */
package app.messaging;

import com.facebook.messaging.customthreads.threadsettings.picker.customtheme.fragment.GeneratedThemeCreationFragment;
import com.facebook.resources.ui.FbLinearLayout;

public final class ThemeCreationHideLoadingRunnable implements Runnable {
    public final FbLinearLayout layout;
    public final GeneratedThemeCreationFragment fragment;

    public ThemeCreationHideLoadingRunnable(final GeneratedThemeCreationFragment fragment, final FbLinearLayout layout) {
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // 8 is View.GONE, so the layout also gives up its space.
        this.layout.setVisibility(8);
        final ThreadIntegerStore loadingStateStore = this.fragment.loadingStateStore;
        // The store may be null, in which case only the view is hidden.
        if (loadingStateStore != null) {
            loadingStateStore.setIntegerValue(LazyMode.HIDDEN);
        }
    }
}
