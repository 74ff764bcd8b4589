/*
 * Maps a StyleSpan to a numeric font weight by its bold bit, e.g. BOLD_ITALIC yields 700 and
 * ITALIC yields 400.
 */
package app.messaging;

import android.text.style.StyleSpan;

public final class StyleSpanWrapper extends SpanWrapper {
    public StyleSpan span;

    @Override
    public ResolvedValue getFontWeight() {
        return ProtocolUtil.toResolvedValue((this.span.getStyle() & 1) != 0 ? 700 : 400);
    }

    public StyleSpanWrapper(Object target) {
        super(target);
    }
}
