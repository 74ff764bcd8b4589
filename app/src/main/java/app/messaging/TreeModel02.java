/*
 * Adds no members; the constructor passes both arguments unchanged to GraphQlTree.
 */
package app.messaging;

public final class TreeModel02 extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModel02(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }
}
