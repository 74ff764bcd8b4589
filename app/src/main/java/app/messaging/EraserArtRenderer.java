/*
 * Draws an eraser stroke as one path through the stroke points and reports it as an ERASER doodle.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.facebook.messaging.montage.model.art.CompositionInfo;

import java.util.List;

public final class EraserArtRenderer implements CompositionRenderer {
    public Paint mStrokePaint;
    public float mStrokeWidth;
    public Path mTmpPath;

    @Override
    public void drawComposition(Canvas canvas, ArtStroke artStroke) {
        Preconditions2.checkCanvas(canvas);
        Preconditions2.checkStroke(artStroke);
        final Path path = mTmpPath;
        // The shared path is rewound so that points from the previous stroke are not drawn again.
        path.rewind();
        boolean start = true;
        for (PointF pointF : (List<PointF>) artStroke.points) {
            float x = pointF.x;
            float y = pointF.y;
            // The first point starts the path and every later one adds a straight segment. An
            // empty stroke draws an empty path, and a single point has no segment.
            if (start) {
                start = false;
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, mStrokePaint);
    }

    @Override
    public CompositionInfo getCompositionInfo() {
        final CompositionBuilder doodleBuilder = new CompositionBuilder();
        doodleBuilder.source = "user_doodle";
        doodleBuilder.artType = "ERASER";
        // Brush size is truncated to an int, so a width of 12.8 is recorded as 12.
        doodleBuilder.setBrushSize((int) mStrokeWidth);
        return new CompositionInfo(doodleBuilder);
    }

    @Override
    public float getProgress() {
        // Returns the paint's current stroke width.
        return mStrokePaint.getStrokeWidth();
    }

}
