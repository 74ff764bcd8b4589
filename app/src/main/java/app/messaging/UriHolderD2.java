/*
 * Exposes the node's URI through ContinuationHelper as a MediaUriSource2. GenericMediaHolderB
 * returns it.
 */
package app.messaging;

public final class UriHolderD2 extends BaseModel2 implements MediaUriSource2 {
    @Override
    public String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    public UriHolderD2(ElementNode node) {
        super(node);
    }
}
