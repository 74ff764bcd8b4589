/*
 * Passes a ModelMarker instance to the implementer and returns nothing.
 */
package app.messaging;

/** Model event callback. */
public interface ModelMarkerListener {
  void onModelMarker(ModelMarker modelMarker);
}
