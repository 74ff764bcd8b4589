package app.messaging;

/**
 * The base of the item binders: each binds items within one render context.
 */
public abstract class ItemBinderBase {

    public final RenderContext renderContext;

    public ItemBinderBase(RenderContext renderContext) {
        this.renderContext = renderContext;
    }
}
