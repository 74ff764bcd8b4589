/*
 * Concrete ItemAnimatorBase with no added state; the constructor only passes the context.
 */
package app.messaging;

public final class ItemAnimatorB extends ItemAnimatorBase {
    public ItemAnimatorB(RenderContext context) {
        super(context);
    }
}
