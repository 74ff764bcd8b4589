/*
 * Delivers a long click to a text view. The pending event and anchor view are stored when the task
 * is made and handed over when it runs.
 */
package app.messaging;

import android.view.View;

import com.facebook.rendercore.text.RCTextView;

// Lets the text view's long click handler take the pending event and records whether it was handled.
public final class TextViewLongClickTask implements Runnable {
    public static final String __redex_internal_original_name = "RCTextView$LongClickRunnable";
    public final RCTextView textView;
    public PendingEvent pendingEvent;
    public View anchorView;

    public TextViewLongClickTask(final View anchorView, final PendingEvent pendingEvent, RCTextView textView) {
        super();
        this.textView = textView;
        this.pendingEvent = pendingEvent;
        this.anchorView = anchorView;
    }

    @Override
    public void run() {
        final RCTextView textView = this.textView;
        boolean b = false;
        // Without a handler on the view, the result stays false.
        if (textView.A0E != null) {
            b = textView.A0E.handle(pendingEvent);
        }
        // The outcome is stored on the view whether or not a handler ran.
        textView.A0P = b;
        // 2 is AccessibilityEvent.TYPE_VIEW_LONG_CLICKED, and it is sent on every run, even when
        // the click was not handled.
        this.textView.sendAccessibilityEvent(2);
    }
}
