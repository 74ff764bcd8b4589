/*
 * Adds no members; the constructor passes both arguments unchanged to GraphQlTree.
 */
package app.messaging;

public final class TreeModel62 extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModel62(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }
}
