/*
 * A view that StatsNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StatsNodeHolder {
    ItemList getStats();
}
