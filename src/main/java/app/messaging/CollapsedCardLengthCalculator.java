/*
 * Returns, as a boxed Float, the position of the second shadow stop built for a collapsed flyout
 * of the given card length and direction, scaled by density and the sign factor.
 */
package app.messaging;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class CollapsedCardLengthCalculator extends LambdaBase implements Function0 {
	public final int $cardLength;
	public final float $density;
	public final boolean $isRtl;
	public final float $rtlSign;

	public CollapsedCardLengthCalculator(float f, float f2, int i, boolean z) {
		this.$cardLength = i;
		this.$isRtl = z;
		this.$density = f;
		this.$rtlSign = f2;
		super(0);
	}

	@Override
	public final Object invoke() {
		DialLayoutHelper dialLayoutHelper = DialLayoutHelper.INSTANCE;
		int i = this.$cardLength;
		boolean z = this.$isRtl;
		// getOrNull makes an array with fewer than two stops yield 0.0 instead of throwing; a
		// second stop at 12 with density 3 and sign -1 gives -36.0.
		ShadowStop shadowStop = (ShadowStop) ArraysKt.getOrNull(dialLayoutHelper.buildShadowStops(FlyoutMode.COLLAPSED, i, z), 1);
		return Float.valueOf(shadowStop != null ? shadowStop.position * this.$density * this.$rtlSign : 0.0f);
	}
}
