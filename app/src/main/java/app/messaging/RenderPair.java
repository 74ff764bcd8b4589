package app.messaging;

/**
 * A laid-out primitive: what measures the component (a SizePair, or a state that knows its own
 * size) and the child that makes and binds its content. A layout or render result carries it.
 */
public final class RenderPair {
    public final Object layoutBehavior;
    public final ChildSpec child;

    public RenderPair(Object layoutBehavior, ChildSpec child) {
        this.layoutBehavior = layoutBehavior;
        this.child = child;
    }
}
