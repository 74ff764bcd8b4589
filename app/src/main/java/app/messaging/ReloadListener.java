/*
 * Exposes a single parameterless onReload method that returns nothing and carries no data.
 */
package app.messaging;

/** Reload callback. */
public interface ReloadListener {
  void onReload();
}
