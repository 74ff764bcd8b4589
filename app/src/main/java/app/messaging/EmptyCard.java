/*
 * Concrete GraphNode with only the three-argument constructor and no accessors of its own.
 */
package app.messaging;

public final class EmptyCard extends GraphQLTreeNode implements GraphNode {
    public EmptyCard(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
