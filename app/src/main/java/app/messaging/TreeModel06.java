/*
 * Adds no members; the constructor passes both arguments unchanged to GraphQlTree.
 */
package app.messaging;

public final class TreeModel06 extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModel06(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }
}
