/*
 * Reads the child trees of an element model: a child that the model requires, and the next
 * element of an iteration over its child list.
 */
package app.messaging;

import java.util.Iterator;

public final class TreeShortcuts {
    private TreeShortcuts() {
    }

    /** The child under key; it must be there. */
    public static ElementNode requireNode(ElementNode node, int key) {
        return node.getRequiredChild(key);
    }

    /** The next element of an iteration over child trees. */
    public static ElementNode nextNode(Iterator iterator) {
        return (ElementNode) iterator.next();
    }
}
