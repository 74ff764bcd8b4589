/*
 * Holds an index, a menu item list owner and an item holder.
 */
package app.messaging;

public final class TripleHolder {
   public int index;
   public MenuItemList owner;
   public ItemHolder holder;
}
