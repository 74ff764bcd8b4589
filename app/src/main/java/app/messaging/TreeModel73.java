/*
 * Adds no members; the constructor passes both arguments unchanged to GraphQlTree.
 */
package app.messaging;

public final class TreeModel73 extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModel73(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }
}
