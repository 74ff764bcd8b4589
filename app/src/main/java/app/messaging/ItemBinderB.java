/*
 * Concrete ItemBinderBase with no added state; the constructor only passes the context.
 */
package app.messaging;

public final class ItemBinderB extends ItemBinderBase {
    public ItemBinderB(RenderContext context) {
        super(context);
    }
}
