/*
 * Minimal view over a node whose only accessor returns its URI through the shared helper.
 */
package app.messaging;

public final class LinkRefB extends BaseModel2 implements LinkRefBInterface {

    @Override
    public String getUri() {
        return ContinuationHelper.getUriField(this);
    }

    public LinkRefB(ElementNode h) {
        super(h);
    }
}
