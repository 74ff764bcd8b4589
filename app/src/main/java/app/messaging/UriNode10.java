/*
 * Exposes a single URI, read through ContinuationHelper.readUri rather than a field key of its
 * own.
 */
package app.messaging;

public final class UriNode10 extends BaseModel2 implements ContentProvider3 {

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriNode10(ElementNode node) {
        super(node);
    }
}
