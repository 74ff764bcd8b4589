/*
 * Keeps the container's bottom padding in step with the navigation bar while the keyboard is
 * hidden. Each window-insets pass reads the container's root insets again and works out one bottom
 * inset. When that inset changes, the container is padded by it, the bottom views get an equal
 * negative bottom margin, and onInsetChanged receives the new value. Nothing happens until
 * anchorView is set.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class BottomInsetPadder implements WindowInsetsListener2 {
    public int lastInset;
    public static final void applyInsetPadding(BottomInsetPadder bottomInsetPadder) {
        // With no anchor view nothing is computed. The anchor's own bottom padding caps the inset,
        // so a 48px navigation bar with 32px of anchor padding gives 32. While the keyboard is up
        // the inset is 0.
        View view = bottomInsetPadder.anchorView;
        if (view != null) {
            WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(bottomInsetPadder.container);
            if (windowInsets != null) {
                WindowInsetsCompat insetsValues = windowInsets;
                // 8 selects the IME insets, 2 the navigation bar insets.
                setBottomInset(
                    bottomInsetPadder,
                     insetsValues.getInsets(8).bottom > 0 ? 0 : Math.min(insetsValues.getInsets(2).bottom, view.getPaddingBottom()));
            }
        }
    }

    public View bottomView;

    public ViewGroup container;

    public boolean attached;

    public Function1 onInsetChanged;

    public View anchorView;

    public View secondBottomView;

    public static final void setBottomInset(BottomInsetPadder bottomInsetPadder, int i) {
        // Repeated values are ignored, and lastInset starts at 0, so an inset of 0 before any
        // change does nothing.
        if (i != bottomInsetPadder.lastInset) {
            bottomInsetPadder.lastInset = i;
            View view = bottomInsetPadder.bottomView;
            String message = StringTable3.get(5);
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams == null) {
                    throw CollectionUtils2.createException(message);
                }
                ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = -i;
                view.setLayoutParams(layoutParams);
            }
            View view2 = bottomInsetPadder.container;
            view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), i);
            View view3 = bottomInsetPadder.secondBottomView;
            ViewGroup.LayoutParams layoutParams2 = view3.getLayoutParams();
            if (layoutParams2 == null) {
                throw CollectionUtils2.createException(message);
            }
            ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin = -i;
            view3.setLayoutParams(layoutParams2);
            bottomInsetPadder.onInsetChanged.invoke(Integer.valueOf(i));
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Preconditions2.checkNotNullParameter(windowInsets);
        // The insets passed in are not used because the root insets are read again; they are
        // returned unconsumed so children still receive them.
        applyInsetPadding(this);
        return windowInsets;
    }
}
