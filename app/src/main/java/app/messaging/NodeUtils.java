/*
 * Helpers of the models that walk a list field of element nodes.
 */
package app.messaging;

import java.util.Iterator;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The next node of a list field's iterator. */
    public static ElementNode nextNode(Iterator iterator) {
        return (ElementNode) iterator.next();
    }

    /** The child node keyed key of a required tree field; a missing one is an error of the data. */
    public static ElementNode requireNode(ElementNode realm, int key) {
        ElementNode node = realm.getRequiredChild(key);
        if (node == null) {
            throw new IllegalStateException("Required tree field " + key + " is missing");
        }
        return node;
    }
}
