/*
 * Exposes the node's id string, delegating the read to ContinuationHelper.readId.
 */
package app.messaging;

public final class IdNode20 extends BaseModel2 implements IdModel6 {
    public IdNode20(ElementNode root) {
        super(root);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
