/*
 * Exposes the node's URI through ContinuationHelper. NamedProfile uses it for the profile picture.
 */
package app.messaging;

public final class UriHolder12 extends BaseModel2 implements UriSource {
    @Override
    public String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    public UriHolder12(ElementNode node) {
        super(node);
    }
}
