/*
 * Animates each glyph of a string, together with a blurred shadow, from its place on one text path
 * to its place on another. createGlyphShadow shapes the text with both paints and renders a sharp
 * alpha mask and a blurred copy for each glyph with visible bounds. It then gets each glyph's
 * position and angle on both paths from computeGlyphTransforms. drawFrame places every bitmap with
 * a matrix built from the progress fraction, drawing the blurred copies in the shadow colour and
 * then the sharp masks in the text colour.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class GlyphShadowRenderer implements TransitionFrameDrawer {
    /**
     * Sharp per-glyph masks drawn with the end paint, in the order of the kept glyph indices.
     */
    public Bitmap[] shadowBitmaps;
    /**
     * Blurred copies of those masks, in the same order.
     */
    public Bitmap[] glyphBitmaps;
    /**
     * x, y pairs giving the glyph origin inside each sharp mask.
     */
    public float[] shadowOffsets;
    /**
     * x, y origin pairs for the blurred copies, shifted by the offset that extractAlpha reported.
     */
    public float[] glyphOffsets;
    /**
     * x, y and angle in degrees for each glyph on the start path; endTransforms holds the same for
     * the end path.
     */
    public float[] startTransforms;
    public float[] endTransforms;
    public float[] startPositions;
    public float[] endPositions;
    /**
     * Start text size divided by end text size.
     */
    public float textScale;
    public int textColor;
    public int shadowColor;
    public Matrix transform;
    public Paint paint;

    /**
     * Each bitmap is drawn by moving its glyph origin to zero, scaling it from 1 toward textScale,
     * rotating it, and finally moving it to a blended path position. Offsets hold two floats per
     * glyph and transforms hold three, hence the i*2 and i*3 indexing.
     */
    private void drawGlyphs2(Canvas canvas, float[] fArr, Bitmap[] bitmapArr, float progress) {
        float fLerpFloat = UiHelpers2.lerpFloat(1f, this.textScale, progress);
        int length = bitmapArr.length;
        for (int i = 0; i < length; i++) {
            int i2 = i * 3;
            Matrix matrix = this.transform;
            matrix.setTranslate(-fArr[i * 2], -fArr[(i * 2) + 1]);
            matrix.postScale(fLerpFloat, fLerpFloat);
            // Rotate along the shortest angular distance.
            float startAngle = this.startTransforms[i2 + 2];
            // With a start angle of 350 and an end angle of 10, (10 - 350 + 540) % 360 - 180 gives
            // 20, so the glyph turns by 20 degrees rather than by -340.
            matrix.postRotate(startAngle + (((this.endTransforms[i2 + 2] - startAngle + 540f) % 360f - 180f) * progress));
            matrix.postTranslate(UiHelpers2.lerpFloat(this.endTransforms[i2], this.startTransforms[i2], progress), UiHelpers2.lerpFloat(this.endTransforms[i2 + 1], this.startTransforms[i2 + 1], progress));
            canvas.drawBitmap(bitmapArr[i], matrix, this.paint);
        }
    }

    /**
     * Returns x, y and angle for each index in chars, sampling the path at the glyph's middle. The
     * indices go straight into textAdvances and the shaped run, so the run needs one glyph per
     * character; createGlyphShadow checks this first.
     */
    public static final float[] computeGlyphTransforms(PositionedGlyphs run, TextPathHolder as, String text, List chars, boolean isRtl) {
        int length = text.length();
        float[] textAdvances = new float[length];
        TextPaint paint = as.paint;
        paint.getTextRunAdvances(text.toCharArray(), 0, length, 0, length, isRtl, textAdvances, 0);
        // Half the gap between the shaped advance and the layout width, subtracted from each glyph
        // x.
        float desiredWidth = (run.getAdvance() - Layout.getDesiredWidth(text, paint)) / 2.0f;
        Path path = as.path;
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float[] pos = new float[2];
        float[] tan = new float[2];
        float[] result = new float[chars.size() * 3];
        int counter = 0;
        for (Object item : chars) {
            int i2 = counter + 1;
            // Guards the index counter against int overflow.
            if (counter < 0) {
                IterationGuard.throwIndexOverflowException();
                throw ThrowHelper.createAndThrow();
            }
            int charIndex = CollectionFactory.toInt(item);
            float advance = textAdvances[charIndex] / 2f;
            float glyphY = run.getGlyphY(charIndex);
            float glyphX2 = run.getGlyphX(charIndex) - desiredWidth;
            // as.width is added to the distance along the path. getPosTan fills pos with the point
            // and tan with the unit tangent at that distance.
            pathMeasure.getPosTan(as.width + glyphX2 + advance, pos, tan);
            // Steps from the sampled point by glyphY along the normal (-tan[1], tan[0]) and back
            // by half the advance along the tangent.
            result[counter * 3] = (pos[0] - (tan[1] * glyphY)) - (tan[0] * advance);
            result[(counter * 3) + 1] = (pos[1] + (glyphY * tan[0])) - (advance * tan[1]);
            result[(counter * 3) + 2] = (float) Math.toDegrees((float) Math.atan2(tan[1], tan[0]));
            counter = i2;
        }
        return result;
    }

    @Override
    public void drawFrame(Canvas canvas, float progress) {
        Paint paint = this.paint;
        // The blurred copies go first in the shadow colour, then the sharp masks in the text
        // colour, so the text lands on top. Alpha-only bitmaps take their colour from the paint.
        paint.setColor(this.shadowColor);
        drawGlyphs2(canvas, this.glyphOffsets, this.glyphBitmaps, progress);
        paint.setColor(this.textColor);
        drawGlyphs2(canvas, this.shadowOffsets, this.shadowBitmaps, progress);
    }

    @Override
    public void interpolate(float[] fArr, float f) {
        int length = fArr.length;
        for (int i = 0; i < length; i++) {
            // Each element is lerpFloat(endPositions[i], startPositions[i], f), with the end array
            // passed first.
            fArr[i] = UiHelpers2.lerpFloat(this.endPositions[i], this.startPositions[i], f);
        }
    }

    @Override
    public void prepareToDraw() {
        for (Bitmap bitmap : this.glyphBitmaps) {
            bitmap.prepareToDraw();
        }
        for (Bitmap bitmap2 : this.shadowBitmaps) {
            bitmap2.prepareToDraw();
        }
    }

    /**
     * Returns null when the end paint has no shadow (radius 0 or less), when shaping with either
     * paint gives a glyph count that differs from the character count, or when no glyph has
     * visible bounds.
     */
    public static final GlyphShadowRenderer createGlyphShadow(TextPathHolder as, TextPathHolder as2, String text) {
        Preconditions2.checkParameterAt(text, 0);
        TextPaint paint = as2.paint;
        if (paint.getShadowLayerRadius() <= 0.0f) {
            return null;
        }
        TextDirectionHeuristic firstStrongLtr = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int length = text.length();
        // Direction comes from the first strong character, defaulting to left to right. It is used
        // for both shapings and both transform passes.
        boolean isRtl = firstStrongLtr.isRtl(text, 0, length);
        Paint startPaint = as.paint;
        PositionedGlyphs run = TextRunShaper.shapeTextRun(text, 0, length, 0, length, 0.0f, 0.0f, isRtl, startPaint);
        Preconditions2.checkExpression(run);
        PositionedGlyphs run2 = TextRunShaper.shapeTextRun(text, 0, length, 0, length, 0.0f, 0.0f, isRtl, paint);
        Preconditions2.checkExpression(run2);
        if (run.glyphCount() != length || run2.glyphCount() != length) {
            return null;
        }
        RectF rectFNewRectF = ViewUtils2.newRectF();
        IntRange indexRange = MathUtils.indexRange(0, length);
        ArrayList numbers = CollectionFactory.newArrayList();
        // Keep only glyphs that have visible bounds.
        for (Object index : indexRange) {
            int i = CollectionFactory.toInt(index);
            // Bounds are measured on the end-paint run, which also supplies every bitmap below.
            run2.getFont(i).getGlyphBounds(run2.getGlyphId(i), paint, rectFNewRectF);
            if (!rectFNewRectF.isEmpty()) {
                numbers.add(index);
            }
        }
        if (numbers.isEmpty()) {
            return null;
        }
        // Opaque copy of the end paint with its shadow layer removed, used to draw each sharp
        // glyph.
        Paint paint3 = new TextPaint(paint);
        paint3.clearShadowLayer();
        paint3.setAlpha(255);
        Paint paintNewPaint = ViewUtils2.newPaint();
        // The blur uses the shadow radius and is applied when extractAlpha builds the blurred
        // copies.
        ViewHelpers4.applyBlurMaskFilter(BlurMaskFilter.Blur.NORMAL, paintNewPaint, paint.getShadowLayerRadius());
        float[] shadowOffsets = new float[numbers.size() * 2];
        float[] glyphOffsets = new float[numbers.size() * 2];
        int[] mOffsetXY = new int[2];
        AbstractCollection arrayCollection = ListCopier2.createCollection(numbers);
        int size = numbers.size();
        Bitmap[] bitmapArr = new Bitmap[size];
        int counter = 0;
        while (counter < size) {
            int glyphIndex = RuntimeHelpers.getInt(numbers, counter);
            int i3 = counter + 1;
            Font font2 = run2.getFont(glyphIndex);
            Preconditions2.checkExpression(font2);
            int glyphId3 = run2.getGlyphId(glyphIndex);
            font2.getGlyphBounds(glyphId3, paint, rectFNewRectF);
            // Draws the glyph with a 1 pixel margin. Bounds with left -0.5 and top -10 put the
            // origin at 1.5, 11, and a width of 6.3 and height of 10.2 give a 9 by 13 mask (each
            // dimension rounded up, plus 2).
            float f = 1.0f - rectFNewRectF.left;
            float f2 = 1.0f - rectFNewRectF.top;
            int i4 = counter * 2;
            shadowOffsets[i4] = f;
            shadowOffsets[i4 + 1] = f2;
            Bitmap mask = Bitmap.createBitmap(ComposeHelpers.ceilToInt(rectFNewRectF.width()) + 2, ComposeHelpers.ceilToInt(rectFNewRectF.height()) + 2, Bitmap.Config.ALPHA_8);
            Canvas canvas = ViewHelpers4.createCanvas(mask);
            canvas.drawGlyphs(new int[]{glyphId3}, 0, new float[]{f, f2}, 0, 1, font2, paint3);
            Bitmap alphaBitmap = mask.extractAlpha(paintNewPaint, mOffsetXY);
            Preconditions2.checkExpression(alphaBitmap);
            Bitmap shadow2 = null;
            // Each copy is an immutable bitmap, falling back to ARGB_8888 when the config is
            // unknown. The source is recycled either way, and a null result or a caught
            // OutOfMemoryError leads to the throw below.
            try {
                Bitmap.Config config = alphaBitmap.getConfig();
                if (config == null) {
                    config = Bitmap.Config.ARGB_8888;
                }
                shadow2 = alphaBitmap.copy(config, false);
            } catch (OutOfMemoryError e) {
                // A failed copy is reported below.
            }
            alphaBitmap.recycle();
            if (shadow2 == null) {
                throw new OutOfMemoryError("Can't copy a glyph mask");
            }
            arrayCollection.add(shadow2);
            // Subtracting the extractAlpha offset keeps the blurred copy aligned with the sharp
            // glyph; for example, an offset of -4 moves an origin of 1.5 to 5.5.
            glyphOffsets[i4] = f - mOffsetXY[0];
            glyphOffsets[i4 + 1] = f2 - mOffsetXY[1];
            Bitmap storeBitmap = null;
            try {
                Bitmap.Config config = mask.getConfig();
                if (config == null) {
                    config = Bitmap.Config.ARGB_8888;
                }
                storeBitmap = mask.copy(config, false);
            } catch (OutOfMemoryError e) {
                // A failed copy is reported below.
            }
            mask.recycle();
            if (storeBitmap == null) {
                throw new OutOfMemoryError("Can't copy a glyph mask");
            }
            bitmapArr[counter] = storeBitmap;
            counter = i3;
        }
        Bitmap[] bitmapArr2 = (Bitmap[]) arrayCollection.toArray(new Bitmap[0]);
        float[] startTransforms = computeGlyphTransforms(run, as, text, numbers, isRtl);
        float[] endTransforms = computeGlyphTransforms(run2, as2, text, numbers, isRtl);
        float[] startPositions = as.positions;
        float[] endPositions = as2.positions;
        // With a start size of 20 and an end size of 40, textScale is 0.5; drawGlyphs2 reaches
        // this scale at progress 1.
        float textSize = startPaint.getTextSize() / paint.getTextSize();
        // Both colours come from the end paint.
        int textColor = paint.getColor();
        int shadowLayerColor = paint.getShadowLayerColor();
        GlyphShadowRenderer glyphShadowRenderer = new GlyphShadowRenderer();
        glyphShadowRenderer.shadowBitmaps = bitmapArr;
        glyphShadowRenderer.glyphBitmaps = bitmapArr2;
        glyphShadowRenderer.shadowOffsets = shadowOffsets;
        glyphShadowRenderer.glyphOffsets = glyphOffsets;
        glyphShadowRenderer.startTransforms = startTransforms;
        glyphShadowRenderer.endTransforms = endTransforms;
        glyphShadowRenderer.startPositions = startPositions;
        glyphShadowRenderer.endPositions = endPositions;
        glyphShadowRenderer.textScale = textSize;
        glyphShadowRenderer.textColor = textColor;
        glyphShadowRenderer.shadowColor = shadowLayerColor;
        glyphShadowRenderer.transform = new Matrix();
        glyphShadowRenderer.paint = ViewUtils2.newPaintWithFlags(2);
        return glyphShadowRenderer;
    }
}
