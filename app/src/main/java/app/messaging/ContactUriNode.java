/*
 * View with a single URI string, read through ContinuationHelper.readUri from the backing element.
 */
package app.messaging;

public final class ContactUriNode extends BaseModel2 implements ContactUriApi {

    public ContactUriNode(ElementNode element) {
        super(element);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }
}
