/*
 * Handles events from a web view: named events with a phases string and JSON data, page events,
 * and navigation to URLs.
 */
package app.messaging;

import org.json.JSONObject;

/**
 * Handles events emitted by a web view.
 */
public interface NavigationListener2 {

  /**
   * Called when an event is received.
   *
   * @param jsonEvent The name of the event.
   * @param data An arbitrary JSONObject carrying the event data.
   */
  void onEvent(String jsonEvent, String basePhases, JSONObject data);

  /**
   * Takes the url first and the page second, the reverse of JsonEventListener.onPageEvent.
   */
  void onPageEvent(String url,String page);

  /**
   * Called on navigation.
   *
   * @param url The url the user is navigating to.
   */
  void onNavigate(String url);
}
