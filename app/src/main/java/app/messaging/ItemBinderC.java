/*
 * Concrete ItemBinderBase with no added state; the constructor only passes the context.
 */
package app.messaging;

public final class ItemBinderC extends ItemBinderBase {
    public ItemBinderC(RenderContext context) {
        super(context);
    }
}
