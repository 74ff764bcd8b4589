/*
 * Supplies a URI from ContinuationHelper.getUri; Document2.getHrefRef wraps its node in this
 * class.
 */
package app.messaging;

public final class Href extends BaseModel2 implements BadgeInfo2 {
    public Href(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getUri() {
        return ContinuationHelper.getUri(this);
    }
}
