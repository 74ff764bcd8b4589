/*
 * A single Function0 class that builds one of three shape values, chosen by kind. Kind 0 gives a
 * list of three ShadowLayer entries. Kind 1 gives a top-to-bottom gradient drawable with a fill
 * color, corner radius and stroke. Any other kind gives a SizeSpec whose value is worked out from
 * the stored numbers. The constructor places its three int arguments into primaryValue,
 * secondaryValue and tertiaryValue in a different order for each kind, so invoke must read each
 * field with the meaning that kind gave it.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ShapeFactory extends LambdaBase implements Function0 {
    public final int kind;
    public final float dimension;
    public final int primaryValue;
    public final int secondaryValue;
    public final int tertiaryValue;

    /**
     * Callers must pass the ints in the order that kind expects. For kind 1, i is the fill color,
     * i2 the stroke width and i3 the stroke color. If one case here changes without the matching
     * case in invoke, the values get mixed up.
     */
    public ShapeFactory(int i, int i2, int i3, int i4, float f) {
        super(0);
        this.kind = i4;
        switch (i4) {
            case 0:
                this.primaryValue = i;
                this.tertiaryValue = i2;
                this.dimension = f;
                this.secondaryValue = i3;
                break;
            case 1:
                this.tertiaryValue = i;
                this.dimension = f;
                this.secondaryValue = i2;
                this.primaryValue = i3;
                break;
            default:
                this.secondaryValue = i;
                this.tertiaryValue = i2;
                this.dimension = f;
                this.primaryValue = i3;
                break;
        }
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // All three layers share tertiaryValue and dimension. Only the first layer uses
                // primaryValue; the other two both use secondaryValue.
                ShadowLayer[] layers = new ShadowLayer[3];
                layers[0] = new ShadowLayer(this.primaryValue, this.tertiaryValue, this.dimension);
                layers[1] = new ShadowLayer(this.secondaryValue, this.tertiaryValue, this.dimension);
                layers[2] = new ShadowLayer(this.secondaryValue, this.tertiaryValue, this.dimension);
                return Arrays.asList(layers);
            case 1:
                GradientDrawable createTopBottomGradient = UiHelpers.createTopBottomGradient();
                int i = this.tertiaryValue;
                float f = this.dimension;
                int i2 = this.secondaryValue;
                int i3 = this.primaryValue;
                createTopBottomGradient.setColor(i);
                createTopBottomGradient.setCornerRadius(f);
                createTopBottomGradient.setStroke(i2, i3);
                return createTopBottomGradient;
            default:
                int i4 = this.secondaryValue;
                int i5 = this.tertiaryValue;
                // The size is (secondary + 4 × tertiary) × dimension + primary, worked out in
                // float and then cut toward zero. For example, secondary 2, tertiary 3, dimension
                // 1.5 and primary 4 give (2 + 12) × 1.5 + 4 = 25.
                int size = (int) ((i4 + (i5 + i5) * 2) * this.dimension + this.primaryValue);
                SizeSpec spec = new SizeSpec(0);
                spec.value = size;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return spec;
        }
    }
}
