/*
 * Concrete ItemBinderBase with no added state; the constructor only passes the context.
 */
package app.messaging;

public final class ItemBinderA extends ItemBinderBase {
    public ItemBinderA(RenderContext context) {
        super(context);
    }
}
