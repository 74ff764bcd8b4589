/*
 * Marks text ranges as clickable with ActionUrlSpan objects built from the stored click handler
 * and color, and reads those spans back for a range.
 */
package app.messaging;

import android.text.Spannable;
import android.text.style.ClickableSpan;

public final class ClickableSpanHandler implements SpanFactory {
    public SpanClickHandler span;
    public Integer span_color;

    @Override
    public void applySpan(Spannable spannable, int i, int i2, String str) {
        Preconditions2.checkNotNullAt(str, 0);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the range
        // does not join the link.
        spannable.setSpan(new ActionUrlSpan(this.span, this.span_color, str, false, true), i, i2, 33);
    }

    @Override
    public ClickableSpan[] getClickableSpans(Spannable spannable, int i, int i2) {
        Object[] spans = spannable.getSpans(i, i2, ActionUrlSpan.class);
        Preconditions2.checkNotNull(spans);
        // getSpans builds its array with ActionUrlSpan as the element type, so this cast holds as
        // long as ActionUrlSpan is a ClickableSpan.
        return (ClickableSpan[]) spans;
    }
}
