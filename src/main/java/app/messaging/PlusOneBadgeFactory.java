/*
 * Builds a PlusOneBadgeDrawable from application-context resources. It fetches a reaction drawable
 * provider and creates four paints, scratch rects, point arrays and float buffers. It reads sizes
 * from dimension resources, styles each paint and measures the "+1" label. Finally it runs
 * onBoundsChange once with the current bounds and attaches a 1200 ms animator. Dimensions, colors
 * and the typeface come from the application context, not from the context passed in.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import redex.$StoreFenceHelper;

public final class PlusOneBadgeFactory implements ComponentFactory7 {
    public static final PlusOneBadgeFactory instance = new PlusOneBadgeFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNullIndexed(context, 0);
        ServiceLocator7.get(83180);
        Context applicationContext = context.getApplicationContext();
        Preconditions2.checkNotNullIndexed(applicationContext, 0);
        PlusOneBadgeDrawable plusOneBadgeDrawable = new PlusOneBadgeDrawable();
        plusOneBadgeDrawable.reactionDrawableProvider = (ReactionDrawableProvider2) ServiceLocator7.get(147770);
        Paint paint = new Paint();
        plusOneBadgeDrawable.strokePaint = paint;
        plusOneBadgeDrawable.ringPaint = new Paint();
        plusOneBadgeDrawable.fillPaint = new Paint();
        plusOneBadgeDrawable.textPaint = new Paint();
        plusOneBadgeDrawable.bounds = new RectF();
        plusOneBadgeDrawable.tempRect = RectFactory.createRect();
        plusOneBadgeDrawable.textBounds = RectFactory.createRect();
        // Both arrays start with seven null slots; nothing here fills them.
        plusOneBadgeDrawable.outerPoints = new PointF[7];
        plusOneBadgeDrawable.innerPoints = new PointF[7];
        plusOneBadgeDrawable.transformValues = new float[16];
        plusOneBadgeDrawable.pathValues = new float[12];
        Resources resources = applicationContext.getResources();
        plusOneBadgeDrawable.offset = resources.getDimensionPixelOffset(2132410373);
        plusOneBadgeDrawable.scale = RectFactory.getDensityScale(resources);
        plusOneBadgeDrawable.radius = resources.getDimensionPixelSize(2132410442);
        int dimensionPixelSize = resources.getDimensionPixelSize(2132410376);
        plusOneBadgeDrawable.strokeWidth = dimensionPixelSize;
        plusOneBadgeDrawable.width = resources.getDimensionPixelSize(2132410368);
        plusOneBadgeDrawable.height = resources.getDimensionPixelSize(2132410388);
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        paint.setAntiAlias(true);
        Paint paint2 = plusOneBadgeDrawable.ringPaint;
        paint2.setStyle(style);
        // The stroke width is reused as a float for the ring and fill paints, so both draw lines
        // of the same thickness.
        float f = dimensionPixelSize;
        paint2.setStrokeWidth(f);
        paint2.setAntiAlias(true);
        Paint.Cap cap = Paint.Cap.ROUND;
        paint2.setStrokeCap(cap);
        Paint paint3 = plusOneBadgeDrawable.fillPaint;
        paint3.setColor(applicationContext.getColor(2132345424));
        paint3.setStyle(style);
        paint3.setStrokeWidth(f);
        paint3.setAntiAlias(true);
        paint3.setStrokeCap(cap);
        int dimensionPixelSize2 = resources.getDimensionPixelSize(2132410415);
        Paint paint4 = plusOneBadgeDrawable.textPaint;
        // -1 is opaque white (0xFFFFFFFF) as an ARGB int.
        paint4.setColor(-1);
        paint4.setStyle(style);
        paint4.setTextSize(dimensionPixelSize2);
        Integer num = LazyMode.DEFAULT;
        paint4.getTypeface();
        paint4.setTypeface(TypefaceLoader.load(applicationContext, num));
        Rect rect = plusOneBadgeDrawable.textBounds;
        // The "+1" bounds are measured once, after the text size and typeface are set, and stored
        // in textBounds.
        paint4.getTextBounds("+1", 0, 2, rect);
        int dimensionPixelSize3 = resources.getDimensionPixelSize(2132410411);
        plusOneBadgeDrawable.padding = dimensionPixelSize3;
        plusOneBadgeDrawable.cornerRadius = resources.getDimensionPixelSize(2132410505);
        // This runs after all sizes and paints are assigned, so the bounds handler sees their
        // final values.
        plusOneBadgeDrawable.onBoundsChange(RectFactory.getBounds(plusOneBadgeDrawable));
        // With a null callback, invalidateSelf reaches no view until a callback is set.
        plusOneBadgeDrawable.setCallback(null);
        // Animates an int from 0 to 10000 over 1200 ms; AnimatorBinder.bind connects it to the
        // drawable.
        ValueAnimator duration = ViewHelpers3.createIntAnimator(0, 10000).setDuration(1200L);
        Preconditions2.checkResultNotNull(duration);
        plusOneBadgeDrawable.animator = duration;
        AnimatorBinder.bind(duration, plusOneBadgeDrawable, 14);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return plusOneBadgeDrawable;
    }
}
