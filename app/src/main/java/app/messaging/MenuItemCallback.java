package app.messaging;

import android.view.MenuItem;

/**
 * Same shape as MenuItemActionCallback, but Java types are nominal, so the two don't interchange.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface MenuItemCallback
{
    void onMenuItem(MenuItem item);
    default void onMenuItemSelected(MenuItem item) { onMenuItemClick(item); }
    default void onMenuItemClick(MenuItem item) { }
}
