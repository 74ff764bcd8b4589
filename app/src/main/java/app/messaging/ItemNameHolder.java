/*
 * Pairs a String name with an ItemHolder2 reference; both fields start null.
 */
package app.messaging;

public final class ItemNameHolder {
    public String name;
    public ItemHolder2 item;
}
