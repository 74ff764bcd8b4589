/*
 * Springs a gradient's alpha toward a target computed from two captured flags, using the default
 * spring config, and returns null.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class GradientAlphaUpdater extends LambdaBase implements Function0 {
    public final /* synthetic */ SpringAnimatedValue gradientAlpha;
    public final /* synthetic */ boolean isShowing;
    public final /* synthetic */ boolean isOverScrolling;

    public GradientAlphaUpdater(SpringAnimatedValue gradientAlpha, boolean isShowing, boolean isOverScrolling) {
        super(0);
        this.gradientAlpha = gradientAlpha;
        this.isShowing = isShowing;
        this.isOverScrolling = isOverScrolling;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        SpringAnimatedValue $this$animateValue$iv = this.gradientAlpha;
        // The target is 1 only when the gradient is showing and not over-scrolling. Hiding and
        // over-scrolling both give 0, so showing while over-scrolling still fades the gradient
        // out.
        Float to$iv = this.isShowing ? (this.isOverScrolling ? 0.0f : 1.0f) : 0.0f;
        SpringAnimatedValue.animateTo($this$animateValue$iv, SpringConfigs.DEFAULT_CONFIG, to$iv);
        return null;
    }
}
