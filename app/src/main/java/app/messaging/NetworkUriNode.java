/*
 * View with a single URI string, read through ContinuationHelper.readUri from the backing element.
 */
package app.messaging;

public final class NetworkUriNode extends BaseModel2 implements NetworkUriApi {
    public NetworkUriNode(ElementNode element) {
        super(element);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }
}
