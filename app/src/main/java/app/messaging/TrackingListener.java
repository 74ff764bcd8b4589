/*
 * Receives tracking requests, either as a type, event name and callback id, or as an event name
 * with JSON data.
 */
package app.messaging;

import org.json.JSONObject;

/**
 * An interface for components that want to listen to the tracking requests.
 */
public interface TrackingListener {
  /**
   * Handle Tracking for the given request.
   */
  void onTrackEvent(String trackType, String eventName, String callbackId);

  void onTrackJson(String eventName, JSONObject json);
}
