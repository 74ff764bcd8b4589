/*
 * Pairs a parameterless onEvent with onMap, which receives an untyped java.util.Map.
 */
package app.messaging;

import java.util.Map;

/** Map result callback. */
public interface MapListener {
  void onEvent();
  void onMap(Map map);
}
