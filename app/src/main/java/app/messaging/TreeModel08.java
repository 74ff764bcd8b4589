/*
 * Adds no members; the constructor passes both arguments unchanged to GraphQlTree.
 */
package app.messaging;

public final class TreeModel08 extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModel08(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }
}
