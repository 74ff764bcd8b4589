package app.messaging;

import com.facebook.messaging.dialog.MenuDialogItem;

/**
 * Tests a MenuDialogItem together with untyped metadata and returns a boolean.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface MenuItemFilter {
    default boolean accept(MenuDialogItem item, Object metadata) { return onMenuItemSelected(item, metadata); }
    default boolean onMenuItemSelected(MenuDialogItem item, Object metadata) { return false; }
}
