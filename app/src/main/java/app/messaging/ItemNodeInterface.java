/*
 * An item: its id, its name and its node (read as getNode or getMarker, the same field), so each
 * name hands on to its pair.
 */
package app.messaging;

public interface ItemNodeInterface extends GraphQlNodeMarker {
    String getId();

    default String getName() { return null; }

    default ItemNodeType2 getNode() {
        return getMarker();
    }

    default ItemNodeType2 getMarker() {
        return getNode();
    }

    default ResultNode getItemNode() {
        return null;
    }
}
