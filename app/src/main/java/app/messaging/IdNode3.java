/*
 * Wraps a node whose only read, the id, is delegated to ContinuationHelper.readId.
 */
package app.messaging;

public final class IdNode3 extends ReactionEntry implements IdHolder {
    public IdNode3(ElementNode node) {
        super(node);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
