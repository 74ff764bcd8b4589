/*
 * Accessibility helpers for views: reset gives a view back to the accessibility services after it
 * was hidden from them, letting the system decide again whether it is read out; fallbackFocusTarget
 * picks the view to focus when no better target is known.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayDeque;

public final class ViewResetter {
    private ViewResetter() {
    }

    public static void reset(View view) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }

    /** Sets how accessibility services treat view (one of View's IMPORTANT_FOR_ACCESSIBILITY_*). */
    public static void setImportance(View view, int importance) {
        view.setImportantForAccessibility(importance);
    }

    /** Has accessibility services read text out, on behalf of view. */
    public static void announce(View view, String text) {
        view.announceForAccessibility(text);
    }

    public static void setText(TextView textView, String text) {
        textView.setText(text);
    }

    /** After delayMs, gives view focus and shows the soft keyboard for it. */
    public static void showKeyboard(View view, long delayMs) {
        view.postDelayed(new ExpandedRunnable(view), delayMs);
    }

    /**
     * The first shown view under view, nearest levels first, that accessibility services read out
     * (it is focusable or clickable, or has a content description); view itself when none is.
     */
    public static View fallbackFocusTarget(View view) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(view);
        while (!queue.isEmpty()) {
            View candidate = queue.poll();
            if (!candidate.isShown()) {
                continue;
            }
            if (candidate != view && candidate.isImportantForAccessibility()
                    && (candidate.isFocusable() || candidate.isClickable() || candidate.getContentDescription() != null)) {
                return candidate;
            }
            if (candidate instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) candidate;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return view;
    }
}
