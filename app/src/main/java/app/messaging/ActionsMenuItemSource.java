/*
 * Exposes a raw ArrayList of items and a separate String title, both without parameters.
 */
package app.messaging;

import java.util.ArrayList;

/** Supplies an item list and a title. */
public interface ActionsMenuItemSource {
  ArrayList getItems();
  String getTitle();

    default ArrayList getCommunityActionsMenuItems() {
        return null;
    }

    default String getActionsTitle() {
        return null;
    }

    default String maybeUpdateActionsTitle() {
        return null;
    }
}
