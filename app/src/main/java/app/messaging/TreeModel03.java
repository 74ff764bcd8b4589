/*
 * Adds no members; the constructor passes both arguments unchanged to GraphQlTree.
 */
package app.messaging;

public final class TreeModel03 extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModel03(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }
}
