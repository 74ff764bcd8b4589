/*
 * Minimal view over a node whose single accessor returns its URI string via the shared helper.
 */
package app.messaging;

public final class LinkRef3 extends BaseModel2 implements LinkRef3Interface {

    @Override
    public String getUri() {
        return ContinuationHelper.getUriField(this);
    }

    public LinkRef3(ElementNode h) {
        super(h);
    }
}
