/*
 * What a menu item click is handed to (MenuItemClickListener2): true when the item was handled.
 */
package app.messaging;

import android.view.MenuItem;

public interface MenuActionHandler {
    boolean handleMenuItem(MenuItem item);
}
