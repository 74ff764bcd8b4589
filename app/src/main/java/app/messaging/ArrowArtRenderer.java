/*
 * Draws a straight arrow from an early stroke point to the last point, with a filled chevron head,
 * and reports it as an ARROW doodle with its color.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.facebook.messaging.montage.model.art.CompositionInfo;
import com.google.common.base.Preconditions;

import java.util.List;

public final class ArrowArtRenderer implements CompositionRenderer {

    public Paint linePaint;
    public Paint fillPaint;
    public Path headPath;
    public float brushSize;
    public int color;

    @Override
    public final void drawComposition(Canvas canvas, final ArtStroke artStroke) {
        // The line starts at point 1 when ParameterChecks.checkBothNotNull is true and at point 0
        // otherwise. It always ends at the last point.
        final int endpointIndex = ParameterChecks.checkBothNotNull(canvas, artStroke) ? 1 : 0;
        final List<PointF> points = artStroke.points;
        if (points.isEmpty()) {
            return;
        }
        final int startpointIndex = ListUtils.lastIndex(points);
        final float startX = points.get(endpointIndex).x;
        final float startY = points.get(endpointIndex).y;
        final float endX = points.get(startpointIndex).x;
        final float endY = points.get(startpointIndex).y;
        canvas.drawLine(startX, startY, endX, endY, linePaint);
        final double dx = endX - startX;
        final double dy = endY - startY;
        // The head is skipped when the line is no longer than the stroke width. From (0,0) to
        // (3,4) the length is 5, so with width 8 only the line is drawn.
        if (Math.hypot(dx, dy) <= linePaint.getStrokeWidth()) {
            return;
        }
        final Path headPath = this.headPath;
        headPath.rewind();
        final float headAngle = (float) Math.toRadians(60.0d);
        // The head is built at the end point using the line direction from atan2; for a line from
        // (0,0) to (30,40) that is about 0.927 radians. The head angle is 60 degrees converted to
        // radians.
        RenderUtils.drawChevronPath(headPath, endX, endY, (float) Math.atan2(dy, dx),
                headAngle);
        canvas.drawPath(headPath, fillPaint);
    }

    @Override
    public final CompositionInfo getCompositionInfo() {
        CompositionBuilder doodleBuilder = new CompositionBuilder();
        doodleBuilder.source = "user_doodle";
        doodleBuilder.artType = "ARROW";
        int color = this.color;
        // Fails with IllegalArgumentException when the color does not pass isValidColor.
        Preconditions.checkArgument(CollectionFactory.isValidColor(color));
        doodleBuilder.color = color;
        doodleBuilder.setBrushSize((int) brushSize);
        return new CompositionInfo(doodleBuilder);
    }

    @Override
    public final float getProgress() {
        return linePaint.getStrokeWidth();
    }
}
