/*
 * Badge view over a node, exposing only the URI read by ContinuationHelper.
 */
package app.messaging;

public final class Badge12 extends BaseModel2 implements BadgeApi {
    @Override
    public String getUri() {
        return ContinuationHelper.readUriString(this);
    }

    public Badge12(ElementNode node) {
        super(node);
    }
}
