/*
 * Filters a MenuDialogItem with metadata; the default onMenuItemSelected always returns false.
 */
package app.messaging;

import com.facebook.messaging.dialog.MenuDialogItem;

public interface MenuItemFilter {
    boolean accept(MenuDialogItem item, Object metadata);
    default boolean onMenuItemSelected(MenuDialogItem item, Object metadata) { return false; }
}
