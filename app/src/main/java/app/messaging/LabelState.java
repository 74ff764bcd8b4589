/*
 * Holds hint, title, subtitle and action text strings for one label.
 */
package app.messaging;

public final class LabelState {
  public String hintText;
  public String titleText;
  public String subtitleText;
  public String actionText;
}
