/*
 * Parameterless onRefresh returning nothing, one more independent type with the refresh-callback
 * shape.
 */
package app.messaging;

/** Refresh callback. */
public interface RefreshListenerV {

  void onRefresh();
}
