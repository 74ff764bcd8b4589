/*
 * Node view whose URI is computed by ContinuationHelper.uriOf from this wrapper.
 */
package app.messaging;

public final class UrlTarget extends BaseModel2 implements getThreadService {
    @Override
    public String getUri() {
        return ContinuationHelper.uriOf(this);
    }

    public UrlTarget(ElementNode element) {
        super(element);
    }
}
