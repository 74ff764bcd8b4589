/*
 * Dialog tied to a popover fragment, taking the fragment's context and theme; back presses go to
 * the fragment, and a cancel first closes the soft keyboard.
 */
package app.messaging;

import com.facebook.widget.popover.SimplePopoverFragment;

public final class SimplePopoverDialog extends FragmentDialog {
    public final SimplePopoverFragment fragment;

    public SimplePopoverDialog(SimplePopoverFragment simplePopoverFragment) {
        super(simplePopoverFragment.getContext(), simplePopoverFragment, simplePopoverFragment.getThemeResId());
        this.fragment = simplePopoverFragment;
    }

    @Override // android.app.Dialog
    public void cancel() {
        SimplePopoverFragment simplePopoverFragment = this.fragment;
        // Hidden through the fragment's root view before the base cancel runs, so the keyboard
        // does not stay up after the popover closes.
        if (simplePopoverFragment.isKeyboardOpen()) {
            ViewHelpers2.hideKeyboard(simplePopoverFragment.mView);
        }
        super.cancel();
    }

    @Override // android.app.Dialog
    public void onBackPressed() {
        this.fragment.handleBackPressed();
    }
}
