/*
 * A GraphQlTree that only passes its type tag and int array to the base class.
 */
package app.messaging;

public final class SimpleNodeTree extends GraphQlTree implements GraphNodeMarker {

    public SimpleNodeTree(
            int typeTag,
            int[] arr) {
        super(typeTag, arr);
    }
}
