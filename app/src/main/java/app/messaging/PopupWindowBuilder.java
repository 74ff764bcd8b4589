/*
 * Callers set the public fields and call setContentView, then show() copies those settings once
 * into a new PopupWindow, so changing a field afterwards does not reach a window already shown.
 * show() keeps the window it shows in window, and dismiss() closes that window and clears it.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Collects a popup's settings and content view, then shows them as a full-size PopupWindow over
 * the window of the activity that the context belongs to.
 */
public final class PopupWindowBuilder {
    public final Context context;
    public boolean focusable;
    public boolean outsideTouchable;
    /**
     * Clipping and touch start on and the focusable and outsideTouchable flags start off, so a
     * builder that is only given a view shows a popup that takes touches but not focus.
     */
    public boolean clippingEnabled = true;
    public boolean touchable = true;
    /**
     * -1 is passed to setAnimationStyle as it is, and the platform reads -1 as its default popup
     * animation.
     */
    public int animationStyle = -1;
    public int gravity;
    public PopupWindow.OnDismissListener dismissListener;
    public View contentView;
    public PopupWindow window;

    public PopupWindowBuilder(Context context) {
        this.context = context;
    }

    public void setContentView(View view) {
        this.contentView = view;
    }

    public void show() {
        // The popup fills its parent in both directions, and focusable must be passed here because
        // it is fixed when the window is made.
        PopupWindow popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, focusable);
        popup.setOutsideTouchable(outsideTouchable);
        popup.setClippingEnabled(clippingEnabled);
        popup.setTouchable(touchable);
        popup.setAnimationStyle(animationStyle);
        popup.setOnDismissListener(dismissListener);
        Context current = context;
        // This loop follows ContextWrapper base contexts until it reaches an Activity, and it
        // stops at the first context that is neither an Activity nor a wrapper.
        while (!(current instanceof Activity) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        // With no activity there is no decor view to anchor to, so show() returns without showing
        // anything and leaves window as it was.
        if (!(current instanceof Activity)) {
            return;
        }
        // window is set only just before the popup is shown, so dismiss() acts only on a popup
        // that was actually placed on screen.
        this.window = popup;
        popup.showAtLocation(((Activity) current).getWindow().getDecorView(), gravity, 0, 0);
    }

    public void dismiss() {
        // Clearing window after dismissing it makes a second dismiss() call do nothing.
        if (window != null) {
            window.dismiss();
            window = null;
        }
    }
}
