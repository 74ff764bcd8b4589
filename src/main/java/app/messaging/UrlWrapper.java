/*
 * Wraps a node and returns its required child as a new UrlTarget, so the result is never null.
 */
package app.messaging;

public final class UrlWrapper extends BaseModel2 implements getColorScheme {
    @Override
    public getThreadService getUrlTarget() {
        ElementNode element = MessagingHelpers2.getNonNullChild(this.node, 70760763);
        return new UrlTarget(element);
    }

    public UrlWrapper(ElementNode element) {
        super(element);
    }
}
