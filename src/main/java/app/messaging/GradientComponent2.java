/*
 * Renders a node whose mask, gradient type, duration, and repeat and reverse flags are mutable
 * fields. It is measured with a fixed 0.9 ratio and two values from Clock4, and drawn by a
 * function bound to this component.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class GradientComponent2 extends Component4 {
    public MaskType maskType;
    public GradientType gradientType;
    public long durationMs;
    public boolean repeat;
    public boolean reverse;
    public ComponentBox key;

    public GradientComponent2() {
        this.maskType = MaskType.NONE;
        this.gradientType = GradientType.GRADIENT;
        this.durationMs = 300L;
        this.repeat = true;
        this.reverse = false;
        this.key = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public RenderResult render(RenderScope scope) {
        NullChecks.checkNotNull(scope);
        long width = Clock4.getDuration(150);
        long height = Clock4.getDuration(166);
        SizeBounds bounds = new SizeBounds();
        bounds.ratio = 0.9F;
        bounds.widthBits = width;
        bounds.heightBits = height;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ChildSpec child = ExecutorHolder4.buildComponent(scope,
                ExecutorHolder4.createArgsWithDefault(LoadingIndicatorFactory.INSTANCE, null, true), SwitchFunction4.build(this, 74));
        ComponentBox key = this.key;
        // A null key is replaced by ComponentBox.DEFAULT before LayoutSize.of wraps it, so
        // LayoutSize.of never receives null.
        return ViewUtils2.build(LayoutSize.of(key == null ? ComponentBox.DEFAULT : key), bounds, child);
    }

    /**
     * Skips the defaults set above: maskType, gradientType and key stay null, durationMs is 0 and
     * repeat is false.
     */
    public GradientComponent2(int i) {}
}
