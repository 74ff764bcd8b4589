/*
 * Builds card layout output that fills the available size in both dimensions, with four corner
 * radii and a text tag on its box and content from GradientCardModel through a lambda bound to
 * this component.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class GradientCardComponent extends BaseComponent2 {
    public AnimatedAlpha endColor;
    public boolean enabled;
    public Function0 onClick;
    public float radiusBottomLeft;
    public float radiusBottomRight;
    public float radiusTopLeft;
    public float radiusTopRight;
    public AnimatedAlpha startColor;
    public String text;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        long fillSize = SpacingFactory.getFillSize();
        SizePair sizePair = new SizePair(fillSize, fillSize);
        ChildSpec buildComponent = ExecutorHolder4.buildComponent(dispatcher4, ExecutorHolder4.createArgsWithDefault(GradientCardModel.INSTANCE, null, false), GradientLambdas.create(this, 73));
        // The radii keep createBounds' order of top-left, top-right, bottom-left, bottom-right,
        // and the text becomes a tag on the finished box.
        return ViewUtils2.createRowState(TagHelpers.withTag(BoxBuilder.createBounds(ComponentHelpers.getDefaults(), Dimension2.of(this.radiusTopLeft), Dimension2.of(this.radiusTopRight), Dimension2.of(this.radiusBottomLeft), Dimension2.of(this.radiusBottomRight)), this.text), sizePair, buildComponent);
    }
}
