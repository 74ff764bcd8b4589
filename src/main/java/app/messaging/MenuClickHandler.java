/*
 * A view that MenuItemClickListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.view.MenuItem;

public interface MenuClickHandler {
    boolean onMenuItemClick(MenuItem menuItem);
}
