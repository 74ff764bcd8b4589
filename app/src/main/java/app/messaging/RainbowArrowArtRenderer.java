/*
 * Draws a straight rainbow arrow: the line from the first stroke point to an end point is sampled
 * into dots of stepping hue, and a chevron head in the next hue is added.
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

public final class RainbowArrowArtRenderer implements CompositionRenderer {

    public Paint mArrowPaint;
    public Paint mLinePaint;
    public Path mLinePath;
    public Path mHeadPath;
    public PathMeasure mPathMeasure;
    public List<PointF> mPoints;
    public float[] mPos;
    public float[] mHsv;
    public float mBrushSize;

    @Override
    public void drawComposition(Canvas canvas, ArtStroke artStroke) {
        final boolean vertical = ParameterChecks.checkBothNotNull(canvas, artStroke);
        List<PointF> points = artStroke.points;
        if (points.isEmpty()) {
            return;
        }
        // The end index comes from DrawableFactory.getEndIndex, given 1 for a vertical canvas and
        // 0 otherwise; the start is always point 0.
        int i = DrawableFactory.getEndIndex(points, vertical ? 1 : 0);
        float x = points.get(0).x;
        float y = points.get(0).y;
        float x2 = points.get(i).x;
        float y2 = points.get(i).y;
        Path linePath = mLinePath;
        linePath.rewind();
        linePath.moveTo(x, y);
        linePath.lineTo(x2, y2);
        PathMeasure pathMeasure = mPathMeasure;
        pathMeasure.setPath(linePath, false);
        List<PointF> points2 = mPoints;
        points2.clear();
        // Sample a point roughly every 3 pixels along the line.
        int n = (int) pathMeasure.getLength() / 3;
        // A line of length 50 gives 16 samples spaced 3.125 apart; a line shorter than 3 gives
        // none, so only the head may be drawn.
        for (int i2 = 0; i2 < n; i2++) {
            pathMeasure.getPosTan(pathMeasure.getLength() * i2 / n, mPos, null);
            points2.add(new PointF(mPos[0], mPos[vertical ? 1 : 0]));
        }
        Paint linePaint = mLinePaint;
        linePaint.setColor(-65536);
        int color = linePaint.getColor();
        float[] hsv = mHsv;
        Color.colorToHSV(color, hsv);
        // Hue steps one degree per dot and wraps at 360, as in the rainbow stroke.
        for (PointF pointF : points2) {
            linePaint.setColor(Color.HSVToColor(hsv));
            canvas.drawPoint(pointF.x, pointF.y, linePaint);
            hsv[0] = (hsv[0] + 1.0f) % 360.0f;
        }
        Paint arrowPaint = mArrowPaint;
        // The head takes the hue that follows the last dot, so it continues the gradient instead
        // of repeating the start color.
        arrowPaint.setColor(Color.HSVToColor(hsv));
        double d = x2 - x;
        double d2 = y2 - y;
        // The head is skipped when the line is no longer than the line paint's stroke width; a
        // line from (0,0) to (30,40) has length 50 and gets a head if the width is below 50.
        if (Math.hypot(d, d2) <= mLinePaint.getStrokeWidth()) {
            return;
        }
        Path headPath = mHeadPath;
        headPath.rewind();
        float headAngle = (float) Math.toRadians(60.0);
        RenderUtils.drawChevronPath(headPath, x2, y2, (float) Math.atan2(d2, d), headAngle);
        canvas.drawPath(headPath, arrowPaint);
    }

    @Override
    public CompositionInfo getCompositionInfo() {
        final CompositionBuilder doodleBuilder = new CompositionBuilder();
        doodleBuilder.source = "user_doodle";
        doodleBuilder.artType = "RAINBOW_ARROW";
        doodleBuilder.setBrushSize((int) mBrushSize);
        return new CompositionInfo(doodleBuilder);
    }

    @Override
    public float getProgress() {
        return mLinePaint.getStrokeWidth();
    }

}
