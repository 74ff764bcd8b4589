/*
 * Adds no members; the constructor passes both arguments unchanged to GraphQlTree.
 */
package app.messaging;

public final class TreeModel07 extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModel07(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }
}
