/*
 * GraphQL tree node that the ArEffectsFlmCapabilityQuery response is read into.
 */
package app.messaging;

public final class IntArrayHolder77 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder77(int index, int[] data) {
        super(index, data);
    }
}
