/*
 * create sets enabled from its argument and nulls the three strings, matching the defaults a plain
 * new instance already has.
 */
package app.messaging;

public final class SettingsState6 {
  public String third;
  public String second;
  public String first;
  public boolean enabled;

  public static SettingsState6 create(boolean enabled) {
    SettingsState6 state = new SettingsState6();
    state.enabled = enabled;
    state.first = null;
    state.second = null;
    state.third = null;
    return state;
  }
}
