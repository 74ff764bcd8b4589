/*
 * Adds no members; the constructor passes both arguments unchanged to GraphQlTree.
 */
package app.messaging;

public final class TreeModel47 extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModel47(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }
}
