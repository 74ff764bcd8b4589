/*
 * Receives a MenuItem through one method, so a lambda can implement it.
 */
package app.messaging;

import android.view.MenuItem;

public interface MenuItemActionCallback
{
    void onMenuItemAction(MenuItem item);
}
