/*
 * Exposes only the URI of its node, read through ContinuationHelper.
 */
package app.messaging;

final public class UriNode6 extends BaseModel2 implements ThumbnailHolder7 {

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriNode6(ElementNode elementNode) {
        super(elementNode);
    }
}
