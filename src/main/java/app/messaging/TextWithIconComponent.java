/*
 * Builds layout output for text with an icon from a zero size pair and a box spaced by scale, with
 * content from TextWithIconModel and a lambda bound to the render context, the dispatcher and this
 * component.
 */
package app.messaging;

public final class TextWithIconComponent extends BaseComponent2 {
    public TextModel model;
    public AnimatedAlpha spacing;
    public String title;
    public float scale;
    public int index;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        RenderContext renderContext = ComponentHelpers.getComponentContext(dispatcher4);
        SizePair sizePair = new SizePair(0, 0);
        ChildSpec buildComponent = ExecutorHolder4.buildComponent(dispatcher4, ModelSpecs.createModel(TextWithIconModel.INSTANCE, false), ContextLambdas.create(renderContext, dispatcher4, this, 17));
        return ViewUtils2.createRowState(BoxUtils.toModifier(SpacingFactory.withSpacing(ComponentBox.EMPTY, this.scale)), sizePair, buildComponent);
    }
}
