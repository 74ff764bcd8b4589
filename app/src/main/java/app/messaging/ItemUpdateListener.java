/*
 * Receives an updated NavSettings with a status string, or a Throwable on failure.
 */
package app.messaging;

public interface ItemUpdateListener {
  void onItemUpdated(NavSettings gameUpdate, String updateStatus);

  void onFailure(Throwable e);
}
