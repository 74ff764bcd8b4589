/*
 * A view that ClickableSpanHandler implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.text.Spannable;
import android.text.style.ClickableSpan;

public interface SpanFactory {
    void applySpan(Spannable spannable, int i, int i2, String str);

    ClickableSpan[] getClickableSpans(Spannable spannable, int i, int i2);
}
