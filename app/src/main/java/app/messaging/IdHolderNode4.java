/*
 * Id-only view returned as a TagNode14 owner; the id comes from ContinuationHelper.readId.
 */
package app.messaging;

public final class IdHolderNode4 extends BaseModel2 implements IdHolderView {
    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public IdHolderNode4(ElementNode node) {
        super(node);
    }
}
