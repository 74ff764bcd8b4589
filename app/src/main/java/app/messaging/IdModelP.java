/*
 * Supplies an id string by delegating to ContinuationHelper.getIdValue on this node.
 */
package app.messaging;

public final class IdModelP extends BaseModel2 implements IdHolder7 {
    public IdModelP(ElementNode node) {
        super(node);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }
}
