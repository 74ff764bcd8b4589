package app.messaging;

import java.util.ArrayList;

/**
 * Defines behaviors specific to the home drawer folder.
 */
public interface HomeDrawerFolderInterface {
  /**
   * Builds the list of items for the home drawer folder.
   */
  public ArrayList buildList(
      final DrawerFolderCallback drawerFolderCallback);

  /**
   * Refreshes the items.
   */
  public void onRefresh();

  /** Loads more items. */
  public void onLoadMore();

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
