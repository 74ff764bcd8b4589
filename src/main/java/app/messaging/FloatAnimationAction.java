/*
 * A one-argument function whose behavior is picked by kind: it returns a fixed float, sets a
 * uniform scale on a GraphicsScope, sets a scaled and clipped shape, or fills a keyframe builder
 * with a shake. The same stored float feeds every branch, and every kind except 0 returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatAnimationAction extends LambdaBase implements Function1 {
    public final int kind;
    public final float value;

    public FloatAnimationAction(float value, int kind) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Number) obj).floatValue();
                // The argument must still cast to Number, but its value is not used; the stored
                // value is returned whatever the input.
                return Float.valueOf(this.value);
            case 1:
                GraphicsScope graphicsScope = (GraphicsScope) obj;
                Preconditions2.checkNotNull(graphicsScope);
                float f = this.value;
                graphicsScope.setScaleX(f);
                graphicsScope.setScaleY(f);
                long packFloatPairSwapped = UiHelpers2.packFloatPairSwapped(0.0f, 0.0f);
                long defaultOrigin = OriginPoints.CENTER;
                graphicsScope.setTransformOrigin(packFloatPairSwapped);
                break;
            case 2:
                GraphicsScope graphicsScope2 = (GraphicsScope) obj;
                Preconditions2.checkNotNull(graphicsScope2);
                // Scale is measured against 184, so a value of 92 gives 0.5 and 184 gives full
                // size.
                float f2 = this.value / 184.0f;
                graphicsScope2.setScaleX(f2);
                graphicsScope2.setScaleY(f2);
                graphicsScope2.setShape(DpSizeFactory.DEFAULT);
                graphicsScope2.setClip(true);
                break;
            default:
                // Shake: alternating offsets that decay over 400 ms
                KeyframeBuilder keyframes = (KeyframeBuilder) obj;
                Preconditions2.checkNotNullAt(keyframes, 0);
                keyframes.durationMillis = 400;
                // With value 10 the offsets run -10, 10, -7.5, 7.5, -5 and 5 at 0, 67, 133, 200,
                // 267 and 333 ms, then settle at ThreadViewHelper.zeroFloat() at 400 ms.
                keyframes.addKeyframe(-this.value, 0);
                keyframes.addKeyframe(this.value, 67);
                keyframes.addKeyframe((-this.value) * 0.75f, 133);
                keyframes.addKeyframe(this.value * 0.75f, 200);
                keyframes.addKeyframe((-this.value) * 0.5f, 267);
                keyframes.addKeyframe(this.value * 0.5f, 333);
                keyframes.addKeyframe(ThreadViewHelper.zeroFloat(), 400);
                break;
        }
        return Unit.INSTANCE;
    }
}
