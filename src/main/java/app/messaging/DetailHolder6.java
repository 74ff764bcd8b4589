/*
 * Wraps the child under one key as DetailWrapper5, and returns null when it is absent; the details
 * beneath it are then fetched without a null check.
 */
package app.messaging;

public final class DetailHolder6 extends BaseModel2 implements DetailHolderBase {
    @Override // app.messaging.DetailHolderBase
    public DetailWrapperBase getDetailWrapper() {
        ElementNode node = element.getNode(975628804);
        if (node != null) {
            return new DetailWrapper5(node);
        }
        return null;
    }

    public DetailHolder6(ElementNode backingRecord) {
        super(backingRecord);
    }
}
