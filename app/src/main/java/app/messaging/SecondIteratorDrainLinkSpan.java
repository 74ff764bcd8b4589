/*
 * A clickable span that draws in the color held by its SpanState2, with no underline. On a tap it
 * walks the AnalyticsLoggerE entries of the state's items and stops at the first entry that the
 * type check accepts.
 */
package app.messaging;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.Iterator;

public final class SecondIteratorDrainLinkSpan extends ClickableSpan {
    public final SpanCallback2 callback;
    public final SpanState2 state;

    public SecondIteratorDrainLinkSpan(SpanState2 state, SpanCallback2 callback) {
        // The callback is checked before any field is assigned, so a null callback aborts
        // construction.
        NullChecks.checkNotNullArgument(callback);
        this.state = state;

        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        Iterator<AnalyticsLoggerE> iterator = ClassIterables.iteratorOf(AnalyticsLoggerE.class, this.state.items);
        while (iterator.hasNext()) {
            if (ViewHelpers2.isEntryAssignable(AnalyticsLoggerE.class, iterator)) {
                return;
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        NullChecks.checkNotNullOrDefault(textPaint, 0);
        super.updateDrawState(textPaint);
        // The state's color replaces the link color that super just applied.
        textPaint.setColor(this.state.color);
        textPaint.setUnderlineText(false);
    }
}
