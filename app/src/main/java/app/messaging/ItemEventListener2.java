/*
 * Follows item events: start, updates with an item type, failures and logging calls.
 */
package app.messaging;

public interface ItemEventListener2 {

  void onStarted();

  void onItemUpdated(NavSettings event, String itemType);

  void onFailure(Throwable e);

  void onLogged(String viewId, String id, String eventSubtype);
}
