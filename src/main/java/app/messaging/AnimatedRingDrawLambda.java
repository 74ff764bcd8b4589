/*
 * Holds two unrelated behaviors selected by tag, and the Object fields are cast to different types
 * in each mode. Tag 0 sets graphics-layer color, rotation, translation, scale and, on API 31 and
 * higher, blur. These follow from how far the pager has moved past offsetX, measured in
 * itemSpacing units. Any other tag reads an item count and a percent and, only while a shared
 * value is zero, pushes a derived target count to an animation handle.
 */
package app.messaging;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class AnimatedRingDrawLambda extends LambdaBase implements Function1 { // 0, 1

    public final int tag;

    public final Object pager;

    public final float offsetX;

    public final float itemSpacing;

    public final Object scrollState;

    public AnimatedRingDrawLambda(Object scrollState, Object pager, float offsetX, float itemSpacing, int tag) {
        super(1);
        this.tag = tag;
        this.pager = pager;
        this.offsetX = offsetX;
        this.itemSpacing = itemSpacing;
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke(Object metrics) {
        if (tag == 0) {
            GraphicsScope graphicsScope = (GraphicsScope) metrics;
            Preconditions2.checkNotNull(graphicsScope);
            float scrollProgress = GeometryHelpers.invokeForFloat(pager);

            float overscroll = scrollProgress - offsetX;

            // The pager progress beyond offsetX is divided by itemSpacing and passed through
            // clamp01 before easing. The raw value drives scale, and the eased value drives
            // rotation, translation and blur.
            float rawLocalPosition = DealExecutor6.clamp01(overscroll / itemSpacing);
            EasingCurve easedPosition = EasingCurve.Default;
            float localPosition = easedPosition.transform(rawLocalPosition);

            long currentColor = UiHelpers2.packFloatPairSwapped(0.5F, 1.0F);
            long defaultOrigin = LayerDefaults.defaultOrigin;

            graphicsScope.setColor(currentColor);

            // id is the remaining distance to the eased end. At eased position 1 it is 0, so
            // rotation, translation and blur all fall to zero; at 0.5, rotation is -37.5 degrees.
            float id = 1.0F - localPosition;
            float appDllConfig = -75.0F * id;

            graphicsScope.setRotationZ(appDllConfig);

            ViewportBounds appLifecycleListener = (ViewportBounds) scrollState;

            float startX = appLifecycleListener.extent;
            float el = appLifecycleListener.offset;
            float distance = startX - el;

            float cornerRadius = 0.3F;
            // Translation is 30% of extent minus offset, scaled by id. With extent 200, offset 50
            // and id 0.5 that is 150 * 0.3 * 0.5 = 22.5.
            float translationStep = distance * cornerRadius;
            float translation = translationStep * id;

            graphicsScope.setTranslationX(translation);

            float transformedValue = rawLocalPosition * 4.0F;
            // The raw position is multiplied by 4 before clamping, so scale reaches its clamp01
            // ceiling after a quarter of the movement, well before the other properties settle.
            float scale = DealExecutor6.clamp01(transformedValue);

            graphicsScope.setScale(scale);

            if (Build.VERSION.SDK_INT >= 31) {
                float symbolX = 5.0F;
                float maxBlurRadius = graphicsScope.toPx(symbolX);
                float blurAmount = maxBlurRadius * id;
                float blurThreshold = 0.01F;
                // A blur object is only built when its radius exceeds 0.01 px; otherwise null is
                // passed to setRenderEffect.
                boolean isBlurVisible = blurAmount > blurThreshold;
                LayerBlur blurEffect = null;

                if (isBlurVisible) {
                    blurEffect = new LayerBlur();
                    blurEffect.radiusX = blurAmount;
                    blurEffect.radiusY = blurAmount;
                    int edgeTileMode = 3;
                    blurEffect.edgeTileMode = edgeTileMode;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                graphicsScope.setRenderEffect(blurEffect);
            }
            return Unit.INSTANCE;
        } else {
            ItemMetrics metricsItem = (ItemMetrics) metrics;
            Preconditions2.checkNotNull(metricsItem);

            ThreadKeyPredicate sharedCounter = (ThreadKeyPredicate) scrollState;
            float duration = CoroutineErrors.asFloat(sharedCounter.value);
            // Only an exact zero lets the target be recalculated; any other value returns at once.
            boolean ok = duration == 0.0F;

            if (!ok) {
                return Unit.INSTANCE;
            }

            int newIndex = metricsItem.count;
            float percent = metricsItem.percent;
            float targetPercent = percent / 100.0F;
            float transformedValue = 0.0F;
            if (!(targetPercent <= 0.0F)) {
                // transformedValue is the count divided by the percent as a fraction: 3 items at
                // 50 percent gives 3 / 0.5 = 6. A percent of zero or less leaves it at 0 and
                // avoids dividing by zero.
                transformedValue = newIndex / targetPercent;
            }

            float spacing = itemSpacing;
            float offset = offsetX;
            if (!(transformedValue <= 0.0F) && !(spacing <= 0.0F)) {
                // With transformedValue 6, offset 2 and spacing 4, (6 + 2) / 4 = 2 is rounded and
                // sent as the target. Math.max keeps the target at least 1, and a non-positive
                // spacing skips this step so no division by it happens.
                int rounded = ClampUtil.roundToInt((transformedValue + offset) / spacing);
                int targetCount = Math.max(rounded, 1);

                if (targetCount > 0) {
                    AnimationHandle animationHandle = (AnimationHandle) pager;
                    animationHandle.setTarget(targetCount);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
