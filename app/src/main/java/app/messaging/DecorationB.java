/*
 * Concrete DecorationBase with no added state; the constructor only passes the context.
 */
package app.messaging;

public final class DecorationB extends DecorationBase {
    public DecorationB(RenderContext context) {
        super(context);
    }
}
