/*
 * Computes on each invoke the hidden-flyout offset for a card length in dp, scaled by density and
 * the sign factor, boxed as a Float; an offset of 10 at density 2 and sign -1 gives -20.0.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CardWidthCalculator extends LambdaBase implements Function0 {
	public final float $cardLengthDP;
	public final float $density;
	public final float $rtlSign;

	public CardWidthCalculator(float f, float f2, float f3) {
		this.$cardLengthDP = f;
		this.$density = f2;
		this.$rtlSign = f3;
		super(0);
	}

	@Override
	public final Object invoke() {
		return Float.valueOf(DialLayoutHelper.computeOffset(DialLayoutHelper.INSTANCE, FlyoutMode.HIDDEN.visibleWidthRatio, this.$cardLengthDP) * this.$density * this.$rtlSign);
	}
}
