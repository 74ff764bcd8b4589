/*
 * Page view exposing just an id, obtained from ContinuationHelper.getIdValue.
 */
package app.messaging;

public final class PageIdNode extends BaseModel2 implements ProfileId {
    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public PageIdNode(ElementNode h) {
        super(h);
    }
}
