/*
 * Exposes a single parameterless onRefresh method that returns nothing and carries no data.
 */
package app.messaging;

/** Refresh listener. */
public interface RefreshListener4 {
  void onRefresh();
}
