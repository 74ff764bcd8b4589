/*
 * Draws a stroke as a run of single-pixel dots whose hue steps around the color wheel, sampling
 * each segment of the stroke into dots.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.facebook.messaging.montage.model.art.CompositionInfo;

import java.util.List;

public final class RainbowArtRenderer implements CompositionRenderer {

    public Paint mPaint;
    public List<PointF> mTmpPoints;
    public Path mTmpPath;
    public PathMeasure mTmpPathMeasure;
    public float[] mTmpPos;
    public float[] mTmpHsv;
    public float mBrushSize;

    @Override
    public void drawComposition(Canvas canvas, ArtStroke artStroke) {
        final boolean taker = ParameterChecks.checkBothNotNull(canvas, artStroke);
        List<PointF> taker2 = mTmpPoints;
        taker2.clear();
        List<PointF> points = artStroke.points;
        int size = points.size();
        // Each pair of neighbouring points forms one segment; a stroke with fewer than two points
        // adds no dots and draws nothing.
        for (int i = 1; i < size; i++) {
            Path path = mTmpPath;
            path.rewind();
            PointF obj = points.get(i - 1);
            PointF obj2 = points.get(i);
            taker2.add(obj);
            path.moveTo(obj.x, obj.y);
            path.lineTo(obj2.x, obj2.y);
            PathMeasure pathMeasure = mTmpPathMeasure;
            pathMeasure.setPath(path, false);
            // Sample a point roughly every 3 pixels along the segment.
            int n = (int) pathMeasure.getLength() / 3;
            // The cast applies before the division, so a segment of length 10.9 gives 10 / 3 = 3
            // samples, at distances 0, 3.63 and 7.27. Segments shorter than 3 add only their start
            // point.
            for (int i2 = 0; i2 < n; i2++) {
                pathMeasure.getPosTan(pathMeasure.getLength() * i2 / n, mTmpPos, null);
                taker2.add(new PointF(mTmpPos[0], mTmpPos[taker ? 1 : 0]));
            }
        }
        Paint paint = mPaint;
        // The hue always starts from the same fixed color on every call, so each stroke begins
        // with the same hue.
        paint.setColor(-65536);
        int color = paint.getColor();
        float[] taker3 = mTmpHsv;
        Color.colorToHSV(color, taker3);
        for (PointF pointF : taker2) {
            paint.setColor(Color.HSVToColor(taker3));
            float x = 0.0f;
            float y = 0.0f;
            if (pointF != null) {
                x = pointF.x;
                y = pointF.y;
            }
            canvas.drawPoint(x, y, paint);
            // Hue advances one degree per dot and wraps: 359 + 1 becomes 0, so the colors cycle
            // every 360 dots.
            taker3[0] = (taker3[0] + 1.0f) % 360.0f;
        }
    }

    @Override
    public CompositionInfo getCompositionInfo() {
        final CompositionBuilder doodleBuilder = new CompositionBuilder();
        doodleBuilder.source = "user_doodle";
        doodleBuilder.artType = "RAINBOW";
        doodleBuilder.setBrushSize((int) mBrushSize);
        return new CompositionInfo(doodleBuilder);
    }

    @Override
    public float getProgress() {
        return mPaint.getStrokeWidth();
    }

}
