/*
 * Moves accessibility focus to the loading-avatar view inside the fragment's root view.
 */
package app.messaging;

import android.view.View;

public final class AvatarLoadingViewRunnable implements Runnable {
    public final AvatarLoadingFragment fragment;

    public AvatarLoadingViewRunnable(AvatarLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.fragment.rootView;
        if (view != null) {
            // When rootView is null, view stays null and null is passed on.
            view = view.findViewWithTag("A11yLoadingAvatarTag");
        }
        AccessibilityUtil.requestAccessibilityFocus(view);
    }
}
