package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A FrameLayout that keeps focus inside itself while attached: once attached it blocks focus from
 * its sibling ViewGroups (FocusTrapAttachRunnable), saving each sibling's descendant focusability in
 * savedStates, and gives those settings back when it is detached.
 */
public final class FocusTrappingFrameLayout extends FrameLayout {
    public final Map savedStates = new HashMap();

    public FocusTrappingFrameLayout(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new FocusTrapAttachRunnable(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        for (Object entry : savedStates.entrySet()) {
            Map.Entry saved = (Map.Entry) entry;
            View view = (View) saved.getKey();
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).setDescendantFocusability(((Integer) saved.getValue()).intValue());
            }
        }
        savedStates.clear();
        super.onDetachedFromWindow();
    }
}
