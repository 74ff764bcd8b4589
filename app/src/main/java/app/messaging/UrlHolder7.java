/*
 * Wraps a node with an optional UrlSource child, which is null if absent, and an id computed by
 * ContinuationHelper.idOf from this wrapper.
 */
package app.messaging;

public final class UrlHolder7 extends BaseModel2 implements annotateAndEndMarker {
    @Override
    public getServiceLocatorAccess getUrlSource() {
        ElementNode element = node.getTreeField(696777252);
        if (element != null) {
            return new UrlSource(element);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.idOf(this);
    }

    public UrlHolder7(ElementNode element) {
        super(element);
    }
}
