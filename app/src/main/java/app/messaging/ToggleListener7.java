/*
 * Told when an item switches between its enabled and disabled states.
 */
package app.messaging;

public interface ToggleListener7 {
  /**
   * Called when an item is enabled.
   */
  public void onEnabled();

  /**
   * Called when an item is disabled.
   */
  public void onDisabled();
}
