/*
 * Updates an animated scale value each time it is invoked. It derives an int from the second and
 * third arguments, converts it with the captured density through SpriteScaleOwner, and stores the
 * result. The first argument is ignored and Unit is returned.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpriteScaleUpdater extends LambdaBase implements Function3 {
    public final AnimatedAlpha spriteScale;
    public final SpriteScaleOwner owner;
    public final float density;

    public SpriteScaleUpdater(AnimatedAlpha spriteScale, SpriteScaleOwner owner, float density) {
        super(3);
        this.spriteScale = spriteScale;
        this.owner = owner;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        int value = UiHelpers.firstInt(second, third);
        ViewHelpers.setFloatValue(this.spriteScale, SpriteScaleOwner.scaleToDensity(value, this.density));
        return Unit.INSTANCE;
    }
}
