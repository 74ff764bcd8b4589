package app.messaging;

import android.view.MenuItem;

/**
 * Same shape as MenuItemActionCallback, but Java types are nominal, so the two don't interchange.
 */
public interface MenuItemCallback
{
    void onMenuItem(MenuItem item);
}
