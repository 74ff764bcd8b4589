/*
 * Concrete ViewHolderBase with no added state; the constructor only passes the context.
 */
package app.messaging;

public final class ViewHolderA3 extends ViewHolderBase {
    public ViewHolderA3(RenderContext context) {
        super(context);
    }
}
