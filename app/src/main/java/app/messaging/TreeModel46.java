/*
 * Adds no members; the constructor passes both arguments unchanged to GraphQlTree.
 */
package app.messaging;

public final class TreeModel46 extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModel46(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }
}
