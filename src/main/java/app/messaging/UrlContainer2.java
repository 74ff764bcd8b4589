/*
 * Wraps a node whose optional child becomes a UrlWrapper, and returns null when that child is
 * absent.
 */
package app.messaging;

public final class UrlContainer2 extends BaseModel2 implements getMailboxApiHandle {
    @Override
    public getColorScheme getUrlWrapper() {
        ElementNode element = node.getTreeField(1782764648);
        if (element != null) {
            return new UrlWrapper(element);
        }
        return null;
    }

    public UrlContainer2(ElementNode element) {
        super(element);
    }
}
