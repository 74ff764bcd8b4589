/*
 * Draws a custom underline under a character range of a text Layout, across as many lines as the
 * range covers, in one of five styles numbered 0 to 4: single line, double line, two straight path
 * styles, and a wave. The color defaults to the first foreground span at start, or else the
 * paint's color. Thickness comes from the font, and styles other than STYLE_A and STYLE_B get a
 * floor of 1.5 × density. PATH and PAINT are static and shared, so each call overwrites the
 * previous call's settings, and DashPathEffects are cached per thickness.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import kotlin.jvm.functions.Function3;

public abstract class UnderlineDrawer {
    public static final Path PATH = SharedFactories.newPath();
    public static final Paint PAINT = SharedFactories.newPaint();
    public static final TypedLruCache DASHED_CACHE = new TypedLruCache(29);
    public static final TypedLruCache DOTTED_CACHE = new TypedLruCache(28);

    /**
     * start and end are character offsets. callback receives the paint, the line baseline and the
     * thickness, and returns the y at which to draw. A layout with no lines draws nothing.
     */
    public static final void drawUnderline(Canvas canvas, Layout layout, Integer style, Function3 callback, int start, int end, int color) {
        if (layout.getLineCount() == 0) {
            return;
        }

        int lastLineIndex = layout.getLineCount() - 1;
        int lineStart = layout.getLineStart(lastLineIndex);
        int lineEnd = layout.getLineEnd(lastLineIndex);
        int ellipsizedStart = layout.getEllipsisStart(lastLineIndex);
        int ellipsizedCount = layout.getEllipsisCount(lastLineIndex);

        // Stop at the ellipsis when the last line is truncated
        if (ellipsizedCount > 0 && ellipsizedCount + ellipsizedStart == lineEnd - lineStart) {
            // Example: the last line spans offsets 100 to 130, and its ellipsis starts at 20 with
            // count 10. Since 20 + 10 == 30, the visible end becomes 120 and nothing past it is
            // underlined.
            lineEnd = lineStart + ellipsizedStart;
        }

        // minEnd holds the clipped start offset and maxStart the clipped end offset; start 5, end
        // 200 and lineEnd 120 give 5 and 120.
        int minEnd = Math.min(start, lineEnd);
        int maxStart = Math.min(end, lineEnd);

        // An empty range, or one starting at or past the visible end, draws nothing.
        if (minEnd >= maxStart) {
            return;
        }

        TextPaint textPaint = layout.getPaint();
        int underlineColor = color;

        // Color 0 means choose automatically. Only the span over the single character at start is
        // examined, so later color changes within the range are not followed.
        if (underlineColor == 0) {
            CharSequence text = layout.getText();
            boolean hasSpanned = text instanceof Spanned;

            if (hasSpanned) {
                Spanned spanned = hasSpanned ? (Spanned) text : null;
                ForegroundColorSpan[] spans = spanned.getSpans(start, start + 1, ForegroundColorSpan.class);
                boolean hasSpans = spans != null && spans.length != 0;

                if (hasSpans) {
                    ForegroundColorSpan span = (ForegroundColorSpan) ListFactory.firstOf(spans);
                    underlineColor = span.getForegroundColor();
                } else {
                    underlineColor = textPaint.getColor();
                }
            } else {
                underlineColor = textPaint.getColor();
            }
        }

        // STYLE_A and STYLE_B use the font's thickness as is, and every other style gets a
        // density-based floor.
        boolean isSolidOrDashed = style == IntConstants.STYLE_A || style == IntConstants.STYLE_B;
        float thickness;

        if (isSolidOrDashed) {
            // API 29 and later expose underlineThickness on the paint. Earlier levels approximate
            // it as a tenth of the font descent, so a descent of 5 px gives 0.5 px.
            if (Build.VERSION.SDK_INT >= 29) {
                thickness = textPaint.underlineThickness;
            } else {
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float thicknessRatio = fontMetrics.descent;
                thickness = 0.1f * thicknessRatio;
            }
        } else {
            // At density 2 the floor is 3 px, unless the font's own thickness is larger.
            float density = textPaint.density;
            thickness = 1.5f * density;

            if (Build.VERSION.SDK_INT >= 29) {
                thickness = Math.max(textPaint.underlineThickness, thickness);
            } else {
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float thicknessRatio = fontMetrics.descent;
                float computedThickness = 0.1f * thicknessRatio;
                thickness = Math.max(computedThickness, thickness);
            }
        }

        Paint paint = PAINT;
        // The shared paint first copies the text paint, so the typeface and size match and any
        // path effect left by an earlier call is replaced. Color, width and stroke style are then
        // overridden.
        paint.set(textPaint);
        paint.setColor(underlineColor);
        paint.setStrokeWidth(thickness);
        SharedFactories.setPaintStroke(paint);
        paint.setAntiAlias(true);

        boolean isDashedOrDotted = style == IntConstants.STYLE_DASHED || style == IntConstants.STYLE_DOTTED;
        if (isDashedOrDotted) {
            // Path effects are cached per stroke thickness
            TypedLruCache cache = (style == IntConstants.STYLE_DASHED) ? DASHED_CACHE : DOTTED_CACHE;
            // STYLE_DASHED uses intervals of 1× and 2× thickness, and STYLE_DOTTED uses 4× and 2×,
            // so thickness 3 gives {3, 6} or {12, 6} respectively.
            float key = thickness;
            Object effect = cache.get(key);

            if (effect == null) {
                float intervalA, intervalB;
                boolean isDashed = style == IntConstants.STYLE_DASHED;
                if (isDashed) {
                    intervalA = thickness;
                } else {
                    intervalA = 4.0f * thickness;
                }
                intervalB = 2.0f * thickness;
                float[] intervals = new float[2];
                intervals[0] = intervalA;
                intervals[1] = intervalB;
                DashPathEffect newEffect = new DashPathEffect(intervals, 0.0f);
                cache.put(key, newEffect);
                effect = newEffect;
            }

            paint.setPathEffect((PathEffect) effect);
        }

        // The loop visits every line from startLine to endLine inclusive.
        int startLine = layout.getLineForOffset(minEnd);
        int endLine = layout.getLineForOffset(maxStart);

        if (startLine > endLine) {
            return;
        }

        int currentLine = startLine;

        while (true) {
            float lineBaseline = layout.getLineBaseline(currentLine);
            float startX;
            // The first line starts at the range start and the last ends at the range end, while
            // middle lines run from the line's left edge to its right. Taking min and max
            // afterwards keeps the x values ordered for right-to-left text.
            if (currentLine == startLine) {
                startX = layout.getPrimaryHorizontal(minEnd);
            } else {
                startX = layout.getLineLeft(currentLine);
            }

            float endX;
            if (currentLine == endLine) {
                endX = layout.getPrimaryHorizontal(maxStart);
            } else {
                endX = layout.getLineRight(currentLine);
            }

            float leftX = Math.min(startX, endX);
            float rightX = Math.max(startX, endX);

            // callback sets the vertical position of each line, and its boxed result is read back
            // as a float.
            Object baselineObj = callback.invoke(paint, lineBaseline, thickness);
            float baselineY = CoroutineErrors.asFloat(baselineObj);

            float density = textPaint.density;
            Path path = PATH;
            int styleValue = style.intValue();

            if (styleValue == 0) {
                canvas.drawLine(leftX, baselineY, rightX, baselineY, paint);
            } else if (styleValue == 1) {
                canvas.drawLine(leftX, baselineY, rightX, baselineY, paint);
                // The second line sits 2 × density plus one thickness lower; density 2 and
                // thickness 3 put it 7 px below.
                float secondLineY = baselineY + (density * 2.0f + thickness);
                canvas.drawLine(leftX, secondLineY, rightX, secondLineY, paint);
            } else if (styleValue != 2 && styleValue != 3) {
                if (styleValue == 4) {
                    // Wavy line built from cubic segments
                    float effectiveThickness = Math.max(1.0f, thickness);

                    // The period and amplitude grow with thickness, which is taken as at least 1.
                    // Thickness 2 gives 4.5 and 6.5 before ClampUtil; then period = clamp(4.5)·2 +
                    // 1 and amplitude = clamp(6.5) + 0.5.
                    float amplitudeHalf = effectiveThickness * 2.0f + 0.5f;
                    float bezierX = ClampUtil.clampFloat(amplitudeHalf) * 2.0f + 1.0f;
                    float bezierY = effectiveThickness * 3.0f + 0.5f;
                    float bezierYClamped = ClampUtil.clampFloat(bezierY) + 0.5f;

                    path.reset();
                    path.moveTo(leftX, baselineY);

                    float currentX = leftX;
                    // Each cubic spans one period, with both control points at its midpoint, one
                    // above the baseline and one below, so the wave can run up to one period past
                    // rightX.
                    while (currentX < rightX) {
                        float ctrlX1 = bezierX / 2.0f + currentX;
                        float nextX = currentX + bezierX;
                        path.cubicTo(ctrlX1, baselineY + bezierYClamped, ctrlX1, baselineY - bezierYClamped, nextX, baselineY);
                        currentX += bezierX;
                    }
                    canvas.drawPath(path, paint);
                } else {
                    throw CoroutineErrors.missingBranch();
                }
            } else {
                path.reset();
                path.moveTo(leftX, baselineY);
                path.lineTo(rightX, baselineY);
                canvas.drawPath(path, paint);
            }

            // The loop ends right after endLine is drawn.
            if (currentLine == endLine) {
                break;
            }

            currentLine++;
        }
    }
}
