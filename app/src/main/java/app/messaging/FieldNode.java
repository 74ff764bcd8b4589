/*
 * A GraphQL tree node that models read as a field: its values come from the tree by key.
 */
package app.messaging;

public class FieldNode extends GraphQlTree {
    public FieldNode(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
