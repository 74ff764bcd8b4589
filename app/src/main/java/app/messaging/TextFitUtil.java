/*
 * Binary-searches span sizes between f and f1 for the largest one at which the spannable, laid out
 * at rectf.right's width, passes the width, height and line-count checks. Each probe sets a trial
 * size span on j..k, builds a StaticLayout over all the text, then removes the span, so the
 * spannable ends without the trial span.
 */
package app.messaging;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;

public abstract class TextFitUtil
{

    public static final float findFittingTextSize(RectF rectf, Layout layout1, Spannable spannable, TextPaint textpaint, float f, float f1,
            float f2, float f3, int i, int j, int k, boolean flag, boolean flag1, boolean flag2)
    {
        // Returned unchanged when no probed size fits, so the starting lower bound doubles as the
        // fallback.
        float result = f;

        // Binary search for the largest size whose layout still fits the bounds
        while (f <= f1)
        {
            float f4 = (f + f1) / 2.0F;
            MetricAffectingSpan span;
            // With flag2 set, f4 is a relative scale and f2 is the base size that the size checks
            // multiply it by.
            if (flag2)
            {
                span = new RelativeSizeSpan(f4);
            } else
            {
                span = new AbsoluteSizeSpan(DimensionUtils.roundToInt(f4));
            }
            spannable.setSpan(span, j, k, 0);
            Layout.Alignment alignment = layout1.getAlignment();
            Preconditions2.checkPlatformType(alignment);
            int i1 = DimensionUtils.roundToInt(rectf.right);
            int j1 = i;
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(spannable, 0, spannable.length(), textpaint, i1)
                    .setAlignment(alignment);
            // A value of -1 means no line limit for the layout, and the line check below also
            // skips any i that is not positive.
            if (i == -1)
            {
                j1 = Integer.MAX_VALUE;
            }
            Layout stalayout = builder.setMaxLines(j1).build();
            Preconditions2.checkExpressionNotNull(stalayout);
            int k1 = stalayout.getHeight();
            float f5;
            if (flag2)
                f5 = f2 * f4;
            else
                f5 = f4;
            float width = stalayout.getWidth();
            boolean flag4 = BooleanUtils2.isNotAfter(f5 < width ? -1 : f5 == width ? 0 : 1);
            float height = k1;
            boolean flag5 = BooleanUtils2.isNotAfter(f5 < height ? -1 : f5 == height ? 0 : 1);
            // flag and flag1 turn the width and height checks off entirely.
            boolean fitsWidth = flag || (stalayout.getWidth() <= rectf.right && flag4);
            boolean fitsHeight = flag1 || (height <= rectf.bottom && flag5);
            boolean fitsLines;
            if (i > 0)
                fitsLines = stalayout.getLineCount() <= i;
            else
                fitsLines = true;

            // A fit records f4 and moves the lower bound past it by f3, and a miss moves the upper
            // bound below it: with f=10, f1=30 and f3=1, a fit at 20 leaves 21..30 to search.
            if (fitsWidth && fitsHeight && fitsLines)
            {
                f = f4 + f3;
                result = f4;
            } else
            {
                f1 = f4 - f3;
            }
            spannable.removeSpan(span);
        }
        return result;
    }
}
