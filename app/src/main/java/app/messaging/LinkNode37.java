/*
 * Minimal view over a node whose single accessor reads the URI string through the shared URI
 * helper.
 */
package app.messaging;

public final class LinkNode37 extends BaseModel2 implements LinkNode37Interface {

    @Override
    public String getUri() {
        return ContinuationHelper.getUriField(this);
    }

    public LinkNode37(ElementNode h) {
        super(h);
    }
}
