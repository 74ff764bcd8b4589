/*
 * Supplies a URI from ContinuationHelper.getUri, as Href, Location3 and Address2 do.
 */
package app.messaging;

public final class Url2 extends BaseModel2 implements Link10 {
    public Url2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getUri() {
        return ContinuationHelper.getUri(this);
    }
}
