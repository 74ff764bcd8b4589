/*
 * Moves input and accessibility focus to the view matching the given tag inside the setup
 * fragment's focus container.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.encryptedbackups.nux.fragment.EbSetupMoreOptionFragment;

public final class EbSetupFocusRunnable implements Runnable {
    public final EbSetupMoreOptionFragment fragment;
    public final String tag;

    public EbSetupFocusRunnable(final EbSetupMoreOptionFragment fragment, final String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void run() {
        final EbSetupMoreOptionFragment fragment = this.fragment;
        final View findFocusTarget = EbSetupMoreOptionFragment.findFocusTarget(fragment.getFocusContainer(), fragment, this.tag);
        if (findFocusTarget != null) {
            // No target, or one already focused, is left alone; 64 is
            // AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, which moves the accessibility
            // cursor onto the view.
            if (!findFocusTarget.isFocused()) {
                findFocusTarget.requestFocus();
                findFocusTarget.performAccessibilityAction(64, null);
            }
        }
    }
}
