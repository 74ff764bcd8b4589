/*
 * Same parameterless onRefresh shape as RefreshListener4 and RefreshListenerV, but an independent
 * type.
 */
package app.messaging;

/** Refresh listener. */
public interface RefreshListenerF {
  void onRefresh();
}
