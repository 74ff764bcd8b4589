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

    default void subscribe() {
    }

    default void unsubscribe() {
    }

    default ArrayList getFolders(DrawerFolderCallback callback) {
        return null;
    }

    default ArrayList getFolder(DrawerFolderCallback drawerCallback) {
        return null;
    }
}
