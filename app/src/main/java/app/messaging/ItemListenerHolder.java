/*
 * Pairs an int index, 0 by default, with an ItemListener reference.
 */
package app.messaging;

public final class ItemListenerHolder {
    public int index;
    public ItemListener listener;
}
