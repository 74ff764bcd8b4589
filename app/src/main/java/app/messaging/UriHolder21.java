/*
 * Exposes the URI string of the wrapped tree, read through ContinuationHelper.readUri.
 */
package app.messaging;

public final class UriHolder21
extends BaseModel2
implements UriHolderInterface {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriHolder21(ElementNode tree) {
        super(tree);
    }
}
