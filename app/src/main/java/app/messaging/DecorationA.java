/*
 * Concrete DecorationBase with no added state; the constructor only passes the context.
 */
package app.messaging;

public final class DecorationA extends DecorationBase {
    public DecorationA(RenderContext context) {
        super(context);
    }
}
