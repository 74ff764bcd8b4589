/*
 * Stores the progress and pushes it to the drawable, skipping redraws for changes too small to see
 * on screen.
 */
package app.messaging;

public final class ProgressDrawableState {
    public float progress;
    public ProgressDrawable drawable;

    public final void setProgress(float progress) {
        this.progress = progress;
        var drawable = this.drawable;
        if (drawable == null) return;
        var value = MathUtils.clampUnit(progress);
        var delta = LayoutHelpers.absDifference(drawable.position, value);
        // A change over 0.005 in clamped progress, or a drawable with empty bounds, always
        // redraws.
        if (delta > 5.0E-3f || drawable.getBounds().isEmpty()) {
            // position receives the progress as passed in, while the comparisons use the clamped
            // value.
            drawable.position = progress;
            drawable.invalidateSelf();
        } else {
            // small changes redraw only when they move the drawn progress by more than 1.5
            float height = drawable.segmentCount - 1;
            float size = drawable.segmentSize * height;
            float ds = ViewHelpers3.getDrawableWidth(drawable);
            // div is the free width per segment: width 2000 with 5 segments of size 10 gives (2000
            // - 40) / 5 = 392, so a 0.004 change moves 1.568 and redraws.
            float div = (ds - size) / drawable.segmentCount;
            float prog = value * div;
            float newProg = drawable.position * div;
            delta = LayoutHelpers.absDifference(prog, newProg);
            if (delta > 1.5f) {
                drawable.position = progress;
                drawable.invalidateSelf();
            }
        }
    }
}
