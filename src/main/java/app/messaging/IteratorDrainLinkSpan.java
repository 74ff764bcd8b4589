/*
 * A clickable span that draws in the color stored in its ReplaceTextSpan's flags field, with no
 * underline. On a tap it walks the AnalyticsLoggerA entries of the state's span tree and stops at
 * the first entry that the type check accepts.
 */
package app.messaging;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.Iterator;

public final class IteratorDrainLinkSpan extends ClickableSpan {
    public final ReplaceTextEntity callback;
    public final ReplaceTextSpan state;


    public IteratorDrainLinkSpan(ReplaceTextSpan state, ReplaceTextEntity callback) {
        this.state = state;

        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        Iterator<AnalyticsLoggerA> iterator = ClassIterables.iteratorOf(AnalyticsLoggerA.class, this.state.spanTree);
        while (iterator.hasNext()) {
            if (ViewHelpers2.isEntryAssignable(AnalyticsLoggerA.class, iterator)) {
                return;
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        NullChecks.checkNotNullOrDefault(textPaint, 0);
        super.updateDrawState(textPaint);
        // The flags value goes straight to setColor, so it must hold a packed ARGB color.
        textPaint.setColor(this.state.flags);
        textPaint.setUnderlineText(false);
    }
}
