package app.nornevia.extension;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A chevron drawn as a single stroked path of three points, centred on the bounds. Its stroke
 * colour is dimmed while disabled.
 */
final class Chevron extends Drawable {
    /** 0 for a horizontal chevron pointing toward the end, mirrored in right-to-left layouts;
     *  otherwise a vertical one, pointing down for positive values and up for negative ones. */
    final int direction;
    /** The stroke colour in the default state. */
    final int color;
    /** {@link #color}, dimmed for the disabled state. */
    private final ColorStateList colors;
    private final Paint paint;
    /**
     * Reused by draw, which rewinds it each time instead of allocating a new path.
     */
    private final Path path;

    /**
     * A horizontal chevron, direction 0.
     */
    public Chevron(final int color, final float stroke) {
        this(color, stroke, 0);
    }

    /** With the direction, as {@link #direction} says. */
    public Chevron(final int color, final float stroke, final int direction) {
        this.direction = direction;
        this.color = color;
        this.colors = SettingsUi.dimmedWhenDisabled(color);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(color);
        path = new Path();
    }

    public int currentColor() {
        return paint.getColor();
    }

    @Override
    public boolean isStateful() {
        return true; // the stroke follows the enabled state
    }

    @Override
    public boolean isAutoMirrored() {
        return true;
    }

    @Override
    public boolean onLayoutDirectionChanged(final int layoutDirection) {
        // points depends on the layout direction, so the chevron must redraw when it changes.
        invalidateSelf();
        return true;
    }

    /** Picks the stroke colour for {@code states} from {@link #colors}. */
    @Override
    public boolean onStateChange(final int[] states) {
        // States without a match fall back to color.
        final int stroke = colors.getColorForState(states, color);
        // Nothing to redraw when the colour is unchanged.
        if (stroke == paint.getColor()) return false;
        paint.setColor(stroke);
        invalidateSelf();
        return true;
    }

    /** The path's three points, as x, y pairs: first end, vertex, last end, centred on the
     *  bounds and sized by their height. */
    public float[] points() {
        final Rect bounds = getBounds();
        // For example, bounds 100 high give reach 19 and half 9.5. A horizontal chevron in
        // left-to-right then runs from (cx-9.5, cy-19) through (cx+9.5, cy) to (cx-9.5, cy+19).
        final float reach = bounds.height() * 0.19f;
        // A negative half flips the horizontal chevron so its vertex points left in right-to-left
        // layouts.
        final float half = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -reach / 2f : reach / 2f;
        final float cx = bounds.exactCenterX();
        final float cy = bounds.exactCenterY();
        // The magnitude of direction scales the tilt: at reach 19, direction 1 gives tilt 9.5 and
        // 2 gives 19. The vertex sits at cy+tilt, and screen y grows downward, so positive values
        // point down.
        final float tilt = reach / 2f * direction;
        return direction != 0
                ? new float[] {
                    cx - reach,
                    cy - tilt,
                    cx,
                    cy + tilt,
                    cx + reach,
                    cy - tilt,
                }
                : new float[] {
                    cx - half, cy - reach, cx + half, cy, cx - half, cy + reach,
                };
    }

    @Override
    public void draw(final Canvas canvas) {
        final float[] dot = points();
        path.rewind();
        path.moveTo(dot[0], dot[1]);
        path.lineTo(dot[2], dot[3]);
        path.lineTo(dot[4], dot[5]);
        canvas.drawPath(path, paint);
    }

    @Override
    public int getOpacity() {
        // The anti-aliased stroke covers only part of the bounds, and the rest stays transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(final int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(final ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

}
