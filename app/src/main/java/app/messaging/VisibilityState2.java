/*
 * Read-only queries for whether a view is enabled and whether it should be shown.
 */
package app.messaging;

public interface VisibilityState2 {

  /**
   * Returns whether this view is enabled.
   */
  public boolean isEnabled();

  /**
   * Returns whether this view should currently be shown
   */
  public boolean isVisible();
}
