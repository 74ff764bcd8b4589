/*
 * Count plus positional lookup of EventHandler4 items by int index.
 */
package app.messaging;

public interface IndexedProvider {
    int getCount();

    EventHandler4 getItem(int i);
}
