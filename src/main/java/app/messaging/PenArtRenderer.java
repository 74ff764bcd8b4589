/*
 * Draws a solid pen stroke as one path in a fixed color and width set at construction, and reports
 * it as a PEN doodle.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.facebook.messaging.montage.model.art.CompositionInfo;
import com.google.common.base.Preconditions;

import java.util.List;

public final class PenArtRenderer implements CompositionRenderer {
    public final int color;
    public final float strokeWidth;

    public final Paint paint;
    public final Path path;

    /**
     * The paint gets its color and stroke settings once here; color and width are final, so a new
     * renderer is needed for a different pen.
     */
    public PenArtRenderer(final int color, final float strokeWidth) {
        this.paint = ViewHelpers3.createPaint();
        this.path = ViewUtils2.newPath();
        this.color = color;
        this.strokeWidth = strokeWidth;
        paint.setColor(color);
        RenderUtils.configureStrokePaint(paint, strokeWidth);
    }

    @Override
    public final void drawComposition(final Canvas canvas, final ArtStroke artStroke) {
        Preconditions2.checkCanvas(canvas);
        Preconditions2.checkStroke(artStroke);
        final Path path = this.path;
        path.rewind();
        // The first point starts the path and every later point adds a straight segment; an empty
        // stroke draws nothing.
        boolean z = true;
        for (final PointF pointF : (List<PointF>) artStroke.points) {
            final float x = pointF.x;
            final float y = pointF.y;
            if (z) {
                path.moveTo(x, y);
                z = false;
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public final CompositionInfo getCompositionInfo() {
        CompositionBuilder doodleBuilder = new CompositionBuilder();
        doodleBuilder.source = "user_doodle";
        doodleBuilder.artType = "PEN";
        int color = this.color;
        // Fails with IllegalArgumentException when the stored color does not pass isValidColor,
        // even though the paint already uses it.
        Preconditions.checkArgument(CollectionFactory.isValidColor(color));
        doodleBuilder.color = color;
        // Width is truncated to an int, so 6.5 is recorded as 6.
        doodleBuilder.setBrushSize((int) strokeWidth);
        return new CompositionInfo(doodleBuilder);
    }

    @Override
    public final float getProgress() {
        // Returns the paint's stroke width as set by configureStrokePaint, which may differ from
        // the strokeWidth field.
        return this.paint.getStrokeWidth();
    }
}
