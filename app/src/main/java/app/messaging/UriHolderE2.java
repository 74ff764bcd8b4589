/*
 * Exposes the node's URI through ContinuationHelper, typed as a UriSource4.
 */
package app.messaging;

public final class UriHolderE2 extends BaseModel2 implements UriSource4 {
    @Override
    public String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    public UriHolderE2(ElementNode node) {
        super(node);
    }
}
