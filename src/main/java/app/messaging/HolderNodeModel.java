/*
 * getHolder takes its child from BaseModel2.getNode on the model and wraps it as BadgeHolderModel,
 * returning null if there is none.
 */
package app.messaging;

public final class HolderNodeModel extends BaseModel2 implements HolderNode15 {
    public HolderNodeModel(ElementNode node) {
        super(node);
    }

    @Override
    public BadgeHolder8 getHolder() {
        ElementNode node = BaseModel2.getNode(this);
        if (node != null) {
            return new BadgeHolderModel(node);
        }
        return null;
    }
}
