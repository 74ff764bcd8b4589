/*
 * Exposes the node's URI through ContinuationHelper. EntityNode.getImage returns it.
 */
package app.messaging;

public final class UriHolderF2 extends BaseModel2 implements UriSource5 {
    @Override
    public String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    public UriHolderF2(ElementNode node) {
        super(node);
    }
}
