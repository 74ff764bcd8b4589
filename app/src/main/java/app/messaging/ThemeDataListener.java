/*
 * Delivers a ThemeData instance through a single void onThemeData method.
 */
package app.messaging;

/** Theme data payload. */
public interface ThemeDataListener {
  void onThemeData(ThemeData data);
}
