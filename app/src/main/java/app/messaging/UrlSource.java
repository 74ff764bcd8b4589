/*
 * Node view whose only value, its URI, comes from ContinuationHelper.uriOf on this wrapper.
 */
package app.messaging;

public final class UrlSource extends BaseModel2 implements getServiceLocatorAccess {
    @Override
    public String getUri() {
        return ContinuationHelper.uriOf(this);
    }

    public UrlSource(ElementNode element) {
        super(element);
    }
}
