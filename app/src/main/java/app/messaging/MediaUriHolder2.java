/*
 * Exposes the node's URI string through ContinuationHelper as a MediaUriSource. GenericMediaHolder
 * returns it.
 */
package app.messaging;

public final class MediaUriHolder2 extends BaseModel2 implements MediaUriSource {
    @Override
    public String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    public MediaUriHolder2(ElementNode node) {
        super(node);
    }
}
