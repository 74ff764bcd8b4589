/*
 * The value is a boxed Boolean, so implementers must tolerate null as well as true and false.
 */
package app.messaging;

/** Callback with a string key and a Boolean value. */
public interface ToggleListener6 {
  void onToggle(String key, Boolean value);
}
