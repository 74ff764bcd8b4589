/*
 * Computes how much space a dial needs around it so its rotated, scaled shadow cards fit, plus
 * offsets and padding derived from that. buildShadowStops gives two shadow cards per flyout mode.
 * getLayoutMetrics folds the bounds of every mode's cards into HostInsets, cached per dial size in
 * layoutCache. computeOffset and scaledPadding read those insets. rotatedExtent is the shared
 * measure of how far a rotated, scaled square reaches.
 */
package app.messaging;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class DialLayoutHelper {
    public static final DialLayoutHelper INSTANCE = new DialLayoutHelper(0);
    /**
     * Named aliases of ColorSpecs values; defaultInterpolator holds the same value as
     * bounceInterpolator.
     */
    public static final TransformSpec collapsingInterpolator = ColorSpecs.lightSpec;
    public static final TransformSpec expandingInterpolator = ColorSpecs.midSpec;
    public static final TransformSpec fadeInterpolator = ColorSpecs.darkSpec;
    public static final float collapsedWidthFactor = FlyoutMode.COLLAPSED.visibleWidthRatio * 1.2f;
    public static final TransformSpec bounceInterpolator = ColorSpecs.tonalSpec;
    public static final TransformSpec slideInterpolator = ColorSpecs.containerSpec;
    public static final TransformSpec springInterpolator = ColorSpecs.fixedSpec;
    public static final TransformSpec overshootInterpolator = ColorSpecs.baseSpec;
    public static final TransformSpec defaultInterpolator = DialLayoutHelper.bounceInterpolator;
    public static final TransformSpec settleInterpolator = ColorSpecs.onSurfaceSpec;
    /**
     * Keyed by integer dial size; getLayoutMetrics adds one entry per size it computes.
     */
    public static final ConcurrentHashMap layoutCache = CoroutineErrors.newConcurrentMap();

    public DialLayoutHelper() {
    }

    // Insets needed around a dial of the given size so that the rotated shadow cards of every mode fit; cached per size
    public final HostInsets getLayoutMetrics(int i) {
        Integer num = Integer.valueOf(i);
        AbstractMap concurrentMap = layoutCache;
        HostInsets hostInsets2 = (HostInsets) concurrentMap.get(num);
        if (hostInsets2 != null) {
            return hostInsets2;
        }
        float f = i;
        // The starting box is the dial itself. The y and width fields carry the shadow offset and
        // become the top and right insets. The height and x fields become the left and bottom
        // insets.
        FloatQuadHolderB floatQuadHolderB = new FloatQuadHolderB();
        floatQuadHolderB.y = 0.0f;
        floatQuadHolderB.height = 0.0f;
        floatQuadHolderB.width = f;
        floatQuadHolderB.x = f;
        Iterable<FlyoutMode> iterable = FlyoutMode.ALL_MODES;
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        for (FlyoutMode flyoutMode : iterable) {
            ShadowStop[] shadowStop = INSTANCE.buildShadowStops(flyoutMode, i, false);
            ArrayList newArrayList2 = CollectionUtils2.newArrayList(2);
            int i2 = 0;
            do {
                ShadowStop shadowStop2 = shadowStop[i2];
                float f2 = shadowStop2.offset;
                // How far the rotated card reaches past half the dial size, clamped at zero so a
                // card that stays inside adds nothing.
                float roundedProduct = rotatedExtent(f, shadowStop2.angle, shadowStop2.scale) - (f / 2.0f);
                if (roundedProduct < 0.0f) {
                    roundedProduct = 0.0f;
                }
                FloatQuadHolderB floatQuadHolderB2 = new FloatQuadHolderB();
                floatQuadHolderB2.y = f2 - roundedProduct;
                floatQuadHolderB2.height = 0.0f - roundedProduct;
                floatQuadHolderB2.width = f2 + f + roundedProduct;
                floatQuadHolderB2.x = 0.0f + f + roundedProduct;
                // addShadowRect returns the next stop index, and the loop ends once that reaches
                // 2, the length of the stop array.
                i2 = BooleanStringHelper.addShadowRect(floatQuadHolderB2, newArrayList2, i2);
            } while (i2 < 2);
            CollectionUtils.addAll(newArrayList2, newArrayList);
        }
        Iterable<FloatQuadHolderB> prependTo = ListUtils2.prepend(floatQuadHolderB, newArrayList);
        Iterator<FloatQuadHolderB> it = prependTo.iterator();
        if (it.hasNext()) {
            float f3 = it.next().y;
            while (it.hasNext()) {
                f3 = Math.min(f3, it.next().y);
            }
            Iterator<FloatQuadHolderB> it2 = prependTo.iterator();
            if (it2.hasNext()) {
                float f4 = it2.next().height;
                while (it2.hasNext()) {
                    f4 = Math.min(f4, it2.next().height);
                }
                Iterator<FloatQuadHolderB> it3 = prependTo.iterator();
                if (it3.hasNext()) {
                    float f5 = it3.next().width;
                    while (it3.hasNext()) {
                        f5 = Math.max(f5, it3.next().width);
                    }
                    Iterator<FloatQuadHolderB> it4 = prependTo.iterator();
                    if (it4.hasNext()) {
                        float f6 = it4.next().x;
                        while (it4.hasNext()) {
                            f6 = Math.max(f6, it4.next().x);
                        }
                        // Each inset is how far the union of all boxes reaches outside the dial,
                        // clamped at zero and rounded up to whole pixels.
                        float f7 = -f4;
                        int ceilToInt = ViewUtils2.ceilToInt(f7 < 0.0f ? 0.0f : f7);
                        float f8 = -f3;
                        int ceilToInt2 = ViewUtils2.ceilToInt(f8 < 0.0f ? 0.0f : f8);
                        float f9 = f5 - f;
                        int ceilToInt3 = ViewUtils2.ceilToInt(f9 < 0.0f ? 0.0f : f9);
                        float f10 = f6 - f;
                        HostInsets hostInsets3 = new HostInsets();
                        hostInsets3.left = ceilToInt;
                        hostInsets3.top = ceilToInt2;
                        hostInsets3.right = ceilToInt3;
                        hostInsets3.bottom = ViewUtils2.ceilToInt(f10 < 0.0f ? 0.0f : f10);
                        // Two threads computing the same size at once may both store a result; the
                        // later put replaces the earlier one.
                        concurrentMap.put(num, hostInsets3);
                        return hostInsets3;
                    }
                    throw CoroutineErrors.createNoSuchElement();
                }
                throw CoroutineErrors.createNoSuchElement();
            }
            throw CoroutineErrors.createNoSuchElement();
        }
        throw CoroutineErrors.createNoSuchElement();
    }

    /**
     * Returns a main card at angle -5.46 with scale 1 and no offset, and a smaller card at -11.46
     * with scale 0.8 and a negative offset; z mirrors both angles. The mode's base offset scales
     * by size/120, so i = 240 with ordinal 3 gives 48 instead of 24. Ordinals above 3 throw an
     * illegal-state error.
     */
    public final ShadowStop[] buildShadowStops(FlyoutMode flyoutMode, int i, boolean z) {
        Preconditions2.checkNotNullAt(flyoutMode, 1);
        float f = i / 120.0f;
        int ordinal = flyoutMode.ordinal();
        float shadowOffsetForMode;
        if (ordinal == 3) {
            shadowOffsetForMode = 24.0f;
        } else if (ordinal == 2) {
            shadowOffsetForMode = 20.0f;
        } else if (ordinal == 1 || ordinal == 0) {
            shadowOffsetForMode = 8.0f;
        } else {
            throw CoroutineErrors.createIllegalState();
        }
        float f2 = z ? -1.0f : 1.0f;
        float f3 = -5.46f * f2;
        ShadowStop shadowStop = new ShadowStop();
        shadowStop.angle = f3;
        shadowStop.offset = 0.0f;
        shadowStop.scale = 1.0f;
        ShadowStop shadowStop2 = new ShadowStop();
        shadowStop2.angle = f2 * (-11.46f);
        // Sums the mode's scaled base, a term for the 0.8 scale and the change in rotated extent
        // between the two angle pairs. rotatedExtent uses absolute cosine and sine, so z leaves
        // this offset unchanged.
        shadowStop2.offset = -((shadowOffsetForMode * f) + ViewUtils2.halfProduct(i, 1.0f - 0.8f) + ((rotatedExtent(i, -11.46f, 0.8f) - rotatedExtent(i, -5.46f, 1.0f)) - (rotatedExtent(i, -12.0f, 0.8f) - rotatedExtent(i, -6.0f, 1.0f))));
        shadowStop2.scale = 0.8f;
        return new ShadowStop[]{shadowStop, shadowStop2};
    }

    /**
     * Scaled size times |cos| + |sin| of the angle, the bounding-box factor of a square rotated by
     * that angle, combined through halfProduct.
     */
    public static final float rotatedExtent(float f, float f2, float f3) {
        double radians = Math.toRadians(f2);
        return ViewUtils2.halfProduct(f * f3, (float) Math.abs(Math.cos(radians)) + (float) Math.abs(Math.sin(radians)));
    }

    /**
     * Starts from the dial size plus its right inset and subtracts a progress amount. That amount
     * is zero for f ≤ 0 and f2·f for f ≥ 1. In between it is f·f2 corrected by the difference of
     * the card extents at -6 and -5.46 degrees, floored at zero. Example: f = 0 returns f2 plus
     * the right inset.
     */
    public static final float computeOffset(DialLayoutHelper dialLayoutHelper, float f, float f2) {
        float height;
        float f3 = dialLayoutHelper.getLayoutMetrics(ClampUtil.roundToInt(f2)).right + f2;
        if (f < 0.0f || f <= 0.0f) {
            height = 0.0f;
        } else if (f >= 1.0f) {
            height = f2 * f;
        } else {
            float f4 = f * f2;
            float rotatedExtent = rotatedExtent(f2, -6.0f, 1.0f) - (f2 / 2.0f);
            if (rotatedExtent < 0.0f) {
                rotatedExtent = 0.0f;
            }
            float rotatedExtent2 = rotatedExtent(f2, -5.46f, 1.0f) - (f2 / 2.0f);
            float f5 = f4 + rotatedExtent - (rotatedExtent2 < 0.0f ? 0.0f : rotatedExtent2);
            height = f5 < 0.0f ? 0.0f : f5;
        }
        return f3 - height;
    }

    /**
     * Adds to i the gap between 12 and the bottom inset of a size-115 dial, scaled by the display
     * density.
     */
    public final int scaledPadding(Context context, int i) {
        return i + LayoutHelpers.roundedProduct(12 - getLayoutMetrics(115).bottom, ProviderFactory.getDensity(context));
    }

    public DialLayoutHelper(int i) {
    }
}
