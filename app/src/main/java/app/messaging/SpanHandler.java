/*
 * Processes a Spannable from a start offset with an IconLoader and an invalidate flag, returning a
 * boolean.
 */
package app.messaging;

import android.text.Spannable;

public interface SpanHandler {
    boolean handleSpan(Spannable spannable, IconLoader iconLoader, int start, boolean invalidate);
}
