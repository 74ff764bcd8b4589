/*
 * Keeps one shared ItemCollection of capacity zero and builds two-item collections that hold the
 * items in argument order.
 */
package app.messaging;

public abstract class StyleFactory {
    public static final ItemCollection EMPTY = new ItemCollection(0);

    public static final ItemCollection empty() {
        return EMPTY;
    }

    public static final ItemCollection of(Object first, Object second) {
        ItemCollection items = new ItemCollection(2);
        items.add(first);
        items.add(second);
        return items;
    }
}
