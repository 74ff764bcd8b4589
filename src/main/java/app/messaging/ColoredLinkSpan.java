/*
 * A reusable link span with a fixed paint color and optional fake-bold text that calls a
 * ClickHandler when tapped.
 */
package app.messaging;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ColoredLinkSpan extends ClickableSpan {
    public final ClickHandler callback;
    public final int color;
    public final boolean boldText;

    public ColoredLinkSpan(ClickHandler clickHandler, int i, boolean z) {
        this.color = i;
        this.boldText = z;
        this.callback = clickHandler;
    }

    @Override
    public void onClick(View view) {
        ClickHandler clickHandler = this.callback;
        // A null handler is allowed: the span still looks like a link, but a tap does nothing.
        if (clickHandler != null) {
            clickHandler.handleClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        NullChecks.checkNotNull(textPaint);
        super.updateDrawState(textPaint);
        // This runs after super, so it overrides the default link color with the configured one.
        textPaint.setColor(this.color);
        textPaint.setUnderlineText(false);
        textPaint.setFakeBoldText(this.boldText);
    }
}
