/*
 * Holds an event's name, timestamp, untyped payload, raw tag list and sticky flag.
 */
package app.messaging;

import java.util.List;

public final class EventState {
  public long timestamp;
  public Object payload;
  public String eventName;
  public List tags;
  public boolean isSticky;
}
