/*
 * Reports a ForegroundColorSpan's text color through SpanWrapper, converted by
 * ProtocolUtil.toResolvedValue; span must be set before the getter runs.
 */
package app.messaging;

import android.text.style.ForegroundColorSpan;

public final class ForegroundColorSpanWrapper extends SpanWrapper {
    public ForegroundColorSpan span;

    @Override
    public ResolvedValue getForegroundColor() {
        return ProtocolUtil.toResolvedValue(this.span.getForegroundColor());
    }

    public ForegroundColorSpanWrapper(Object target) {
        super(target);
    }
}
