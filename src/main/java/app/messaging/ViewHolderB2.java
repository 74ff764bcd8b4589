/*
 * Concrete ViewHolderBase with no added state; the constructor only passes the context.
 */
package app.messaging;

public final class ViewHolderB2 extends ViewHolderBase {
    public ViewHolderB2(RenderContext context) {
        super(context);
    }
}
