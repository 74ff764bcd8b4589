/*
 * Describes an event for display: its name, request URL, and start and end times.
 */
package app.messaging;

public interface DisplayInfo {

  /**
   * Returns the start time of the event.
   */
  long getStartTime();

  long getEndTime();

  String getDisplayName();

  /**
   * Request url.
   */
  String getUrl();
}
