/*
 * Wraps an index and int array in GraphQLTreeNode, always passing 0 as the third argument.
 */
package app.messaging;

public final class IntArrayHolder167 extends GraphQLTreeNode implements GraphNodeMarker {
    public IntArrayHolder167(int i, int[] values) {
        super(i, values, 0);
    }
}
