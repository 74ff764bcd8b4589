package app.messaging;

/**
 * What a component's layout pass gives: the style to apply to its view and the primitive (how it
 * measures, and the child that makes and binds its content). A value class.
 */
public class LayoutResult {
    public final ComponentBox style;
    public final RenderPair primitive;

    public LayoutResult(ComponentBox style, RenderPair primitive) {
        this.style = style;
        this.primitive = primitive;
    }

    public LayoutResult(ComponentBox style, Object layoutBehavior, ChildSpec child) {
        this(style, new RenderPair(layoutBehavior, child));
    }

    /** The size the layout asks for, where it gives a plain one; null where its state measures. */
    public SizePair size() {
        return primitive.layoutBehavior instanceof SizePair ? (SizePair) primitive.layoutBehavior : null;
    }

    public ChildSpec child() {
        return primitive.child;
    }
}
