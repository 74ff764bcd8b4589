/*
 * Named tracker with a timestamp that filters QplEvent instances and records QplMarker objects.
 */
package app.messaging;

public interface EventTracker {

  long getTimestamp();

  boolean accepts(QplEvent instance);

  String getName();

  void record(QplMarker qplMarker);
}
