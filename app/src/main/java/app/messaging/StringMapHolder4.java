/*
 * A long time, two Strings, a raw Map and a boolean flag.
 */
package app.messaging;

import java.util.Map;

public final class StringMapHolder4 {

  public long time;
  public String first;
  public String second;
  public Map map;
  public boolean flag;
}
