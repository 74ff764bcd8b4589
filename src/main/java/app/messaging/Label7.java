/*
 * Exposes one optional nested node as a Tags2 and returns null when that field id is absent from
 * the tree.
 */
package app.messaging;

public final class Label7 extends BaseModel2 implements LabelApi {
    public Label7(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ParticipantListType getMeta() {
        ElementNode propTree = this.tree.getTreeField(1432815320);
        if (propTree != null) {
            return new Tags2(propTree);
        }
        return null;
    }
}
