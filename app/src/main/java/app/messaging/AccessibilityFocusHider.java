/*
 * Hides one view from accessibility services and keyboard focus, and later puts its earlier
 * settings back. The view comes from the provider function each time it is needed. hideView saves
 * the view's accessibility importance, its focusability and, for a ViewGroup, its descendant
 * focusability into the fields, then overrides them. onHide, or hiding a different view, restores
 * those saved values and forgets the view.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

public final class AccessibilityFocusHider implements InteractiveFragment {
    public final Function0 viewProvider;
    public boolean savedFocusable;
    public boolean savedFocusableInTouchMode;
    public View hiddenView;
    /**
     * Starts at the ViewGroup.FOCUS_AFTER_DESCENDANTS value. It is overwritten only when the
     * hidden view is a ViewGroup.
     */
    public int savedDescendantFocusability = 131072;
    public int savedImportance;

    public AccessibilityFocusHider(Function0 function0) {
        this.viewProvider = function0;
    }

    private final void restoreHiddenView() {
        View view = this.hiddenView;
        if (view != null) {
            // Restores only while the view is still marked
            // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS (4), so a setting changed elsewhere
            // in the meantime is left alone. The reference is dropped either way.
            if (view.getImportantForAccessibility() == 4) {
                view.setImportantForAccessibility(this.savedImportance);
                view.setFocusable(this.savedFocusable);
                view.setFocusableInTouchMode(this.savedFocusableInTouchMode);
                if (view instanceof ViewGroup) {
                    ((ViewGroup) view).setDescendantFocusability(this.savedDescendantFocusability);
                }
            }
            this.hiddenView = null;
        }
    }

    @Override
    public final void hideView() {
        View view = (View) this.viewProvider.invoke();
        // Hiding the same view again does nothing, so the saved values are never overwritten with
        // the hidden ones. A null view is ignored.
        if (view != null && view != this.hiddenView) {
            // The fields hold only one set of saved values, so a different view that is already
            // hidden is restored first.
            restoreHiddenView();
            this.hiddenView = view;
            this.savedImportance = view.getImportantForAccessibility();
            this.savedFocusable = view.isFocusable();
            this.savedFocusableInTouchMode = view.isFocusableInTouchMode();
            view.setImportantForAccessibility(4);
            view.setFocusable(false);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                this.savedDescendantFocusability = viewGroup.getDescendantFocusability();
                // FOCUS_BLOCK_DESCENDANTS keeps focus from reaching any child.
                viewGroup.setDescendantFocusability(393216);
            }
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onHide() {
        restoreHiddenView();
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final boolean shouldRetainFocus() {
        return false;
    }
}
