/*
 * ChoiceGroup view that wraps a ChoiceNode, read under the key WrapperNode6 and ActiveWrapperNode
 * also use.
 */
package app.messaging;

public final class ChoiceWrapperNode extends GraphQlTree implements ChoiceGroup {
    public ChoiceWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ChoiceSet getChoiceNode() {
        return (ChoiceSet) getCachedNullableTree(1862143381, ChoiceNode.class, -1559937127);
    }
}
