/*
 * Adds no members; the constructor passes both arguments unchanged to GraphQlTree.
 */
package app.messaging;

public final class TreeModel80 extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModel80(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }
}
