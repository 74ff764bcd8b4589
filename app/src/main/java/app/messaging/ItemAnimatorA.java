/*
 * Concrete ItemAnimatorBase with no added state; the constructor only passes the context.
 */
package app.messaging;

public final class ItemAnimatorA extends ItemAnimatorBase {
    public ItemAnimatorA(RenderContext context) {
        super(context);
    }
}
