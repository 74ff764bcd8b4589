package app.messaging;

/**
 * What a component's render pass gives: a style and a primitive, laid out like a layout result.
 */
public class RenderResult extends LayoutResult {
    public RenderResult(ComponentBox style, RenderPair primitive) {
        super(style, primitive);
    }
}
