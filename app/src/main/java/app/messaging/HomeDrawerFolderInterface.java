package app.messaging;

import java.util.ArrayList;

/**
 * Defines behaviors specific to the home drawer folder.
 */
public interface HomeDrawerFolderInterface {
  /**
   * Builds the list of items for the home drawer folder.
   */
  default ArrayList buildList(
      final DrawerFolderCallback drawerFolderCallback) {
      return null;
  }

  /**
   * Refreshes the items.
   */
  default void onRefresh() {
  }

  /** Loads more items. */
  default void onLoadMore() {
  }

}
