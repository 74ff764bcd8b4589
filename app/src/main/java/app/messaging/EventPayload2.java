/*
 * Non-final event holder with timestamp, code, message, enabled flag and a React Native
 * WritableMap.
 */
package app.messaging;

import com.facebook.react.bridge.WritableMap;

public class EventPayload2 {
  public long timestamp;

  public int code;

  public String message;

  public boolean enabled;

  public WritableMap map;
}
