package app.messaging;

/**
 * Reads a child tree that a model requires: the holders that always wrap their child go through it.
 */
public final class NodeAccess {
    private NodeAccess() {
    }

    /** The child under key; it must be there. */
    public static ElementNode requireTreeValue(ElementNode node, int key) {
        return node.getRequiredChild(key);
    }

    /** The next element of an iteration over child trees. */
    public static ElementNode nextElement(java.util.Iterator iterator) {
        return (ElementNode) iterator.next();
    }
}
