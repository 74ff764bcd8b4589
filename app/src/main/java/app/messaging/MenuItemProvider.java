/*
 * Looks up a MenuItemHolder by int index, returns an int array, and accepts an int through onInt.
 */
package app.messaging;

/** Menu item lookup by index. */
public interface MenuItemProvider {
  MenuItemHolder getMenuItem(int index);
  int[] getInts();
  void onInt(int index);

    default int[] getMenuItemIds() {
        return null;
    }

    default void onMenuItemClick(int i) {
    }
}
