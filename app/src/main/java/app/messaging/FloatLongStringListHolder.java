/*
 * A float level, a long time, two Strings and a raw List.
 */
package app.messaging;

import java.util.List;

public final class FloatLongStringListHolder {

  public float level;
  public long time;
  public String first;
  public String second;
  public List list;
}
