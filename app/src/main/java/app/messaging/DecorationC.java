/*
 * Concrete DecorationBase with no added state; the constructor only passes the context.
 */
package app.messaging;

public final class DecorationC extends DecorationBase {
    public DecorationC(RenderContext context) {
        super(context);
    }
}
