/*
 * The action mode bar's view and the animator that fades it in, as the animator listeners read
 * them: a listener makes the view visible when the fade starts and, when it ends, leaves the view
 * opaque and clears the animator, so no fade is recorded as running. popupWindow is the window the
 * bar sits in when it is shown as a popup, and anchorView the view that reapplies insets once the
 * bar is gone.
 */
package app.messaging;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

public final class FadeHolder {
    public View view;
    public ViewPropertyAnimatorCompat animator;
    public PopupWindow popupWindow;
    public View anchorView;
}
