/*
 * A one-argument function that combines its argument with a stored int factor in the way chosen by
 * kind: returning the factor, capping an increment, multiplying, mapping the factor to a code,
 * rotating and scaling a GraphicsScope, or building string keys. Integer arguments are read
 * through CollectionFactory.asInt.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntFactorFunction extends LambdaBase implements Function1 {
    public final int kind;
    public final int factor;

    public IntFactorFunction(int factor, int kind) {
        super(1);
        this.kind = kind;
        this.factor = factor;
    }

 @Override public Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.factor);
            case 1:
                // Increments but never past the factor: with factor 5, an input of 3 gives 4, and
                // an input of 5 stays 5.
                return Integer.valueOf(Math.min(CollectionFactory.asInt(object) + 1, this.factor));
            case 2:
                return Integer.valueOf(CollectionFactory.asInt(object) * this.factor);
            case 3:
                return Integer.valueOf(-(CollectionFactory.asInt(object) * this.factor));
            case 4:
                DrawableFactory.validate(object);
                int i = this.factor;
                // Maps factor 0 to 3, factor 1 to 2 and any other factor to 1; the argument is
                // only validated.
                return Integer.valueOf(i != 0 ? i != 1 ? 1 : 2 : 3);
            case 5:
                GraphicsScope graphicsScope = (GraphicsScope) object;
                Preconditions2.checkNotNull(graphicsScope);
                // Each factor step is 3 degrees; factor 0 gives rotation 0 and scaleX 220 / 220 =
                // 1, while scaleY is copied from the ScaleLayer's scale.
                double radians = Math.toRadians(this.factor * 3.0);
                graphicsScope.setRotation(-(float) Math.toDegrees(radians));
                graphicsScope.setScaleX(220.0f / (170.0f * (float) Math.sin(radians) + (float) Math.cos(radians) * 220.0f));
                graphicsScope.setScaleY(((ScaleLayer) graphicsScope).scale);
                long packFloatPairSwapped = UiHelpers2.packFloatPairSwapped(0.0f, 1.0f);
                long defaultOrigin = OriginPoints.CENTER;
                graphicsScope.setTransformOrigin(packFloatPairSwapped);
                return Unit.INSTANCE;
            case 6:
                ShareEvent shareEvent = (ShareEvent) object;
                Preconditions2.checkNotNull(shareEvent);
                return Strings2.concatIntStringString(this.factor, ":", Strings2.concatThreeStrings(ShareTargets.keyOf(shareEvent.type), ":", shareEvent.id));
            case 7:
                return Strings2.concatStringIntStringInt(this.factor, CollectionFactory.asInt(object), "artifact-row-", "-");
            case 8:
                // Integer division truncates toward zero before the multiply: input 7 with factor
                // 3 gives (7 / 4) * 3 = 3, and the default branch gives (-7) / 4 * 3 = -3.
                return Integer.valueOf((CollectionFactory.asInt(object) / 4) * this.factor);
            default:
                return Integer.valueOf((-CollectionFactory.asInt(object)) / 4 * this.factor);
        }
    }
}
