/*
 * Reports an AbsoluteSizeSpan's size in density-independent units, rounded to an int.
 */
package app.messaging;

import android.text.style.AbsoluteSizeSpan;

public final class AbsoluteSizeSpanWrapper extends SpanWrapper {
    public float density;
    public AbsoluteSizeSpan span;

    @Override
    public ResolvedValue getTextSize() {
        float size = this.span.getSize();
        // Pixel sizes are divided by density, e.g. 42 px at density 3.0 gives 14; a size already
        // in dip passes through unchanged, and density must be positive.
        if (!this.span.getDip()) {
            size /= this.density;
        }
        return ProtocolUtil.toResolvedValue(Math.round(size));
    }

    public AbsoluteSizeSpanWrapper(Object target) {
        super(target);
    }
}
