/*
 * applySpan marks the start-to-end range of a Spannable with a String, and getSpans returns the
 * ClickableSpans in a range.
 */
package app.messaging;

import android.text.Spannable;
import android.text.style.ClickableSpan;

public interface SpanProvider7 {
    void applySpan(Spannable spannable, int start, int end, String str);

    ClickableSpan[] getSpans(Spannable spannable, int start, int end);
}
