/*
 * Concrete LayoutManagerBase with no added state; the constructor only passes the context.
 */
package app.messaging;

public final class LayoutManagerA extends LayoutManagerBase {
    public LayoutManagerA(RenderContext context) {
        super(context);
    }
}
