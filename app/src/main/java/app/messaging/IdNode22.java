/*
 * Minimal view whose id is read by ContinuationHelper.readId.
 */
package app.messaging;

public final class IdNode22 extends BaseModel2 implements IdView2 {
    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public IdNode22(ElementNode node) {
        super(node);
    }
}
