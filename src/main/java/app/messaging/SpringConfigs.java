/*
 * Holds a spring spec and two animation configs. One uses SPRING with 300 directly; the other uses
 * SpringCurve with 300 scaled by SPRING.durationScale and rounded through roundedProduct.
 */
package app.messaging;

import android.view.animation.Interpolator;

public abstract class SpringConfigs {
    public static final SpringSpec SPRING = new SpringSpec(300, 0.9f, 35.0f);
    public static final ThreadRenderFlags SPRING_ANIMATION;
    public static final ThreadRenderFlags CURVE_ANIMATION;

    static {
        Interpolator interpolator = AnimationFactory.DEFAULT_INTERPOLATOR;
        SPRING_ANIMATION = new AnimationConfig2(SPRING, 300);
        int roundedProduct = LayoutHelpers.roundedProduct(300.0f, SPRING.durationScale);
        SpringCurve springCurve = SpringCurve.INSTANCE;
        CURVE_ANIMATION = new AnimationConfig2(springCurve, roundedProduct);
    }
}
