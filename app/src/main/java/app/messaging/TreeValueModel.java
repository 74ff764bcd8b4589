/*
 * TreeValue view over a GraphQL tree node, the class that TreeNodeWrapper reads its tree value as;
 * it adds nothing beyond the superclass constructor.
 */
package app.messaging;

public final class TreeValueModel extends GraphQLTreeNode implements TreeValue {
    public TreeValueModel(int i, int[] iArr) {
        super(i, iArr);
    }
}
