/*
 * Takes an untyped java.util.Map, so key and value types are left to callers and implementers.
 */
package app.messaging;

import java.util.Map;

/** Generic Map result delivery. */
public interface MapResultListener {
  void onMapResult(Map result);
}
