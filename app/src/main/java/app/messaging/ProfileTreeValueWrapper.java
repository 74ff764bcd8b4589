/*
 * Gets its value from TreeModelHelpers with the node cast to GraphQlTree, so a node of any other
 * type throws ClassCastException.
 */
package app.messaging;

public final class ProfileTreeValueWrapper extends BaseModel2 implements ProfileTreeValue {
    public ProfileTreeValueWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public GraphQlTreeType getValue() {
        return TreeModelHelpers.getCachedReinterpretValue((GraphQlTree) this.node);
    }
}
