/*
 * Ignores its argument and returns a dimension equal to the stored visible y position plus the
 * stored translation.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class VisibleTranslationMapper extends LambdaBase implements Function1 {
    public final int $visibleYPositionPx;
    public final float $translationY;

    public VisibleTranslationMapper(int i, float f) {
        super(1);
        this.$visibleYPositionPx = i;
        this.$translationY = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The int is widened to float before adding. Example: 100 and -12.5f give ofFloat(87.5f).
        return Dimension2.ofFloat((float) this.$visibleYPositionPx + this.$translationY);
    }
}
