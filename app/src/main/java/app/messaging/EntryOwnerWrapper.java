/*
 * Reads a URL string directly from the node by key, while id and name come from
 * ContinuationHelper, which is handed this wrapper rather than a field key.
 */
package app.messaging;

public final class EntryOwnerWrapper extends BaseModel2 implements EntryOwner3 {
    public EntryOwnerWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public String getUrl() {
        return this.node.getStringField(1615086568);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameString(this);
    }
}
