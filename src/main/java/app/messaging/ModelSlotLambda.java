/*
 * Captures the arguments of a SizeProviderComposables.sizedContent call and replays that call each
 * time invoke runs with a fresh Composer. The Object-typed fields keep the Modifier,
 * SizeProvider3 and Integer constructor arguments and are cast back to those same types in invoke.
 * Because the fields are final and set only by this constructor, the casts always match.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ModelSlotLambda extends LambdaBase implements Function2 {
    public final int $t;
    public final Object $coverModel;
    public final Object $coverModifier;
    public final float $horizontalPadding;
    public final float $coverPlaceholder;
    public final float $coverSpacing;
    public final int $superellipseExponent;
    public final Object $autoSize;
    public final boolean $trackedView;
    public final int $$changed;
    public final int $$default;

    /**
     * i2 and i3 become $$changed and $$default, and i4 is stored as $t.
     */
    public ModelSlotLambda(Modifier modifier2, SizeProvider3 sizeProvider3, Integer integer, float f, float f2, float f3, int i, int i2, int i3, int i4, boolean z) {
        super(2);
        this.$t = i4;
        this.$coverModel = sizeProvider3;
        this.$coverModifier = modifier2;
        this.$horizontalPadding = f;
        this.$coverPlaceholder = f2;
        this.$coverSpacing = f3;
        this.$superellipseExponent = i;
        this.$autoSize = integer;
        this.$trackedView = z;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer $composer = LayoutHelpers.castToComposer(obj, obj2);
        // Only $$changed goes through ChangeFlags.changedFlags, while the three floats and
        // $superellipseExponent are passed as stored.
        SizeProviderComposables.sizedContent($composer, (Modifier) this.$coverModifier, (SizeProvider3) this.$coverModel, (Integer) this.$autoSize, this.$horizontalPadding, this.$coverPlaceholder, this.$coverSpacing, this.$superellipseExponent, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$trackedView);
        return Unit.INSTANCE;
    }
}
