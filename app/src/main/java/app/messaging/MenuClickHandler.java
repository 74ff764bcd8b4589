package app.messaging;

import android.view.MenuItem;

/**
 * What MenuItemClickListener implements: onMenuItemClick.
 */
public interface MenuClickHandler {
    boolean onMenuItemClick(MenuItem menuItem);
}
