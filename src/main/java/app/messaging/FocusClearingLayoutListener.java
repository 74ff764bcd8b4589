/*
 * Watches the window insets of type 8 on every global layout of anchorView and forwards their
 * height to the owner fragment's layout animator. It clears the anchor's focus once those insets
 * have been seen and are then hidden. release() undoes this by unregistering the listener and
 * resetting the stored height to 0.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function0;

// 焦点清理布局监听器，同步键盘高度，并在键盘收起后清除锚点视图的焦点。
public final class FocusClearingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public Function0 focusCondition;
    public ComposerFragmentHolderC owner;
    public View anchorView;
    public boolean awaitingFocus;
    public boolean keyboardShown;
    public int lastInsetHeight;

    public final void release() {
        View viewOn = this.anchorView;
        viewOn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The animator is told 0 only if a positive height was last sent.
        if (this.lastInsetHeight > 0) {
            ((QuicksnapLayoutAnimator) this.owner.fragment.layoutAnimator.getValue()).setKeyboardHeight(0);
        }
        this.lastInsetHeight = 0;
        // keyboardShown is cleared before hiding, so a second release call does not hide the input
        // again.
        if (this.keyboardShown) {
            this.keyboardShown = false;
            InputMethodManager imm = (InputMethodManager) viewOn.getContext().getSystemService(InputMethodManager.class);
            if (imm != null) {
                RectFactory.hideSoftInput(viewOn, imm);
            }
        }
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.anchorView;
        WindowInsetsCompat insetsHolder = InsetsFinder.getRootInsets(view);
        if (insetsHolder == null) {
            return;
        }
        WindowInsetsCompat windowInsets = insetsHolder;
        int insetHeight = ViewUtils2.getEntryValue(windowInsets, 8);
        // 键盘可见但高度为 0 时沿用上次记录的高度
        int max = windowInsets.isVisible(8) ? (insetHeight != 0 ? insetHeight : this.lastInsetHeight) : 0;
        // A positive height is always forwarded, but 0 is forwarded only on the drop from a
        // positive value. For example, 800 followed by 0 sends 0 once, and later passes send
        // nothing.
        if (max > 0) {
            ((QuicksnapLayoutAnimator) this.owner.fragment.layoutAnimator.getValue()).setKeyboardHeight(max);
        } else if (this.lastInsetHeight > 0) {
            ((QuicksnapLayoutAnimator) this.owner.fragment.layoutAnimator.getValue()).setKeyboardHeight(max);
        }
        this.lastInsetHeight = max;
        if (windowInsets.isVisible(8)) {
            this.awaitingFocus = true;
            return;
        }
        // This method never clears awaitingFocus. Every later pass with the insets hidden
        // therefore clears focus, unless focusCondition returns true.
        if (this.awaitingFocus) {
            Function0 function0 = this.focusCondition;
            if (RuntimeHelpers.invokeAsBoolean(function0)) {
                return;
            }
            view.clearFocus();
        }
    }
}
