/*
 * The held entity of an EntityHolderWrapper, read from its child node.
 */
package app.messaging;

public final class HeldEntityWrapper extends BaseModel2 implements HeldEntity {
    public HeldEntityWrapper(ElementNode node) {
        super(node);
    }
}
