/*
 * Wraps the node returned by BaseModel2.getChild in an IdNodeHolder2, giving null when there is no
 * such child.
 */
package app.messaging;

public final class IdContainer2 extends BaseModel2 implements IdContainerModel {
    public IdContainer2(ElementNode root) {
        super(root);
    }

    @Override
    public IdNodeHolderModel getIdContainer() {
        ElementNode child = BaseModel2.getChild(this);
        return child != null ? new IdNodeHolder2(child) : null;
    }
}
