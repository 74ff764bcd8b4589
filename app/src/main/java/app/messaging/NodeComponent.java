package app.messaging;

/**
 * A built-in component that lays itself out as a primitive through buildLayout, given the layout
 * context of the pass: the style to apply and the primitive (how it measures, and the child that
 * makes and binds its content). Component4 shows it.
 */
public abstract class NodeComponent extends Component4 {
    public abstract LayoutResult buildLayout(LayoutContext context);

    @Override
    public LayoutResult createLayout(ComponentContext5 context) {
        return buildLayout(new LayoutContext(context));
    }
}
