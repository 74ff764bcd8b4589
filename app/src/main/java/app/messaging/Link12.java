/*
 * Link view over a node whose only value is the URI from ContinuationHelper.
 */
package app.messaging;

public final class Link12 extends BaseModel2 implements LinkApi {
    @Override
    public String getUri() {
        return ContinuationHelper.readUriString(this);
    }

    public Link12(ElementNode node) {
        super(node);
    }
}
