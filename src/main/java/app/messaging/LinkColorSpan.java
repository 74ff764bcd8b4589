/*
 * Span that recolours links and removes their underline. It also carries a span model, a session,
 * a context and the colour, as public fields set after construction.
 */
package app.messaging;

import android.content.Context;
import android.text.TextPaint;

public final class LinkColorSpan extends SpanBase {
    public SpanModel span;
    public TitleProvider foaUserSession;
    public Context context;
    public int linkColor;

    public LinkColorSpan(String label, String role) {
        super(label, role);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Preconditions2.requireFlag(textPaint, 0);
        super.updateDrawState(textPaint);
        // Set after super.updateDrawState, so this colour overrides any link colour the base class
        // applied. If linkColor is never assigned, it is 0.
        textPaint.linkColor = linkColor;
        textPaint.setUnderlineText(false);
    }

}
