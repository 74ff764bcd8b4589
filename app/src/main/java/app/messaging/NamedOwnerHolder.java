/*
 * Wraps the node from BaseModel2.getChild in a NamedOwner, returning null when getChild finds no
 * child.
 */
package app.messaging;

public final class NamedOwnerHolder extends BaseModel2 implements NamedOwnerHolderModel {
    public NamedOwnerHolder(ElementNode root) {
        super(root);
    }

    @Override
    public NamedOwnerModel getNamedOwner() {
        ElementNode child = BaseModel2.getChild(this);
        return child != null ? new NamedOwner(child) : null;
    }
}
