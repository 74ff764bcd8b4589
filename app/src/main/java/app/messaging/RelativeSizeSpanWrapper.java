/*
 * Computes the effective text size of a RelativeSizeSpan from the layout's paint, in
 * density-independent units.
 */
package app.messaging;

import android.text.Layout;
import android.text.style.RelativeSizeSpan;

public final class RelativeSizeSpanWrapper extends SpanWrapper {
    public float density;
    public Layout layout;
    public RelativeSizeSpan span;

    @Override
    public ResolvedValue getTextSize() {
        Integer valueOf;
        if (this.layout == null) {
            valueOf = null;
        } else {
            // e.g. 42 px times a size change of 1.5, divided by density 3.0, rounds to 21; without
            // a layout the size is null.
            valueOf = Integer.valueOf(Math.round((this.layout.getPaint().getTextSize() * this.span.getSizeChange()) / this.density));
        }
        return new ResolvedValue(valueOf, false);
    }

    public RelativeSizeSpanWrapper(Object target) {
        super(target);
    }
}
