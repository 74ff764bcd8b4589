/*
 * Reports a BackgroundColorSpan's color through SpanWrapper, converted by
 * ProtocolUtil.toResolvedValue; span must be set before the getter runs.
 */
package app.messaging;

import android.text.style.BackgroundColorSpan;

public final class BackgroundColorSpanWrapper extends SpanWrapper {
    public BackgroundColorSpan span;

    @Override
    public ResolvedValue getBackgroundColor() {
        return ProtocolUtil.toResolvedValue(this.span.getBackgroundColor());
    }

    public BackgroundColorSpanWrapper(Object target) {
        super(target);
    }
}
